package hob.hlc.som;

import hob.hlc.DefaultBrowser;
import hob.tools.AHM;
import hob.tools.CHM;
import hob.tools.MList;
import hob.tools.MessageDialog;
import hob.tools.PNode;
import hob.tools.logging.Log;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.WindowListener;
import java.beans.PropertyVetoException;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;

import symantec.itools.awt.BorderPanel;
import symantec.itools.awt.TabPanel;

public class FrmEditStartup extends Frame implements ActionListener, ItemListener, KeyListener, WindowListener
{
	public Applet applParent;
	
	public boolean bAppl;

	protected int[] piRet = new int[1];

	public int iCallMode = 1;

	private MList MLServList;

	private PNode pNdHtml;

	public PNode pNdSOMSett;

	public ResourceBundle resSOM;

	private String szMsg;
	
	public String szMsgTitle;

	private String szSOMSett;

	private String szUrlRemWithoutFiNa;

	public String sDefaultUrlWebStart = "http://myServer.myDomain.com/HOB_EA/lib";

	Checkbox ChSelectWSP;
	Button BEditSrv;
	Button BDelSrv;
	Button BAddSrv;

	private byte[] loadTable()
	{
		byte[]		byTable = null, byToEdit = null;
		String		szTableName = "/hob/tab/tab025.gif";
		
		try
		{
			byTable = CHM.getResourceAsByte(getClass(), szTableName);
			if (byTable == null)
			{
				MessageDialog.messageBox(this, szMsgTitle, "103064: " + resSOM.getString("\u9541") + szTableName, 1);
				return(null);
			}
		}
		catch (Exception exc)
		{
			Log.ds_log.m_log(null, 1000, "Exception", new Integer(103860), exc);
			MessageDialog.messageBox(this, szMsgTitle, "103065: " + resSOM.getString("\u9541") + szTableName + "\n" + exc.getMessage(), 1);
			return(null);
		}

		ByteArrayInputStream	m_bis;
		DataInputStream			m_dis = null;

		try
		{
			m_bis = new ByteArrayInputStream(byTable);
			m_dis = new DataInputStream(m_bis);
		}
		catch (Exception exc)
		{
			Log.ds_log.m_log(null, 1000, "Exception", new Integer(103859), exc);
			MessageDialog.messageBox(this, szMsgTitle, "103067: " + resSOM.getString("\u9541") + "\n" + exc.getMessage(), 1);
			return(null);
		}

		short		wTabID;
		int			iTabLen;
		short		wElements;
		short		wElementSize;
		Object		oArray = null;
		boolean		bError = false, bEnd = false;

		try
		{
			// walk the table headers until table 1102 has been read
			do
			{
				wTabID = m_dis.readShort();

				try
				{
					iTabLen = m_dis.readInt();
					wElements = m_dis.readShort();
					wElementSize = m_dis.readShort();

					if (wTabID == 0x044E)
					{
						switch (wElementSize)
						{
						case 1:
							oArray = byToEdit = new byte[wElements];
							m_dis.readFully(byToEdit, 0, iTabLen);
							break;
						case 2:
							oArray = new char[wElements];
							for (int i = 0; i < iTabLen / wElementSize; i++)
								((char[])oArray)[i] = m_dis.readChar();
							break;
						case 4:
							oArray = new int[wElements];
							for (int i = 0; i < iTabLen / wElementSize; i++)
								m_dis.readInt();
							break;
						default:
							Log.ds_log.m_log(null, 1000, "invalid parameter " + wElementSize, new Integer(103730), null);
							break;
						}
						bEnd = true;
					}
					else
					{
						if (m_dis.available() < iTabLen)
						{
							oArray = byToEdit = new byte[wElements];
							m_dis.readFully(byToEdit, 0, iTabLen);
						}
						else
							m_dis.skip(iTabLen);
					}
				}
				catch (Exception e)
				{
					Log.ds_log.m_log(null, 1000, "Exception", new Integer(103858), e);
					MessageDialog.messageBox(this, szMsgTitle, "103069: " + resSOM.getString("\u9541") + "\n" + e.getMessage(), 1);
					bError = true;
					bEnd = true;
				}
			}
			while (!bEnd);
		}
		catch (Exception e)
		{
			Log.ds_log.m_log(null, 1000, "Exception", new Integer(103857), e);
			if (e instanceof EOFException)
				MessageDialog.messageBox(this, szMsgTitle, "EOFException 103070: " + e.getMessage(), 1);
			else
				MessageDialog.messageBox(this, szMsgTitle, "Exception 103071: " + e.getMessage(), 1);
			bError = true;
		}

		try	{ m_dis.close(); }						catch (Exception e) { Log.ds_log.m_log(null, 1000, "Exception", new Integer(103072), e); }
		try	{ m_bis.close(); }						catch (Exception e) { Log.ds_log.m_log(null, 1000, "Exception", new Integer(103073), e); }
		m_dis = null; m_bis = null; byTable = null;

		if (bError)
			return(null);

		return((byte[])oArray);
	}

