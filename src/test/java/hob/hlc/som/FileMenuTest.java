/*
 * Tests the File menu and the connection model choice by driving the running program's frame and
 * dialogs through the helpers of SomTestBase. Each test writes a startup file with startupFile,
 * starts the program, acts on menu items and answers the message boxes with press, then checks the
 * frame's fields, its title or the file read back. remoteStartup gives one configuration with a
 * value in every checked field, and encrypt turns a plain password into the stored form, which the
 * program shows as plain text again.
 */
package hob.hlc.som;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import hob.hlc.HlSet;
import hob.tools.PNode;
import hob.tools.Startup;

import java.io.File;
import java.security.Permission;

import org.junit.Test;

/** The File menu on the local disk and the connection model. */
public class FileMenuTest extends SomTestBase {

	/**
	 * Calls HlSet.AUrps1 with the password and the user name, and it puts its result in the single
	 * slot of ppch; the tests store that result in Startup.password, and the frame later shows
	 * "secret" again.
	 */
	static String encrypt(String szPw, String szUser) {
		char[][] ppch = new char[1][];
		HlSet.AUrps1(szPw.toCharArray(), szUser.toCharArray(), ppch);
		return new String(ppch[0]);
	}

	/**
	 * Each field the open test checks gets a value other than the one New fills in (port 13300
	 * against 13270, timeout 400 against 300), so a field left at its default fails the check.
	 * Other tests reuse it as a full remote configuration.
	 */
	static Startup remoteStartup() {
		Startup su = new Startup();
		su.user = "anna";
		su.password = encrypt("secret", "anna");
		su.context = "ctx";
		su.managerof = "grp1";
		su.autologon = true;
		su.kerb5_realm = "EXAMPLE.COM";
		su.hostip1 = "ea1.example.com";
		su.hostip2 = "ea2.example.com";
		su.port = 13300;
		su.timeout = 400;
		su.searchps = true;
		su.mucastgrp = "230.1.2.3";
		su.mucastttl = 4;
		su.conf_wsp = 2;
		// Host and port are consecutive entries; startupFile writes them as one row with the
		// columns host and port, which the frame shows as row 0.
		su.vWSPSrvList.add("wsp1");
		su.vWSPSrvList.add(Integer.valueOf(8081));
		su.http_proxy_state = 2;
		su.http_proxy_ip = "proxy";
		su.http_proxy_port = 3128;
		su.use_javaSSL = true;
		return su;
	}

	/** File > Open, local disk, the typed path */
	void open(File f) throws Exception {
		// Clearing the title first keeps the wait below from passing on a title left by an earlier
		// open of the same path.
		frm.setTitle("");
		action(frm.MnItOpen);
		DlgLoadSave dlg = (DlgLoadSave) dialogWith("Open");
		type(dlg.txtFiName, f.getPath());
		click(dlg.BtnOk);
		waitFor(() -> frm.getTitle().endsWith(f.getPath()));
	}

	/**
	 * Returns right after OK without waiting, because the caller must answer the overwrite or HTML
	 * page questions that follow.
	 */
	void saveAs(File f) throws Exception {
		action(frm.MnItSaveAs);
		DlgLoadSave dlg = (DlgLoadSave) dialogWith("Save");
		type(dlg.txtFiName, f.getPath());
		click(dlg.BtnOk);
	}

