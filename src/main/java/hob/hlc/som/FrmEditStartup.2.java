package hob.hlc.som;
import hob.hlc.HlSet;
import hob.hlc.util.MonClient;
import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.hlc.utilc.HelperAWT;
import hob.tools.CHM;
import hob.tools.MList;
import hob.tools.MessageDialog;
import hob.tools.PNode;
import hob.tools.logging.Log;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.SystemColor;
import java.awt.TextField;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.WindowListener;
import java.beans.PropertyVetoException;
import java.io.File;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import symantec.itools.awt.BorderPanel;
import symantec.itools.awt.TabPanel;

public class FrmEditStartup extends Frame implements ActionListener, ItemListener, KeyListener, WindowListener
{
	public Applet applParent;
	public boolean bAppl;
	public boolean bConnToPS;
	private boolean bPAConnToPS;
	public boolean bSysWin;

	private String sLanguage;
	private boolean bJTerm = false;
	public int iCallMode = 1;
	public MonClient	claMonClient;
	
	Panel pnlMain = new Panel();
	TabPanel tabPnl = new TabPanel();
	BorderPanel boPnlConn = new BorderPanel();
	Label lblConnType = new Label();
	public Choice CHConn = new Choice();
	private Choice dsg_ch_sm_views = new Choice();
	Panel pnlLogon = new Panel();
	BorderPanel boPnlUser = new BorderPanel();
	Checkbox chkSSO;
	Checkbox chkCompName;
	Checkbox chkUserFromUrl;
	Checkbox chkSysUser;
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

	public ResourceBundle resSOM;
	public ResourceBundle resPAR;
	public PNode pNdSOMSett;

	public String szConnPS_IP;
	public String szLastDir;
	public String szLastDirHtml;
	public String szLastDirJnlp;
	public String szLastFileNoExt;
	public String szMsgTitle;

	private PNode pNdTrans;
	private boolean bStartedWithArgV = false;
	private String[] pszLoadPath;
	private int iLoadType;
	private String szDisplayPath;
	private int iStatus;
	private String szInstHOBPortal;
	private Frame fPaFrm;

	private String sz_FS;
	private String szSOMSett;
	private MList MLServList; 
	public String sDefLastLAN;
	protected HlSet[] pclaHLset;
	private String sStartupAdmin;
	private Image image;  
	private String szUrlRemWithoutFiNa;
	public String sDefaultUrlWebStart = "http://myServer.myDomain.com/HOB_EA/lib";
	private String szMsg;
	private String sNameOfStartupFile = "startup.xml";
	String[] psTransfer;										
	
