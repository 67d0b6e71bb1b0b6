/*
 * Edits extended startup settings held as public fields on the parent FrmEditStartup: fail-save,
 * write enable, HXML format, an optional write-to target, and a TCP trace flag with host and port
 * filters. The constructor builds every control from the parent's current values. Nothing is
 * written back until OK passes m_prove; then the checkbox states, the write-to index and the trace
 * settings are copied to the parent and the dialog is disposed. Trace settings are stored as bit
 * 1024 of in_dotrace plus a space-separated key=value string in str_tcptrace, parsed by
 * m_setup_tracing and rebuilt by m_write_tracing. Cancel and closing the window leave the parent
 * unchanged.
 */
package hob.hlc.som;

import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.tools.CHM;
import hob.tools.MessageDialog;
import hob.tools.ProveAid;
import hob.tools.TFHandler;
import hob.tools.logging.Log;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ResourceBundle;

import symantec.itools.awt.BorderPanel;

/**
 * Dialog for the extended startup options (fail save, write enable, HXML format, trace)
 */
public class DlgExtOpt extends Dialog implements ActionListener, ItemListener, WindowListener {

  private Frame dsg_parent;
  private ResourceBundle dsg_res;

  // GUI-Components
  private Label dsl_lb_trace_port;           // Label f. trace port
  private Label dsl_lb_trace_ip;             // Label f. trace host
  protected TextField dsg_trace_ip;
  protected TextField dsg_trace_port;
  protected Button dsg_btn_ok;
  protected Button dsg_btn_cancel;
  protected Button dsg_btn_help;
  private Checkbox dsg_ck_failsave;
  private Checkbox dsg_ck_write_enable;
  private Checkbox dsg_ck_hxml_format;
  private Checkbox dsg_cb_trace_on;

	/**
	 * Starts as an empty Choice so actionPerformed can call getItemCount() on it even when the
	 * write-to row is never built. Its item count then tells OK whether a write-to value exists.
	 */
	private Choice dsg_ch_write_to= new Choice();

 /**
  * constructor
  */
  public DlgExtOpt(Frame fPaFrm) throws Exception {
    super(fPaFrm);
    this.dsg_parent = fPaFrm;
    this.dsg_res = ((FrmEditStartup) fPaFrm).resSOM;
    // The parent must be an FrmEditStartup, since setup reads its fields through casts and would
    // throw ClassCastException otherwise.
    addWindowListener(this);
    m_setup_comps();
  }

