package hob.hlc.som;

import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.hlc.utilc.HelperAWT;
import hob.tools.CHM;
import hob.tools.MessageDialog;
import hob.tools.PNode;
import hob.tools.logging.Log;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyVetoException;
import java.io.File;
import java.util.ResourceBundle;

import symantec.itools.awt.BorderPanel;

/**
 *	Ask for load or save a file either from PortServer or from local disk
 */
public class DlgLoadSave extends Dialog implements ActionListener, ItemListener, KeyListener, WindowListener
{
/**
 * Parent frame
 */
	private Frame fPaFrm;
/**
 * Object to return the return code of the dialog
 */
	private int[] piRet;
/**
 * Mode of dialog
 */
	private int iMode;
/**
 * Type of file
 *	0=PortServer Configuration file *.xml, *hxml
 *  1=HTML
 *  2=JNLP
 */
	private int iFile;
/**
 * Array of String to return either full path name of disk file OR just filename for remote file at index 0 and 1
 */
	String[] pszFiName;
/**
 * Path of the administrator startup file; the admin radio button is only shown if not null
 */
	private String sStartupAdmin;
/**
 *	Buffer for the message text
 */
	private String szMsg;
/**
 *	Buffer for the message title
 */
	private String szMsgTitle;
/**
 * Access to language dependent resources
 */
	private ResourceBundle			res;

	/**
	 * Constructor
	 */
	public DlgLoadSave(Frame parent_Inp, String[] pszFiName_Inp, int iMode_Inp, int[] piRet_Inp, int iFile_Inp)
	{
		this(parent_Inp,pszFiName_Inp,iMode_Inp,piRet_Inp,iFile_Inp,null);
	}
	/**
	 * Constructor
	 */
	public DlgLoadSave(Frame parent_Inp, String[] pszFiName_Inp, int iMode_Inp, int[] piRet_Inp, int iFile_Inp, String sStartupAdmin)
	{
		super(parent_Inp);
		fPaFrm			= parent_Inp ;
		pszFiName		= pszFiName_Inp;
		iMode				= iMode_Inp ;
		piRet				= piRet_Inp ;
		iFile				= iFile_Inp ;
		this.sStartupAdmin = sStartupAdmin;

		// A null array leaves the dialog without controls and piRet untouched.
		if (pszFiName == null)
		{
			Log.ds_log.m_log(null, 1000,"pszFiName == null",new Integer(102001),null);
			return;
		}
		if (piRet == null)
		{
			Log.ds_log.m_log(null, 1000,"piRet == null",new Integer(102002),null);
			return;
		}

		// The parent must be a FrmEditStartup, or this cast throws ClassCastException.
		res=((FrmEditStartup)fPaFrm).resSOM;
		szMsgTitle		= res.getString("\u0200");

	 	setLayout(new GridBagLayout());
		setBackground(Color.lightGray);
		setSize(580,260);
		setVisible(false);

		PnlBtn.setLayout(new GridBagLayout());
		add(PnlBtn,new GridBagConstraintsHOBc(0, 1,1,1,1.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,new Insets(10, 0, 10, 0),0,0)) ;
		PnlBtn.add(BtnOk,  		new GridBagConstraintsHOBc(0, 0,1,1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0),80,10)) ;
		PnlBtn.add(BtnCnc, 		new GridBagConstraintsHOBc(1, 0,1,1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5),80,10)) ;
		PnlBtn.add(BtnHelp,    new GridBagConstraintsHOBc(2, 0,1,1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0),80,10)) ;

		try
		{
			boPnlGetFile.setPaddingRight(10);
			boPnlGetFile.setBevelStyle(0);
			boPnlGetFile.setPaddingLeft(10);
			boPnlGetFile.setIPadBottom(0);
			boPnlGetFile.setPaddingBottom(0);
			boPnlGetFile.setPaddingTop(0);
			boPnlGetFile.setAlignStyle(0);
			boPnlGetFile.setIPadSides(2);
			boPnlGetFile.setIPadTop(0);
			boPnlGetFile.setLayout(new GridBagLayout());
			// If a BorderPanel setter throws, the remaining controls of this panel are not added.
			add(boPnlGetFile,new GridBagConstraintsHOBc(0, 0,1,1,1.0,1.0,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0),0,0));
			boPnlGetFile.setForeground(Color.black);
