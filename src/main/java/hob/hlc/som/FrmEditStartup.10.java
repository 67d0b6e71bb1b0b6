package hob.hlc.som;
import hob.hlc.HlSet;
import hob.hlc.HlSetsvc;
import hob.hlc.util.Arrays;
import hob.tools.CHM;
import hob.tools.MList;
import hob.tools.MessageDialog;
import hob.tools.PNode;
import hob.tools.Startup;
import hob.tools.logging.Log;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Frame;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.WindowListener;
import java.beans.PropertyVetoException;
import java.util.Enumeration;
import java.util.ResourceBundle;
import symantec.itools.awt.TabPanel;

public class FrmEditStartup extends Frame implements ActionListener, ItemListener, KeyListener, WindowListener {

    public Applet applParent;

    public boolean bAppl;

    public boolean bConnToPS;

    private boolean bPAConnToPS;

    public boolean bSysWin;

    private boolean bMetToPS = true;

    private boolean bVPN = false;

    public boolean bEnableRemoteMgnt;

    protected HlSet[] pclaHLset;

    protected int[] piRet = new int[1];

    public int iHttpProxyState = 0;

    private int iMet;

    private MList MLServList;

    private PNode pNdHtml;

    private PNode pNdLastSaved = null;

    private PNode ds_pn_syslog = null;

    public PNode pNdVPN = null;

    private PNode pNdVPN_LastSaved = null;

    public PNode pNdSOMSett;

    public ResourceBundle resSOM;

    private Startup su;

    private String sHTTP_Proxy_IP;

    private String sHTTP_Proxy_Port;

    public String szConnPS_IP;

    private String szContextRem, szManagerOfRem;

    private String szLastLDAPPort, szLastPSPort, sLDAPSearchUser, sLDAPSearchUserPw, sLDAPSearchUserStart, str_ldap_searchattr;

    private String szLdapRoot;

    public String szLogPort;

    private String szMetIP, szMetPort;

    public String szMgmPort, szMsgTitle;

    private String szMuCastGrpRem, szMuCastTTLRem, szPathFromFile;

    private String szPw, szServIP, szServIPBak, szUserRem;

    private String szWebUrl;

    public static int iCountLDAPKeys = Arrays.LDAPCOD_SYSGENGEN.length;

    private String[] pszGenerKeyAttr = new String[iCountLDAPKeys];

    protected int in_write_to = 0;

    protected int in_fail_save = 0;

    protected int in_dotrace = 0;

    protected boolean bo_write_enable = true;

    protected boolean bo_hxml_format = false;

    protected String str_tcptrace = "";

    TabPanel tabPnl = new TabPanel();

    public Checkbox chkAutoLogon;

    Button BLdapDet;

    Checkbox chkMetUDP = new Checkbox();

    Checkbox chkMetTCP = new Checkbox();

    private String getPattern(String szPath) {

        if (szPath == null) {

            Log.ds_log.m_log(null, 1000, "szPath=null", new Integer(103045), null);

            return null;

        }

        byte[] filecontents = CHM.getResourceAsByte(getClass(), szPath);

        if (filecontents == null) {

            Log.ds_log.m_log(null, 1000, "filecontent=null; " + szPath, new Integer(103046), null);

            return null;

        }

        String sRet = null;

        try {

            sRet = new String(filecontents, "UTF8");

        } catch (Exception e) {

        }

        return sRet;

    }

    private int setupDisplay(int iTypCnf, PNode pNd, String szF) {

        if (pNd == null) {

            Log.ds_log.m_log(null, 1000, "pNdStp=null", new Integer(103011), null);

            return -1;

        }

        pNdLastSaved = pNd;

        if (bVPN) {

            pNdVPN_LastSaved = pNd.getExistingChild("VPN");

            if (pNdVPN_LastSaved != null) {

                pNdVPN_LastSaved = (PNode) pNd.getNode("VPN").clone();

                pNdVPN = (PNode) pNd.getNode("VPN").clone();

            } else {

                pNdVPN_LastSaved = new PNode();

                pNdVPN_LastSaved.setName("VPN");

                pNdVPN = new PNode();

                pNdVPN.setName("VPN");

            }

            chkAutoLogon.setEnabled(!pNdVPN.readBool("autostart", true));

            ds_pn_syslog = pNd.getExistingChild("syslog");

            if (ds_pn_syslog == null) {

                ds_pn_syslog = new PNode();

                ds_pn_syslog.setName("syslog");

            }

        }

        setVari(iTypCnf, pNd);

        if (fillFields(iTypCnf) < 0) {

            Log.ds_log.m_log(null, 1000, "fillFields() < 0", new Integer(103010), null);

            return -2;

        }

        refreshConnTab(iTypCnf == 0 ? 1 : su.ctype);

        setTitle(szMsgTitle + ": " + szF);

        pNdSOMSett.writeString("current", szF, "");

        try {

            tabPnl.setCurrentTab(2);

            tabPnl.setCurrentTab(0);

        } catch (PropertyVetoException e) {

            Log.ds_log.m_log(null, 800, "Ignored exception", new Integer(103868), e);

        }

        return 1;

    }