	private byte[] convert(byte[] bySrcAscii, byte[] byTableAsciiToEbcdic)
	{
		byte[] byEbcdic = new byte[bySrcAscii.length];
		int iDiff = 0;
		int iWritePos = 0;

		for (int i = 0; i < bySrcAscii.length; i++)
		{
			iWritePos = i - iDiff;

			// CR LF becomes the single EBCDIC new line character
			if ((bySrcAscii[i] & 0xFF) == 0x0D)
			{
				if (i + 1 < bySrcAscii.length)
				{
					if ((bySrcAscii[i + 1] & 0xFF) == 0x0A)
					{
						byEbcdic[iWritePos] = (byte)0x15;
						i++;
						iDiff++;
					}
				}
			}
			else
			{
				if (iWritePos < 0)
				{
					Log.ds_log.m_log(null, 1000, "invalid iWritePos " + iWritePos, new Integer(103080), null);
					return(null);
				}
				byEbcdic[iWritePos] = (byte)(byTableAsciiToEbcdic[bySrcAscii[i] & 0xFF] & 0xFF);
			}
		}

		if (iDiff != 0)
		{
			byte[] byEbcdicNew = new byte[bySrcAscii.length - iDiff];
			System.arraycopy(byEbcdic, 0, byEbcdicNew, 0, byEbcdicNew.length);
			return(byEbcdicNew);
		}
		else
			return(byEbcdic);
	}

	public void msgTxtIsEmpty(TabPanel tab, TextField txt, Label lbl, Panel boPnl)
	{
		if (tab != null && boPnl != null)
			tab.showTabPanel(tab.getPanelTabIndex(boPnl));

		txt.requestFocus();

		szMsg = resSOM.getString("\u9500") + lbl.getText() + resSOM.getString("\u9501");
		MessageDialog.messageBox(this, szMsgTitle, szMsg, 1);
	}

	public void msgInvalidInt(TabPanel tab, TextField txt, Label lbl, Panel boPnl, String szMin, String szMax)
	{
		msgInvalidInt(tab, txt, lbl, boPnl, szMin, szMax, null);
	}

	public void msgInvalidInt(TabPanel tab, TextField txt, Label lbl, Panel boPnl, String szMin, String szMax, String sMsgAdd)
	{
		tab.showTabPanel(tab.getPanelTabIndex(boPnl));

		txt.requestFocus();
		txt.selectAll();

		szMsg = resSOM.getString("\u9525") + lbl.getText() + resSOM.getString("\u9526") +
			szMin + resSOM.getString("\u9527") + szMax + (sMsgAdd == null ? "" : sMsgAdd);
		MessageDialog.messageBox(this, szMsgTitle, szMsg, 1);
	}

	private void doExit()
	{
		disconnectFromServer();

		if (szUrlRemWithoutFiNa != null && !szUrlRemWithoutFiNa.equals(""))
			pNdSOMSett.writeString("weburl", szUrlRemWithoutFiNa, "http://myServer.myDomain.com/HOB_EA/");

		if (!CHM.saveLFile(pNdSOMSett.toByteArray(), szSOMSett, 0, -1))
			MessageDialog.messageBox(this, szMsgTitle, "Error 103119: Saving to file failed:" +
					"\n\"" + szSOMSett + "\"." +
					"\nFor further informations see console output.", 1);

		if (bAppl)
		{
			if ((iCallMode & 1) == 1)
				System.exit(0);
			setVisible(false);
		}
		else
		{
			applParent.destroy();
			try { dispose(); } catch (Exception e) { Log.ds_log.m_log(null, 1000, "Exception", new Integer(103729), e); }
		}
	}

