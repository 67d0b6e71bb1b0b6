package hob.hlc.som;

import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.hlc.utilc.HelperAWT;
import hob.tools.CHM;
import hob.tools.ImgViewer;
import hob.tools.logging.Log;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ResourceBundle;

public class DlgAboutSOM extends Dialog 
															implements ActionListener, KeyListener, WindowListener
{
	/** Paranet Frame */
	private Frame fPaFrm;
	
	/** ResourceBundle */
	private ResourceBundle res;
	
	/**
	 *  Constructor
	 *  <ul>
	 *  <li> Set LayoutManager
	 *  <li> Set Color
	 *  <li> Creates Controls
	 *  <li> Adds Listener
	 *  </ul> 
	 * @param frm -Paranet Frame
	 */
	public DlgAboutSOM(Frame frm) {
		super(frm);
		
		fPaFrm = frm;	
		// A null frame is logged and construction stops before any control exists. Otherwise the
		// frame must be a FrmEditStartup, whose resource bundle supplies the labels and the title.
		if (fPaFrm == null) {
			Log.ds_log.m_log(null, 1000, "fPaFrm == null", new Integer(107000), null);	
			return;
		}
		else
			res = ((FrmEditStartup) fPaFrm).resSOM;
		
		// Create Instance
		setLayout(new GridBagLayout());
		setBackground(Color.lightGray);
		setSize(400, 240);
		// The box keeps its fixed 400x240 design size; the user cannot resize it.
		setResizable(false);
		setVisible(false);
		BtnOk.setLabel(res.getString("\u0100"));
		add(BtnOk, new GridBagConstraintsHOBc(0, 2, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 150, 0, 150), 0, 2));
		BtnOk.setBounds(100, 20, 100, 33);
		
		txtLine.setEditable(false);
		// txtLine acts as a separator: a read-only text field, later disabled, with a 1-point
		// font. Its ipady of 10-16 = -6 shrinks its preferred height by six pixels, leaving a thin
		// bar.
		txtLine.setFont(new Font("Dialog", Font.BOLD, 1));
		add(txtLine, new GridBagConstraintsHOBc(0, 3, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(20, 20, 0, 20), 0, 10-16));
		txtLine.setBounds(20, 63, 360, 5);
		
		pnlImg.setLayout(new GridBagLayout());
		// The program icon is scaled to 50x50 when found. A missing image is only logged, and the
		// viewer is then built with null.
		Image image = CHM.getResourceImg(getClass(), "/hob/img/StartOptions32.png");
		if (image != null)
			image=image.getScaledInstance(50,50,Image.SCALE_DEFAULT);
		else
			Log.ds_log.m_log(null, 800, "cannot load /hob/img/StartOptions32.png", new Integer(107710), null);
		
		ImgViewer img = new ImgViewer (image);
		pnlImg.add(img, new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

		// The image panel spans rows 0 and 1 in column 0, beside the name and version fields in
		// column 1.
		add(pnlImg, new GridBagConstraintsHOBc(0, 0, 1, 2, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 20, 0, 0), 0, 0));
		pnlImg.setBounds(0, 0, 74, 103);
						
		txtPA.setEditable(false);
		txtPA.setText("Contoso Portal Suite");
		add(txtPA, new GridBagConstraintsHOBc(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 20), 0, 0));
		txtPA.setFont(new Font("Dialog", Font.BOLD, 12));
		txtPA.setBounds(40, 26, 246, 23);

		txtSOM.setEditable(false);
		// The version line is a resource text, three spaces, "v" and the string returned by
		// HelperAWT.getStrVersion.
		txtSOM.setText(res.getString("\u0200") + "   v" + HelperAWT.getStrVersion(2114));
		add(txtSOM, new GridBagConstraintsHOBc(1, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 20), 0, 0));
		txtSOM.setFont(new Font("Dialog", Font.PLAIN, 12));
		txtSOM.setBounds(40, 54, 246, 23);
		
		lblCo1.setText(res.getString("\u0210"));
		lblCo1.setAlignment(Label.CENTER);
		add(lblCo1, new GridBagConstraintsHOBc(0, 4, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 20, -10, 20), 0, 0));
		lblCo1.setBounds(28, 10, 274, 23);

		lblCo2.setText(res.getString("\u0211"));
		lblCo2.setAlignment(Label.CENTER);
		add(lblCo2, new GridBagConstraintsHOBc(0, 5, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(-10, 20, -10, 20), 0, 0));
		lblCo2.setBounds(107, 33, 115, 23);
		
		// The logo is used at its own size. A missing file is logged and the viewer gets null.
		image = CHM.getResourceImg(getClass(), "/hob/img/HChob_sm.png");
		if (image == null) {
			Log.ds_log.m_log(null, 800, "cannot load /hob/img/HChob_sm.png", new Integer(107711), null);
		}
		
		img = new ImgViewer (image);
		pnlCopyright.setLayout(new GridBagLayout());
	
		pnlCopyright.add(img, new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		add(pnlCopyright, new GridBagConstraintsHOBc(0, 6, 2, 1, 1.0, 1.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		pnlCopyright.setBounds(0, 0, 330, 67);
		
		setTitle(res.getString("\u0209") + res.getString("\u0200"));
		// SystemColor.control replaces the light gray set earlier. The read-only text fields and
		// the logo panel get the same colour so they blend into the dialog.
		setBackground(SystemColor.control);
		
		txtPA.setBackground(SystemColor.control);
		txtSOM.setBackground(SystemColor.control);
		pnlCopyright.setBackground(SystemColor.control);
		
		txtLine.setEnabled(false);		
		addWindowListener(this);
		BtnOk.addActionListener(this);
		
		BtnOk.addKeyListener(this);
		txtPA.addKeyListener(this);
		txtSOM.addKeyListener(this);
		
		BtnOk.requestFocus();
	}
	
	/**
	 * Enlarges the dialog and shifts its components by the insets, once
	 */
	public void addNotify()
	{
		// The inset growth runs one time, guarded by fComponentsAdjusted. Unlike setVisible, this
		// method does not centre the dialog.
		Dimension d = getSize();
		
		super.addNotify();
		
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
			// Centres on the parent: a parent 800 wide at x=0 and this 400-pixel-wide box give x =
			// (800-400)/2 = 200.
			Rectangle parentBounds = getParent().getBounds();
			Rectangle paBounds = getBounds();
			
			setLocation(parentBounds.x+(parentBounds.width-paBounds.width)/2, parentBounds.y+(parentBounds.height-paBounds.height)/2);
		}		
		super.setVisible(b);
	}
			
	// Field
	Panel pnlImg = new Panel();	
	TextField txtPA = new TextField();
	TextField txtSOM = new TextField();
	Button BtnOk = new Button();
	
	TextField txtLine = new TextField();
	
	Panel pnlCopyright = new Panel();		
	Label lblCo1 = new Label();
	Label lblCo2 = new Label();
	
			
	// Listener
	public void windowClosing(WindowEvent e) {		
		// Closing the window, like the OK button, only hides the dialog.
		Object object = e.getSource();
		if (object == this)
			setVisible(false);
	}
	public void windowActivated(WindowEvent e) {}
	public void windowClosed(WindowEvent e) {}
	public void windowDeactivated(WindowEvent e) {}
	public void windowDeiconified(WindowEvent e) {}
	public void windowIconified(WindowEvent e) {}
	public void windowOpened(WindowEvent e) {}
	
	public void actionPerformed(ActionEvent ae) {		
		Object object = ae.getSource();		
		if (object == BtnOk)
			setVisible(false);			
	}
	
	public void keyReleased(KeyEvent e) {}		
	public void keyTyped(KeyEvent e) {}	
	/**
	 * Keys are handled on press rather than release. Escape closes from any listened component.
	 * Enter from the OK button or either text field also closes, and the event is consumed.
	 */
	public void keyPressed(KeyEvent ke) {
		int nKeyCode = ke.getKeyCode();
		
		if (nKeyCode == KeyEvent.VK_ESCAPE)
				setVisible(false);
		else
			if (nKeyCode == KeyEvent.VK_ENTER) {
			Object object = ke.getSource();
			if (object == BtnOk || object == txtPA || object == txtSOM)
						setVisible(false);
					ke.consume();
		} 	
	}	

}