    private void setVari(int iTypCnf, PNode pNdStp) {

        if (pNdStp == null) {

            Log.ds_log.m_log(null, 1000, "pNdStp == null", new Integer(103012), null);

            return;

        }

        su = new Startup();

        try {

            CHM.deserObj(pNdStp, su);

        } catch (Exception e) {

            Log.ds_log.m_log(null, 800, "Ignored exception", new Integer(103012), e);

        }
        if (iTypCnf != 0) {

            try {

                su.vWSPSrvList = CHM.deserStrucVec(pNdStp.getNode("SrvListWSP"), new Class[] { String.class, Integer.class }, new String[] { "host", "port" });

            } catch (Exception e) {

                Log.ds_log.m_log(null, 800, "Ignored exception", new Integer(103867), e);

            }

            for (int i = 0; i < su.vWSPSrvList.size() / 2; i++) {

                if (su.vWSPSrvList.elementAt(i * 2) == null || su.vWSPSrvList.elementAt(i * 2 + 1) == null) {

                    Log.ds_log.m_log(null, 900, "Invalid WSP settings detected at index " + (i * 2) + " -> ignored.", new Integer(103866), null);

                    su.vWSPSrvList.remove(i * 2 + 1);

                    su.vWSPSrvList.remove(i * 2);

                    // the following pair moved into this index, check it again
                    i--;

                }

            }

            szUserRem = su.user;

            szPw = su.password;

            if (szPw.equals("")) {

                szPw = null;

            }

            szContextRem = su.context;

            szManagerOfRem = su.managerof;

            szPathFromFile = su.basepath;

            szMetIP = su.metip;

            szMetPort = String.valueOf(su.metport);

            szWebUrl = su.weburl;

            szServIP = su.hostip1;

            iMet = su.metstatus;

            if (iMet == 1 || iMet == 2) {

                iMet = iMet | 4 | 8;

            }

            bMetToPS = ((su.metstatus & 2) == 2);

            iHttpProxyState = su.http_proxy_state;

            if (iHttpProxyState==0 ){
            		if ( su.http_proxy ) {
                		iHttpProxyState = 2;
                		if(su.http_proxy_file ) {
                			iHttpProxyState = 3;
                		}
            		}
            }

            sHTTP_Proxy_IP = su.http_proxy_ip;

            sHTTP_Proxy_Port = String.valueOf(su.http_proxy_port);

            szServIPBak = su.hostip2;

            szMuCastGrpRem = su.mucastgrp;

            szMuCastTTLRem = String.valueOf(su.mucastttl);

            szLastPSPort = String.valueOf(su.port);

            szLastLDAPPort = String.valueOf(su.port);

            if (su.ctype == 1 && su.port == 13270) {

                szLastLDAPPort = String.valueOf(389);

            }

            if (su.ctype == 3 && szLastLDAPPort.equals(String.valueOf(389))) {

                szLastPSPort = String.valueOf(13270);

            }

            szLdapRoot = su.ldaproot;

            szMgmPort = String.valueOf(su.mgnt_own_port);

            szLogPort = String.valueOf(su.own_port);

            bEnableRemoteMgnt = su.enable_remote_mgnt;

            sLDAPSearchUser = su.ldapsearchuser;

            sLDAPSearchUserPw = su.ldapsearchuserpw;

            sLDAPSearchUserStart = su.ldapsearchuserstart;

            str_ldap_searchattr = su.ldapsearchattr;

            in_fail_save = su.failsave;

            bo_write_enable = su.writeenable;

            bo_hxml_format = su.hxml_format;

            in_write_to = su.writeto;

            in_dotrace = su.dotrace;

            str_tcptrace = su.tcptrace;

        } else {

            iMet = 0;

            bMetToPS = true;

            chkMetUDP.setState(true);

            chkMetTCP.setState(true);

            iHttpProxyState = 0;

            sHTTP_Proxy_IP = "";

            sHTTP_Proxy_Port = String.valueOf(8080);

            szUserRem = "guest";

            szPw = null;

            szContextRem = "";

            szManagerOfRem = "";

            szPathFromFile = ".";

            szMetIP = "";

            szMetPort = String.valueOf(13270);

            szWebUrl = "";

            szServIP = "";

            szServIPBak = "";

            szMuCastGrpRem = "228.72.79.66";

            szMuCastTTLRem = String.valueOf(1);

            szLastPSPort = String.valueOf(13270);

            szLastLDAPPort = String.valueOf(389);

            szLdapRoot = "";

            szMgmPort = String.valueOf(13274);

            szLogPort = String.valueOf(13272);

            bEnableRemoteMgnt = false;

            sLDAPSearchUser = "";

            sLDAPSearchUserPw = "";

            sLDAPSearchUserStart = "";

            str_ldap_searchattr = "";

            in_fail_save = 0;

            bo_write_enable = true;

            bo_hxml_format = false;

            in_write_to = 0;

            in_dotrace = 0;

            str_tcptrace = "";

        }

        for (int i = 0; i < su.vWSPSrvList.size() / 2; i++) {

            MLServList.addCell(i, 0, (String) su.vWSPSrvList.elementAt(i * 2));

            MLServList.addCell(i, 1, ((Integer) su.vWSPSrvList.elementAt(i * 2 + 1)).toString());

        }

        if (MLServList.getNumberOfRows() != 0) {

            MLServList.setSelectedRow(0);

        }

        if (su.ldapuserdefined) {

            BLdapDet.setLabel(resSOM.getString("\u11c0"));

            if (pszGenerKeyAttr == null) {

                pszGenerKeyAttr = new String[FrmEditStartup.iCountLDAPKeys];

            }

            pszGenerKeyAttr[0] = su.ldapkeyuser;

            pszGenerKeyAttr[1] = su.ldapkeygroup;

            pszGenerKeyAttr[3] = su.ldapkeymember;

            pszGenerKeyAttr[2] = su.ldapkeymembership;

            pszGenerKeyAttr[4] = su.ldapuserprefix;

            pszGenerKeyAttr[5] = su.ldapinsertoc ? "Y" : "N";

            pszGenerKeyAttr[6] = su.ldapgroupmemberattr;

        } else {

            BLdapDet.setLabel(resSOM.getString("\u11c1"));

        }

    }