// * Radio Button to load from the Local Disk
			RdFiSystem.setCheckboxGroup(Group2);
			RdFiSystem.setState(true);
			boPnlGetFile.add(RdFiSystem,	new GridBagConstraintsHOBc(0, 0,2,1,1.0,1.0,GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(5, 10, 5, 0),0,0));
// ** The path of the file on local disk
			boPnlGetFile.add(txtFiName,new GridBagConstraintsHOBc(0, 1,1,1,1.0,1.0,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0),0,0));
// ** Button to "browse" for a file on the local disk
			btnBrowse.setLabel("...");
			boPnlGetFile.add(btnBrowse,new GridBagConstraintsHOBc(1, 1,1,1, 0.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(0, 5, 0, 10),0,0));
// * Radio Button to load from remote place
			RdRemote.setCheckboxGroup(Group2);
		 	boPnlGetFile.add(RdRemote, 	new GridBagConstraintsHOBc(0, 2,2,1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(10, 10, 5, 0),0,0)) ;
// ** The name of the file
			txtFiNaRemo.setEnabled(false);
		 	boPnlGetFile.add(txtFiNaRemo,    new GridBagConstraintsHOBc(0, 3,1,1,1.0,1.0,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 10, 0),0,0)) ;
// ** Button to "browse" for a file on the remote place
			btnBrwRemo.setLabel("...");
		 	btnBrwRemo.setEnabled(false);
		 	boPnlGetFile.add(btnBrwRemo,    new GridBagConstraintsHOBc(1, 3,1,1, 0.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(0, 5, 10, 10),0,0)) ;
