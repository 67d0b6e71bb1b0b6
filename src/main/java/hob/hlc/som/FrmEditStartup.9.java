package hob.hlc.som;
import hob.hlc.HlSet;
import hob.hlc.utilc.HelperAWT;
import hob.tools.CHM;
import hob.tools.MList;
import hob.tools.MessageDialog;
import hob.tools.PNode;
import hob.tools.Startup;
import hob.tools.logging.Log;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.WindowListener;
import java.io.File;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;

import symantec.itools.awt.BorderPanel;
import symantec.itools.awt.TabPanel;

//#########################################################################
/**
 * Frontend for changing the start-up settings.
 */

public class
FrmEditStartup extends Frame implements ActionListener, ItemListener, KeyListener, WindowListener
{
  /** Start dialog if startet with args */
  private boolean   bStartedWithArgV = false;

  public boolean bEnableRemoteMgnt;

  /** Second wsp server list */
  private MList MLServList;

  private PNode pNdLastSaved = null;

  /** strings for translations */
  public ResourceBundle resSOM;

  // Helper to store old structure information
  private Startup su;

  private  String szLastSaved = "";

  private String sLDAPSearchUser;
  private String sLDAPSearchUserPw;
  private String sLDAPSearchUserStart;
  private String str_ldap_searchattr;

  public String szLogPort;
  public String szMgmPort;

  /** String to tell the user */
  private  String szMsg;

  public String szMsgTitle;

  private int ing_ldapuserdefined_srvtype = 2;

  /** used in ready form and in rewrite start */
  private String[] pszKeyAttribs = new String[iCountLDAPKeys];

  /** used for show/get Gener key attributes */
  private String[] pszGenerKeyAttr = new String[iCountLDAPKeys];

  // add the properties for the radiobuttons
  protected int     in_write_to   = 0;
  protected int     in_fail_save  = 0;
  protected int     in_dotrace    = 0;
  protected boolean bo_write_enable = true;
  protected boolean bo_hxml_format  = false;
  protected String  str_tcptrace ="";
  // end add

  /** tabpanel containing the configuration settings */
  TabPanel tabPnl = new TabPanel();

  /** The box with all connections */
  public Choice CHConn = new Choice();

  /**
   * The view from the supervisor.
   */
  private Choice dsg_ch_sm_views  = new Choice();

  /** Panel für die Logon-Informationen */
  Panel pnlLogon = new Panel();

  Checkbox chkSSO;

  Checkbox chkCompName;

  Checkbox chkUserFromUrl;

  /** select if system user name must be used */
  Checkbox chkSysUser;

  /** Textfield for username */
  TextField txtUsername  = new TextField();

  /** Textfield for password */
  TextField txtPw = new TextField();

  /** Textfield for password compare */
  TextField txtPwCo = new TextField();

  /** select if password must be saved */
  Checkbox chkSavePw;

  /** Combobox für den Kontext */
  private Choice dsg_ch_context = new Choice();

  /** Label for context */
  Label lblCotxt           = new Label();

  TextField txtCotxt       = new TextField();

  /** Checkbox for manager or not */
  Checkbox chkManagerOf;

  /** Label for manager */
  Label LManagerOf         = new Label();

  /** TextField for names */
  TextField TManagerOf     = new TextField();

  /** Panel for options */
  Panel pnlOptions        = new Panel();

  /** check if autologon must be used */
  public Checkbox chkAutoLogon;

  /** if true advanced options are shown */
  Checkbox chkAdvanced;

  /** Enable save Admin-Passwort Checkbox */
  Checkbox chkShowSaPW ;

  Checkbox chkLocalConfig;

  Checkbox chkPwdChange;

  Label LKerb5Realm = new Label();
  TextField TKerb5Realm = new TextField();

  Label LKerb5KDC = new Label();
  TextField TKerb5KDC = new TextField();

  Choice     ChoCertAppl = new Choice();

  /** TextField for specifying the fail save name */
  TextField TFailSave = new TextField();

  /** Panel for local settings */
  Panel pnlLocal = new Panel();

  Checkbox chkDefPath;

  /** Label for Pfad */
  Label lblPath = new Label();

  /** Path for autologon and default local path */
  TextField txtPath = new TextField();

  Checkbox CSplitt;

  /** Panel for remote settings */
  Panel pnlRemote = new Panel();

  Checkbox chkToWeb;

  /** Label for remote address */
  Label lblPSIP = new Label();

  TextField txtPSIP = new TextField();

  TextField txtPSIPbak = new TextField();

  /** Label for remote hob.pc.PortServer port */
  Label lblPSPort = new Label();

  /** TextField for remote PortServer port */
  TextField txtPSPort = new TextField();

  /** Label for remote hob.pc.PortServer timeout */
  Label lblPSTimeout = new Label();

  /** TextField for remote hob.pc.PortServer timeout */
  TextField txtPSTimeout = new TextField();

  public Checkbox chkPSSSL;

  Checkbox chkSearchPS = new Checkbox();

  /** Label for MultiCast Group */
  Label LMuCastGrp = new Label();
  /** Textfield for multicast group */
  TextField TMuCastGrp = new TextField();
  /** Label for MultiCast TTL */
  Label LMuCastTTL = new Label();
  /** Textfield for multicast TTL */
  TextField TMuCastTTL = new TextField();

  /** do authentication (or use AppletSecurityManager */
  Checkbox ds_chk_do_auth;

  /** TextField specifying the URL to use (LDAP:, File:, HTTP:) */
  TextField txtUrl = new TextField();

  /** Panel for directly using the LDAP */
  Panel pnlLdap = new Panel();

  Label lblLdapIP = new Label();

  TextField txtLdapIP = new TextField();

  TextField txtLdapIPBak = new TextField();

  Label lblLdapPort = new Label();

  TextField txtLdapPort = new TextField();

  TextField txtLdapRoot = new TextField();

  Label lblLDAPTimeout = new Label();

  TextField txtLDAPTimeout = new TextField();

  Choice CHLdapSys = new Choice();

  Choice cbLdapInh = new Choice();

  TextField txtLdapGrpDN = new TextField();

  Checkbox chkLDAPSSL;

  Checkbox chkKerb5;

  /** BorderPanel for the HLLAPI-Options */
  Panel PJTermOpt = new Panel();

  /**
  * Fields for HLLAPI
  */

  Checkbox chkMet = new Checkbox();

  Checkbox chkMetToPS = new Checkbox();

  Label lblMetIP = new Label();

  TextField txtMetIP = new TextField();

  Label lblMetPort = new Label();

  TextField txtMetPort = new TextField();

  Label lblMetProtocol = new Label();

  Checkbox chkMetUDP = new Checkbox();

  Checkbox chkMetTCP = new Checkbox();

  Checkbox CHidden;
  Checkbox CHideHLLAPI;

  /*
   * Call emulator once and exit in else mode
   */
  Checkbox CRunOnce;

  Checkbox dsg_ck_sm_viewbtn_visible;

  Panel PWSP = new Panel();
  Checkbox ChConfWSP_Url;
  Checkbox ChSelectWSP;

  BorderPanel BPHTTPProxy = new BorderPanel();
  Label     LHTTP_Proxy_IP = new Label ();
  TextField THTTP_Proxy_IP = new TextField ();
  Label     LHTTP_Proxy_Port = new Label ();
  TextField THTTP_Proxy_Port = new TextField ();
  Choice ChoHttpProxyState = new Choice();

  Checkbox  chk_use_javaSSL ;


  //#########################################################################

  private PNode
  getFields()
  {
    int iTabPJTermOpt = tabPnl.getPanelTabIndex(PJTermOpt);
  
    ///////////////////////////////////////////
    // Check if the previous dialog was enough
    ///////////////////////////////////////////

    String szPWNew1  = null;

    if (!chkUserFromUrl.getState() && !chkCompName.getState() && !chkSysUser.getState())
    {
      szPWNew1=new String (txtPw.getText());

      boolean bErrorPW = false;

      if (szPWNew1.equals(""))
        szPWNew1 = null;
      String szPWNew2  = new String (txtPwCo.getText());
      if (szPWNew2.equals(""))
        szPWNew2 = null;

      if (szPWNew1  != null && szPWNew2 != null && !szPWNew1.equals(szPWNew2)) // both set and different
        bErrorPW = true;

      if (szPWNew1  != null && szPWNew2 ==  null) // first set, 2nd not
        bErrorPW = true;

      if (szPWNew1 ==  null && szPWNew2 != null) // first unset, 2nd set
        bErrorPW = true;

      //////////////////
      // Compare
      //////////////////

      if (bErrorPW)
      {
        // Password and confirmation do not match.
        MessageDialog.messageBox(this, szMsgTitle, resSOM.getString("\u9520"), 1);

        txtPw.setText("");
        txtPwCo.setText("");
        return null;
      }
      if (szPWNew1 != null)
      {
        char[][] ppchPwd = new char[1][];
        
        ppchPwd[0] = null;

        if (!HlSet.AUrps1( szPWNew1.toCharArray(),txtUsername.getText().toCharArray(),ppchPwd ))
        {
          tabPnl.showTabPanel(tabPnl.getPanelTabIndex(pnlLogon));
          txtPw.requestFocus();
          MessageDialog.messageBox(this, szMsgTitle, resSOM.getString("\u9524"), 1);
          return null;
        }
        szPWNew1 = new String(ppchPwd[0]);

      }
    } // if anyone


    // Validating
    if (chkManagerOf.getState() && TManagerOf.getText().equals(""))
    {
      msgTxtIsEmpty(tabPnl, TManagerOf,LManagerOf,pnlLogon);
      return null;
    }
    /**
      * Validate remote, local
      */

    switch(CHConn.getSelectedIndex())
    {
      case 0:
        // Local
        if (!chkDefPath.getState() && txtPath.getText().equals(""))
        {
          msgTxtIsEmpty(tabPnl, txtPath,lblPath,pnlLocal);
          return null;
        }
        /*** for connecting within an hand-written dir ***/

        if (!chkDefPath.getState())
        {
          File fTmp = new File(txtPath.getText());
          if (!fTmp.isDirectory())
          {
            tabPnl.showTabPanel(tabPnl.getPanelTabIndex(pnlLocal));
            txtPath.requestFocus();
            txtPath.selectAll();
            szMsg = resSOM.getString("\u9522")
                  + resSOM.getString("\u11ea")
                  + resSOM.getString("\u9523") + "\nThe path is no directory.";

            if (MessageDialog.messageBox(this, szMsgTitle, szMsg, 12) != 4)
              return null;
          }
        }
      break;

      case 1:
      {
        // Remote
        if (!chkToWeb.getState() && txtPSIP.getText().equals("") && !chkSearchPS.getState())
        {
          msgTxtIsEmpty(tabPnl, txtPSIP,lblPSIP,pnlRemote);
          return null;
        }
        if (txtPSPort.getText().equals(""))
        {
          msgTxtIsEmpty(tabPnl, txtPSPort,lblPSPort,pnlRemote);
          return null;
        }
        if (!HelperAWT.m_is_str_to_int_valid(txtPSPort.getText(), "1", "65535", null))
        {
          msgInvalidInt(tabPnl, txtPSPort,lblPSPort,pnlRemote, "1", "65535");
          return null;
        }
        if (txtPSTimeout.getText().equals(""))
        {
          msgTxtIsEmpty(tabPnl, txtPSTimeout,lblPSTimeout,pnlRemote);
          return null;
        }
        if (!HelperAWT.m_is_str_to_int_valid(txtPSTimeout.getText(), String.valueOf(180), null,"0" ))
        {
          msgInvalidInt(tabPnl, txtPSTimeout,lblPSTimeout,pnlRemote, String.valueOf(180),resSOM.getString("\u0107"),resSOM.getString("\u9528"));
          return null;
        }
        if (chkPSSSL.getState() && txtPSPort.getText().equals(String.valueOf(13270)))
        {
          tabPnl.showTabPanel(tabPnl.getPanelTabIndex(pnlRemote));
          txtPSPort.requestFocus();
          txtPSPort.selectAll();
          if (MessageDialog.messageBox(this, szMsgTitle, resSOM.getString("\u9554"), 12) == 8)
            return null;
        }
        if (!chkPSSSL.getState() && txtPSPort.getText().equals(String.valueOf(13271)))
        {
          tabPnl.showTabPanel(tabPnl.getPanelTabIndex(pnlRemote));
          txtPSPort.requestFocus();
          txtPSPort.selectAll();
          if (MessageDialog.messageBox(this, szMsgTitle, resSOM.getString("\u9560"), 12) == 8)
            return null;
        }

        if (chkSearchPS.getState())
        {
          // Falls nach Multicast gesucht wird, muss diese richtig gesetzt sein
          if (TMuCastGrp.getText().equals(""))
          {
            msgTxtIsEmpty(tabPnl, TMuCastGrp,LMuCastGrp,pnlRemote);
            return null;
          }
          if (!HelperAWT.isIPValidAndInRange(TMuCastGrp.getText(), 224001000000L, 239255255255L))
          {
            tabPnl.showTabPanel(tabPnl.getPanelTabIndex(pnlRemote));
            TMuCastGrp.requestFocus();
            TMuCastGrp.selectAll();
            szMsg = resSOM.getString("\u9514") + LMuCastGrp.getText() + resSOM.getString("\u9515");
            MessageDialog.messageBox(this, szMsgTitle, szMsg, 1);
            return null;
          }
          if (TMuCastTTL.getText().equals(""))
          {
            msgTxtIsEmpty(tabPnl, TMuCastTTL,LMuCastTTL,pnlRemote);
            return null;
          }
          if (!HelperAWT.m_is_str_to_int_valid(TMuCastTTL.getText(), "1", "255", null))
          {
            msgInvalidInt(tabPnl, TMuCastTTL,LMuCastTTL,pnlRemote, "1", "255");
            return null;
          }
        }
      }
      break;


      case 2:
      {
      }
      break;



      case 3:
        // LDAP
        if (txtLdapIP.getText().equals(""))
        {
          msgTxtIsEmpty(tabPnl, txtLdapIP,lblLdapIP,pnlLdap);
          return null;
        }
        if (txtLdapPort.getText().equals(""))
        {
          msgTxtIsEmpty(tabPnl, txtLdapPort,lblLdapPort,pnlLdap);
          return null;
        }
        if (!HelperAWT.m_is_str_to_int_valid(txtLdapPort.getText(), "1", "65535", null))
        {
          msgInvalidInt(tabPnl, txtLdapPort,lblLdapPort,pnlLdap, "1", "65535");
          return null;
        }
      
        // Timeout
        if (txtLDAPTimeout.getText().equals(""))
        {
          msgTxtIsEmpty(tabPnl, txtLDAPTimeout,lblLDAPTimeout,pnlLdap);
          return null;
        }
        if (!HelperAWT.m_is_str_to_int_valid(txtLDAPTimeout.getText(), String.valueOf(180), null,  "0"))
        {
          msgInvalidInt(tabPnl, txtLDAPTimeout,lblLDAPTimeout,pnlLdap, String.valueOf(180), resSOM.getString("\u0107"),resSOM.getString("\u9528"));
          return null;
        }

        if (chkLDAPSSL.getState() && txtLdapPort.getText().equals(String.valueOf(389)))
        {
          tabPnl.showTabPanel(tabPnl.getPanelTabIndex(pnlLdap));
          txtLdapPort.requestFocus();
          txtLdapPort.selectAll();
          if (MessageDialog.messageBox(this, szMsgTitle, resSOM.getString("\u9554"), 12) == 8)
            return null;
        }
        if (!chkLDAPSSL.getState() && txtLdapPort.getText().equals(String.valueOf(636)))
        {
          tabPnl.showTabPanel(tabPnl.getPanelTabIndex(pnlLdap));
          txtLdapPort.requestFocus();
          txtLdapPort.selectAll();
          if (MessageDialog.messageBox(this, szMsgTitle, resSOM.getString("\u9560"), 12) == 8)
            return null;
        }
        // Check for Kerberos
      
        if (chkKerb5.getState() && (TKerb5Realm.getText().equals("") || TKerb5KDC.getText().equals("")))
        {
          tabPnl.showTabPanel(tabPnl.getPanelTabIndex(pnlOptions));
          Object[] objArr = {chkKerb5.getLabel(),LKerb5Realm.getText(),LKerb5KDC.getText()};

          MessageDialog.messageBox(FrmEditStartup.this, szMsgTitle,
                       MessageFormat.format (resSOM.getString("\u9592"),objArr ),
                       1
                      );
          return null;
        }
        if (!StartoptionsManager.bos_rdvpn  && dsg_ch_context.getSelectedIndex() == 0)
        {
          tabPnl.showTabPanel(tabPnl.getPanelTabIndex( pnlLogon ));
          dsg_ch_context.requestFocus();
          Object[] objArr = {dsg_ch_context.getItem(0),lblCotxt.getText(),"LDAP"};

          MessageDialog.messageBox(FrmEditStartup.this, szMsgTitle,
                                   MessageFormat.format (resSOM.getString("\u95b5"),objArr ),
                                   1);
          return null;
        }
      break;

      default:
        Log.ds_log.m_log(null, 1000, "103020: wrong index " + CHConn.getSelectedIndex() ,new Integer(103731),  null);
        return null;
    } // switch

    // VT-Terminal Optionen
    if (iTabPJTermOpt != -1 && chkMet.getState())
    {
      if (!chkMetToPS.getState())
      {
        // Not to hob.pc.PortServer
        if (txtMetIP.getText().equals(""))
        {
          msgTxtIsEmpty(tabPnl, txtMetIP,lblMetIP,PJTermOpt);
          return null;
        }

        if (txtMetPort.getText().equals(""))
        {
          msgTxtIsEmpty(tabPnl, txtMetPort,lblMetPort,PJTermOpt);
          return null;
        }
        if (!HelperAWT.m_is_str_to_int_valid(txtMetPort.getText(), "1","65535",null))
        {
          msgInvalidInt(tabPnl, txtMetPort,lblMetPort,PJTermOpt, "1","65535");
          return null;
        }

      }

      if (!chkMetUDP.getState() && !chkMetTCP.getState())
      {
        tabPnl.showTabPanel(tabPnl.getPanelTabIndex(PJTermOpt));
        Object[] objArr = {lblMetProtocol.getText()};
        MessageDialog.messageBox(this, szMsgTitle,
                    MessageFormat.format(resSOM.getString("\u9593"), objArr),
                    1);

        return null;
      }
    }


    /** CHECK THE second wsp server list */
    if (ChSelectWSP.getState() && MLServList.getNumberOfRows() <= 0)
    {
        tabPnl.showTabPanel(tabPnl.getPanelTabIndex(PWSP));
        
        MessageDialog.messageBox(FrmEditStartup.this, szMsgTitle, resSOM.getString("\u95a0"), 1
                     );
        return null;
    }

    /** CHECK the use of a HTTP proxy */
    if (ChoHttpProxyState.getSelectedIndex() == 2)
    {
        if (THTTP_Proxy_IP.getText().equals("") )
        {
          tabPnl.showTabPanel(tabPnl.getPanelTabIndex(PWSP));

          msgTxtIsEmpty(tabPnl, THTTP_Proxy_IP,LHTTP_Proxy_IP, BPHTTPProxy);
          return null;
        }
        if (THTTP_Proxy_Port.getText().equals("") )
        {
          tabPnl.showTabPanel(tabPnl.getPanelTabIndex(PWSP));
          msgTxtIsEmpty(tabPnl, THTTP_Proxy_Port,LHTTP_Proxy_Port, BPHTTPProxy);
          return null;
        }
  
        if (!HelperAWT.m_is_str_to_int_valid(THTTP_Proxy_Port.getText(), "1","65535",null))
        {
          tabPnl.showTabPanel(tabPnl.getPanelTabIndex(PWSP));
          msgInvalidInt(tabPnl, THTTP_Proxy_Port,LHTTP_Proxy_Port, BPHTTPProxy, "1","65535");
          return null;
        }
     }
     ///////////////////////////////////////
     // All needed fields have been set now
     ///////////////////////////////////////


     Startup suNew = new Startup();

     //get last values from pnode-format
     try
     {
       if(pNdLastSaved==null)
       {
         pNdLastSaved = new hob.tools.PNode();
       }
       hob.tools.CHM.deserObj(pNdLastSaved,suNew);
       pNdLastSaved = new hob.tools.PNode();
       hob.tools.CHM.serial(pNdLastSaved,su,false);
       try
       {
         hob.tools.CHM.serStrucVec( pNdLastSaved.getNode("SrvListWSP") ,su.vWSPSrvList,
           new Class[]{ String.class,Integer.class} , new String[]{"host","port"}, false );
       }
       catch (Exception exc)
       {
         Log.ds_log.m_log( null,900,"Error with SrvListWSP",new Integer(103872),exc);
       }
       szLastSaved = pNdLastSaved.encode();
     }
     catch(Exception e)
     {
       Log.ds_log.m_log(null, 800, "Ignored exception",new Integer(103102),e);
     }

     if (ChSelectWSP.getState())
     {
       for (int i = 0; i < MLServList.getNumberOfRows(); i++)
       {
         suNew.vWSPSrvList.addElement(MLServList.getCellText(i,0) );
         suNew.vWSPSrvList.addElement(new  Integer(Integer.parseInt(MLServList.getCellText(i,1))));
       }
     }
     else
       suNew.vWSPSrvList.removeAllElements();

     // can be normal,  HTTP-proxy-file or explicit-proxy
     suNew.http_proxy_state = ChoHttpProxyState.getSelectedIndex();
     if (suNew.http_proxy_state == 2)
     {
       suNew.http_proxy_ip = THTTP_Proxy_IP.getText();
       suNew.http_proxy_port = Integer.parseInt(THTTP_Proxy_Port.getText() );
     }
      suNew.http_proxy  = false;
      suNew.http_proxy_file = false;

      suNew.sso            = chkSSO.getState();
      suNew.computername   = chkCompName.getState();
      suNew.userfromurl    = chkUserFromUrl.getState();
      suNew.sysuser        = chkSysUser.getState();

      if (!suNew.userfromurl && !suNew.sysuser && !suNew.computername)
      {
        suNew.user         = txtUsername.getText().trim();
        suNew.password     = szPWNew1 != null ? szPWNew1 : "";
      }
      else
      {
        // at sso, comp, fromurl, do not store any passwd
        suNew.password     = "";
      }

      suNew.context        = txtCotxt.getText();


      int in_sel           = -1;

      if (!StartoptionsManager.bos_rdvpn )
        in_sel = dsg_ch_context.getSelectedIndex();
      else
        in_sel = m_idx_to_context(dsg_ch_context.getSelectedIndex());

      switch(in_sel)
      {
        case 0: // Default
          suNew.context = "";
        break;
        case 1: // own context Typed in
          suNew.context = txtCotxt.getText();
        break;
        case 2: // own context from LDAP
          suNew.context = "*";
        break;
        default:
          Log.ds_log.m_log(null, 800, "Unknown selected index "+in_sel,new Integer(103871), null);
          return null;
      }
      suNew.managerof      = chkManagerOf.getState() ? TManagerOf.getText() : "";
      suNew.showadv        = chkAdvanced.getState();
      suNew.showsavpw      = chkShowSaPW.getState();
      suNew.savepw         = chkSavePw.getState();
      suNew.localconfig    = chkLocalConfig.getState();
      suNew.showpwchange   = chkPwdChange.getState();
      suNew.autologon      = chkAutoLogon.getState();
      suNew.ctype          = CHConn.getSelectedIndex();

      suNew.toweb = false;

      suNew.silent      = su.silent;
      
      suNew.load_cert_appl  = ChoCertAppl.getSelectedIndex();
      {
        suNew.failsave        = in_fail_save;
        suNew.dotrace         = in_dotrace;
        suNew.tcptrace        = str_tcptrace;

      }

      suNew.failsavename     = TFailSave.getText();

      suNew.kerb5_realm      = TKerb5Realm.getText();
      suNew.kerb5_kdc        = TKerb5KDC.getText();
      suNew.kerb5_state      = 0;

      suNew.writeenable     = bo_write_enable;
      suNew.hxml_format     = bo_hxml_format;

      suNew.writeto      = in_write_to;


      if (suNew.ctype == 0)
      {
        suNew.basepath       = txtPath.getText();
        if (chkDefPath.getState() && bStartedWithArgV)
          suNew.basepath = StartoptionsManager.sSpecLocalPath;

        suNew.splittdatabase =CSplitt.getState();
      } // local
      else if (suNew.ctype == 1)
      {
        suNew.toweb       = chkToWeb.getState();
        if (!suNew.toweb)
        {
          if(!txtPSIP.getText().equals(""))
            suNew.hostip1 = txtPSIP.getText();
          suNew.hostip2      = txtPSIPbak.getText();
        }
        suNew.port = Integer.parseInt(txtPSPort.getText());
        suNew.timeout   = Integer.parseInt(txtPSTimeout.getText());
        /* SSL Checkbox */
        suNew.secure       = chkPSSSL.getState();


        suNew.searchps      = chkSearchPS.getState();
        if (suNew.searchps)
        {
          suNew.mucastgrp=TMuCastGrp.getText();
          suNew.mucastttl=Integer.parseInt(TMuCastTTL.getText());
        }
      } // remote
      else if (suNew.ctype == 2)
      {
        suNew.weburl     =  txtUrl.getText() ;
        suNew.web_do_auth  = ds_chk_do_auth.getState();
      }
      else if (suNew.ctype == 3)
      {
        suNew.hostip1     = txtLdapIP.getText();
        suNew.hostip2     = txtLdapIPBak.getText();
        suNew.ldapport    = Integer.parseInt(txtLdapPort.getText());
        suNew.port        = suNew.ldapport;
        suNew.ldaproot    = txtLdapRoot.getText();

        suNew.inherit     = cbLdapInh.getSelectedIndex();
        suNew.ldapgroupDN = txtLdapGrpDN.isEnabled()? (txtLdapGrpDN.getText() ) : "";

        suNew.ldaptimeout = Integer.parseInt(txtLDAPTimeout.getText());
        // Checkboxes
        suNew.secure      = chkLDAPSSL.getState();
        suNew.kerb5_state = chkKerb5.getState() ? 1 : 0;

        suNew.srvtype       = CHLdapSys.getSelectedIndex() + 1;

        // user defined server type
        if (suNew.srvtype == 7)
        {
          if (pszGenerKeyAttr != null)
          {
            suNew.ldapkeyuser  = pszGenerKeyAttr[0];
            suNew.ldapkeygroup = pszGenerKeyAttr[1];
            suNew.ldapkeymembership = pszGenerKeyAttr[2];
            suNew.ldapkeymember = pszGenerKeyAttr[3];
            suNew.ldapuserprefix = pszGenerKeyAttr[4];
            suNew.ldapinsertoc = pszGenerKeyAttr[5] != null && pszGenerKeyAttr[5].equalsIgnoreCase("Y");
            suNew.ldapgroupmemberattr = pszGenerKeyAttr[6];
          }
          suNew.ldapuserdefined = true;
          suNew.srvtype = ing_ldapuserdefined_srvtype;
        }
        else
        {
          suNew.ldapuserdefined = false;
          if (pszKeyAttribs != null)
          {
            suNew.ldapkeyuser  = pszKeyAttribs[0];
            suNew.ldapkeygroup = pszKeyAttribs[1];
            suNew.ldapkeymembership = pszKeyAttribs[2];
            suNew.ldapkeymember = pszKeyAttribs[3];
            suNew.ldapuserprefix = pszKeyAttribs[4];
            suNew.ldapinsertoc = pszKeyAttribs[5] != null && pszKeyAttribs[5].equalsIgnoreCase("Y");
            suNew.ldapgroupmemberattr = pszKeyAttribs[6];
          }
          else
          {
            suNew.ldapkeyuser  = "person";
            suNew.ldapkeygroup = "groupofuniquenames";
            suNew.ldapkeymembership = "uniquemember";
            suNew.ldapkeymember = "";
            suNew.ldapuserprefix = "";
            suNew.ldapinsertoc = true;
            suNew.ldapgroupmemberattr = "";
          }
        }

        // LDAP search user settings
        suNew.ldapsearchuser = sLDAPSearchUser;
        suNew.ldapsearchuserpw = sLDAPSearchUserPw;
        suNew.ldapsearchuserstart = sLDAPSearchUserStart;
        suNew.ldapsearchattr = str_ldap_searchattr;
      }
      
      
      ////////////////////////////////////////////
      // Changes for AD-, VT-Tab
      ///////////////////////////////////////////
      if (iTabPJTermOpt != -1)
      {
        if (chkMet.getState())
        {
          if (suNew.ctype == 1 && (chkMetToPS.getState()) )
          {
            suNew.metstatus = 3;
            suNew.metip     = txtPSIP.getText();
            suNew.metport = Integer.parseInt(txtPSPort.getText());
          }
          else
          {
            suNew.metstatus = 1;
            suNew.metip   = txtMetIP.getText();
            suNew.metport = Integer.parseInt(txtMetPort.getText());
          }
          if (chkMetUDP.getState())
            suNew.metstatus |= 4;
          if (chkMetTCP.getState())
            suNew.metstatus |= 8;
        }
        else
        {
          suNew.metstatus = 0;
        }

        // check to state of hiddenness
        suNew.Mode =  (CHidden.getState()) ? 2 : 1;
        // set to hide HLLAPI session
        suNew.hllapihidesess  = CHideHLLAPI.getState();
        suNew.run_once        = CRunOnce.getState();
        // check to sate of Supervisor visability
        suNew.sm_viewbtn_visible = dsg_ck_sm_viewbtn_visible.getState();
        // set the visibility of the sm buttons of view
        suNew.sm_views_mode      = dsg_ch_sm_views.getSelectedIndex();
      }

        suNew.use_javaSSL = chk_use_javaSSL.getState();
        suNew.use_MS_keystore = chk_use_MS_keystore.getState();
        suNew.user_keystore = cho_user_keystore.getSelectedIndex();
        suNew.pkcs11_library_type = cho_pkcs11_library_type.getSelectedIndex();
        suNew.action_untrusted_cert = cho_action_untrusted_cert.getSelectedIndex();
        
        suNew.mgnt_own_port = Integer.parseInt(szMgmPort);
        
        suNew.own_port = Integer.parseInt(szLogPort);
  
        suNew.enable_remote_mgnt = bEnableRemoteMgnt;
        
        suNew.timestamp     = new SimpleDateFormat("yyyyMMddHHmmss" ).format(new Date());

        suNew.mode_srv_detect = 0;
        suNew.conf_wsp        = 0;
        suNew.conf_wsp        = suNew.conf_wsp | (ChConfWSP_Url.getState() ? 1 : 0);
        suNew.conf_wsp        = suNew.conf_wsp | (ChSelectWSP.getState()   ? 2 : 0);

      ////////////////////////////////////////////
      // Serialising to the PNode format
      ////////////////////////////////////////////
      PNode pNdRet = new PNode();

      try
      {
        CHM.serial(pNdRet,suNew,false);
      }
      catch (Exception e)
      {
        Log.ds_log.m_log(null, 1000, "Serial",new Integer(103870), e);

        MessageDialog.messageBox(this, szMsgTitle, "Exception 103022: "+e,
                    1);

        return null;
      }

     try
     {
       hob.tools.CHM.serStrucVec( pNdRet.getNode("SrvListWSP"), suNew.vWSPSrvList, new Class[]{String.class,Integer.class}, new String[]{"host","port"}, false );
     }
     catch(Exception exc)
     {
       Log.ds_log.m_log(null, 1000, "Error serializing vector",new Integer(103869),exc);
     }

      su = suNew;

      return pNdRet;

  }

}