	//------------------------------------------------------------------ constructor
	public FrmEditStartup(Frame parent_Inp, Applet applParent_Inp, boolean bAppl_Inp, String szConnPS_IP_Inp,
			HlSet[] pclaHLset_Inp, String szInstHOBPortal_Inp, PNode pNdTrans, int iCallMode,
			MonClient claMonClient, String[] psTrans_Inp, String sSpecialStartupFile, String sStartupAdmin) throws Exception
	{
		fPaFrm = parent_Inp;
		applParent = applParent_Inp;
		bAppl = bAppl_Inp;
		szConnPS_IP = szConnPS_IP_Inp;
		pclaHLset = pclaHLset_Inp;
		szInstHOBPortal = szInstHOBPortal_Inp;
		this.pNdTrans = pNdTrans;
		this.iCallMode = iCallMode;
		this.claMonClient = claMonClient;
		psTransfer = psTrans_Inp;
		this.sStartupAdmin = sStartupAdmin;
		
		// ..........................................................................
		try
		{
			resSOM = CHM.getResourceBundle("hob.hlc.som.res.RcSOM", null);			
			resPAR = CHM.getResourceBundle("hob.hlc.admin.res.RcPA", null);
		}
		catch (MissingResourceException mrExc)
		{
			Log.ds_log.m_log(null, 1000, "No resources hob.hlc.som.res.RcSOM"
				+ "or hob.hlc.admin.res.RcPA found.", new Integer(103083), mrExc);
			szMsg = "103083: No resources "
				+"hob.hlc.som.res.RcSOM"
				+"or hob.hlc.admin.res.RcPA found:\n" + mrExc;
			MessageDialog.messageBox(this, "HOB Startoptions Manager",
							szMsg, 1);
			if ( (iCallMode & 2) != 2 )
						System.exit(0);
			return;
		}

		szMsgTitle = resSOM.getString("\u0200");
		sLanguage = "";
		if (szMsgTitle.equals("HOB Startup Options Manager"))
		{
		  sLanguage = "US";
		}
		else if (szMsgTitle.equals("HOB Gestionnaire d\u00b4Options de D\u00e9marrage"))
		{
		  sLanguage = "FR";
		}
		else if (szMsgTitle.equals("Administrador de Opciones de Inicio HOB"))
		{
		  sLanguage = "ES";
		}
		
		// ..........................................................................
		if (applParent == null &&  bAppl == false)
		{
		  Log.ds_log.m_log(null, 800, "applParent == null", new Integer(103001), null);
		  return;
		}

		if ( bAppl == false )
		{     sDefaultUrlWebStart = applParent.getCodeBase().toString();	}
		
		if (szConnPS_IP != null && pNdTrans == null)
			szConnPS_IP = " (" + szConnPS_IP + ")";

		if (pclaHLset == null ||  pclaHLset[0] == null)
		{
		  bConnToPS = false;
		  this.pclaHLset = new HlSet[1];
		}
		else
		{  
			bConnToPS = true;
			if ( (this.iCallMode & 2) == 2 )
			{ bPAConnToPS = true; }
		}

		if (StartoptionsManager.sSpecLocalPath != null
				&& StartoptionsManager.sSpecLocalPath.equalsIgnoreCase(".\\EA\\portal.db"))
		{
			bStartedWithArgV = true;
		}
		
		String szFile = "/hob/img/StartOptions32NT.png";
		image = CHM.getResourceImg(getClass(), szFile);
		if (image !=  null)
		{
			setIconImage(image);
		}
		else
		{
			Log.ds_log.m_log(null, 800, "Cannot load " + szFile, new Integer(103090), null);
		}

		// ..........................................................................
		if (File.separatorChar == '\\') bSysWin = true;
		sz_FS = File.separator;
		szSOMSett = CHM.m_OurHome + sz_FS + "somsett.hxml"; 
		byte[] pBySOM;	
		pBySOM =  CHM.getLFile(szSOMSett,0,-1);
		if ( pBySOM != null )
		{
			int in_len = pBySOM.length;
			if ( in_len == 0) 
			{	pNdSOMSett = new PNode();  }
			else  
			{ 
					pNdSOMSett = new PNode(pBySOM); 

					szUrlRemWithoutFiNa = pNdSOMSett.readString("weburl", "http://myServer.myDomain.com/HOB_EA/");
			}
		}
		else  pNdSOMSett = new PNode ();  
		
		pNdSOMSett.setName("SOM-settings");

		// ..........................................................................
		bJTerm = getInstalledPlugins(2);
		
		// ..........................................................................
		setLayout(new GridBagLayout());	
		setBackground(Color.lightGray);		
		setSize(630,520);									
		setResizable(true);
		setVisible(false);

		// ...................................pnlMain .................................
		pnlMain.setLayout(new GridBagLayout());
		pnlMain.setBounds(0, 0, 600, 450);

		
		this.add(pnlMain, new GridBagConstraintsHOBc( 0, 0, 1, 1, 1.0, 1.0, 
						10, 1, new Insets( 0, 0, 0, 0), 0, 0));

		pnlMain.add(tabPnl, new GridBagConstraintsHOBc( 0, 0, 1, 1, 1.0, 1.0,
				11, 1, new Insets( 0, 0, 0, 0), 0, 0));
		tabPnl.setBounds(0, 0, 600, 410);					

		// ...............................tabPnl ...............................................
		try
		{		
			// ..........................................................................
			boPnlConn = setupBorderPanel(boPnlConn);		
		 
			// ..........................................................................
			boPnlConn.add(lblConnType, new GridBagConstraintsHOBc( 0, 0, 1, 1, 0.0, 0.0,
							 18, 0, new Insets( 10, 10,  0, 0), 0, 0));
			lblConnType.setFont(new Font("Dialog", 0, 12));				
			lblConnType.setAlignment(Label.LEFT);
							
			// ..........................................................................
			boPnlConn.add(CHConn, new GridBagConstraintsHOBc( 1, 0, 2, 1, 1.0, 0.0,
							 12, 2, new Insets( 10, 0,  10, 10), 0, 0));
			CHConn.setFont(new Font("Dialog", 0, 12));
			CHConn.requestFocus();
	
			// ..........................................................................
			pnlLogon.setLayout(new GridBagLayout());
			pnlLogon.setVisible(false);	

			// ................................pnlLogon ..........................................
			boPnlUser = setupBorderPanel(boPnlUser);			 
			
			boPnlDialog = setupBorderPanel(boPnlDialog); 
						
			boPnlKerb5 = setupBorderPanel(boPnlKerb5);
			
			boPnlFailSave = setupBorderPanel(boPnlFailSave);		
			
			boPnlCertAppl = setupBorderPanel(boPnlCertAppl);

			// ................................pnlOptions ...........................................
			pnlOptions.setLayout(new GridBagLayout());	
			pnlOptions.setVisible(false);
			
			// ................................pnlLocal .............................................
			pnlLocal.setLayout(new GridBagLayout());	
			pnlLocal.setVisible(false);

			boPnlPath = setupBorderPanel(boPnlPath);
					 
			// ................................pnlRemote ............................................
			pnlRemote.setLayout(new GridBagLayout());	
			pnlRemote.setVisible(false);
						

			boPnlRemote = setupBorderPanel(boPnlRemote);		

			//................................ pnlWeb ............................................
			pnlWeb.setLayout(new GridBagLayout());
			pnlWeb.setVisible(false);
							
			boPnlWebProfile = setupBorderPanel(boPnlWebProfile);

			// ................ pnlLdap ......................................................
			pnlLdap.setLayout(new GridBagLayout());
			pnlLdap.setVisible(false);	

			boPnlLdapConn = setupBorderPanel(boPnlLdapConn);
			
			// ...........................................................................
			// Option panel for the Java terminal settings
			PJTermOpt.setLayout(new GridBagLayout());
			PJTermOpt.setVisible(false);	
			
			
			if ( !StartoptionsManager.bos_rdvpn )
			{	BPMet = setupBorderPanel(BPMet);		
				PJTermOpt.add(BPMet, new GridBagConstraintsHOBc( 0, 0, 1, 1, 1.0, 1.0, 
											11, 1, new Insets( 0, 0, 0, 0), 0, 0));

	
				// ...........................................................................
				chkMet = setupChk(resSOM.getString("\u1301"));  							
				BPMet.add(chkMet, new GridBagConstraintsHOBc( 0, 0, 3, 1, 1.0, 0.0, 
											10, 2, new Insets( 0, 10, 10, 0), 0, 0));
				chkMet.setState(true);
	
				// ...........................................................................
				chkMetToPS = setupChk(resSOM.getString("\u1302"));							
				BPMet.add(chkMetToPS, new GridBagConstraintsHOBc( 0, 1, 3, 1, 1.0, 0.0, 
											10, 2, new Insets( 0, 30, 10, 0), 0, 0));
				
				BPMet.add(lblMetIP, new GridBagConstraintsHOBc( 0, 2, 1, 1, 0.5, 0.0, 
											17, 2, new Insets( 0, 30, 10, 0), 10, 0));
				
				BPMet.add(txtMetIP, new GridBagConstraintsHOBc( 1, 2, 2, 1, 1.0, 0.0, 
											10, 2, new Insets( 0, 0, 10, 10), 0, 0));
				txtMetIP.setBackground(java.awt.Color.white);
				txtMetIP.setForeground(java.awt.Color.black);
				
				lblMetPort = new Label(resSOM.getString("\u11ef")); 
				BPMet.add(lblMetPort, new GridBagConstraintsHOBc( 0, 3, 1, 1, 0.5, 0.0, 
											17, 2, new Insets( 0, 30, 10, 0), 10, 0));
				
				BPMet.add(txtMetPort, new GridBagConstraintsHOBc( 1, 3, 1, 1, 1.0, 0.0, 
											10, 2, new Insets( 0, 0, 10, 10), 0, 0));											
				txtMetPort.setBackground(java.awt.Color.white);
				txtMetPort.setForeground(java.awt.Color.black);
				
				BDefMetPort = setupButton(resSOM.getString("\u0108"));
				BPMet.add(BDefMetPort, new GridBagConstraintsHOBc( 2, 3, 1, 1, 0.0, 0.0, 
											10, 0, new Insets( 0, 0, 10, 10), 0, 0));
	
				BPMet.add(lblMetProtocol, new GridBagConstraintsHOBc( 0, 4, 1, 1, 0.5, 0.0, 
											17, 2, new Insets( 0, 30, 10, 0), 10, 0));
	
				PMetProt.setLayout(new GridBagLayout());
				BPMet.add(PMetProt, new GridBagConstraintsHOBc( 1, 4, 2, 1, 1.0, 0.0, 
								10, 2, new Insets( 0, 0, 10, 0), 0, 0));
				
				chkMetUDP = setupChk("UDP");  								
				PMetProt.add(chkMetUDP, new GridBagConstraintsHOBc( 0, 0, 1, 1, 1.0, 0.0,
								10, 2, new Insets( 0, 0, 0, 0), 0, 0));
				chkMetTCP = setupChk("TCP");  								
				PMetProt.add(chkMetTCP, new GridBagConstraintsHOBc( 1, 0, 1, 1, 1.0, 0.0,
								10, 2, new Insets( 0, 0, 0, 0), 0, 0));
			}
			
			// ...........................................................................
			BPSessMgr = setupBorderPanel(BPSessMgr);				
			PJTermOpt.add(BPSessMgr, new GridBagConstraintsHOBc( 0, 1, 1, 1, 1.0, 1.0, 
							10, 1, new Insets( 0, 0, 0, 0), 0, 0));
	
	
			// ...........................................................................
			CHidden = setupChk(resSOM.getString("\u1303"));  							
			BPSessMgr.add(CHidden, new GridBagConstraintsHOBc( 0, 1, 2, 1, 1.0, 0.0, 
							10, 2, new Insets( 5, 10, 8, 0), 0, 0));

			// ...........................................................................
			CHideHLLAPI = setupChk(resSOM.getString("\u1309"));  							
			BPSessMgr.add(CHideHLLAPI, new GridBagConstraintsHOBc( 0, 2, 2, 1, 1.0, 0.0, 
							10, 2, new Insets( 5, 10, 8, 0), 0, 0));

			// ...........................................................................
			CRunOnce = setupChk(resSOM.getString("\u131d"));  							
			BPSessMgr.add(CRunOnce, new GridBagConstraintsHOBc( 0, 3, 2, 1, 1.0, 0.0, 
							10, 2, new Insets( 5, 10, 8, 0), 0, 0));

			// ................................................................................
			dsg_ck_sm_viewbtn_visible = setupChk(resSOM.getString("\u131f"));
			BPSessMgr.add(dsg_ck_sm_viewbtn_visible, new GridBagConstraintsHOBc(0, 4, 2, 1, 1.0, 0.0, 
							10, 2, new Insets(5, 10, 8, 0), 0, 0));
			
			// ...........................................................
			BPSessMgr.add(new Label(resSOM.getString("\u1324")), new GridBagConstraintsHOBc(0, 5, 1, 1, 0.0, 0.0,
							17, 0, new Insets(5, 10, 8, 10), 0, 0));
				
			dsg_ch_sm_views.setFont(new Font("Dialog", 0, 12));							
			BPSessMgr.add(dsg_ch_sm_views, new GridBagConstraintsHOBc(1, 5, 1, 1, 1.0, 0.0,
							10, 2, new Insets(5, 10, 8, 10), 0, 0));

			// ................... Session Presentation ...............			
			PWSP.setLayout(new GridBagLayout());		

			BPWSP = setupBorderPanel(BPWSP);

			PWSP.add(BPWSP, new GridBagConstraintsHOBc( 0, 0, 1, 1, 1.0, 2.0, 
										10, 1, new Insets( 0, 0, 0, 0), 0, 0));  
			
			ChConfWSP_Url = new Checkbox(resSOM.getString("\u1440"));		
			BPWSP.add(ChConfWSP_Url, new GridBagConstraintsHOBc( 0, 0, 1, 1, 1.0, 0.1, 
								11, 1, new Insets( 10, 10, 0, 0), 0, 0));
			
			ChSelectWSP = new Checkbox(resSOM.getString("\u1441"));	
			BPWSP.add(ChSelectWSP, new GridBagConstraintsHOBc( 0, 1, 1, 1, 1.0, 0.1, 
								11, 1, new Insets( 10, 10, 0, 0), 0, 0));

			BPWSP.add(PServList, new GridBagConstraintsHOBc( 0, 2, 1, 1, 1.0, 1.0,
								11, 1, new Insets( 10, 30, 10, 30), 0, 0));
			
			PServList.setLayout(new GridBagLayout());
			MLServList = new MList(2);
						
			MLServList.setHeading(resSOM.getString("\u1442"), 0);  
			MLServList.setHeading("Port", 1);  
			MLServList.setColumnSizes(new int[] { 270, 111} );
			MLServList.setMultipleMode(false);
			
			PServList.add(MLServList, new GridBagConstraintsHOBc( 0, 0, 1, 6, 10.0, 1.0, 
						 11, 1, new Insets( 0, 0, 0, 0), 0, 0));
			
			BAddSrv = setupButton(resSOM.getString("\u010f") + "...");
			PServList.add(BAddSrv, new GridBagConstraintsHOBc( 1, 0, 1, 1,  1.0, 1.0,
						 10, 2, new Insets( 20, 20, 5, 0), 0, 20));

			BEditSrv = setupButton(resSOM.getString("\u0111") + "...");
			PServList.add(BEditSrv, new GridBagConstraintsHOBc( 1, 1, 1, 1,  1.0, 1.0,
						 10, 2, new Insets( 5, 20, 5, 0), 0, 20));

			BDelSrv =  setupButton(resSOM.getString("\u0110"));
			PServList.add(BDelSrv, new GridBagConstraintsHOBc( 1, 2, 1, 1,  1.0, 1.0,
						 10, 2, new Insets( 5, 20, 20, 0), 0, 20)); 

			
			// ....................... HTTP Proxy for SelectWSP
			BPHTTPProxy = setupBorderPanel(BPHTTPProxy);
			
			PWSP.add(BPHTTPProxy, new GridBagConstraintsHOBc( 0, 1, 1, 1, 1.0, 1.0, 
									10, 1, new Insets( 0, 0, 0, 0), 0, 0));

			BPHTTPProxy.add(LHttpState, new GridBagConstraintsHOBc( 0, 9, 1, 1, 0.5, 0.0, 
									10, 2, new Insets( 15, 10, 0, 0), 10, 0));
			 
			BPHTTPProxy.add(ChoHttpProxyState, new GridBagConstraintsHOBc( 1, 9, 4, 1, 1.0, 0.0, 
									10, 2, new Insets( 15, 0, 0, 10), 0, 0));

			BPHTTPProxy.add(LHTTP_Proxy_IP, new GridBagConstraintsHOBc( 0, 10, 1, 1, 0.5, 0.0, 
									10, 2, new Insets( 5, 30, 0, 0), 10, 0));
			BPHTTPProxy.add(THTTP_Proxy_IP, new GridBagConstraintsHOBc( 1, 10, 4, 1, 1.0, 0.0, 
									10, 2, new Insets( 5, 0, 0, 10), 0, 0));
			THTTP_Proxy_IP.setBackground(java.awt.Color.white);
			THTTP_Proxy_IP.setForeground(java.awt.Color.black);
			
			BPHTTPProxy.add(LHTTP_Proxy_Port, new GridBagConstraintsHOBc( 0, 11, 1, 1, 0.5, 0.0, 
									10, 2, new Insets( 0, 30, 0, 0), 10, 0));

			BPHTTPProxy.add(THTTP_Proxy_Port, new GridBagConstraintsHOBc( 1, 11, 4, 1, 1.0, 0.0,
									10, 2, new Insets( 0, 0, 0, 10), 0, 0));
			THTTP_Proxy_Port.setBackground(java.awt.Color.white);
			THTTP_Proxy_Port.setForeground(java.awt.Color.black);


			// ................... VPN Presentation  ...............			
			PVPN.setLayout(new GridBagLayout());		
			bpVPN = setupBorderPanel(bpVPN);
			PVPN.add(bpVPN, new GridBagConstraintsHOBc( 0, 0, 1, 1, 1.0, 1.0, 
									11, 1, new Insets( 0, 0, 0, 0), 0, 0));
			
			BStartVPN = setupButton(resSOM.getString("\u1415"));
			bpVPN.add(BStartVPN, new GridBagConstraintsHOBc( 0, 0, 1, 1, 0.0, 0.0, 
					10, 2, new Insets( 0, 50, 10, 50), 0, 30));	
			
			BCnfStartRules = setupButton(resSOM.getString("\u11c2"));		
			bpVPN.add(BCnfStartRules, new GridBagConstraintsHOBc( 0, 1, 1, 1, 0.0, 0.0, 
					10, 2, new Insets( 0, 50, 10, 50), 0, 30));	
			
			PSpHTTP.setLayout ( null );	
		    PVPN.add(PSpHTTP, new GridBagConstraintsHOBc( 0, 1, 1, 1, 0.0, 1.0, 
					        10, 0, new Insets( 0, 0, 0, 0), 0, 0));

		    PSpHTTP.setBounds(278, 135, 20, 130);							



			// ................... Tab pnlBtn  ...............
			pnlBtn.setLayout(new GridBagLayout());	
			pnlMain.add(pnlBtn, new GridBagConstraintsHOBc( 0, 1, 1, 1, 1.0, 0.0, 
							15, 2, new Insets( 0, 10, 3, 10), 0, 5));

			BHlp = setupButton(resSOM.getString("\u0102"));
			pnlBtn.add(BHlp, new GridBagConstraintsHOBc( 2, 0, 1, 1, 1.0, 1.0, 
							13, 3, new Insets( 0, 10,  0, 0), 50, 0));


			//..................................................................................................
			pnlLogon.add(boPnlUser, new GridBagConstraintsHOBc( 0, 0, 1, 1, 1.0, 5.0, 
									11, 1, new Insets( 0, 0, 0, 0), 0, 0));
			 
			chkCompName = setupChk(resSOM.getString("\u11f9"));
			boPnlUser.add(chkCompName, new GridBagConstraintsHOBc( 0, 0, 2, 1, 1.0, 1.0, 
								10, 2, new Insets( 0, 10, 0, 0), 0, 0));

			chkUserFromUrl = setupChk(resSOM.getString("\u11fb"));
			boPnlUser.add(chkUserFromUrl, new GridBagConstraintsHOBc( 0, 1, 2, 1, 1.0, 1.0, 
								10, 2, new Insets( 0, 10, 0, 0), 0, 0));
			
			chkSSO = setupChk(" HOB Single SignOn");
			boPnlUser.add(chkSSO, new GridBagConstraintsHOBc( 0, 2, 2, 1, 1.0, 1.0, 
								10, 2, new Insets( 0, 10, 0, 0), 0, 0));
			 
			chkSysUser = setupChk(resSOM.getString("\u11de"));
			boPnlUser.add(chkSysUser, new GridBagConstraintsHOBc( 0, 3, 2, 1, 1.0, 1.0, 
								10, 2, new Insets( 0, 10, 0, 0), 0, 0));
			
			boPnlUser.add(lblUsername, new GridBagConstraintsHOBc( 0, 4, 1, 1, 0.5, 1.0, 
								10, 2, new Insets( 0, 30, 0, 0), 10, 0));
			boPnlUser.add(txtUsername, new GridBagConstraintsHOBc( 1, 4, 1, 1, 1.0, 1.0, 
								10, 2, new Insets( 0, 0, 0, 10), 0, 0));
			txtUsername.setBackground(java.awt.Color.white);
			txtUsername.setForeground(java.awt.Color.black);
		   

			boPnlUser.add(lblPw, new GridBagConstraintsHOBc( 0, 5, 1, 1, 0.5, 1.0,  
								10, 2, new Insets( 0, 30, 0, 0), 10, 0));
			boPnlUser.add(txtPw, new GridBagConstraintsHOBc( 1, 5, 1, 1, 1.0, 1.0, 
								10, 2, new Insets( 0, 0, 0, 10), 0, 0));
			txtPw.setBackground(java.awt.Color.white);
			txtPw.setForeground(java.awt.Color.black);

			boPnlUser.add(lblPwCo, new GridBagConstraintsHOBc( 0, 6, 1, 1, 0.5, 1.0,  
								10, 2, new Insets( 0, 30, 0, 0), 10, 0));
			boPnlUser.add(txtPwCo, new GridBagConstraintsHOBc( 1, 6, 1, 1, 1.0, 1.0, 
								10, 2, new Insets( 0, 0, 0, 10), 0, 0));
			txtPwCo.setBackground(java.awt.Color.white);
			txtPwCo.setForeground(java.awt.Color.black);
			
			chkSavePw = setupChk(resSOM.getString("\u11d4"));
			boPnlUser.add(chkSavePw, new GridBagConstraintsHOBc( 0, 7, 2, 1, 1.0, 1.0, 
					10, 2, new Insets( 2, 10, 0, 0), 0, 0));

			boPnlUser.add(lblCotxt, new GridBagConstraintsHOBc( 0, 8, 1, 1, 1.0, 1.0, 
					10, 2, new Insets( 2, 10, 0, 0), 0, 0));
			
			boPnlUser.add(dsg_ch_context, new GridBagConstraintsHOBc( 1, 8, 1, 1, 1.0, 0.0,
							 17, 2, new Insets( 10, 0,  0, 10), 0, 0));
			dsg_ch_context.setFont(new Font("Dialog", 0, 12));
			
			boPnlUser.add(txtCotxt, new GridBagConstraintsHOBc( 1, 9, 1, 1, 1.0, 1.0, 
					10, 2, new Insets( 0, 0, 0, 10), 0, 0));
			txtCotxt.setBackground(java.awt.Color.white);
			txtCotxt.setForeground(java.awt.Color.black);
			
			chkManagerOf = setupChk(resSOM.getString("\u1304"));
			boPnlUser.add(chkManagerOf, new GridBagConstraintsHOBc( 0, 10, 2, 1, 1.0, 1.0, 
					10, 2, new Insets( 2, 10, 0, 0), 0, 0));

			boPnlUser.add(LManagerOf, new GridBagConstraintsHOBc( 0, 11, 1, 1, 0.5, 1.0,  
								10, 2, new Insets( 0, 30, 10, 0), 2, 0));
			boPnlUser.add(TManagerOf, new GridBagConstraintsHOBc( 1, 11, 1, 1, 1.0, 1.0, 
					10, 2, new Insets( 0, 0, 10, 10), 0, 0));
			TManagerOf.setForeground(Color.black);
			TManagerOf.setBackground(Color.white);
			
			//..................................................................................................
			pnlOptions.add(boPnlDialog, new GridBagConstraintsHOBc( 0, 0, 1, 1, 1.0, 1.0, 
							15, 1, new Insets( 5, 0, 0, 0), 0, 25));
	
			chkAutoLogon = setupChk(" " + resSOM.getString("\u11dd"));
			boPnlDialog.add(chkAutoLogon, new GridBagConstraintsHOBc( 0, 0, 1, 1, 1.0, 1.0, 
							11, 1, new Insets( 0, 10, 10, 0), 0, 0));

			chkAdvanced = setupChk(resSOM.getString("\u11d2"));
			boPnlDialog.add(chkAdvanced, new GridBagConstraintsHOBc( 0, 1, 1, 1, 1.0, 1.0, 
							11, 1, new Insets( 0, 10, 10, 0), 0, 0));
			
			chkShowSaPW = setupChk(resSOM.getString("\u11d3"));
			boPnlDialog.add(chkShowSaPW, new GridBagConstraintsHOBc( 0, 2, 1, 1, 1.0, 1.0, 
							11, 1, new Insets( 0, 10, 10, 0), 0, 0));
	
			chkLocalConfig = setupChk(resSOM.getString("\u11ff"));
			boPnlDialog.add(chkLocalConfig, new GridBagConstraintsHOBc( 0, 3, 1, 1, 1.0, 1.0, 
							11, 1, new Insets( 0, 10, 10, 0), 0, 0));

			chkPwdChange = setupChk(resSOM.getString("\u11cf"));
			boPnlDialog.add(chkPwdChange, new GridBagConstraintsHOBc( 0, 4, 1, 1, 1.0, 1.0, 
							11, 1, new Insets( 0, 10, 10, 0), 0, 0));
			
			
			//..................................................................................................
			pnlOptions.add(boPnlKerb5, new GridBagConstraintsHOBc( 0, 1, 1, 1, 1.0, 1.0, 
							15, 1, new Insets( 5, 0, 0, 0), 0, 0));
			boPnlKerb5.add(LKerb5Realm, new GridBagConstraintsHOBc( 0, 0, 1, 1, 1.0, 0.0, 
								13, 2, new Insets( 0, 20, 5, 5), 0, 0));
			boPnlKerb5.add(TKerb5Realm, new GridBagConstraintsHOBc( 1, 0, 1, 1, 10.0, 0.0, 
								13, 2, new Insets( 0, 0, 5, 10), 0, 0));
			
			boPnlKerb5.add(LKerb5KDC, new GridBagConstraintsHOBc( 0, 1, 1, 1, 1.0, 0.0, 
					13, 2, new Insets( 0, 20, 5, 5), 0, 0));
			boPnlKerb5.add(TKerb5KDC, new GridBagConstraintsHOBc( 1, 1, 1, 1, 10.0, 0.0, 
								13, 2, new Insets( 0, 0, 5, 10), 0, 0));

			
			//..................................................................................................
			pnlOptions.add(boPnlFailSave, new GridBagConstraintsHOBc( 0, 3, 1, 1, 1.0, 1.0, 
								15, 1, new Insets( 0, 0, 0, 0), 0, 0));
			boPnlFailSave.add(LFailSave, new GridBagConstraintsHOBc( 0, 0, 1, 1, 1.0, 0.0,
									13, 2, new Insets( 0, 20, 5, 5), 0, 0));
			boPnlFailSave.add(TFailSave, new GridBagConstraintsHOBc( 1, 0, 1, 1, 10.0, 0.0, 
									13, 2, new Insets( 0, 0, 5, 10), 0, 0));

			dsg_btn_ext_opt = setupButton(resSOM.getString("\u1446"));

			pnlOptions.add(dsg_btn_ext_opt, new GridBagConstraintsHOBc(0, 7, 1, 1, 1.0, 0.0,
					17, 0, new Insets(10, 10, 10, 0), 0, 0));

			//..................................................................................................
			pnlLocal.add(boPnlPath, new GridBagConstraintsHOBc( 0, 0, 1, 1, 1.0, 1.0, 
									11, 1, new Insets( 0, 0, 0, 0), 0, 0));
			
			chkDefPath = setupChk(resSOM.getString("\u0108"));
			boPnlPath.add(chkDefPath, new GridBagConstraintsHOBc( 0, 0, 2, 1, 1.0, 0.0, 
									11, 2, new Insets( 0, 10, 0, 0), 0, 0));
	
			boPnlPath.add(lblPath, new GridBagConstraintsHOBc( 0, 1, 1, 1, 1.0, 0.0, 
									11, 0, new Insets( 0, 30, 10, 0), 2, 0));
			boPnlPath.add(txtPath, new GridBagConstraintsHOBc( 1, 1, 1, 1, 1.0, 0.0, 
						11, 2, new Insets( 0, 0, 10, 10), 0, 0));
			txtPath.setBackground(java.awt.Color.white);
			txtPath.setForeground(java.awt.Color.black);
						
			CSplitt = setupChk(resSOM.getString("\u1307"));
			boPnlPath.add(CSplitt, new GridBagConstraintsHOBc( 0, 2, 2, 1, 1.0, 0.0, 
						11, 2, new Insets( 0, 10, 0, 0), 0, 0));

			pnlSpLocal.setLayout( null );
			pnlLocal.add(pnlSpLocal, new GridBagConstraintsHOBc(0, 1, 1, 1, 0.0, 1.0,
					10, 0, new Insets(0, 0, 0, 0), 0, 0));
			pnlSpLocal.setBounds(278, 135, 20, 160);


			//..................................................................................................
			pnlRemote.add(boPnlRemote, new GridBagConstraintsHOBc( 0, 0, 1, 1, 1.0, 1.0, 
					11, 1, new Insets( 0, 0, 0, 0), 0, 0));

			chkToWeb = setupChk(resSOM.getString("\u11dc"));
			boPnlRemote.add(chkToWeb, new GridBagConstraintsHOBc( 0, 0, 5, 1, 1.0, 0.0,
									10, 2, new Insets( 3, 10, 0, 0), 0, 0));
			
			boPnlRemote.add(lblPSIP, new GridBagConstraintsHOBc( 0, 1, 1, 1, 0.5, 0.0, 
								10, 2, new Insets( 0, 30, 0, 0), 10, 0));
			boPnlRemote.add(txtPSIP, new GridBagConstraintsHOBc( 1, 1, 4, 1, 1.0, 0.0, 
											10, 2, new Insets( 0, 0, 0, 10), 0, 0));
			txtPSIP.setBackground(java.awt.Color.white);
			txtPSIP.setForeground(java.awt.Color.black);
			
			boPnlRemote.add(lblPSIPbak, new GridBagConstraintsHOBc( 0, 2, 1, 1, 0.5, 0.0, 
								10, 2, new Insets( 0, 30, 10, 0), 10, 0));
			boPnlRemote.add(txtPSIPbak, new GridBagConstraintsHOBc( 1, 2, 4, 1, 1.0, 0.0, 
											10, 2, new Insets( 0, 0, 10, 10), 0, 0));
			txtPSIPbak.setBackground(java.awt.Color.white);
			txtPSIPbak.setForeground(java.awt.Color.black);

			boPnlRemote.add(lblPSPort, new GridBagConstraintsHOBc( 0, 3, 1, 1, 0.5, 0.0, 
				10, 2, new Insets( 0, 10, 10, 0), 10, 0));
			boPnlRemote.add(txtPSPort, new GridBagConstraintsHOBc( 1, 3, 3, 1, 1.0, 0.0, 
											10, 2, new Insets( 0, 0, 10, 5), 0, 0));
			
			BDefPortRem = setupButton(resSOM.getString("\u0108"));
			boPnlRemote.add(BDefPortRem, new GridBagConstraintsHOBc( 4, 3, 1, 1, 0.0, 0.0, 
								10, 0, new Insets( 0, 0, 10, 10), 0, 0));
	
			boPnlRemote.add(lblPSTimeout, new GridBagConstraintsHOBc( 0, 4, 1, 1, 0.5, 0.0, 
						10, 2, new Insets( 0, 10, 10, 0), 10, 0));
			boPnlRemote.add(txtPSTimeout, new GridBagConstraintsHOBc( 1, 4, 3, 1, 1.0, 0.0, 
						10, 2, new Insets( 0, 0, 10, 5), 0, 0));

			BDefPSTimeout = setupButton(resSOM.getString("\u0108"));
			boPnlRemote.add(BDefPSTimeout, new GridBagConstraintsHOBc( 4, 4, 1, 1, 0.0, 0.0, 
							10, 0, new Insets( 0, 0, 10, 10), 0, 0));

			chkPSSSL = setupChk(resSOM.getString("\u11d8"));
			boPnlRemote.add(chkPSSSL, new GridBagConstraintsHOBc( 0, 5, 5, 1, 1.0, 0.0, 
							10, 2, new Insets( 10, 10, 0, 0), 0, 0));

			chkSearchPS = setupChk(resSOM.getString("\u11f2"));
			BDefMuCastGrp =	setupButton(resSOM.getString("\u0108"));
			BDefMuCastTTL =	setupButton(resSOM.getString("\u0108"));

			if ( !StartoptionsManager.bos_rdvpn)
			{	boPnlRemote.add(chkSearchPS, new GridBagConstraintsHOBc( 0, 6, 1, 1, 1.0, 0.0, 
						10, 2, new Insets( 10, 10, 0, 0), 0, 0));
				boPnlRemote.add(LMuCastGrp, new GridBagConstraintsHOBc( 0, 7, 1, 1, 0.5, 0.0, 
						10, 2, new Insets( 0, 30, 0, 0), 10, 0));
				boPnlRemote.add(TMuCastGrp, new GridBagConstraintsHOBc( 1, 7, 3, 1, 1.0, 0.0, 
						10, 2, new Insets( 0, 0, 0, 5), 0, 0));
				TMuCastGrp.setBackground(java.awt.Color.white);
				TMuCastGrp.setForeground(java.awt.Color.black);
				boPnlRemote.add(BDefMuCastGrp, new GridBagConstraintsHOBc( 4, 7, 1, 1, 0.0, 0.0, 
						10, 0, new Insets( 0, 0, 0, 10), 0, 0));

				boPnlRemote.add(LMuCastTTL, new GridBagConstraintsHOBc( 0, 8, 1, 1, 0.5, 0.0, 
						10, 2, new Insets( 0, 30, 10, 0), 10, 0));
				boPnlRemote.add(TMuCastTTL, new GridBagConstraintsHOBc( 1, 8, 3, 1, 1.0, 0.0, 
						10, 2, new Insets( 0, 0, 10, 5), 0, 0));
				TMuCastTTL.setBackground(java.awt.Color.white);
				TMuCastTTL.setForeground(java.awt.Color.black);
				boPnlRemote.add(BDefMuCastTTL, new GridBagConstraintsHOBc( 4, 8, 1, 1, 0.0, 0.0, 
					   10, 0, new Insets( 0, 0, 10, 10), 0, 0));
			}

			pnlSpRemote.setLayout( null );
			boPnlRemote.add(pnlSpRemote, new GridBagConstraintsHOBc( 0, 10, 5, 1, 1.0, 1.0, 
									10, 1, new Insets( 0, 0, 0, 0), 0, 0));



			//..................................................................................................			
			pnlWeb.add(boPnlWebProfile, new GridBagConstraintsHOBc( 0, 0, 1, 1, 1.0, 1.0, 
							11, 1, new Insets( 0, 0, 0, 0), 0, 0));

			chkDefUrl = setupChk(resSOM.getString("\u1300"));
			boPnlWebProfile.add(chkDefUrl, new GridBagConstraintsHOBc( 0, 0, 2, 1, 1.0, 0.0,
							10, 2, new Insets( 0, 10, 0, 0), 0, 0));
			
			boPnlWebProfile.add(lblUrl, new GridBagConstraintsHOBc( 0, 1, 1, 1, 0.0, 0.0,
							17, 2, new Insets( 0, 30, 10, 0), 2, 0));

			boPnlWebProfile.add(txtUrl, new GridBagConstraintsHOBc( 1, 1, 1, 1, 1.0, 0.0, 
							10, 2, new Insets( 0, 0, 10, 10), 0, 0));
			txtUrl.setBackground(java.awt.Color.white);
			txtUrl.setForeground(java.awt.Color.black);
			
			ds_chk_do_auth = setupChk(resSOM.getString("\u131e"));
			boPnlWebProfile.add(ds_chk_do_auth, new GridBagConstraintsHOBc( 0, 2, 2, 1, 1.0, 0.0,
					10, 2, new Insets( 20, 10, 0, 0), 0, 0));
			
			pnlSpWeb.setLayout( null );
			pnlWeb.add(pnlSpWeb, new GridBagConstraintsHOBc(0, 1, 1, 1, 0.0, 1.0,
					10, 0, new Insets(0, 0, 0, 0), 0, 0));
			pnlSpWeb.setBounds(278, 135, 20, 160);


			//..................................................................................................			
			pnlLdap.add(boPnlLdapConn, new GridBagConstraintsHOBc( 0, 0, 1, 1, 1.0, 1.0, 
							11, 1, new Insets( 0, 0, 0, 0), 0, 0));

			boPnlLdapConn.add(lblLdapIP, new GridBagConstraintsHOBc( 0, 0, 1, 1, 0.5, 0.0,
							10, 2, new Insets( 10, 10, 10, 0), 10, 0));
			boPnlLdapConn.add(txtLdapIP, new GridBagConstraintsHOBc( 1, 0, 3, 1, 1.0, 0.0, 
							10, 2, new Insets( 10, 0, 10, 10), 0, 0));
			
			boPnlLdapConn.add(lblLdapIPBak, new GridBagConstraintsHOBc( 0, 1, 1, 1, 0.5, 0.0,
							10, 2, new Insets( 0, 10, 10, 0), 10, 0));
			boPnlLdapConn.add(txtLdapIPBak, new GridBagConstraintsHOBc( 1, 1, 3, 1, 1.0, 0.0, 
							10, 2, new Insets( 0, 0, 10, 10), 0, 0));
			
			boPnlLdapConn.add(lblLdapPort, new GridBagConstraintsHOBc( 0, 2, 1, 1, 0.5, 0.0, 
							10, 2, new Insets( 0, 10, 10, 0), 10, 0));
			boPnlLdapConn.add(txtLdapPort, new GridBagConstraintsHOBc( 1, 2, 2, 1, 10.0, 0.0, 
							10, 2, new Insets( 0, 0, 10, 5), 0, 0));
			
			BDefPortLdap = setupButton(resSOM.getString("\u0108"));
			boPnlLdapConn.add(BDefPortLdap, new GridBagConstraintsHOBc( 3, 2, 1, 1, 0.5, 0.0, 
									10, 2, new Insets( 0, 0, 10, 10), 0, 0));
			
			boPnlLdapConn.add(lblLdapRoot, new GridBagConstraintsHOBc( 0, 4, 1, 1, 0.5, 0.0, 
								10, 2, new Insets( 0, 10, 10, 0), 10, 0));
			boPnlLdapConn.add(txtLdapRoot, new GridBagConstraintsHOBc( 1, 4, 2, 1, 1.0, 0.0, 
								10, 2, new Insets( 0, 0, 10, 5), 0, 0));
			
			BBrwNamingContext = setupButton(resSOM.getString("\u010e"));
			boPnlLdapConn.add(BBrwNamingContext, new GridBagConstraintsHOBc( 3, 4, 1, 1, 0.0, 0.0, 
					10, 2, new Insets( 0, 0, 10, 10), 0, 0));
			if ( bAppl == false )
				{BBrwNamingContext.setEnabled(false);}
			
			boPnlLdapConn.add(lblLdapSys, new GridBagConstraintsHOBc( 0, 3, 1, 1, 0.0, 0.0, 
					10, 2, new Insets( 0, 10, 10, 0), 10, 0));
			boPnlLdapConn.add(CHLdapSys, new GridBagConstraintsHOBc( 1, 3, 2, 1, 1.0, 0.0, 
								 10, 2, new Insets( 0, 0, 10, 5), 0, 0));

			BLdapDet = setupButton(resSOM.getString("\u11c1"));
			boPnlLdapConn.add(BLdapDet, new GridBagConstraintsHOBc( 3, 3, 1, 1, 0.0, 0.0, 
										10, 2, new Insets( 0, 0, 10, 10), 2, 0));
		   
			boPnlLdapConn.add(lblLdapInh, new GridBagConstraintsHOBc( 0, 5, 1, 1, 0.5, 0.0, 
					10, 2, new Insets( 0, 10, 10, 0), 10, 0));
			boPnlLdapConn.add(cbLdapInh, new GridBagConstraintsHOBc( 1, 5, 3, 1, 1.0, 0.0,
								10, 2, new Insets( 0, 0, 10, 10), 0, 0));
		
			boPnlLdapConn.add(lblLdapGrpDN, new GridBagConstraintsHOBc( 0, 6, 1, 1, 0.5, 0.0, 
					10, 2, new Insets( 0, 10, 10, 0), 10, 0));
			boPnlLdapConn.add(txtLdapGrpDN, new GridBagConstraintsHOBc( 1, 6, 3, 1, 1.0, 0.0, 
								10, 2, new Insets( 0, 0, 10, 10), 0, 0));

		
			boPnlLdapConn.add(lblLDAPTimeout, new GridBagConstraintsHOBc( 0, 7, 1, 1, 0.5, 0.0, 
					10, 2, new Insets( 0, 10, 10, 0), 10, 0));
			boPnlLdapConn.add(txtLDAPTimeout, new GridBagConstraintsHOBc( 1, 7, 2, 1, 10.0, 0.0, 
								10, 2, new Insets( 0, 0, 10, 5), 0, 0));
		
			BDefLDAPTimeout = setupButton(resSOM.getString("\u0108"));
			boPnlLdapConn.add(BDefLDAPTimeout, new GridBagConstraintsHOBc( 3, 7, 1, 1, 0.5, 0.0, 
									10, 2, new Insets( 0, 0, 10, 10), 0, 0));
			
			chkLDAPSSL = setupChk(resSOM.getString("\u11d8"));
			boPnlLdapConn.add(chkLDAPSSL, new GridBagConstraintsHOBc( 0, 8, 4, 1, 1.0, 0.0, 
						  10, 2, new Insets( 0, 10, 10, 0), 0, 0));
			chkLDAPSSL.setVisible(true);

			chkKerb5 = setupChk(resSOM.getString("\u131a"));
			boPnlLdapConn.add(chkKerb5, new GridBagConstraintsHOBc( 0, 9, 4, 1, 1.0, 0.0, 
					10, 2, new Insets( 0, 10, 5, 0), 0, 0));

			BLdapAdvanced = setupButton(resSOM.getString("\u011b") + "...");
			boPnlLdapConn.add(BLdapAdvanced, new GridBagConstraintsHOBc( 2, 10, 2, 1, 1.0, 0.0, 
						13, 0, new Insets( 10, 0, 20, 10), 2, 0));

			//SSL panel
			pnlSSL.setLayout(new GridBagLayout());
			pnlSSL.add(boPnlSSLProvider, new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0, 1.0,
					15, 1, new Insets(0, 0, 5, 0), 0, 0));
			
			boPnlSSLProvider = setupBorderPanel(boPnlSSLProvider);


			chk_use_javaSSL = setupChk(resSOM.getString("\u1325"));
			chk_use_hobSSL = setupChk(resSOM.getString("\u1326"));
			chk_use_javaSSL.setCheckboxGroup(chkgrp_sslprovider);
			chk_use_hobSSL.setCheckboxGroup(chkgrp_sslprovider);

			boPnlSSLProvider.add(chk_use_javaSSL, new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0, 1.0,
					17, 0, new Insets(10, 10, 5, 5), 0, 0));
			boPnlSSLProvider.add(chk_use_hobSSL, new GridBagConstraintsHOBc(1, 0, 1, 1, 1.0, 1.0,
					17, 0, new Insets(10, 5, 5, 10), 0, 0));

