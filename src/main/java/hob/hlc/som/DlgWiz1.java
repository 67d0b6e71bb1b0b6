/*
 * First page of a wizard: the user picks one of three client types and, for the third type only,
 * enters a web start URL. The constructor lays out the controls and loads their labels from the
 * parent frame's resource bundle. It then reads the stored choice and URL from the PNode. Cancel,
 * Escape and closing the window set piRet[0] to -2 and hide the dialog. Forward (the button, or
 * Enter on that button or on the choice) checks the input, writes it back to the same PNode and
 * hides the dialog. The parent must be a FrmEditStartup, because it supplies both the resource
 * bundle and the default URL.
 */
package hob.hlc.som;

import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.hlc.utilc.HelperAWT;
import hob.tools.CHM;
import hob.tools.MessageDialog;
import hob.tools.PNode;
import hob.tools.logging.Log;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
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
import java.util.ResourceBundle;

import symantec.itools.awt.BorderPanel;

public class DlgWiz1 extends Dialog
	implements ActionListener, ItemListener, KeyListener, WindowListener 

{
   /**
    * Parent frame. It is cast to FrmEditStartup wherever the resource bundle or the default web
    * start URL is needed, so a parent of any other type fails with a ClassCastException.
    */
   private Frame fPaFrm;
   /**
    * One-element result array shared with the caller. It is set to 1 at the end of a complete
    * construction and to -2 by cancel. Forward leaves it unchanged, so after a successful forward
    * it still holds 1.
    */
   public int[] piRet;
   private String szMsg;
   private String szMsgTitle;
   /**
    * Settings node: fillFields reads it and getFields writes it, under the keys "client" and
    * "url_webstart".
    */
   private PNode pNdHtml;


   private ResourceBundle res;

   //****************************************************************************
   //
   //  Constructor
   //
   //****************************************************************************
   public DlgWiz1 (Frame parent, PNode pNdHtml, int[] piRet)	{
      super(parent);
      this.fPaFrm = parent;
      this.pNdHtml= pNdHtml;
      this.piRet  = piRet;

      // Each null check logs and returns before any control is set up. The dialog stays empty and
      // piRet[0] is never set to 1.
      if (fPaFrm == null) {
         Log.ds_log.m_log (null, 1000,
                           "fPaFrm == null", new Integer(105002), null);
         return;
      }
      if (pNdHtml == null) {
         Log.ds_log.m_log (null, 1000,
                           "pNdHtml == null", new Integer(105003), null);
         return;
      }
      if (piRet == null) {
         Log.ds_log.m_log (null, 1000,
                           "piRet == null", new Integer(105004), null);
         return;
      }

      // Localized strings come from the parent's bundle rather than being loaded here.
      res = ((FrmEditStartup)(fPaFrm)).resSOM;

      // specialized part
      szMsgTitle = res.getString("\u0200");


      //{{INIT_CONTROLS
      setLayout(new GridBagLayout());
      setBackground(java.awt.Color.lightGray);
      // Design size. addNotify later enlarges it by the window insets.
      setSize(520,330);
      setVisible(false);
      //}}

      try {
            // The border panel's property setters can throw PropertyVetoException. A veto is
            // logged, and the rest of the layout in this block is skipped.
            boPnlClient.setPaddingRight(10);
                        boPnlClient.setBevelStyle(0);
            boPnlClient.setPaddingLeft(10);
            boPnlClient.setIPadBottom(0);
            boPnlClient.setPaddingBottom(10);
            boPnlClient.setAlignStyle(0);
            boPnlClient.setIPadSides(2);
            boPnlClient.setIPadTop(0);
            boPnlClient.setLayout(new GridBagLayout());
            // The client panel takes grid row 0 and all spare space. The button panel sits in row
            // 2 with zero vertical weight, so resizing the dialog only grows the client panel.
            add(boPnlClient, new GridBagConstraintsHOBc(0, 0, 1, 1, 1.000000, 1.000000, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
            // GridBagLayout recomputes positions whenever the container is laid out, so the
            // setBounds calls in this block only give initial bounds.
            boPnlClient.setBounds(0, 0, 450, 123);
            // The choice spans both columns. The label and the URL field share row 3, and the
            // field has weight 1.0 against the label's 0.5, so the field takes most of the extra
            // width.
            boPnlClient.add(CClientType, new GridBagConstraintsHOBc(0, 0, 2, 1, 1.000000, 1.000000, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 10, 10, 10), 0, 0));
            CClientType.setBounds(10, 0, 415, 24);
            CClientType.setFont(new Font("Dialog", Font.PLAIN, 12));
                        boPnlClient.add(LUrlWebStart, new GridBagConstraintsHOBc(0, 3, 1, 1, 0.500000, 1.000000, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 10, 0), 0, 0));
            LUrlWebStart.setBounds(10, 29, 415, 24);
            boPnlClient.add(TUrlWebStart, new GridBagConstraintsHOBc(1, 3, 1, 1, 1.000000, 1.000000, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 10, 10), 0, 0));
            TUrlWebStart.setBounds(10, 29, 415, 24);
            PnlBtn.setLayout(new GridBagLayout());
            add(PnlBtn, new GridBagConstraintsHOBc(0, 2, 1, 1, 1.000000, 0.000000, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 10, 0), 0, 0));
            PnlBtn.setBounds(0, 256, 450, 33);
            // Buttons run Cancel, Back, Forward, Help in columns 0 to 3. The 50-pixel insets set
            // Cancel and Help apart from the middle pair.
            PnlBtn.add(btnCancel, new GridBagConstraintsHOBc(0, 0, 1, 1, 0.000000, 0.000000, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 50), 20, 10));
            btnCancel.setBounds(36, 0, 68, 33);
            PnlBtn.add(btnBack, new GridBagConstraintsHOBc(1, 0, 1, 1, 0.000000, 0.000000, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 20, 10));
            btnBack.setBounds(154, 0, 70, 33);
            PnlBtn.add(btnForward, new GridBagConstraintsHOBc(2, 0, 1, 1, 0.000000, 0.000000, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 20, 10));
            btnForward.setBounds(229, 0, 79, 33);
            PnlBtn.add(btnHelp, new GridBagConstraintsHOBc(3, 0, 1, 1, 0.000000, 0.000000, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 50, 0, 0), 20, 10));
            btnHelp.setBounds(358, 0, 55, 33);
     } catch (PropertyVetoException e) {
            Log.ds_log.m_log (null, 800,
                              "Exception", new Integer(1), e);
     }

	  // first page of the wizard: there is nothing to go back to
      btnBack.setEnabled(false);

      // Replaces the light gray set during layout with the system control color.
      setBackground(SystemColor.control);
      // Clicks are handled only on Help, Cancel and Forward. Keys are watched on those buttons,
      // the choice and the URL field.
      registerListeners ();
      setupComp();
      // If the stored client index cannot be selected, construction stops here: the dialog is not
      // centered and piRet[0] is not set to 1.
      if (fillFields() < 0)
         return;

      // set location onto screen middle
      HelperAWT.centerCompToScreen(this);


      // Marks a completed construction. Cancel later overwrites this with -2.
      piRet[0] = 1;	 
   }

   public void addNotify() {
      // The size is read before super.addNotify creates the peer, because the insets are known
      // only afterwards. For example, a top inset of 30 and side/bottom insets of 4 turn 520x330
      // into 528x364, and every child shifts 4 right and 30 down. The flag makes the adjustment
      // happen once even if the peer is re-created.
      Dimension d = getSize();
      super.addNotify();
      if (fComponentsAdjusted)
         return;
      // Adjust components according to the insets
      Insets insets = getInsets();
      setSize( insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
      Component components[] = getComponents();
      for (int i = 0; i < components.length; i++) {
         Point p = components[i].getLocation();
         p.translate(insets.left, insets.top);
         components[i].setLocation(p);
      }
      fComponentsAdjusted = true;
   }

   // Used for addNotify check.
   boolean fComponentsAdjusted = false;

   // Shows or hides the component depending on the boolean flag b;
   // when shown, the dialog is centered on its parent.
   // @param b  if true, show the component; otherwise, hide the component.
   // @see java.awt.Component#isVisible
   public void setVisible(boolean b) {
      // Centers on the parent. Example: parent at x=100 with width 800 and dialog width 520 gives
      // x = 100 + (800-520)/2 = 240. A dialog wider than its parent gets a negative offset and
      // starts left of the parent.
      if(b) {
         Rectangle bounds = getParent().getBounds();
         Rectangle abounds = getBounds();
         setLocation(bounds.x + (bounds.width - abounds.width)/ 2, bounds.y + (bounds.height - abounds.height)/2);
      }
      super.setVisible(b);
   }

    //{{DECLARE_CONTROLS
    BorderPanel boPnlClient = new BorderPanel();
    Choice CClientType = new java.awt.Choice();
    Label LUrlWebStart = new java.awt.Label();
    TextField TUrlWebStart = new java.awt.TextField();
    Panel PnlBtn = new java.awt.Panel();
    Button btnCancel = new java.awt.Button();
    Button btnBack = new java.awt.Button();
    Button btnForward = new java.awt.Button();
    Button btnHelp = new java.awt.Button();
    //}}


   //****************************************************************************
   //
   //****************************************************************************
   private void registerListeners ()	{
      this.addWindowListener(this);
      btnHelp.addActionListener(this);
      btnCancel.addActionListener(this);
      btnForward.addActionListener(this);
      btnHelp.addKeyListener(this);
      btnCancel.addKeyListener(this);
      btnForward.addKeyListener(this);
      CClientType.addKeyListener(this);
      TUrlWebStart.addKeyListener(this);
      CClientType.addItemListener(this);
   }

   //****************************************************************************
   //
   //****************************************************************************
   private int setupComp ()	{
      //--- Configuration UI part --------
      this.setTitle(res.getString("\u2300"));
      try	{
         // A vetoed border label is logged and otherwise ignored. The method always returns 1, and
         // the constructor does not use the result.
         boPnlClient.setLabel(res.getString("\u2304"));
	  	} catch(java.beans.PropertyVetoException e) {
            Log.ds_log.m_log (null, 800,
                              "Ignored exception", new Integer(105164), e);
      }
      // fill choice
      CClientType.addItem(" " + res.getString("\u2310"));
      CClientType.addItem(" " + res.getString("\u2314"));
      CClientType.addItem(" " + res.getString("\u2315"));
      
      LUrlWebStart.setText(res.getString("\u2333"));
      
      btnHelp  .setLabel(res.getString("\u0102"));
      btnCancel.setLabel(res.getString("\u0101"));
      btnBack  .setLabel(res.getString("\u0109"));
      btnForward.setLabel(res.getString("\u010a"));

      return 1;
   }

   public void windowActivated(WindowEvent event) {
   }

   public void windowClosed(WindowEvent event) {
   }

   public void windowClosing(WindowEvent event) {
      Object object = event.getSource();
      // Closing the window counts as cancel.
      if (object == this)
         onCancel();
   }

   public void windowDeactivated(WindowEvent event) {
   }

   public void windowDeiconified(WindowEvent event) {
   }

   public void windowIconified(WindowEvent event) {
   }

   public void windowOpened(WindowEvent event) {
   }

   // ActionListener interface
   public void actionPerformed(ActionEvent event) {
      Object object = event.getSource();
      if (object == btnHelp)
         onHelp();
      else if (object == btnCancel)
         onCancel();
      else if (object == btnForward)
         onForward();
   }

   // KeyListener interface
   public void keyPressed(KeyEvent event) {
      int nKeyCode = event.getKeyCode();

      // Escape on any component that has this key listener cancels, including the URL field.
      if ( nKeyCode == KeyEvent.VK_ESCAPE ) {
         onCancel();
      }

      return;
   }

   // KeyListener interface
   public void keyReleased(KeyEvent event) {
      int nKeyCode = event.getKeyCode();

      // Enter is acted on when the key is released. On the choice it goes forward, but in the URL
      // field it does nothing. The event is marked consumed once it has been handled.
      if ( nKeyCode == KeyEvent.VK_ENTER ) {
         Object object = event.getSource();
         if ( (object == btnForward) || 
			  (object == CClientType)    ) {
            onForward();
         } else if (object == btnCancel)
            onCancel();
         else if (object == btnHelp)
            onHelp();
         event.consume();
      }
   }

   // KeyListener interface
   public void keyTyped(KeyEvent event) {
   }

   // ItemListener Interface
   public void itemStateChanged(ItemEvent event) {
      Object object = event.getSource();
      // Choice.select does not fire item events, so this runs only on user changes; fillFields
      // calls r_CClientType itself.
      if (object == CClientType)
         r_CClientType();
   }

   //****************************************************************************
   //
   //  The URL field is only used for the third client type
   //
   //****************************************************************************
   private void r_CClientType ()	{
      // Example: at index 1 the label and field are disabled and their text is kept. At index 2
      // with an empty field, the parent's default URL is filled in; existing text is never
      // replaced.
      int iSel = CClientType.getSelectedIndex();
      LUrlWebStart.setEnabled(iSel==2);
	  TUrlWebStart.setEnabled(iSel==2);
      if ((iSel==2) && (TUrlWebStart.getText().equals("")))	{
         TUrlWebStart.setText(((FrmEditStartup)(fPaFrm)).sDefaultUrlWebStart);
	  }
   }

   //****************************************************************************
   //
   //****************************************************************************
   void onHelp ()	{
      // Shows a wait cursor while the help page is being opened.
      setCursor(new Cursor(Cursor.WAIT_CURSOR));

      CHM.showDoc(res, "HTMLAssistDlg1.html");

      setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
   }

   //****************************************************************************
   //
   //****************************************************************************
   void onCancel ()	{

      piRet[0] = -2;
      setVisible(false);
   }

   //****************************************************************************
   //
   //****************************************************************************
   void onForward ()	{
      // If validation fails, the dialog stays visible and piRet[0] keeps its value.
      if (!getFields())
         return;

      setVisible(false);
   }

   //****************************************************************************
   //
   //  return: <0 (Error); 1 (ok)
   //
   //****************************************************************************
   private int fillFields ()	{
      //--- Configuration UI part --------
      //
      int iSel = pNdHtml.readInt("client", 0);
      // fill choice
      try	{
         // A missing "client" value reads as index 0. A stored index outside 0..2, for example 3,
         // makes select throw IllegalArgumentException, and the method returns -1.
         CClientType.select(iSel);
         // The enable state is updated directly because select sends no item event. For index 2
         // this may fill in the default URL, which the next step then replaces with the stored
         // value.
         r_CClientType();
      }
      catch (IllegalArgumentException exc)	{
         Log.ds_log.m_log (null, 1000,
                           "Exception", new Integer(105001), exc);
         return -1;
      }
      // The stored URL is loaded only for index 2. For other types the field stays empty and
      // disabled.
      if (iSel==2)
         TUrlWebStart.setText(pNdHtml.readString("url_webstart", ((FrmEditStartup)(fPaFrm)).sDefaultUrlWebStart));
         

      return 1;
   }

   //****************************************************************************
   //
   //  return: false (input missing); true (ok)
   //
   //****************************************************************************
   private boolean getFields ()	{
      //--- Configuration UI part --------
      //

      int iSel = CClientType.getSelectedIndex();
      // Only index 2 requires a URL. The message puts the label text between two localized
      // fragments, and returning false keeps the dialog open with focus on the field.
      if ((iSel==2) && (TUrlWebStart.getText().equals("")))	{
         TUrlWebStart.requestFocus();
         szMsg = res.getString("\u9500")
                 + LUrlWebStart.getText()
                 + res.getString("\u9501");
         MessageDialog.messageBox(this, szMsgTitle, szMsg, 1);
		 return false;
      }
	  else
         pNdHtml.writeInt("client", iSel, 0);
      // The URL is written for every client type, even when it is empty because the type is not 2.
      // The parent's default URL is passed as the third argument.
      pNdHtml.writeString("url_webstart",
                          TUrlWebStart.getText(),
                          ((FrmEditStartup)(fPaFrm)).sDefaultUrlWebStart);

      return true;
   }
}
