/*
 * Collects the DN, password and search start for an LDAP connection, plus a search attribute when
 * it is opened for RADIUS. The length of the caller's array picks the mode. The constructor lays
 * out the fields, adding a bordered RADIUS panel in that mode, and fills them from the array. OK,
 * Cancel, Help, Enter, Escape and window closing are routed to onOK, onCancel or onHelp. onOK and
 * onCancel write the results back into the same array and hide the dialog. The caller reads the
 * array once the dialog is hidden.
 */
package hob.hlc.som;

import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.hlc.utilc.HelperAWT;
import hob.tools.CHM;
import hob.tools.MessageDialog;
import hob.tools.logging.Log;

import java.awt.Button;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ResourceBundle;

import symantec.itools.awt.BorderPanel;

/**
 * Dialog for entering the connection data to the LDAP or RADIUS server
 */
public class DLdapSearchUser extends Dialog 
																					implements ActionListener, KeyListener, WindowListener 
{
	/** Mode for Editor: 
	 * <ul>
	 * <li>iMode = 0 -- open in LDAP Editor
	 * <li>iMode = 1 -- open in RADIUS Editor
	 * </ul> */
	private int iMode; 
	
	/** ResourceBundle-SOM */
	private ResourceBundle res;

	/** Pointer to texts
	 * <ul>
	 * 	<li>[0] - String: LDAPDN
	 * 	<li>[1] - String: LDAPPassword
	 * 	<li>[2] - String: LDAPSearchStart
	 * 	<li>[3] - String: Dialog-Title
	 * 	<li>[4] - String: Search attribute -- only RADIUS
	 * 	<li>[5] - String: LDAPBase -- only RADIUS
	 * 	</ul> */
	private String[] pszTrans;

  /**
	 * Constructor - Constructs a new instance
	 * @param frm -			Parent frame 
	 * @param pszTr -		Array with texts 
	 * @param res - 		ResourceBundle-SOM
	 */
	public DLdapSearchUser(Frame frm, String pszTr[], ResourceBundle res) throws Exception { 
		super(frm);		
		this.pszTrans = pszTr;
		this.res = res;
		// A null array is logged and the constructor returns with no controls built. Six or more
		// entries switch to RADIUS mode (iMode 1); shorter arrays stay in LDAP mode, the int
		// default 0. At least four entries are needed, because slot 3 becomes the title.
		if (pszTrans == null) {
			Log.ds_log.m_log(null, 1000, "pszTrans == null", new Integer(111000), null);	
			return;
		}				
		else if (pszTrans.length >= 6) {
			iMode = 1;
		}
		
		// Create Instance
		setLayout(new GridBagLayout());
		// RADIUS mode gets 800x300 instead of 450x200 to make room for the bordered panel below
		// the fields.
		if (iMode == 1)
			setSize(800, 300);
		else
			setSize(450, 200);
		setVisible(false);
		
		// The label after the DN and search-start fields reads "LDAP base" unless RADIUS mode
		// supplies a non-empty base in slot 5. In that case the base is shown with a leading
		// comma, e.g. "dc=example,dc=com" appears as ",dc=example,dc=com".
		String str_base = "LDAP base"; 
		if (iMode == 1
				&& pszTr[5] != null
				&& pszTr[5].length() > 0) {
			str_base = "," + pszTr[5]; 
		}
		
		LblEnter.setText(res.getString("\u2700"));	
		add(LblEnter, new GridBagConstraintsHOBc(0, 0, 2, 1, 1.0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(20, 20, 0, 20), 0, 0));
		
// LDAPDN
		LDN.setText("DN:");		
		add(LDN, new GridBagConstraintsHOBc(0, 1, 1, 1, 0.1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 20, 0, 0), 0, 0));		
		// The text field has weight 100 against 0.1 for the label columns, so almost all extra
		// width goes to the field.
		add(TDN, new GridBagConstraintsHOBc(1, 1, 1, 1, 100, 0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(10, 20, 0, 0), 0, 0));	
		add(new Label(str_base), new GridBagConstraintsHOBc(2, 1, 1, 1, 0.1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 20), 0, 0));
				
// LDAPPassword
		LPassword.setText(res.getString("\u2625"));		
		add(LPassword, new GridBagConstraintsHOBc(0, 2, 1, 1, 0.1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 20, 0, 0), 0, 0));		
		add(TPassword, new GridBagConstraintsHOBc(1, 2, 1, 1, 100, 0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(10, 20, 0, 0), 0, 0));	
		// Typed characters are shown as '*'; getText still returns them unchanged for onOK.
		TPassword.setEchoChar('*');
				