// * Radio Button to load from administrator predefined place
		if (this.sStartupAdmin!=null)
		{
			boPnlGetFile.add(RdAdmin,	new GridBagConstraintsHOBc(0, 4,2,1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(10, 10, 5, 0),0,0)) ;
			RdAdmin.setCheckboxGroup(Group2);
		}
		}
		catch (PropertyVetoException e)
		{
			Log.ds_log.m_log(null, 800,"Exception",new Integer(1),e);
		}

		setBackground(SystemColor.control);
		addWindowListener(this);
		BtnOk.addActionListener(this);
		BtnCnc.addActionListener(this);
		BtnHelp.addActionListener(this);
		btnBrowse.addActionListener(this);
		btnBrwRemo.addActionListener(this);
		RdFiSystem.addKeyListener(this);
		RdRemote.addKeyListener(this);
		RdAdmin.addKeyListener(this);
		txtFiName.addKeyListener(this);
		txtFiNaRemo.addKeyListener(this);
		BtnOk.addKeyListener(this);
		BtnCnc.addKeyListener(this);
		BtnHelp.addKeyListener(this);
		btnBrowse.addKeyListener(this);
		btnBrwRemo.addKeyListener(this);
		RdFiSystem.addItemListener(this);
		RdRemote.addItemListener(this);
		RdAdmin.addItemListener(this);

		// Setup title and label
		setupComp();

		// Put last buffered file name on screen
		String szExt="";
		String szPath="";
		if (iFile==0) // Dialog called for hxml file
		{
			szExt=".xml";
			szPath=((FrmEditStartup)fPaFrm).szLastDir;
		}
		else if (iFile==1) // Dialog called for html file
		{
			szExt=".html";
			szPath=((FrmEditStartup)fPaFrm).szLastDirHtml;
		}
		else if (iFile==2) // Dialog called for jnlp file
		{
			szExt=".jnlp";
			szPath=((FrmEditStartup)fPaFrm).szLastDirJnlp;
		}
		else
		{
			// An unknown file type returns before piRet[0] is set.
			Log.ds_log.m_log(null, 1000,"Invalid file type " + iFile,new Integer(102020),null);
			return;
		}

		if (((FrmEditStartup)fPaFrm).szLastFileNoExt!=null && szExt!=null)
		{
			if (szPath!=null)
				txtFiName.setText(szPath+((FrmEditStartup)fPaFrm).szLastFileNoExt+szExt);
			txtFiNaRemo.setText(((FrmEditStartup)fPaFrm).szLastFileNoExt+szExt);
		}

		// ***** Below is only needed for hxml
		int iSel=((FrmEditStartup)fPaFrm).pNdSOMSett.readInt("oldvalue",0);
		if (iFile==0)
		{
			if (iSel==1)
				RdRemote.setState(true);
			if (iSel==2 && this.sStartupAdmin!=null)
				RdAdmin.setState(true);

			// For hxml, the stored settings overwrite the names that were just filled in from the
			// last used file.
			txtFiName.setText((((FrmEditStartup)fPaFrm).pNdSOMSett.getNode("hxml")).readString("lan", ((FrmEditStartup)fPaFrm).sDefLastLAN));
			txtFiNaRemo.setText((((FrmEditStartup)fPaFrm).pNdSOMSett.getNode("hxml")).readString("remote", "startup.xml"));
			// Must run after the radio states are set, so the enabled fields match the restored
			// selection.
			enDisAble();
			if (iMode==1)
			{
				// In save mode, the current path goes into the field of the restored source. The
				// administrator selection (2) also uses the local field.
				String sCurrentPath=((FrmEditStartup)fPaFrm).pNdSOMSett.readString("current","");
				if (!sCurrentPath.equals(""))
				{
					if (iSel==1)
					{
						txtFiNaRemo.setText(sCurrentPath);
					}
					else
					{
						txtFiName.setText(sCurrentPath);
					}
				}
			}
		}
		// Default result once construction succeeds. OK and Cancel overwrite it.
		piRet[0]=1;
	}

	/**
	 *	Centers the dialog on the screen and shifts the components
	 *	by the insets of the window once.
	 */
	@Override
	public void addNotify()
	{
		// The size is taken before the peer exists. Insets are known only after super.addNotify,
		// so the window grows by them afterwards.
		Dimension d = getSize();
		super.addNotify();
		HelperAWT.centerCompToScreen(this);
		if(fComponentsAdjusted)
			return;
		Insets insets = getInsets();
		// For example, insets of 30 top, 4 bottom and 4 at each side turn 580x260 into 588x294.
		setSize( insets.left + insets.right + d.width,  insets.top + insets.bottom + d.height);

		Component components[] = getComponents();
		for(int i = 0; i < components.length; i++)
		{
			Point p = components[i].getLocation();
			p.translate(insets.left, insets.top);
			components[i].setLocation(p);
		}
		// Stops the growth and shift from repeating if the peer is created again.
		fComponentsAdjusted = true;
	}
	boolean fComponentsAdjusted = false;
	/**
	 *	Centers the dialog over the parent when shown
	 */
	@Override
	public void setVisible(boolean b)
	{
		if(b)
		{
			  Rectangle bounds = getParent().getBounds();
			  Rectangle abounds = getBounds();

			  // Centers over the parent. For example, a parent of 800x600 at (100,50) with this
			  // 580x260 dialog gives (210,220).
			  setLocation(bounds.x + (bounds.width - abounds.width)/ 2,
					      bounds.y + (bounds.height - abounds.height)/2);
		}
		super.setVisible(b);
	}

	Panel PnlBtn = new Panel();
	Button BtnOk = new Button();
	Button BtnCnc = new Button();
	Button BtnHelp = new Button();
	BorderPanel boPnlGetFile = new BorderPanel();
	Checkbox RdFiSystem = new Checkbox();
	// * Group for radio buttons
	CheckboxGroup Group2 = new CheckboxGroup();
	// ** The path of the file on local disk
	TextField txtFiName = new TextField();
	// ** Button to "browse" for a file on the local disk
	Button btnBrowse = new Button();
	Checkbox RdRemote = new Checkbox();
	// ** The name of the file
	TextField txtFiNaRemo = new TextField();
	// ** Button to "browse" for a file on the remote place
	Button btnBrwRemo = new Button();
	Checkbox RdAdmin = new Checkbox();

