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

public class FrmEditStartup extends Frame implements ActionListener, ItemListener, KeyListener, WindowListener {
	public Applet applParent;
	public boolean bo_ticket_13110 = true;
	private boolean bo_syslog_changed = false;
	public boolean bAppl;
	public boolean bConnToPS;
	private boolean bPAConnToPS;
	public boolean bSysWin;
	private String sLanguage;
	private boolean bMetToPS = true; //true: 	WSP Method = WarmStandby / PS first. If fails, use default UDP+TCP
	private boolean bMetUDP = false; // 		WSP Method = DEFAULT USE UDP only
	private boolean bMetTCP = false; // 		WSP Method = DEFAULT USE TCP only
	private boolean bNeedToSave = false;
	private boolean bStartedWithArgV = false;
	private boolean bVPN = false;
	private boolean bJTerm = false;
	public boolean bEnableRemoteMgnt;
	private Dialog dlgVPN = null;
	private Frame fPaFrm;
	protected HlSet[] pclaHLset;
	private ImgViewer img;
	private Image image;
	protected int[] piRet = new int[1];
	public int iCallMode = 1;
	public int iHttpProxyState = 0;
	private int iLoadType;
	private int iMet;
	private int iStatus;
	private final int PLUGIN_JTERM=2;
	private static int iCOUNT_FIXED_TABS = 3;
	public MonClient claMonClient;
	private MList MLServList;
	private PNode pNdActual=null;
	private PNode pNdHtml;
	private PNode pNdLastSaved=null;
	private PNode pNdTrans;
	private PNode ds_pn_syslog = null;
	public PNode ds_pn_syslog_clone = null;
	public PNode pNdVPN = null;
	private PNode pNdVPN_LastSaved = null;
	public PNode pNdSOMSett;
	public ResourceBundle resSOM;
	public ResourceBundle resPAR;
	private Startup su;
	private String sHTTP_Proxy_IP;
	private String sHTTP_Proxy_Port;
	private String sStartupAdmin;
	public String szConnPS_IP;
	private String szContextRem;
	private String szManagerOfRem;
	private String szDisplayPath;
	private String sz_FS;
	private String szInstHOBPortal;
	public String sDefLastLAN;
	public String szLastDir;
	public String szLastDirHtml;
	public String szLastDirJnlp;
	public String szLastFileNoExt;
	private String szLastLDAPPort;
	private String szLastPSPort;
	private String szLastSaved="";
	private String sLDAPSearchUser;
	private String sLDAPSearchUserPw;
	private String sLDAPSearchUserStart;
	private String str_ldap_searchattr;
	private String sTabLblWSP = "WSP/HTTP Proxies";
	private String sTabLblVPN = "HOBLink VPN";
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
	private String szSOMSett;
	private String szUrlRemWithoutFiNa;
	private String szUserRem;
	private String szWebUrl;
	public String sDefaultUrlWebStart = "http://myServer.myDomain.com/HOB_EA/lib";
	private String str_pw_rem="";
	private String str_pwco_rem="";
	public static int iCountLDAPKeys = Arrays.LDAPCOD_SYSGENGEN.length;
	public static int iCountOptions = 1;
	private int ing_ldapuserdefined_srvtype=2;
	private String sNameOfStartupFile = "startup.xml";
	private String[] pszLoadPath;
	private String[] pszKeyAttribs = new String[iCountLDAPKeys];
	private String[] pszGenerKeyAttr = new String[iCountLDAPKeys];
	String[] psTransfer;
	protected int in_co_type=0;
	protected int in_write_to=0;
	protected int in_fail_save=0;
	protected int in_dotrace=0;
	protected boolean bo_write_enable=true;
	protected boolean bo_hxml_format=false;
	protected String str_tcptrace="";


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
}
