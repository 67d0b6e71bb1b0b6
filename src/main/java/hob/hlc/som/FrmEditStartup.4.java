package hob.hlc.som;

import hob.hlc.HlSet;
import hob.hlc.HlSetsvc;
import hob.hlc.Sat;
import hob.hlc.util.Arrays;
import hob.hlc.utilc.HelperAWT;
import hob.hlc.utilc.HlSetUtil;
import hob.tools.AHM;
import hob.tools.CHM;
import hob.tools.MessageDialog;
import hob.tools.PNode;
import hob.tools.logging.Log;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.WindowListener;
import java.util.Hashtable;
import java.util.ResourceBundle;
import symantec.itools.awt.TabPanel;

/**
 * Frame with tab's for editing startup configurations
 */

public class FrmEditStartup extends Frame implements ActionListener, ItemListener, KeyListener, WindowListener {

    protected HlSet[] pclaHLset;

    protected int[] piRet = new int[1];

    private int iLoadType;

    private int iStatus;

    // resource bundle with texts
    public ResourceBundle resSOM;

    //Ldap Credentials
    private String sLDAPSearchUser, sLDAPSearchUserPw, sLDAPSearchUserStart;
    private String str_ldap_searchattr;
    
    // Labels of fixed tab's
    private String sTabLblWSP = "WSP/HTTP Proxies";
    private String sTabLblVPN = "HOBLink VPN";
    
    // Generic title
    public String szMsgTitle;

    // Number of LDAP key attributes
    public static int iCountLDAPKeys = Arrays.LDAPCOD_SYSGENGEN.length;

    private int ing_ldapuserdefined_srvtype = 2; // server type for user defined entries
    
    private String[] pszKeyAttribs = new String[iCountLDAPKeys];

    private String[] pszGenerKeyAttr = new String[iCountLDAPKeys]; // user defined entries

    TabPanel tabPnl = new TabPanel();

    TextField txtPSPort = new TextField();

    TextField txtPSTimeout = new TextField();

    public Checkbox chkPSSSL;
 
    TextField TMuCastGrp = new TextField();
    TextField TMuCastTTL = new TextField();

    // LDAP tab
    Panel pnlLdap = new Panel();

    Label lblLdapIP = new Label();

    TextField txtLdapIP = new TextField();

    Label lblLdapPort = new Label();

    TextField txtLdapPort = new TextField();

    TextField txtLdapRoot = new TextField();

    TextField txtLDAPTimeout = new TextField();

    Choice CHLdapSys = new Choice();

    Checkbox chkLDAPSSL;
    
    TextField txtMetPort = new TextField();

    private void onCnfStartRules() {

	if (StartoptionsManager.sVPNInstPath == null) {
	    MessageDialog.messageBox(this, szMsgTitle, "No VPN install dir specified: Parameter -d", 1);
	    return;
	}

	final String szID = "administrator";

	HlSet[] pclaHLset = new HlSet[1];

	PNode pnTemp = new PNode();
	pnTemp.writeString("user", szID, "guest");
	pnTemp.writeString("password", "9n98DkI/ghgGf6yWRua=", "");
	pnTemp.writeString("managerof", "essential_rules,firm", "");
	pnTemp.writeString("basepath", StartoptionsManager.sVPNInstPath + "startrules.db", ".");

	pnTemp.writeBool("toweb", false, true);
	pnTemp.writeBool("autologon", true, false);
	pnTemp.writeBool("localconfig", false, true);
	pnTemp.writeBool("showpwchange", true, true);
	pnTemp.writeBool("sysuser", false, true);
	pnTemp.writeBool("savepw", false, false);
	pnTemp.writeInt("conncnfps", 16, 0);

	PNode pnLocalConn = null;
	try {
	    pnLocalConn = HlSetsvc.hConnect(this, null, null, pnTemp, pclaHLset);
	}
	catch (Exception exc) {
	    Log.ds_log.m_log(null, 1000, "Connect failed", new Integer(103889), exc);
	    MessageDialog.messageBox(this, szMsgTitle, "Connect failed: " + exc.getMessage(), 1);
	    return;
	}
	if (pnLocalConn == null)
	    return; // Abort

	String szMgrof = pnLocalConn.readString("managerof", "");
	if (szMgrof.equals("")) {
	    MessageDialog.messageBox(this, szMsgTitle, "No 'ManagerOf' found.", 1);
	    return;
	}

	String sID; // ID of target

	Character cTemp = null;
	HlSetUtil claHlSetUtil = null;

	try {
	    claHlSetUtil = new HlSetUtil();
	    claHlSetUtil.setReferenceEA(pclaHLset[0]);
	    sID = claHlSetUtil.getID(szMgrof);
	    cTemp = new Character(claHlSetUtil.getType(sID));
	}
	catch (Exception ex) {
	    Log.ds_log.m_log(null, 1000, "Exception", new Integer(103888), ex);
	    MessageDialog.messageBox(this, szMsgTitle, ex.getMessage(), 1);
	    return;
	}

	Hashtable<String,Integer> htTrans = new Hashtable<String,Integer>();
	htTrans.put("launcher", new Integer(16));

	try {
	    Class<?> mcdC = Class.forName("hob.vpn.common.gui.TrustNetSat");
	    Sat sat = (Sat) mcdC.newInstance();
	    sat.cfg(this, sID, cTemp, pclaHLset[0], pnLocalConn, htTrans);
	    mcdC = null;
	    sat = null;
	}
	catch(Exception eCfg) {
	    Log.ds_log.m_log(null, 1000, "Exception", new Integer(103886), eCfg);
	    MessageDialog.messageBox(this, szMsgTitle, "Cannot start configuration. See console for more details.", 1);
	}
    }