    public boolean connectPS() {

        PNode pnConnSOM_To_PS;

        PNode pNdLogon = new PNode();

        int iRet = MessageDialog.messageBox(this, szMsgTitle, resSOM.getString("\u9584"), 14);

        if (iRet == 4) {

            pNdLogon.writeBool("secure", true, false);

        } else if (iRet == 2) {

            return false;

        }

        pNdLogon.writeInt("ctype", 1, 0);

        pNdLogon.writeInt("conncnfps", 6, 0);

        if (!bAppl) {

        }

        try {

            pnConnSOM_To_PS = HlSetsvc.hConnect(this, bAppl ? null : applParent, null, pNdLogon, pclaHLset);

        } catch (Exception exc) {

            Log.ds_log.m_log(null, 1000, "Connect failed", new Integer(103865), exc);

            String szTmp = exc.getMessage();

            MessageDialog.messageBox(this, szMsgTitle, szTmp.indexOf("NoClassDefFoundError") != -1 ? szTmp : (resSOM.getString("\u9513") + szTmp), 1);

            return false;

        }

        if (pnConnSOM_To_PS == null) {

            return false;

        } else if (pclaHLset[0] == null) {

            Log.ds_log.m_log(null, 1000, "pclaHlSet == null", new Integer(103008), null);

            return false;

        }

        if (pnConnSOM_To_PS.readInt("conncnfps", 0) != 5) {

            MessageDialog.messageBox(this, szMsgTitle, resSOM.getString("\u9540"), 1);

            disconnectFromServer();

            return false;

        }

        if (!pnConnSOM_To_PS.readBool("issuperadmin", false)) {

            MessageDialog.messageBox(this, szMsgTitle, resSOM.getString("\u9505"), 1);

            disconnectFromServer();

            return false;

        }

        szConnPS_IP = " (" + pnConnSOM_To_PS.readString("ishostip", "localhost") + ")";

        return true;

    }

