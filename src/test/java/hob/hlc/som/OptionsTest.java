/*
 * Tests the extended options dialog, the WSP server list, the Default buttons, About, and the
 * program run as an applet inside AppletHost. Most tests write the startup file at the path
 * start() loads, change values through dialogs, then save and read the file back, or restart to
 * see the values shown again. The applet test sets the hob.ea.root property, and noServer clears
 * it after every test so it does not reach the next one.
 */
package hob.hlc.som;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import hob.tools.MList;
import hob.tools.PNode;
import hob.tools.Startup;

import java.awt.Checkbox;
import java.awt.EventQueue;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.net.URL;

import org.junit.After;
import org.junit.Test;

/** Extended options, WSP list, Default buttons, Help, About and the applet. */
public class OptionsTest extends SomTestBase {

	/**
	 * Set by startWith; the tests save to it and read it back.
	 */
	File f;

	@After
	public void noServer() {
		System.clearProperty("hob.ea.root");
	}

	void startWith(Startup su) throws Exception {
		f = startupFile(new File(tmp, "www/lib/hob/props/startup.xml"), su);
		start();
	}

	@Test
	public void extendedOptionsAreSavedAndShownAgain() throws Exception {
		Startup su = new Startup();
		// Type 2 is the web model, third in the connection choice.
		su.ctype = 2;
		startWith(su);
		action(frm.dsg_btn_ext_opt);
		DlgExtOpt dlg = showing(DlgExtOpt.class);
		((Checkbox) get(dlg, "dsg_ck_failsave")).setState(true);
		((Checkbox) get(dlg, "dsg_ck_write_enable")).setState(false);
		((Checkbox) get(dlg, "dsg_ck_hxml_format")).setState(true);
		((java.awt.Choice) get(dlg, "dsg_ch_write_to")).select(1);
		((Checkbox) get(dlg, "dsg_cb_trace_on")).setState(true);
		TextField txtPort = (TextField) get(dlg, "dsg_trace_port");
		type(((TextField) get(dlg, "dsg_trace_ip")), "tracehost");
		// Port 70000 is refused with the range 1 to 65535, and the dialog stays open for the
		// corrected 4000.
		type(txtPort, "70000");
		click((java.awt.Button) get(dlg, "dsg_btn_ok"));
		assertTrue(press("OK").contains("must be from 1 to 65535"));
		type(txtPort, "4000");
		click((java.awt.Button) get(dlg, "dsg_btn_ok"));
		waitFor(() -> !dlg.isShowing());
		// save waits until the file holds the trace host.
		PNode pNd = save(f, "tracehost");
		assertEquals(1, pNd.readInt("failsave", 0));
		assertFalse(pNd.readBool("writeenable", true));
		assertTrue(pNd.readBool("hxml_format", false));
		assertEquals(1, pNd.readInt("writeto", 0));
		// With trace on, dotrace holds 1024, and host and port are joined into one tcptrace
		// string.
		assertEquals(1024, pNd.readInt("dotrace", 0));
		assertEquals("host=tracehost port=4000", pNd.readString("tcptrace", null));
		close();
		start();
		action(frm.dsg_btn_ext_opt);
		DlgExtOpt dlg2 = showing(DlgExtOpt.class);
		assertTrue(((Checkbox) get(dlg2, "dsg_ck_failsave")).getState());
		assertEquals("4000", ((TextField) get(dlg2, "dsg_trace_port")).getText());
		// OK under another connection model, which has no write-to choice, keeps the setting
		click((java.awt.Button) get(dlg2, "dsg_btn_ok"));
		waitFor(() -> !dlg2.isShowing());
		selectConn(0);
		action(frm.dsg_btn_ext_opt);
		DlgExtOpt dlg3 = showing(DlgExtOpt.class);
		click((java.awt.Button) get(dlg3, "dsg_btn_ok"));
		waitFor(() -> !dlg3.isShowing());
		// Back under model 2, the choice still shows index 1.
		selectConn(2);
		action(frm.dsg_btn_ext_opt);
		assertEquals(1, ((java.awt.Choice) get(showing(DlgExtOpt.class), "dsg_ch_write_to")).getSelectedIndex());
	}