  /********************************************************
   * m_setup_comps
   */
  private void m_setup_comps() throws Exception {

    // FRAME
    setTitle(((FrmEditStartup) dsg_parent).resSOM.getString("\u1446"));
    setSize(600, 400);
    setBackground(SystemColor.control);
    setLayout(new GridBagLayout());

    // Border Panel
    BorderPanel dsl_bp = new BorderPanel(0);
    // The border panel spans three columns in row 0, above the three buttons placed in columns 0
    // to 2 of row 1.
    add(dsl_bp, new GridBagConstraintsHOBc(0, 0, 3, 1
                      , 1, 1
                      , GridBagConstraints.WEST
                      , GridBagConstraints.BOTH
                      , new Insets(6, 6, 6, 6), 0, 0));
    dsl_bp.setLayout(new GridBagLayout());


                // checkbox fail save
    dsg_ck_failsave = new Checkbox(((FrmEditStartup) dsg_parent).resSOM.getString("\u1310"));
    // The checkbox is hidden when the parent's in_co_type is 0, but OK still copies its state into
    // in_fail_save. Stored 1 maps to checked and anything else to unchecked.
    dsg_ck_failsave.setVisible(((FrmEditStartup) dsg_parent).in_co_type != 0);
    dsg_ck_failsave.setState(((FrmEditStartup) dsg_parent).in_fail_save == 1);
    dsl_bp.add(dsg_ck_failsave
            , new GridBagConstraintsHOBc(0, 0, 2, 1
                      , 1, 0
                      , GridBagConstraints.WEST
                      , GridBagConstraints.HORIZONTAL
                      , new Insets(10, 10, 0, 0), 0, 0));

                // checkbox write enable
    dsg_ck_write_enable = new Checkbox(((FrmEditStartup) dsg_parent).resSOM.getString("\u131b"));
    dsg_ck_write_enable.setState(((FrmEditStartup) dsg_parent).bo_write_enable);
    dsl_bp.add(dsg_ck_write_enable
            , new GridBagConstraintsHOBc(0, 1, 2, 1
                      , 1, 0
                      , GridBagConstraints.WEST
                      , GridBagConstraints.HORIZONTAL
                      , new Insets(10, 10, 0, 0), 0, 0));

		// write-to choice only for connection type index 2
    if (((FrmEditStartup) dsg_parent).CHConn.getSelectedIndex() == 2 ) {
      // The label and Choice appear only when the parent's connection Choice has index 2 selected
      // at construction time.
      dsl_bp.add(new Label(((FrmEditStartup) dsg_parent).resSOM.getString("\u1214"))
            , new GridBagConstraintsHOBc(0, 2, 1, 1
                      , 0, 0
                      , GridBagConstraints.WEST
                      , GridBagConstraints.NONE
                      , new Insets(0, 30, 0, 10), 0, 0));

      dsg_ch_write_to = new Choice();
      dsg_ch_write_to.addItemListener(this);
      dsg_ch_write_to.addItem(((FrmEditStartup) dsg_parent).resSOM.getString("\u1212"));
      dsg_ch_write_to.addItem(((FrmEditStartup) dsg_parent).resSOM.getString("\u1213"));
      // Selects by position, so in_write_to is the item index: 0 for the first resource string, 1
      // for the second.
      dsg_ch_write_to.select(((FrmEditStartup) dsg_parent).in_write_to);
      dsl_bp.add(dsg_ch_write_to
              , new GridBagConstraintsHOBc(1, 2, 1, 1
                        , 0, 0
                        , GridBagConstraints.WEST
                        , GridBagConstraints.NONE
                        , new Insets(0, 10, 0, 10), 0, 0));
    }
                // checkbox HXML format
    dsg_ck_hxml_format = new Checkbox(((FrmEditStartup) dsg_parent).resSOM.getString("\u131c"));
    dsg_ck_hxml_format.setState(((FrmEditStartup) dsg_parent).bo_hxml_format);
    dsl_bp.add(dsg_ck_hxml_format
            , new GridBagConstraintsHOBc(0, 3, 2, 1
                      , 1, 0
                      , GridBagConstraints.WEST
                      , GridBagConstraints.HORIZONTAL
                      , new Insets(10, 10, 0, 0), 0, 0));

    // Border Panel
    BorderPanel dsl_bopnl_trace = new BorderPanel();
    dsl_bopnl_trace.setLabel("Trace");
    // The panel used from here on is the one setupBorderPanel returns, which may not be the object
    // just created.
    dsl_bopnl_trace = ((FrmEditStartup) dsg_parent).setupBorderPanel( dsl_bopnl_trace);
    // add to panel 
    dsg_cb_trace_on = new Checkbox(((FrmEditStartup) dsg_parent).resSOM.getString("\u1443"));
    dsg_cb_trace_on.addItemListener(this);
    dsl_bopnl_trace.add(dsg_cb_trace_on,
                      new GridBagConstraintsHOBc(0,0,3,1, 0, 0
                      ,GridBagConstraints.WEST, GridBagConstraints.NONE
                      , new Insets(10,10,20,0), 0,0));

    // lb_trace_ip
    dsl_lb_trace_ip = new Label(((FrmEditStartup) dsg_parent).resSOM.getString("\u1444") + ":");
    dsl_bopnl_trace.add(dsl_lb_trace_ip,
                  new GridBagConstraintsHOBc(0,1,1,1, 0, 0
                          ,GridBagConstraints.WEST, GridBagConstraints.NONE
                          ,new Insets(10,10,0,0),0,0));
                          
                    // trace_ip
    dsg_trace_ip = new TextField();
    // The host filter field is registered with 0 and 128, and the port field below with 1 and 5.
    TFHandler.register(dsg_trace_ip, 0, 128);
    dsl_bopnl_trace.add(dsg_trace_ip,
                  new GridBagConstraintsHOBc(1,1,1,1, 1, 0
                          ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL
                          ,new Insets(10,0,0,10),0,0));

                    // lb_trace_port
    dsl_lb_trace_port = new Label(((FrmEditStartup) dsg_parent).resSOM.getString("\u1445") + ":");
    dsl_bopnl_trace.add(dsl_lb_trace_port,
                  new GridBagConstraintsHOBc(2,1,1,1, 0, 0
                          ,GridBagConstraints.WEST, GridBagConstraints.NONE
                          ,new Insets(10,30,0,0),0,0));

                    // trace_port
    dsg_trace_port = new TextField();
    TFHandler.register(dsg_trace_port, 1, 5);
    dsl_bopnl_trace.add(dsg_trace_port,
                  new GridBagConstraintsHOBc(3,1,1,1, 1, 0
                          ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL
                          ,new Insets(10,0,0,10),0,0));

    dsl_bp.add(dsl_bopnl_trace,
              new GridBagConstraintsHOBc(0, 4, 2, 1, 1, 1
              ,GridBagConstraints.WEST, GridBagConstraints.BOTH
              ,new Insets(10, 10, 0, 0), 0, 0));
			
		// nach setup zuruecknehmen
    m_on_trace_on_off(false);
    // Order matters: the trace fields are first disabled, then loaded from the parent, then
    // enabled or disabled to match the checkbox state that m_setup_tracing may have just set.
    m_setup_tracing();
    m_on_trace_on_off(dsg_cb_trace_on.getState());

    // Button: OK
    dsg_btn_ok = new Button(dsg_res.getString("\u0100"));
    dsg_btn_ok.addActionListener(this);
    // Row 1 of the dialog's own grid, under the border panel.
    add(dsg_btn_ok, new GridBagConstraintsHOBc(0, 1, 1, 1, 1, 0
      , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL
      , new Insets(10, 20, 10, 0), 0, 0));

    // Button: Abbrechen
    dsg_btn_cancel = new Button(dsg_res.getString("\u0101"));
    dsg_btn_cancel.addActionListener(this);
    add(dsg_btn_cancel, new GridBagConstraintsHOBc(1, 1, 1, 1, 1, 0
      , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL
      , new Insets(10, 10, 10, 0), 0, 0));

    // Button: Hilfe
    dsg_btn_help = new Button(dsg_res.getString("\u0102"));
    dsg_btn_help.addActionListener(this);
    add(dsg_btn_help, new GridBagConstraintsHOBc(2, 1, 1, 1, 1, 0
      , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL
      , new Insets(10, 10, 10, 20), 0, 0));

  }

