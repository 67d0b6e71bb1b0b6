package hob.hlc.som;

import hob.tools.logging.Log;
import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Label;
import java.awt.SystemColor;
import java.awt.TextField;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.WindowListener;
import java.util.ResourceBundle;

public class FrmEditStartup extends Frame
                        implements ActionListener,
                                   ItemListener,
                                   KeyListener,
                                   WindowListener
{

  private void r_ChoHttpProxyState(boolean bEnable)
  {

    LHTTP_Proxy_IP.setEnabled(bEnable);
    LHTTP_Proxy_Port.setEnabled(bEnable);

    THTTP_Proxy_IP.setEnabled(bEnable);
    THTTP_Proxy_Port.setEnabled(bEnable);

    if(!bEnable)
    {
      sHTTP_Proxy_IP = THTTP_Proxy_IP.getText();
      sHTTP_Proxy_Port = THTTP_Proxy_Port.getText();

      THTTP_Proxy_IP.setBackground(SystemColor.textInactiveText);
      THTTP_Proxy_IP.setText("");
      THTTP_Proxy_Port.setBackground(SystemColor.textInactiveText);
      THTTP_Proxy_Port.setText("");
    }
    else
    {
      THTTP_Proxy_IP.setBackground(Color.white);
      THTTP_Proxy_Port.setBackground(Color.white);
      THTTP_Proxy_IP.setText(sHTTP_Proxy_IP);
      THTTP_Proxy_Port.setText(sHTTP_Proxy_Port);
    }
  }

  private void r_chkDefUrl(boolean bSel)
  {
    if(bSel)
    {
      szWebUrl = txtUrl.getText();
      txtUrl.setBackground(SystemColor.textInactiveText);
      txtUrl.setText("");
    }
    else
    {
      txtUrl.setBackground(Color.white);
      txtUrl.setText(szWebUrl);
    }
    lblUrl.setEnabled(!bSel);
    txtUrl.setEnabled(!bSel);
  }
  private void r_cbLdapInh(int nSel)
  {
    lblLdapGrpDN.setEnabled(nSel > 1);
    txtLdapGrpDN.setEnabled(nSel > 1);
  }
  // nSel is a zero-based choice index; it is shifted to one-based before use
  private void r_CHLdapSys(int nSel)
  {
    if(++nSel >= 1 && nSel <= 9)
    {
      BLdapDet.setLabel(nSel == 7 ? resSOM.getString("\u11c0")
                            : resSOM.getString("\u11c1"));
      setupKeyAttribs(nSel);
    }
    else
      Log.ds_log.m_log(null, 800, "nSel invalid: " + nSel,
                       new Integer(103873), null);
  }
  public ResourceBundle resSOM;
  TextField txtUrl = new TextField(), txtLdapGrpDN = new TextField(), THTTP_Proxy_IP = new TextField(), THTTP_Proxy_Port = new TextField();

  Label lblUrl = new Label(), lblLdapGrpDN = new Label(), LHTTP_Proxy_IP = new Label(), LHTTP_Proxy_Port = new Label();

  private String sHTTP_Proxy_IP, sHTTP_Proxy_Port;
  private String szWebUrl;
  Button BLdapDet;
}