	@Test
	public void openFillsEveryTabFromXmlAndHxml() throws Exception {
		startUntitled();
		// The same configuration, written once as XML and once as HXML, must fill the frame alike.
		for (String szName : new String[] { "a.xml", "b.hxml" }) {
			open(startupFile(new File(tmp, szName), remoteStartup()));
			// Index 1 is the remote model, in the order pnlLocal, pnlRemote, pnlWeb, pnlLdap that
			// connectionModelShowsItsTab uses.
			assertEquals(1, frm.CHConn.getSelectedIndex());
			assertEquals("anna", frm.txtUsername.getText());
			assertEquals("secret", frm.txtPw.getText());
			assertEquals("secret", frm.txtPwCo.getText());
			assertEquals("ctx", frm.txtCotxt.getText());
			assertTrue(frm.chkManagerOf.getState());
			assertEquals("grp1", frm.TManagerOf.getText());
			assertTrue(frm.chkAutoLogon.getState());
			assertEquals("EXAMPLE.COM", frm.TKerb5Realm.getText());
			assertEquals("ea1.example.com", frm.txtPSIP.getText());
			assertEquals("ea2.example.com", frm.txtPSIPbak.getText());
			assertEquals("13300", frm.txtPSPort.getText());
			assertEquals("400", frm.txtPSTimeout.getText());
			assertEquals("230.1.2.3", frm.TMuCastGrp.getText());
			assertEquals("4", frm.TMuCastTTL.getText());
			assertTrue(frm.ChSelectWSP.getState());
			hob.tools.MList ml = (hob.tools.MList) get(frm, "MLServList");
			assertEquals(1, ml.getNumberOfRows());
			assertEquals("wsp1", ml.getCellText(0, 0));
			assertEquals("8081", ml.getCellText(0, 1));
			assertEquals(2, frm.ChoHttpProxyState.getSelectedIndex());
			assertEquals("proxy", frm.THTTP_Proxy_IP.getText());
			assertTrue(frm.chk_use_javaSSL.getState());
		}
		// a name that is not there: the question to create it
		action(frm.MnItOpen);
		DlgLoadSave dlg = (DlgLoadSave) dialogWith("Open");
		type(dlg.txtFiName, new File(tmp, "new.xml").getPath());
		click(dlg.BtnOk);
		// press returns the box's text, so the question is checked while Yes answers it; the file
		// must then exist and be the frame's current one.
		assertTrue(press("Yes").startsWith("Specified file does not exist:"));
		waitFor(() -> frm.getTitle().endsWith("new.xml"));
		assertTrue(new File(tmp, "new.xml").exists());
	}

	@Test
	public void saveWritesXmlWithEncryptedPasswordAndReopensTheSame() throws Exception {
		// The file lies under tmp, which the base class sets as user.dir, at the path that start()
		// without arguments loads; Save below writes back to this file.
		File f = startupFile(new File(tmp, "www/lib/hob/props/startup.xml"), remoteStartup());
		start();
		type(frm.txtUsername, "bert");
		type(frm.txtPw, "n3w");
		type(frm.txtPwCo, "n3w");
		// The wait needs both a new timestamp and the new user name, so the checks below read the
		// saved content.
		long lOld = f.lastModified();
		action(frm.MnItSave);
		waitFor(() -> f.lastModified() != lOld && read(f).readString("user", "").equals("bert"));
		PNode pNd = read(f);
		assertTrue(pNd.bXML);
		// The password is stored in another form than the typed one, yet the reopen below shows
		// "n3w" again.
		assertNotEquals("n3w", pNd.readString("password", ""));
		// Emptying the fields makes the values asserted after open come from the file alone.
		type(frm.txtUsername, "");
		type(frm.txtPw, "");
		open(f);
		assertEquals("bert", frm.txtUsername.getText());
		assertEquals("n3w", frm.txtPw.getText());
		assertEquals("ea1.example.com", frm.txtPSIP.getText());
	}

	/** each wrong entry gives the program's message and writes nothing */
	@Test
	public void saveRefusesWrongEntries() throws Exception {
		File f = startupFile(new File(tmp, "www/lib/hob/props/startup.xml"), remoteStartup());
		start();
		// Every refused save below is checked against these bytes at the end.
		byte[] pbyBefore = java.nio.file.Files.readAllBytes(f.toPath());
		type(frm.txtPwCo, "other");
		action(frm.MnItSave);
		assertEquals("Password confirmation failed.\nRetry.\n", press("OK"));
		type(frm.txtPw, "");
		type(frm.txtPwCo, "");
		// With the manager checkbox set from remoteStartup, an empty group name counts as a
		// required field left empty.
		type(frm.TManagerOf, "");
		action(frm.MnItSave);
		assertTrue(press("OK").startsWith("Input for field \""));
		type(frm.TManagerOf, "grp1");
		type(frm.txtPSPort, "70000");
		action(frm.MnItSave);
		assertTrue(press("OK").contains("Maximum value:  65535"));
		type(frm.txtPSPort, "13300");
		type(frm.txtPSTimeout, "100");
		action(frm.MnItSave);
		assertTrue(press("OK").contains("Minimum value:  180"));
		// A timeout of 0 is let through, as the final save stores 0, while 100 is below the
		// minimum of 180.
		type(frm.txtPSTimeout, "0");
		type(frm.TMuCastGrp, "224.0.255.1");
		action(frm.MnItSave);
		assertTrue(press("OK").startsWith("Invalid entry in field"));
		type(frm.TMuCastGrp, "230.1. 2.3");
		// setState fires no item event, yet the save reads the SSL state; port 13270, which New
		// fills in without SSL, brings a question, and No cancels the save.
		frm.chkPSSSL.setState(true);
		type(frm.txtPSPort, "13270");
		action(frm.MnItSave);
		press("No");
		assertTrue(java.util.Arrays.equals(pbyBefore, java.nio.file.Files.readAllBytes(f.toPath())));
		// answering Yes to the SSL port question saves
		action(frm.MnItSave);
		press("Yes");
		waitFor(() -> read(f).readInt("timeout", -1) == 0);
	}

