package hob.hlc.som;
import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.hlc.utilc.HelperAWT;
import hob.tools.CHM;
import hob.tools.ImgViewer;
import hob.tools.MessageDialog;
import hob.tools.PNode;
import hob.tools.logging.Log;
import java.awt.Checkbox;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.WindowListener;
import java.beans.PropertyVetoException;
import java.util.ResourceBundle;

import symantec.itools.awt.BorderPanel;
import symantec.itools.awt.TabPanel;

public class FrmEditStartup extends Frame 
    implements ActionListener, 
               ItemListener, 
               KeyListener,
               WindowListener
{
    
    public boolean bo_ticket_13110 = true;
    
    private ImgViewer img;
    private Image image;
    
    private PNode pNdActual = null;
    private PNode pNdLastSaved = null;
    private PNode ds_pn_syslog = null;
    private boolean bo_syslog_changed = false;

    protected int[] piRet = new int[1];
    public int iCallMode = 1;

    //loadType and status of application
    private int iLoadType;
    private int iStatus;
    
    public boolean bConnToPS;
    private static int iCOUNT_FIXED_TABS = 3;

    //cmd properties
    private String sLanguage;
    private boolean bMetToPS = true;

    private boolean bNeedToSave = false;
    private boolean bVPN = false;
    private boolean bJTerm = false;

    public PNode pNdVPN = null;
    private PNode pNdVPN_LastSaved = null;
    public PNode pNdSOMSett;
    public ResourceBundle resSOM;
    
    private String sHTTP_Proxy_IP;    //support of metaserver via http tunnel
    private String sHTTP_Proxy_Port;
    private String sStartupAdmin;
    private String szContextRem;
    private String szManagerOfRem;
    public String sDefLastLAN;
    private String szLastLDAPPort;
    private String szLastPSPort;
    private String szLastSaved = "";
    private String sLDAPSearchUser;
    private String sLDAPSearchUserPw;
    private String sLDAPSearchUserStart;
    private String str_ldap_searchattr;

    private String sTabLblWSP = "WSP/HTTP Proxies";
    private String sTabLblVPN = "HOBLink VPN";

    //bucket for the store extractions done in this class
    private String szLdapRoot;
    public String szLogPort;
    private String szMetIP;
    private String szMetPort;
    public String szMgmPort;
    private String szMsg;
    public String szMsgTitle;
    private String szMuCastGrpRem;
    private String szMuCastTTLRem;
    private String szPathFromFile;
    private String szPw;
    private String szServIP;
    private String szServIPBak;
    private String szUserRem;
    private String szWebUrl;

    private String[] pszLoadPath;
    protected int in_co_type = 0;
    protected int in_write_to = 0;
    protected int in_fail_save = 0;
    protected int in_dotrace = 0;
    protected boolean bo_write_enable = true;
    protected boolean bo_hxml_format = false;
    protected String str_tcptrace = "";

    //controls in the form
    TabPanel tabPnl = new TabPanel();
    BorderPanel boPnlConn = new BorderPanel();

    TextField txtUsername = new TextField();
    TextField txtPw = new TextField();
    TextField txtPwCo = new TextField();
    TextField txtCotxt = new TextField();

    //Grouped controls
    TextField TManagerOf = new TextField();
    Panel pnlLocal = new Panel();
    TextField txtPath = new TextField();
    Panel pnlRemote = new Panel();
    TextField txtPSIP = new TextField();
    TextField txtPSIPbak = new TextField();
    TextField txtPSPort = new TextField();

    Panel pnlWeb = new Panel();
    TextField txtUrl = new TextField();
    
    Panel pnlLdap = new Panel();
    TextField txtLdapPort = new TextField();
    TextField txtLdapRoot = new TextField();
    TextField txtLdapGrpDN = new TextField();

    Panel PJTermOpt = new Panel();
    Checkbox chkMet = new Checkbox();
    Checkbox chkMetToPS = new Checkbox();
    
    Panel PWSP = new Panel();
    Panel PVPN = new Panel();
    Panel pnlSSL = new Panel();
    
    
    private PNode onOpen () {
        
        PNode pnRet;
        String [] pszFiName=new String[2];  //[0] pathname; [1] filename
        piRet[0] = 0;
        try{
            DlgLoadSave dlg=new DlgLoadSave (this, pszFiName, 0, piRet, 0, sStartupAdmin);
            if(piRet[0] == 0)
                return null;
            dlg.setModal(true);
            dlg.setVisible(true);
        }
        catch (Exception exc) {
            Log.ds_log.m_log(null, 1000, "Exception", new Integer(103005), exc);
            return null;
        }
        if(piRet[0] == -2)
            return null;
            
        pnRet = null;
        switch(piRet[0]){
        case 1: 
        case 3:
            if(pszFiName[0] == null){
                Log.ds_log.m_log(null, 1000, "pszFiName[0] == null", new Integer(103007), null);
                return null;
            }

            //get the start profile from the file
            pnRet = HelperAWT.getFileAsPnode(pszFiName[0]);
            break;
        case 2:
            if(pszFiName[0] == null){
                Log.ds_log.m_log(null, 1000, "pszFiName[0] == null", new Integer(103009), null);
                return null;
            }
            if(!bConnToPS)
                bConnToPS = connectPS();
            if(!bConnToPS) {
                return null;
            }
            PNode pNdCom = new PNode();
            pNdCom.writeInt ("cmd", 95, -1);
            pNdCom.writeString ("name", pszFiName[0], pszFiName[0] + " ");
            pnRet = sendHLGeneric(pNdCom, null);
            if(pnRet == null){
                szMsg = resSOM.getString("\u9502") + pszFiName[0] + resSOM.getString("\u9503")
                    + resSOM.getString("\u9504");
                MessageDialog.messageBox(this, szMsgTitle, szMsg, 1);

                //get a list of files from the profile server
                String szSelFi = getFiNaFromList (0);
                if(szSelFi == null)
                    return null;
                pNdCom = new PNode();
                pNdCom.writeInt ("cmd", 95, -1);
                pNdCom.writeString ("name", szSelFi, szSelFi + " ");
                pnRet = sendHLGeneric(pNdCom, null);
            }
            break;
        default:
            Log.ds_log.m_log(null, 1000, "wrong parameter " + piRet[0], new Integer(103029), null);
            return null;
        }

        if(pnRet == null) {
            return null;
        }

        if(pszFiName[1] == null){
            pszFiName[1] = "<untitled>";
        }

        iLoadType = piRet[0];

        //remember paths for later saving
        pszLoadPath = pszFiName;
        
        //write defaults before override with read content
        szUserRem = "guest";
        txtUsername.setText("");
        szPw = null;
        txtPw.setText("");
        txtPwCo.setText("");
        szContextRem = "";
        txtCotxt.setText("");
        szManagerOfRem = "";
        TManagerOf.setText("");
        szPathFromFile = ".";
        szMetIP = "";
        szMetPort = String.valueOf(13270);
        txtPath.setText("");
        szWebUrl = "";
        txtUrl.setText("");
        szServIP = "";
        txtPSIP.setText("");
        szServIPBak = "";
        txtPSIPbak.setText("");

        //default multicast group address and a TTL of 1
        szMuCastGrpRem = "228.72.79.66";
        szMuCastTTLRem = String.valueOf(1);
        szLastPSPort = String.valueOf(13270);

        szLastLDAPPort = String.valueOf(389);

        sHTTP_Proxy_IP = "";
        sHTTP_Proxy_Port = String.valueOf(8080);

        txtLdapPort.setText("");
        szLdapRoot = "";
        txtLdapRoot.setText("");
        txtLdapGrpDN.setText("");

        //advanced for tracing and others
        szMgmPort = String.valueOf(13274);
        szLogPort = String.valueOf(13272);

        //advanced for ldap configuration
        sLDAPSearchUser = "";
        sLDAPSearchUserPw = "";
        sLDAPSearchUserStart = "";
        str_ldap_searchattr = "";

        in_fail_save = 0;  //the rest is in the file

        bo_write_enable = true; 
        bo_hxml_format = false; 

        in_dotrace = 0;
        str_tcptrace = "";
        in_write_to = 0;

        setupDisplay(1, pnRet, (piRet[0] == 1 || piRet[0] == 3) ? pszFiName[0] : pszFiName[1]);
        
        // remember loaded file as recent file
        pNdSOMSett.writeInt("oldvalue", piRet[0]-1, 0 );
        if (piRet[0] == 1 || piRet[0] == 3) {
          pNdSOMSett.getNode("hxml").writeString("lan", pszFiName[0],sDefLastLAN);
        } else if (piRet[0] == 2) {
          pNdSOMSett.getNode("hxml").writeString("remote", pszFiName[1],"startup.xml");
        }

        iStatus = 1;
        return pnRet;
    }
    
    private int onSave (byte[] pbyToSave) {
        if(pszLoadPath == null || pszLoadPath[0] == null || pszLoadPath[1] == null
            || (iLoadType != 1 && iLoadType != 2 && iLoadType != 3)
            || iLoadType == 16){
            return onSaveAs();
        }
        
        if(pbyToSave == null) {
            pNdActual = getFields();
            if(pNdActual == null){                                                             //cannot fill active display
                return -1;
            }
            
            //reminder with addins dirc and preferences maybe changed
            if(bVPN){
                if(!HelperAWT.isPNodeEmpty(pNdVPN,false))
                    pNdActual.addNode(pNdVPN);
                if(bo_ticket_13110 && !HelperAWT.isPNodeEmpty(ds_pn_syslog,false))
                    pNdActual.addNode(ds_pn_syslog);
            }
            pbyToSave = pNdActual.toByteArray();
        }
        PNode pnTemp = new PNode(pbyToSave);
        pnTemp.writeInt("filetype", 1, 0); //for xml ;-)
        PNode pnToSave = setFlagXML(pnTemp, iLoadType == 1 || iLoadType == 3 ? pszLoadPath[0] : pszLoadPath[1]);
        
        if(!saveFile(iLoadType, pnToSave.toByteArray(), pszLoadPath, 0))
            return -1;
        if(bVPN){
            if (pNdActual != null)
                pNdActual.delNode("VPN");
            if(bo_ticket_13110){
                bo_syslog_changed = false;
            }
        }
        pNdLastSaved=pNdActual;
        if(bVPN)
            pNdVPN_LastSaved=(PNode)pNdVPN.clone();
        iStatus = 1;
        return 1;  //ok
    }

    private PNode setFlagXML(PNode pnTrans, String sFilename){
        PNode pnRet = (PNode)pnTrans.clone();
        if(sFilename.endsWith(".xml"))
            pnRet.bXML=true;
        return pnRet;
    }
    
    private int onSaveAs(){
        pNdActual = getFields();
        if(pNdActual == null) {                                                                //cannot fill active display
            return -1;
        }
        
        //reminder with VPN and preferences maybe changed
        if(bVPN){
            if(!HelperAWT.isPNodeEmpty(pNdVPN,false))
                pNdActual.addNode(pNdVPN);
            if(bo_ticket_13110 && !HelperAWT.isPNodeEmpty(ds_pn_syslog,false))
                pNdActual.addNode(ds_pn_syslog);
        }
        
        String [] pszFiName=new String[2];
        pszFiName[1] = ".xml";
        piRet[0] = 0;
        try{
            DlgLoadSave dlg = new DlgLoadSave (this, pszFiName, 1, piRet, 0);
            if(piRet[0] == 0){
                return -1;
            }
            dlg.setModal(true);
            dlg.setVisible(true);
        }
        catch (Exception exc) {
            Log.ds_log.m_log(null, 1000, "Exception", new Integer(103880), exc);
            return -1;
        }
        if(piRet[0] == -2){
            return -1;
        }

        if(pszFiName[0] == null || pszFiName[1] == null){
            Log.ds_log.m_log(null, 1000, "pszFiName[0/1] == null", new Integer(103007), null);
            return -1;
        }
        pszLoadPath = pszFiName;
        PNode pnToSave = setFlagXML(pNdActual, iLoadType == 1 || iLoadType == 3 ? pszFiName[0] : pszFiName[1]);
        
        if(!saveFile(piRet[0], pnToSave.toByteArray(), pszFiName, 0))
            return -1;
        
        if(bVPN){
            pNdActual.delNode("VPN");
            pNdVPN_LastSaved=(PNode)pNdVPN.clone();
        }
            
        pNdLastSaved=pNdActual;
        iLoadType = piRet[0];
        setTitle(szMsgTitle + ": " + (piRet[0] == 1 ? pszFiName[0] : pszFiName[1])); 
        pNdSOMSett.writeString("current", piRet[0] == 1 ? pszFiName[0] : pszFiName[1], "");

        iStatus = 1;

        if (bVPN) return 0;
        
        //ask whether an html file shall be created
        if (MessageDialog.messageBox(this, szMsgTitle, resSOM.getString("\u9532"), 
                         12) != 4) 
            return 0;

        return onCreateHtml(pszFiName[1]);
    }
    
    void onExit () {
        String szEnd;
        int iPos;
        
        if(iLoadType == 0){  //new without a file opened

            int iRet = MessageDialog.messageBox(this, szMsgTitle, resSOM.getString("\u9550"), 
                                                14);
            if(iRet == 4){                                                  //user want run
                if(onSaveAs() < 0){                 //-1 wasn't saved                          //cancel, user not want run
                    return;
                }
            }
            else
                if(iRet == 2)
                    return;
            doExit();
            return;
        }

        pNdActual = getFields();
        if(pNdActual == null){                                                                 //cannot fill active display
            if(MessageDialog.messageBox(this, szMsgTitle, resSOM.getString("\u9551"), 
                                        12) == 4){
                doExit();
            }                                                                                  //cancel, user not want run
            return;
        }
        
        //After startup if save both PNodes become with each :timestamp set
        //so time truncate encoding here
        String szActual = pNdActual.encode();
        byte[] pbyWithTimestamp = pNdActual.toByteArray();
        
        szEnd="";

        iPos = szActual.indexOf("timestamp");
        if(iPos != -1){
            if(iPos+25<szActual.length())
                szEnd = szActual.substring(iPos-1+25);
            szActual = szActual.substring(0,iPos-1) + szEnd;
        }
        szEnd="";
        iPos = szLastSaved.indexOf("timestamp");
        if(iPos != -1){
            if(iPos+25<szLastSaved.length())
                szEnd = szLastSaved.substring(iPos-1+25);
            szLastSaved = szLastSaved.substring(0,iPos-1) + szEnd;
        }
        
      boolean bAddInsChanged = false;
      if(bVPN){
        if(!pNdVPN_LastSaved.encode().equals(pNdVPN.encode()))
          bAddInsChanged = true;
        if(bo_syslog_changed)
          bAddInsChanged = true;
      }
      
      if(szLastSaved.equals(szActual) && !bAddInsChanged && !bNeedToSave) {
        if(bVPN){
            if(!HelperAWT.isPNodeEmpty(pNdVPN,false))
              pNdActual.addNode(pNdVPN);
            if(bo_ticket_13110 && !HelperAWT.isPNodeEmpty(ds_pn_syslog,false))
              pNdActual.addNode(ds_pn_syslog);
        }
      }
      else{               //something changed, ask to store
          bNeedToSave = true;
          int iRet = MessageDialog.messageBox(this, szMsgTitle, resSOM.getString("\u9550"), 
                                              14);

          if(iRet == 4){
            if(bVPN){
                if(!HelperAWT.isPNodeEmpty(pNdVPN,false)){
                  pNdActual.addNode(pNdVPN); //reminder with special dirc maybe changed
                }
                if(bo_ticket_13110 && !HelperAWT.isPNodeEmpty(ds_pn_syslog,false))
                  pNdActual.addNode(ds_pn_syslog);
                pbyWithTimestamp = pNdActual.toByteArray();
            }
            if(onSave(pbyWithTimestamp) < 0){ //-1 wasn't saved        //cancel, user not want run
                return;
            }
          }
          else
            if(iRet == 2)
                return;
            else
              if(iRet == 8){
                if(bVPN){
                  if(!HelperAWT.isPNodeEmpty(pNdVPN,false)){
                    pNdActual.addNode(pNdVPN); //reminder with special dirc maybe changed
                  }
                  if(bo_ticket_13110 && !HelperAWT.isPNodeEmpty(ds_pn_syslog,false))
                    pNdActual.addNode(ds_pn_syslog);
                }
                bNeedToSave = false; //if clicked no, yes will be another save even not changes come
              } 
      }                                                                                 
        doExit();
    }
    
    private void refreshConnTab(int iCoType){
        in_co_type = iCoType;
        String szFile = "/hob/img/";
        szLastPSPort = txtPSPort.getText ();
        szLastLDAPPort = txtLdapPort.getText ();
        
        int iTabPnlCounts = tabPnl.countTabs();
        if (iTabPnlCounts > iCOUNT_FIXED_TABS) {
            
            //switch to first panel because next could be ssl with checkbox
            //which cannot remove
            try {
              tabPnl.setCurrentPanelNdx(0);
            }
            catch (PropertyVetoException e) {
              Log.ds_log.m_log(null, 800, "Ignored exception",new Integer(103879), e);
            }

            for (int i = iTabPnlCounts-1; i > iCOUNT_FIXED_TABS-1; i--) {
                tabPnl.removeTabPanel(i);
            }
        }
        
        switch(iCoType){
        case 0:
            tabPnl.addTabPanel(resSOM.getString("\u11b2"), true, pnlLocal,
                               iCOUNT_FIXED_TABS);
            szFile += "Local" + sLanguage + ".gif";
            break;
        case 1:
            tabPnl.addTabPanel(resSOM.getString("\u11b2"), true, pnlRemote,
                               iCOUNT_FIXED_TABS);
            szFile += "EntprServer" + sLanguage + ".gif";
            break;
        case 2:
            tabPnl.addTabPanel(resSOM.getString("\u11b2"), true, pnlWeb,
                               iCOUNT_FIXED_TABS);
            szFile += "WebProfil" + sLanguage + ".gif";
            break;
        case 3:
            tabPnl.addTabPanel(resSOM.getString("\u11b2"), true, pnlLdap,
                               iCOUNT_FIXED_TABS);
            szFile += "LDAP" + sLanguage + ".gif";
            break;
        default:
            szMsg = "Invalid connection type.\nExecution will be stopped.";
            MessageDialog.messageBox(this, szMsgTitle, szMsg, 1);
            System.exit(0);
        }
        
        if((iCallMode & 4) != 4
          && bJTerm){
            tabPnl.addTabPanel(resSOM.getString("\u11b4"), true, PJTermOpt);
            if(chkMet.getState()){
                if(iCoType == 1){
                    chkMetToPS.setEnabled(true);
                    chkMetToPS.setState(bMetToPS);
                }
                else{
                    chkMetToPS.setEnabled(false);
                    chkMetToPS.setState(false);
                }
                r_chkMetToPS(chkMetToPS.getState());
            }
            tabPnl.addTabPanel(sTabLblWSP, true, PWSP);
        }
        tabPnl.addTabPanel(resSOM.getString("\u11b6"), true, pnlSSL);
        if(bVPN)
          tabPnl.addTabPanel(sTabLblVPN, true, PVPN);
        
        //get the image
        if(img != null)
            boPnlConn.remove(img);
        image = CHM.getResourceImg(getClass(), szFile);
        if(image != null){
            img = new ImgViewer(image);
            boPnlConn.add(img, new GridBagConstraintsHOBc(0, 1, 3, 1, 1.0, 1.0,
                                                          10, 1,
                                                          new Insets(5, 10, 5, 10), 0, 0));
        }
        else{
            Log.ds_log.m_log(null, 800, "Cannot load image " + szFile,new Integer(103092), null);
        }

        boPnlConn.validate();
        tabPnl.validate();
    }
}