  /************************************************************************
   * m_setup_tracing
   */
  private void m_setup_tracing()
  {
		// trace_on_off (bit 0x400 of in_dotrace)
    if ((((FrmEditStartup) dsg_parent).in_dotrace & 1024) == 1024) dsg_cb_trace_on.setState(true);

    // string tokinieren
    String str_temp = ((FrmEditStartup) dsg_parent).str_tcptrace;
    // str_tcptrace is split on spaces into key=value tokens. Example: "host=srv port=9000" fills
    // the host field with "srv" and the port field with "9000"; a missing key leaves its field
    // empty.
    String[] strr_tokens = CHM.tokenize(str_temp, " ");

    // Only ever sets the checkbox to true. A new Checkbox starts unchecked, so a clear 1024 bit
    // keeps tracing off.
    String str_host_filter = CHM.m_read_key_value("host", strr_tokens);
    if (str_host_filter!=null) dsg_trace_ip.setText(str_host_filter);
    String str_port_filter = CHM.m_read_key_value("port", strr_tokens);
    if (str_port_filter!=null) dsg_trace_port.setText(str_port_filter);

  }

  /************************************************************************
   * m_write_tracing
   */
  private void m_write_tracing()
  {
    // Checked: sets bit 1024 in in_dotrace and replaces str_tcptrace. Unchecked: only clears bit
    // 1024 and leaves str_tcptrace as it was.
    if (dsg_cb_trace_on.getState()) {
			((FrmEditStartup) dsg_parent).in_dotrace |= 1024;
      // Builds "host=<ip>", "port=<port>", both joined by one space, or "" when both fields are
      // empty. Example: host "srv" and port "9000" give "host=srv port=9000".
      String str_temp = "";
      String str_ip = dsg_trace_ip.getText();
      if (str_ip.length()>0) str_temp = "host" + "=" + str_ip;
      String str_port = dsg_trace_port.getText();
      if (str_port.length()>0) {
        // The separator is added only when a host part already exists, so a port-only filter has
        // no leading space.
        if (str_temp.length()>0) str_temp += " ";
        str_temp += "port" + "=" + str_port;
      }
      ((FrmEditStartup) dsg_parent).str_tcptrace = str_temp;

    } else {
      ((FrmEditStartup) dsg_parent).in_dotrace = ((FrmEditStartup) dsg_parent).in_dotrace & ~1024;
    }
  }