	@Test
	public void wspListIsEditedAndSaved() throws Exception {
		startWith(FileMenuTest.remoteStartup());
		// The list starts with wsp1 from remoteStartup.
		MList ml = (MList) get(frm, "MLServList");
		action(frm.BAddSrv);
		DlgAddLsServ dlg = showing(DlgAddLsServ.class);
		type(dlg.TxtServer, "wsp1");
		type(dlg.TxtPort, "8081");
		click(dlg.BtnAdd);
		// A name already in the list is refused with its own message.
		assertEquals("The name \"wsp1\" is already in use.\nPlease specify a different name.\n", press("OK"));
		type(dlg.TxtPort, "0");
		click(dlg.BtnAdd);
		assertTrue(press("OK").contains("must be from 1 to 65535"));
		// An empty port is a required field, a message separate from the out-of-range 0.
		type(dlg.TxtPort, "");
		click(dlg.BtnAdd);
		assertTrue(press("OK").startsWith("Input for field"));
		type(dlg.TxtServer, "wsp2");
		type(dlg.TxtPort, "9000");
		// Adding and closing puts wsp2 in and closes the dialog, so the list has two rows.
		click(dlg.BtnAddClose);
		waitFor(() -> !dlg.isShowing());
		assertEquals(2, ml.getNumberOfRows());
		ml.setSelectedRow(0);
		action(frm.BEditSrv);
		DlgAddLsServ dlgEdit = showing(DlgAddLsServ.class);
		assertEquals("wsp1", dlgEdit.TxtServer.getText());
		type(dlgEdit.TxtServer, "wsp0");
		// In edit mode Add writes the changed name into the selected row; Cancel then only closes.
		click(dlgEdit.BtnAdd);
		waitFor(() -> "wsp0".equals(ml.getCellText(0, 0)));
		click(dlgEdit.BtnCancel);
		// Rows are saved as nodes named by their index: "0" for wsp0, "1" for wsp2 with port 9000.
		PNode pNd = save(f, "wsp0").getNode("SrvListWSP");
		assertEquals("wsp0", pNd.getNode("0").readString("host", null));
		assertEquals("9000", pNd.getNode("1").readString("port", null));
		ml.setSelectedRow(0);
		action(frm.BDelSrv);
		waitFor(() -> ml.getNumberOfRows() == 1);
		ml.setSelectedRow(0);
		action(frm.BDelSrv);
		waitFor(() -> ml.getNumberOfRows() == 0);
		// With WSP selected and the list empty, Save refuses with a message.
		action(frm.MnItSave);
		assertTrue(press("OK").length() > 0);
		// With WSP off, proxy state 2 from remoteStartup needs a proxy address, so an empty one is
		// refused naming its label.
		frm.ChSelectWSP.setState(false);
		type(frm.THTTP_Proxy_IP, "");
		action(frm.MnItSave);
		assertTrue(press("OK").startsWith("Input for field \"" + frm.LHTTP_Proxy_IP.getText()));
	}

	@Test
	public void defaultButtonsFillTheirFields() throws Exception {
		Startup su = FileMenuTest.remoteStartup();
		// With secure set, the remote port default is 13271, against the 13270 that New fills in.
		su.secure = true;
		startWith(su);
		Object[][] buttons = { { frm.BDefPortRem, frm.txtPSPort, "13271" }, { frm.BDefPSTimeout, frm.txtPSTimeout, "300" },
				{ frm.BDefMuCastGrp, frm.TMuCastGrp, "228.72.79.66" }, { frm.BDefMuCastTTL, frm.TMuCastTTL, "1" },
				{ frm.BDefPortLdap, frm.txtLdapPort, "636" }, { frm.BDefLDAPTimeout, frm.txtLDAPTimeout, "300" },
				{ frm.BDefMetPort, frm.txtMetPort, "13270" } };
		for (Object[] b : buttons) {
			// Emptying the field first lets the wait see the value the button puts in.
			type(((TextField) b[1]), "");
			action(b[0]);
			waitFor(() -> b[2].equals(((TextField) b[1]).getText()));
		}
		// the management control unchecked and checked again by the user keeps its port
		for (int iState : new int[] { ItemEvent.DESELECTED, ItemEvent.SELECTED }) {
			// dispatchEvent delivers the item event to the checkbox's listeners; unchecking and
			// checking again must leave the port filled.
			EventQueue.invokeAndWait(() -> {
				frm.chkMet.setState(iState == ItemEvent.SELECTED);
				frm.chkMet.dispatchEvent(new ItemEvent(frm.chkMet, ItemEvent.ITEM_STATE_CHANGED, frm.chkMet, iState));
			});
		}
		assertEquals("13270", frm.txtMetPort.getText());
	}