    private void onHelpTab() {
	int iTab = tabPnl.getCurrentPanelNdx();
	if (iTab < 0) {
	    Log.ds_log.m_log(null, 1000, "iTab=" + iTab, new Integer(103032), null);
	    return;
	}
	String szHelpFile = null;
	String sTabLabel = tabPnl.getLabel(iTab);
	if (sTabLabel.equals(resSOM.getString("\u11b3"))) // Connect Mode Tab
	    szHelpFile = "ExtrasStartupConnModTab.html";
	else if (sTabLabel.equals(resSOM.getString("\u11b1"))) // Login Tab
	    szHelpFile = "ExtrasStartupLoginTab.html";
	else if (sTabLabel.equals(resSOM.getString("\u11b5"))) // Options Tab
	    szHelpFile = "ExtrasStartupOptsTab.html";
	else if (sTabLabel.equals(resSOM.getString("\u11b2"))) // Transports 
	    szHelpFile = "ExtrasStartupConnectTab.html";
	else if (sTabLabel.equals(resSOM.getString("\u11b4"))) // Licent. Tab
	    szHelpFile = "ExtrasStartupLicTab.html";
	else if (sTabLabel.equals(sTabLblVPN)) // VPN Tab
	    szHelpFile = "ExtrasStartupVPNTab.html";
	else if (sTabLabel.equals(sTabLblWSP)) // WSP Tab
	    szHelpFile = "ExtrasStartupWSPTab.html";
	else if (sTabLabel.equals(resSOM.getString("\u11b6"))) // SSL Tab
	    szHelpFile = "ExtrasStartupSSLTab.html";

	if (szHelpFile != null) {
	    setCursor(new Cursor(Cursor.WAIT_CURSOR));
	    CHM.showDoc(resSOM, szHelpFile);
	    setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}
    }

    public String[] m_get_attr_keys(
             final int                 in_idx
    ) throws Exception {
             String              str_msg;
             String[]            ptr_res;
      switch(in_idx) {
         case 1: ptr_res = Arrays.LDAPCOD_SYSGENIBM; break;
         case 2: ptr_res = Arrays.LDAPCOD_SYSGENMSA; break;
         case 3: ptr_res = Arrays.LDAPCOD_SYSGENNSC; break;
         case 4: ptr_res = Arrays.LDAPCOD_SYSGENNOV; break;
         case 5: ptr_res = Arrays.LDAPCOD_SYSGENSIE; break;
         case 6: ptr_res = Arrays.LDAPCOD_SYSGENOPEN; break;
         case 7: ptr_res = Arrays.LDAPCOD_SYSGENGEN; break;
         case 8: ptr_res = Arrays.LDAPCOD_SYS_OPENDS; break;
         case 9: ptr_res = Arrays.LDAPCOD_SYS_OPENDJ; break;
         default:
             str_msg = "Invalid index number for server type: " + in_idx;
             Log.ds_log.m_log(null
                            , 1000
                            , str_msg
                            , "103582"
                            , null
                             );
             throw new Exception("103582: " + str_msg);
      }
      return ptr_res;
    }
    private void setupKeyAttribs(int iIdx) {
	switch (iIdx) {
        case 1:
            pszKeyAttribs = Arrays.LDAPCOD_SYSGENIBM;
            break;
        case 2:
            pszKeyAttribs = Arrays.LDAPCOD_SYSGENMSA;
            break;
        case 3:
            pszKeyAttribs = Arrays.LDAPCOD_SYSGENNSC;
            break;
        case 4:
            pszKeyAttribs = Arrays.LDAPCOD_SYSGENNOV;
            break;
        case 5:
            pszKeyAttribs = Arrays.LDAPCOD_SYSGENSIE;
            break;
        case 6:
            pszKeyAttribs = Arrays.LDAPCOD_SYSGENOPEN;
            break;
        case 7: // General ldap server
            pszKeyAttribs = pszGenerKeyAttr == null ? Arrays.LDAPCOD_SYSGENGEN : pszGenerKeyAttr;
            break;
        case 8: // OpenDS
             pszKeyAttribs = Arrays.LDAPCOD_SYS_OPENDS;
             break;
	    case 9: // OpenDJ
            pszKeyAttribs = Arrays.LDAPCOD_SYS_OPENDJ;
            break;
        default:
            Log.ds_log.m_log(null, 1000, "case iIdx leads to default: " + iIdx, new Integer(103732), null);
            return;
        }
    }

