package hob.hlc.som;

import hob.hlc.HlSet;
import hob.tools.MessageDialog;
import hob.tools.Startup;
import hob.tools.logging.Log;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Frame;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.WindowListener;
import java.util.ResourceBundle;

import symantec.itools.awt.BorderPanel;
import symantec.itools.awt.TabPanel;

public class FrmEditStartup extends Frame implements ActionListener, ItemListener, KeyListener, WindowListener {
	
	// Attributes reflecting the controls
	// content which is not represented by a control
	private String szUserRem; // User name; used for decrypting the password
	private String szPw; // Password
	private Startup su; // Collects data from tabs/fields
	public String szMsgTitle; // To display in messages
	private String szPathFromFile;
	private String szServIP;
	private String szServIPBak;
	private String szLdapRoot;
	private String szWebUrl;
	private String szMetIP;
	private String szMetPort;
	private int iMet;
	private String szManagerOfRem;
	private String szLastPSPort;
	private String szLastLDAPPort;
	
	private boolean bMetToPS = true;
	private boolean bStartedWithArgV = false;
	
	
	// Misc.
	public ResourceBundle resSOM;
	public int iCallMode = 1; // Call mode flags
	public int iHttpProxyState = 0;
	private int ing_ldapuserdefined_srvtype = 2; // Server type kept for a user defined LDAP server
	
	// Controls and relatives: Connected tab

	TabPanel tabPnl = new TabPanel();
	BorderPanel boPnlConn = new BorderPanel();
	public Choice CHConn = new Choice();
	private Choice dsg_ch_sm_views = new Choice();
	
	// Controls and relatives: tab Logon

	Panel pnlLogon = new Panel();
	Checkbox chkSSO, chkCompName, chkUserFromUrl, chkSysUser;
	TextField txtUsername = new TextField();
	TextField txtPw = new TextField(), txtPwCo = new TextField();
	Checkbox chkSavePw;
	private Choice dsg_ch_context = new Choice();
	TextField txtCotxt = new TextField();
	Checkbox chkManagerOf;
	
	// Controls and relatives: Tab Options

	Panel pnlOptions = new Panel();
	public Checkbox chkAutoLogon;
	Checkbox chkAdvanced, chkShowSaPW, chkLocalConfig, chkPwdChange;

	// Kerberos
	TextField TKerb5Realm = new TextField(), TKerb5KDC = new TextField();
	Choice ChoCertAppl = new Choice();
	TextField TFailSave = new TextField();
	
	// Controls and relatives: Tab Local

	Panel pnlLocal = new Panel();
	Checkbox chkDefPath;
	TextField txtPath = new TextField();
	Checkbox CSplitt;
	
	// Controls and relatives: Tab Remote

	Panel pnlRemote = new Panel();
	Checkbox chkToWeb;
	TextField txtPSIP = new TextField();
	TextField txtPSIPbak = new TextField();
	TextField txtPSPort = new TextField();
	TextField txtPSTimeout = new TextField();
	public Checkbox chkPSSSL;
	Checkbox chkSearchPS = new Checkbox();
	TextField TMuCastGrp = new TextField();
	TextField TMuCastTTL = new TextField();
	
	// Controls and relatives: Tab WebServer

	Panel pnlWeb = new Panel();
	Checkbox chkDefUrl;
	Checkbox ds_chk_do_auth;
	TextField txtUrl = new TextField();
	
	// Controls and relatives: Tab LDAP

	Panel pnlLdap = new Panel(); // LDAP
	TextField txtLdapIP = new TextField();
	TextField txtLdapIPBak = new TextField();
	TextField txtLdapPort = new TextField();
	TextField txtLdapRoot = new TextField();
	TextField txtLDAPTimeout = new TextField();
	Choice CHLdapSys = new Choice();
	Choice cbLdapInh = new Choice();
	TextField txtLdapGrpDN = new TextField();
	Checkbox chkLDAPSSL, chkKerb5;
	
	// Controls and relatives: Panel JTerm Options

	Panel PJTermOpt = new Panel();
	Checkbox CHidden, CHideHLLAPI, CRunOnce;
	Checkbox dsg_ck_sm_viewbtn_visible;
	
	// Controls and relatives: Tab Mgt Ctl

	Checkbox chkMet = new Checkbox();
	Checkbox chkMetToPS = new Checkbox();
	TextField txtMetIP = new TextField();
	TextField txtMetPort = new TextField();
	Checkbox chkMetUDP = new Checkbox();
	Checkbox chkMetTCP = new Checkbox();
	
	// Controls and relatives: Panel WSP

	Panel PWSP = new Panel();
	Checkbox ChConfWSP_Url;
	Checkbox ChSelectWSP;
	
