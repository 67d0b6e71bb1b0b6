/*
 * Lets the user add a server entry to the list passed in, or edit its selected entry, writing the
 * result straight into that list. The constructor stores the mode flags, builds the controls, then
 * fills them in when editing. Button clicks go through actionPerformed, which runs onProve before
 * writing any cells. With in_mode 0 there are server and port fields and duplicates are matched on
 * both; any other in_mode shows only the server field and matches duplicates on the server name
 * alone. The parent frame must be an FrmEditStartup, whose resource bundle, message title and
 * empty-field message are used throughout.
 */
package hob.hlc.som;

import hob.tools.CHM;
import hob.tools.MList;
import hob.tools.MessageDialog;
import hob.tools.ProveAid;
import hob.tools.TFHandler;
import hob.tools.logging.Log;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.SystemColor;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ResourceBundle;

import symantec.itools.awt.BorderPanel;

/***************************************************
* Dialog to add or edit a server in the startup server list */
public class DlgAddLsServ extends Dialog implements ActionListener, WindowListener {

  /**
   * True adds a new row; false rewrites the list's selected row, and the first button is then
   * created disabled.
   */
  private boolean bAdd;                         // modus dialog
  private Frame   fPaFrm;                       // parent frame
  private MList   MLServList;                   // Startup Server
  private ResourceBundle res;
  /**
   * TxtPort and LblPort exist only when this is 0, so every use of them is guarded by the same
   * test.
   */
  private int     in_mode;                      // 0 == default (extern), 1 intern
  // GUI-Componentes
  private Label   LblPort;
  private Label   LblSrv;
  protected TextField TxtServer;
  protected TextField TxtPort;
  protected Button BtnAdd;
  protected Button BtnAddClose;
  protected Button BtnCancel;
  protected Button BtnHelp;


	/************************************************
   * constructor dialog
   */
  public DlgAddLsServ(Frame fPaFrm, MList MLServList, boolean bAdd) {
    this(fPaFrm, MLServList, bAdd, 0);
  }
  /**
   * Fields are assigned before onAddComps, which reads bAdd, in_mode and res; onCarry runs last
   * because it needs the text fields. Casting the parent throws ClassCastException unless it is an
   * FrmEditStartup.
   */
  public DlgAddLsServ(Frame fPaFrm, MList MLServList, boolean bAdd, int in_mode) {
    super(fPaFrm);
    this.fPaFrm         = fPaFrm;
    this.bAdd           = bAdd;
    this.MLServList     = MLServList;
    this.in_mode        = in_mode;
    this.res            = ((FrmEditStartup) fPaFrm).resSOM;
    onAddComps();
    onCarry();
  }