// LDAPSearchStart
		LSearchStart.setText(res.getString("\u2702"));		
		add(LSearchStart, new GridBagConstraintsHOBc(0, 3, 1, 1, 0.1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 20, 0, 0), 0, 0));		
		add(TSearchStart, new GridBagConstraintsHOBc(1, 3, 1, 1, 100, 0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(10, 20, 0, 0), 0, 0));	
		add(new Label(str_base), new GridBagConstraintsHOBc(2, 3, 1, 1, 0.1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 20), 0, 0));
		
		// RADIUS Editor ? 
		if (iMode == 1) {
			// The RADIUS panel spans all three columns in row 4. Its vertical weight of 100 lets
			// it take the extra height of the larger dialog.
			add(boPnlRadius, new GridBagConstraintsHOBc(0, 4, 3, 1, 1.0, 100, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 10, 0, 10), 0, 0));
			boPnlRadius.setLabel(" " + res.getString("\u12a8") + " ");
			boPnlRadius.setPaddingRight(10);
			boPnlRadius.setBevelStyle (0);
			boPnlRadius.setPaddingLeft(10);
			boPnlRadius.setIPadBottom(0);
			boPnlRadius.setPaddingBottom(10);
			boPnlRadius.setAlignStyle(0);
			boPnlRadius.setIPadSides(2);
			boPnlRadius.setIPadTop(2);
			boPnlRadius.setLayout(new GridBagLayout());
						
			// RadiusSearchAttribute
			LSearchAttr.setText(res.getString("\u2703") + ":");			
			boPnlRadius.add(LSearchAttr, new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 10, 0), 0, 0));		
			boPnlRadius.add(TSearchAttr, new GridBagConstraintsHOBc(1, 0, 1, 1, 20.0, 1.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 10, 10), 0, 0));
		}
		
		// Buttons
		pBtn.setLayout(new GridBagLayout());

		BtnOK.setLabel(res.getString("\u0100"));		
		pBtn.add(BtnOK, new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 20, 10, 10), 0, 0));
		
		BtnCnc.setLabel(res.getString("\u0101"));		
		pBtn.add(BtnCnc, new GridBagConstraintsHOBc(1, 0, 1, 1, 1.0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 20), 0, 0));
		
		BtnHelp.setLabel(res.getString("\u0102"));		
		pBtn.add(BtnHelp, new GridBagConstraintsHOBc(2, 0, 1, 1, 1.0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 20), 0, 0));
		
		// The button panel sits in row 5 across the three columns, so in LDAP mode row 4 stays
		// empty.
		add(pBtn, new GridBagConstraintsHOBc(0, 5, 3, 1, 1.0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 20, 20, 20), 0, 0));
		
		setTitle(pszTr[3]);
	
		// Listener	
		addWindowListener(this);	
		
		BtnOK.addActionListener(this);
		BtnCnc.addActionListener(this);
		BtnHelp.addActionListener(this);
		
		BtnOK.addKeyListener(this);
		BtnCnc.addKeyListener(this);
		BtnHelp.addKeyListener(this);
		TDN.addKeyListener(this);
		TPassword.addKeyListener(this);
		TSearchStart.addKeyListener(this);
		// The search-attribute field gets a key listener in both modes, although it is only added
		// to the dialog in RADIUS mode.
		TSearchAttr.addKeyListener(this);
		
		// In LDAP mode slot 4 is neither read here nor written by onOK, so only slots 0 to 3 are
		// required.
		TDN.setText (pszTr[0]);
		TPassword.setText (pszTr[1]);
		TSearchStart.setText (pszTr[2]);
		if (iMode == 1)
			TSearchAttr.setText(pszTr[4]);
	}
	
  /**
	 * Centers the dialog on the screen and, once, enlarges it and shifts its components by the insets
	 */
	  public void addNotify()
	  {  	  	
	    // The design size is captured before the peer exists and is then grown by the insets one
	    // time; fComponentsAdjusted stops repeated growth.
	    Dimension d = getSize();   
	    
	    super.addNotify();
	    HelperAWT.centerCompToScreen (this);
	    
	    if (fComponentsAdjusted)		// Adjust components according to the insets
	      return;
	    
	    Insets insets = getInsets();
	    setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
	    Component components[] = getComponents();
	    
	    for (int i = 0; i < components.length; i++)
	    {
	      Point p = components[i].getLocation();
	      p.translate(insets.left, insets.top);
	      components[i].setLocation(p);
	    }
	    
	    fComponentsAdjusted = true;
	}	
	boolean fComponentsAdjusted = false;
  
	/**
	 * Makes sure the dialog is centered on the parent everytime setVisible is called
	 */
	public void setVisible(boolean b) {
		if (b)
		{
			Rectangle parentBounds = getParent().getBounds();
			Rectangle paBounds = getBounds();			
			// Centres on the parent. A parent at y=50 that is 600 high and a dialog 300 high give
			// y = 50 + (600-300)/2 = 200; x uses the same formula.
			setLocation(parentBounds.x+(parentBounds.width-paBounds.width)/2, parentBounds.y+(parentBounds.height-paBounds.height)/2);
		}
		
		super.setVisible(b);
	}
		
	// Field
			
	Label LblEnter = new Label();	
	Label LDN = new Label();
	TextField TDN = new TextField();	
	Label LPassword = new Label();
	TextField TPassword = new TextField();
	Label LSearchStart = new Label();
	TextField TSearchStart = new TextField();

	BorderPanel boPnlRadius = new BorderPanel();
	
	Label LSearchAttr = new Label();
	TextField TSearchAttr = new TextField();
	
	Panel pBtn = new Panel();
		
	Button BtnOK = new Button();	
	Button BtnCnc = new Button();	
	Button BtnHelp = new Button();
			
	public void windowClosing(WindowEvent e) {		
		Object object = e.getSource();		
		if (object == this)
			onCancel();
		
	}
	public void windowActivated(WindowEvent e) {}
	public void windowClosed(WindowEvent e) {}
	public void windowDeactivated(WindowEvent e) {}
	public void windowDeiconified(WindowEvent e) {}
	public void windowIconified(WindowEvent e) {}
	public void windowOpened(WindowEvent e) {}

	public void actionPerformed(ActionEvent ae) {	
		Object object = ae.getSource();		
		if (object == BtnOK)
			onOK();
		else if (object == BtnCnc)
			onCancel();
		else if (object == BtnHelp)
			onHelp();
	}
	
	public void keyReleased(KeyEvent e) {
		int nKeyCode = e.getKeyCode();
		
		// Escape cancels from any listened component. Enter runs the action of a focused Cancel or
		// Help button; from OK or any text field it confirms. The Enter event is then consumed.
		if (nKeyCode == KeyEvent.VK_ESCAPE)
			onCancel();	
		else
			if (nKeyCode == KeyEvent.VK_ENTER) {
				Object object = e.getSource();
				if (object == BtnCnc)
					onCancel();		
				else if (object == BtnHelp)
					onHelp();
				else
					onOK();
				e.consume();
			}
	}		
	public void keyTyped(KeyEvent e) {}
	
	public void keyPressed(KeyEvent ke) {}

	//    *   functions   *
	/**
	 *  Event on OK button
	 */
	private void onOK() {
		// Slots 0 to 2 are written before the RADIUS check, so they already hold the new text even
		// when the check rejects the entry and the dialog stays open.
		pszTrans[0] = TDN.getText();
		pszTrans[1] = TPassword.getText();
		pszTrans[2] = TSearchStart.getText();
		
		if (iMode == 1) {
			// an '=' is only accepted together with '{user}'
			if (TSearchAttr.getText().indexOf("=") != -1 && TSearchAttr.getText().indexOf("{user}") == -1) {				
				MessageDialog.messageBox(this, getTitle(), res.getString("\u95a4"), 1);
				return;
			} 
			else
				pszTrans[4] = TSearchAttr.getText();
		}
		
			setVisible(false);		
	}

	/**
	 *  Event on Cancel button
	 */
	private void onCancel() {
		// Only slots 0 and 1 are cleared. The search start, search attribute and base keep
		// whatever the caller passed in.
		pszTrans[0] = null;
		pszTrans[1] = null;
		setVisible(false);		
	}
	
	/**
	 *  Event on <Help> button
	 */
	private void onHelp() {
		// The wait cursor is shown while CHM.showDoc opens the help page, and the default cursor
		// is restored after the call returns.
		setCursor (new Cursor (Cursor.WAIT_CURSOR));	
		CHM.showDoc(res, "DlgStartupConnectExpand.html");
		setCursor (new Cursor (Cursor.DEFAULT_CURSOR));	
	}
}