/**
 *	Setup the name of objects depending on the context
 *
 */
	private int setupComp()
	{
		String szTitle=res.getString("\u2101");
		String szRdLAN=res.getString("\u210b");
		String szRdPS=res.getString("\u210d");

		BtnOk.setLabel(res.getString("\u010c"));

		// iMode 0 is load and uses the load texts. Any other mode keeps the save texts set above.
		if (iMode==0)
		{
			szTitle=res.getString("\u2100");
			szRdLAN=res.getString("\u210a");
			szRdPS=res.getString("\u210c");
			BtnOk.setLabel(res.getString("\u010b"));
		}
		setTitle(szTitle);
		try
		{
			boPnlGetFile.setLabel(res.getString("\u2105"));
		}
		catch (PropertyVetoException e)
		{
			Log.ds_log.m_log(null, 800,"Ignored exception",new Integer(102019),e);
		}
		RdFiSystem.setLabel(szRdLAN);
		RdRemote.setLabel(szRdPS);
		RdAdmin.setLabel(res.getString("\u210e")+": "+sStartupAdmin);
		// The PortServer address is appended only once. The endsWith check prevents a second copy
		// when the label is refreshed.
		if (((FrmEditStartup)fPaFrm).szConnPS_IP!=null && !RdRemote.getLabel().endsWith(((FrmEditStartup)fPaFrm).szConnPS_IP))
		{
			RdRemote.setLabel(RdRemote.getLabel()+((FrmEditStartup)fPaFrm).szConnPS_IP);
		}
		BtnCnc.setLabel(res.getString("\u0101"));
		BtnHelp.setLabel(res.getString("\u0102"));
		return 1;
	}
/**
 * 	Cancelled
 *
 */
	@Override
	public void windowClosing(WindowEvent event)
	{
		Object object = event.getSource();
		if (object == DlgLoadSave.this)
			onCancel();
	}
	@Override
	public void windowActivated(WindowEvent event) {}
	@Override
	public void windowClosed(WindowEvent event) {}
	@Override
	public void windowDeactivated(WindowEvent event) {}
	@Override
	public void windowDeiconified(WindowEvent event) {}
	@Override
	public void windowIconified(WindowEvent event) {}
	@Override
	public void windowOpened(WindowEvent event) {}

/**
 *	Buttons and radio buttons
 *
 */
	@Override
	public void actionPerformed(ActionEvent event)
	{
		Object object = event.getSource();
		if (object == BtnOk)
			onOK();
		else if (object == BtnCnc)
			onCancel();
		else if (object == BtnHelp)
			onHelp();
		else if (object == btnBrowse)
    		onBrwLAN();
		else if (object == btnBrwRemo)
    		onBrwRemo();
	}
/**
 *	Honor return to close dialog
 *
 */

	@Override
	public void keyReleased(KeyEvent event)
	{
		if (event.getKeyCode() == KeyEvent.VK_ENTER)
		{
			Object object = event.getSource();
			// Enter in the fields or on the radio buttons acts as OK. Enter on btnBrowse is left
			// to keyPressed so the file dialog opens only once.
			if (object == BtnOk 	  ||
				 object == RdFiSystem ||
				 object == RdRemote 	||
				 object == txtFiName 	||
				 object == txtFiNaRemo ||
				 object == RdAdmin)
				onOK();
			else if (object == BtnCnc)
				onCancel();
			else if (object == BtnHelp)
				onHelp();
			else if (object == btnBrwRemo)
				onBrwRemo();
			event.consume();
		}
	}
	@Override
	public void keyTyped(KeyEvent event) {}

/**
 *	Escape cancels the dialog, return on the browse button opens the file dialog
 *
 */
	@Override
	public void keyPressed(KeyEvent event)
	{
		int nKeyCode = event.getKeyCode();
		Object object = event.getSource();
		// No return here, so Escape and Enter are checked independently.
		if (nKeyCode == KeyEvent.VK_ESCAPE)
		{
			onCancel();
		}
		if (nKeyCode == KeyEvent.VK_ENTER)
		{
			if (object == btnBrowse)
				onBrwLAN();
		}
	}