	@Test
	public void saveAsAsksToOverwriteThenOffersHtmlPage() throws Exception {
		startUntitled();
		type(frm.txtPSIP, "ea.example.com");
		File f = new File(tmp, "out.hxml");
		// An empty file at the target makes Save As ask to overwrite.
		java.nio.file.Files.write(f.toPath(), new byte[0]);
		saveAs(f);
		assertTrue(press("Yes").endsWith("already exists.\nOverwrite?\n"));
		assertEquals("Do you want to create a HTML page?\n", press("No"));
		PNode pNd = read(f);
		assertFalse(pNd.bXML);
		assertEquals("ea.example.com", pNd.readString("hostip1", null));
		assertEquals("HOB Startup Options Manager: " + f.getPath(), frm.getTitle());
	}

	@Test
	public void newSetsTheDefaults() throws Exception {
		// A loaded file gives New values to clear, so the defaults checked below cannot be left
		// over from an empty start.
		startupFile(new File(tmp, "www/lib/hob/props/startup.xml"), remoteStartup());
		start();
		action(frm.MnItNew);
		waitFor(() -> frm.getTitle().equals("HOB Startup Options Manager: <untitled>"));
		assertEquals(1, frm.CHConn.getSelectedIndex());
		assertEquals("", frm.txtPSIP.getText());
		assertEquals("13270", frm.txtPSPort.getText());
		assertEquals("300", frm.txtPSTimeout.getText());
		assertFalse(frm.chkManagerOf.getState());
		assertEquals(0, frm.ChoHttpProxyState.getSelectedIndex());
		assertEquals(0, ((hob.tools.MList) get(frm, "MLServList")).getNumberOfRows());
	}

	@Test
	public void exitAsksOnlyWhenChangedAndKeepsTheLastFile() throws Exception {
		startupFile(new File(tmp, "www/lib/hob/props/startup.xml"), remoteStartup());
		// my.xml is the file opened last, whose path the settings must keep.
		File f = startupFile(new File(tmp, "cfg/my.xml"), remoteStartup());
		start();
		// The manager lets every permission pass but turns System.exit into a SecurityException,
		// so the program's exit can be watched without ending the test JVM.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			// The settings file lands in the home folder that the base class sets as user.home.
			File fSett = new File(tmp, "home/somsett.hxml");
			open(f);
			type(frm.txtUsername, "carl");
			// The changed user name makes Exit ask; Cancel keeps the frame and writes no settings.
			action(frm.MnItExit);
			press("Cancel");
			assertTrue(frm.isShowing());
			assertFalse(fSett.exists());
			action(frm.MnItExit);
			// No exits without saving: the settings record my.xml under hxml/lan, and the file
			// keeps user "anna".
			press("No");
			waitFor(() -> fSett.exists() && f.getPath().equals(read(fSett).getNode("hxml").readString("lan", null)));
			assertEquals("anna", read(f).readString("user", null));
			// unchanged since open: no question
			fSett.delete();
			open(f);
			try {
				// Escape on an unchanged frame exits at once; the handler runs on this thread, so
				// the exit's SecurityException with status 0 is caught here.
				frm.keyReleased(new java.awt.event.KeyEvent(frm, 0, 0, 0, java.awt.event.KeyEvent.VK_ESCAPE, (char) 27));
				fail("no exit");
			} catch (SecurityException e) {
				assertEquals("exit 0", e.getMessage());
			}
			assertTrue(fSett.exists());
		} finally {
			System.setSecurityManager(null);
		}
		close();
		start();
		// A fresh start prefills the Open dialog with the path that the settings kept.
		action(frm.MnItOpen);
		assertEquals(f.getPath(), ((DlgLoadSave) dialogWith("Open")).txtFiName.getText());
	}

	@Test
	public void connectionModelShowsItsTab() throws Exception {
		startUntitled();
		java.awt.Component[] pPanels = { frm.pnlLocal, frm.pnlRemote, frm.pnlWeb, frm.pnlLdap };
		// For each model, its own panel takes tab position 3, while the tab count and the last
		// tab's label stay the same.
		for (int i = 3; i >= 0; i--) {
			selectConn(i);
			assertEquals(3, frm.tabPnl.getPanelTabIndex(pPanels[i]));
			assertEquals(7, frm.tabPnl.countTabs());
			assertEquals("SSL", frm.tabPnl.getLabel(6));
		}
	}
}