  /**
   * Build Screen
   */
  private void onAddComps() {

    // FRAME
    setTitle(bAdd ? res.getString("\u0250") : res.getString("\u0251"));
    
    setSize(400,200);
    setBackground(SystemColor.control);
    setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();

    // BorderPanel
    BorderPanel bp = new BorderPanel(0);
    gbc.weightx   = 5.0;
    gbc.weighty   = 3.0;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    // RELATIVE height keeps the panel above the button row, which is added later with gridheight
    // REMAINDER.
    gbc.gridheight = GridBagConstraints.RELATIVE;
    gbc.insets    = new Insets(6,6,6,6);
    gbc.fill      = GridBagConstraints.BOTH;
    add(bp, gbc);

    bp.setLayout(new GridBagLayout());
    LblSrv      = new Label("Server:");
    gbc.weighty = 0.0;
    gbc.weightx = 0.0;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.fill   = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(10,10,10,10);
    gbc.gridwidth  = GridBagConstraints.RELATIVE;
    bp.add(LblSrv, gbc);

    TxtServer = new TextField();
    // The server field is registered with arguments 0 and 128, and the port field below with 1 and
    // 5.
    TFHandler.register(TxtServer, 0, 128);
    gbc.weightx   = 1.0;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    bp.add(TxtServer, gbc);

    if (in_mode == 0) {
      // extern
      LblPort = new Label("Port:");
      gbc.gridwidth = 1;
      gbc.weightx   = 0.0;
      gbc.gridheight = GridBagConstraints.RELATIVE;
      gbc.insets.right = 5;
      bp.add(LblPort, gbc);

      TxtPort = new TextField();
      TFHandler.register(TxtPort, 1, 5);
      gbc.weightx   = 1.0;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.insets.right = 10;
      bp.add(TxtPort, gbc);
    }
    
    
    gbc.weightx    = 1.0;
    gbc.gridwidth  = 1;
    // Each button takes one cell of the last row, and BtnHelp ends the row with REMAINDER. When
    // in_mode is not 0, BtnHelp is never added and the row stops after Cancel.
    gbc.gridheight = GridBagConstraints.REMAINDER;
    if (bAdd) {  // Add
      BtnAdd = new Button(res.getString("\u010f"));
      BtnAddClose = new Button(res.getString("\u010f") + " & "  + res.getString("\u011c"));
    } else { // Edit
      BtnAdd = new Button(res.getString("\u011d"));
      // In edit mode only the "& close" button can save.
      BtnAdd.setEnabled(false);
      BtnAddClose = new Button(res.getString("\u011d") + " & "  + res.getString("\u011c"));
    }
    add(BtnAdd, gbc);
    add(BtnAddClose, gbc);

    
    BtnCancel = new Button(res.getString("\u0101"));
    gbc.anchor = GridBagConstraints.NORTH;
    add(BtnCancel, gbc);

    BtnHelp = new Button(res.getString("\u0102"));
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.anchor    = GridBagConstraints.NORTH;
    if (in_mode == 0)
      add(BtnHelp, gbc);

    // register listeners
    BtnAdd.addActionListener(this);
    BtnAddClose.addActionListener(this);
    BtnCancel.addActionListener(this);
    BtnHelp.addActionListener(this);
    // set window listener
    addWindowListener(this);
  }

  /*******************************************************
   * onCarry: fill the fields from the selected row
   */
  private final void onCarry() {
    // if edit ...
    if ( !bAdd && MLServList != null) {
      // Edit mode copies column 0 (server) and, in extern mode, column 1 (port) of the selected
      // row into the fields.
      TxtServer.setText(MLServList.getCellText(MLServList.getSelectedRow(), 0));
      if (in_mode == 0) {
        TxtPort.setText(MLServList.getCellText(MLServList.getSelectedRow(), 1));
      }
    }
  }

