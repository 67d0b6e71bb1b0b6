package hob.hlc.som;

import hob.tools.PNode;
import hob.tools.logging.Log;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Label;
import java.awt.SystemColor;
import java.awt.TextField;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.WindowListener;
import java.beans.PropertyVetoException;
import java.util.ResourceBundle;

import symantec.itools.awt.BorderPanel;

public class FrmEditStartup extends Frame
	implements
		ActionListener,
		ItemListener, KeyListener, WindowListener {

	// Components **********************************************
	Label lblConnType = new Label();
	public Choice CHConn = new Choice();
	private Choice dsg_ch_sm_views = new Choice();

	BorderPanel boPnlUser = new BorderPanel();
	private Choice dsg_ch_context = new Choice();
	Label lblUsername = new Label();
	TextField txtUsername = new TextField();
	Label lblPw = new Label();
	TextField txtPw = new TextField();
	Label lblPwCo = new Label();
	TextField txtPwCo = new TextField();
	Label lblCotxt = new Label();
	TextField txtCotxt = new TextField();
	Label LManagerOf = new Label();
	TextField TManagerOf = new TextField();

	BorderPanel boPnlDialog = new BorderPanel();

	BorderPanel boPnlKerb5 = new BorderPanel();
	Label LKerb5Realm = new Label();
	Label LKerb5KDC = new Label();

	BorderPanel boPnlCertAppl = new BorderPanel();
	Label LCertAppl = new Label();
	Choice ChoCertAppl = new Choice();

	BorderPanel boPnlFailSave = new BorderPanel();
	Label LFailSave = new Label();

	BorderPanel boPnlPath = new BorderPanel();
	Label lblPath = new Label();
	TextField txtPath = new TextField();

	BorderPanel boPnlRemote = new BorderPanel();
	Label lblPSIP = new Label();
	TextField txtPSIP = new TextField();
	Label lblPSIPbak = new Label();
	TextField txtPSIPbak = new TextField();
	Label lblPSPort = new Label();
	Label lblPSTimeout = new Label();
	Label LMuCastGrp = new Label();
	TextField TMuCastGrp = new TextField();
	Button BDefMuCastGrp;
	Label LMuCastTTL = new Label();
	TextField TMuCastTTL = new TextField();
	Button BDefMuCastTTL;

	BorderPanel boPnlWebProfile = new BorderPanel();
	Label lblUrl = new Label();

	BorderPanel boPnlLdapConn = new BorderPanel();
	Label lblLdapIP = new Label();
	Label lblLdapIPBak = new Label();
	Label lblLdapPort = new Label();
	Label lblLdapRoot = new Label();
	Label lblLDAPTimeout = new Label();
	Label lblLdapSys = new Label();
	Choice CHLdapSys = new Choice();
	Label lblLdapInh = new Label();
	Choice cbLdapInh = new Choice();
	Label lblLdapGrpDN = new Label();

	BorderPanel BPMet = new BorderPanel();
	Checkbox chkMetToPS = new Checkbox();
	Label lblMetIP = new Label();
	TextField txtMetIP = new TextField();
	Label lblMetPort = new Label();
	TextField txtMetPort = new TextField();
	Button BDefMetPort = new Button();
	Label lblMetProtocol = new Label();
	Checkbox chkMetUDP = new Checkbox();
	Checkbox chkMetTCP = new Checkbox();

	BorderPanel BPSessMgr = new BorderPanel();
	BorderPanel BPWSP = new BorderPanel();
	BorderPanel BPHTTPProxy = new BorderPanel();
	Button BCnfStartRules;
	Label LHTTP_Proxy_IP = new Label();
	Label LHTTP_Proxy_Port = new Label();
	Label LHttpState = new Label();
	Choice ChoHttpProxyState = new Choice();

	BorderPanel boPnlSSLProvider = new BorderPanel();
	BorderPanel boPnlUserPref = new BorderPanel();
	BorderPanel boPnlActionCertNotTrusted = new BorderPanel();
	Checkbox chk_use_javaSSL;
	Checkbox chk_use_MS_keystore;
	Label lbl_user_keystore = new Label();
	Choice cho_user_keystore = new Choice();
	Label lbl_pkcs11_library_type = new Label();
	Choice cho_pkcs11_library_type = new Choice();
	Label lbl_action_untrusted_cert = new Label();
	Choice cho_action_untrusted_cert = new Choice();

	public PNode pNdSOMSett;
	public String szMsgTitle;
	public ResourceBundle resSOM;

	private boolean bMetToPS = true;
	private boolean bMetUDP = false;
	private boolean bMetTCP = false;

	private String	szUserRem,
			str_pw_rem = "",
			str_pwco_rem = "",
			szContextRem,
			szDisplayPath,
			szPathFromFile,
			szServIP,
			szServIPBak,
			szMetIP,
			szMetPort,
			szMuCastGrpRem,
			szMuCastTTLRem,
			szManagerOfRem;


	private int setupComp() {

		this.setTitle(szMsgTitle + ": " + szDisplayPath);

		pNdSOMSett.writeString("current", szDisplayPath, "");

		// init start settings *********************************
		lblConnType.setText(resSOM.getString("\u11d5"));

		if (CHConn.getItemCount() > 0) {
			CHConn.removeAll();
		}

		CHConn.addItem(resSOM.getString("\u1200"));
		CHConn.addItem(resSOM.getString(StartoptionsManager.bos_rdvpn ?
										"\u1220" : "\u1201"));
		CHConn.addItem(resSOM.getString("\u1202"));
		CHConn.addItem(resSOM.getString("\u1203"));

		if (dsg_ch_context.getItemCount() > 0) {
			dsg_ch_context.removeAll();
		}

      if(!StartoptionsManager.bos_rdvpn)
        dsg_ch_context.addItem(resSOM.getString("\u120f"));
      dsg_ch_context.addItem(resSOM.getString("\u1210"));

      dsg_ch_context.addItem(resSOM.getString("\u1211"));


		if (CHLdapSys.getItemCount() > 0) {
			CHLdapSys.removeAll();
		}

		CHLdapSys.addItem(resSOM.getString("\u1204"));
		CHLdapSys.addItem(resSOM.getString("\u1205"));
		CHLdapSys.addItem(resSOM.getString("\u1206"));
		CHLdapSys.addItem(resSOM.getString("\u1207"));
		CHLdapSys.addItem(resSOM.getString("\u1209"));

		CHLdapSys.addItem(resSOM.getString("\u120e"));
		CHLdapSys.addItem(resSOM.getString("\u121e"));
		CHLdapSys.addItem(" OpenDS");
		CHLdapSys.addItem(" OpenDJ");

		if (cbLdapInh.getItemCount() > 0) {
			cbLdapInh.removeAll();
		}

		cbLdapInh.addItem(resSOM.getString("\u120a"));
		cbLdapInh.addItem(resSOM.getString("\u120b"));
		cbLdapInh.addItem(resSOM.getString("\u120c"));
		cbLdapInh.addItem(resSOM.getString("\u120d"));


		// Border-Labels
		try {
		boPnlUser.setLabel(resSOM.getString("\u12a0"));
		boPnlDialog.setLabel(resSOM.getString("\u12a1"));
		boPnlKerb5.setLabel(resSOM.getString("\u12a5"));
		boPnlCertAppl.setLabel(resSOM.getString("\u12a7"));
		boPnlFailSave.setLabel(resSOM.getString("\u12a6"));
		boPnlPath.setLabel(resSOM.getString("\u11d9"));
		boPnlRemote.setLabel(resSOM.getString("\u12a2"));
		boPnlWebProfile.setLabel(resSOM.getString("\u12a3"));
		boPnlLdapConn.setLabel(resSOM.getString("\u11df"));

		BPMet.setLabel(resSOM.getString("\u12a4"));

		BPSessMgr.setLabel("Session Manager");

		BPWSP.setLabel("WebSecureProxy");

		BPHTTPProxy.setLabel("HTTP Proxy");

		boPnlSSLProvider.setLabel(resSOM.getString("\u12a9"));

		boPnlUserPref.setLabel(resSOM.getString("\u12aa"));

                boPnlActionCertNotTrusted.setLabel(resSOM.getString("\u12ab"));
		} catch (PropertyVetoException e) {
		Log.ds_log.m_log(
		null,
			800,
			"Ignored exception",
			new Integer(103875),
			e);
		}

		lblUsername.setText(resSOM.getString("\u11d0"));
		lblPw.setText(resSOM.getString("\u11e1"));
		lblPwCo.setText(resSOM.getString("\u11e2"));
		lblCotxt.setText(resSOM.getString("\u11d1"));
		LManagerOf.setText(resSOM.getString("\u11f8"));

		lblPath.setText(resSOM.getString("\u11ea"));

		lblPSIP.setText(resSOM.getString(StartoptionsManager.bos_rdvpn ? "\u11c3" : "\u11da"));
		lblPSIPbak.setText(resSOM.getString(StartoptionsManager.bos_rdvpn ? "\u11c4" :
											"\u11db"));
		lblPSPort.setText(StartoptionsManager.bos_rdvpn ? "Port:" : resSOM.getString("\u11d6"));
		lblPSTimeout.setText(resSOM.getString("\u11d7"));
		lblLDAPTimeout.setText(resSOM.getString("\u11d7"));
		lblUrl.setText(resSOM.getString("\u11e0"));
		lblLdapIP.setText(resSOM.getString("\u11e6"));
		lblLdapIPBak.setText(resSOM.getString("\u11eb"));
		lblLdapPort.setText(resSOM.getString("\u11e7"));
		lblLdapRoot.setText(resSOM.getString("\u11e8"));
		lblLdapSys.setText(resSOM.getString("\u11e9"));
		lblLdapInh.setText(resSOM.getString("\u11f3"));
		lblLdapGrpDN.setText(resSOM.getString("\u11f4"));
		LMuCastGrp.setText(resSOM.getString("\u11f7"));
		LMuCastTTL.setText("Time to live");

		lblMetIP.setText(resSOM.getString("\u11f5"));
		lblMetProtocol.setText(resSOM.getString("\u11f6"));

                LHttpState.setText(resSOM.getString("\u1430"));

                ChoHttpProxyState.add(resSOM.getString("\u1431"));
                ChoHttpProxyState.add(resSOM.getString("\u1432"));
                ChoHttpProxyState.add(resSOM.getString("\u1433"));

                LHTTP_Proxy_IP.setText(resSOM.getString("\u2534"));
                LHTTP_Proxy_Port.setText("Port:");

		BCnfStartRules.setLabel(resSOM.getString("\u11c2"));

		LFailSave.setText(resSOM.getString("\u11fa"));

		LKerb5Realm.setText("Kerberos Realm: ");
		LKerb5KDC.setText("Kerberos KDC: ");

		LCertAppl.setText(resSOM.getString("\u95a1"));
		ChoCertAppl.add(resSOM.getString("\u95a2"));
		ChoCertAppl.add(resSOM.getString("\u95a3"));

		txtPw.setEchoChar('*');
		txtPwCo.setEchoChar('*');

    if (dsg_ch_sm_views.getItemCount() > 0) {
      dsg_ch_sm_views.removeAll();
    }
    dsg_ch_sm_views.addItem(this.resSOM.getString("\u1320"));

    dsg_ch_sm_views.addItem(this.resSOM.getString("\u1321"));

    dsg_ch_sm_views.addItem(this.resSOM.getString("\u1322"));

    dsg_ch_sm_views.addItem(this.resSOM.getString("\u1323"));

    lbl_user_keystore.setText(resSOM.getString("\u11fc"));

    if (cho_user_keystore.getItemCount() > 0) {
      cho_user_keystore.removeAll();
    }

    cho_user_keystore.add("None");
    cho_user_keystore.add(resSOM.getString("\u1215"));
    cho_user_keystore.add(resSOM.getString("\u1216"));
    cho_user_keystore.add(resSOM.getString("\u1217"));

    lbl_pkcs11_library_type.setText(resSOM.getString("\u11fd"));


    if (cho_pkcs11_library_type.getItemCount() > 0) {
      cho_pkcs11_library_type.removeAll();
    }


    cho_pkcs11_library_type.add(resSOM.getString("\u1218"));
    cho_pkcs11_library_type.add(resSOM.getString("\u1219"));
    cho_pkcs11_library_type.add(resSOM.getString("\u121a"));
    cho_pkcs11_library_type.add(resSOM.getString("\u121b"));

    lbl_action_untrusted_cert.setText(resSOM.getString("\u11fe"));


    if (cho_action_untrusted_cert.getItemCount() > 0){
    cho_action_untrusted_cert.removeAll();
    }



    cho_action_untrusted_cert.add(resSOM.getString("\u121c"));
    cho_action_untrusted_cert.add(resSOM.getString("\u121d"));



		return 1;
	};

	private void r_chkSysUser_chkCompName_chkUserFromUrl(
		boolean bSel) {

		if (bSel) {
			// remember the entered values and clear the fields
			szUserRem = txtUsername.getText();
			str_pw_rem = txtPw.getText();
			str_pwco_rem = txtPwCo.getText();
			txtUsername.setBackground(SystemColor.textInactiveText);
			txtPw.setBackground(SystemColor.textInactiveText);
			txtPwCo.setBackground(SystemColor.textInactiveText);
			txtUsername.setText("");
			txtPw.setText("");
			txtPwCo.setText("");

		}
		else {
			txtUsername.setText(szUserRem);
			txtPw.setText(str_pw_rem);
			txtPwCo.setText(str_pwco_rem);
			txtUsername.setBackground(Color.white);
			txtPw.setBackground(Color.white);
			txtPwCo.setBackground(Color.white);
		}

		lblUsername.setEnabled(!bSel);
		txtUsername.setEnabled(!bSel);
		lblPw.setEnabled(!bSel);
		txtPw.setEnabled(!bSel);
		lblPwCo.setEnabled(!bSel);
		txtPwCo.setEnabled(!bSel);

	}

	private void m_react_ch_context() {

		int in_sel = -1;

	  if(!StartoptionsManager.bos_rdvpn)
      in_sel = dsg_ch_context.getSelectedIndex();
    else
      in_sel = this.m_idx_to_context(dsg_ch_context.getSelectedIndex());

		switch (in_sel) {
		case 0:
			szContextRem = txtCotxt.getText();
			txtCotxt.setBackground(SystemColor.textInactiveText);
			txtCotxt.setText("");
			txtCotxt.setEnabled(false);
			break;
		case 1:
			txtCotxt.setBackground(Color.white);
			txtCotxt.setText(szContextRem);
			txtCotxt.setEnabled(true);

			break;

		case 2:
			szContextRem = txtCotxt.getText();
			txtCotxt.setBackground(SystemColor.textInactiveText);
			txtCotxt.setText("");
			txtCotxt.setEnabled(false);
			break;
		default:
			Log.ds_log.m_log(
				null,
				800,
				"Unknown selected index " + in_sel,
				new Integer(103874),
				null);

			return;
		}

		return;

	}

                private void r_chk_use_javaSSL(boolean bSel){

                    chk_use_MS_keystore.setEnabled(bSel);
                    lbl_pkcs11_library_type.setEnabled(bSel);
                    cho_pkcs11_library_type.setEnabled(bSel);
                    lbl_user_keystore.setEnabled(bSel);
                    cho_user_keystore.setEnabled(bSel);
                    lbl_action_untrusted_cert.setEnabled(bSel);
                    cho_action_untrusted_cert.setEnabled(bSel);

                     if (bSel) {
                        String sel_str = cho_user_keystore.getSelectedItem();
                        r_cho_user_keystore(sel_str);

                    }


                }

                private void r_cho_user_keystore(String str_selecteditem){

                    if (chk_use_javaSSL.getState()) {
                         if(str_selecteditem == resSOM.getString("\u1216")){

                           cho_pkcs11_library_type.setEnabled(true);
                           lbl_pkcs11_library_type.setEnabled(true);

                          }else{
                            cho_pkcs11_library_type.setEnabled(false);
                            lbl_pkcs11_library_type.setEnabled(false);
                            }
                    }



                }

	private void r_chkManagerOf(boolean bSel) {

		if (bSel) {
			TManagerOf.setBackground(Color.white);
			TManagerOf.setText(szManagerOfRem);
		}
		else {
			szManagerOfRem = TManagerOf.getText();
			TManagerOf.setBackground(SystemColor.textInactiveText);
			TManagerOf.setText("");

		}

		LManagerOf.setEnabled(bSel);
		TManagerOf.setEnabled(bSel);
	}

	private void r_chkDefPath(boolean bSel) {

		if (bSel) {
			szPathFromFile = txtPath.getText();
			txtPath.setBackground(SystemColor.textInactiveText);
			txtPath.setText(".");

		}
		else {
			txtPath.setBackground(Color.white);
			txtPath.setText(szPathFromFile);
		}

		lblPath.setEnabled(!bSel);
		txtPath.setEnabled(!bSel);
	}

	private void r_chkToWeb(boolean bSel, boolean bFillFields) {

		if (bSel) {
			if (!bFillFields) {
				szServIP = txtPSIP.getText();
				szServIPBak = txtPSIPbak.getText();
			}
			txtPSIP.setBackground(SystemColor.textInactiveText);
			txtPSIP.setText("");
			txtPSIPbak.setBackground(SystemColor.textInactiveText);
			txtPSIPbak.setText("");

		}
		else {
			txtPSIP.setText(szServIP);
			txtPSIP.setBackground(Color.white);

			txtPSIPbak.setText(szServIPBak);
			txtPSIPbak.setBackground(Color.white);

		}

		lblPSIP.setEnabled(!bSel);
		lblPSIPbak.setEnabled(!bSel);
		txtPSIP.setEnabled(!bSel);
		txtPSIPbak.setEnabled(!bSel);

	}

	private void r_chkSearchPS(boolean bSel) {


		if (bSel) {
			TMuCastGrp.setBackground(Color.white);
			TMuCastGrp.setText(szMuCastGrpRem);
			TMuCastTTL.setBackground(Color.white);
			TMuCastTTL.setText(szMuCastTTLRem);
		} else {
			szMuCastGrpRem = TMuCastGrp.getText();
			TMuCastGrp.setBackground(SystemColor.textInactiveText);
			TMuCastGrp.setText("");

			szMuCastTTLRem = TMuCastTTL.getText();
			TMuCastTTL.setBackground(SystemColor.textInactiveText);
			TMuCastTTL.setText("");
		}

		LMuCastGrp.setEnabled(bSel);
		TMuCastGrp.setEnabled(bSel);
		BDefMuCastGrp.setEnabled(bSel);

		LMuCastTTL.setEnabled(bSel);
		TMuCastTTL.setEnabled(bSel);
                BDefMuCastTTL.setEnabled(bSel);
	}

        	private void r_chkMet(boolean bSel) {


                    if (bSel) {
				txtMetIP.setBackground(Color.white);
				txtMetPort.setBackground(Color.white);

				chkMetToPS.setState(bMetToPS);
				txtMetIP.setText(szMetIP);
				txtMetPort.setText(szMetPort);

				chkMetUDP.setState(bMetUDP);
				chkMetTCP.setState(bMetTCP);

			}
			else {
				// remember the current settings and clear the fields
				bMetToPS = chkMetToPS.getState();
				szMetIP = txtMetIP.getText();
				szMetPort = txtMetPort.getText();

				bMetUDP = chkMetUDP.getState();
				bMetTCP = chkMetTCP.getState();
				chkMetUDP.setState(false);
				chkMetTCP.setState(false);

				txtMetIP.setBackground(SystemColor.textInactiveText);
				txtMetIP.setText("");
				txtMetPort.setBackground(SystemColor.textInactiveText);
				txtMetPort.setText("");
			}

                    chkMetToPS.setEnabled(CHConn.getSelectedIndex() == 1 && bSel);
			chkMetToPS.setState(bMetToPS && chkMetToPS.isEnabled());

	if (bSel){
        r_chkMetToPS(chkMetToPS.getState());
	}else{
	    	lblMetIP.setEnabled(bSel);
                lblMetPort.setEnabled(bSel);
                txtMetIP.setEnabled(bSel);
                txtMetPort.setEnabled(bSel);
                BDefMetPort.setEnabled(bSel);
	}
                lblMetProtocol.setEnabled(bSel);
                chkMetUDP.setEnabled(bSel);
                chkMetTCP.setEnabled(bSel);
	}

	private void r_chkMetToPS(boolean bSel) {

		bMetToPS = bSel;

		if (bSel) {
			szMetIP = txtMetIP.getText();
			szMetPort = txtMetPort.getText();
			txtMetIP.setBackground(SystemColor.textInactiveText);
			txtMetIP.setText("");
			txtMetPort.setBackground(SystemColor.textInactiveText);
			txtMetPort.setText("");

		}
		else {
			txtMetIP.setText(szMetIP);
			txtMetIP.setBackground(Color.white);

			txtMetPort.setText(szMetPort);
			txtMetPort.setBackground(Color.white);

		}

		lblMetIP.setEnabled(!bSel);
		lblMetPort.setEnabled(!bSel);
		txtMetIP.setEnabled(!bSel);
		txtMetPort.setEnabled(!bSel);
		BDefMetPort.setEnabled(!bSel);

	}
}