	// Controls and relatives: Panel VPN: choice for HTTPProxy

	Panel PVPN = new Panel();
	Choice ChoHttpProxyState = new Choice();

	// Controls and relatives: Panel SSL

	Panel pnlSSL = new Panel();
	Checkbox chk_use_javaSSL, chk_use_hobSSL;
	Checkbox chk_use_MS_keystore;
	Choice cho_user_keystore = new Choice();
	Choice cho_pkcs11_library_type = new Choice();
	Choice cho_action_untrusted_cert = new Choice();
	
	// Controls and relatives: Menubar

	MenuItem MnItNew = new MenuItem();
	MenuItem MnItOpen = new MenuItem();
	MenuItem MnItSave = new MenuItem();
	MenuItem MnItSaveAs = new MenuItem();
	MenuItem MnItExit = new MenuItem();
	MenuItem MnItCreateHtml = new MenuItem();
	MenuItem MnItHelp = new MenuItem();
	MenuItem MnItAbout = new MenuItem();
	
	// Getting, setting data
	
	/**
	 * Gets data from object's fields
	 * and puts them into controls.
	 */
	private int fillFields(int iTypCnf) { // 0: new; 1: open/save.
				
		// Tab Logon

		// Handle user/pw
		chkSSO.setState(su.sso);
		chkCompName.setState(su.computername);
		chkUserFromUrl.setState(su.userfromurl);
		chkSysUser.setState(su.sysuser);
		r_chkSysUser_chkCompName_chkUserFromUrl (chkUserFromUrl.getState() || chkSysUser.getState() || chkCompName.getState());
		
		if (!su.userfromurl && !su.computername && !su.sysuser && szPw != null) { // Do not process e.g. "Windows user"

			char [] pchInput = szPw.toCharArray();
			char [] pchUserNm = szUserRem.toCharArray();
			char [] [] ppchPwOutput = new char [1] []; // Receives the decrypted password
			if (!HlSet.AUrps2 (pchInput, pchUserNm, ppchPwOutput)) {
				MessageDialog.messageBox (this, szMsgTitle, resSOM.getString ("\u9542"), 1);
				return -1; // Error
			}
			
			szPw = new String (ppchPwOutput [0]);
			// Put into controls
			txtPw.setText(szPw);
			txtPwCo.setText(szPw);
		}
		
		chkSavePw.setState(su.savepw);
        
		// Manager of ...
		chkManagerOf.setState ( ! szManagerOfRem.equals (""));
		r_chkManagerOf(chkManagerOf.getState());
		
		// Tab Options

		chkAdvanced.setState(su.showadv);
		chkShowSaPW.setState(su.showsavpw);
		chkAutoLogon.setState(su.autologon);
		chkLocalConfig.setState (su.localconfig);
		chkPwdChange.setState (su.showpwchange);

		TKerb5Realm.setText (su.kerb5_realm);
		TKerb5KDC.setText (su.kerb5_kdc);

		TFailSave.setText (su.failsavename);
		
		// Compatibility with older versions:

			// Check if older versions
			int iConfWSP = su.conf_wsp;
			if (iConfWSP == 1 && su.mode_srv_detect == 1) {
				iConfWSP = 2; // Show choice element, not text only.
			}
			
			ChConfWSP_Url.setState ((iConfWSP & 1) == 1);
			ChSelectWSP.setState ((iConfWSP & 2) == 2);
			r_Detect();
		
		// Tab Local

		chkDefPath.setState(szPathFromFile.equals(bStartedWithArgV ? StartoptionsManager.sSpecLocalPath : "."));
		r_chkDefPath(chkDefPath.getState());
		CSplitt.setState (su.splittdatabase);
		
		// Tab Remote

		chkToWeb.setState (su.toweb); r_chkToWeb(chkToWeb.getState(), true);
		txtPSPort.setText(szLastPSPort);
		txtPSTimeout.setText (Integer.toString(su.timeout));
		TMuCastGrp.setText(su.mucastgrp);
		TMuCastTTL.setText(Integer.toString(su.mucastttl));
		chkPSSSL.setState(su.secure);
		chkSearchPS.setState (su.searchps);
		r_chkSearchPS(chkSearchPS.getState());
		
		// Tab WebServer

		chkDefUrl.setState(szWebUrl.equals(""));
		r_chkDefUrl(chkDefUrl.getState());
		
		ds_chk_do_auth.setState (su.web_do_auth);
		
		// Tab LDAP

		txtLdapIP.setText(szServIP);
		txtLdapIPBak.setText(szServIPBak);
		txtLdapPort.setText(szLastLDAPPort);
		txtLdapRoot.setText(szLdapRoot);
		txtLdapGrpDN.setText(su.ldapgroupDN);
		txtLDAPTimeout.setText(Integer.toString(su.ldaptimeout));
		chkLDAPSSL.setState(su.secure);
		// Kerberos
		chkKerb5.setState(su.kerb5_state != 0);
		
		// Misc.

		CHidden.setState (su.Mode != 1);
		CHideHLLAPI.setState (su.hllapihidesess);
		CRunOnce.setState (su.run_once);
		dsg_ck_sm_viewbtn_visible.setState (su.sm_viewbtn_visible);
		dsg_ch_sm_views.select (su.sm_views_mode);

		chk_use_javaSSL.setState (su.use_javaSSL);
		chk_use_hobSSL.setState (! su.use_javaSSL);
		chk_use_MS_keystore.setState (su.use_MS_keystore);
		cho_user_keystore.select (su.user_keystore);
		cho_pkcs11_library_type.select (su.pkcs11_library_type);
		cho_action_untrusted_cert.select (su.action_untrusted_cert);

		ChoCertAppl.select (su.load_cert_appl);
		r_chk_use_javaSSL (chk_use_javaSSL.getState());
		r_cho_user_keystore (cho_user_keystore.getSelectedItem());

		// New configuration: set defaults
		if (iTypCnf == 0) {
			
			CHConn.select(1);
			// Prepare for using WSP
			if (StartoptionsManager.bos_rdvpn == false) { // Standard
				dsg_ch_context.select(0);
			} else { // VPN build
				dsg_ch_context.select(m_context_to_idx(1));
			}
			m_react_ch_context(); // Enables/disables components based on context
			
			CHLdapSys.select (1);
			r_CHLdapSys (CHLdapSys.getSelectedIndex()); // Reflect panel to dim
			cbLdapInh.select (3);
			r_cbLdapInh (cbLdapInh.getSelectedIndex()); // Reflect panel to dim
			if ((iCallMode & 4) != 4) { // Manager - connected tab: Those fields are visible there, too.
				// MGT CNTL
				chkMet.setState(false); r_chkMet(chkMet.getState());
				chkMetToPS.setEnabled (false); chkMetToPS.setState (false); txtMetIP.setText(""); txtMetPort.setText(""); chkMetUDP.setState(false); chkMetTCP.setState(false);
			}
			
			ChoHttpProxyState.select (0);
			r_ChoHttpProxyState (false);
						
			return 1;
		}

		// CTYPE
		if (su.ctype < 0 || su.ctype > CHConn.getItemCount()-1) {
			Log.ds_log.m_log (null, 800, "Connection type set to default; invalid value: "+su.ctype, new Integer (103878), null);
			CHConn.select (1);
		} else
			CHConn.select(su.ctype);

		// Prepare for using WSP
		if (StartoptionsManager.bos_rdvpn == false) { // Standard
			
			int in_pos_to_select = 1;
			if (su.context.length() == 0 && su.ctype == 1) {in_pos_to_select = 0;} 
			else if (su.context.equals ("*")) {in_pos_to_select = 2;}
			dsg_ch_context.select(in_pos_to_select);
			
		} else { // VPN build
			int in_pos_to_select = 1;
			if (su.context.equals ("*")) {in_pos_to_select = 2;}
			dsg_ch_context.select(m_context_to_idx (in_pos_to_select));
		}
		m_react_ch_context(); // Enables/disables components based on context

		// srvtype
		if (su.srvtype < 1 || su.srvtype > CHLdapSys.getItemCount()) {
			Log.ds_log.m_log (null, 800, "LDAP server type set to default; invalid value: "+su.srvtype, new Integer (103877), null);
			CHLdapSys.select (1);
		} else {
			if (su.ldapuserdefined) {
				CHLdapSys.select (6); // LDAP user defined
				ing_ldapuserdefined_srvtype = su.srvtype;
			} else
				CHLdapSys.select (su.srvtype-1);
		}
		r_CHLdapSys (CHLdapSys.getSelectedIndex()); // Reflect panel to dim
		
		// Inherit
		cbLdapInh.select (su.inherit);
		r_cbLdapInh (cbLdapInh.getSelectedIndex()); // Reflect panel to dim
		
		if ((iCallMode & 4) != 4) { // Else, fields are only on connected tab.

			// MGT CNTL
			chkMet.setState((iMet & 1) == 1 || (iMet & 2) == 2); // Met (open), Met Ctl
			// N.B.: Mgt Ctl enabled/disabled by this checkbox:
			txtMetIP.setText(szMetIP);
			txtMetPort.setText(szMetPort);
			r_chkMet(chkMet.getState());
		
			if (chkMet.getState()){
				if (su.ctype == 1) {chkMetToPS.setState(bMetToPS);} 
				else {
					chkMetToPS.setEnabled (false);
					chkMetToPS.setState(false);
				}
				r_chkMetToPS(chkMetToPS.getState()); // Reflect panel
			
				chkMetUDP.setState((iMet & 4) == 4);
				chkMetTCP.setState((iMet & 8) == 8);
			}

		}

		ChoHttpProxyState.select (iHttpProxyState);
		r_ChoHttpProxyState (iHttpProxyState == 2);

		switch (CHConn.getSelectedIndex()) {
		case 0: // Local
			CSplitt.setState (su.splittdatabase);
			break;
		case 1: // Remote
			chkToWeb.setState (su.toweb);
			r_chkToWeb(chkToWeb.getState(), false);
			txtPSPort.setText(szLastPSPort);
			txtPSTimeout.setText (Integer.toString(su.timeout));
			chkPSSSL.setState(su.secure);
			chkSearchPS.setState (su.searchps);
			break;
		case 2: // WebServer
			chkDefUrl.setState(szWebUrl.equals(""));
			r_chkDefUrl(chkDefUrl.getState());
			ds_chk_do_auth.setState (su.web_do_auth);
			break;
		case 3: // LDAP server
			txtLdapIP.setText(szServIP);
			txtLdapIPBak.setText(szServIPBak);
			txtLdapPort.setText(szLastLDAPPort);
			txtLdapRoot.setText(szLdapRoot);
			txtLdapGrpDN.setText(su.ldapgroupDN);
			txtLDAPTimeout.setText(Integer.toString(su.ldaptimeout));
			chkLDAPSSL.setState(su.secure);
			// Kerberos
			chkKerb5.setState(su.kerb5_state != 0);
			break;
		default:
			Log.ds_log.m_log (null, 800, "103021: wrong index "+CHConn.getSelectedIndex(), new Integer(103021), null);
			return -1;
		}
		
		return 1;
	}
	