	private PNode getNamingContext(String sIP, String sPort, boolean bo_ssl)
	{
		GetNamingContext claGetNamingContext = null;

		try
		{
			claGetNamingContext = (GetNamingContext)Class.forName("hob.hlc.som.GetNamingContext").newInstance();
		}
		catch (NoClassDefFoundError noClaFExc)
		{
			Log.ds_log.m_log(null, 1000, "NoClassDefFoundError", new Integer(103850), noClaFExc);
			return(null);
		}
		catch (Throwable eT)
		{
			Log.ds_log.m_log(null, 1000, "Throwable", new Integer(103849), eT);
			return(null);
		}

		claGetNamingContext.setup(this, resSOM);

		return(claGetNamingContext.getNamingContext(sIP, sPort, bo_ssl));
	}

	private boolean getInstalledPlugins(int iIndex)
	{
		try
		{
			switch (iIndex)
			{
			case 2:
				Class.forName("hob.comm.DSSUP");
				break;
			default:
				break;
			}

			return(true);
		}
		catch (java.lang.ClassNotFoundException cnf)
		{
			switch (iIndex)
			{
			case 2:
				Log.ds_log.m_log(null, 800, "Plugin 'JTerm' is not installed.", "103846", null);
				break;
			default:
				break;
			}
			return(false);
		}
		catch (Exception exc)
		{
			Log.ds_log.m_log(null, 1000, "Exception", new Integer(103176), exc);
			return(false);
		}
	}
	
	public BorderPanel setupBorderPanel(BorderPanel boPnl) throws PropertyVetoException
	{
		boPnl.setPaddingRight(10);
		boPnl.setBevelStyle(0);
		boPnl.setPaddingLeft(10);
		boPnl.setIPadBottom(0);
		boPnl.setPaddingBottom(10);
		boPnl.setAlignStyle(0);
		boPnl.setIPadSides(2);
		boPnl.setIPadTop(2);
		boPnl.setLayout(new GridBagLayout());

		return(boPnl);
	}

	private void r_Detect()
	{
		boolean bUseWSP = ChSelectWSP.getState();

		MLServList.setEnabled(bUseWSP);

		BAddSrv.setEnabled(bUseWSP);
		BEditSrv.setEnabled(bUseWSP);
		BDelSrv.setEnabled(bUseWSP);

		r_IsListEmpty();
	}
	
	private void r_IsListEmpty()
	{
		boolean bFilled = MLServList.getNumberOfRows() > 0;

		BEditSrv.setEnabled(bFilled && ChSelectWSP.getState());
		BDelSrv.setEnabled(bFilled && ChSelectWSP.getState());
	}
	
	private Button setupButton(String sLabel)
	{
		Button btnRet = new Button(sLabel);
		btnRet.addActionListener(this);
		btnRet.addKeyListener(this);

		return(btnRet);
	}

	private Checkbox setupChk(String sLabel)
	{
		Checkbox chkRet = new Checkbox(sLabel);
		chkRet.addKeyListener(this);
		chkRet.addItemListener(this);

		return(chkRet);
	}
	
	private void onAddEditSrv(boolean bAdd)
	{
		if ( ! bAdd && MLServList.getSelectedRow() < 0)
			return;

		try
		{
			DlgAddLsServ dlg = new DlgAddLsServ(this, MLServList, bAdd);

			AHM.centerComponent(dlg);

			dlg.setModal(true);
			dlg.setVisible(true);
		}
		catch (Exception e) { Log.ds_log.m_log(null, 1000, "Exception", new Integer(103845), e); }

		r_IsListEmpty();
	}
	
	private void onDelSrv()
	{
		int iRowToDel = MLServList.getSelectedRow();
		if (iRowToDel < 0)
			return;

		MLServList.removeRow(iRowToDel);

		if (MLServList.getNumberOfRows() > 0)
		{
			if (iRowToDel == 0)
				MLServList.setSelectedRow(0);
			else
				MLServList.setSelectedRow(iRowToDel - 1);
		}

		r_IsListEmpty();
	}

