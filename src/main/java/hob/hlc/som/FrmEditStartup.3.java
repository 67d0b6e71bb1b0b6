package hob.hlc.som;
import hob.tools.CHM;
import hob.tools.MessageDialog;
import hob.tools.PNode;
import hob.tools.logging.Log;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.Point;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import sun.net.util.IPAddressUtil;

import symantec.itools.awt.BorderPanel;
import symantec.itools.awt.TabPanel;

public class FrmEditStartup extends Frame
        implements ActionListener, ItemListener, KeyListener, WindowListener
{
    public boolean bo_ticket_13110 =
        true;
    private boolean bo_syslog_changed = false;
    private boolean bMetToPS = true;
    private boolean bVPN = false;
    private Dialog dlgVPN = null;
    protected int piRet[] = new int[1];
    private PNode ds_pn_syslog = null;
    public PNode ds_pn_syslog_clone = null;
    public PNode pNdVPN = null;
    public ResourceBundle resSOM;
    public ResourceBundle resPAR;
    private String szMetIP;
    private String szMetPort;
    public String szMsgTitle;

    public void setVisible(boolean bo)
    {
        super.setVisible(bo);
    }

    public void addNotify()
    {
        Dimension d;

        // record the size of the window prior to calling parents addNotify.
        d = getSize();
        super.addNotify();

        if(fComponentsAdjusted)
            return;

        // adjust components according to the insets
        Insets insets = getInsets();

        setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);

        Component components[] = getComponents();
        for(int i = 0; i < components.length; i++)
        {
            Point p = components[i].getLocation();
            p.translate(insets.left, insets.top);
            components[i].setLocation(p);
        }
        fComponentsAdjusted = true;
    }

    //Used by addNotify
    boolean fComponentsAdjusted = false;

    Panel pnlMain = new Panel();
    TabPanel tabPnl = new TabPanel();
    BorderPanel boPnlConn = new BorderPanel();
    Label lblConnType = new Label();
    public Choice CHConn = new Choice();
    private Choice dsg_ch_sm_views = new Choice();
    Panel pnlLogon = new Panel();
    BorderPanel boPnlUser = new BorderPanel();
    Checkbox chkSSO, chkCompName, chkUserFromUrl, chkSysUser;
    Label lblUsername = new Label();
    TextField txtUsername = new TextField();
    Label lblPw = new Label();
    TextField txtPw = new TextField();
    Label lblPwCo = new Label();
    TextField txtPwCo = new TextField();
    Checkbox chkSavePw;
    private Choice dsg_ch_context = new Choice();
    Label lblCotxt = new Label();
    TextField txtCotxt = new TextField();
    Checkbox chkManagerOf;
    Label LManagerOf = new Label();
    TextField TManagerOf = new TextField();
    Panel pnlOptions = new Panel();
    BorderPanel boPnlDialog = new BorderPanel();
    public Checkbox chkAutoLogon;
    Checkbox chkAdvanced;
    Checkbox chkShowSaPW;
    Checkbox chkLocalConfig;
    Checkbox chkPwdChange;
    BorderPanel boPnlKerb5 = new BorderPanel();
    Label LKerb5Realm = new Label();
    TextField TKerb5Realm = new TextField();
    Label LKerb5KDC = new Label();
    TextField TKerb5KDC = new TextField();
    BorderPanel boPnlCertAppl = new BorderPanel();
    Label LCertAppl = new Label();
    Choice ChoCertAppl = new Choice();
    BorderPanel boPnlFailSave = new BorderPanel();
    Label LFailSave = new Label();
    TextField TFailSave = new TextField();
    Button dsg_btn_ext_opt;
    Panel pnlLocal = new Panel();
    BorderPanel boPnlPath = new BorderPanel();
    Checkbox chkDefPath;
    Label lblPath = new Label();
    TextField txtPath = new TextField();
    Checkbox CSplitt;
    Panel pnlSpLocal = new Panel();
    Panel pnlRemote = new Panel();
    BorderPanel boPnlRemote = new BorderPanel();
    Checkbox chkToWeb;
    Label lblPSIP = new Label();
    TextField txtPSIP = new TextField();
    Label lblPSIPbak = new Label();
    TextField txtPSIPbak = new TextField();
    Label lblPSPort = new Label();
    TextField txtPSPort = new TextField();
    Button BDefPortRem;
    Label lblPSTimeout = new Label();
    TextField txtPSTimeout = new TextField();
    Button BDefPSTimeout;
    public Checkbox chkPSSSL;
    Checkbox chkSearchPS = new Checkbox();
    Label LMuCastGrp = new Label();
    TextField TMuCastGrp = new TextField();
    Button BDefMuCastGrp;
    Label LMuCastTTL = new Label();
    TextField TMuCastTTL = new TextField();
    Button BDefMuCastTTL;
    Panel pnlSpRemote = new Panel();
    Panel pnlWeb = new Panel();
    BorderPanel boPnlWebProfile = new BorderPanel();
    Checkbox chkDefUrl;
    Checkbox ds_chk_do_auth;
    Label lblUrl = new Label();
    TextField txtUrl = new TextField();
    Panel pnlSpWeb = new Panel();
    Panel pnlLdap = new Panel();
    BorderPanel boPnlLdapConn = new BorderPanel();
    Label lblLdapIP = new Label();
    TextField txtLdapIP = new TextField();
    Label lblLdapIPBak = new Label();
    TextField txtLdapIPBak = new TextField();
    Label lblLdapPort = new Label();
    TextField txtLdapPort = new TextField();
    Label lblLdapRoot = new Label();
    TextField txtLdapRoot = new TextField();
    Button BBrwNamingContext;
    Button BDefPortLdap;
    Label lblLDAPTimeout = new Label();
    TextField txtLDAPTimeout = new TextField();
    Button BDefLDAPTimeout;
    Label lblLdapSys = new Label();
    Choice CHLdapSys = new Choice();
    Button BLdapDet;
    Label lblLdapInh = new Label();
    Choice cbLdapInh = new Choice();
    Label lblLdapGrpDN = new Label();
    TextField txtLdapGrpDN = new TextField();
    Checkbox chkLDAPSSL, chkKerb5;
    Button BLdapAdvanced;
    Panel PJTermOpt = new Panel();
    BorderPanel BPMet = new BorderPanel();
    Checkbox chkMet = new Checkbox();
    Checkbox chkMetToPS = new Checkbox();
    Label lblMetIP = new Label();
    TextField txtMetIP = new TextField();
    Label lblMetPort = new Label();
    TextField txtMetPort = new TextField();
    Button BDefMetPort = new Button();
    Label lblMetProtocol = new Label();
    Panel PMetProt = new Panel();
    Checkbox chkMetUDP = new Checkbox();
    Checkbox chkMetTCP = new Checkbox();
    BorderPanel BPSessMgr = new BorderPanel();
    Checkbox CHidden, CHideHLLAPI, CRunOnce;
    Checkbox dsg_ck_sm_viewbtn_visible;
    Panel PWSP = new Panel();
    Checkbox ChConfWSP_Url, ChSelectWSP;
    BorderPanel BPWSP = new BorderPanel();
    BorderPanel BPHTTPProxy = new BorderPanel();
    Panel PServList = new Panel();
    Button BEditSrv, BDelSrv, BAddSrv;
    Panel PVPN = new Panel();
    BorderPanel bpVPN = new BorderPanel();
    Button BStartVPN, BCnfStartRules;
    Label LHTTP_Proxy_IP = new Label();
    TextField THTTP_Proxy_IP = new TextField();
    Label LHTTP_Proxy_Port = new Label();
    TextField THTTP_Proxy_Port = new TextField();
    Label LHttpState = new Label();
    Choice ChoHttpProxyState = new Choice();
    Panel PSpHTTP = new Panel();
    Panel pnlBtn = new Panel();
    Button BHlp;
    // ssl tab ->
    Panel pnlSSL = new Panel();
    BorderPanel boPnlSSLProvider = new BorderPanel();
    BorderPanel boPnlUserPref = new BorderPanel();
    BorderPanel boPnlActionCertNotTrusted = new BorderPanel();
    CheckboxGroup chkgrp_sslprovider = new CheckboxGroup();
    Checkbox chk_use_javaSSL;
    Checkbox chk_use_hobSSL;
    Checkbox chk_use_MS_keystore;
    Label lbl_user_keystore = new Label();
    Choice cho_user_keystore = new Choice();
    Label lbl_pkcs11_library_type = new Label();
    Choice cho_pkcs11_library_type = new Choice();
    Label lbl_action_untrusted_cert = new Label();
    Choice cho_action_untrusted_cert = new Choice();
    // ssl tab <-

    MenuBar MnBar = new MenuBar();
    Menu MnFile = new Menu();
    MenuItem MnItNew = new MenuItem();
    MenuItem MnItOpen = new MenuItem();
    MenuItem MnItSep1 = new MenuItem("-");
    MenuItem MnItSave = new MenuItem();
    MenuItem MnItSaveAs = new MenuItem();
    MenuItem MnItSep2 = new MenuItem("-");
    MenuItem MnItExit = new MenuItem();

    Menu MnOptions = new Menu();
    MenuItem MnItCreateHtml = new MenuItem();

    Menu MnHelp = new Menu();
    MenuItem MnItHelp = new MenuItem();
    MenuItem MnItSep3 = new MenuItem("-");
    MenuItem MnItAbout = new MenuItem();

    public void windowClosing(WindowEvent e)
    {
        Object src = e.getSource();

        if(src == this)
            onExit();
    }

    public void windowActivated(WindowEvent e)
    {
    }

    public void windowClosed(WindowEvent e)
    {
    }

    public void windowDeactivated(WindowEvent e)
    {
    }

    public void windowDeiconified(WindowEvent e)
    {
    }

    public void windowIconified(WindowEvent e)
    {
    }

    public void windowOpened(WindowEvent e)
    {
    }

    public void itemStateChanged(ItemEvent e)
    {
        Object src = e.getSource();

        if(src == CHConn)
        {
            int iSel = CHConn.getSelectedIndex();
            if(iSel != -1)
            {
                if(!bMetToPS)
                {
                    szMetIP = txtMetIP.getText();
                    szMetPort = txtMetPort.getText();
                } else if(chkMet.getState())
                {
                    MessageDialog.messageBox(this, szMsgTitle, resSOM.getString("\u9553"), 1);
                }
                // refresh the rest
                refreshConnTab(iSel);
            }
        } else if(src == dsg_ch_context)
            m_react_ch_context();
        else if(src == chkKerb5)
        {
            if(e.getStateChange() == ItemEvent.SELECTED)
            {
                String sLdapRoot = txtLdapRoot.getText();

                if(sLdapRoot.equals(""))
                {
                    MessageDialog.messageBox(this, szMsgTitle,
                            MessageFormat.format(resPAR.getString("\u1209"), new Object[]
                    {
                        lblLdapRoot.getText()
                    }), 1);
                    chkKerb5.setState(false);
                    return;
                }

                StringTokenizer st = new StringTokenizer(sLdapRoot, ",");
                String sToken, sKerbRealm = "";
                int iTemp;

                while(st.hasMoreTokens())
                {
                    sToken = st.nextToken();
                    if((iTemp = sToken.indexOf("=")) != -1)
                    {
                        sKerbRealm += sToken.substring(iTemp + 1);
                        sKerbRealm += ".";
                    }
                }

                sKerbRealm = sKerbRealm.toUpperCase(Locale.ENGLISH);
                sKerbRealm = sKerbRealm.substring(0, sKerbRealm.length() - 1);
                String sLdapIP = txtLdapIP.getText();

                if(IPAddressUtil.isIPv4LiteralAddress(sLdapIP) ||
                        IPAddressUtil.isIPv6LiteralAddress(sLdapIP))
                {
                    MessageDialog.messageBox(this, szMsgTitle,
                            MessageFormat.format(resSOM.getString("\u95b6"), new Object[]
                    {
                        sLdapIP, sKerbRealm
                    }), 1);
                }

                if(MessageDialog.messageBox(this, szMsgTitle,
                        MessageFormat.format(resSOM.getString("\u95b3"), new Object[]
                {
                    tabPnl.getLabel(2), LKerb5Realm.getText(), sKerbRealm, LKerb5KDC.getText(), sLdapIP
                }), 12) != 4)
                    return;
                TKerb5Realm.setText(sKerbRealm);
                TKerb5KDC.setText(txtLdapIP.getText());
            }
        } else if(src == chkCompName)
            r_chkSysUser_chkCompName_chkUserFromUrl(chkUserFromUrl.getState() || chkSysUser.getState() || chkCompName.getState());
        else if(src == chkUserFromUrl)
            r_chkSysUser_chkCompName_chkUserFromUrl(chkUserFromUrl.getState() || chkSysUser.getState() || chkCompName.getState());
        else if(src == chkSysUser)
            r_chkSysUser_chkCompName_chkUserFromUrl(chkUserFromUrl.getState() || chkSysUser.getState() || chkCompName.getState());
        else if(src == chkManagerOf)
            r_chkManagerOf(chkManagerOf.getState());
        else if(src == chkDefPath)
            r_chkDefPath(chkDefPath.getState());
        else if(src == chkToWeb)
            r_chkToWeb(chkToWeb.getState(), false);
        else if(src == chkSearchPS)
            r_chkSearchPS(chkSearchPS.getState());
        else if(src == chkDefUrl)
            r_chkDefUrl(chkDefUrl.getState());
        else if(src == CHLdapSys)
            r_CHLdapSys(CHLdapSys.getSelectedIndex());
        else if(src == cbLdapInh)
            r_cbLdapInh(cbLdapInh.getSelectedIndex());
        else if(src == chkMet)
            r_chkMet(e.getStateChange() == ItemEvent.SELECTED);
        else if(src == chkMetToPS)
            r_chkMetToPS(chkMetToPS.getState());
        else if(src == ChoHttpProxyState)
            r_ChoHttpProxyState(ChoHttpProxyState.getSelectedIndex() == 2);
        else if(src == ChSelectWSP)
            r_Detect();
        else if(src == chk_use_javaSSL)
        {
            r_chk_use_javaSSL(chk_use_javaSSL.getState());
        } else if(src == chk_use_hobSSL)
        {
            r_chk_use_javaSSL(chk_use_javaSSL.getState());
        } else if(src == cho_user_keystore)
        {
            r_cho_user_keystore(cho_user_keystore.getSelectedItem());
        }
    }

    public void actionPerformed(ActionEvent e)
    {
        Object src = e.getSource();

        if(src == BHlp)
            onHelpTab();
        else if(src == BDefPortRem)
            onDefPortRem();
        else if(src == BDefPSTimeout)
            onDefPSTimeout();
        else if(src == BDefMuCastGrp)
            onDefMuCastGrp();
        else if(src == BDefMuCastTTL)
            onDefMuCastTTL();
        else if(src == BDefPortLdap)
            onDefPortLdap();
        else if(src == BBrwNamingContext)
            onBrwNamingContext();
        else if(src == BLdapDet)
            onLdapDet();
        else if(src == BDefLDAPTimeout)
            onDefLdapTimeout();
        else if(src == BLdapAdvanced)
            onLDAPAdvanced();
        else if(src == BDefMetPort)
            onDefMetPort();
        else if(src == MnItNew)
            onNew();
        else if(src == MnItOpen)
            onOpen();
        else if(src == MnItSave)
            onSave(null);
        else if(src == MnItSaveAs)
            onSaveAs();
        else if(src == MnItExit)
            onExit();
        else if(src == MnItCreateHtml)
            onCreateHtml(null);
        else if(src == BStartVPN)
            onVPN();
        else if(src == BCnfStartRules)
            onCnfStartRules();
        else if(src == dsg_btn_ext_opt)
            m_show_ext_opt();
        else if(src == MnItHelp)
            onHelp();
        else if(src == MnItAbout)
            onAbout();
        else if(src == BAddSrv)
            onAddEditSrv(true/*true=Add,false=Modify*/);
        else if(src == BEditSrv)
            onAddEditSrv(false);
        else if(src == BDelSrv)
            onDelSrv();
    }

    public void keyReleased(KeyEvent e)
    {
        int nKeyCode = e.getKeyCode();

        if(nKeyCode == KeyEvent.VK_ESCAPE)
            onExit();
        else if(nKeyCode == KeyEvent.VK_F1)
            onHelpTab();
        else if(nKeyCode == KeyEvent.VK_ENTER)
        {
            Object src = e.getSource();

            if(src == BHlp)
                onHelpTab();
            else if(src == BDefPortRem)
                onDefPortRem();
            else if(src == BDefPSTimeout)
                onDefPSTimeout();
            else if(src == BDefMuCastGrp)
                onDefMuCastGrp();
            else if(src == BDefMuCastTTL)
                onDefMuCastTTL();
            else if(src == BDefPortLdap)
                onDefPortLdap();
            else if(src == BBrwNamingContext)
                onBrwNamingContext();
            else if(src == BLdapDet)
                onLdapDet();
            else if(src == BDefLDAPTimeout)
                onDefLdapTimeout();
            else if(src == BLdapAdvanced)
                onLDAPAdvanced();
            else if(src == dsg_btn_ext_opt)
                m_show_ext_opt();
            else if(src == BDefMetPort)
                onDefMetPort();
            else if(src == BStartVPN)
                onVPN();
            else if(src == BCnfStartRules)
                onCnfStartRules();
            else if(src == BAddSrv)
                onAddEditSrv(true/*true=Add,false=Modify*/);
            else if(src == BEditSrv)
                onAddEditSrv(false);
            else if(src == BDelSrv)
                onDelSrv();

            e.consume();
        }
    }

    public void keyTyped(KeyEvent e)
    {
    }

    public void keyPressed(KeyEvent e)
    {
    }

    void onHelp()
    {
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        CHM.showDoc(resSOM,
                "StartupOptMngr.html");
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    void onAbout()
    {
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        try
        {
            // create DlgAbout instance as a modal dialog..
            DlgAboutSOM dlg = new DlgAboutSOM(this);

            dlg.setModal(true);
            dlg.setVisible(true);
        } catch(Exception exc)
        {
            Log.ds_log.m_log(
                    null,
                    800,
                    "Ignored Exception",
                    new Integer(103074),
                    exc);
        }
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    private void onVPN()
    {

        if(bVPN && dlgVPN != null)
        {
            boolean bChkAutoLogonWasCheckedBeforeVPN;
            boolean bChkAutoLogonWasEnabledBeforeVPN;
            PNode pNdVPN_bak;

            bChkAutoLogonWasCheckedBeforeVPN = chkAutoLogon.getState();
            bChkAutoLogonWasEnabledBeforeVPN = chkAutoLogon.isEnabled();
            pNdVPN_bak = (PNode) pNdVPN.clone();

            if(bo_ticket_13110)
            {
                ds_pn_syslog_clone = (PNode) ds_pn_syslog.clone();
            }

            piRet[0] = 0;

            try
            {
                dlgVPN.setModal(true);
                dlgVPN.setVisible(true);
            } catch(Exception exc)
            {
                Log.ds_log.m_log(
                        null,
                        1000,
                        "Exception.",
                        new Integer(103175),
                        exc);
                return;
            }

            if(piRet[0] == -2) // restore the state from before the dialog
            {
                pNdVPN = (PNode) pNdVPN_bak.clone();
                chkAutoLogon.setEnabled(bChkAutoLogonWasEnabledBeforeVPN);
                chkAutoLogon.setState(bChkAutoLogonWasCheckedBeforeVPN);
            } else
            {
                if(bo_ticket_13110)
                {
                    if(!ds_pn_syslog_clone.bXML &&
                            !ds_pn_syslog_clone.encode().equals(ds_pn_syslog.encode()))
                    {

                    }
                    else if(ds_pn_syslog_clone.bXML &&
                            !ds_pn_syslog_clone.encodeXML().equals(ds_pn_syslog.encodeXML()))
                    {

                    }
                    else
                    {
                        return;
                    }

                    bo_syslog_changed = true;
                    ds_pn_syslog = (PNode) ds_pn_syslog_clone.clone();
                }
            }
        } else
            Log.ds_log.m_log(null, 800,
                    "VPN plugin not installed.",
                    new Integer(103209), null);
    }
}