    void disconnectFromServer() {

        if (!bConnToPS) {

            return;

        }

        if (bPAConnToPS) {

            return;

        }

        try {

            HlSetsvc.hDisconnect(pclaHLset[0]);

        } catch (Exception exc) {

            Log.ds_log.m_log(null, 800, "Disconnect failed", new Integer(103864), exc);

        }

        pclaHLset[0] = null;

    }

    protected PNode sendHLGeneric(PNode pNdCmd, byte[] byToSave) {

        byte[] pByte = null;

        try {

            if (byToSave != null) {

                pByte = pclaHLset[0].hlGeneric(pNdCmd, byToSave);

            } else if (pclaHLset[0] != null) {

                pByte = pclaHLset[0].hlGeneric(pNdCmd, null);

            } else {

                Log.ds_log.m_log(null, 1000, "claHlSet == null", new Integer(103013), null);

            }

            if (pByte == null) {

                Log.ds_log.m_log(null, 1000, "pNdCmd " + pNdCmd.encode(), new Integer(103863), null);

                Log.ds_log.m_log(null, 1000, "pByte == null", new Integer(103014), null);

                return null;

            }

        } catch (Exception exc) {

            Log.ds_log.m_log(null, 1000, "pNdCmd " + pNdCmd.encode(), new Integer(103015), exc);

            if (exc.getMessage() != null && exc.getMessage().indexOf("7104") != -1) {

                if (pclaHLset[0] != null)

                    disconnectFromServer();

            }

            return null;

        }

        PNode pNdRet = new PNode(pByte);

        return pNdRet;

    }

    public String getFiNaFromList(int iFile) {

        DlgList dlg;

        PNode pNdList = getFileList(iFile);

        if (pNdList == null) {

            MessageDialog.messageBox(this, szMsgTitle, resSOM.getString("\u9507"), 1);

            return null;

        } else if (pNdList.getAttrCount() < 1) {

            MessageDialog.messageBox(this, szMsgTitle, resSOM.getString("\u9506"), 1);

            return null;

        }

        String[] pszFiName = new String[1];

        piRet[0] = 0;

        try {

            dlg = new DlgList(this, pszFiName, pNdList, piRet, iFile);

            if (piRet[0] == 0)

                return null;

            dlg.setModal(true);

            dlg.setVisible(true);

        } catch (Exception exc) {

            Log.ds_log.m_log(null, 1000, "Exception", new Integer(103122), exc);

            return null;

        }

        return pszFiName[0];

    }

    protected PNode getFileList(int iFile) {

        PNode pnXml, pnHxml;

        int iCountHxml;

        Enumeration enXmlList;

        PNode pNdCom = new PNode();

        pNdCom.writeInt("cmd", 94, -1);

        if (iFile == 1) {

            pNdCom.writeString("dir", "www", null);

            pNdCom.writeString("end", ".html", null);

        } else if (iFile == 2) {

            pNdCom.writeString("dir", "www/lib", null);

            pNdCom.writeString("end", ".jnlp", null);

        } else {

            pNdCom.writeString("end", ".hxml", null);

            pnHxml = sendHLGeneric(pNdCom, null);

            pNdCom.writeString("end", ".xml", null);

            pnXml = sendHLGeneric(pNdCom, null);

            if (pnHxml == null || pnXml == null) {

                return pnHxml;

            }

            iCountHxml = pnHxml.getAttrCount();

            enXmlList = pnXml.enumAttrs();

            while (enXmlList.hasMoreElements()) {

                String sIdx = (String) enXmlList.nextElement();

                String sFileName = pnXml.readString(sIdx, null);

                if (sFileName != null) {

                    try {

                        pnHxml.writeString(String.valueOf(Integer.parseInt(sIdx) + iCountHxml), sFileName, (sFileName + " "));

                    } catch (Exception e) {

                        Log.ds_log.m_log(null, 900, "Exception", new Integer(103862), e);

                    }

                }

            }

            return pnHxml;

        }

        return sendHLGeneric(pNdCom, null);

    }