/**
 *	Enable or disable the corresponding GUI components according to
 *		the user selection
 *  @param event the item event
 */
	@Override
	public void itemStateChanged(ItemEvent event)
	{
		Object object = event.getSource();
		if (object == RdFiSystem)
			enDisAble();
		else if (object == RdRemote)
			enDisAble();
		else if (object == RdAdmin)
			enDisAble();
	}
	// enable or disable text fields and connected objects
	private void enDisAble()
	{
		boolean bLAN	 =RdFiSystem.getState();
		boolean bAdmin =RdAdmin.getState();
		// Selecting the administrator file disables both the local and the remote input.
		txtFiName.setEnabled( bLAN && !bAdmin);
		btnBrowse.setEnabled( bLAN && !bAdmin);
		txtFiNaRemo.setEnabled(!bLAN && !bAdmin);
		btnBrwRemo.setEnabled(!bLAN && !bAdmin);
	}

/**
 * 	OK pressed Load or Save startup file from PC file system or from PortServer
 *
 */
	void onOK()
	{
		if (iMode==0)
		{
			// Local disk or administrator file
			if (RdFiSystem.getState() || RdAdmin.getState())
			{
				String szFiNa=RdAdmin.getState()?sStartupAdmin:isFiNaSpecified(txtFiName, RdFiSystem);
				if (szFiNa==null)
					return;

				// Is this directory?
				File f=new File(szFiNa);
				int iPos=-1;
				// A path starting with "/" is split at "/" even where File.separator differs. Any
				// other path is split only at the platform separator.
				if (szFiNa.startsWith("/"))
				{
					iPos=szFiNa.lastIndexOf("/");
				}
				else
				{
					iPos=szFiNa.lastIndexOf(File.separator);
				}
				// A name is accepted only if it has a separator with something after it and is not
				// an existing directory. For example "C:\data\a.xml" gives iPos 7, so the file
				// name is "a.xml" and the stored directory is "C:\data\".
				if (iPos==-1 || iPos+1 >= szFiNa.length() || f.isDirectory())
				{
					szMsg=res.getString("\u9534")+"\n\""+szFiNa+"\"";
					MessageDialog.messageBox(fPaFrm,szMsgTitle,szMsg,1);
					return;
				}
				// File does not exist? - ask for creation
				if (!f.exists())
				{
					szMsg=res.getString("\u9510")+szFiNa+"\n"+res.getString("\u95b2");
					// Only reply 4 from the type-12 box goes on. An empty PNode file is written
					// first, so the caller can then load a file that exists.
					if (MessageDialog.messageBox(fPaFrm,szMsgTitle,szMsg,12)!=4)
						return;
					else
						CHM.saveLFile(new PNode().toByteArray(),szFiNa,0,-1,false);
				}

				// Return codes: 1 is the local disk, 2 the PortServer, 3 the administrator file,
				// and -2 (from onCancel) is cancel. The constructor leaves 1 as the default.
				piRet[0]=(RdAdmin.getState())?3:1;
				pszFiName[0]=szFiNa;
				// Local results keep the full path at index 0 and the bare name at index 1. Remote
				// results hold the same name in both.
				pszFiName[1]=szFiNa.substring(iPos+1);
				if (iFile==1)
					((FrmEditStartup)fPaFrm).szLastDirHtml=szFiNa.substring(0,iPos+1);
				else if (iFile==2)
					((FrmEditStartup)fPaFrm).szLastDirJnlp=szFiNa.substring(0,iPos+1);
				else
					((FrmEditStartup)fPaFrm).szLastDir=szFiNa.substring(0,iPos+1);
				((FrmEditStartup)fPaFrm).szLastFileNoExt=HelperAWT.cutOffEnding(pszFiName[1]);
			}
			else
			{
				// PortServer
				String szFiNaRemo=isFiNaSpecified(txtFiNaRemo, RdRemote);
				if (szFiNaRemo==null)
					return;

				piRet[0]=2;
				pszFiName[0]=szFiNaRemo;
				pszFiName[1]=szFiNaRemo;
				((FrmEditStartup)fPaFrm).szLastFileNoExt=HelperAWT.cutOffEnding(pszFiName[1]);
			}
		}
		else
		{
			// Local disk
			if (RdFiSystem.getState())
			{
				String szFiNa=isFiNaSpecified(txtFiName, RdFiSystem);
				if (szFiNa==null)
					return;

				// Is this directory?
				File f=new File(szFiNa);
				int iPos=-1;
				if (szFiNa.startsWith("/"))
				{
					iPos=szFiNa.lastIndexOf("/");
				}
				else
				{
					iPos=szFiNa.lastIndexOf(File.separator);
				}
				if (iPos==-1 || iPos+1 >= szFiNa.length() || f.isDirectory())
				{
					szMsg=res.getString("\u9534")+"\n\""+szFiNa+"\"";
					MessageDialog.messageBox(fPaFrm,szMsgTitle,szMsg,1);
					return;
				}

				// Ensure for proper file extension
				szFiNa=addExtension(szFiNa,pszFiName[1]);
				txtFiName.setText(szFiNa);

				// Does file exists?
				f=new File(szFiNa);
				if (f.exists())
				{
					szMsg=res.getString("\u9530")+szFiNa+res.getString("\u9531");
					if (MessageDialog.messageBox(fPaFrm,szMsgTitle,szMsg,12)!=4)
						return;
				}

				piRet[0]=1;
				// iPos is still valid after addExtension, because only text without a separator is
				// appended at the end.
				pszFiName[0]=szFiNa;
				pszFiName[1]=szFiNa.substring(iPos+1);
				if (iFile==1)
					((FrmEditStartup)fPaFrm).szLastDirHtml=szFiNa.substring(0,iPos+1);
				else if (iFile==2)
					((FrmEditStartup)fPaFrm).szLastDirJnlp=szFiNa.substring(0,iPos+1);
				else
					((FrmEditStartup)fPaFrm).szLastDir=szFiNa.substring(0,iPos+1);
				((FrmEditStartup)fPaFrm).szLastFileNoExt=HelperAWT.cutOffEnding(pszFiName[1]);
			}
			else
			{
				// PortServer
				String szFiNaRemo=isFiNaSpecified(txtFiNaRemo, RdRemote);
				if (szFiNaRemo==null)
					return;

				// Ensure for proper file extension
				szFiNaRemo=addExtension(szFiNaRemo,pszFiName[1]);
				txtFiNaRemo.setText(szFiNaRemo);

				// Connected to PortServer
				if (!((FrmEditStartup)fPaFrm).bConnToPS)
				{
					((FrmEditStartup)fPaFrm).bConnToPS=((FrmEditStartup)fPaFrm).connectPS();
				}
				if (!((FrmEditStartup)fPaFrm).bConnToPS)
					return;
			// Does file exists on PortServer?
				int iRet=((FrmEditStartup)fPaFrm).fileExistOnPS(szFiNaRemo,iFile);
				if (iRet==-1)
					return;
				else if (iRet==1)
				{
					szMsg=res.getString("\u9530")+szFiNaRemo+res.getString("\u9531");
					if (MessageDialog.messageBox(fPaFrm,szMsgTitle,szMsg,12)!=4)
						return;
				}
				piRet[0]=2;
				pszFiName[0]=szFiNaRemo;
				pszFiName[1]=szFiNaRemo;
				((FrmEditStartup)fPaFrm).szLastFileNoExt=HelperAWT.cutOffEnding(pszFiName[1]);
			}
		}
		// End dialog
		setVisible(false);
	}