	@Test
	public void aboutShowsTitleVersionAndCopyright() throws Exception {
		startWith(new Startup());
		action(frm.MnItAbout);
		DlgAboutSOM dlg = showing(DlgAboutSOM.class);
		assertEquals("HOB Startup Options Manager   v2.1.2114", ((TextField) get(dlg, "txtSOM")).getText());
		assertTrue(text(dlg).contains("Copyright"));
		click(button(dlg, "OK"));
		waitFor(() -> !dlg.isShowing());
	}

	@Test
	public void appletReadsCodebaseShowsHelpAndPageAndExits() throws Exception {
		Startup su = FileMenuTest.remoteStartup();
		su.user = "web";
		su.password = FileMenuTest.encrypt("pw", "web");
		// The startup file lies under ea/www/lib, the codebase, below the root that the property
		// names.
		startupFile(new File(tmp, "ea/www/lib/hob/props/startup.xml"), su);
		System.setProperty("hob.ea.root", new File(tmp, "ea").getPath());
		URL codeBase = new File(tmp, "ea/www/lib").toURI().toURL();
		// A one-slot array lets the lambda hand out the host built on the program's thread;
		// shown() joins that thread, so the reference is seen here.
		AppletHost[] host = new AppletHost[1];
		launch(() -> host[0] = new AppletHost(codeBase));
		shown();
		// The title shows the path from the props folder on, with the start replaced by "...".
		assertEquals("HOB Startup Options Manager: .../hob/props/startup.xml", frm.getTitle());
		assertEquals("web", frm.txtUsername.getText());
		// F1 on the Logon tab, Help > Help
		frm.tabPnl.showTabPanel(1);
		// F1 on tab 1 opens that tab's help page, and Help > Help the general page; the host
		// records each URL in order.
		frm.keyReleased(new KeyEvent(frm, 0, 0, 0, KeyEvent.VK_F1, KeyEvent.CHAR_UNDEFINED));
		action(frm.MnItHelp);
		waitFor(() -> host[0].shown.size() == 2);
		assertEquals(new URL(codeBase, "help/en/entpradmin/Content/ExtrasStartupLoginTab.html"), host[0].shown.get(0));
		assertEquals(new URL(codeBase, "help/en/entpradmin/Content/StartupOptMngr.html"), host[0].shown.get(1));
		// Create HTML page on the EA server, offered through the AppletContext
		action(frm.MnItCreateHtml);
		click(showing(DlgWiz1.class).btnForward);
		click(showing(DlgWiz2.class).btnForward);
		DlgLoadSave dlg = showing(DlgLoadSave.class);
		// A remote name is saved below the root, under ea/www, and the URL offered is the
		// codebase, which ends with a slash as the directory exists, plus the name.
		dlg.RdRemote.setState(true);
		type(dlg.txtFiNaRemo, "page.html");
		click(dlg.BtnOk);
		press("No");
		press("Yes");
		DInput input = showing(DInput.class);
		assertEquals(codeBase + "page.html", input.TxtUrl.getText());
		click(input.BtnOK);
		waitFor(() -> host[0].shown.size() == 3);
		assertEquals(new URL(codeBase, "page.html"), host[0].shown.get(2));
		assertTrue(new File(tmp, "ea/www/page.html").exists());
		// the same page saved on the local disk is offered as a file: URL
		action(frm.MnItCreateHtml);
		click(showing(DlgWiz1.class).btnForward);
		click(showing(DlgWiz2.class).btnForward);
		DlgLoadSave dlgLocal = showing(DlgLoadSave.class);
		// A page saved on the local disk is offered as its file: URL after one Yes.
		dlgLocal.RdFiSystem.setState(true);
		type(dlgLocal.txtFiName, new File(tmp, "local.html").getPath());
		click(dlgLocal.BtnOk);
		press("Yes");
		waitFor(() -> host[0].shown.size() == 4);
		assertEquals(new File(tmp, "local.html").toURI().toURL(), host[0].shown.get(3));
		// Exit ends the applet and closes the window
		action(frm.MnItExit);
		press("No");
		waitFor(() -> !frm.isDisplayable());
	}
}