			chk_use_MS_keystore = setupChk(resSOM.getString("\u1327"));
			boPnlSSLProvider.add(chk_use_MS_keystore, new GridBagConstraintsHOBc(0, 1, 1, 1, 0.0, 1.0,
					17, 0, new Insets(5, 10, 10, 5), 0, 0));

			pnlSSL.add(boPnlCertAppl, new GridBagConstraintsHOBc(0, 1, 1, 1, 1.0, 1.0,
					15, 1, new Insets(5, 0, 5, 0), 0, 0));
			boPnlCertAppl.add(LCertAppl, new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0, 0.0, 
					13, 2, new Insets(0, 20, 5, 5), 0, 0));
			boPnlCertAppl.add(ChoCertAppl, new GridBagConstraintsHOBc(1, 0, 1, 1, 10.0, 0.0, 
					13, 2, new Insets(0, 0, 5, 10), 0, 0));
			
			pnlSSL.add(boPnlUserPref, new GridBagConstraintsHOBc(0, 2, 1, 1, 1.0, 1.0,
					15, 1, new Insets(5, 0, 5, 0), 0, 0));
			
			boPnlUserPref = setupBorderPanel(boPnlUserPref);

			boPnlUserPref.add(lbl_user_keystore, new GridBagConstraintsHOBc(0, 0, 1, 1, 0.0, 1.0,
					17, 0, new Insets(10, 10, 5, 5), 0, 0));
			boPnlUserPref.add(cho_user_keystore, new GridBagConstraintsHOBc(1, 0, 1, 1, 1.0, 1.0,
					17, 0, new Insets(10, 5, 5, 10), 146, 0));
			cho_user_keystore.addItemListener(this);

			boPnlUserPref.add(lbl_pkcs11_library_type, new GridBagConstraintsHOBc(0, 1, 1, 1, 0.0, 1.0,
					17, 0, new Insets(5, 10, 10, 5), 0, 0));
			boPnlUserPref.add(cho_pkcs11_library_type, new GridBagConstraintsHOBc(1, 1, 1, 1, 1.0, 1.0,
					17, 0, new Insets(5, 5, 10, 10), 70, 0));

			pnlSSL.add(boPnlActionCertNotTrusted, new GridBagConstraintsHOBc(0, 3, 1, 1, 1.0, 1.0,
					15, 1, new Insets(5, 0, 0, 0), 0, 0));
			boPnlActionCertNotTrusted = setupBorderPanel(boPnlActionCertNotTrusted);

			boPnlActionCertNotTrusted.add(lbl_action_untrusted_cert, new GridBagConstraintsHOBc(0, 0, 1, 1, 0.0,
					1.0, 17, 0, new Insets(10, 10, 10, 5), 0, 0));
			boPnlActionCertNotTrusted.add(cho_action_untrusted_cert, new GridBagConstraintsHOBc(1, 0, 1, 1, 1.0,
					1.0, 17, 0, new Insets(10, 5, 10, 10), 159, 0));
			
			
			// ....................... tab panel .....................................
			tabPnl.setCurrentPanelNdx(0);
		}  
		catch (PropertyVetoException e)
		{
		  Log.ds_log.m_log(null, 800, "Ignored Exception", new Integer(103278), e);
		}
		 
		// ....................... Menu Bar ....................................
		MnBar.add(MnFile);
		MnFile.add(MnItNew);
		MnFile.add(MnItOpen);
		MnFile.add(MnItSep1);
		MnFile.add(MnItSave);
		MnFile.add(MnItSaveAs);
		MnFile.add(MnItSep2);
		MnFile.add(MnItExit);
		if ( !StartoptionsManager.bos_rdvpn )
		{
			MnBar.add(MnOptions);
			MnOptions.add(MnItCreateHtml);
		}
		MnItCreateHtml.setEnabled(bJTerm);	
		MnBar.add(MnHelp);
		MnHelp.add(MnItHelp);
		MnHelp.add(MnItSep3);
		MnHelp.add(MnItAbout);
		
		//...........................................................................
		MnFile.setLabel(resSOM.getString("\u1400"));
		MnItNew.setLabel(resSOM.getString("\u1401"));
		MnItOpen.setLabel(resSOM.getString("\u1402"));  
		MnItSave.setLabel(resSOM.getString("\u1403"));
		MnItSaveAs.setLabel(resSOM.getString("\u1404"));
		MnItExit.setLabel(resSOM.getString("\u1405"));
	
		MnOptions.setLabel(resSOM.getString("\u1410"));
		MnItCreateHtml.setLabel(resSOM.getString("\u1411"));
		
		MnHelp.setLabel(resSOM.getString("\u1420"));  
		MnItHelp.setLabel(resSOM.getString("\u1421"));
		MnItAbout.setLabel(resSOM.getString("\u1422"));
	
		setMenuBar(MnBar);		

		// ........................................................................
		setBackground(SystemColor.control);
		tabPnl.setBackground(SystemColor.control);
		pnlBtn.setBackground(SystemColor.control);
		
		tabPnl.addTabPanel(resSOM.getString("\u11b3"), true, boPnlConn);
		tabPnl.addTabPanel(resSOM.getString("\u11b1"), true, pnlLogon);
		tabPnl.addTabPanel(resSOM.getString("\u11b5"), true, pnlOptions);
		
		setupComp();

		if (szInstHOBPortal != null)
		{
			sDefLastLAN = szInstHOBPortal + "www" + sz_FS + "lib" + "/hob/props/" + sNameOfStartupFile;
			szLastDirHtml = szInstHOBPortal + "www" + sz_FS;
			szLastDirJnlp = szInstHOBPortal + "www" + sz_FS + "lib" + sz_FS;
			if (bSysWin)
			{
				szLastDirHtml = szLastDirHtml.replace('/', '\\');
				szLastDirJnlp = szLastDirJnlp.replace('/', '\\');
			}
		}
		else
		{
			sDefLastLAN = "";
		}
		if (bSysWin)
		{
			sDefLastLAN = sDefLastLAN.replace('/', '\\');
		}
		
		boolean bSpecialStartupFile = false;
		boolean bOpenWasProcessed = false;
		PNode pNdToEdit = null;
		String sFullPath = null;
		String sPath = null;
		String sName = null;
		
		if (pNdTrans == null)
		{
			if (bAppl)
			{
				if ((iCallMode & 2) == 2) 
				{
					pNdToEdit = onOpen();
					if ( pNdToEdit == null )
						throw new Exception("Opening was cancelled or failed.");
					bOpenWasProcessed = true;
				}
				else
				{
					bSpecialStartupFile = sSpecialStartupFile != null && !sSpecialStartupFile.equals(sNameOfStartupFile);
					
					
						if (szInstHOBPortal == null && bSpecialStartupFile == false )
						{	
							szDisplayPath = resSOM.getString("\u0104");
							szLastDir = null;
							szLastDirHtml = null;
							szLastDirJnlp = null;
							szLastFileNoExt = null;
						}
						else
						{
							if (bSpecialStartupFile && sSpecialStartupFile != null)
							{
								sFullPath = sSpecialStartupFile;
								int iLastFS = sSpecialStartupFile.lastIndexOf(sz_FS);
	                            if (iLastFS == -1)
	                            {
	                            	MessageDialog.messageBox(this, szMsgTitle, "Wrong command line parameter -s\n"
	    									+ sSpecialStartupFile, 1);
	                            	if ((iCallMode & 2) != 2)
	          	                  System.exit(0);
	                            	return;
	                            	}
	                           
	                            sPath = sSpecialStartupFile.substring(0, iLastFS + 1);
	                            sName = sSpecialStartupFile.substring(iLastFS + 1);
							}
							else
							{
		                         sFullPath = szInstHOBPortal + "www" + sz_FS + "lib" + "/hob/props/"
		                            + sNameOfStartupFile;
		    					sPath = szInstHOBPortal + "www" + sz_FS + "lib" + "/hob/props/";								
								sName = sNameOfStartupFile;
							}
	                                       
							if (bSysWin)
							{
								sFullPath = sFullPath.replace('/', '\\');
								sPath = sPath.replace('/', '\\');
					        }

							pNdToEdit = HelperAWT.getFileAsPnode(sFullPath);

							if (pNdToEdit != null)
							{
								pszLoadPath = new String[2];
								pszLoadPath[0] = sFullPath;
								pszLoadPath[1] = sName;
								iLoadType = 1; // load file given at command line
							}
							
							iStatus = 1;
							szDisplayPath = sFullPath;
							szLastDir = sPath; 
							szLastDirHtml = szInstHOBPortal + "www" + sz_FS ;
							szLastDirJnlp = szInstHOBPortal + "www" + sz_FS + "lib" + sz_FS ;

							if (bSysWin)
							{
								szLastDir = szLastDir.replace('/', '\\');
								szLastDirHtml = szLastDirHtml.replace('/', '\\');
								szLastDirJnlp = szLastDirJnlp.replace('/', '\\');
							}
							
							szLastFileNoExt = HelperAWT.cutOffEnding(sName);
						}
				}	
			}
			else  // 	applet startup
			{
					String szTemp = "/hob/props/" + sNameOfStartupFile;
					pNdToEdit = HelperAWT.getFiFromWebAsPnode(szTemp);

					iStatus = 1;
					szDisplayPath = "..." + szTemp;
					szLastFileNoExt = HelperAWT.cutOffEnding(sNameOfStartupFile);
			}
		}
		else
		{
			pNdToEdit = (PNode)pNdTrans.clone();
			if ((iCallMode & 0x80) == 128)
			{
				iStatus = 0;
				iLoadType = 0; // new startup.xml file was received
				szDisplayPath = resSOM.getString("\u0104");
				pszLoadPath = null;
				szLastDir = null;
				szLastDirHtml = null;
				szLastDirJnlp = null;
				szLastFileNoExt = null;
			}
			else if ((iCallMode & 0x100) == 256)
			{
				iStatus = 1;
				szDisplayPath = psTransfer[0] + psTransfer[1];
				pszLoadPath = new String[2];
				pszLoadPath[0] = psTransfer[0] + psTransfer[1];
				pszLoadPath[1] = psTransfer[1];
				iLoadType = 1;
			}
			else if ((iCallMode & 0x200) == 512)
			{
				iStatus = 1;
				szDisplayPath = psTransfer[1];
				pszLoadPath = new String[2];
				pszLoadPath[0] = psTransfer[1];
				pszLoadPath[1] = psTransfer[1];	
				iLoadType = 16;
			}
		}
			
		if (pNdToEdit == null )
		{
			  MessageDialog.messageBox(this, szMsgTitle, 
				resSOM.getString("\u9533"), 1);
			pNdToEdit = new PNode();
			iStatus = 0;
			szDisplayPath = resSOM.getString("\u0104");
			pszLoadPath = null;
			iLoadType = 0;
			szLastDir = null;
			szLastDirHtml = null;
			szLastDirJnlp = null;
			szLastFileNoExt = null;
		}

		if (szLastDir == null)
		{
			szLastDir = CHM.m_InstallDir;

			if (szLastDir.equals("."))
			    szLastDir = szLastDir + sz_FS;
		}
		if (szLastDirHtml == null)
		{
			szLastDirHtml = CHM.m_InstallDir;

			if (szLastDirHtml.equals("."))
				szLastDirHtml = szLastDirHtml + sz_FS;
		}
		if (szLastDirJnlp == null)
		{
			szLastDirJnlp = CHM.m_InstallDir;

			if (szLastDirJnlp.equals("."))
				szLastDirJnlp = szLastDirJnlp + sz_FS;
		}
		if (szLastFileNoExt == null)
				szLastFileNoExt = HelperAWT.cutOffEnding((bSpecialStartupFile && sName != null) ? sName : CHM.m_StartupFile);
		if (this.szDisplayPath != null)
		{
			setTitle(szMsgTitle + ": " + szDisplayPath);
			pNdSOMSett.writeString("current", this.szDisplayPath, ""); 		
	
		}

		// ........................................................
		chkMet.addItemListener(this);
		ChoHttpProxyState.addItemListener(this);
		if (bOpenWasProcessed == false)
        {
          if (setupDisplay(iStatus, pNdToEdit, szDisplayPath) < 0)
          {
            Log.ds_log.m_log(null, 800, "setupDisplay() < 0", new Integer(103002), null);
            return;
          }
        }
		
		registerListeners();

		// ........................................................
		HelperAWT.centerCompToScreen(this);
	}

}