    private void onLdapDet() {
        int nSel = CHLdapSys.getSelectedIndex();
        nSel++;
        setupKeyAttribs(nSel);
        for (int i = 0; i < pszKeyAttribs.length; i++) {
           if (pszKeyAttribs[i] != null) {
                String szTest = pszKeyAttribs[i].trim();
                pszKeyAttribs[i] = szTest.length() > 0 ? szTest : null;
           }
        }
        int[] pnUserDecsn = { 0 };
        // copy the key attributes for the dialog
        String [][] ppszSelAttr = new String [1][ pszKeyAttribs.length ];
                         
        for (int i = 0; i < pszKeyAttribs.length; i++) {
              ppszSelAttr[0][i] = pszKeyAttribs[i] == null ? null :  new String ( pszKeyAttribs[i] );
        } // for
        boolean bol_userdefined = false;
        if (nSel == 7) { // generic
            bol_userdefined = true;
            nSel = ing_ldapuserdefined_srvtype;
        } // if
        DlgLdapOptions dlg = null;
        try{
            dlg = new DlgLdapOptions(this, nSel, bol_userdefined, ppszSelAttr, pnUserDecsn);
            dlg.setModal(true);
            dlg.setVisible(true);
        }catch(Exception exc){
            Log.ds_log.m_log(null, 1000, "Exception", new Integer(103023), exc);
            return;
        }
        if (pnUserDecsn[0] > 0) {
            for (int i = 0; i < pszKeyAttribs.length; i++) {
                if (ppszSelAttr[0][i] != null) {
                    pszKeyAttribs[i] = ppszSelAttr[0][i].trim();
                    if (pszKeyAttribs[i].length() <= 0)
                        pszKeyAttribs[i] = null;
                } else
                    pszKeyAttribs[i] = null;
            } // for
            if (bol_userdefined) {  // remember user input
                if (pszGenerKeyAttr == null)
                    pszGenerKeyAttr = new String[FrmEditStartup.iCountLDAPKeys];
                pszGenerKeyAttr[0] = pszKeyAttribs[0];
                pszGenerKeyAttr[1] = pszKeyAttribs[1];
                pszGenerKeyAttr[2] = pszKeyAttribs[2];
                pszGenerKeyAttr[3] = pszKeyAttribs[3];
                pszGenerKeyAttr[4] = pszKeyAttribs[4];
                pszGenerKeyAttr[5] = pszKeyAttribs[5];
                pszGenerKeyAttr[6] = pszKeyAttribs[6];
                // remember last server type for user defined
                ing_ldapuserdefined_srvtype = dlg.m_get_selected_srv_type(); 
            }
        } // if
    }
    
    private void m_show_ext_opt() {
		 try {
			 final DlgExtOpt dlg = new DlgExtOpt(this);
			 AHM.centerComponent
			         (
					 dlg
			 );
			 dlg.setModal(true);
			 dlg.setVisible(true);
		 } // try
		 catch (Exception e ) {
			 e.printStackTrace();
		 } // catch
    }    	
    	

