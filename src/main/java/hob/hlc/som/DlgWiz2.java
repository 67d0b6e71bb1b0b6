/*
 * Shows a wizard page that edits one settings node: the startup source, the user home directory,
 * the ASCII or EBCDIC choice, and the width and height. The constructor builds four bordered
 * panels and a button row, wires every control to this object as listener, labels the controls
 * from the parent frame's resource bundle, and loads the current values from the node with
 * fillFields. Radio changes go through rStartup and rUserhome, which enable, clear or restore the
 * matching text field. Forward validates and writes back through getFields. The result code is
 * reported to the caller through piRet[0].
 */
package hob.hlc.som;

import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.hlc.utilc.HelperAWT;
import hob.tools.AHM;
import hob.tools.CHM;
import hob.tools.DirChooser;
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
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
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
import java.text.MessageFormat;
import java.util.ResourceBundle;

import symantec.itools.awt.BorderPanel;

public class DlgWiz2 extends Dialog implements ActionListener, ItemListener, KeyListener, WindowListener {
    private Frame	fPaFrm;
    /**
     * Caller-owned one-element result slot. The constructor sets it to 1 only when it finishes.
     * Back sets -1 and Cancel sets -2. Forward leaves it as it is.
     */
    public	int[]	piRet;
    private String	szMsg;
    private String	szMsgTitle;
    /**
     * Node read by fillFields and written by getFields, using the keys startup, name, user,
     * userhome, ascii, width_str, width and height.
     */
    private PNode	pNdHtml = null;
    private ResourceBundle	res;
    /**
     * Last non-empty startup file name, kept while the file option is off so it can be restored
     * when that option is chosen again.
     */
    private	String	szRemStpFile	= "";
    /**
     * Last non-empty user home path, kept the same way as szRemStpFile for the user home field.
     */
    private	String	szRemUserhome	= "";
    
