/*
 * Asks the user for the full URL of a page and hands the answer back through the caller's string
 * array. The constructor builds the prompt, text field and two buttons and puts slot 0 into the
 * field. The button, key and window listeners all end in onOK or onCancel. onOK writes the URL and
 * its prefix up to the last slash into the array; onCancel nulls both slots. The array is shared
 * with the caller, who reads it after the dialog has been hidden.
 */
package hob.hlc.som;

import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.hlc.utilc.HelperAWT;
import hob.tools.logging.Log;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * Asks for the complete URL of the HTML page
 */
public class DInput extends Dialog 
								implements ActionListener, KeyListener, WindowListener 
{
	/** Main Frame */
	private Frame fPaFrm;
	
	/** Array of Strings <br>
		 [0]String: URL

	 [1]String: URL up to its last slash */
	String[] pszTrans;
	
	/**
	 * Constructor 
	 * @param frm 		Parent Frame
	 * @param psz 		Array 
	 */
	public DInput(Frame frm, String psz[]) {  
		super(frm);
		fPaFrm = frm;
		pszTrans = psz;
		
		// A null array is logged and the constructor returns before any control is built, leaving
		// an empty dialog. A null URL in slot 0 becomes an empty string so the text field can be
		// filled at the end.
		if (pszTrans == null) {
			Log.ds_log.m_log(null, 1000, "pszTrans == null", new Integer(108000), null);	
			return;
		}
		else
			if (pszTrans[0] == null)
				pszTrans[0] = "";
		 
		setLayout(new GridBagLayout());

		setBackground(Color.lightGray);
		setSize(392, 134);
		setVisible(false);
		
		// The parent must be a FrmEditStartup, because the texts and the title are read through
		// this cast; any other Frame throws ClassCastException.
		LblEnter.setText(((FrmEditStartup) fPaFrm).resSOM.getString("\u010D"));
		// Rows 0 and 1 hold the prompt and the URL field, each spanning both columns. Row 2 splits
		// the two buttons, and the 60-pixel outer insets push them toward the centre.
		add(LblEnter, new GridBagConstraintsHOBc(0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 20, 0, 20), 0, 0));
		add(TxtUrl, new GridBagConstraintsHOBc(0, 1, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 20, 0, 20), 0, 0));
				
		BtnOK.setLabel(((FrmEditStartup) fPaFrm).resSOM.getString("\u0100"));
		add(BtnOK, new GridBagConstraintsHOBc(0, 2, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(20, 60, 10, 10), 0, 3));
			
		BtnCnc.setLabel(((FrmEditStartup) fPaFrm).resSOM.getString("\u0101"));
		add(BtnCnc, new GridBagConstraintsHOBc(1, 2, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(20, 10, 10, 60), 0, 3));
			
		setTitle(((FrmEditStartup) fPaFrm).szMsgTitle);

		// Listener	
		addWindowListener(this);	
		BtnOK.addActionListener(this);
		BtnCnc.addActionListener(this);
		// Key listeners on both buttons and the text field let Enter and Escape work whichever of
		// them has focus.
		BtnOK.addKeyListener(this);
		BtnCnc.addKeyListener(this);
		TxtUrl.addKeyListener(this);
		TxtUrl.setText (pszTrans [0]);
	} 
	
  /**
	 * Centers the dialog on the screen and, once, enlarges it and shifts its components by the insets
	 */
	  public void addNotify()
	  {
	    // The size is read before super.addNotify because the insets are only known once the peer
	    // exists. They are then added to the design size, e.g. 392x134 with insets 4, 4, 23, 4
	    // becomes 400x161.
	    Dimension d = getSize();
	    
	    super.addNotify();
	    
	    HelperAWT.centerCompToScreen (this);
	    
	    // The flag limits the enlargement to one time, so a later addNotify after the peer is
	    // recreated does not grow the dialog again.
	    if (fComponentsAdjusted) 
	      return;
	    
	    // Adjust components according to the insets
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
			
			// Centres on the parent. A parent at x=100 that is 800 wide and a dialog 400 wide give
			// x = 100 + (800-400)/2 = 300; the vertical position uses the same formula.
			setLocation(parentBounds.x+(parentBounds.width-paBounds.width)/2, parentBounds.y+(parentBounds.height-paBounds.height)/2);
		}
		super.setVisible(b);
	}
				// 	Einsteller am Objekt 
	Label LblEnter = new Label();
	TextField TxtUrl = new TextField();
	Button BtnOK = new Button();	
	Button BtnCnc = new Button();	
			
		// Window Listener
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

		// Action Listener
	public void actionPerformed(ActionEvent ae) {		
		Object object = ae.getSource();		
		if (object == BtnOK)
			onOK();
		else if (object == BtnCnc )
			onCancel();
	}
	
		// Key Listener
	public void keyReleased(KeyEvent e) {
		int nKeyCode = e.getKeyCode();
		
		// Escape cancels from any listened component. Enter on the Cancel button cancels, and
		// Enter on the OK button or the text field confirms; the event is then consumed.
		if (nKeyCode == KeyEvent.VK_ESCAPE)
			onCancel();	
		else
			if (nKeyCode == KeyEvent.VK_ENTER) {
				Object object = e.getSource();
				if (object == BtnCnc)
					onCancel();		
				else
					onOK();
				e.consume();
			}
	}		
	public void keyTyped(KeyEvent e) {}
	public void keyPressed(KeyEvent ke) {}

	//    *   functions   *

	void onOK() {
		String szTemp = TxtUrl.getText();
		
		// check if null or empty string
		if (szTemp != null)		
			if (!szTemp.equals ("")) {
				pszTrans [0] = szTemp;
				
				// Get the URL up to its last slash
				int iPos = szTemp.lastIndexOf ("/");
				if (iPos != -1)
					pszTrans [1] = szTemp.substring (0, iPos + 1);
				
				setVisible (false);
			}
	}

	void onCancel() {
		// Nulls in both slots mark the dialog as cancelled for whoever reads the array.
		pszTrans [0] = null;
		pszTrans [1] = null;
		setVisible (false);
	}
}
