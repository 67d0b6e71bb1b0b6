/*
 * Shows an AWT dialog for editing seven LDAP attribute settings of a directory server, which are
 * held in row 0 of a string array shared with the caller. The constructor builds the grid layout
 * and registers this object as the listener for the controls. It then fills the labels and fields
 * through setupComp. When the settings are user-defined, a server-type choice is shown, and
 * picking an entry loads that type's defaults through m_preset. OK copies the fields back into the
 * shared row and writes 1 to the return-value array; Cancel, Escape or closing the window writes
 * -2 instead, and either way the dialog is hidden.
 */
package hob.hlc.som;

import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.hlc.utilc.HelperAWT;
import hob.tools.CHM;
import hob.tools.logging.Log;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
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
import java.util.ResourceBundle;

public class DlgLdapOptions extends Dialog implements ActionListener,
ItemListener, KeyListener, WindowListener {



	/**
	 * When true, the user picks a server type and edits the fields. When false, every field is
	 * read-only and the type choice is never placed on the panel.
	 */
	private boolean				     bog_userdefined; 	
	// My master frame
	private Frame	  				fPaFrm;

	//	brief		 Return values
	private int[]					pnRetVal;

	// brief		 ResourceBundle.
	protected ResourceBundle			  res;

	// brief		 LDAP attribute values edited by this dialog
	private String[][] ppszAttribs;

	/**
	 * inl_srvtype is the 1-based server type to preselect, so 3 selects choice index 2; it is only
	 * used in user-defined mode. ppszAttributes and pnRetValue are kept by reference, so edits
	 * reach the caller's arrays. parent must be a FrmEditStartup, or the cast that fetches the
	 * resource bundle fails.
	 */
	public DlgLdapOptions(Frame parent,int inl_srvtype ,
			          boolean bop_userdefined,String [][] ppszAttributes, int[] pnRetValue) throws Exception{
		super(parent);

		fPaFrm 			= parent;
		this.bog_userdefined 	= bop_userdefined;
		this.ppszAttribs 	= ppszAttributes;
		this.pnRetVal 		= pnRetValue;
		this.res 			= ((FrmEditStartup)fPaFrm).resSOM;

		// Makes sure row 0 has at least iCountLDAPKeys slots. A missing or too-short row is
		// replaced by a new all-null row, so values held in a short row are not shown.
		if (this.ppszAttribs == null)
			this.ppszAttribs = new String [1][FrmEditStartup.iCountLDAPKeys];
		else if (this.ppszAttribs[0] == null)
			this.ppszAttribs[0] = new String[( FrmEditStartup.iCountLDAPKeys)];
		else if (this.ppszAttribs[0].length<FrmEditStartup.iCountLDAPKeys)
			this.ppszAttribs[0] = new String[( FrmEditStartup.iCountLDAPKeys)];


		this.setLayout(new GridBagLayout());
		setBackground(Color.lightGray);
		// This is the content size; addNotify later adds the window frame insets to it.
		this.setSize(620, 350);
		this.setVisible(false);
		
		pnlFields.setLayout(new GridBagLayout());
		this.add(pnlFields, new GridBagConstraintsHOBc(
        		0, 0, 1, 1, 1.0, 1.0, GridBagConstraintsHOBc.CENTER, GridBagConstraintsHOBc.BOTH,
                    new Insets(0, 0, 0, 0), 0, 0));

		// The type label and choice are only laid out in user-defined mode; otherwise the choice
		// exists but is never visible.
		if (bop_userdefined)
		{
			pnlFields.add(dsg_lb_srvtype, new GridBagConstraintsHOBc(
	        		0, 0, 2, 1, 1.0, 0.0, GridBagConstraintsHOBc.NORTHWEST, GridBagConstraintsHOBc.HORIZONTAL,
	                    new Insets(30, 30, 0, 30), 1, 0));

			pnlFields.add(dsg_ch_ldaptype, new GridBagConstraintsHOBc(
	        		1, 1, 1, 1, 1.0, 0.0, GridBagConstraintsHOBc.CENTER, GridBagConstraintsHOBc.HORIZONTAL,
	                    new Insets(10, 0, 0, 30), 0, 0));
		}
		
		pnlFields.add(lblInfo, new GridBagConstraintsHOBc(
        		0, 2, 2, 1, 1.0, 0.0, GridBagConstraintsHOBc.NORTHWEST, GridBagConstraintsHOBc.HORIZONTAL,
                    new Insets(10, 30, 0, 30), 1, 0));

		pnlFields.add(lblUser, new GridBagConstraintsHOBc(
        		0, 3, 1, 1, 0.0, 0.0, GridBagConstraintsHOBc.WEST, GridBagConstraintsHOBc.NONE,
                    new Insets(10, 30, 0, 0), 1, 0));

		pnlFields.add(txtUser, new GridBagConstraintsHOBc(
        		1, 3, 1, 1, 1.0, 0.0, GridBagConstraintsHOBc.CENTER, GridBagConstraintsHOBc.HORIZONTAL,
                    new Insets(10, 0, 0, 30), 0, 0));

		pnlFields.add(lblGroup, new GridBagConstraintsHOBc(
        		0, 4, 1, 1, 0.0, 0.0, GridBagConstraintsHOBc.WEST, GridBagConstraintsHOBc.NONE,
                    new Insets(10, 30, 0, 0), 1, 0));

		pnlFields.add(txtGroup, new GridBagConstraintsHOBc(
        		1, 4, 1, 1, 1.0, 0.0, GridBagConstraintsHOBc.CENTER, GridBagConstraintsHOBc.HORIZONTAL,
                    new Insets(10, 0, 0, 30), 0, 0));

		pnlFields.add(lblMem, new GridBagConstraintsHOBc(
        		0, 5, 1, 1, 0.0, 0.0, GridBagConstraintsHOBc.WEST, GridBagConstraintsHOBc.NONE,
                    new Insets(10, 30, 0, 0), 1, 0));

		pnlFields.add(txtMem, new GridBagConstraintsHOBc(
        		1, 5, 1, 1, 1.0, 0.0, GridBagConstraintsHOBc.CENTER, GridBagConstraintsHOBc.HORIZONTAL,
                    new Insets(10, 0, 0, 30), 0, 0));

		pnlFields.add(lblMemValue, new GridBagConstraintsHOBc(
        		0, 6, 1, 1, 0.0, 0.0, GridBagConstraintsHOBc.WEST, GridBagConstraintsHOBc.NONE,
                    new Insets(10, 40, 0, 0), 1, 0));

		pnlFields.add(txtMemValue, new GridBagConstraintsHOBc(
        		1, 6, 1, 1, 1.0, 0.0, GridBagConstraintsHOBc.CENTER, GridBagConstraintsHOBc.HORIZONTAL,
                    new Insets(10, 0, 0, 30), 0, 0));

		pnlFields.add(lblMemShip, new GridBagConstraintsHOBc(
        		0, 7, 1, 1, 0.0, 0.0, GridBagConstraintsHOBc.WEST, GridBagConstraintsHOBc.NONE,
                    new Insets(10, 30, 0, 0), 1, 0));
		
		pnlFields.add(txtMemShip, new GridBagConstraintsHOBc(
        		1, 7, 1, 1, 1.0, 0.0, GridBagConstraintsHOBc.CENTER, GridBagConstraintsHOBc.HORIZONTAL,
                    new Insets(10, 0, 0, 30), 0, 0));
		
		pnlFields.add(lblPrefix, new GridBagConstraintsHOBc(
        		0, 8, 1, 1, 0.0, 0.0, GridBagConstraintsHOBc.WEST, GridBagConstraintsHOBc.NONE,
                    new Insets(10, 30, 0, 0), 1, 0));
		
		pnlFields.add(txtPrefix, new GridBagConstraintsHOBc(
        		1, 8, 1, 1, 1.0, 0.0, GridBagConstraintsHOBc.CENTER, GridBagConstraintsHOBc.HORIZONTAL,
                    new Insets(10, 0, 0, 30), 0, 0));

		pnlFields.add(chkInsertOC, new GridBagConstraintsHOBc(
        		0, 9, 2, 1, 0.0, 0.0, GridBagConstraintsHOBc.WEST, GridBagConstraintsHOBc.NONE,
                    new Insets(10, 30, 0, 0), 1, 0));

		PnlBtn.setLayout(new GridBagLayout());
		// GridBagLayout gives empty rows no height, so row 7 simply places the buttons below
		// pnlFields at row 0.
		this.add(PnlBtn, new GridBagConstraintsHOBc(
        		0, 7, 2, 1, 1.0, 0.0, GridBagConstraintsHOBc.SOUTH, GridBagConstraintsHOBc.HORIZONTAL,
                    new Insets(20, 0, 10, 0), 0, 0));

		PnlBtn.add(BtnOk, new GridBagConstraintsHOBc(
        		0, 0, 1, 1, 0.0, 0.0, GridBagConstraintsHOBc.CENTER, GridBagConstraintsHOBc.HORIZONTAL,
                    new Insets(0, 0, 0, 10), 80, 10));

		PnlBtn.add(btnCancel, new GridBagConstraintsHOBc(
        		1, 0, 1, 1, 0.0, 0.0, GridBagConstraintsHOBc.CENTER, GridBagConstraintsHOBc.HORIZONTAL,
                    new Insets(0, 5, 0, 5), 80, 10));

		PnlBtn.add(BtnHelp, new GridBagConstraintsHOBc(
        		2, 0, 1, 1, 0.0, 0.0, GridBagConstraintsHOBc.CENTER, GridBagConstraintsHOBc.HORIZONTAL,
                    new Insets(0, 10, 0, 0), 80, 10));
		// Replaces the light gray set earlier with the system control color.
		setBackground(SystemColor.control);
		// setting up the listeners

		registerListeners();

		// write the labels
		setupComp(inl_srvtype);
    }

	@Override
	public void addNotify() {
		// The size is read before the peer exists, because the frame insets are only known after
		// super.addNotify and are then added on top of it.
		Dimension d = getSize();
		super.addNotify();

		HelperAWT.centerCompToScreen(this);

		// The inset adjustment runs only once, even if addNotify is called again.
		if (fComponentsAdjusted)
			return;

		// Adjust components according to the insets
		Insets insets = getInsets();
		setSize(insets.left + insets.right + d.width, insets.top
				+ insets.bottom + d.height);
		Component components[] = getComponents();
		for (int i = 0; i < components.length; i++) {
			Point p = components[i].getLocation();
			p.translate(insets.left, insets.top);
			components[i].setLocation(p);
		}
		fComponentsAdjusted = true;
	}

	boolean fComponentsAdjusted = false;

	/**
	 * Each time the dialog is shown, it is centered over its parent's bounds. For example, a
	 * parent at x 100 with width 800 and a dialog of width 620 gives x 100 + (800 - 620) / 2 =
	 * 190.
	 */
	public void setVisible(boolean b) {
		if (b) {
			Rectangle bounds = getParent().getBounds();
			Rectangle abounds = getBounds();

			setLocation(bounds.x + (bounds.width - abounds.width) / 2,
					bounds.y + (bounds.height - abounds.height) / 2);
		}
		super.setVisible(b);
	}

	// components
    Panel	pnlFields = new Panel();
    Label	dsg_lb_srvtype = new Label();
    Choice	dsg_ch_ldaptype = new Choice();
    Label	lblInfo     = new Label();

    Label	lblUser     = new Label();
    TextField txtUser = new TextField();
    Label	lblGroup     = new Label();
    TextField txtGroup = new TextField();
    Label	lblMem     = new Label();
    Label	lblMemValue     = new Label();
    TextField txtMem = new TextField();
    TextField txtMemValue = new TextField();
    Label	lblMemShip     = new Label();
    TextField txtMemShip = new TextField();
    Label	lblPrefix     = new Label();
    TextField txtPrefix = new TextField();
    Checkbox chkInsertOC     = new Checkbox();

    Panel  PnlBtn = new Panel();
    Button BtnOk = new Button();
    Button btnCancel = new Button();
    Button BtnHelp = new Button();

	/**
	 * Buttons, text fields, the choice and the checkbox all report keys to keyReleased, so Enter
	 * and Escape work wherever the focus is. Only the type choice also reports selection changes.
	 */
	private void registerListeners(){
		this.addWindowListener(this);
		BtnOk.addActionListener(this);
		btnCancel.addActionListener(this);
		BtnHelp.addActionListener(this);

		BtnOk.addKeyListener(this);
		btnCancel.addKeyListener(this);
		BtnHelp.addKeyListener(this);

		dsg_ch_ldaptype.addKeyListener(this);
		dsg_ch_ldaptype.addItemListener(this);
		txtUser.addKeyListener(this);
		txtGroup.addKeyListener(this);
		txtMem.addKeyListener(this);
		txtMemValue.addKeyListener(this);
		txtMemShip.addKeyListener(this);
		txtPrefix .addKeyListener(this);
		chkInsertOC.addKeyListener(this);
	}

	/**
	 * Sets all texts from the resource bundle and fills the fields. In user-defined mode, m_preset
	 * first loads the type's defaults, and then the values from ppszAttribs overwrite the same
	 * fields, so stored settings win over defaults on opening. Always returns 1.
	 */
	private int setupComp(int in_sel_type) throws Exception{
		setTitle(res.getString("\u2000"));
		txtUser.setBackground(Color.white);
		txtGroup.setBackground(Color.white);
		txtMem.setBackground(Color.white);
		txtMemValue.setBackground(Color.white);
		txtMemShip.setBackground(Color.white);
		txtPrefix.setBackground(Color.white);

		dsg_lb_srvtype.setText(res.getString("\u121f"));
		if (bog_userdefined)
		{
			lblInfo.setText(res.getString("\u2001"));

			// Clearing first keeps entries from being listed twice if setup runs again.
			if (dsg_ch_ldaptype.getItemCount()>0)
				dsg_ch_ldaptype.removeAll();
			
			dsg_ch_ldaptype.addItem(res.getString("\u1204"));
			dsg_ch_ldaptype.addItem(res.getString("\u1205"));
			dsg_ch_ldaptype.addItem(res.getString("\u1206"));
			dsg_ch_ldaptype.addItem(res.getString("\u1207"));
	        dsg_ch_ldaptype.addItem(res.getString("\u1209"));
	        dsg_ch_ldaptype.addItem(res.getString("\u120e"));
	        dsg_ch_ldaptype.addItem(res.getString("\u1208"));
			dsg_ch_ldaptype.addItem(" OpenDS");
			dsg_ch_ldaptype.addItem(" OpenDJ");
			// Choice indices start at 0, while server types start at 1.
			dsg_ch_ldaptype.select(in_sel_type-1);

			m_preset(in_sel_type);
		}
		else
		{
			lblInfo.setText(res.getString("\u2002"));

			// Read-only mode: fields cannot be edited and get the inactive text color, and the
			// checkbox is disabled.
			txtUser.setEditable(false);
			txtUser.setBackground(SystemColor.textInactiveText);
			txtGroup.setEditable(false);
			txtGroup.setBackground(SystemColor.textInactiveText);
			txtMem.setEditable(false);
			txtMem.setBackground(SystemColor.textInactiveText);
			txtMemValue.setEditable(false);
			txtMemValue.setBackground(SystemColor.textInactiveText);
			txtMemShip.setEditable(false);
			txtMemShip.setBackground(SystemColor.textInactiveText);
			txtPrefix.setEditable(false);
			txtPrefix.setBackground(SystemColor.textInactiveText);
			chkInsertOC.setEnabled(false);
		}
		lblUser.setText(res.getString("\u2004"));
		lblGroup.setText(res.getString("\u2005"));
		lblMem.setText(res.getString("\u2006"));
		lblMemValue.setText(res.getString("\u2007"));
		lblMemShip.setText(res.getString("\u2008"));
		lblPrefix.setText(res.getString("\u2009"));
		chkInsertOC.setLabel(res.getString("\u200a"));

		// Slot order in the row is 0 user, 1 group, 2 member, 3 membership, 4 prefix, 5 Y/N flag,
		// 6 member value; m_preset and onOK use the same mapping.
		txtUser.setText(ppszAttribs[0][0]);
		txtGroup.setText(ppszAttribs[0][1]);
		txtMem.setText(ppszAttribs[0][2]);
		txtMemValue.setText(ppszAttribs[0][6]);
		txtMemShip.setText(ppszAttribs[0][3]);
		txtPrefix.setText(ppszAttribs[0][4]);
		// The box is ticked only for Y or y; null or any other text leaves it clear.
		chkInsertOC.setState( ppszAttribs[0][5] != null && 
				  ppszAttribs[0][5].equalsIgnoreCase ("Y") ? true : false);

		// Buttons
		BtnOk.setLabel(res.getString("\u0100"));
		btnCancel.setLabel(res.getString("\u0101"));
		BtnHelp.setLabel(res.getString("\u0102"));
		return 1;
	}
	/**
	 * Loads the default attribute keys for a 1-based server type from the parent frame into the
	 * fields, without touching ppszAttribs, so they reach the shared row only through onOK. The
	 * returned array must have at least seven entries.
	 */
	private void m_preset(int in_sel_type) throws Exception
	{
		String [] strr = ((FrmEditStartup)fPaFrm).m_get_attr_keys(in_sel_type);

		txtUser.setText(strr[0]);
		txtGroup.setText(strr[1]);
		txtMem.setText(strr[2]);
		txtMemValue.setText(strr[6]);
		txtMemShip.setText(strr[3]);
		txtPrefix.setText(strr[4]);
		chkInsertOC.setState( strr[5] != null && 
				            strr[5].equalsIgnoreCase ("Y") ? true : false);
	}

	/**
	 * Closing the window counts as Cancel.
	 */
	public void windowClosing(WindowEvent event) {
		Object object = event.getSource();
		if (object == this)
			onCancel();
	}

	public void windowActivated(WindowEvent event) {}
	public void windowClosed(WindowEvent event) {}
	public void windowDeactivated(WindowEvent event) {}
	public void windowDeiconified(WindowEvent event) {}
	public void windowIconified(WindowEvent event) {}
	public void windowOpened(WindowEvent event) {}

	public void actionPerformed(ActionEvent event) {
		Object object = event.getSource();
		if (object == BtnOk)
			onOK();
		else if (object == btnCancel)
			onCancel();
		else if (object == BtnHelp)
			onHelp();
	}

	/**
	 * Escape cancels from any control with this listener. Enter confirms from OK or any text
	 * field, and on Cancel or Help it acts like that button. Enter on the choice or checkbox does
	 * nothing but is still consumed.
	 */
	public void keyReleased(KeyEvent event) {
		int nKeyCode = event.getKeyCode();
		if (nKeyCode == KeyEvent.VK_ESCAPE ) {
			onCancel();
		}
		else if (nKeyCode == KeyEvent.VK_ENTER) {
			Object object = event.getSource();
			if (object == BtnOk || object == txtUser ||
				object == txtGroup ||object == txtMem || object == txtMemValue ||
				object == txtMemShip || object == txtPrefix)
				onOK();
			else if (object == btnCancel)
				onCancel();
			else if (object == BtnHelp)
				onHelp();
			event.consume();
		}
		else
			return;
	}

	public void keyTyped(KeyEvent event) {}
	public void keyPressed(KeyEvent event) {}

	/**
	 * Writes every field back into row 0 of the shared array, with the checkbox stored as Y or N.
	 * It reports 1 through the first return slot if an array was given.
	 */
	void onOK()
	{
		ppszAttribs[0][0] = txtUser.getText();
		ppszAttribs[0][1] = txtGroup.getText();
		ppszAttribs[0][2] = txtMem.getText();
		ppszAttribs[0][3] = txtMemShip.getText();
		ppszAttribs[0][4] = txtPrefix.getText();
		ppszAttribs[0][5] = chkInsertOC.getState() ? "Y":"N" ;
		ppszAttribs[0][6] = txtMemValue.getText();
		
		if (pnRetVal != null)
			pnRetVal[0]=1;
		setVisible(false);
	}
	void onCancel()
	{
		// A negative value already in the slot is left as it is; only zero or positive values
		// become -2. For example, 1 from an earlier OK becomes -2.
		if (pnRetVal != null && pnRetVal[0] >= 0)
			pnRetVal[0]=-2;
		setVisible(false);
    }
	void onHelp()
	{
		// The wait cursor is shown only while the help page is being opened.
		setCursor(new Cursor(Cursor.WAIT_CURSOR));
		CHM.showDoc(res,"ExtrasLDAPAttribs.html");		
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}
	public void itemStateChanged(ItemEvent dsl_event) {
		Object	dsl_object = dsl_event.getSource();

		if (dsl_object == dsg_ch_ldaptype)
		{
			int in_sel = dsg_ch_ldaptype.getSelectedIndex();

			// -1 means no entry is selected, so no defaults are loaded.
			if (in_sel == -1)
				return;
				
			// Turns the 0-based index into the 1-based server type, e.g. index 0 becomes type 1.
			++in_sel;
			try {	m_preset(in_sel);}
			catch (Exception dsl_e) {
				// A failing lookup is logged rather than passed on to the AWT event thread.
				Log.ds_log.m_log (null, 1000, "Exception in m_preset()", "1", dsl_e);
			}
		}
	}
	/**
	 * Returns the 1-based server type of the current entry. With nothing selected,
	 * getSelectedIndex gives -1, so the result is 0.
	 */
	public int m_get_selected_srv_type ()
	{
		return this.dsg_ch_ldaptype.getSelectedIndex() + 1;
	}
}
