/*
 * Provides an AWT window for editing startup configurations held as PNode trees. The constructor
 * builds the tabs, menu and controls, picks the node to edit (a local file, a file on the profile
 * server, a node passed in, or an applet resource) and hands it to setupDisplay. setupDisplay runs
 * setVari, which deserialises the node into a Startup object and fills the remembered-value
 * fields; fillFields then copies those values into the controls, and refreshConnTab rebuilds the
 * variable tabs. Saving runs the other way: getFields validates the controls and serialises a new
 * Startup, and onSave or onSaveAs write it through saveFile, either to a local file or over the
 * HlSet connection held in pclaHLset[0]. The one-element piRet array is the result slot shared by
 * most modal dialogs.
 */
package hob.hlc.som;
import hob.hlc.HlSet;
import hob.hlc.util.Arrays;
import hob.hlc.util.MonClient;
import hob.tools.ImgViewer;
import hob.tools.MList;
import hob.tools.PNode;
import hob.tools.Startup;
import java.applet.Applet;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.WindowListener;
import java.util.ResourceBundle;
import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.hlc.utilc.HelperAWT;
import hob.tools.CHM;
import hob.tools.MessageDialog;
import hob.tools.logging.Log;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.SystemColor;
import java.awt.TextField;
import java.beans.PropertyVetoException;
import java.io.File;
import java.util.MissingResourceException;
import symantec.itools.awt.BorderPanel;
import symantec.itools.awt.TabPanel;
import java.awt.CheckboxGroup;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.StringTokenizer;
import sun.net.util.IPAddressUtil;
import hob.hlc.HlSetsvc;
import hob.hlc.Sat;
import hob.hlc.utilc.HlSetUtil;
import hob.tools.AHM;
import java.util.Hashtable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import hob.hlc.DefaultBrowser;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.UnsupportedEncodingException;
import java.net.URL;

//#########################################################################
/**
 * Frame with tab's for editing startup configurations.
 * Frontend for changing the start-up settings.
 */
public class FrmEditStartup extends Frame implements ActionListener, ItemListener, KeyListener, WindowListener {
	public Applet applParent;
	public boolean bo_ticket_13110 = true;
	/**
	 * Set when the VPN dialog has changed the syslog node. onSave clears it, and onExit treats it
	 * as an unsaved change even when the main configuration text is unchanged.
	 */
	private boolean bo_syslog_changed = false;
	public boolean bAppl;
	/**
	 * True once a profile-server connection lives in pclaHLset[0]. onOpen and saveFile call
	 * connectPS lazily while it is false.
	 */
	public boolean bConnToPS;
	/**
	 * True only when the caller passed a connection in and call-mode bit 2 is set.
	 * disconnectFromServer then returns without closing that connection, so the caller keeps it.
	 */
	private boolean bPAConnToPS;
	public boolean bSysWin;
	private boolean bMetToPS = true; //true: 	WSP Method = WarmStandby / PS first. If fails, use default UDP+TCP
	private boolean bMetUDP = false; // 		WSP Method = DEFAULT USE UDP only
	private boolean bMetTCP = false; // 		WSP Method = DEFAULT USE TCP only
	/**
	 * Set by onExit once the user has been asked to save, so a second exit asks again even if the
	 * text comparison matches. It is cleared only when the user declines with the "no" answer.
	 */
	private boolean bNeedToSave = false;
	/**
	 * When true, setupDisplay splits the VPN and syslog child nodes off the loaded configuration,
	 * the save paths attach them again, and refreshConnTab adds the VPN tab.
	 */
	private boolean bVPN = false;
	/**
	 * Result of the plugin probe in the constructor. Without it refreshConnTab never adds the
	 * terminal-options and WSP tabs, and the create-HTML menu item stays disabled.
	 */
	private boolean bJTerm = false;
	public boolean bEnableRemoteMgnt;
	private Dialog dlgVPN = null;
	private Frame fPaFrm;
	/**
	 * Slot 0 holds the live server connection. The constructor replaces a null array, or one whose
	 * slot 0 is null, with a fresh one-element array, so code that indexes [0] does not fail on
	 * the array itself.
	 */
	protected HlSet[] pclaHLset;
	private ImgViewer img;
	private Image image;
	/**
	 * One-element out-parameter reused by DlgLoadSave, DlgList, the wizards and the VPN dialog.
	 * Each caller resets it to 0 before use. A value still 0 after construction means the dialog
	 * was not ready, and -2 means cancel.
	 */
	protected int[] piRet = new int[1];
	/**
	 * Bit flags. Bit 1 makes doExit end the JVM. Bit 2 means started for PA: the open dialog
	 * appears at once and resource errors do not exit. Bit 4 suppresses the terminal and WSP tabs.
	 * 0x80, 0x100 and 0x200 select how a passed-in node is labelled.
	 */
	public int iCallMode = 1; // Call mode flags
	/**
	 * Terminal status bits taken from the file. Bits 1 or 2 mean enabled, 4 means UDP and 8 means
	 * TCP; fillFields maps them onto the checkboxes.
	 */
	private int iMet;
	/**
	 * 0 for a new, unnamed configuration and 1 once one has been loaded or saved. The constructor
	 * passes it to setupDisplay as the configuration type.
	 */
	private int iStatus;
	private final int PLUGIN_JTERM=2;
	/**
	 * The first three tabs (connection, logon, options) are added once in the constructor.
	 * refreshConnTab removes only the tabs beyond this count and inserts the transport tab at this
	 * index.
	 */
	private static int iCOUNT_FIXED_TABS = 3;
	public MonClient claMonClient;
	/**
	 * Node most recently built by getFields. The save paths attach the VPN and syslog nodes to it
	 * before writing and then remove the VPN node again.
	 */
	private PNode pNdActual=null;
	private PNode pNdHtml;
	/**
	 * Baseline for change detection. setupDisplay sets it to the loaded node, the save paths set
	 * it to what was written, and getFields uses it to seed unedited Startup fields and to rebuild
	 * szLastSaved.
	 */
	private PNode pNdLastSaved=null;
	/**
	 * Node handed in by the caller. When non-null, it is edited instead of a file being opened.
	 */
	private PNode pNdTrans;
	/**
	 * Syslog child node split off the loaded configuration while bVPN is set. The onVPN dialog
	 * edits a clone of it, which replaces it only when the content differs.
	 */
	private PNode ds_pn_syslog = null;
	public PNode ds_pn_syslog_clone = null;
	public PNode pNdVPN = null;
	/**
	 * VPN node as last loaded or saved. onExit compares its encoding with pNdVPN to detect VPN
	 * changes.
	 */
	private PNode pNdVPN_LastSaved = null;
	/**
	 * Editor preferences read from somsett.hxml in the home directory and written back by doExit.
	 * They hold the current display path, the recently loaded local or remote file and the
	 * remembered web URL.
	 */
	public PNode pNdSOMSett;
	public ResourceBundle resPAR;
	private String sStartupAdmin;
	public String szConnPS_IP;
	private String sz_FS;
	/**
	 * Installation root. When set, the default startup file and the HTML and JNLP target
	 * directories are derived from its www and www/lib subdirectories.
	 */
	private String szInstHOBPortal;
	/**
	 * Default local path for the "lan" recent-file entry that onOpen writes into the preferences.
	 */
	public String sDefLastLAN;
	public String szLastDir;
	public String szLastDirHtml;
	public String szLastDirJnlp;
	public String szLastFileNoExt;
	/**
	 * Encoded form of the last-saved configuration, rebuilt by getFields. onExit compares it with
	 * the current encoding after cutting out the timestamp.
	 */
	private String szLastSaved="";
	private String sTabLblVPN = "HOBLink VPN";
	public String szLogPort;
	private String szSOMSett;
	/**
	 * Base URL without a file name, used by onCreateHtml to suggest the browser address of a file
	 * saved to the server. It is read from and written back to the preferences.
	 */
	private String szUrlRemWithoutFiNa;
	private String szWebUrl;
	/**
	 * Placeholder for the web start base URL. In applet mode the constructor replaces it with the
	 * applet's code base, and onCreateHtml uses it when the wizard gives no URL.
	 */
	public String sDefaultUrlWebStart = "http://myServer.myDomain.com/HOB_EA/lib";
	public static int iCountOptions = 1;
	private int ing_ldapuserdefined_srvtype=2; // Server type kept for a user defined LDAP server
	/**
	 * Default startup file name. A special file given at start counts as special only when its
	 * name differs from this.
	 */
	private String sNameOfStartupFile = "startup.xml";
	/**
	 * [0] is the full path and [1] the file name of the current file. onSave needs both entries
	 * and a load type of 1, 2 or 3; otherwise it falls back to onSaveAs.
	 */
	private String[] pszLoadPath;
	/**
	 * Caller-supplied path parts. With mode 0x100, [0]+[1] form the full path and [1] is the name;
	 * with 0x200 only [1] is used, for both.
	 */
	String[] psTransfer;
	/**
	 * Last connection type passed to refreshConnTab.
	 */
	protected int in_co_type=0;
	/**
	 * Settings that no visible control here holds. setVari copies them from the file, onOpen
	 * resets them, and getFields writes them back, so they survive a round trip unchanged.
	 */
	protected int in_fail_save=0;
	protected int in_dotrace=0;
	protected boolean bo_write_enable=true;
	protected boolean bo_hxml_format=false;
	protected String str_tcptrace="";


	/**
	 * Convenience constructor with no passed-in node, monitor client, transfer paths or special
	 * startup file.
	 */
	public FrmEditStartup(Frame parent_Inp, Applet applParent_Inp, boolean bAppl_Inp, String szConnPS_IP_Inp, 
												  HlSet[] pclaHLset_Inp,
												  String szInstHOBPortal_Inp,
												  boolean bPA_Inp) throws Exception {
		// call mode 2 when started for PA, otherwise 1
		this(parent_Inp, applParent_Inp, 
				bAppl_Inp, 
				szConnPS_IP_Inp, 
				pclaHLset_Inp, 
				szInstHOBPortal_Inp,
				null, 
				(bPA_Inp ? 2 : 1), null, null, null);
	}


	/**
	 * Forwards to the main constructor with no startup administrator name.
	 */
	public FrmEditStartup(Frame parent_Inp, Applet applParent_Inp, boolean bAppl_Inp, String szConnPS_IP_Inp, 
												  HlSet[] pclaHLset_Inp,
												  String szInstHOBPortal_Inp,
												  PNode pNdTrans,
												  int iCallMode,
												  MonClient claMonClient,
												  String[] psTrans_Inp,
												  String sSpecialStartupFile
												  ) throws Exception {
		this(parent_Inp, applParent_Inp, bAppl_Inp, szConnPS_IP_Inp, pclaHLset_Inp, szInstHOBPortal_Inp, pNdTrans, iCallMode, claMonClient, psTrans_Inp, sSpecialStartupFile, null);
	}
	
	/**
	 * Holds the tab panel in row 0 and the help-button row in row 1.
	 */
	Panel pnlMain = new Panel();
	BorderPanel boPnlConn = new BorderPanel();
	BorderPanel boPnlUser = new BorderPanel();
	Label lblUsername = new Label();
	Label lblPw = new Label();
	Label lblPwCo = new Label();
	TextField txtCotxt = new TextField();
	BorderPanel boPnlDialog = new BorderPanel();
	BorderPanel boPnlKerb5 = new BorderPanel();
	Label LKerb5Realm = new Label();
	Label LKerb5KDC = new Label();
	BorderPanel boPnlCertAppl = new BorderPanel();
	Label LCertAppl = new Label();
	Choice ChoCertAppl = new Choice();
	BorderPanel boPnlFailSave = new BorderPanel();
	Label LFailSave = new Label();
	Button dsg_btn_ext_opt;
	BorderPanel boPnlPath = new BorderPanel();
	Checkbox chkDefPath;
	Checkbox CSplitt;
	Panel pnlSpLocal = new Panel();
	BorderPanel boPnlRemote = new BorderPanel();
	Checkbox chkToWeb;
	TextField txtPSIP = new TextField();
	Label lblPSIPbak = new Label();
	TextField txtPSIPbak = new TextField();
	Button BDefPortRem;
	Button BDefPSTimeout;
	public Checkbox chkPSSSL;
	Checkbox chkSearchPS = new Checkbox();
	Button BDefMuCastGrp;
	Button BDefMuCastTTL;
	Panel pnlSpRemote = new Panel();
	BorderPanel boPnlWebProfile = new BorderPanel();
	Checkbox chkDefUrl;
	Panel pnlSpWeb = new Panel();
	BorderPanel boPnlLdapConn = new BorderPanel();
	Label lblLdapIP = new Label();
	Label lblLdapIPBak = new Label();   										
	
