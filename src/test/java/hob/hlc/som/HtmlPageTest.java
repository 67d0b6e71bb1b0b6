/*
 * Tests Create HTML page: the first wizard takes the client type and a Web Start URL, the second
 * the startup file, user home, size and encoding, and the save dialog writes the page, which each
 * test reads back as bytes and searches for the chosen values.
 */
package hob.hlc.som;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import hob.tools.DirChooser;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

/** Options > Create HTML page, its wizards and the page written from its pattern. */
public class HtmlPageTest extends SomTestBase {

	/**
	 * Drives the first wizard from whatever state it shows, so it also serves after the second
	 * wizard's Back button.
	 */
	DlgWiz2 toWizard2(int iClient, String szUrl) throws Exception {
		DlgWiz1 wiz1 = showing(DlgWiz1.class);
		wiz1.CClientType.select(iClient);
		type(wiz1.TUrlWebStart, szUrl);
		click(wiz1.btnForward);
		return showing(DlgWiz2.class);
	}

	void saveTo(File f) throws Exception {
		DlgLoadSave dlg = showing(DlgLoadSave.class);
		type(dlg.txtFiName, f.getPath());
		click(dlg.BtnOk);
	}

	@Test
	public void htmlPageCarriesTheWizardsChoices() throws Exception {
		startUntitled();
		action(frm.MnItCreateHtml);
		// Back from the second wizard must return to a working first wizard, which toWizard2 then
		// drives again.
		click(toWizard2(0, "").btnBack);
		DlgWiz2 wiz2 = toWizard2(0, "");
		wiz2.RdFile.setState(true);
		// setState fires no item event, so the field that the radio button would enable is enabled
		// by hand.
		wiz2.txtStartup.setEnabled(true);
		type(wiz2.txtStartup, "my.hxml");
		wiz2.RDUserhome.setState(true);
		// the folder chooser: into "home", then OK
		type(wiz2.txtUserhome, tmp.getPath());
		click(wiz2.btnBrwDirUserhome);
		DirChooser dir = showing(DirChooser.class);
		java.awt.List lstDirs = (java.awt.List) get(dir, "lstDirs");
		lstDirs.select(java.util.Arrays.asList(lstDirs.getItems()).indexOf("home"));
		click(button(dir, "Open"));
		click(button(dir, "OK"));
		String szHome = new File(tmp, "home").getPath();
		waitFor(() -> wiz2.txtUserhome.getText().equals(szHome));
		type(wiz2.txtWidth, "800");
		type(wiz2.txtHeight, "500");
		click(wiz2.btnForward);
		File f = new File(tmp, "page.html");
		saveTo(f);
		assertEquals("Do you want to download the HTML page with your default web browser?\n", press("No"));
		String szPage = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
		assertTrue(szPage, szPage.contains("<param name=\"startup\" value=\"my.hxml\">"));
		assertTrue(szPage, szPage.contains("<param name=\"userhome\" value=\"" + szHome + "\">"));
		assertTrue(szPage, szPage.contains("width=\"800\" height=\"500\""));
		assertTrue(szPage, szPage.contains("value=\"JTerm.cab,HOBssl.cab,HOBssh.cab\""));
		// No text starting with P_ from the pattern may remain in the page.
		assertFalse(szPage, szPage.contains("P_"));
	}

	@Test
	public void jnlpFileInEbcdic() throws Exception {
		startUntitled();
		action(frm.MnItCreateHtml);
		DlgWiz1 wiz1 = showing(DlgWiz1.class);
		wiz1.CClientType.select(2);
		type(wiz1.TUrlWebStart, "");
		click(wiz1.btnForward);
		// Client type 2 needs the Web Start URL, so an empty one is refused before the second
		// wizard shows.
		assertTrue(press("OK").startsWith("Input for field"));
		DlgWiz2 wiz2 = toWizard2(2, "http://ea.example.com/lib");
		wiz2.RdEbcdic.setState(true);
		type(wiz2.txtHeight, "");
		click(wiz2.btnForward);
		assertTrue(press("OK").startsWith("Input for field \"Height"));
		type(wiz2.txtHeight, "400");
		click(wiz2.btnForward);
		File f = new File(tmp, "start.jnlp");
		saveTo(f);
		press("No");
		byte[] pby = Files.readAllBytes(f.toPath());
		assertEquals((byte) 0x4C, pby[0]); // '<' in EBCDIC
		// IBM037 is an EBCDIC code page, so the bytes decode to readable text only in that
		// charset.
		String szJnlp = new String(pby, Charset.forName("IBM037"));
		assertTrue(szJnlp, szJnlp.contains("codebase=\"http://ea.example.com/lib\" href=\"start.jnlp\""));
		assertTrue(szJnlp, szJnlp.contains("<param name=\"webprofile\" value=\"N\"/>"));
	}
}