/**
 * 	Cancelled
 *
 */
	void onCancel()
	{
		// Also reached from the window close box and from Escape.
		piRet[0]=-2;
		setVisible(false);
	}
/**
 * 	Help
 *
 */
	void onHelp()
	{
    			// The cursor is restored only if showDoc returns normally.
    			setCursor(new Cursor(Cursor.WAIT_CURSOR));
    			CHM.showDoc(res,"DlgStartUpFile.html");
    			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}


/**
 * 	Browse file system for file
 *
 */
	void onBrwLAN()
	{
		// Slot 0 is the title, slot 1 the start directory and slot 4 the default file name in save
		// mode. After the call, slot 3 is read as the chosen directory and slot 5 as the chosen
		// file name.
		String[] pszTrans=new String[6];
		pszTrans[0]=res.getString("\u0105");
		if (iMode==1)
			pszTrans[0]=res.getString("\u0106");
		if (iFile==1)
		{
			if (((FrmEditStartup)fPaFrm).szLastDirHtml!=null)
				pszTrans[1]=((FrmEditStartup)fPaFrm).szLastDirHtml;
		}
		else if (iFile==2)
		{
			if (((FrmEditStartup)fPaFrm).szLastDirJnlp!=null)
				pszTrans[1]=((FrmEditStartup)fPaFrm).szLastDirJnlp;
		}
		else if (((FrmEditStartup)fPaFrm).szLastDir!=null)
			pszTrans[1]=((FrmEditStartup)fPaFrm).szLastDir;
		if (iMode==1 && pszFiName[1]!=null)
			pszTrans[4]=pszFiName[1];
                String szFuPath = HelperAWT.fileDialog(fPaFrm,iMode==1?java.awt.FileDialog.SAVE:java.awt.FileDialog.LOAD,pszTrans);
		// A null result leaves the text field and the stored directories unchanged.
		if (szFuPath==null)
		{
			return;
		}
		if (pszTrans[3]!=null)
		{
			if (iFile==1)
				((FrmEditStartup)fPaFrm).szLastDirHtml=pszTrans[3];
			else if (iFile==2)
				((FrmEditStartup)fPaFrm).szLastDirJnlp=pszTrans[3];
			else
				((FrmEditStartup)fPaFrm).szLastDir=pszTrans[3];
		}
		if (pszTrans[5]!=null)
		{
			((FrmEditStartup)fPaFrm).szLastFileNoExt=HelperAWT.cutOffEnding(pszTrans[5]);
		}
		// Add extension if missing
		szFuPath=addExtension(szFuPath,pszFiName[1]);
		txtFiName.setText(szFuPath);
	}
