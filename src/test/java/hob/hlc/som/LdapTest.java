/*
 * Tests the LDAP connection model: startLdap writes a startup file of type 3 and starts the
 * program on it with -s, so Save writes back to f. The search for naming contexts talks to an
 * in-memory UnboundID directory server that one test starts, and stopServer shuts it down after
 * each test. Settings pass through the frame's handlers or its option dialogs, and saved values
 * are checked in the file or after a restart.
 */
package hob.hlc.som;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import hob.tools.PNode;
import hob.tools.Startup;

import java.awt.EventQueue;
import java.awt.event.ItemEvent;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Test;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

/** The LDAP connection tab against a real LDAP server (UnboundID's in-memory one). */
public class LdapTest extends SomTestBase {

	/**
	 * Stays null in tests that need no server, which stopServer checks.
	 */
	InMemoryDirectoryServer server;
	File f;

	@After
	public void stopServer() {
		if (server != null) {
			// The true argument also closes connections still open.
			server.shutDown(true);
		}
	}

	void startLdap(String szHost, String szRoot) throws Exception {
		Startup su = new Startup();
		// Type 3 is the LDAP model, fourth in the connection choice.
		su.ctype = 3;
		su.hostip1 = szHost;
		su.port = 389;
		su.ldaproot = szRoot;
		su.user = "";
		f = startupFile(new File(tmp, "ldap.xml"), su);
		// -s names the file to load, so it becomes the file that Save writes.
		start("-s" + f.getPath());
	}

	/**
	 * setState fires no item event, so the frame's handler is called as well; invokeLater is used
	 * because the handler may show a modal message box, which the test thread must stay free to
	 * press.
	 */
	void check(java.awt.Checkbox chk, boolean bState) throws Exception {
		EventQueue.invokeLater(() -> {
			chk.setState(bState);
			frm.itemStateChanged(new ItemEvent(chk, ItemEvent.ITEM_STATE_CHANGED, chk, bState ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
		});
	}

	/** chooses the LDAP server type (Active Directory is 1, user defined 6) */
	void serverType(int i) throws Exception {
		// invokeAndWait returns only after the handler has filled the fields that depend on the
		// server type.
		EventQueue.invokeAndWait(() -> {
			frm.CHLdapSys.select(i);
			frm.itemStateChanged(new ItemEvent(frm.CHLdapSys, ItemEvent.ITEM_STATE_CHANGED, frm.CHLdapSys.getSelectedItem(), ItemEvent.SELECTED));
		});
	}

	@Test
	public void namingContextsOfTheServerFillTheRoot() throws Exception {
		InMemoryDirectoryServerConfig cfg = new InMemoryDirectoryServerConfig("dc=example,dc=com", "o=test");
		// Port 0 lets the system pick a free loopback port, which is typed into the frame below.
		cfg.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getLoopbackAddress(), 0, null));
		server = new InMemoryDirectoryServer(cfg);
		server.startListening();
		startLdap("127.0.0.1", "");
		type(frm.txtLdapPort, String.valueOf(server.getListenPort()));
		action(frm.BBrwNamingContext);
		DlgList dlg = showing(DlgList.class);
		// The list shows both base DNs of the config in their order, joined here as
		// "dc=example,dc=com|o=test".
		assertEquals("dc=example,dc=com|o=test", String.join("|", dlg.lst.getItems()));
		type(dlg.txtFiName, "o=test");
		click(dlg.BtnOk);
		waitFor(() -> frm.txtLdapRoot.getText().equals("o=test"));
	}

	@Test
	public void searchRefusesWrongAddressAndPort() throws Exception {
		startLdap("", "");
		action(frm.BBrwNamingContext);
		assertTrue(press("OK").startsWith("Input for field \""));
		type(frm.txtLdapIP, "127.0.0.1");
		type(frm.txtLdapPort, "0");
		action(frm.BBrwNamingContext);
		assertTrue(press("OK").contains("Minimum value:  1"));
		int iPort;
		// The socket is closed by try-with-resources before use, so nothing listens on the port
		// and the connection fails.
		try (ServerSocket ss = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			iPort = ss.getLocalPort();
		}
		type(frm.txtLdapPort, String.valueOf(iPort));
		action(frm.BBrwNamingContext);
		assertTrue(press("OK").startsWith("Connection to LDAP server failed:"));
	}