    private void onLDAPAdvanced() {
	String sOldPw = sLDAPSearchUserPw;
	if (!sOldPw.equals("")) {
	    char[] pchInput = sOldPw.toCharArray(); // old
	    char[] pchUserNm = (sLDAPSearchUser).toCharArray();
	    char[][] ppchPwOutput = new char[1][];
	    if (HlSet.AUrps2(pchInput, pchUserNm, ppchPwOutput))
		sOldPw = new String(ppchPwOutput[0]);
	    else { // report error and leave trans pw empty
		MessageDialog.messageBox(this, szMsgTitle, resSOM.getString("\u9542"), 1);
		sOldPw = "";
	    }
	}

	String[] psTrans = { sLDAPSearchUser, sOldPw, sLDAPSearchUserStart,
		szMsgTitle + " - " + resSOM.getString("\u011b"), str_ldap_searchattr, txtLdapRoot.getText() };

	try {
	    DLdapSearchUser dlg = new DLdapSearchUser(this, psTrans, resSOM);
	    dlg.setModal(true);
	    dlg.setVisible(true);
	}
	catch (Exception exc) {
	    Log.ds_log.m_log(null, 1000, "Exception", new Integer(103347), exc);
	    return;
	}

	if (psTrans[0] != null && psTrans[1] != null) {
	    String sNewPW = psTrans[1];
	    if (!sNewPW.equals("")) {
		char[][] ppchPwd = new char[1][];
		ppchPwd[0] = null;
	    	if (!HlSet.AUrps1(sNewPW.toCharArray(),
			psTrans[0].toCharArray(), ppchPwd)) {
	    	    MessageDialog.messageBox(this, szMsgTitle, resSOM.getString("\u9524"), 1);
	    	    return;
		}
		sNewPW = new String(ppchPwd[0]);
	    }
	    sLDAPSearchUser = psTrans[0]; // User
	    sLDAPSearchUserPw = sNewPW; // PW
	    sLDAPSearchUserStart = psTrans[2]; // User start
	    str_ldap_searchattr = psTrans[4]; // User attr
	}
    }

    private void onDefPortRem() {
        txtPSPort.setText(chkPSSSL.getState() ? String.valueOf(13271) : String.valueOf(13270));
    }
    
    private void onDefMuCastGrp() {
        
        TMuCastGrp.setText("228.72.79.66");
    }

    private void onDefMuCastTTL() {
        
        TMuCastTTL.setText(String.valueOf(1));
    }
    
    private void onDefMetPort() {
    
        txtMetPort.setText(String.valueOf(13270));
    }

    private void onDefPortLdap() {
        txtLdapPort.setText(chkLDAPSSL.getState() ? String.valueOf(636) : String.valueOf(389));
    }

    private void onDefLdapTimeout() {
        txtLDAPTimeout.setText(String.valueOf(300));
    }
    
    private void onDefPSTimeout() {
        txtPSTimeout.setText(String.valueOf(300));
    }

    private void onBrwNamingContext() 
    {
	String sIP = txtLdapIP.getText();
	String sPort = txtLdapPort.getText();
	if (sIP.equals(""))
	    msgTxtIsEmpty(tabPnl, txtLdapIP, lblLdapIP, pnlLdap);
	else if (sPort.equals(""))
	    msgTxtIsEmpty(tabPnl, txtLdapPort, lblLdapPort, pnlLdap);
	else if (!HelperAWT.m_is_str_to_int_valid(txtLdapPort.getText(), "1", "65535", null)) 
	    msgInvalidInt(tabPnl, txtLdapPort, lblLdapPort, pnlLdap, "1", "65535");
	else
	{
	    PNode pNdContxt = getNamingContext(sIP, sPort, chkLDAPSSL.getState());
	    if (pNdContxt == null)
		return; // Abort

	    if (pNdContxt.getAttrCount() < 1) // Server empty
	    {
		MessageDialog.messageBox(this, szMsgTitle, resSOM.getString("\u9562"), 1);
		return;
	    }

	    String[] psSel = new String[1];
	    String[] psTrans = new String[3];
	    psTrans[0] = resSOM.getString("\u2201") + sIP + ":" + sPort;
	    psTrans[1] = resSOM.getString("\u2207");
	    psTrans[2] = resSOM.getString("\u2208");

	    int[] piRet = new int[1];
	    piRet[0] = 0; // Default abort

	    try 
	      {
		DlgList dlg = new DlgList(this, psSel, pNdContxt, piRet, 0,
			DlgList.CM_NAMINGCONTXT, psTrans);

		if (piRet[0] == 0)
		    return;

		dlg.setModal(true);
		dlg.setVisible(true);
	      }
	    catch (Exception exc) 
	      {
		Log.ds_log.m_log(null, 1000, "Exception", new Integer(103123), exc);
		return;
	      }

	    if (psSel[0] != null) 
		txtLdapRoot.setText(psSel[0]);
	}
    }

    void onNew() {
	iStatus = 0;
	iLoadType = 0;
	setupDisplay(0, new PNode(), resSOM.getString("\u0104"));
    }

}