	// Registers the listeners
	
	private void registerListeners () {
		
		addWindowListener (this); // quit by window
		// Acting upon keys
		tabPnl.addKeyListener(this);
		boPnlConn.addKeyListener(this);
		pnlLogon.addKeyListener(this);
		pnlOptions.addKeyListener(this);
		pnlSSL.addKeyListener(this);
		pnlLocal.addKeyListener(this);
		pnlRemote.addKeyListener(this);
		pnlWeb.addKeyListener(this);
		pnlLdap.addKeyListener(this);
		PJTermOpt.addKeyListener(this);
		PWSP.addKeyListener(this);
		PVPN.addKeyListener(this);
		tabPnl.requestFocus();
		
		// Actions by fields and buttons
		CHConn.addItemListener(this);
		dsg_ch_context.addItemListener(this);
		MnItNew.addActionListener(this);
		MnItOpen.addActionListener(this);
		MnItSave.addActionListener(this);
		MnItSaveAs.addActionListener(this);
		MnItExit.addActionListener(this);
		MnItCreateHtml.addActionListener(this);
		MnItHelp.addActionListener(this);
		MnItAbout.addActionListener(this);
		// Check for modification of controls
		CHConn.addKeyListener(this);
		dsg_ch_context.addKeyListener(this);
		TFailSave.addKeyListener(this);
		TKerb5Realm.addKeyListener(this);
		TKerb5KDC.addKeyListener(this);
		txtUsername.addKeyListener(this);
		txtPw.addKeyListener(this);
		txtPwCo.addKeyListener(this);
		txtCotxt.addKeyListener(this);
		txtPath.addKeyListener(this);
		txtPSIP.addKeyListener(this);
		txtPSIPbak.addKeyListener(this);
		txtPSPort.addKeyListener(this);
		txtPSTimeout.addKeyListener(this);
		txtUrl.addKeyListener(this);
		txtLdapIP.addKeyListener(this);
		txtLdapIPBak.addKeyListener(this);
		txtLdapPort.addKeyListener(this);
		txtLdapRoot.addKeyListener(this);
		CHLdapSys.addKeyListener(this);
		txtLdapGrpDN.addKeyListener(this);
		txtLDAPTimeout.addKeyListener(this);

		cbLdapInh.addKeyListener(this);
		
		txtMetIP.addKeyListener(this);
		txtMetPort.addKeyListener(this);

		ChoHttpProxyState.addKeyListener(this);
		ChoCertAppl.addKeyListener(this);

		ChConfWSP_Url.addKeyListener(this);
		ChSelectWSP.addKeyListener(this);
		
		dsg_ch_sm_views.addKeyListener(this);

		CHLdapSys.addItemListener(this);
		cbLdapInh.addItemListener(this);
		ChSelectWSP.addItemListener(this);
	}
}