    public DlgWiz2(Frame pa, PNode ndHtml, int[] piRet) {
	super(pa);
	fPaFrm	= pa;
	pNdHtml	= ndHtml;
	this.piRet = piRet;
	// Each null check logs and returns before res is set and before piRet[0] becomes 1, so the
	// caller can see the failure in its own slot.
	if(fPaFrm == null) {
	    Log.ds_log.m_log(null, 1000, "fPaFrm == null", new Integer(106002), null);
	    return;
	}
	if(pNdHtml == null) {
	    Log.ds_log.m_log(null, 1000, "pNdHtml == null", new Integer(106003), null);
	    return;
	}
	if(piRet == null) {
	    Log.ds_log.m_log(null, 1000, "piRet == null", new Integer(106004), null);
	    return;
	}
	// The parent frame must be a FrmEditStartup, since its resource bundle supplies every label
	// and message used here.
	res = ((FrmEditStartup)fPaFrm).resSOM;
	szMsgTitle	= res.getString("\u0200");
	
	setLayout( new GridBagLayout() );
	setBackground(Color.lightGray);
	setSize(600, 460);
	try {
	    boPnlStartup.setPaddingRight(10);
	    boPnlStartup.setBevelStyle(0);
	    boPnlStartup.setPaddingLeft(10);
	    boPnlStartup.setIPadBottom(0);
	    boPnlStartup.setPaddingBottom(5);
	    boPnlStartup.setPaddingTop(5);
	    boPnlStartup.setAlignStyle(0);
	    boPnlStartup.setIPadSides(2);
	    boPnlStartup.setIPadTop(0);
	    boPnlStartup.setLayout( new GridBagLayout() );
	    this.add(boPnlStartup, new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0, 1.5, 11, 1, new Insets(0, 0, 0, 0), 0, 0));
	    RdWebprofile.setCheckboxGroup(grpStartup);
	    boPnlStartup.add(RdWebprofile, new GridBagConstraintsHOBc(0, 0, 3, 1, 1.0, 1.0, 11, 2, new Insets(0, 10, 0, 0), 0, 0));
	    RdPS.setCheckboxGroup(grpStartup);
	    boPnlStartup.add(RdPS, new GridBagConstraintsHOBc(0, 1, 3, 1, 1.0, 1.0, 11, 2, new Insets(4, 10, 0, 0), 0, 0));
	    RdFile.setCheckboxGroup(grpStartup);
	    boPnlStartup.add(RdFile, new GridBagConstraintsHOBc(0, 2, 1, 1, 1.0, 1.0, 11, 2, new Insets(4, 10, 5, 0), 0, 0));
	    txtStartup.setEnabled(false);
	    boPnlStartup.add(txtStartup, new GridBagConstraintsHOBc(1, 2, 1, 1, 10.0, 0.0, 11, 2, new Insets(4, 0, 5, 5), 0, 0));
	    txtUserhome.setEnabled(false);
	    // txtUserhome is added here and again to boPnlUserhome below, so under AWT it ends up in
	    // the second panel only.
	    boPnlStartup.add(txtUserhome, new GridBagConstraintsHOBc(1, 2, 1, 1, 10.0, 0.0, 11, 2, new Insets(4, 0, 5, 10), 0, 0));
	    btnBrwStartup.setEnabled(false);
	    boPnlStartup.add(btnBrwStartup, new GridBagConstraintsHOBc(2, 2, 1, 1, 0.0, 0.0, 11, 0, new Insets(4, 0, 5, 10), 0, 0));
	    boPnlUserhome.setPaddingRight(10);
	    boPnlUserhome.setBevelStyle(0);
	    boPnlUserhome.setPaddingLeft(10);
	    boPnlUserhome.setIPadBottom(0);
	    boPnlUserhome.setPaddingBottom(5);
	    boPnlUserhome.setPaddingTop(5);
	    boPnlUserhome.setAlignStyle(0);
	    boPnlUserhome.setIPadSides(2);
	    boPnlUserhome.setIPadTop(0);
	    boPnlUserhome.setLayout( new GridBagLayout() );
	    this.add(boPnlUserhome, new GridBagConstraintsHOBc(0, 1, 1, 1, 1.0, 1.5, 11, 1, new Insets(0, 0, 0, 0), 0, 0));
	    RdJVM.setCheckboxGroup(grpUserhome);
	    boPnlUserhome.add(RdJVM, new GridBagConstraintsHOBc(0, 0, 2, 1, 1.0, 1.0, 11, 2, new Insets(0, 10, 0, 0), 0, 0));
	    RDUserhome.setCheckboxGroup(grpUserhome);
	    boPnlUserhome.add(RDUserhome, new GridBagConstraintsHOBc(0, 2, 1, 1, 1.0, 1.0, 11, 2, new Insets(4, 10, 5, 0), 0, 0));
	    boPnlUserhome.add(txtUserhome, new GridBagConstraintsHOBc(1, 2, 1, 1, 10.0, 0.0, 11, 2, new Insets(4, 0, 2, 10), 0, 0));
	    boPnlUserhome.add(btnBrwDirUserhome, new GridBagConstraintsHOBc(2, 2, 1, 1, 0.0, 0.0, 11, 0, new Insets(4, 0, 2, 10), 0, 0));
	    boPnlUserhome.add(lInfoUserhome, new GridBagConstraintsHOBc(0, 3, 3, 1, 1.0, 1.0, 11, 2, new Insets(0, 10, 5, 0), 0, 0));
	    boPnlSize.setPaddingRight(10);
	    boPnlSize.setBevelStyle(0);
	    boPnlSize.setPaddingLeft(10);
	    boPnlSize.setIPadBottom(0);
	    boPnlSize.setPaddingBottom(5);
	    boPnlSize.setPaddingTop(5);
	    boPnlSize.setAlignStyle(0);
	    boPnlSize.setIPadSides(2);
	    boPnlSize.setIPadTop(0);
	    boPnlSize.setLayout( new GridBagLayout() );
	    this.add(boPnlSize, new GridBagConstraintsHOBc(0, 2, 1, 1, 1.0, 1.0, 11, 1, new Insets(0, 0, 0, 0), 0, 0));
	    boPnlSize.add(lblWidth, new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0, 0.0, 17, 0, new Insets(0, 10, 0, 0), 10, 0));
	    boPnlSize.add(txtWidth, new GridBagConstraintsHOBc(1, 0, 1, 1, 2.0, 0.0, 17, 2, new Insets(0, 0, 0, 10), 0, 0));
	    boPnlSize.add(btnDefW, new GridBagConstraintsHOBc(2, 0, 1, 1, 0.0, 0.0, 17, 0, new Insets(0, 0, 0, 10), 0, 0));
	    boPnlSize.add(lblHeight, new GridBagConstraintsHOBc(0, 1, 1, 1, 1.0, 0.0, 17, 0, new Insets(4, 10, 5, 0), 10, 0));
	    boPnlSize.add(txtHeight, new GridBagConstraintsHOBc(1, 1, 1, 1, 2.0, 0.0, 10, 2, new Insets(4, 0, 5, 10), 0, 0));
	    boPnlSize.add(btnDefH, new GridBagConstraintsHOBc(2, 1, 1, 1, 0.0, 0.0, 11, 0, new Insets(4, 0, 5, 10), 0, 0));
	    boPnlAscii.setPaddingRight(10);
	    boPnlAscii.setBevelStyle(0);
	    boPnlAscii.setPaddingLeft(10);
	    boPnlAscii.setIPadBottom(0);
	    boPnlAscii.setPaddingBottom(5);
	    boPnlAscii.setPaddingTop(5);
	    boPnlAscii.setAlignStyle(0);
	    boPnlAscii.setIPadSides(2);
	    boPnlAscii.setIPadTop(0);
	    boPnlAscii.setLayout( new GridBagLayout() );
	    this.add(boPnlAscii, new GridBagConstraintsHOBc(0, 3, 1, 1, 1.0, 1.0, 11, 1, new Insets(0, 0, 0, 0), 0, 0));
	    RdAscii.setCheckboxGroup(grpASCII);
	    boPnlAscii.add(RdAscii, new GridBagConstraintsHOBc(0, 0, 2, 1, 1.0, 1.0, 11, 2, new Insets(0, 10, 0, 0), 0, 0));
	    RdEbcdic.setCheckboxGroup(grpASCII);
	    boPnlAscii.add(RdEbcdic, new GridBagConstraintsHOBc(0, 1, 2, 1, 1.0, 1.0, 11, 2, new Insets(4, 10, 5, 0), 0, 0));
	    PnlBtn.setLayout( new GridBagLayout() );
	    // The button row takes no vertical weight, so extra height goes to the option panels above
	    // it.
	    this.add(PnlBtn, new GridBagConstraintsHOBc(0, 4, 1, 1, 1.0, 0.0, 10, 2, new Insets(10, 0, 10, 0), 0, 0));
	    PnlBtn.add(btnCancel, new GridBagConstraintsHOBc(0, 0, 1, 1, 0.0, 0.0, 17, 2, new Insets(0, 0, 0, 50), 20, 10));
	    PnlBtn.add(btnBack, new GridBagConstraintsHOBc(1, 0, 1, 1, 0.0, 0.0, 10, 2, new Insets(0, 0, 0, 5), 20, 10));
	    PnlBtn.add(btnForward, new GridBagConstraintsHOBc(2, 0, 1, 1, 0.0, 0.0, 10, 2, new Insets(0, 0, 0, 0), 20, 10));
	    PnlBtn.add(btnHelp, new GridBagConstraintsHOBc(3, 0, 1, 1, 0.0, 0.0, 17, 2, new Insets(0, 50, 0, 0), 20, 10));
	} catch(PropertyVetoException e) {
	    Log.ds_log.m_log(null, 800, "Ignored exception", new Integer(106164), e);
	}	// end catch
	setBackground(SystemColor.control);
	// Listeners are attached before fillFields sets the radio states, and fillFields calls
	// rStartup and rUserhome directly so the text fields match the loaded choice.
	registerListeners();
	setupComp();
	// If the node holds an unknown startup or user value, the constructor stops here, leaving
	// piRet[0] unset and the dialog uncentred.
	if(fillFields() < 0) {
	    return;
	}
	HelperAWT.centerCompToScreen(this);
	// Reached only when all setup succeeded, and is the signal the caller checks for a usable
	// dialog.
	piRet[0] = 1;
    }
    

    public void addNotify() {
	// The size is captured before super.addNotify because the peer's insets only become known
	// afterwards.
	Dimension d = getSize();
	super.addNotify();
	// Guards against doing the adjustment twice if the peer is recreated, which would grow the
	// dialog and shift the children again.
	if (fComponentsAdjusted) {
	    return;
	}
	//  Adjust components according to insets
	Insets insets = getInsets();
	// Grows the window by its insets so the 600x460 content area stays the same size inside the
	// frame decorations.
	setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
	Component components[] = getComponents();
	for (int i = 0; i < components.length; i++) {
	    Point p = components[i].getLocation();
	    p.translate(insets.left, insets.top);
	    components[i].setLocation(p);
	}
	fComponentsAdjusted = true;
    }	// end addNotify
    

    /**
     * Set once addNotify has widened the dialog and shifted its children for the insets.
     */
    boolean fComponentsAdjusted = false;
    public void setVisible(boolean b) {
	if(b) {
	    // Each time the dialog is shown it is centred over its parent, overriding the screen
	    // centring done in the constructor. For example, a parent at x=100 with width 1000 and a
	    // dialog of width 600 gives x = 100 + (1000-600)/2 = 300.
	    Rectangle bounds = getParent().getBounds();
	    Rectangle abounds = getBounds ();
	    setLocation(bounds.x + (bounds.width - abounds.width)/ 2,
			bounds.y + (bounds.height - abounds.height)/ 2);
	}
	super.setVisible(b);
    }
    
    
    
    /**
     * Components are created at field initialisation, so they exist before the constructor lays
     * them out. Each radio group is a CheckboxGroup, which keeps one choice selected per panel.
     */
    BorderPanel	boPnlStartup = new  BorderPanel();
    Checkbox	RdWebprofile	= new Checkbox();
    CheckboxGroup grpStartup	= new CheckboxGroup();
    Checkbox	RdPS	= new Checkbox();
    Checkbox	RdFile	= new Checkbox();
    TextField	txtStartup = new TextField();
    Button	btnBrwStartup	= new Button();
    BorderPanel	boPnlUserhome = new BorderPanel();
    Checkbox	RdJVM	= new Checkbox();
    CheckboxGroup grpUserhome	= new CheckboxGroup();
    Checkbox	RDUserhome	= new Checkbox();
    Button	btnBrwDirUserhome	= new Button();
    Label	lInfoUserhome	= new Label();
    TextField	txtUserhome = new TextField();
    BorderPanel	boPnlAscii = new BorderPanel();
    Checkbox	RdAscii	= new Checkbox();
    CheckboxGroup grpASCII	= new CheckboxGroup();
    Checkbox	RdEbcdic	= new Checkbox();
    BorderPanel	boPnlSize = new BorderPanel();
    Label	lblWidth	= new Label();
    TextField	txtWidth = new TextField();
    Button	btnDefW	= new Button();
    Label	lblHeight	= new Label();
    TextField	txtHeight = new TextField();
    Button	btnDefH	= new Button();
    Panel	PnlBtn	= new Panel();
    Button	btnHelp	= new Button();
    Button	btnCancel	= new Button();
    Button	btnBack	= new Button();
    Button	btnForward	= new Button();
    
	    
    /**
     *  Registers listeners
     */
    
    private void registerListeners()
    {
	// Buttons get action listeners for clicks. Buttons, fields and radios get key listeners so
	// Enter and Esc work from any of them. Only the five startup and user-home radios get item
	// listeners, since the ASCII pair needs no enabling logic.
	addWindowListener(this);
	btnHelp.addActionListener(this);
	btnCancel.addActionListener(this);
	btnBack.addActionListener(this);
	btnForward.addActionListener(this);
	btnBrwStartup.addActionListener(this);
	btnBrwDirUserhome.addActionListener(this);
	btnDefW.addActionListener(this);
	btnDefH.addActionListener(this);
	
	btnHelp.addKeyListener(this);
	btnCancel.addKeyListener(this);
	btnBack.addKeyListener(this);
	btnForward.addKeyListener(this);
	btnBrwStartup.addKeyListener(this);
	btnBrwDirUserhome.addKeyListener(this);
	btnDefW.addKeyListener(this);
	btnDefH.addKeyListener(this);
	
	RdWebprofile.addKeyListener(this);
	RdPS.addKeyListener(this);
	RdFile.addKeyListener(this);
	txtStartup.addKeyListener(this);
	RdJVM.addKeyListener(this);
	txtUserhome.addKeyListener(this);
	txtHeight.addKeyListener(this);
	txtWidth.addKeyListener(this);
	RdAscii.addKeyListener(this);
	RdEbcdic.addKeyListener(this);
	
	// RDUserhome has an item listener but no key listener, so Enter on it does not move forward.
	RdPS.addItemListener(this);
	RdWebprofile.addItemListener(this);
	RdFile.addItemListener(this);
	RdJVM.addItemListener(this);
	RDUserhome.addItemListener(this);
    }
    
    /**
     *  Setups the components
     */
    
    private int setupComp() {
	// Dialog
	setTitle(res.getString("\u2400"));
	
	// Panels
	try {
	    // BorderPanel.setLabel can throw PropertyVetoException; a veto is logged and the dialog
	    // goes on with unlabelled panels.
	    boPnlStartup.setLabel(res.getString("\u2404"));
	    boPnlSize.setLabel(res.getString("\u2406"));
	    boPnlUserhome.setLabel(res.getString("\u2405"));
	    boPnlAscii.setLabel(res.getString("\u2407"));
	} catch(PropertyVetoException e) {
	    Log.ds_log.m_log(null, 800, "Ignored exception", new Integer(106163), e);
	}	// end catch
	
	// Panel Startup radio buttons
	RdWebprofile.setLabel(res.getString("\u2410"));
	RdPS.setLabel(res.getString("\u2411"));
	RdFile.setLabel(res.getString("\u2412"));
	// The browse buttons get a fixed "..." label instead of a resource string.
	btnBrwStartup.setLabel("...");
	    
	// Panel Userhome radio buttons
	RdJVM.setLabel(res.getString("\u2413"));
	RDUserhome.setLabel(res.getString("\u2415"));
	btnBrwDirUserhome.setLabel("...");
	lInfoUserhome.setText(res.getString("\u2422"));
	    
	// Panel SIZE text fields and buttons
	lblWidth.setText(res.getString("\u2420"));
	btnDefW.setLabel(res.getString("\u0108"));
	lblHeight.setText(res.getString("\u2421"));
	btnDefH.setLabel(res.getString("\u0108"));
	
	// Panel ASCII buttons
	RdAscii.setLabel(res.getString("\u2416"));
	RdEbcdic.setLabel(res.getString("\u2417"));
	   
	// Buttons
	btnHelp.setLabel(res.getString("\u0102"));
	btnCancel.setLabel(res.getString("\u0101"));
	btnBack.setLabel(res.getString("\u0109"));
	btnForward.setLabel(res.getString("\u010a"));
	
	// Always returns 1; the constructor ignores the result.
	return(1);
    }
    
    /**
     * Closing the window from its title bar counts as Cancel, so piRet[0] becomes -2.
     */
    public void windowClosing(WindowEvent event) {
	Object object = event.getSource();
	if (object == this) {
	    onCancel();
	}
    }	// end windowClosing
    
    public void windowActivated(WindowEvent event) {
    }	// end windowActivated
    
    public void windowClosed(WindowEvent event) {
    }	// end windowClosed
    
    public void windowDeactivated(WindowEvent event) {
    }	// end windowDeactivated
    
    public void windowDeiconified(WindowEvent event) {
    }	// end windowDeiconified
    
    public void windowIconified(WindowEvent event) {
    }	// end windowIconified
    
    public void windowOpened(WindowEvent event) {
    }	// end windowOpened
    
    
    public void itemStateChanged(ItemEvent event) {
	Object object = event.getSource();
	// Only a radio that becomes selected fires here. Web profile and PS both disable the file
	// field, while File enables it; JVM disables the user home field and the own-directory radio
	// enables it.
	if	(object == RdPS)
	    rStartup(false);
	else if	(object == RdWebprofile)
	    rStartup(false);
	else if	(object == RdFile)
	    rStartup(true);
	else if	(object == RdJVM)
	    rUserhome(false);
	else if	(object == RDUserhome)
	    rUserhome(true);
    }
    
    public void actionPerformed(ActionEvent event) {
	Object object = event.getSource();
	if(object == btnHelp)
	    onHelp();
	else if(object == btnCancel)
	    onCancel();
	else if(object == btnBack) {
	    // Back skips validation and writes nothing to the node; it only reports -1 and hides the
	    // dialog.
	    piRet[0] = -1;
	    this.setVisible(false);
	} else if(object == btnForward)
	    onForward();
	else if(object == btnBrwStartup)
	    onBrwStartup();
	else if(object == btnBrwDirUserhome)
	    onBrwDirUserhome();
	else if(object == btnDefW)
	    this.txtWidth.setText("100%");
	else if(object == btnDefH)
	    this.txtHeight.setText(String.valueOf(400));
    }	// end actionPerformed
    


    /**
     *  Handles the Enter key: fields and radio buttons go forward,
     *  buttons perform their action.
     */
    
    public void keyReleased(KeyEvent event)
    {
	// Enter is handled on release, while Esc is handled on press in keyPressed.
	int nKeyCode = event.getKeyCode();
	if(nKeyCode == KeyEvent.VK_ENTER) {
	    Object object = event.getSource();
	    // Enter on a text field or radio acts like Forward, so it runs the full validation in
	    // getFields.
	    if(	(object == btnForward) ||
		(object == RdWebprofile) ||
		(object == RdPS) ||
		(object == RdFile) ||
		(object == txtStartup) ||
		(object == RdJVM) ||
		(object == txtUserhome) ||
		(object == txtHeight) ||
		(object == txtWidth) ||
		(object == RdAscii) ||
		(object == RdEbcdic)	)
		onForward();
	    else if(object == btnCancel)
		onCancel();
	    else if(object == btnHelp)
		onHelp();
	    else if(object == btnBack) {
		piRet[0] = -1;
		this.setVisible(false);
	    } else if(object == btnBrwStartup)
		onBrwStartup();
	    else if(object == btnBrwDirUserhome)
		onBrwDirUserhome();
	    else if(object == btnDefW)
		this.txtWidth.setText("100%");
	    else if(object == btnDefH)
		this.txtHeight.setText(String.valueOf(400));
	    // The key event is consumed only for Enter, and only after the matching action has run.
	    event.consume();
	}
    }
    
    /**
     *  Ignore.
     */
    	
    public void keyTyped(KeyEvent event)
    {
    }
    
    /**
     *  Cancels the dialog on the Esc key.
     */
    	
    public void keyPressed(KeyEvent event)
    {
	// Esc cancels from any listened component, setting piRet[0] to -2.
	if(event.getKeyCode() == KeyEvent.VK_ESCAPE)
	    onCancel();
    }
 
    //**************************************************
    //  User actions
    //**************************************************
    
    void onBrwStartup()
    {
	// The load/save dialog is expected to put the chosen name in the second element, which is read
	// below.
	String[] pszFiName = new String[2];
	    
	int[] piRetStp = new int[1];
	// The load/save dialog must raise this slot from 0 during construction. If it stays 0, that
	// dialog failed to build and nothing is shown.
	piRetStp[0] = 0;
	DlgLoadSave dlg;
	    try {
		dlg = new DlgLoadSave(fPaFrm, pszFiName, 0, piRetStp, 0);
 		if(piRetStp[0] == 0)
		    return;
		// The dialog is shown modally, so the code below runs only after it closes.
		dlg.setModal(true);
		dlg.setVisible(true);
	    } catch(Exception exc) {
		Log.ds_log.m_log(null, 1000, "Cannot construct " + "DlgLoadSave", new Integer(106162), exc);
		return;
	    }
	    // A result of -2 means the file dialog was cancelled, and the current startup text is
	    // kept.
	    if(piRetStp[0] == -2)
		return;
	if(pszFiName[1] == null) {
	    Log.ds_log.m_log(null, 1000, "pszFiName[1] == null", new Integer(106007), null);
	    return;
	}
	txtStartup.setText(pszFiName[1]);
    }
    
    private void onBrwDirUserhome() {
        // The directory chooser opens at the path already typed; a null selection leaves the field
        // unchanged.
        DirChooser dlg = new DirChooser(AHM.getNearestFrame(this), "", txtUserhome.getText(), false);
	AHM.centerComponent(dlg);
        dlg.setVisible(true);
        if (dlg.getSelDir() != null)
            txtUserhome.setText(dlg.getSelDir());
    }
    
    private void onHelp() {
	// Shows a wait cursor while the help page opens and resets it afterwards; if showDoc throws,
	// the wait cursor stays.
	this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
	CHM.showDoc(res, "HTMLAssistDlg2.html");
	this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
    
    void onCancel() {
	// Cancel writes nothing to the node and only reports -2.
	piRet[0] = -2;
	this.setVisible(false);
    }
    
    
    void onForward()
    {
	// Any validation failure keeps the dialog open with focus on the faulty field. On success
	// piRet[0] is left as it is, which after a normal construction is 1.
	if(getFields() <= 0)
	    return;
	this.setVisible(false);
    }
    
    
    //**************************************************
    // Service & handle controls
    //**************************************************
    
    private int fillFields()
    {
	// A missing startup value reads as 0, which selects the web profile option.
	int iTmp = pNdHtml.readInt("startup", 0);
	switch (iTmp) {
	case 0:
	    RdWebprofile.setState(true);
	    rStartup(false);
	    break;
	case 1:
	    RdPS.setState(true);
	    rStartup(false);
	    break;
	case 2:
	    RdFile.setState(true);
	    // The file name is only remembered for option 2; rStartup(true) then copies it into the
	    // field.
	    szRemStpFile = pNdHtml.readString("name", "startup.hxml");
	    rStartup(true);
	    break;
	default:
	    Log.ds_log.m_log(null, 800, "invalid value " + iTmp, new Integer(106000), null);
	    return -1;
	}
	
	// Both 0 and 1 select the JVM user home, so a stored 1 is saved back as 0 by getFields.
	iTmp = pNdHtml.readInt("user", 0);
	switch (iTmp) {
	case 0:
	    RdJVM.setState(true);
	    rUserhome(false);
	    break;
	case 1:
	    RdJVM.setState(true);
	    rUserhome(false);
	    break;
	case 2:
	    RDUserhome.setState(true);
	    // The stored path goes into szRemUserhome first, because rUserhome(true) fills the field
	    // from that variable.
	    szRemUserhome = pNdHtml.readString("userhome", "");
	    rUserhome(true);
	    break;
	default:
	    Log.ds_log.m_log(null, 1000, "invalid value " + iTmp, new Integer(106100), null);
	    return -1;
	}
	
	// A missing ascii value means ASCII. The other radio in the group is cleared by the
	// CheckboxGroup.
	boolean bTmp = pNdHtml.readBool("ascii", true);
	if(bTmp)
	    RdAscii.setState(true);
	else
	    RdEbcdic.setState(true);
	
	// width_str takes priority. Only when it is stored as an empty string does the numeric width
	// key (default 600) supply the text, so "" leads to "600" while a missing key leads to "100%".
	String str_width = pNdHtml.readString("width_str","100%");
	if(str_width.length() == 0) {
	    txtWidth.setText(String.valueOf(pNdHtml.readInt("width", 600)));
	} else {
	    txtWidth.setText(str_width);
	}
	txtHeight.setText(String.valueOf(pNdHtml.readInt("height", 400)));

	return(1);
	
    }
    
    
    private void rStartup(boolean bFileSel)
    {
	// Enabling restores the remembered name with a white background. Disabling saves any non-empty
	// text, then clears the field. For example, typing "a.hxml", picking PS, then picking File
	// again brings "a.hxml" back.
	if(bFileSel) {
	    txtStartup.requestFocus();
	    txtStartup.setBackground(Color.white);
	    txtStartup.setText(szRemStpFile);
	} else {
	    String szTmp = txtStartup.getText();
	// An empty field does not overwrite the remembered name, so toggling twice without typing
	// keeps the earlier value.
	if(!szTmp.equals(""))
	    szRemStpFile = szTmp;
	    txtStartup.setBackground(SystemColor.textInactiveText);
	    txtStartup.setText("");
	}
	// The field and its browse button are always enabled or disabled together with the File
	// option.
	txtStartup.setEnabled(bFileSel);
	btnBrwStartup.setEnabled(bFileSel);
    }
    
    private void rUserhome(boolean bUserhome)
    {
	// Same remember-and-restore pattern as rStartup, and it also enables or disables the hint
	// label.
	if(bUserhome) {
	    txtUserhome.requestFocus();
	    txtUserhome.setBackground(Color.white);
	    txtUserhome.setText(szRemUserhome);
	} else {
	    String szTmp = txtUserhome.getText();
	    if(!szTmp.equals(""))
		szRemUserhome = szTmp;
	    txtUserhome.setBackground(SystemColor.textInactiveText);
	    txtUserhome.setText("");
	}
	txtUserhome.setEnabled(bUserhome);
	btnBrwDirUserhome.setEnabled(bUserhome);
	lInfoUserhome.setEnabled(bUserhome);
    }
    
    
    /**
     * Checks run in a fixed order: startup file, user home, width, height. The first failure
     * focuses its field, shows a message and returns -1 before anything is written, so the node
     * changes only when every check passes.
     */
    private int getFields()
    {
	// 1.  startup 0,1,2	0=web profile  1=PS  2=name
	int	iStp	= 0;	// "startup"
	// Web profile is the fallback value 0 when neither PS nor File is selected.
	if(RdPS.getState())
	    iStp = 1;
	else if(RdFile.getState()) {
	    if(txtStartup.getText().equals("")) {
		txtStartup.requestFocus();
		szMsg	= res.getString("\u9500") +
		    RdFile.getLabel()+res.getString("\u9501");
		MessageDialog.messageBox(this, szMsgTitle, szMsg, 1);
		return(-1);
	    }
	    iStp = 2;
	}
	// 2.  user 0,2	0=JVM  2=own
	int	iUsho	= 0;	// "user"
	String szUserhome = null;
	// The JVM option stores user 0, and only the own-directory option stores 2, so 1 is never
	// written.
	if(RDUserhome.getState()) {
	    szUserhome = txtUserhome.getText();
	    if(szUserhome.equals("")) {
		txtUserhome.requestFocus();
		szMsg	= res.getString("\u9500") +
		    RDUserhome.getLabel()+res.getString("\u9501");
		MessageDialog.messageBox(this, szMsgTitle, szMsg, 1);
		return(-1);
	    }
		// Check "userhome"
	    String	sPathToTest = szUserhome;
	    // On Windows, forward slashes are replaced with backslashes for the existence check only.
	    // The text saved below is still the unconverted field text.
	    if(((FrmEditStartup)fPaFrm).bSysWin)
		sPathToTest = sPathToTest.replace('/', '\\');
	    File fTmp = new File(sPathToTest);
	    if(!fTmp.exists()) {
		txtUserhome.requestFocus();
		// A missing directory is not an error in itself. The user is asked, and the save goes on
		// only if the message box returns 4.
		if((MessageDialog.messageBox(this,
					     szMsgTitle,
					     MessageFormat.format(
						 res.getString("\u95b0"),
						 (Object[]) new String[] {sPathToTest})
					     + '\n' +
					     res.getString("\u95b1"),
					     12))
		     != 4) {
		    return(-1);
		}
	    } else if(!fTmp.isDirectory()) {
		txtUserhome.requestFocus();
		if((MessageDialog.messageBox(this,
			szMsgTitle,
			"A file \""+sPathToTest+"\" already exists on this machine.\nDo you want to continue?",
			12))
			!= 4)
		    return(-1);
	    }
	    iUsho = 2;
	}
	// 3.  width
	if(txtWidth.getText().equals("")) {
	    txtWidth.requestFocus();
	    szMsg	= res.getString("\u9500") +
		lblWidth.getText()+res.getString("\u9501");
	    MessageDialog.messageBox(this, szMsgTitle, szMsg, 1);
	    return(-1);
	}
	// 4.  height INT
	if(txtHeight.getText().equals("")) {
	    txtHeight.requestFocus();
	    szMsg	= res.getString("\u9500") +
		lblHeight.getText()+res.getString("\u9501");
	    MessageDialog.messageBox(this, szMsgTitle, szMsg, 1);
	    return(-1);
	}
	// Height must parse as an integer; "1" is passed to the HelperAWT check and quoted in the
	// error text. This is what keeps the Integer.parseInt below from throwing.
	if(!HelperAWT.m_is_str_to_int_valid(txtHeight.getText(), "1", null, null)) {
	    txtHeight.requestFocus();
	    szMsg	= res.getString("\u9525") +
		lblHeight.getText()+res.getString("\u9526") +
		"1"+res.getString("\u9527") +
		 res.getString("\u0107");
	    MessageDialog.messageBox(this, szMsgTitle, szMsg, 1);
	    return(-1);
	}
	
	// Each write passes the same default that fillFields reads with.
	pNdHtml.writeInt("startup", iStp, 0);
	if(iStp == 2)
	    pNdHtml.writeString("name", this.txtStartup.getText(), "startup.hxml");
	pNdHtml.writeInt("user", iUsho, 0);
	if(iUsho == 2)
	    pNdHtml.writeString("userhome", szUserhome, "");
	pNdHtml.writeBool("ascii", RdAscii.getState(), true);
	// Only width_str is written; the numeric width key is left as it was.
	pNdHtml.writeString("width_str", txtWidth.getText(), "100%");
	pNdHtml.writeInt("height", Integer.parseInt(txtHeight.getText()), 400);
	
	return(1);
    }
    
} /* end class DlgWiz2 */