  /*******************************************************
   * onProve: validate the input, returns a negative value on error
   * 
   */
  private int onProve() {
    // proof fields
    if (TxtServer.getText().equals("")) {
      ((FrmEditStartup) fPaFrm).msgTxtIsEmpty(null, TxtServer, LblSrv, null);
      TxtServer.requestFocus();
      return -1;
    }
    
    // Port checks run in order: empty gives -2, then a value outside 1..65535 or one ProveAid
    // rejects gives -3. Each failure shows a message, focuses the port field and stops validation.
    if (in_mode == 0) {
      // extern
      if (TxtPort.getText().equals("")) {
        ((FrmEditStartup) fPaFrm).msgTxtIsEmpty(null, TxtPort, LblPort, null);
        TxtPort.requestFocus();
        return -2;
      }
      // check port-range
      try {
        ProveAid.proveIntFld( TxtPort, 1, 65535);
      } catch (Exception e) {
        Log.ds_log.m_log(null, 1000, "Error", new Integer(360000), e);
        MessageDialog.messageBox(
         fPaFrm, ((FrmEditStartup) fPaFrm).szMsgTitle, e.toString(), 1);
        TxtPort.requestFocus();
        return -3;
      }
    }

    // check if server and port exists
    if (in_mode == 0) {
      // extern
      for (int i=0; i < MLServList.getNumberOfRows(); i++) {
        // In extern mode a row counts as a duplicate only if both server and port match, and in
        // edit mode the row being edited is skipped. Example: with row ("a","80") present, adding
        // ("a","81") passes here but would fail the intern check below.
        if (   MLServList.getCellText(i,0) != null 
            && MLServList.getCellText(i,0).equals(TxtServer.getText())
            && MLServList.getCellText(i,1) != null 
            && MLServList.getCellText(i,1).equals(TxtPort.getText())
            && (bAdd || (!bAdd && i != MLServList.getSelectedRow()))
            )
        {
          String sMsg = CHM.msgFormat(res.getString("\u9594"), new String[] { TxtServer.getText() });
          MessageDialog.messageBox(
           fPaFrm, ((FrmEditStartup) fPaFrm).szMsgTitle, sMsg, 1);
          TxtServer.requestFocus();
          return -4;
        }
      }
    } else {
      // intern
      for (int i=0; i < MLServList.getNumberOfRows(); i++) {
        // In intern mode the server name alone must be unique. The edited row is excluded so
        // saving it unchanged does not report itself.
        if (   MLServList.getCellText(i,0) != null 
            && MLServList.getCellText(i,0).equals(TxtServer.getText())
            && (bAdd || (!bAdd && i != MLServList.getSelectedRow())) )
        {
          String sMsg = CHM.msgFormat(res.getString("\u9594"), new String[] { TxtServer.getText() });
          MessageDialog.messageBox(
           fPaFrm, ((FrmEditStartup) fPaFrm).szMsgTitle, sMsg, 1);
          TxtServer.requestFocus();
          return -4;
        }
      }
    }

    // 0 means every check passed; callers treat any negative code (-1 to -4) as "do not save".
    return 0;
  }
  /*************************************************************
  * button actions
  */
  public void actionPerformed(ActionEvent e) {
    
    if (e.getSource().equals(BtnAdd)) {
      
      // save data
      if (onProve() < 0) return;

      // When adding, the server cell goes to index getNumberOfRows(). The port cell then uses
      // getNumberOfRows()-1, so both land in the same row only if the first call grew the list by
      // one.
      MLServList.addCell(bAdd ? MLServList.getNumberOfRows() : MLServList.getSelectedRow(), 0, TxtServer.getText());
      if (in_mode == 0) {
        MLServList.addCell(bAdd ? MLServList.getNumberOfRows()-1 : MLServList.getSelectedRow(), 1, TxtPort.getText());
      }
    } 
    else if (e.getSource().equals(BtnAddClose)) {
      // save data
      if (onProve() < 0) return;
      MLServList.addCell(bAdd ? MLServList.getNumberOfRows() : MLServList.getSelectedRow(), 0, TxtServer.getText());
      if (in_mode == 0) {
        MLServList.addCell(bAdd ? MLServList.getNumberOfRows()-1: MLServList.getSelectedRow(), 1, TxtPort.getText());
      }
      // Unlike BtnAdd, this saves and then closes. If validation fails, the dialog stays open.
      dispose();
    } 
    else if (e.getSource().equals(BtnCancel)) {
      dispose();
    } 
    else if (e.getSource().equals(BtnHelp)) {
      CHM.showDoc(res, "DlgStartupAddWSP.html");
    }
  }

  
  /************************************************************
   * window listener methods
   */
  public final void windowClosing(WindowEvent we) {
    // Closing the window discards the fields without validating or saving.
    dispose();
  }
  public void windowIconified(WindowEvent we) {
  }
  public void windowClosed(WindowEvent we) {
  }
  public void windowOpened(WindowEvent we) {
  }
  public void windowDeiconified(WindowEvent we) {
  }
  public void windowActivated(WindowEvent we) {
  }
  public void windowDeactivated(WindowEvent we) {
  }

}