	private int onCreateHtml(String szFilename)
	{
		pNdHtml = new PNode();
		int iClientType;

		{
			int iResult = showWiz1();
			if (iResult == -2)
				return(-1);

			if (szFilename != null)
			{
				pNdHtml.writeInt("startup", 2, 0);

				pNdHtml.writeString("name", szFilename, "startup.hxml");
			}

			iResult = showWiz2();
			while (iResult != 1)
			{
				if (iResult == -2)
					return(-1);

				iResult = showWiz1();
				if (iResult == -2)
					return(-1);

				iResult = showWiz2();
			}

			iClientType = pNdHtml.readInt("client", 0);
		}

		int iJarType = pNdHtml.readInt("appljar", 0);
		boolean bHtmlSSL = true;
		boolean bSSH = true;

		String szPatternToLoad = "/hob/props/ClDown.gif";
		if (iClientType == 1)
			szPatternToLoad = "/hob/props/ClCacheJ2.gif";
		else if (iClientType == 2)
			szPatternToLoad = "/hob/props/ClJWS.gif";

		String szHtml = getPattern(szPatternToLoad);
		if (szHtml == null)
		{
			szMsg = resSOM.getString("\u9507") + "\n\"" + szPatternToLoad + "\"";
			MessageDialog.messageBox(this, szMsgTitle, szMsg, 1);
			return(-1);
		}

		String[] pszFiName = new String[2];
		pszFiName[1] = ".html";

		int iFileMode = 1;
		if (iClientType == 2)
		{
			pszFiName[1] = ".jnlp";
			iFileMode = 2;
		}

		piRet[0] = 0;
		try
		{
			DlgLoadSave dlg = new DlgLoadSave(this, pszFiName, 1, piRet, iFileMode);
			if (piRet[0] == 0)
				return(-1);
			
			dlg.setModal(true);
			dlg.setVisible(true);
		}
		catch (Exception exc)
		{
			Log.ds_log.m_log(null, 1000, "Exception", new Integer(103183), exc);
			return(-1);
		}

		if (piRet[0] == -2)
			return(-1);
		
		if (pszFiName[0] == null || pszFiName[1] == null)
		{
			Log.ds_log.m_log(null, 1000, "pszFiName[0/1] == null", new Integer(103007), null);
			return(-1);
		}
		
		String szNewCab = ".cab";

		String szTmp = null;
		boolean bIsJTermPrint = false;
		String sUrlWebStart = null;
		String sFileNameWebStart = null;
		switch (iJarType)
		{
		case 0: szTmp = "JTerm";
		{
			szNewCab	= szTmp + szNewCab;
			
			Hashtable<String, String> ht = new Hashtable<String, String>();

			ht.put("P_MULTIHOME", "N");
			ht.put("P_XXMULTIHOME", "xxmultihome");

			ht.put("P_WEBPROFILE", "N");
			ht.put("P_XXWEBPROFILE", "xxwebprofile");

			ht.put("P_STARTUP", "startup.xml");
			ht.put("P_XXSTARTUP", "xxstartup");

			ht.put("P_USERHOME", "C:\\Program Files\\myHomeDir");
			ht.put("P_XXUSERHOME", "xxuserhome");

			ht.put("P_CABPARX", "");

			ht.put("P_CABBASE", "JTerm.cab");

			ht.put("P_URLWEBSTART", "http://myServer.myDomain.com/HOB_EA/lib");
			ht.put("P_WS_HREF", "JLaunch.jnlp");
			ht.put("P_WS_JTERM", "HOBLink J-Term");

			if (iClientType == 0)
			{
				if (bHtmlSSL)
					szNewCab = szNewCab + ",HOBssl.cab";
				if (bSSH)
					szNewCab = szNewCab + ",HOBssh.cab";
				if (bIsJTermPrint)
					szNewCab = szNewCab + ",advprint.cab";

				ht.put("P_CABBASE", szNewCab);
			}

			sUrlWebStart = pNdHtml.readString("url_webstart", sDefaultUrlWebStart);
			sFileNameWebStart = pszFiName[1];

			if (iClientType == 2)
			{
				ht.put("P_URLWEBSTART", sUrlWebStart);
				ht.put("P_WS_HREF", sFileNameWebStart);
			}

			int iTmp = 0;
			String str_width = pNdHtml.readString("width_str", "100%");
			if (str_width.length() == 0)
			{
				iTmp = pNdHtml.readInt("width", 600);
				ht.put("P_WIDTH", String.valueOf(iTmp));
			}
			else
				ht.put("P_WIDTH", str_width);
			
			iTmp = pNdHtml.readInt("height", 400);
			ht.put("P_HEIGHT", String.valueOf(iTmp));

			iTmp = pNdHtml.readInt("startup", 0);
			if (iTmp == 0)
				ht.put("P_XXWEBPROFILE", "webprofile");
			else if (iTmp == 2)
			{
				ht.put("P_XXSTARTUP", "startup");
				ht.put("P_STARTUP", pNdHtml.readString("name", "startup.hxml"));
			}

			iTmp = pNdHtml.readInt("user", 0);
			if (iTmp == 2)
			{
				ht.put("P_XXUSERHOME", "userhome");
				ht.put("P_USERHOME", pNdHtml.readString("userhome", ""));
			}

			szHtml = CHM.replace(szHtml, ht);
		} break;

		default:
			Log.ds_log.m_log(null, 1000, "wrong parameter " + iJarType, new Integer(103055), null);
			return(-1);
		}

		byte[] byToSave = null;
		if (pNdHtml.readBool("ascii", true))
		{
			try	{ byToSave = szHtml.getBytes("UTF8"); }
			catch (UnsupportedEncodingException e)
			{
				Log.ds_log.m_log(null, 1000, "UnsupportedEncodingException", new Integer(103839), e);
				byToSave = szHtml.getBytes();
			}
		}
		else
		{
			byToSave = onEBCDIC(szHtml);
			if (byToSave == null)
			{
				MessageDialog.messageBox(this, szMsgTitle, resSOM.getString("\u9544"), 1);
				return(-1);
			}
		}

		if ( ! saveFile(piRet[0], byToSave, pszFiName, iFileMode))
		{
			MessageDialog.messageBox(this, szMsgTitle, resSOM.getString("\u9543") + pszFiName[0], 1);
			return(-1);
		}

		String[] psArgs = new String[1];
		psArgs[0] = ((iClientType == 2) ? "JNLP" : "HTML");

		int iMdbRet = MessageDialog.messageBox(this, szMsgTitle,
			MessageFormat.format(resSOM.getString("\u9552"), (Object[])psArgs), 12);
		if (iMdbRet != 4)
			return(1);

		String szUrl = "";
		if (iClientType == 2)
			szUrl = sUrlWebStart + "/" + sFileNameWebStart;
		else
		{
			szUrl = pszFiName[0];
		
			if (piRet[0] == 2)
			{
				String[] pszTrans = new String[2];

				if (szUrlRemWithoutFiNa == null)
				{
					String szDocBase = null;
					if ( ! bAppl)
					{
						szDocBase = applParent.getDocumentBase().toString();
						int iPos = szDocBase.lastIndexOf("/");
						szDocBase = iPos == -1 ? null : szDocBase.substring(0, iPos + 1);
					}

					if (szDocBase == null)
						szDocBase = "http://myServer.myDomain.com/HOB_EA/";

					szUrlRemWithoutFiNa = szDocBase;
				}

				pszTrans[0] = szUrlRemWithoutFiNa + pszFiName[0];

				piRet[0] = 0;
				try
				{
					DInput dlg = new DInput(this, pszTrans);
					dlg.setModal(true);
					dlg.setVisible(true);
				}
				catch (Exception exc) { Log.ds_log.m_log(null, 1000, "Exception", new Integer(103100), exc); return(1); }

				if (pszTrans[0] == null || pszTrans[1] == null)
					return(1);

				szUrl = pszTrans[0];
				szUrlRemWithoutFiNa = pszTrans[1];
			}
		}

		if (bAppl)
			new DefaultBrowser(szUrl);
		else
		{
			try
			{
				applParent.getAppletContext().showDocument(new URL(szUrl), "_blank");
			}
			catch (Exception eBrw)
			{
				Log.ds_log.m_log(null, 1000, "Exception", new Integer(103101), eBrw);
			}
		}

		return(1);
	}

	private int m_context_to_idx(int inl_context)
	{
		switch (inl_context)
		{
		case 1:	return(0);
		case 2: return(1);
		default:
			MessageDialog.messageBox(this, szMsgTitle, "Invalid context type " + inl_context + " was changed to " + 0, 1);
			return(0);
		}
	}

	private int m_idx_to_context(int inl_idx)
	{
		switch (inl_idx)
		{
		case 0: return(1);
		case 1:	return(2);
		}
		return(-1);
	}

}
