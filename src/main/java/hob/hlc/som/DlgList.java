/*
 * Shows a dialog listing names read from a PNode's attribute values and lets the user pick one
 * from the list or type one into the text field. The result goes back through two arrays owned by
 * the caller: pszFiName[0] gets the entered name on OK or null on cancel, and piRet[0] is set to 1
 * once construction finishes and to -2 on cancel. In CM_ORG mode the texts come from the parent
 * frame's resource bundle. In other modes the title, info text and name label come from psTrans.
 * All events from the buttons, list, text field and window are routed to onOK, onCancel or onHelp.
 */
package hob.hlc.som;

import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.hlc.utilc.HelperAWT;
import hob.tools.CHM;
import hob.tools.MessageDialog;
import hob.tools.PNode;
import hob.tools.logging.Log;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.ScrollPane;
import java.awt.SystemColor;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Enumeration;
import java.util.ResourceBundle;

public class DlgList extends Dialog
                                implements ActionListener,
                                           ItemListener,
                                           KeyListener,
                                           MouseListener,
                                           WindowListener
{
  /**
   * Owner frame, also cast to FrmEditStartup to reach its resource bundle and used as owner of the
   * message box.
   */
  private Frame     fPaFrm = null;
  /**
   * Caller-owned result slot, read at index 0: 1 after a completed constructor, -2 after cancel;
   * OK leaves it at 1.
   */
  private int []    piRet = null;
  public static int CM_ORG = 0;
  public static int CM_NAMINGCONTXT = 1;
  /**
   * Any value other than CM_ORG takes the title, info text and name label from psTrans instead of
   * the bundle.
   */
  private int       iCallMode = CM_ORG;
  /**
   * In CM_ORG mode, 0 picks the deepest path text and hides product files, 1 picks the shortest,
   * and any other value picks the middle one.
   */
  private int       iFile;

  private ResourceBundle res = null;

  /**
   * Output slot at index 0 for the chosen name.
   */
  String[]          pszFiName = null;
  /**
   * Texts for non-CM_ORG modes: index 0 is the title, 1 the info label and 2 the name label, so at
   * least three elements are needed.
   */
  String[]          psTrans = null;

  private String szMsg = null;
  private String     szMsgTitle = null;

  public DlgList(Frame   parent,
                 String[] pszFiName_Inp,
                 PNode pNdList,
                 int[] piRet_,
                 int iFile_Inp)
  {
    // Passes 0, which equals CM_ORG, so psTrans may be null here.
    this(parent, pszFiName_Inp, pNdList, piRet_, iFile_Inp, 0, null);
  }

  public DlgList(Frame   parent,
                 String[] pszFiName_Inp,
                 PNode pNdList,
                 int[] piRet_,
                 int iFile_Inp,
                 int iCallM,
                 String[] psTrans_)
  {
    super(parent);

    fPaFrm = parent;
    pszFiName = pszFiName_Inp;
    piRet = piRet_;
    iFile = iFile_Inp;
    iCallMode = iCallM;
    psTrans = psTrans_;

    // Each guard logs and returns before any layout, so the dialog stays empty and piRet[0] is not
    // set to 1.
    if(pszFiName == null)
    {
      Log.ds_log.m_log(null, 800, "pszFiName == null", new Integer(101000), null);
      return;
    }
    if(fPaFrm == null)
    {
      Log.ds_log.m_log(null, 800, "fPaFrm == null", new Integer(101009), null);
      return;
    }
    if(pNdList == null)
    {
      Log.ds_log.m_log(null, 800, "pNdList == null", new Integer(101010), null);
      return;
    }
    // psTrans is only needed outside CM_ORG, since that mode reads every text from the bundle.
    if(iCallMode != CM_ORG && psTrans == null)
    {
      Log.ds_log.m_log(null, 800, "psTrans == null", new Integer(101110), null);
      return;
    }

    // Throws ClassCastException if the parent is not a FrmEditStartup.
    res = ((FrmEditStartup)fPaFrm).resSOM;
    szMsgTitle = res.getString("\u0200");

    setLayout(new GridBagLayout());

    setBackground(Color.lightGray);
    setSize(450, 280);
    // Stays hidden until the caller shows it, which then centers it over the parent.
    setVisible(false);

    if(iCallMode == CM_ORG)
    {
      // For example, iFile 0 appends "www/lib/hob/props/" to the bundle text, and iFile 1 appends
      // only "www/".
      if(iFile == 0)
        lblInfo.setText(res.getString("\u2205") +
                        "www" + "/" + "lib" + "/" + "hob" + "/" + "props" + "/");
      else if(iFile == 1)
        lblInfo.setText(res.getString("\u2205") +
                        "www" + "/");
      else
        lblInfo.setText(res.getString("\u2205") +
                        "www" + "/" + "lib" + "/");
    }
    else if(iCallMode == CM_NAMINGCONTXT)
    {
      lblInfo.setText(psTrans[1]);
    }
    add(lblInfo,
        new GridBagConstraintsHOBc(0, 0, 2, 1, 1.0, 0.0,
                         GridBagConstraints.CENTER,
                         GridBagConstraints.HORIZONTAL,
                         new Insets(5, 10, 2 , 10), 0, 0));
    // Because a GridBagLayout is installed, these fixed bounds are replaced whenever the container
    // is laid out.
    lblInfo.setBounds(10, 5, 430, 23);

    add(scrPn,
        new GridBagConstraintsHOBc(0, 1, 2, 1, 1.0, 1.0,
                         GridBagConstraints.CENTER,
                         GridBagConstraints.BOTH,
                         new Insets(0, 10, 0 , 10), 0, 0));
    scrPn.setBounds(10, 30, 430, 154);
    // The list fills the scroll pane, so long lists scroll inside the fixed dialog area.
    scrPn.add(lst);
    lst.setBounds(0, 0, 426, 150);

    lblFiName.setText(iCallMode == CM_ORG ? res.getString("\u2206") : psTrans[2]);
    add(lblFiName, new GridBagConstraintsHOBc(0, 2, 1, 1, 0.0, 0.0,
                              GridBagConstraints.WEST, GridBagConstraints.NONE,
                              new Insets(10, 10, 10, 0), 1, 0));
    lblFiName.setBounds(10, 194, 85, 23);

    add(txtFiName, new GridBagConstraintsHOBc(1, 2, 1, 1, 1.0, 0.0,
                              GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                              new Insets(10, 0, 10, 10), 0, 0));
    txtFiName.setBounds(95, 194, 345, 23);

    PnlBtn.setLayout(new GridBagLayout());
    add(PnlBtn, new GridBagConstraintsHOBc(0, 3, 2, 1, 1.0, 0.0,
                           GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                           new Insets(10, 0, 10 , 0), 0, 0));
    PnlBtn.setBounds(0, 237, 450, 33);

    BtnOk.setLabel(res.getString("\u0100"));
    // The internal padding of 80 by 10 makes all three buttons at least that much larger than
    // their labels.
    PnlBtn.add(BtnOk,
        new GridBagConstraintsHOBc(0, 0, 1, 1, 0.0, 0.0,
                         GridBagConstraints.CENTER,
                         GridBagConstraints.HORIZONTAL,
                 new Insets(0, 0, 0 , 0), 80, 10));
    BtnOk.setBounds(39, 0, 109, 33);

    BtnCnc.setLabel(res.getString("\u0101"));
    PnlBtn.add(BtnCnc,
        new GridBagConstraintsHOBc(1, 0, 1, 1, 0.0, 0.0,
                         GridBagConstraints.CENTER,
                         GridBagConstraints.HORIZONTAL,
                 new Insets(0, 5, 0 , 5), 80, 10));
    BtnCnc.setBounds(153, 0, 133, 33);

    BtnHelp.setLabel(res.getString("\u0102"));
    PnlBtn.add(BtnHelp,
        new GridBagConstraintsHOBc(2, 0, 1, 1, 0.0, 0.0,
                         GridBagConstraints.CENTER,
                         GridBagConstraints.HORIZONTAL,
                 new Insets(0, 0, 0 , 0), 80, 10));
    BtnHelp.setBounds(291, 0, 120, 33);

    setTitle(iCallMode == CM_ORG ? res.getString("\u2200") : psTrans[0]);
    setBackground(SystemColor.control);

    // Listeners are attached after every component exists, so each reference is non-null.
    registerListeners();

    fillList(pNdList);

    // Centers on the screen first; the override of setVisible later re-centers over the parent
    // when shown.
    HelperAWT.centerCompToScreen(this);
    // Marks a completed setup; onCancel overwrites it with -2.
    piRet[0] = 1;
  }

  public void addNotify()
  {

    // The size is taken before the peer exists, because the real insets are known only after
    // super.addNotify.
    Dimension d = getSize();
    super.addNotify();

    // The flag keeps a second addNotify, for example after the peer is recreated, from growing the
    // dialog and shifting the children again.
    if (fComponentsAdjusted)
        return;

    // grow the dialog by its insets and shift the children accordingly
    Insets insets = getInsets();
    setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
    Component[] components = getComponents();
    for (int i = 0; i < components.length; i++) {
          Point p = components[i].getLocation();
          p.translate(insets.left, insets.top);
          components[i].setLocation(p);
    }
    fComponentsAdjusted = true;
  }

  boolean fComponentsAdjusted = false;

  public void setVisible(boolean b)
  {
    if (b)
    {
      // Example: a parent at x 100 with width 800 and this dialog 450 wide gives x = 100 + 175 =
      // 275.
      Rectangle bounds = getParent().getBounds();
      Rectangle abounds = getBounds();
      setLocation(bounds.x + (bounds.width - abounds.width)/ 2,
     bounds.y + (bounds.height - abounds.height)/2);
    }
    super.setVisible(b);
  }

  Label lblInfo = new Label();
  ScrollPane scrPn = new ScrollPane(ScrollPane.SCROLLBARS_AS_NEEDED);
  List lst = new List(4);
  Label lblFiName = new Label();
  TextField txtFiName = new TextField();
  Panel PnlBtn = new Panel();
  Button BtnOk = new Button();
  Button BtnCnc = new Button();
  Button BtnHelp = new Button();

  private void registerListeners()
  {
    addWindowListener(this);
    BtnOk.addActionListener(this);
    BtnCnc.addActionListener(this);
    BtnHelp.addActionListener(this);
    // Every focusable part gets the key listener so Escape and Enter work wherever the focus is.
    scrPn.addKeyListener(this);
    lst.addKeyListener(this);
    txtFiName.addKeyListener(this);
    BtnOk.addKeyListener(this);
    BtnCnc.addKeyListener(this);
    BtnHelp.addKeyListener(this);
    lst.addItemListener(this);
    lst.addMouseListener(this);
  }

  public void windowClosing(WindowEvent event)
  {
    Object object = event.getSource();
    // Closing through the window frame counts as cancel.
    if (object == DlgList.this)
      onCancel();
  }

  public void windowActivated(WindowEvent event) {}
  public void windowClosed(WindowEvent event) {}
  public void windowDeactivated(WindowEvent event) {}
  public void windowDeiconified(WindowEvent event) {}
  public void windowIconified(WindowEvent event) {}
  public void windowOpened(WindowEvent event){}

  public void actionPerformed(ActionEvent event)
  {
    Object object = event.getSource();
    if (object == BtnOk)
      onOK();
    else if (object == BtnCnc)
      onCancel();
    else if (object == BtnHelp)
      onHelp();
  }

  public void itemStateChanged(ItemEvent event)
  {
    Object object = event.getSource();
    // Copies a new selection into the text field; a deselection gives null and leaves the text as
    // it is.
    if(object == lst)
    {
      String szSel = null;
      szSel = lst.getSelectedItem();
      if(szSel != null)
        txtFiName.setText(szSel);
    }
  }

  public void mouseClicked(MouseEvent event)
  {
    Object object = event.getSource();
    if(object == lst)
    {
      // A double click accepts at once; with no selection, onOK checks whatever text is already
      // typed.
      if(event.getClickCount() >= 2)
      {
        String szSel = null;
        szSel = lst.getSelectedItem();
        if(szSel != null)
          txtFiName.setText(szSel);
        onOK();
      }
    }
  }

  public void mousePressed(MouseEvent e) {}

  public void mouseEntered(MouseEvent e) {}

  public void mouseExited(MouseEvent e) {}

  public void mouseReleased(MouseEvent e) {}

  public void keyReleased(KeyEvent event)
  {
    int nKeyCode = event.getKeyCode();
    // Escape cancels from any component, while Enter depends on the source: on Cancel or Help it
    // acts as that button, elsewhere as OK.
    if (nKeyCode == KeyEvent.VK_ESCAPE)
      onCancel();
    else if (nKeyCode == KeyEvent.VK_ENTER)
    {
      Object object = event.getSource();
      if (object == BtnCnc)
        onCancel();
      else if (object == BtnHelp)
        onHelp();
      else
        onOK();
      // Consumed so the Enter release is not processed further once the dialog has acted on it.
      event.consume();
    }
  }

  public void keyTyped(KeyEvent e){}

  public void keyPressed(KeyEvent e){}

  void onOK()
  {
    // Only an exactly empty text is rejected, so a name of blanks passes; after the message the
    // dialog stays open.
    if(txtFiName.getText().equals(""))
    {
      szMsg = res.getString("\u9500") + lblFiName.getText() + res.getString("\u9501");
      MessageDialog.messageBox(fPaFrm, szMsgTitle, szMsg, 1);
      return;
    }
    // piRet[0] keeps the 1 set by the constructor, so the caller sees success with the name in
    // pszFiName[0].
    pszFiName[0] = txtFiName.getText();
    setVisible(false);
  }

  void onCancel()
  {
    // Clears the name so a caller that checks only pszFiName also sees the cancel.
    pszFiName[0] = null;
    piRet[0] = -2;
    setVisible(false);
  }

  void onHelp()
  {
    // Shows a wait cursor while the help page loads; the page chosen depends on the call mode.
    setCursor(new Cursor(Cursor.WAIT_CURSOR));
    CHM.showDoc(res, (iCallMode == CM_ORG ? "DlgSelectFile.html" : "DlgSelectBase.html" ));
    setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }

  private void fillList(PNode pNdList)
  {
    String szRead = null;
    int i;
    // Sized for every attribute, so skipped entries leave null slots at the end.
    String[] pszList = new String[pNdList.getAttrCount()];
    Enumeration eN = pNdList.enumAttrs();
    i = 0;
    while(eN.hasMoreElements())
    {
      // The enumeration yields attribute names; the shown value is read from each name and skipped
      // when missing.
      szRead = (String)eN.nextElement();
      if(szRead == null)
        continue;
      szRead = pNdList.readString(szRead, null);
      if(szRead == null)
        continue;
      // hide the product files from the selection for file type 0
      if(iCallMode == DlgList.CM_ORG &&
         iFile == 0 &&
         (szRead.equalsIgnoreCase("products.xml") ||
          szRead.equalsIgnoreCase("rel.hxml") ||
          szRead.equalsIgnoreCase("V3.3.hobcom.hxml") ||
          szRead.equalsIgnoreCase("V3.4.hobcom.hxml") ||
          szRead.equalsIgnoreCase("V3.3.hoboc.hxml") ||
          szRead.equalsIgnoreCase("V3.4.hoboc.hxml") ))
        continue;
      pszList[i] = szRead;
      i++;
    }
    // Compressed before sorting so the sort and the list see only the filled part of the array.
    pszList = HelperAWT.compressStringArray(pszList);
    HelperAWT.quicksort(pszList, 0, pszList.length - 1);
    // Clears earlier entries so the list shows only this node's values.
    lst.removeAll();
    for(i = 0; i < pszList.length; i++)
      lst.add(pszList[i]);
  }
}