    public int fileExistOnPS(String szFiNa, int iFile) {

        PNode pNdList = getFileList(iFile);

        if (pNdList == null) {

            MessageDialog.messageBox(this, szMsgTitle, resSOM.getString("\u9507"), 1);

            return -1;

        }

        String szRead = null;

        String szAttr = null;

        Enumeration eN = pNdList.enumAttrs();

        while (eN.hasMoreElements()) {

            if ((szRead = (String) eN.nextElement()) == null)

                continue;

            if ((szAttr = pNdList.readString(szRead, null)) == null)

                continue;

            if (szAttr.equalsIgnoreCase(szFiNa)) {

                return 1;

            }

        }

        return 0;

    }

    private boolean saveFile(int iType, byte[] byToSave, String[] pszFiName, int iFile) {

        switch (iType) {

            case 1:

            case 3:

                String szSavePath = pszFiName[0];

                if (bSysWin) {

                    szSavePath = szSavePath.replace('/', '\\');

                }

                if (!CHM.saveLFile(byToSave, szSavePath, 0, -1)) {

                    MessageDialog.messageBox(this, szMsgTitle, "Error 103019: Saving to file failed:\n\"" + szSavePath + "\".\nFor further informations see console output.", 1);

                    return false;

                }

                if (iType == 3) {

                    PNode dsl_pn_new = new PNode(byToSave);

                    CHM.set_startup_pnode(dsl_pn_new);

                }

                break;

            case 2:

                if (!bConnToPS)

                    bConnToPS = connectPS();

                if (!bConnToPS)

                    return false;

                PNode pNdCom = new PNode();

                pNdCom.writeInt("cmd", 96, -1);

                pNdCom.writeString("name", pszFiName[1], pszFiName[1] + " ");

                if (iFile == 1)

                    pNdCom.writeString("dir", "www", null);

                else if (iFile == 2)

                    pNdCom.writeString("dir", "www/lib", null);

                try {

                    sendHLGeneric(pNdCom, byToSave);

                } catch (Exception exc) {

                    Log.ds_log.m_log(null, 900, "Exception", new Integer(103861), exc);

                    MessageDialog.messageBox(this, szMsgTitle, "Exception 103004:\n" + exc, 1);

                    return false;

                }

                break;

            case 16:

                break;

            default:

                Log.ds_log.m_log(null, 1000, "wrong parameter " + piRet[0], new Integer(103006), null);

                return false;

        }

        return true;

    }

    private int showWiz1() {

        DlgWiz1 dlg;

        piRet[0] = 0;

        try {

            dlg = new DlgWiz1(this, pNdHtml, piRet);

            if (piRet[0] == 0)

                return -2;

            dlg.setModal(true);

            dlg.setVisible(true);

        } catch (Exception exc) {

            Log.ds_log.m_log(null, 1000, "Exception", new Integer(103075), exc);

            return -2;

        }

        return piRet[0];

    }

    private int showWiz2() {

        DlgWiz2 dlg;

        piRet[0] = 0;

        try {

            dlg = new DlgWiz2(this, pNdHtml, piRet);

            if (piRet[0] == 0)

                return -2;

            dlg.setModal(true);

            dlg.setVisible(true);

        } catch (Exception exc) {

            Log.ds_log.m_log(null, 1000, "Exception", new Integer(103046), exc);

            return -2;

        }

        return piRet[0];

    }

    private byte[] onEBCDIC(String szHtmlFile) {

        byte[] byConversionTable = loadTable();

        if (byConversionTable == null) {

            Log.ds_log.m_log(null, 1000, "byConversionTable == null", new Integer(103076), null);

            return null;

        } else {

            byte[] byAscii = szHtmlFile.getBytes();

            if (byAscii == null) {

                Log.ds_log.m_log(null, 1000, "byAscii == null", new Integer(103077), null);

                return null;

            } else {

                byte[] byToSave = convert(byAscii, byConversionTable);

                if (byToSave == null) {

                    Log.ds_log.m_log(null, 1000, "byToSave == null", new Integer(103078), null);

                    return null;

                } else {

                    return byToSave;

                }

            }

        }

    }

}