	@Test
	public void saveChecksTheLdapEntries() throws Exception {
		startLdap("ldap.example.com", "dc=example,dc=com");
		// All four refusals below are checked against these bytes at the end.
		byte[] pbyBefore = java.nio.file.Files.readAllBytes(f.toPath());
		type(frm.txtLDAPTimeout, "100");
		action(frm.MnItSave);
		assertTrue(press("OK").contains("Minimum value:  180"));
		type(frm.txtLDAPTimeout, "300");
		// With SSL on, port 389 from startLdap matches the conventional default, which brings a
		// question; No cancels.
		frm.chkLDAPSSL.setState(true);
		action(frm.MnItSave);
		assertTrue(press("No").startsWith("Specified port number matches the default port number of conventional"));
		frm.chkLDAPSSL.setState(false);
		frm.chkKerb5.setState(true);
		action(frm.MnItSave);
		assertTrue(press("OK").startsWith("If \""));
		frm.chkKerb5.setState(false);
		((java.awt.Choice) get(frm, "dsg_ch_context")).select(0);
		action(frm.MnItSave);
		assertTrue(press("OK").endsWith("is not allowed for a LDAP connection.\n"));
		assertTrue(java.util.Arrays.equals(pbyBefore, java.nio.file.Files.readAllBytes(f.toPath())));
	}

	@Test
	public void keyAttributesOfUserDefinedTypeAreSaved() throws Exception {
		startLdap("ldap.example.com", "dc=example,dc=com");
		// Active Directory shows its own member attribute names; Cancel leaves the settings as
		// they were.
		serverType(1);
		action(frm.BLdapDet);
		DlgLdapOptions dlgAD = showing(DlgLdapOptions.class);
		assertEquals("member", dlgAD.txtMem.getText());
		assertEquals("memberOf", dlgAD.txtMemShip.getText());
		click(dlgAD.btnCancel);
		waitFor(() -> !dlgAD.isShowing());
		serverType(6);
		action(frm.BLdapDet);
		DlgLdapOptions dlg = showing(DlgLdapOptions.class);
		assertTrue(dlg.dsg_ch_ldaptype.isShowing());
		type(dlg.txtUser, "myPerson");
		dlg.chkInsertOC.setState(false);
		click(dlg.BtnOk);
		waitFor(() -> !dlg.isShowing());
		// save returns only once the file holds the typed key attribute.
		PNode pNd = save(f, "myPerson");
		assertEquals("myPerson", pNd.readString("ldapkeyuser", null));
		assertTrue(pNd.readBool("ldapuserdefined", false));
		assertFalse(pNd.readBool("ldapinsertoc", true));
		close();
		start("-s" + f.getPath());
		// After a restart from the saved file, the details button has this label and the dialog
		// shows the saved attribute.
		assertEquals("Config.", frm.BLdapDet.getLabel());
		action(frm.BLdapDet);
		assertEquals("myPerson", showing(DlgLdapOptions.class).txtUser.getText());
	}

	@Test
	public void searchUserIsSavedWithEncryptedPassword() throws Exception {
		startLdap("ldap.example.com", "dc=example,dc=com");
		action(frm.BLdapAdvanced);
		DLdapSearchUser dlg = showing(DLdapSearchUser.class);
		type(dlg.TDN, "cn=search,dc=example,dc=com");
		type(dlg.TPassword, "s3cret");
		type(dlg.TSearchStart, "ou=people");
		click(dlg.BtnOK);
		waitFor(() -> !dlg.isShowing());
		PNode pNd = save(f, "cn=search");
		assertEquals("cn=search,dc=example,dc=com", pNd.readString("ldapsearchuser", null));
		// The default "s3cret" makes an absent entry fail too, so this checks that a stored value
		// exists and differs from the typed password.
		assertNotEquals("s3cret", pNd.readString("ldapsearchuserpw", "s3cret"));
		close();
		start("-s" + f.getPath());
		action(frm.BLdapAdvanced);
		assertEquals("s3cret", showing(DLdapSearchUser.class).TPassword.getText());
	}

	@Test
	public void kerberosTakesRealmAndKdcFromTheLdapRoot() throws Exception {
		startLdap("ldap.example.com", "");
		// Kerberos needs the LDAP root: with it empty the box names the root field and the
		// checkbox goes back to off.
		check(frm.chkKerb5, true);
		assertEquals("The field \"" + frm.lblLdapRoot.getText() + "\" must be filled in.\n", press("OK"));
		waitFor(() -> !frm.chkKerb5.getState());
		type(frm.txtLdapRoot, "dc=example,dc=com");
		check(frm.chkKerb5, true);
		// Yes fills the Kerberos tab from the LDAP entries: the KDC from the host, and the realm
		// from the root, "dc=example,dc=com" giving "EXAMPLE.COM".
		assertTrue(press("Yes").startsWith("Do you want to customize tab"));
		waitFor(() -> frm.TKerb5KDC.getText().equals("ldap.example.com"));
		assertEquals("EXAMPLE.COM", frm.TKerb5Realm.getText());
		// A numeric host address gives an invalid service principal name; after No the KDC keeps
		// the host name set before.
		type(frm.txtLdapIP, "10.1.2.3");
		check(frm.chkKerb5, true);
		assertTrue(press("OK").startsWith("Invalid Service Principal Name (SPN):"));
		press("No");
		assertEquals("ldap.example.com", frm.TKerb5KDC.getText());
	}
}