	//------------------------------------------------------------------ constructor
	public FrmEditStartup(Frame parent_Inp, Applet applParent_Inp, boolean bAppl_Inp, String szConnPS_IP_Inp,
			HlSet[] pclaHLset_Inp, String szInstHOBPortal_Inp, PNode pNdTrans, int iCallMode,
			MonClient claMonClient, String[] psTrans_Inp, String sSpecialStartupFile, String sStartupAdmin) throws Exception
	{
		// All inputs are stored first, because the resource check below may return early and leave
		// the frame with only these fields set.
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
			// Both bundles are required. On failure the error is shown and the constructor
			// returns; the JVM also exits unless call-mode bit 2 says another tool owns the
			// process.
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

		// The localized title decides the language suffix for the connection-type images. Three
		// known titles give US, FR or ES; any other text leaves the suffix empty, and the
		// unsuffixed image names are then loaded.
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

		// In applet mode the default web start URL becomes the applet's code base.
		if ( bAppl == false )
		{     sDefaultUrlWebStart = applParent.getCodeBase().toString();	}
		
		// The server address is wrapped in parentheses only when no node was passed in. connectPS
		// later overwrites it in the same form.
		if (szConnPS_IP != null && pNdTrans == null)
			szConnPS_IP = " (" + szConnPS_IP + ")";

		// A missing connection leaves bConnToPS false and installs a one-element array for a later
		// connectPS. A supplied connection counts as owned by the caller only in call-mode bit 2.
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

		// A local path equal to this relative database path marks a start with command-line
		// arguments. fillFields and getFields then treat that path, not ".", as the default local
		// path.
		if (StartoptionsManager.sSpecLocalPath != null
				&& StartoptionsManager.sSpecLocalPath.equalsIgnoreCase(".\\EA\\portal.db"))
		{
			bStartedWithArgV = true;
		}
		
		// A missing icon is only logged; the frame keeps the platform default icon.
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
		// A missing file (null from getLFile) and an empty file both give an empty node. Only
		// non-empty content is parsed, and only then is the remembered web URL read, with a
		// placeholder default.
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
		bJTerm = getInstalledPlugins(PLUGIN_JTERM);
		
		// ..........................................................................
		setLayout(new GridBagLayout());	
		// Temporary colour; it is replaced by the system control colour after the menu is built.
		setBackground(Color.lightGray);		
		setSize(630,520);									
		setResizable(true);
		setVisible(false);

		// ...................................pnlMain .................................
		pnlMain.setLayout(new GridBagLayout());
		pnlMain.setBounds(0, 0, 600, 450);

		
		this.add(pnlMain, new GridBagConstraintsHOBc( 0, 0, 1, 1, 1.0, 1.0, 
						10, 1, new Insets( 0, 0, 0, 0), 0, 0));

		// The tab panel fills row 0 of pnlMain with full weight, so it takes all resizing; the
		// button row below it keeps its height.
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
			// Font style 0 is plain, size 12, matching the other choice controls.
			lblConnType.setFont(new Font("Dialog", 0, 12));				
			lblConnType.setAlignment(Label.LEFT);
							
			// ..........................................................................
			boPnlConn.add(CHConn, new GridBagConstraintsHOBc( 1, 0, 2, 1, 1.0, 0.0,
							 12, 2, new Insets( 10, 0,  10, 10), 0, 0));
			CHConn.setFont(new Font("Dialog", 0, 12));
			CHConn.requestFocus();
	
			// ..........................................................................
			pnlLogon.setLayout(new GridBagLayout());
			// Tab content panels start hidden. The TabPanel shows whichever panel belongs to the
			// selected tab.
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
			
			
			// The terminal-method box is built only outside the rdvpn build. In that build chkMet,
			// chkMetToPS, the UDP and TCP boxes and BDefMetPort keep their field-initialiser
			// instances, which have no listeners, while fillFields and getFields still read and
			// write them.
			if ( !StartoptionsManager.bos_rdvpn )
			{	BPMet = setupBorderPanel(BPMet);		
				PJTermOpt.add(BPMet, new GridBagConstraintsHOBc( 0, 0, 1, 1, 1.0, 1.0, 
											11, 1, new Insets( 0, 0, 0, 0), 0, 0));

	
				// ...........................................................................
				chkMet = setupChk(resSOM.getString("\u1301"));  							
				BPMet.add(chkMet, new GridBagConstraintsHOBc( 0, 0, 3, 1, 1.0, 0.0, 
											10, 2, new Insets( 0, 10, 10, 0), 0, 0));
				// Initial state only; fillFields sets it again from the loaded file.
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
				
				// Replaces the field-initialiser label so it carries the resource text.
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
				
				// UDP and TCP are independent checkboxes, not a radio group. getFields requires at
				// least one of them while the terminal method is enabled.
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
			// Two columns, host and port. getFields parses column 1 with Integer.parseInt, so rows
			// are expected to hold numeric ports.
			MLServList = new MList(2);
						
			MLServList.setHeading(resSOM.getString("\u1442"), 0);  
			MLServList.setHeading("Port", 1);  
			MLServList.setColumnSizes(new int[] { 270, 111} );
			// Single selection, because edit and delete act on the one selected row.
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
			
			// Null-layout spacer with fixed bounds. Its vertical weight takes up the free space
			// below the VPN buttons, which keeps them at the top.
			PSpHTTP.setLayout ( null );	
		    PVPN.add(PSpHTTP, new GridBagConstraintsHOBc( 0, 1, 1, 1, 0.0, 1.0, 
					        10, 0, new Insets( 0, 0, 0, 0), 0, 0));

		    PSpHTTP.setBounds(278, 135, 20, 130);							



			// ................... Tab pnlBtn  ...............
			pnlBtn.setLayout(new GridBagLayout());	
			pnlMain.add(pnlBtn, new GridBagConstraintsHOBc( 0, 1, 1, 1, 1.0, 0.0, 
							15, 2, new Insets( 0, 10, 3, 10), 0, 5));

			// setupButton registers the frame as action and key listener, so Enter on the button
			// also opens help through keyReleased.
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
			
			// The checkbox label is a literal, not a resource string.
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
			
			// Context choice. Its entries and their meaning depend on the build, and
			// m_react_ch_context enables the free-text field only for the typed-context entry.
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

			// Opens DlgExtOpt through m_show_ext_opt, for options that are not laid out on the
			// tabs.
			dsg_btn_ext_opt = setupButton(resSOM.getString("\u1446"));

			pnlOptions.add(dsg_btn_ext_opt, new GridBagConstraintsHOBc(0, 7, 1, 1, 1.0, 0.0,
					17, 0, new Insets(10, 10, 10, 0), 0, 0));

			//..................................................................................................
			pnlLocal.add(boPnlPath, new GridBagConstraintsHOBc( 0, 0, 1, 1, 1.0, 1.0, 
									11, 1, new Insets( 0, 0, 0, 0), 0, 0));
			
			// The default-path checkbox reuses the resource text of the "default" buttons. When
			// checked, r_chkDefPath shows "." and locks the path field.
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

			// Created and wired in every build, but added to the panel only outside rdvpn.
			// getFields still reads its state.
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
			// Browsing naming contexts is enabled only when running as an application.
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
			// setupBorderPanel configures and returns the same instance, so adding the panel
			// before configuring it leaves the added component in effect.
			pnlSSL.add(boPnlSSLProvider, new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0, 1.0,
					15, 1, new Insets(0, 0, 5, 0), 0, 0));
			
			boPnlSSLProvider = setupBorderPanel(boPnlSSLProvider);


			chk_use_javaSSL = setupChk(resSOM.getString("\u1325"));
			chk_use_hobSSL = setupChk(resSOM.getString("\u1326"));
			// Both provider boxes share one CheckboxGroup, so they act as radio buttons and
			// exactly one reflects the chosen provider.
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
			// This choice is not built by setupChk, so its item listener is attached by hand.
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
		  // Only the BorderPanel property setters can veto. A veto is logged, and the remaining
		  // layout steps in the try block are skipped.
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
		// The Options menu is attached only outside the rdvpn build.
		if ( !StartoptionsManager.bos_rdvpn )
		{
			MnBar.add(MnOptions);
			MnOptions.add(MnItCreateHtml);
		}
		// The enabled state follows the plugin probe in every build, even where the Options menu
		// is not attached.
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
		
		// The three fixed tabs, which are never removed. refreshConnTab inserts the transport tab
		// at index iCOUNT_FIXED_TABS and appends the optional tabs after it.
		tabPnl.addTabPanel(resSOM.getString("\u11b3"), true, boPnlConn);
		tabPnl.addTabPanel(resSOM.getString("\u11b1"), true, pnlLogon);
		tabPnl.addTabPanel(resSOM.getString("\u11b5"), true, pnlOptions);
		
		// szDisplayPath is still unset at this point; the title and the "current" preference are
		// set again once a file has been chosen.
		setupComp();

		// Example: a root of "C:/P/" gives "C:/P/www\lib/hob/props/startup.xml", which the Windows
		// conversion below turns into "C:\P\www\lib\hob\props\startup.xml".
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
		
		// Local state for choosing the node to edit; bOpenWasProcessed stops setupDisplay from
		// running twice.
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
				// In PA mode the open dialog comes first. Cancelling or a failed load throws, so
				// the caller gets no half-initialised editor.
				if ((iCallMode & 2) == 2) 
				{
					pNdToEdit = onOpen();
					if ( pNdToEdit == null )
						throw new Exception("Opening was cancelled or failed.");
					bOpenWasProcessed = true;
				}
				else
				{
					// A special startup file counts only when it is given and its name differs
					// from the default name.
					bSpecialStartupFile = sSpecialStartupFile != null && !sSpecialStartupFile.equals(sNameOfStartupFile);
					
					
						// With neither an installation root nor a special file, pNdToEdit stays
						// null, so the fallback below reports the problem and starts an empty,
						// untitled configuration.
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
								// The special file must contain a directory separator. Example:
								// "C:\cfg\my.xml" splits into path "C:\cfg\" and name "my.xml"; a
								// bare "my.xml" is rejected as a wrong -s parameter.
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

							// A load failure leaves pNdToEdit null and pszLoadPath unset; the
							// fallback below then resets the status set here.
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
					// Applet mode reads the default startup file as a resource from the web
					// server; its display path shows only the relative part after "...".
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
			// The flag decides the labelling. 0x80 means a new file without a path. 0x100 uses the
			// transferred local path as load type 1. 0x200 uses load type 16, which onSave always
			// sends to onSaveAs.
			if ((iCallMode & 0x80) == 0x80)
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
			else if ((iCallMode & 0x100) == 0x100)
			{
				iStatus = 1;
				szDisplayPath = psTransfer[0] + psTransfer[1];
				pszLoadPath = new String[2];
				pszLoadPath[0] = psTransfer[0] + psTransfer[1];
				pszLoadPath[1] = psTransfer[1];
				iLoadType = 1;
			}
			else if ((iCallMode & 0x200) == 0x200)
			{
				iStatus = 1;
				szDisplayPath = psTransfer[1];
				pszLoadPath = new String[2];
				pszLoadPath[0] = psTransfer[1];
				pszLoadPath[1] = psTransfer[1];	
				iLoadType = 16;
			}
		}
			
		// Any failed load ends up here. The user is told, and the editor starts on an empty node
		// as a new configuration with no load path, so the first save asks for a name.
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

		// Unset directories fall back to the installation directory. Example: "." becomes "./"
		// (".\" on Windows) so that a file name can be appended directly.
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
		// The base name for HTML and JNLP suggestions comes from the special file's name when one
		// was used, otherwise from the global startup file name.
		if (szLastFileNoExt == null)
				szLastFileNoExt = HelperAWT.cutOffEnding((bSpecialStartupFile && sName != null) ? sName : CHM.m_StartupFile);
		if (this.szDisplayPath != null)
		{
			setTitle(szMsgTitle + ": " + szDisplayPath);
			pNdSOMSett.writeString("current", this.szDisplayPath, ""); 		
	
		}

		// ........................................................
		ChoHttpProxyState.addItemListener(this);
		if (bOpenWasProcessed == false)
        {
          // On failure the constructor returns before registerListeners, so the frame then has no
          // window, key or menu listeners.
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

    public void setVisible(boolean bo)
    {
        super.setVisible(bo);
    }

    /**
     * Insets are known only after the peer exists, so the size is captured first and then grown by
     * the insets. Example: 630x520 with insets 4/23/4/4 becomes 638x547, and each top-level
     * component shifts by (4,23).
     */
    public void addNotify()
    {
        Dimension d;

        // record the size of the window prior to calling parents addNotify.
        d = getSize();
        super.addNotify();

        // The adjustment runs only once, because addNotify can be called again when the peer is
        // recreated.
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
    /** select if system user name must be used */
    Checkbox chkSSO, chkCompName, chkUserFromUrl, chkSysUser;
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
    Checkbox chkLDAPSSL, chkKerb5;
    Button BLdapAdvanced;
    BorderPanel BPMet = new BorderPanel();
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
    /*
     * Call emulator once and exit in else mode
     */
    Checkbox CHidden, CHideHLLAPI, CRunOnce;
    Checkbox dsg_ck_sm_viewbtn_visible;
    Checkbox ChConfWSP_Url, ChSelectWSP;
    BorderPanel BPWSP = new BorderPanel();
    BorderPanel BPHTTPProxy = new BorderPanel();
    Panel PServList = new Panel();
    Button BEditSrv, BDelSrv, BAddSrv;
    BorderPanel bpVPN = new BorderPanel();
    Button BStartVPN, BCnfStartRules;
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

    /**
     * Closing the window goes through the same save prompt as the Exit menu item.
     */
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

    /**
     * Dispatches by source identity. Each branch hands the new state to an r_ helper that enables,
     * disables or clears the dependent controls.
     */
    public void itemStateChanged(ItemEvent e)
    {
        Object src = e.getSource();

        if(src == CHConn)
        {
            int iSel = CHConn.getSelectedIndex();
            if(iSel != -1)
            {
                // While the terminal talks to the server directly, the typed IP and port are
                // stashed so that refreshConnTab's reset of chkMetToPS can restore them. With the
                // via-server option on, a notice is shown instead.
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
            // Checking Kerberos derives the realm from the LDAP root and offers to copy it, with
            // the LDAP host as KDC, into the options tab.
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

                // Example: "dc=example,dc=com" yields "example." then "example.com.", which is
                // upper-cased to "EXAMPLE.COM." and trimmed to "EXAMPLE.COM". Tokens without "="
                // are skipped.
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
                // Math.max keeps the cut at 0 when no token produced text, so an empty realm stays
                // empty instead of failing.
                sKerbRealm = sKerbRealm.substring(0, Math.max(0, sKerbRealm.length() - 1));
                String sLdapIP = txtLdapIP.getText();

                // An IP literal as KDC only triggers a notice; the flow continues to the
                // confirmation.
                if(IPAddressUtil.isIPv4LiteralAddress(sLdapIP) ||
                        IPAddressUtil.isIPv6LiteralAddress(sLdapIP))
                {
                    MessageDialog.messageBox(this, szMsgTitle,
                            MessageFormat.format(resSOM.getString("\u95b6"), new Object[]
                    {
                        sLdapIP, sKerbRealm
                    }), 1);
                }

                // Answer 4 is the affirmative one. Any other answer leaves the Kerberos fields
                // untouched, but the checkbox stays checked.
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
            // Both provider boxes share a group, so the Java box's state alone decides which
            // controls are enabled.
            r_chk_use_javaSSL(chk_use_javaSSL.getState());
        } else if(src == chk_use_hobSSL)
        {
            // The HOB box reports its own change, but the Java box's state is passed, for the same
            // reason.
            r_chk_use_javaSSL(chk_use_javaSSL.getState());
        } else if(src == cho_user_keystore)
        {
            r_cho_user_keystore(cho_user_keystore.getSelectedItem());
        }
    }

    /**
     * Menu items, and buttons created by setupButton, arrive here. Each source maps to exactly one
     * handler, and unknown sources are ignored.
     */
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

    /**
     * Escape exits and F1 opens help for the current tab from any focused control. Enter repeats
     * the button action of the focused button, since AWT buttons do not react to Enter on every
     * platform.
     */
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

            // Consumed so the Enter press does not also reach another component.
            e.consume();
        }
    }

    public void keyTyped(KeyEvent e)
    {
    }

    public void keyPressed(KeyEvent e)
    {
    }

    /**
     * Shows a wait cursor while the help document opens, because CHM.showDoc runs synchronously on
     * the event thread.
     */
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

    /**
     * Works only when both the VPN flag and dialog are present. The dialog edits pNdVPN, and the
     * syslog clone, in place, so snapshots are taken first for a rollback.
     */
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

            // Cleared so a dialog that closes without setting a result is not mistaken for cancel
            // (-2).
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
                    // The empty branches mean "changed". The encoding matching the node's format
                    // (XML or plain) is compared, and only an identical syslog returns early
                    // without marking a change.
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

                    // The changed clone becomes the syslog node, so later saves include it.
                    bo_syslog_changed = true;
                    ds_pn_syslog = (PNode) ds_pn_syslog_clone.clone();
                }
            }
        } else
            Log.ds_log.m_log(null, 800,
                    "VPN plugin not installed.",
                    new Integer(103209), null);
    }

    // resource bundle with texts
    public ResourceBundle resSOM;

    // Labels of fixed tab's
    private String sTabLblWSP = "WSP/HTTP Proxies";
    
    // Number of LDAP key attributes
    public static int iCountLDAPKeys = Arrays.LDAPCOD_SYSGENGEN.length;
    
    /** used in ready form and in rewrite start */
    private String[] pszKeyAttribs = new String[iCountLDAPKeys];

    /** tabpanel containing the configuration settings */
    TabPanel tabPnl = new TabPanel();

    // LDAP tab
    Panel pnlLdap = new Panel(); // LDAP

    /**
     * Opens the rules configuration of the VPN installation through a separate local connection.
     * It needs the VPN install directory from the -d parameter.
     */
    private void onCnfStartRules() {

	if (StartoptionsManager.sVPNInstPath == null) {
	    MessageDialog.messageBox(this, szMsgTitle, "No VPN install dir specified: Parameter -d", 1);
	    return;
	}

	final String szID = "administrator";

	// Local array that receives this connection, kept apart from the editor's own pclaHLset.
	HlSet[] pclaHLset = new HlSet[1];

	// Logon node for a local database under the VPN install directory, with auto logon and a fixed
	// manager scope.
	PNode pnTemp = new PNode();
	pnTemp.writeString("user", szID, "guest");
	pnTemp.writeString("password", "9n16JzU/bqvYm5sKSun=", "");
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
	    // A null result means the logon was aborted, which is not an error.
	    pnLocalConn = HlSetsvc.hConnect(this, null, null, pnTemp, pclaHLset);
	}
	catch (Exception exc) {
	    Log.ds_log.m_log(null, 1000, "Connect failed", new Integer(103889), exc);
	    MessageDialog.messageBox(this, szMsgTitle, "Connect failed: " + exc.getMessage(), 1);
	    return;
	}
	if (pnLocalConn == null)
	    return; // Abort

	// The managerof entry returned by the logon names the target; its ID and type are resolved
	// through the new connection.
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

	// Extra parameters passed to the configuration satellite.
	Hashtable<String,Integer> htTrans = new Hashtable<String,Integer>();
	htTrans.put("launcher", new Integer(16));

	try {
	    // The satellite class is loaded by name, so this editor runs without the VPN library; any
	    // failure shows a generic message.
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

    /**
     * Maps the current tab's label to its help page. The VPN and WSP labels are literal fields,
     * the rest are resource strings. An unknown label opens nothing.
     */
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

    /**
     * Maps a one-based server type to its key attribute array. Unlike setupKeyAttribs, type 7
     * always returns the built-in generic array, and an invalid type throws after logging.
     */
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
    /**
     * Uses the same one-based type numbering as CHLdapSys index + 1. For type 7, user-defined
     * attributes win once they exist. An invalid type logs and keeps the previous array.
     */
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

    /**
     * Shows the key attributes of the selected LDAP type for editing. Blank entries are normalised
     * to null before and after the dialog.
     */
    private void onLdapDet() {
        int nSel = CHLdapSys.getSelectedIndex();
        // Choice index to type. Example: index 6 becomes 7, the user-defined type, which the
        // dialog receives as the remembered real server type plus the user-defined flag.
        nSel++;
        setupKeyAttribs(nSel);
        for (int i = 0; i < pszKeyAttribs.length; i++) {
           if (pszKeyAttribs[i] != null) {
                String szTest = pszKeyAttribs[i].trim();
                pszKeyAttribs[i] = szTest.length() > 0 ? szTest : null;
           }
        }
        // Set above 0 by the dialog when the user accepts.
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
            // Only the user-defined type keeps the edits across loads. The seven attribute slots
            // are copied, and the server type chosen in the dialog is remembered for getFields.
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
    
    /**
     * Modal dialog for the extra options. Failures are printed and then ignored.
     */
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
    	

    /**
     * The stored search-user password is encrypted. It is decrypted with the user name for the
     * dialog and encrypted again afterwards with the possibly changed name.
     */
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

	// Dialog exchange array: [0] user, [1] plain password, [2] search start, [3] title, [4] search
	// attribute, [5] LDAP root, taken from the field.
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

	// The dialog signals acceptance by leaving user and password non-null. An empty new password
	// is stored as empty without encryption.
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

    /**
     * Default port depends on the SSL checkbox: 13271 with SSL, 13270 without. getFields warns
     * when the port and the checkbox disagree.
     */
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

    /**
     * Standard LDAP ports: 636 for LDAPS, 389 for plain LDAP.
     */
    private void onDefPortLdap() {
        txtLdapPort.setText(chkLDAPSSL.getState() ? String.valueOf(636) : String.valueOf(389));
    }

    private void onDefLdapTimeout() {
        txtLDAPTimeout.setText(String.valueOf(300));
    }
    
    private void onDefPSTimeout() {
        txtPSTimeout.setText(String.valueOf(300));
    }

    /**
     * Checks host and port (1..65535) before querying the server; the first failing check focuses
     * its field and stops.
     */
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

	    // An empty result means the server returned no naming contexts.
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
		// This piRet is local and shadows the field. DlgList sets it nonzero when it is ready to
		// show.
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

    /**
     * Resetting the load type to 0 makes the next save ask for a file name. pszLoadPath is left as
     * it was, because onSave checks the load type first.
     */
    void onNew() {
	iStatus = 0;
	iLoadType = 0;
	setupDisplay(0, new PNode(), resSOM.getString("\u0104"));
    }

    //loadType and status of application
    private int iLoadType;

    //cmd properties
    private String sLanguage;

    //bucket for the store extractions done in this class
    private String szLdapRoot;

    //Grouped controls
    /** TextField for names */
    TextField TManagerOf = new TextField();
    
    /**
     * Returns the loaded node, or null on cancel or error. On success it resets the remembered
     * values, displays the node, and records the file in the preferences.
     */
    private PNode onOpen () {
        
        PNode pnRet;
        String [] pszFiName=new String[2];  //[0] pathname; [1] filename
        piRet[0] = 0;
        try{
            DlgLoadSave dlg=new DlgLoadSave (this, pszFiName, 0, piRet, 0, sStartupAdmin);
            // 0 means DlgLoadSave did not get ready; -2 after the modal dialog means cancel.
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
        // 1 and 3 are local files and 2 is a file on the profile server; the value becomes the new
        // load type.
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
            // Command 95 reads a named file from the server. The trailing-space default makes the
            // write happen even when the name equals the default.
            pNdCom.writeInt ("cmd", 95, -1);
            pNdCom.writeString ("name", pszFiName[0], pszFiName[0] + " ");
            pnRet = sendHLGeneric(pNdCom, null);
            // When the named file cannot be read, the user may pick from the server's list; the
            // chosen name then becomes both path and name.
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
                pszFiName[0] = pszFiName[1] = szSelFi;
                piRet[0] = 2;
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

        // Stored before display, so a later onSave writes back to the same place and kind.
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

        // Local loads show the full path in the title, server loads only the file name.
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
    
    /**
     * Returns 1 on success, -1 on failure or cancel, or the onSaveAs result. Given bytes are
     * written as they are; null means the controls are read first.
     */
    private int onSave (byte[] pbyToSave) {
        // Without a complete path, or for new (0) and transferred (16) loads, the name has to be
        // asked for.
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
        // Every written file carries filetype 1.
        PNode pnTemp = new PNode(pbyToSave);
        pnTemp.writeInt("filetype", 1, 0); //for xml ;-)
        // Local types use the full path for the .xml test and server files use the name.
        PNode pnToSave = setFlagXML(pnTemp, iLoadType == 1 || iLoadType == 3 ? pszLoadPath[0] : pszLoadPath[1]);
        
        if(!saveFile(iLoadType, pnToSave.toByteArray(), pszLoadPath, 0))
            return -1;
        // The VPN child is removed again so that pNdActual matches what getFields builds, for
        // later comparisons.
        if(bVPN){
            if (pNdActual != null)
                pNdActual.delNode("VPN");
            if(bo_ticket_13110){
                bo_syslog_changed = false;
            }
        }
        // The written node becomes the baseline for the next change check.
        pNdLastSaved=pNdActual;
        if(bVPN)
            pNdVPN_LastSaved=(PNode)pNdVPN.clone();
        iStatus = 1;
        return 1;  //ok
    }

    /**
     * Example: "cfg.xml" marks the copy as XML, while "cfg.hxml" leaves the default format. Only
     * the returned copy carries the flag.
     */
    private PNode setFlagXML(PNode pnTrans, String sFilename){
        PNode pnRet = (PNode)pnTrans.clone();
        if(sFilename.endsWith(".xml"))
            pnRet.bXML=true;
        return pnRet;
    }
    
    /**
     * Returns -1 on failure or cancel, 0 when saved without HTML, or the onCreateHtml result.
     */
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
        // Preset suggested extension for the save dialog.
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
        
        // The dialog's result code chooses the target kind (local or server) for saveFile and
        // becomes the new load type.
        if(!saveFile(piRet[0], pnToSave.toByteArray(), pszFiName, 0))
            return -1;
        
        if(bVPN){
            pNdActual.delNode("VPN");
            pNdVPN_LastSaved=(PNode)pNdVPN.clone();
        }
            
        pNdLastSaved=pNdActual;
        iLoadType = piRet[0];
        // The title shows the full path only for local type 1.
        setTitle(szMsgTitle + ": " + (piRet[0] == 1 ? pszFiName[0] : pszFiName[1])); 
        pNdSOMSett.writeString("current", piRet[0] == 1 ? pszFiName[0] : pszFiName[1], "");

        iStatus = 1;

        // With VPN the HTML prompt is skipped.
        if (bVPN) return 0;
        
        //ask whether an html file shall be created
        if (MessageDialog.messageBox(this, szMsgTitle, resSOM.getString("\u9532"), 
                         12) != 4) 
            return 0;

        return onCreateHtml(pszFiName[1]);
    }
    
    /**
     * Asks to save when something changed, then calls doExit. Every cancel path returns and leaves
     * the window open.
     */
    void onExit () {
        String szEnd;
        int iPos;
        
        // A new configuration always asks. Yes saves through Save As, and cancel (2) aborts.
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

        // When the controls fail validation the user can still quit; answer 4 quits without
        // saving.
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
        
      // VPN changes count separately, because they are not part of the Startup encoding.
      boolean bAddInsChanged = false;
      if(bVPN){
        if(!pNdVPN_LastSaved.encode().equals(pNdVPN.encode()))
          bAddInsChanged = true;
        if(bo_syslog_changed)
          bAddInsChanged = true;
      }
      
      // Unchanged: the children are only attached again to the current node, and nothing is
      // written.
      if(szLastSaved.equals(szActual) && !bAddInsChanged && !bNeedToSave) {
        if(bVPN){
            if(!HelperAWT.isPNodeEmpty(pNdVPN,false))
              pNdActual.addNode(pNdVPN);
            if(bo_ticket_13110 && !HelperAWT.isPNodeEmpty(ds_pn_syslog,false))
              pNdActual.addNode(ds_pn_syslog);
        }
      }
      else{               //something changed, ask to store
          // Marked before asking, so a cancel keeps the prompt on the next exit.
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
                // The save bytes are rebuilt so they include the attached children.
                pbyWithTimestamp = pNdActual.toByteArray();
            }
            // A failed or cancelled save keeps the window open.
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
    
    /**
     * Rebuilds the tabs for connection type 0-3 and the matching image. Current ports are stashed
     * first, because the removed tab panels keep their fields.
     */
    private void refreshConnTab(int iCoType){
        in_co_type = iCoType;
        String szFile = "/hob/img/";
        szLastPSPort = txtPSPort.getText ();
        szLastLDAPPort = txtLdapPort.getText ();
        
        int iTabPnlCounts = tabPnl.countTabs();
        // Only tabs beyond the fixed three are removed.
        if (iTabPnlCounts > iCOUNT_FIXED_TABS) {
            
            //switch to first panel because next could be ssl with checkbox
            //which cannot remove
            try {
              tabPnl.setCurrentPanelNdx(0);
            }
            catch (PropertyVetoException e) {
              Log.ds_log.m_log(null, 800, "Ignored exception",new Integer(103879), e);
            }

            // Removal runs from last to first so that the indices stay valid. Example: seven tabs
            // removes 6, 5, 4, 3.
            for (int i = iTabPnlCounts-1; i > iCOUNT_FIXED_TABS-1; i--) {
                tabPnl.removeTabPanel(i);
            }
        }
        
        // Index 0 local, 1 remote, 2 web, 3 LDAP, matching the CHConn entries. Example: 3 with
        // language FR loads "/hob/img/LDAPFR.gif". Any other value ends the JVM.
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
        
        // Terminal and WSP tabs need the plugin and must not be suppressed by call-mode bit 4.
        // Via-server is allowed only for the remote type.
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
        // The SSL tab is always present, and the VPN tab only with the VPN flag.
        tabPnl.addTabPanel(resSOM.getString("\u11b6"), true, pnlSSL);
        if(bVPN)
          tabPnl.addTabPanel(sTabLblVPN, true, PVPN);
        
        //get the image
        if(img != null)
            boPnlConn.remove(img);
        // A missing image leaves the area empty and is only logged.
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

        // validate makes AWT lay out the changed tabs and the image.
        boPnlConn.validate();
        tabPnl.validate();
    }
	
	// Attributes reflecting the controls
	// content which is not represented by a control
	private String szPw; // Password
	/**
	 * The last deserialised or built Startup. fillFields reads it, and getFields replaces it after
	 * every successful read.
	 */
	private Startup su; // Collects data from tabs/fields
	public String szMsgTitle; // To display in messages

	
	// Misc.
	public int iHttpProxyState = 0;
	
	// Controls and relatives: tab Logon

	/** Panel für die Logon-Informationen */
	Panel pnlLogon = new Panel();
	/** Textfield for password */
	/** Textfield for password compare */
	TextField txtPw = new TextField(), txtPwCo = new TextField();
	
	// Controls and relatives: Tab Options

	/** Panel for options */
	Panel pnlOptions = new Panel();
	/** if true advanced options are shown */
	/** Enable save Admin-Passwort Checkbox */
	Checkbox chkAdvanced, chkShowSaPW, chkLocalConfig, chkPwdChange;

	// Kerberos
	TextField TKerb5Realm = new TextField(), TKerb5KDC = new TextField();
	
	// Controls and relatives: Tab Local

	/** Panel for local settings */
	Panel pnlLocal = new Panel();
	
	// Controls and relatives: Tab Remote

	/** Panel for remote settings */
	Panel pnlRemote = new Panel();
	
	// Controls and relatives: Tab WebServer

	Panel pnlWeb = new Panel();
	
	// Controls and relatives: Tab LDAP

	TextField txtLdapIP = new TextField();
	
	// Controls and relatives: Panel JTerm Options

	/** BorderPanel for the HLLAPI-Options */
	Panel PJTermOpt = new Panel();
	
	// Controls and relatives: Tab Mgt Ctl

	/**
	 * Fields for HLLAPI
	 */
	Checkbox chkMet = new Checkbox();
	
	// Controls and relatives: Panel WSP

	Panel PWSP = new Panel();
	
	// Controls and relatives: Panel VPN: choice for HTTPProxy

	Panel PVPN = new Panel();

	// Controls and relatives: Panel SSL


	Checkbox chk_use_javaSSL, chk_use_hobSSL;
	
	// Controls and relatives: Menubar

	MenuItem MnItNew = new MenuItem();
	
	// Getting, setting data
	
	/**
	 * Gets data from object's fields
	 * and puts them into controls.
	 */
	private int fillFields(int iTypCnf) { // 0: new; 1: open/save.
				
		// Tab Logon

		// Handle user/pw
		chkSSO.setState(su.sso);
		// The three identity sources disable the user name and password fields while any of them
		// is set.
		chkCompName.setState(su.computername);
		chkUserFromUrl.setState(su.userfromurl);
		chkSysUser.setState(su.sysuser);
		r_chkSysUser_chkCompName_chkUserFromUrl (chkUserFromUrl.getState() || chkSysUser.getState() || chkCompName.getState());
		
		// szPw holds the encrypted password from setVari, which is decrypted keyed with the
		// remembered user name. A failure aborts with -1, which setupDisplay turns into -2.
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
		// A non-empty remembered manager scope turns the checkbox on, and the helper restores the
		// text.
		r_chkManagerOf(chkManagerOf.getState());
		
		// Tab Options

		chkAdvanced.setState(su.showadv);
		chkShowSaPW.setState(su.showsavpw);
		chkAutoLogon.setState(su.autologon);
		chkLocalConfig.setState (su.localconfig);
		chkPwdChange.setState (su.showpwchange);

		// Kerberos realm, KDC and fail-save name are always shown, whatever the connection type.
		TKerb5Realm.setText (su.kerb5_realm);
		TKerb5KDC.setText (su.kerb5_kdc);

		TFailSave.setText (su.failsavename);
		
		// Compatibility with older versions:

			// Check if older versions
			int iConfWSP = su.conf_wsp;
			// Compatibility with older files: conf_wsp 1 combined with mode_srv_detect 1 is shown
			// as 2, the server selection, instead of URL only.
			if (iConfWSP == 1 && su.mode_srv_detect == 1) {
				iConfWSP = 2; // Show choice element, not text only.
			}
			
			// conf_wsp bit 1 is the URL option and bit 2 the server list; getFields writes them
			// back the same way.
			ChConfWSP_Url.setState ((iConfWSP & 1) == 1);
			ChSelectWSP.setState ((iConfWSP & 2) == 2);
			r_Detect();
		
		// Tab Local

		chkDefPath.setState(szPathFromFile.equals(bStartedWithArgV ? StartoptionsManager.sSpecLocalPath : "."));
		// Default path means "." or, when started with arguments, the special local path.
		r_chkDefPath(chkDefPath.getState());
		CSplitt.setState (su.splittdatabase);
		
		// Tab Remote

		chkToWeb.setState (su.toweb); r_chkToWeb(chkToWeb.getState(), true);
		// All transport tabs are filled even if not shown, so switching type keeps values. The SSL
		// flag is shared by the remote and LDAP tabs.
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
		// Mode 1 means visible and any other mode hidden; getFields writes 2 or 1.
		CHideHLLAPI.setState (su.hllapihidesess);
		CRunOnce.setState (su.run_once);
		dsg_ck_sm_viewbtn_visible.setState (su.sm_viewbtn_visible);
		dsg_ch_sm_views.select (su.sm_views_mode);

		// The HOB provider box is simply the negation of the Java SSL flag, as they form a group.
		chk_use_javaSSL.setState (su.use_javaSSL);
		chk_use_hobSSL.setState (! su.use_javaSSL);
		chk_use_MS_keystore.setState (su.use_MS_keystore);
		cho_user_keystore.select (su.user_keystore);
		cho_pkcs11_library_type.select (su.pkcs11_library_type);
		cho_action_untrusted_cert.select (su.action_untrusted_cert);

		ChoCertAppl.select (su.load_cert_appl);
		// Reapplies enabling after the selections, Java provider first and then the keystore
		// choice.
		r_chk_use_javaSSL (chk_use_javaSSL.getState());
		r_cho_user_keystore (cho_user_keystore.getSelectedItem());

		// New configuration: set defaults
		if (iTypCnf == 0) {
			
			// New configuration: remote type, default context (first index in the rdvpn build),
			// LDAP type 2, inheritance index 3, terminal method off, and no proxy.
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
			// An out-of-range type falls back to remote. Example: ctype 7 with four entries logs
			// and selects index 1.
			Log.ds_log.m_log (null, 800, "Connection type set to default; invalid value: "+su.ctype, new Integer (103878), null);
			CHConn.select (1);
		} else
			CHConn.select(su.ctype);

		// Prepare for using WSP
		if (StartoptionsManager.bos_rdvpn == false) { // Standard
			
			// Standard build: an empty context with the remote type selects default (0), "*"
			// selects from LDAP (2), and anything else selects typed (1).
			int in_pos_to_select = 1;
			if (su.context.length() == 0 && su.ctype == 1) {in_pos_to_select = 0;} 
			else if (su.context.equals ("*")) {in_pos_to_select = 2;}
			dsg_ch_context.select(in_pos_to_select);
			
		} else { // VPN build
			// rdvpn build: there is no default entry, so context 1 (typed) or 2 ("*") is mapped to
			// the two-entry choice.
			int in_pos_to_select = 1;
			if (su.context.equals ("*")) {in_pos_to_select = 2;}
			dsg_ch_context.select(m_context_to_idx (in_pos_to_select));
		}
		m_react_ch_context(); // Enables/disables components based on context

		// srvtype
		if (su.srvtype < 1 || su.srvtype > CHLdapSys.getItemCount()) {
			// Valid types are 1..9. A user-defined server shows the generic entry (index 6) and
			// remembers its real type for saving.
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
		
		// Example: iMet 7 sets chkMet (bit 1) and UDP (bit 4) but not TCP (bit 8). Via-server can
		// be checked only for the remote type.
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

		// Refills the fields of the selected transport tab. Any other index returns -1.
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
		
		// Key listeners on panels and fields give Escape, F1 and Enter the same meaning
		// everywhere.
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
		// Item listeners for choices not made by setupChk, so their changes reach
		// itemStateChanged.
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

	// Components **********************************************
	Label lblConnType = new Label();

	/**
	 * Remembered values, used to restore a field's text after a disabling checkbox is turned off
	 * again, and as the source for fillFields.
	 */
	private String	szUserRem, // User name; used for decrypting the password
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


	/**
	 * Fills the labels and choices. The removeAll guards keep repeated calls from duplicating the
	 * entries of the guarded choices.
	 */
	private int setupComp() {

		this.setTitle(szMsgTitle + ": " + szDisplayPath);

		pNdSOMSett.writeString("current", szDisplayPath, "");

		// init start settings *********************************
		lblConnType.setText(resSOM.getString("\u11d5"));

		if (CHConn.getItemCount() > 0) {
			CHConn.removeAll();
		}

		// Order fixes the connection indices: 0 local, 1 remote, 2 web, 3 LDAP.
		CHConn.addItem(resSOM.getString("\u1200"));
		CHConn.addItem(resSOM.getString(StartoptionsManager.bos_rdvpn ?
										"\u1220" : "\u1201"));
		CHConn.addItem(resSOM.getString("\u1202"));
		CHConn.addItem(resSOM.getString("\u1203"));

		if (dsg_ch_context.getItemCount() > 0) {
			dsg_ch_context.removeAll();
		}

      // Standard build: default, typed, LDAP. rdvpn omits default, which m_idx_to_context
      // compensates for.
      if(!StartoptionsManager.bos_rdvpn)
        dsg_ch_context.addItem(resSOM.getString("\u120f"));
      dsg_ch_context.addItem(resSOM.getString("\u1210"));

      dsg_ch_context.addItem(resSOM.getString("\u1211"));


		if (CHLdapSys.getItemCount() > 0) {
			CHLdapSys.removeAll();
		}

		// Nine entries whose index + 1 is the server type. Index 6 is the user-defined generic
		// type, and the last two are literal names.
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

		// Index above 1 enables the group DN field, as r_cbLdapInh shows.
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

                // Three proxy states; index 2 enables the host and port fields.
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

		// Both password fields echo '*'.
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

    // The first keystore entry is a literal "None".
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

	/**
	 * Checked: the typed values are stashed, then the fields are cleared and disabled. Unchecked:
	 * the stashed values are put back. Example: typing "bob", ticking system user, then unticking
	 * restores "bob".
	 */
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

	/**
	 * Locks the free-text context for the default and LDAP contexts. The typed text is stashed in
	 * szContextRem and restored when typed context is chosen again.
	 */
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

                /**
                 * The keystore, PKCS11, MS keystore and untrusted-certificate controls apply only
                 * to the Java provider.
                 */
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
                        // Re-evaluates the library type choice, which may need to stay disabled
                        // even with Java SSL.
                        r_cho_user_keystore(sel_str);

                    }


                }

                /**
                 * The PKCS11 library type is enabled only for the keystore entry compared here,
                 * and only while the Java provider is selected.
                 */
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

	/**
	 * Reversed sense from the identity boxes: the text is restored when checked, and stashed and
	 * cleared when unchecked.
	 */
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

	/**
	 * Default path shows "." locked. The typed path is stashed in szPathFromFile and restored when
	 * unchecked.
	 */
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

	/**
	 * During fillFields the text fields still hold the previous file's values, so bFillFields
	 * skips the stash and the values from setVari survive.
	 */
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

	/**
	 * Multicast group and TTL are usable only while searching the server; the last values are
	 * stashed on disable.
	 */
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

        	/**
        	 * Enabling restores the remembered method settings. Disabling stashes them and clears
        	 * the protocol boxes, IP and port.
        	 */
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

                    // Via-server is allowed only for the remote type, which forces its state off
                    // elsewhere.
                    chkMetToPS.setEnabled(CHConn.getSelectedIndex() == 1 && bSel);
			chkMetToPS.setState(bMetToPS && chkMetToPS.isEnabled());

	// When enabled, the via-server helper decides the IP and port enabling; when disabled,
	// everything is locked.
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

	/**
	 * Also updates bMetToPS. Via-server clears and locks IP and port, stashing them, because the
	 * server's address is used instead.
	 */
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

  /**
   * Stashes host and port when leaving the explicit proxy state and restores them on return.
   */
  private void r_ChoHttpProxyState(boolean bEnable)
  {

    LHTTP_Proxy_IP.setEnabled(bEnable);
    LHTTP_Proxy_Port.setEnabled(bEnable);

    THTTP_Proxy_IP.setEnabled(bEnable);
    THTTP_Proxy_Port.setEnabled(bEnable);

    if(!bEnable)
    {
      sHTTP_Proxy_IP = THTTP_Proxy_IP.getText();
      sHTTP_Proxy_Port = THTTP_Proxy_Port.getText();

      THTTP_Proxy_IP.setBackground(SystemColor.textInactiveText);
      THTTP_Proxy_IP.setText("");
      THTTP_Proxy_Port.setBackground(SystemColor.textInactiveText);
      THTTP_Proxy_Port.setText("");
    }
    else
    {
      THTTP_Proxy_IP.setBackground(Color.white);
      THTTP_Proxy_Port.setBackground(Color.white);
      THTTP_Proxy_IP.setText(sHTTP_Proxy_IP);
      THTTP_Proxy_Port.setText(sHTTP_Proxy_Port);
    }
  }

  /**
   * The default URL is stored as an empty text, which fillFields reads as "default checked".
   */
  private void r_chkDefUrl(boolean bSel)
  {
    if(bSel)
    {
      szWebUrl = txtUrl.getText();
      txtUrl.setBackground(SystemColor.textInactiveText);
      txtUrl.setText("");
    }
    else
    {
      txtUrl.setBackground(Color.white);
      txtUrl.setText(szWebUrl);
    }
    lblUrl.setEnabled(!bSel);
    txtUrl.setEnabled(!bSel);
  }
  /**
   * The group DN applies only to inheritance entries above index 1; getFields stores it only while
   * enabled.
   */
  private void r_cbLdapInh(int nSel)
  {
    lblLdapGrpDN.setEnabled(nSel > 1);
    txtLdapGrpDN.setEnabled(nSel > 1);
  }
  // nSel is a zero-based choice index; it is shifted to one-based before use
  private void r_CHLdapSys(int nSel)
  {
    // Type 7 (user defined) gets a different button label. Any valid type reloads its key
    // attributes.
    if(++nSel >= 1 && nSel <= 9)
    {
      BLdapDet.setLabel(nSel == 7 ? resSOM.getString("\u11c0")
                            : resSOM.getString("\u11c1"));
      setupKeyAttribs(nSel);
    }
    else
      Log.ds_log.m_log(null, 800, "nSel invalid: " + nSel,
                       new Integer(103873), null);
  }
  /** TextField specifying the URL to use (LDAP:, File:, HTTP:) */
  TextField txtUrl = new TextField(), txtLdapGrpDN = new TextField(), THTTP_Proxy_IP = new TextField(), THTTP_Proxy_Port = new TextField();

  Label lblUrl = new Label(), lblLdapGrpDN = new Label(), LHTTP_Proxy_IP = new Label(), LHTTP_Proxy_Port = new Label();

  /**
   * Proxy host and port stashed while the explicit proxy state is off.
   */
  private String sHTTP_Proxy_IP, sHTTP_Proxy_Port;    //support of metaserver via http tunnel
  /** Start dialog if startet with args */
  private boolean   bStartedWithArgV = false;

  /** Second wsp server list */
  private MList MLServList;

  /** String to tell the user */
  private  String szMsg;

  /** used for show/get Gener key attributes */
  private String[] pszGenerKeyAttr = new String[iCountLDAPKeys]; // user defined entries

  // add the properties for the radiobuttons
  protected int     in_write_to   = 0;
  // end add

  /** The box with all connections */
  public Choice CHConn = new Choice();

  /**
   * The view from the supervisor.
   */
  private Choice dsg_ch_sm_views  = new Choice();

  /** Textfield for username */
  TextField txtUsername  = new TextField();

  /** select if password must be saved */
  Checkbox chkSavePw;

  /** Combobox für den Kontext */
  private Choice dsg_ch_context = new Choice();

  /** Label for context */
  Label lblCotxt           = new Label();

  /** Checkbox for manager or not */
  Checkbox chkManagerOf;

  /** Label for manager */
  Label LManagerOf         = new Label();

  /** check if autologon must be used */
  public Checkbox chkAutoLogon;

  /** TextField for specifying the fail save name */
  TextField TFailSave = new TextField();

  /** Label for Pfad */
  Label lblPath = new Label();

  /** Path for autologon and default local path */
  TextField txtPath = new TextField();

  /** Label for remote address */
  Label lblPSIP = new Label();

  /** Label for remote hob.pc.PortServer port */
  Label lblPSPort = new Label();

  /** TextField for remote PortServer port */
  TextField txtPSPort = new TextField();

  /** Label for remote hob.pc.PortServer timeout */
  Label lblPSTimeout = new Label();

  /** TextField for remote hob.pc.PortServer timeout */
  TextField txtPSTimeout = new TextField();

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


  //#########################################################################

  private PNode
  getFields()
  {
    // -1 means the terminal tab is not shown, so its checks and fields are skipped and their
    // Startup defaults stay.
    int iTabPJTermOpt = tabPnl.getPanelTabIndex(PJTermOpt);
  
    ///////////////////////////////////////////
    // Check if the previous dialog was enough
    ///////////////////////////////////////////

    String szPWNew1  = null;

    // The password is validated and encrypted only when no identity source replaces it.
    if (!chkUserFromUrl.getState() && !chkCompName.getState() && !chkSysUser.getState())
    {
      szPWNew1=new String (txtPw.getText());

      boolean bErrorPW = false;

      if (szPWNew1.equals(""))
        szPWNew1 = null;
      String szPWNew2  = new String (txtPwCo.getText());
      if (szPWNew2.equals(""))
        szPWNew2 = null;

      // Example: "abc" with an empty confirmation fails; both empty passes and stores an empty
      // password.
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

        // Encrypted keyed with the current user name, so fillFields must decrypt with the same
        // name.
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
      // The manager scope must not be empty when enabled.
      msgTxtIsEmpty(tabPnl, TManagerOf,LManagerOf,pnlLogon);
      return null;
    }
    /**
      * Validate remote, local
      */

    switch(CHConn.getSelectedIndex())
    {
      // A local path must be an existing directory. Otherwise the user may still confirm with
      // answer 4.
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
          // A remote host is needed unless connecting via web or searching by multicast.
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
        // The timeout is validated with 180 as the lower bound and no upper bound; "0" is passed
        // as the fourth argument.
        if (!HelperAWT.m_is_str_to_int_valid(txtPSTimeout.getText(), String.valueOf(180), null,"0" ))
        {
          msgInvalidInt(tabPnl, txtPSTimeout,lblPSTimeout,pnlRemote, String.valueOf(180),resSOM.getString("\u0107"),resSOM.getString("\u9528"));
          return null;
        }
        // SSL with the non-SSL default port, or the reverse, only warns. Answer 8 stops the save,
        // and any other answer continues.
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
          // The multicast group must fall within the bounds passed to the helper.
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
          // LDAP needs a host, a port (1..65535) and a timeout with the same bounds as the remote
          // timeout.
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

        // The same SSL and port mismatch warnings as for the remote type, with the LDAP ports 636
        // and 389.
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
          // Kerberos needs both realm and KDC on the options tab.
          tabPnl.showTabPanel(tabPnl.getPanelTabIndex(pnlOptions));
          Object[] objArr = {chkKerb5.getLabel(),LKerb5Realm.getText(),LKerb5KDC.getText()};

          MessageDialog.messageBox(FrmEditStartup.this, szMsgTitle,
                       MessageFormat.format (resSOM.getString("\u9592"),objArr ),
                       1
                      );
          return null;
        }
        // In the standard build, LDAP does not accept the default context entry.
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
      // Manual IP and port are checked only when not routed via the server.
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

      // At least one protocol is required.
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
        // The server list must not be empty when selection from it is enabled.
        tabPnl.showTabPanel(tabPnl.getPanelTabIndex(PWSP));
        
        MessageDialog.messageBox(FrmEditStartup.this, szMsgTitle, resSOM.getString("\u95a0"), 1
                     );
        return null;
    }

    /** CHECK the use of a HTTP proxy */
    if (ChoHttpProxyState.getSelectedIndex() == 2)
    {
        // An explicit proxy needs a host and a port (1..65535).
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
       // Seeds suNew with the last saved values, so fields not set below are carried over. It then
       // re-serialises the previous su (including its server list) to rebuild szLastSaved for
       // onExit.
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
       // Stored as alternating host String and port Integer, the pair layout setVari expects.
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
     // Host and port are stored only for the explicit state; other states keep the seeded values.
     if (suNew.http_proxy_state == 2)
     {
       suNew.http_proxy_ip = THTTP_Proxy_IP.getText();
       suNew.http_proxy_port = Integer.parseInt(THTTP_Proxy_Port.getText() );
     }
      // The older proxy flags are always written false; setVari maps them to a state only for
      // files that set them.
      suNew.http_proxy  = false;
      suNew.http_proxy_file = false;

      suNew.sso            = chkSSO.getState();
      suNew.computername   = chkCompName.getState();
      suNew.userfromurl    = chkUserFromUrl.getState();
      suNew.sysuser        = chkSysUser.getState();

      // The user and password are stored only without an identity source; otherwise the password
      // is emptied and the user keeps the seeded value.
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

      // Same context mapping as m_react_ch_context: 0 default gives "", 1 gives the typed text, 2
      // gives "*".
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

      // Cleared first and set again only for the remote type.
      suNew.toweb = false;

      // The silent flag has no control here and is kept from the current su.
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


      // Only the selected type's transport fields are written; the others keep their seeded
      // values.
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
          // An empty primary host does not overwrite the seeded value.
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
        // The LDAP port is also written as the general port, which setVari reads back for both
        // tabs.
        suNew.ldapport    = Integer.parseInt(txtLdapPort.getText());
        suNew.port        = suNew.ldapport;
        suNew.ldaproot    = txtLdapRoot.getText();

        suNew.inherit     = cbLdapInh.getSelectedIndex();
        suNew.ldapgroupDN = txtLdapGrpDN.isEnabled()? (txtLdapGrpDN.getText() ) : "";

        suNew.ldaptimeout = Integer.parseInt(txtLDAPTimeout.getText());
        // Checkboxes
        suNew.secure      = chkLDAPSSL.getState();
        suNew.kerb5_state = chkKerb5.getState() ? 1 : 0;

        // Choice index + 1 is the server type; 7 is the user-defined marker.
        suNew.srvtype       = CHLdapSys.getSelectedIndex() + 1;

        // user defined server type
        if (suNew.srvtype == 7)
        {
          // A user-defined server stores the remembered real server type plus the flag, with
          // attributes taken from pszGenerKeyAttr slots 0..6.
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
            // Fallback attribute names used when no key array is set.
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
        // Example: via-server with UDP and TCP gives 3|4|8 = 15; manual with TCP only gives 1|8 =
        // 9.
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
        // Run-once and the supervisor view settings are stored only with the terminal tab present.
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
        
        // The management and log ports are parsed from remembered strings, not from controls.
        suNew.mgnt_own_port = Integer.parseInt(szMgmPort);
        
        suNew.own_port = Integer.parseInt(szLogPort);
  
        suNew.enable_remote_mgnt = bEnableRemoteMgnt;
        
        // Second-resolution timestamp, which onExit cuts out when comparing.
        suNew.timestamp     = new SimpleDateFormat("yyyyMMddHHmmss" ).format(new Date());

        // mode_srv_detect is always reset, and conf_wsp is rebuilt from the two WSP boxes as bits
        // 1 and 2.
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
        // Serialisation errors abort the save with a message.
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
       // The server list is serialised separately, under the SrvListWSP node.
       hob.tools.CHM.serStrucVec( pNdRet.getNode("SrvListWSP"), suNew.vWSPSrvList, new Class[]{String.class,Integer.class}, new String[]{"host","port"}, false );
     }
     catch(Exception exc)
     {
       Log.ds_log.m_log(null, 1000, "Error serializing vector",new Integer(103869),exc);
     }

      // Only a fully built Startup replaces su.
      su = suNew;

      return pNdRet;

  }

    //Ldap Credentials
    private String szLastLDAPPort, szLastPSPort, sLDAPSearchUser, sLDAPSearchUserPw, sLDAPSearchUserStart, str_ldap_searchattr;

    /**
     * Management port kept as a string between setVari and getFields.
     */
    public String szMgmPort;

    /**
     * Reads an HTML template resource as UTF-8 text. A missing path or resource gives null after
     * logging.
     */
    private String getPattern(String szPath) {

        if (szPath == null) {

            Log.ds_log.m_log(null, 1000, "szPath=null", new Integer(103045), null);

            return null;

        }

        byte[] filecontents = CHM.getResourceAsByte(getClass(), szPath);

        if (filecontents == null) {

            Log.ds_log.m_log(null, 1000, "filecontent=null; " + szPath, new Integer(103046), null);

            return null;

        }

        String sRet = null;

        try {

            sRet = new String(filecontents, "UTF8");

        } catch (Exception e) {

        }

        return sRet;

    }

    /**
     * Returns 1 on success, -1 for a null node, or -2 when fillFields fails. Loads the remembered
     * values, fills the controls, rebuilds the tabs and updates the title.
     */
    private int setupDisplay(int iTypCnf, PNode pNd, String szF) {

        if (pNd == null) {

            Log.ds_log.m_log(null, 1000, "pNdStp=null", new Integer(103011), null);

            return -1;

        }

        // The loaded node becomes the baseline for change checks.
        pNdLastSaved = pNd;

        // Splits off the VPN and syslog children, using clones, or creates named empty nodes when
        // they are missing.
        if (bVPN) {

            pNdVPN_LastSaved = pNd.getExistingChild("VPN");

            if (pNdVPN_LastSaved != null) {

                pNdVPN_LastSaved = (PNode) pNd.getNode("VPN").clone();

                pNdVPN = (PNode) pNd.getNode("VPN").clone();

            } else {

                pNdVPN_LastSaved = new PNode();

                pNdVPN_LastSaved.setName("VPN");

                pNdVPN = new PNode();

                pNdVPN.setName("VPN");

            }

            // Auto logon is locked while the VPN node autostarts, which defaults to true.
            chkAutoLogon.setEnabled(!pNdVPN.readBool("autostart", true));

            ds_pn_syslog = pNd.getExistingChild("syslog");

            if (ds_pn_syslog == null) {

                ds_pn_syslog = new PNode();

                ds_pn_syslog.setName("syslog");

            }

        }

        setVari(iTypCnf, pNd);

        if (fillFields(iTypCnf) < 0) {

            Log.ds_log.m_log(null, 1000, "fillFields() < 0", new Integer(103010), null);

            return -2;

        }

        // A new configuration shows the remote tab; otherwise the file's type is used.
        refreshConnTab(iTypCnf == 0 ? 1 : su.ctype);

        setTitle(szMsgTitle + ": " + szF);

        pNdSOMSett.writeString("current", szF, "");

        try {

            // Visits index 2 and then selects the first tab, so the editor opens on the connection
            // tab.
            tabPnl.setCurrentTab(2);

            tabPnl.setCurrentTab(0);

        } catch (PropertyVetoException e) {

            Log.ds_log.m_log(null, 800, "Ignored exception", new Integer(103868), e);

        }

        return 1;

    }

    /**
     * Deserialises the node into su. Type 0 keeps su's defaults and sets fixed remembered values;
     * otherwise the remembered values come from su.
     */
    private void setVari(int iTypCnf, PNode pNdStp) {

        if (pNdStp == null) {

            Log.ds_log.m_log(null, 1000, "pNdStp == null", new Integer(103012), null);

            return;

        }

        su = new Startup();

        try {

            CHM.deserObj(pNdStp, su);

        } catch (Exception e) {

            Log.ds_log.m_log(null, 800, "Ignored exception", new Integer(103012), e);

        }
        // Only existing configurations carry a server list.
        if (iTypCnf != 0) {

            try {

                su.vWSPSrvList = CHM.deserStrucVec(pNdStp.getNode("SrvListWSP"), new Class[] { String.class, Integer.class }, new String[] { "host", "port" });

            } catch (Exception e) {

                Log.ds_log.m_log(null, 800, "Ignored exception", new Integer(103867), e);

            }

            // Broken host/port pairs are removed together. Example: [a,null,b,80] drops the first
            // pair, and i-- rechecks index 0, now holding b.
            for (int i = 0; i < su.vWSPSrvList.size() / 2; i++) {

                if (su.vWSPSrvList.elementAt(i * 2) == null || su.vWSPSrvList.elementAt(i * 2 + 1) == null) {

                    Log.ds_log.m_log(null, 900, "Invalid WSP settings detected at index " + (i * 2) + " -> ignored.", new Integer(103866), null);

                    su.vWSPSrvList.remove(i * 2 + 1);

                    su.vWSPSrvList.remove(i * 2);

                    // the following pair moved into this index, check it again
                    i--;

                }

            }

            szUserRem = su.user;

            szPw = su.password;

            if (szPw.equals("")) {

                szPw = null;

            }

            szContextRem = su.context;

            szManagerOfRem = su.managerof;

            szPathFromFile = su.basepath;

            szMetIP = su.metip;

            szMetPort = String.valueOf(su.metport);

            szWebUrl = su.weburl;

            szServIP = su.hostip1;

            iMet = su.metstatus;

            // Older status 1 or 2 without protocol bits means both protocols. Example: 1 becomes
            // 13.
            if (iMet == 1 || iMet == 2) {

                iMet = iMet | 4 | 8;

            }

            // Bit 2 of the status marks routing via the server.
            bMetToPS = ((su.metstatus & 2) == 2);

            iHttpProxyState = su.http_proxy_state;

            // Files with state 0 but the older flags map to 2, or to 3 when the proxy file flag is
            // set.
            if (iHttpProxyState==0 ){
            		if ( su.http_proxy ) {
                		iHttpProxyState = 2;
                		if(su.http_proxy_file ) {
                			iHttpProxyState = 3;
                		}
            		}
            }

            sHTTP_Proxy_IP = su.http_proxy_ip;

            sHTTP_Proxy_Port = String.valueOf(su.http_proxy_port);

            szServIPBak = su.hostip2;

            szMuCastGrpRem = su.mucastgrp;

            szMuCastTTLRem = String.valueOf(su.mucastttl);

            // One port field serves both tabs, each getting the other's default where the file is
            // clearly of the other type. Example: remote on 13270 shows LDAP 389, and LDAP on 389
            // shows remote 13270.
            szLastPSPort = String.valueOf(su.port);

            szLastLDAPPort = String.valueOf(su.port);

            if (su.ctype == 1 && su.port == 13270) {

                szLastLDAPPort = String.valueOf(389);

            }

            if (su.ctype == 3 && szLastLDAPPort.equals(String.valueOf(389))) {

                szLastPSPort = String.valueOf(13270);

            }

            szLdapRoot = su.ldaproot;

            szMgmPort = String.valueOf(su.mgnt_own_port);

            szLogPort = String.valueOf(su.own_port);

            bEnableRemoteMgnt = su.enable_remote_mgnt;

            sLDAPSearchUser = su.ldapsearchuser;

            sLDAPSearchUserPw = su.ldapsearchuserpw;

            sLDAPSearchUserStart = su.ldapsearchuserstart;

            str_ldap_searchattr = su.ldapsearchattr;

            in_fail_save = su.failsave;

            bo_write_enable = su.writeenable;

            bo_hxml_format = su.hxml_format;

            in_write_to = su.writeto;

            in_dotrace = su.dotrace;

            str_tcptrace = su.tcptrace;

        } else {

            // New configuration: via-server on, both protocol boxes checked directly, default
            // ports and placeholders.
            iMet = 0;

            bMetToPS = true;

            chkMetUDP.setState(true);

            chkMetTCP.setState(true);

            iHttpProxyState = 0;

            sHTTP_Proxy_IP = "";

            sHTTP_Proxy_Port = String.valueOf(8080);

            szUserRem = "guest";

            szPw = null;

            szContextRem = "";

            szManagerOfRem = "";

            szPathFromFile = ".";

            szMetIP = "";

            szMetPort = String.valueOf(13270);

            szWebUrl = "";

            szServIP = "";

            szServIPBak = "";

            szMuCastGrpRem = "228.72.79.66";

            szMuCastTTLRem = String.valueOf(1);

            szLastPSPort = String.valueOf(13270);

            szLastLDAPPort = String.valueOf(389);

            szLdapRoot = "";

            szMgmPort = String.valueOf(13274);

            szLogPort = String.valueOf(13272);

            bEnableRemoteMgnt = false;

            sLDAPSearchUser = "";

            sLDAPSearchUserPw = "";

            sLDAPSearchUserStart = "";

            str_ldap_searchattr = "";

            in_fail_save = 0;

            bo_write_enable = true;

            bo_hxml_format = false;

            in_write_to = 0;

            in_dotrace = 0;

            str_tcptrace = "";

        }

        while (MLServList.getNumberOfRows() > 0) MLServList.removeRow(0);
        // The list control is refilled from the host/port pairs, and the first row is selected
        // when there is one.
        for (int i = 0; i < su.vWSPSrvList.size() / 2; i++) {

            MLServList.addCell(i, 0, (String) su.vWSPSrvList.elementAt(i * 2));

            MLServList.addCell(i, 1, ((Integer) su.vWSPSrvList.elementAt(i * 2 + 1)).toString());

        }

        if (MLServList.getNumberOfRows() != 0) {

            MLServList.setSelectedRow(0);

        }

        // User-defined attributes fill slots 0..6 in the same order getFields reads them; insertoc
        // is stored as "Y" or "N".
        if (su.ldapuserdefined) {

            BLdapDet.setLabel(resSOM.getString("\u11c0"));

            if (pszGenerKeyAttr == null) {

                pszGenerKeyAttr = new String[FrmEditStartup.iCountLDAPKeys];

            }

            pszGenerKeyAttr[0] = su.ldapkeyuser;

            pszGenerKeyAttr[1] = su.ldapkeygroup;

            pszGenerKeyAttr[3] = su.ldapkeymember;

            pszGenerKeyAttr[2] = su.ldapkeymembership;

            pszGenerKeyAttr[4] = su.ldapuserprefix;

            pszGenerKeyAttr[5] = su.ldapinsertoc ? "Y" : "N";

            pszGenerKeyAttr[6] = su.ldapgroupmemberattr;

        } else {

            BLdapDet.setLabel(resSOM.getString("\u11c1"));

        }

    }

    /**
     * Returns true only for a working superadmin connection in pclaHLset[0].
     */
    public boolean connectPS() {

        PNode pnConnSOM_To_PS;

        PNode pNdLogon = new PNode();

        // Answer 4 asks for SSL, 2 aborts, and any other answer connects without SSL.
        int iRet = MessageDialog.messageBox(this, szMsgTitle, resSOM.getString("\u9584"), 14);

        if (iRet == 4) {

            pNdLogon.writeBool("secure", true, false);

        } else if (iRet == 2) {

            return false;

        }

        pNdLogon.writeInt("ctype", 1, 0);

        pNdLogon.writeInt("conncnfps", 6, 0);

        if (!bAppl) {

        }

        try {

            // In applet mode the applet is passed for the connection.
            pnConnSOM_To_PS = HlSetsvc.hConnect(this, bAppl ? null : applParent, null, pNdLogon, pclaHLset);

        } catch (Exception exc) {

            Log.ds_log.m_log(null, 1000, "Connect failed", new Integer(103865), exc);

            String szTmp = exc.getMessage() != null ? exc.getMessage() : exc.toString();

            MessageDialog.messageBox(this, szMsgTitle, szTmp.indexOf("NoClassDefFoundError") != -1 ? szTmp : (resSOM.getString("\u9513") + szTmp), 1);

            return false;

        }

        // A null result means the user aborted the logon.
        if (pnConnSOM_To_PS == null) {

            return false;

        } else if (pclaHLset[0] == null) {

            Log.ds_log.m_log(null, 1000, "pclaHlSet == null", new Integer(103008), null);

            return false;

        }

        // The server must answer conncnfps 5, and the user must be a superadmin; otherwise the new
        // connection is dropped again.
        if (pnConnSOM_To_PS.readInt("conncnfps", 0) != 5) {

            MessageDialog.messageBox(this, szMsgTitle, resSOM.getString("\u9540"), 1);

            disconnectFromServer();

            return false;

        }

        if (!pnConnSOM_To_PS.readBool("issuperadmin", false)) {

            MessageDialog.messageBox(this, szMsgTitle, resSOM.getString("\u9505"), 1);

            disconnectFromServer();

            return false;

        }

        // Remembers the connected host in parentheses, "localhost" when none is reported.
        szConnPS_IP = " (" + pnConnSOM_To_PS.readString("ishostip", "localhost") + ")";

        return true;

    }

    /**
     * Closes only a connection this editor opened, and clears slot 0 afterwards. Disconnect errors
     * are logged.
     */
    void disconnectFromServer() {

        if (!bConnToPS) {

            return;

        }

        if (bPAConnToPS) {

            return;

        }

        try {

            HlSetsvc.hDisconnect(pclaHLset[0]);

        } catch (Exception exc) {

            Log.ds_log.m_log(null, 800, "Disconnect failed", new Integer(103864), exc);

        }

        pclaHLset[0] = null;

    }

    /**
     * Sends a command node, with optional file bytes, and parses the reply. Null means no
     * connection, no reply or an exception.
     */
    protected PNode sendHLGeneric(PNode pNdCmd, byte[] byToSave) {

        byte[] pByte = null;

        try {

            if (byToSave != null) {

                pByte = pclaHLset[0].hlGeneric(pNdCmd, byToSave);

            } else if (pclaHLset[0] != null) {

                pByte = pclaHLset[0].hlGeneric(pNdCmd, null);

            } else {

                Log.ds_log.m_log(null, 1000, "claHlSet == null", new Integer(103013), null);

            }

            if (pByte == null) {

                Log.ds_log.m_log(null, 1000, "pNdCmd " + pNdCmd.encode(), new Integer(103863), null);

                Log.ds_log.m_log(null, 1000, "pByte == null", new Integer(103014), null);

                return null;

            }

        } catch (Exception exc) {

            Log.ds_log.m_log(null, 1000, "pNdCmd " + pNdCmd.encode(), new Integer(103015), exc);

            // An exception message containing "7104" closes the connection, so the next use
            // reconnects.
            if (exc.getMessage() != null && exc.getMessage().indexOf("7104") != -1) {

                if (pclaHLset[0] != null)

                    disconnectFromServer();

            }

            return null;

        }

        PNode pNdRet = new PNode(pByte);

        return pNdRet;

    }

    /**
     * Lets the user pick a file from the server list. Null means no list, an empty list, or
     * cancel.
     */
    public String getFiNaFromList(int iFile) {

        DlgList dlg;

        PNode pNdList = getFileList(iFile);

        if (pNdList == null) {

            MessageDialog.messageBox(this, szMsgTitle, resSOM.getString("\u9507"), 1);

            return null;

        } else if (pNdList.getAttrCount() < 1) {

            MessageDialog.messageBox(this, szMsgTitle, resSOM.getString("\u9506"), 1);

            return null;

        }

        String[] pszFiName = new String[1];

        piRet[0] = 0;

        try {

            dlg = new DlgList(this, pszFiName, pNdList, piRet, iFile);

            if (piRet[0] == 0)

                return null;

            dlg.setModal(true);

            dlg.setVisible(true);

        } catch (Exception exc) {

            Log.ds_log.m_log(null, 1000, "Exception", new Integer(103122), exc);

            return null;

        }

        return pszFiName[0];

    }

    /**
     * Command 94 lists files: 1 lists HTML in www, 2 lists JNLP in www/lib, and anything else
     * lists startup files.
     */
    protected PNode getFileList(int iFile) {

        PNode pnXml, pnHxml;

        int iCountHxml;

        Enumeration enXmlList;

        PNode pNdCom = new PNode();

        pNdCom.writeInt("cmd", 94, -1);

        if (iFile == 1) {

            pNdCom.writeString("dir", "www", null);

            pNdCom.writeString("end", ".html", null);

        } else if (iFile == 2) {

            pNdCom.writeString("dir", "www/lib", null);

            pNdCom.writeString("end", ".jnlp", null);

        } else {

            // Startup files come as two lists that are merged into the .hxml node.
            pNdCom.writeString("end", ".hxml", null);

            pnHxml = sendHLGeneric(pNdCom, null);

            pNdCom.writeString("end", ".xml", null);

            pnXml = sendHLGeneric(pNdCom, null);

            // If either list fails, the .hxml list is returned alone, or null if that one failed.
            if (pnHxml == null || pnXml == null) {

                return pnHxml;

            }

            iCountHxml = pnHxml.getAttrCount();

            enXmlList = pnXml.enumAttrs();

            while (enXmlList.hasMoreElements()) {

                String sIdx = (String) enXmlList.nextElement();

                String sFileName = pnXml.readString(sIdx, null);

                if (sFileName != null) {

                    try {

                        // XML indices are shifted past the .hxml count. Example: 3 .hxml entries
                        // turn XML key "0" into "3". Non-numeric keys are logged and skipped.
                        pnHxml.writeString(String.valueOf(Integer.parseInt(sIdx) + iCountHxml), sFileName, (sFileName + " "));

                    } catch (Exception e) {

                        Log.ds_log.m_log(null, 900, "Exception", new Integer(103862), e);

                    }

                }

            }

            return pnHxml;

        }

        return sendHLGeneric(pNdCom, null);

    }

    /**
     * Returns 1 for a case-insensitive name match, 0 for none, and -1 when the list is
     * unavailable.
     */
    public int fileExistOnPS(String szFiNa, int iFile) {

        PNode pNdList = getFileList(iFile);

        if (pNdList == null) {

            MessageDialog.messageBox(this, szMsgTitle, resSOM.getString("\u9507"), 1);

            return -1;

        }

        String szRead = null;

        String szAttr = null;

        Enumeration eN = pNdList.enumAttrs();

        while (eN.hasMoreElements()) {

            if ((szRead = (String) eN.nextElement()) == null)

                continue;

            if ((szAttr = pNdList.readString(szRead, null)) == null)

                continue;

            if (szAttr.equalsIgnoreCase(szFiNa)) {

                return 1;

            }

        }

        return 0;

    }

    /**
     * Writes bytes by target type: 1 and 3 to a local path (3 also installs the node as the
     * current startup node), 2 to the server, and 16 writes nothing and reports success.
     */
    private boolean saveFile(int iType, byte[] byToSave, String[] pszFiName, int iFile) {

        switch (iType) {

            case 1:

            case 3:

                String szSavePath = pszFiName[0];

                if (bSysWin) {

                    szSavePath = szSavePath.replace('/', '\\');

                }

                if (!CHM.saveLFile(byToSave, szSavePath, 0, -1)) {

                    MessageDialog.messageBox(this, szMsgTitle, "Error 103019: Saving to file failed:\n\"" + szSavePath + "\".\nFor further informations see console output.", 1);

                    return false;

                }

                if (iType == 3) {

                    PNode dsl_pn_new = new PNode(byToSave);

                    CHM.set_startup_pnode(dsl_pn_new);

                }

                break;

            // Server saves connect lazily and send command 96 with the file name; iFile picks www,
            // www/lib or the default directory.
            case 2:

                if (!bConnToPS)

                    bConnToPS = connectPS();

                if (!bConnToPS)

                    return false;

                PNode pNdCom = new PNode();

                pNdCom.writeInt("cmd", 96, -1);

                pNdCom.writeString("name", pszFiName[1], pszFiName[1] + " ");

                if (iFile == 1)

                    pNdCom.writeString("dir", "www", null);

                else if (iFile == 2)

                    pNdCom.writeString("dir", "www/lib", null);

                try {

                    if (sendHLGeneric(pNdCom, byToSave) == null) {

                        MessageDialog.messageBox(this, szMsgTitle, "Error 103019: Saving to file failed:\n\"" + pszFiName[1] + "\".\nFor further informations see console output.", 1);

                        return false;

                    }

                } catch (Exception exc) {

                    Log.ds_log.m_log(null, 900, "Exception", new Integer(103861), exc);

                    MessageDialog.messageBox(this, szMsgTitle, "Exception 103004:\n" + exc, 1);

                    return false;

                }

                break;

            case 16:

                break;

            default:

                Log.ds_log.m_log(null, 1000, "wrong parameter " + piRet[0], new Integer(103006), null);

                return false;

        }

        return true;

    }

    /**
     * Returns the wizard's result code, or -2 when it could not be shown.
     */
    private int showWiz1() {

        DlgWiz1 dlg;

        piRet[0] = 0;

        try {

            dlg = new DlgWiz1(this, pNdHtml, piRet);

            if (piRet[0] == 0)

                return -2;

            dlg.setModal(true);

            dlg.setVisible(true);

        } catch (Exception exc) {

            Log.ds_log.m_log(null, 1000, "Exception", new Integer(103075), exc);

            return -2;

        }

        return piRet[0];

    }

    private int showWiz2() {

        DlgWiz2 dlg;

        piRet[0] = 0;

        try {

            dlg = new DlgWiz2(this, pNdHtml, piRet);

            if (piRet[0] == 0)

                return -2;

            dlg.setModal(true);

            dlg.setVisible(true);

        } catch (Exception exc) {

            Log.ds_log.m_log(null, 1000, "Exception", new Integer(103046), exc);

            return -2;

        }

        return piRet[0];

    }

    /**
     * Converts the HTML text with the loaded table. Any step returning null aborts, and
     * onCreateHtml then reports the problem.
     */
    private byte[] onEBCDIC(String szHtmlFile) {

        byte[] byConversionTable = loadTable();

        if (byConversionTable == null) {

            Log.ds_log.m_log(null, 1000, "byConversionTable == null", new Integer(103076), null);

            return null;

        } else {

            byte[] byAscii = szHtmlFile.getBytes();

            if (byAscii == null) {

                Log.ds_log.m_log(null, 1000, "byAscii == null", new Integer(103077), null);

                return null;

            } else {

                byte[] byToSave = convert(byAscii, byConversionTable);

                if (byToSave == null) {

                    Log.ds_log.m_log(null, 1000, "byToSave == null", new Integer(103078), null);

                    return null;

                } else {

                    return byToSave;

                }

            }

        }

    }

	/**
	 * Reads tables with a header of short ID, int length, short count and short element size,
	 * skipping tables until the wanted ID is found.
	 */
	private byte[] loadTable()
	{
		byte[]		byTable = null, byToEdit = null;
		String		szTableName = "/hob/tab/tab025.gif";
		
		try
		{
			byTable = CHM.getResourceAsByte(getClass(), szTableName);
			if (byTable == null)
			{
				MessageDialog.messageBox(this, szMsgTitle, "103064: " + resSOM.getString("\u9541") + szTableName, 1);
				return(null);
			}
		}
		catch (Exception exc)
		{
			Log.ds_log.m_log(null, 1000, "Exception", new Integer(103860), exc);
			MessageDialog.messageBox(this, szMsgTitle, "103065: " + resSOM.getString("\u9541") + szTableName + "\n" + exc.getMessage(), 1);
			return(null);
		}

		ByteArrayInputStream	m_bis;
		DataInputStream			m_dis = null;

		try
		{
			m_bis = new ByteArrayInputStream(byTable);
			m_dis = new DataInputStream(m_bis);
		}
		catch (Exception exc)
		{
			Log.ds_log.m_log(null, 1000, "Exception", new Integer(103859), exc);
			MessageDialog.messageBox(this, szMsgTitle, "103067: " + resSOM.getString("\u9541") + "\n" + exc.getMessage(), 1);
			return(null);
		}

		short		wTabID;
		int			iTabLen;
		short		wElements;
		short		wElementSize;
		Object		oArray = null;
		boolean		bError = false, bEnd = false;

		try
		{
			// walk the table headers until table 1102 has been read
			do
			{
				wTabID = m_dis.readShort();

				try
				{
					iTabLen = m_dis.readInt();
					wElements = m_dis.readShort();
					wElementSize = m_dis.readShort();

					if (wTabID == 0x044E)
					{
						// Only element size 1 fills a byte array, which is what convert needs as
						// its lookup table.
						switch (wElementSize)
						{
						case 1:
							oArray = byToEdit = new byte[wElements];
							m_dis.readFully(byToEdit, 0, iTabLen);
							break;
						case 2:
							oArray = new char[wElements];
							for (int i = 0; i < iTabLen / wElementSize; i++)
								((char[])oArray)[i] = m_dis.readChar();
							break;
						case 4:
							oArray = new int[wElements];
							for (int i = 0; i < iTabLen / wElementSize; i++)
								m_dis.readInt();
							break;
						default:
							Log.ds_log.m_log(null, 1000, "invalid parameter " + wElementSize, new Integer(103730), null);
							break;
						}
						bEnd = true;
					}
					else
					{
						// Other tables are skipped by their length.
						if (m_dis.available() < iTabLen)
						{
							oArray = byToEdit = new byte[wElements];
							m_dis.readFully(byToEdit, 0, iTabLen);
						}
						else
							m_dis.skip(iTabLen);
					}
				}
				catch (Exception e)
				{
					Log.ds_log.m_log(null, 1000, "Exception", new Integer(103858), e);
					MessageDialog.messageBox(this, szMsgTitle, "103069: " + resSOM.getString("\u9541") + "\n" + e.getMessage(), 1);
					bError = true;
					bEnd = true;
				}
			}
			while (!bEnd);
		}
		catch (Exception e)
		{
			Log.ds_log.m_log(null, 1000, "Exception", new Integer(103857), e);
			if (e instanceof EOFException)
				MessageDialog.messageBox(this, szMsgTitle, "EOFException 103070: " + e.getMessage(), 1);
			else
				MessageDialog.messageBox(this, szMsgTitle, "Exception 103071: " + e.getMessage(), 1);
			bError = true;
		}

		// Streams are closed in every path, and close errors are only logged.
		try	{ m_dis.close(); }						catch (Exception e) { Log.ds_log.m_log(null, 1000, "Exception", new Integer(103072), e); }
		try	{ m_bis.close(); }						catch (Exception e) { Log.ds_log.m_log(null, 1000, "Exception", new Integer(103073), e); }
		m_dis = null; m_bis = null; byTable = null;

		if (bError)
			return(null);

		return((byte[])oArray);
	}

	/**
	 * Maps each byte through the table and turns CR LF into one 0x15. Example: "A\r\nB" (4 bytes)
	 * gives 3 bytes, A, 0x15, B; a lone CR goes through the table.
	 */
	private byte[] convert(byte[] bySrcAscii, byte[] byTableAsciiToEbcdic)
	{
		byte[] byEbcdic = new byte[bySrcAscii.length];
		int iDiff = 0;
		int iWritePos = 0;

		for (int i = 0; i < bySrcAscii.length; i++)
		{
			iWritePos = i - iDiff;

			// CR LF becomes the single EBCDIC new line character
			if ((bySrcAscii[i] & 0xFF) == 0x0D)
			{
				byEbcdic[iWritePos] = byTableAsciiToEbcdic[0x0D];
				if (i + 1 < bySrcAscii.length)
				{
					if ((bySrcAscii[i + 1] & 0xFF) == 0x0A)
					{
						byEbcdic[iWritePos] = (byte)0x15;
						i++;
						iDiff++;
					}
				}
			}
			else
			{
				if (iWritePos < 0)
				{
					Log.ds_log.m_log(null, 1000, "invalid iWritePos " + iWritePos, new Integer(103080), null);
					return(null);
				}
				byEbcdic[iWritePos] = byTableAsciiToEbcdic[bySrcAscii[i] & 0xFF];
			}
		}

		// The buffer is trimmed by the number of merged pairs.
		if (iDiff != 0)
		{
			byte[] byEbcdicNew = new byte[bySrcAscii.length - iDiff];
			System.arraycopy(byEbcdic, 0, byEbcdicNew, 0, byEbcdicNew.length);
			return(byEbcdicNew);
		}
		else
			return(byEbcdic);
	}

	/**
	 * Switches to the given panel's tab, focuses the field and names its label in the message.
	 */
	public void msgTxtIsEmpty(TabPanel tab, TextField txt, Label lbl, Panel boPnl)
	{
		if (tab != null && boPnl != null)
			tab.showTabPanel(tab.getPanelTabIndex(boPnl));

		txt.requestFocus();

		szMsg = resSOM.getString("\u9500") + lbl.getText() + resSOM.getString("\u9501");
		MessageDialog.messageBox(this, szMsgTitle, szMsg, 1);
	}

	public void msgInvalidInt(TabPanel tab, TextField txt, Label lbl, Panel boPnl, String szMin, String szMax)
	{
		msgInvalidInt(tab, txt, lbl, boPnl, szMin, szMax, null);
	}

	/**
	 * Like msgTxtIsEmpty but also selects the text and states the range, with an optional suffix.
	 */
	public void msgInvalidInt(TabPanel tab, TextField txt, Label lbl, Panel boPnl, String szMin, String szMax, String sMsgAdd)
	{
		tab.showTabPanel(tab.getPanelTabIndex(boPnl));

		txt.requestFocus();
		txt.selectAll();

		szMsg = resSOM.getString("\u9525") + lbl.getText() + resSOM.getString("\u9526") +
			szMin + resSOM.getString("\u9527") + szMax + (sMsgAdd == null ? "" : sMsgAdd);
		MessageDialog.messageBox(this, szMsgTitle, szMsg, 1);
	}

	/**
	 * Closes this editor's connection and saves the preferences. An application exits with mode
	 * bit 1 and otherwise only hides; an applet is destroyed and the frame disposed.
	 */
	private void doExit()
	{
		disconnectFromServer();

		if (szUrlRemWithoutFiNa != null && !szUrlRemWithoutFiNa.equals(""))
			pNdSOMSett.writeString("weburl", szUrlRemWithoutFiNa, "http://myServer.myDomain.com/HOB_EA/");

		if (!CHM.saveLFile(pNdSOMSett.toByteArray(), szSOMSett, 0, -1))
			MessageDialog.messageBox(this, szMsgTitle, "Error 103119: Saving to file failed:" +
					"\n\"" + szSOMSett + "\"." +
					"\nFor further informations see console output.", 1);

		if (bAppl)
		{
			if ((iCallMode & 1) == 1)
				System.exit(0);
			setVisible(false);
		}
		else
		{
			applParent.destroy();
			try { dispose(); } catch (Exception e) { Log.ds_log.m_log(null, 1000, "Exception", new Integer(103729), e); }
		}
	}

	/**
	 * Loads the helper by name, so a missing class gives null instead of failing here.
	 */
	private PNode getNamingContext(String sIP, String sPort, boolean bo_ssl)
	{
		GetNamingContext claGetNamingContext = null;

		try
		{
			claGetNamingContext = (GetNamingContext)Class.forName("hob.hlc.som.GetNamingContext").newInstance();
		}
		catch (NoClassDefFoundError noClaFExc)
		{
			Log.ds_log.m_log(null, 1000, "NoClassDefFoundError", new Integer(103850), noClaFExc);
			return(null);
		}
		catch (Throwable eT)
		{
			Log.ds_log.m_log(null, 1000, "Throwable", new Integer(103849), eT);
			return(null);
		}

		claGetNamingContext.setup(this, resSOM);

		return(claGetNamingContext.getNamingContext(sIP, sPort, bo_ssl));
	}

	/**
	 * Probes the plugin class by name: true when it loads, false when missing or on other errors.
	 */
	private boolean getInstalledPlugins(int iIndex)
	{
		try
		{
			switch (iIndex)
			{
			case PLUGIN_JTERM:
				Class.forName("hob.comm.DSSUP");
				break;
			default:
				break;
			}

			return(true);
		}
		catch (java.lang.ClassNotFoundException cnf)
		{
			switch (iIndex)
			{
			case PLUGIN_JTERM:
				Log.ds_log.m_log(null, 800, "Plugin 'JTerm' is not installed.", "103846", null);
				break;
			default:
				break;
			}
			return(false);
		}
		catch (Exception exc)
		{
			Log.ds_log.m_log(null, 1000, "Exception", new Integer(103176), exc);
			return(false);
		}
	}
	
	/**
	 * Applies the common bevel, padding and GridBag layout, and returns the same panel.
	 */
	public BorderPanel setupBorderPanel(BorderPanel boPnl) throws PropertyVetoException
	{
		boPnl.setPaddingRight(10);
		boPnl.setBevelStyle(0);
		boPnl.setPaddingLeft(10);
		boPnl.setIPadBottom(0);
		boPnl.setPaddingBottom(10);
		boPnl.setAlignStyle(0);
		boPnl.setIPadSides(2);
		boPnl.setIPadTop(2);
		boPnl.setLayout(new GridBagLayout());

		return(boPnl);
	}

	/**
	 * Enables the server list and its buttons with the selection option; edit and delete also need
	 * rows.
	 */
	private void r_Detect()
	{
		boolean bUseWSP = ChSelectWSP.getState();

		MLServList.setEnabled(bUseWSP);

		BAddSrv.setEnabled(bUseWSP);
		BEditSrv.setEnabled(bUseWSP);
		BDelSrv.setEnabled(bUseWSP);

		r_IsListEmpty();
	}
	
	private void r_IsListEmpty()
	{
		boolean bFilled = MLServList.getNumberOfRows() > 0;

		BEditSrv.setEnabled(bFilled && ChSelectWSP.getState());
		BDelSrv.setEnabled(bFilled && ChSelectWSP.getState());
	}
	
	/**
	 * Buttons get the frame as action and key listener, so Enter works through keyReleased.
	 */
	private Button setupButton(String sLabel)
	{
		Button btnRet = new Button(sLabel);
		btnRet.addActionListener(this);
		btnRet.addKeyListener(this);

		return(btnRet);
	}

	private Checkbox setupChk(String sLabel)
	{
		Checkbox chkRet = new Checkbox(sLabel);
		chkRet.addKeyListener(this);
		chkRet.addItemListener(this);

		return(chkRet);
	}
	
	/**
	 * Edit needs a selected row. The dialog changes the list directly, and the buttons are
	 * refreshed afterwards.
	 */
	private void onAddEditSrv(boolean bAdd)
	{
		if ( ! bAdd && MLServList.getSelectedRow() < 0)
			return;

		try
		{
			DlgAddLsServ dlg = new DlgAddLsServ(this, MLServList, bAdd);

			AHM.centerComponent(dlg);

			dlg.setModal(true);
			dlg.setVisible(true);
		}
		catch (Exception e) { Log.ds_log.m_log(null, 1000, "Exception", new Integer(103845), e); }

		r_IsListEmpty();
	}
	
	/**
	 * After a delete the previous row is selected, or row 0 when the first row was removed.
	 * Example: deleting row 2 selects row 1.
	 */
	private void onDelSrv()
	{
		int iRowToDel = MLServList.getSelectedRow();
		if (iRowToDel < 0)
			return;

		MLServList.removeRow(iRowToDel);

		if (MLServList.getNumberOfRows() > 0)
		{
			if (iRowToDel == 0)
				MLServList.setSelectedRow(0);
			else
				MLServList.setSelectedRow(iRowToDel - 1);
		}

		r_IsListEmpty();
	}

	/**
	 * Runs the two wizard steps, fills a template, saves it and offers to open it. Returns 1 after
	 * saving, or -1 on cancel or error.
	 */
	private int onCreateHtml(String szFilename)
	{
		pNdHtml = new PNode();
		int iClientType;

		{
			int iResult = showWiz1();
			if (iResult == -2)
				return(-1);

			if (szFilename != null)
			{
				pNdHtml.writeInt("startup", 2, 0);

				pNdHtml.writeString("name", szFilename, "startup.hxml");
			}

			iResult = showWiz2();
			// Any wizard-2 result other than 1 returns to wizard 1; -2 from either step aborts.
			while (iResult != 1)
			{
				if (iResult == -2)
					return(-1);

				iResult = showWiz1();
				if (iResult == -2)
					return(-1);

				iResult = showWiz2();
			}

			iClientType = pNdHtml.readInt("client", 0);
		}

		int iJarType = pNdHtml.readInt("appljar", 0);
		boolean bHtmlSSL = true;
		boolean bSSH = true;

		// The client type chooses the template: 1 and 2 have their own, and every other value uses
		// the default.
		String szPatternToLoad = "/hob/props/ClDown.gif";
		if (iClientType == 1)
			szPatternToLoad = "/hob/props/ClCacheJ2.gif";
		else if (iClientType == 2)
			szPatternToLoad = "/hob/props/ClJWS.gif";

		String szHtml = getPattern(szPatternToLoad);
		if (szHtml == null)
		{
			szMsg = resSOM.getString("\u9507") + "\n\"" + szPatternToLoad + "\"";
			MessageDialog.messageBox(this, szMsgTitle, szMsg, 1);
			return(-1);
		}

		String[] pszFiName = new String[2];
		pszFiName[1] = ".html";

		int iFileMode = 1;
		if (iClientType == 2)
		{
			pszFiName[1] = ".jnlp";
			iFileMode = 2;
		}

		piRet[0] = 0;
		try
		{
			DlgLoadSave dlg = new DlgLoadSave(this, pszFiName, 1, piRet, iFileMode);
			if (piRet[0] == 0)
				return(-1);
			
			dlg.setModal(true);
			dlg.setVisible(true);
		}
		catch (Exception exc)
		{
			Log.ds_log.m_log(null, 1000, "Exception", new Integer(103183), exc);
			return(-1);
		}

		if (piRet[0] == -2)
			return(-1);
		
		if (pszFiName[0] == null || pszFiName[1] == null)
		{
			Log.ds_log.m_log(null, 1000, "pszFiName[0/1] == null", new Integer(103007), null);
			return(-1);
		}
		
		String szNewCab = ".cab";

		String szTmp = null;
		boolean bIsJTermPrint = false;
		String sUrlWebStart = null;
		String sFileNameWebStart = null;
		// Only jar type 0 is supported; other values abort.
		switch (iJarType)
		{
		case 0: szTmp = "JTerm";
		{
			szNewCab	= szTmp + szNewCab;
			
			Hashtable<String, String> ht = new Hashtable<String, String>();

			ht.put("P_MULTIHOME", "N");
			ht.put("P_XXMULTIHOME", "xxmultihome");

			ht.put("P_WEBPROFILE", "N");
			ht.put("P_XXWEBPROFILE", "xxwebprofile");

			ht.put("P_STARTUP", "startup.xml");
			ht.put("P_XXSTARTUP", "xxstartup");

			ht.put("P_USERHOME", "C:\\Program Files\\myHomeDir");
			ht.put("P_XXUSERHOME", "xxuserhome");

			ht.put("P_CABPARX", "");

			ht.put("P_CABBASE", "JTerm.cab");

			ht.put("P_URLWEBSTART", "http://myServer.myDomain.com/HOB_EA/lib");
			ht.put("P_WS_HREF", "JLaunch.jnlp");
			ht.put("P_WS_JTERM", "HOBLink J-Term");

			// For type 0 the archive list gains the two extra archives, since both flags are fixed
			// true, and never the print archive.
			if (iClientType == 0)
			{
				if (bHtmlSSL)
					szNewCab = szNewCab + ",HOBssl.cab";
				if (bSSH)
					szNewCab = szNewCab + ",HOBssh.cab";
				if (bIsJTermPrint)
					szNewCab = szNewCab + ",advprint.cab";

				ht.put("P_CABBASE", szNewCab);
			}

			sUrlWebStart = pNdHtml.readString("url_webstart", sDefaultUrlWebStart);
			sFileNameWebStart = pszFiName[1];

			if (iClientType == 2)
			{
				ht.put("P_URLWEBSTART", sUrlWebStart);
				ht.put("P_WS_HREF", sFileNameWebStart);
			}

			int iTmp = 0;
			// An empty width string falls back to the numeric width, 600 by default; otherwise the
			// string, such as "100%", is used as it is.
			String str_width = pNdHtml.readString("width_str", "100%");
			if (str_width.length() == 0)
			{
				iTmp = pNdHtml.readInt("width", 600);
				ht.put("P_WIDTH", String.valueOf(iTmp));
			}
			else
				ht.put("P_WIDTH", str_width);
			
			iTmp = pNdHtml.readInt("height", 400);
			ht.put("P_HEIGHT", String.valueOf(iTmp));

			// Startup 0 enables the web profile and 2 names the startup file; user 2 supplies a
			// user home.
			iTmp = pNdHtml.readInt("startup", 0);
			if (iTmp == 0)
				ht.put("P_XXWEBPROFILE", "webprofile");
			else if (iTmp == 2)
			{
				ht.put("P_XXSTARTUP", "startup");
				ht.put("P_STARTUP", pNdHtml.readString("name", "startup.hxml"));
			}

			iTmp = pNdHtml.readInt("user", 0);
			if (iTmp == 2)
			{
				ht.put("P_XXUSERHOME", "userhome");
				ht.put("P_USERHOME", pNdHtml.readString("userhome", ""));
			}

			szHtml = CHM.replace(szHtml, ht);
		} break;

		default:
			Log.ds_log.m_log(null, 1000, "wrong parameter " + iJarType, new Integer(103055), null);
			return(-1);
		}

		byte[] byToSave = null;
		// ASCII output uses UTF-8 and falls back to the platform default; otherwise the text is
		// converted with the table.
		if (pNdHtml.readBool("ascii", true))
		{
			try	{ byToSave = szHtml.getBytes("UTF8"); }
			catch (UnsupportedEncodingException e)
			{
				Log.ds_log.m_log(null, 1000, "UnsupportedEncodingException", new Integer(103839), e);
				byToSave = szHtml.getBytes();
			}
		}
		else
		{
			byToSave = onEBCDIC(szHtml);
			if (byToSave == null)
			{
				MessageDialog.messageBox(this, szMsgTitle, resSOM.getString("\u9544"), 1);
				return(-1);
			}
		}

		if ( ! saveFile(piRet[0], byToSave, pszFiName, iFileMode))
		{
			MessageDialog.messageBox(this, szMsgTitle, resSOM.getString("\u9543") + pszFiName[0], 1);
			return(-1);
		}

		String[] psArgs = new String[1];
		psArgs[0] = ((iClientType == 2) ? "JNLP" : "HTML");

		// Answer 4 opens the saved file in a browser.
		int iMdbRet = MessageDialog.messageBox(this, szMsgTitle,
			MessageFormat.format(resSOM.getString("\u9552"), (Object[])psArgs), 12);
		if (iMdbRet != 4)
			return(1);

		String szUrl = "";
		if (iClientType == 2)
			szUrl = sUrlWebStart + "/" + sFileNameWebStart;
		else
		{
			szUrl = pszFiName[0];
		
			if (piRet[0] == 2)
			{
				String[] pszTrans = new String[2];

				// Server files need a URL. The base comes from the remembered value, the applet
				// document base or a placeholder, and the user may edit it in DInput.
				if (szUrlRemWithoutFiNa == null)
				{
					String szDocBase = null;
					if ( ! bAppl)
					{
						szDocBase = applParent.getDocumentBase().toString();
						int iPos = szDocBase.lastIndexOf("/");
						szDocBase = iPos == -1 ? null : szDocBase.substring(0, iPos + 1);
					}

					if (szDocBase == null)
						szDocBase = "http://myServer.myDomain.com/HOB_EA/";

					szUrlRemWithoutFiNa = szDocBase;
				}

				pszTrans[0] = szUrlRemWithoutFiNa + pszFiName[0];

				piRet[0] = 0;
				try
				{
					DInput dlg = new DInput(this, pszTrans);
					dlg.setModal(true);
					dlg.setVisible(true);
				}
				catch (Exception exc) { Log.ds_log.m_log(null, 1000, "Exception", new Integer(103100), exc); return(1); }

				if (pszTrans[0] == null || pszTrans[1] == null)
					return(1);

				szUrl = pszTrans[0];
				szUrlRemWithoutFiNa = pszTrans[1];
			}
		}

		if (bAppl)
			new DefaultBrowser(szUrl);
		else
		{
			try
			{
				applParent.getAppletContext().showDocument(szUrl.indexOf(":/") > 1 ? new URL(szUrl) : new File(szUrl).toURI().toURL(), "_blank");
			}
			catch (Exception eBrw)
			{
				Log.ds_log.m_log(null, 1000, "Exception", new Integer(103101), eBrw);
			}
		}

		return(1);
	}

	/**
	 * Maps context 1 to entry 0 and 2 to entry 1 in the rdvpn choice; any other value shows a
	 * notice and gives 0.
	 */
	private int m_context_to_idx(int inl_context)
	{
		switch (inl_context)
		{
		case 1:	return(0);
		case 2: return(1);
		default:
			MessageDialog.messageBox(this, szMsgTitle, "Invalid context type " + inl_context + " was changed to 0", 1);
			return(0);
		}
	}

	/**
	 * Reverse of m_context_to_idx; an unknown entry gives -1, which the callers log.
	 */
	private int m_idx_to_context(int inl_idx)
	{
		switch (inl_idx)
		{
		case 0: return(1);
		case 1:	return(2);
		}
		return(-1);
	}
}