/**
 * 	Select a file from the list on the PortServer
 *
 */
	void onBrwRemo()
	{
		// Connect to PortServer if necessary
		if (!((FrmEditStartup)fPaFrm).bConnToPS)
		{
			((FrmEditStartup)fPaFrm).bConnToPS=((FrmEditStartup)fPaFrm).connectPS();
		}
		if (!((FrmEditStartup)fPaFrm).bConnToPS)
			return;
		// The connection may have just been made, so the label is refreshed with the address here
		// too.
		if (((FrmEditStartup)fPaFrm).szConnPS_IP!=null && !RdRemote.getLabel().endsWith(((FrmEditStartup)fPaFrm).szConnPS_IP))
		{
			RdRemote.setLabel(RdRemote.getLabel()+((FrmEditStartup)fPaFrm).szConnPS_IP);
		}
		String szSelFi=((FrmEditStartup)fPaFrm).getFiNaFromList(iFile);
		if (szSelFi==null)
			return;
		szSelFi=addExtension(szSelFi,pszFiName[1]);
		txtFiNaRemo.setText(szSelFi);
	}

/**
 * 	If extension was missing append with original extension
 *
 */
	private String addExtension(String szFiName, String szExt)
	{
		// .xml and .hxml names are never given a second extension. For example "start" with
		// ".html" becomes "start.html", while "a.xml" stays as it is. With a null extension the
		// name is returned unchanged.
		if (szFiName.endsWith(".xml"))
			return szFiName;
		if (szFiName.endsWith(".hxml"))
			return szFiName;
		return (szExt==null || szFiName.endsWith(szExt))?szFiName:szFiName+szExt;
	}

/**
 * 	Is filename specified?
 *
 */
	private String isFiNaSpecified(TextField txtF, Checkbox rd)
	{
		String szRet=txtF.getText();
		// Only an empty field is rejected. Blanks alone pass as a name.
		if (szRet.equals(""))
		{
			szMsg=res.getString("\u9500")+rd.getLabel()+res.getString("\u9501");
			MessageDialog.messageBox(fPaFrm,szMsgTitle,szMsg,1);
			return null;
		}
		return szRet;

	}
}
