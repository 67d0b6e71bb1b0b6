/*
 * Tests Open, Save and Save As against an EA server whose root folder is given by the hob.ea.root
 * system property. startWithServer writes three startup files into a temporary props folder,
 * points the property at that folder and only then starts the untitled frame. The remote helper
 * opens a load/save dialog from a menu, selects the remote option, enters a name and confirms it.
 * Each test then answers the message boxes in turn and checks their text, the frame's fields and
 * title, and the files on disk.
 */
package hob.hlc.som;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import hob.tools.Startup;

import java.io.File;

import org.junit.After;
import org.junit.Test;

/** Open, Save and Save As on the EA server (the folder of -Dhob.ea.root). */
public class EaServerTest extends SomTestBase {

	/**
	 * Set by startWithServer; each test reads saved files back from here.
	 */
	File props;

	@After
	public void noServer() {
		// Cleared after every test, so connectWithoutServerFailsAndDialogStays runs without a
		// server.
		System.clearProperty("hob.ea.root");
	}

	void startWithServer() throws Exception {
		props = new File(tmp, "ea/www/lib/hob/props");
		Startup su = FileMenuTest.remoteStartup();
		su.user = "ea";
		su.password = FileMenuTest.encrypt("pw", "ea");
		startupFile(new File(props, "a.hxml"), su);
		startupFile(new File(props, "b.xml"), su);
		startupFile(new File(props, "products.xml"), su);
		// Set only after the files exist and before the frame starts.
		System.setProperty("hob.ea.root", new File(tmp, "ea").getPath());
		startUntitled();
	}

	/**
	 * Returns the dialog so that a caller can check whether it stays open after an error.
	 */
	DlgLoadSave remote(Object menu, String szButton, String szName) throws Exception {
		action(menu);
		DlgLoadSave dlg = (DlgLoadSave) dialogWith(szButton);
		dlg.RdRemote.setState(true);
		type(dlg.txtFiNaRemo, szName);
		click(dlg.BtnOk);
		return dlg;
	}

	@Test
	public void openFromServerListAndSaveBack() throws Exception {
		startWithServer();
		// A missing name first brings up the SSL question, then a read error, then a list of the
		// server's files.
		remote(frm.MnItOpen, "Open", "missing.xml");
		assertTrue(press("No").contains("SSL-secured connection?"));
		assertTrue(press("OK").startsWith("Cannot not read from file \"missing.xml\"."));
		DlgList lst = (DlgList) dialogWith("OK");
		// The list shows a.hxml and b.xml but not products.xml, although that file sits in the
		// same folder.
		assertEquals("a.hxml|b.xml", String.join("|", lst.lst.getItems()));
		type(lst.txtFiName, "a.hxml");
		click(lst.BtnOk);
		// Polls until the remote name has been stored in the settings node.
		waitFor(() -> "a.hxml".equals(frm.pNdSOMSett.getNode("hxml").readString("remote", null)));
		assertEquals("HOB Startup Options Manager: a.hxml", frm.getTitle());
		assertEquals("ea", frm.txtUsername.getText());
		assertEquals(1, frm.pNdSOMSett.readInt("oldvalue", 0));
		type(frm.txtUsername, "changed");
		type(frm.txtPw, "");
		type(frm.txtPwCo, "");
		action(frm.MnItSave);
		waitFor(() -> "changed".equals(read(new File(props, "a.hxml")).readString("user", null)));
	}

	@Test
	public void saveAsToServerAsksBeforeOverwriting() throws Exception {
		startWithServer();
		type(frm.txtPSIP, "host1");
		// The name is entered without an extension, and the overwrite prompt below shows that it
		// is saved as b.xml.
		DlgLoadSave dlg = remote(frm.MnItSaveAs, "Save", "b");
		press("No");
		// The second No declines the overwrite, so the dialog stays open for another try.
		assertEquals("File \"b.xml\" already exists.\nOverwrite?\n", press("No"));
		assertTrue(dlg.isShowing());
		click(dlg.BtnOk);
		press("Yes");
		press("No");
		assertEquals("host1", read(new File(props, "b.xml")).readString("hostip1", null));
		// The overwritten file is read back as XML.
		assertTrue(read(new File(props, "b.xml")).bXML);
		// a name the server cannot write: the error, and the file is not taken as saved
		new File(props, "c.xml").mkdirs();
		remote(frm.MnItSaveAs, "Save", "c");
		assertTrue(press("OK").startsWith("Error 103019: Saving to file failed:\n\"c.xml\""));
		assertEquals("HOB Startup Options Manager: b.xml", frm.getTitle());
	}

	@Test
	public void connectWithoutServerFailsAndDialogStays() throws Exception {
		// No server property is set here, so the connection fails.
		startUntitled();
		type(frm.txtPSIP, "host1");
		DlgLoadSave dlg = remote(frm.MnItSaveAs, "Save", "x.xml");
		press("No");
		assertTrue(press("OK").startsWith("Connection to EA Server could not be established"));
		assertTrue(dlg.isShowing());
		click(dlg.BtnCnc);
		waitFor(() -> !dlg.isShowing());
	}
}
