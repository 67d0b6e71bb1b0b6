/*
 * Starts the editor three ways and checks its window: with a startup file named by the -s
 * argument, with a startup.xml placed under tmp at www/lib/hob/props and no argument, and with no
 * startup file at all, where a message box must be confirmed with OK before the window is checked.
 */
package hob.hlc.som;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import hob.tools.Startup;

import java.io.File;

import org.junit.Test;

/** The start as main does it. */
public class StartTest extends SomTestBase {

	@Test
	public void startWithStartupFileShowsItsValues() throws Exception {
		Startup su = new Startup();
		su.ctype = 3;
		su.user = "anna";
		File f = startupFile(new File(tmp, "cfg/my.xml"), su);
		// The option and the path form one argument, with no space between them.
		start("-s" + f.getPath());
		assertEquals("HOB Startup Options Manager: " + f.getPath(), frm.getTitle());
		assertEquals(3, frm.CHConn.getSelectedIndex());
		assertEquals("anna", frm.txtUsername.getText());
		String szTabs = "";
		for (int i = 0; i < frm.tabPnl.countTabs(); i++) {
			szTabs += frm.tabPnl.getLabel(i) + "|";
		}
		// Each label is followed by a bar, so this one string checks the order of the tabs, their
		// count and the last label.
		assertEquals("Connection model|Logon|Options|Connection|J-Term Options|WSP/HTTP Proxies|SSL|", szTabs);
	}

	@Test
	public void startInEaFolderOpensItsStartupFileElseUntitled() throws Exception {
		startupFile(new File(tmp, "www/lib/hob/props/startup.xml"), new Startup());
		start();
		assertTrue(frm.getTitle(), frm.getTitle().endsWith("www/lib/hob/props/startup.xml"));
	}

	@Test
	public void startWithoutStartupFileSaysSoAndIsUntitled() throws Exception {
		launch();
		// The text compared is what press gives back for the box closed with OK, line breaks
		// included.
		assertEquals("Startup file not found.\nDefault values are set.\n", press("OK"));
		shown();
		assertEquals("HOB Startup Options Manager: <untitled>", frm.getTitle());
	}
}