  /*************************************************************
   * m_prove
   */
  private int m_prove() {

    // range proof for portnumbers
    if (dsg_trace_port.getText().length()!=0) {
      // An empty port is allowed. A non-empty one must pass ProveAid within 1..65535, even when
      // tracing is unchecked. Failure logs, shows the exception text, focuses the field and
      // returns -3.
      try {
        ProveAid.proveIntFld( dsg_trace_port, 1, 65535);
      } catch (Exception e) {
        Log.ds_log.m_log(null, 1000, "Error", new Integer(361000), e);
        MessageDialog.messageBox(dsg_parent, ((FrmEditStartup) dsg_parent).szMsgTitle, e.toString(), 1);
        dsg_trace_port.requestFocus();
        return -3;
      }
    }

    return 0;
  }

  /***********************************************************
   * enable or disable the trace fields
   */
  private void m_on_trace_on_off(boolean bo_enable) {

    // Only enables or disables the host and port controls; their text and the parent's fields are
    // left alone.
    dsl_lb_trace_ip.setEnabled(bo_enable);
    dsg_trace_ip.setEnabled(bo_enable);
    dsl_lb_trace_port.setEnabled(bo_enable);
    dsg_trace_port.setEnabled(bo_enable);
  }

  /*********************************************************************************************
   *  Methoden fuer die Dialogboxaktivitaeten
   */
  public void actionPerformed(ActionEvent e) {
    if (e.getSource().equals(dsg_btn_ok)) {

      // Feldeingaben validieren
      if (m_prove() < 0) return;

      ((FrmEditStartup) dsg_parent).in_fail_save = dsg_ck_failsave.getState() ? 1 : 0;
      ((FrmEditStartup) dsg_parent).bo_write_enable = dsg_ck_write_enable.getState();
      ((FrmEditStartup) dsg_parent).bo_hxml_format = dsg_ck_hxml_format.getState();
      // in_write_to is updated only when the write-to Choice was built, so for other connection
      // types the parent keeps its previous value.
      if (dsg_ch_write_to.getItemCount() > 0) ((FrmEditStartup) dsg_parent).in_write_to = dsg_ch_write_to.getSelectedIndex();

      // set tcp_trace string
      m_write_tracing();

      // Runs only after every parent field has been updated and m_write_tracing has run.
      dispose();

    } else if (e.getSource().equals(dsg_btn_cancel)) {
      // Cancel discards all edits, because the parent's fields are written only on OK.
      dispose();
    } else if (e.getSource().equals(dsg_btn_help)) {
      CHM.showDoc(dsg_res, "DlgExtOpt.html");
    }
  }

  /************************************************************
   * window listener methods
   */
  public final void windowClosing(WindowEvent we) {
    dispose();
  }
  public void windowIconified(WindowEvent we) { }
  public void windowClosed(WindowEvent we) { }
  public void windowOpened(WindowEvent we) { }
  public void windowDeiconified(WindowEvent we) { }
  public void windowActivated(WindowEvent we) { }
  public void windowDeactivated(WindowEvent we) { }

  /*************************************************************
   * implement ItemListener-Interface
   */
  public void itemStateChanged(ItemEvent dsl_e) {
    Object dsl_o = dsl_e.getSource();

    // Only the trace checkbox is acted on. The write-to Choice also sends events here, but they
    // are ignored until OK reads its selected index.
    if (dsl_o == dsg_cb_trace_on) {
      m_on_trace_on_off(dsg_cb_trace_on.getState());
    }

  } // ENDOF itemStateChanged


} //end class
