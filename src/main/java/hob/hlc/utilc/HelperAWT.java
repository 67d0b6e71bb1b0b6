package hob.hlc.utilc;

import hob.tools.CHM;
import hob.tools.HobContext;
import hob.tools.PNode;
import hob.tools.logging.Log;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Toolkit;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Properties;

/**
 * AWT and other helper methods of the HOB programs.
 */
public class HelperAWT {

	public static void centerCompToScreen(Component dsl_comp) {
		Dimension dsl_screen = Toolkit.getDefaultToolkit().getScreenSize();
		// Math.max keeps the top left corner on the screen when the component is bigger than the
		// screen. For example, a width of 2000 on a 1920 screen gives -40, which becomes 0.
		dsl_comp.setLocation(Math.max(0, (dsl_screen.width - dsl_comp.getWidth()) / 2),
				Math.max(0, (dsl_screen.height - dsl_comp.getHeight()) / 2));
	}

	/** the array without its null elements */
	public static String[] compressStringArray(String[] psz) {
		// A null array throws NullPointerException. The kept elements stay in their order.
		ArrayList<String> dsl_list = new ArrayList<String>();
		for (String sz : psz) {
			if (sz != null) {
				dsl_list.add(sz);
			}
		}
		return dsl_list.toArray(new String[0]);
	}

	/** the name without its file ending */
	public static String cutOffEnding(String szName) {
		int iDot = szName.lastIndexOf('.');
		// The dot counts only after the last / or \, so "a.b/c" stays whole and "dir/f.xml"
		// becomes "dir/f".
		return (iDot > Math.max(szName.lastIndexOf('/'), szName.lastIndexOf('\\'))) ? szName.substring(0, iDot) : szName;
	}

	/**
	 * A FileDialog: t[0] title, t[1] folder, t[4] file; sets t[3] to the folder and t[5] to the file chosen.
	 * Returns the full path, or null when cancelled.
	 */
	public static String fileDialog(Frame dsl_frame, int iMode, String[] psz) {
		// The array needs at least six elements; t[2] is neither read nor written.
		FileDialog dsl_dlg = new FileDialog(dsl_frame, psz[0], iMode);
		dsl_dlg.setDirectory(psz[1]);
		dsl_dlg.setFile(psz[4]);
		dsl_dlg.setVisible(true);
		// A null file means Cancel, and t[3] and t[5] are then left unchanged.
		if (dsl_dlg.getFile() == null) {
			return null;
		}
		psz[3] = dsl_dlg.getDirectory();
		psz[5] = dsl_dlg.getFile();
		return psz[3] + psz[5];
	}

	/** the startup file as node, null when it cannot be read */
	public static PNode getFileAsPnode(String szPath) {
		byte[] pby = CHM.getLFile(szPath, 0, -1);
		return (pby == null) ? null : new PNode(pby);
	}

	/** the file at the path relative to the codebase of the applet, null when it cannot be read */
	public static PNode getFiFromWebAsPnode(String szPath) {
		Applet dsl_applet = (Applet) HobContext.getFeature("applet");
		// The leading slash is removed so the path resolves below the codebase, not at the root of
		// its host.
		try (InputStream dsl_in = new URL(dsl_applet.getCodeBase(), szPath.replaceFirst("^/", "")).openStream()) {
			return new PNode(dsl_in.readAllBytes());
		} catch (Exception e) {
			Log.ds_log.m_log(null, 900, "Cannot read " + szPath + " from the codebase", null, e);
			return null;
		}
	}

	/** the value of the key in the properties text */
	public static String getPropertyValue(Object dsl_ctx, byte[] pbyProps, String szKey, String szDefault) throws Exception {
		Properties dsl_props = new Properties();
		// Properties.load reads the bytes as ISO-8859-1.
		dsl_props.load(new ByteArrayInputStream(pbyProps));
		return dsl_props.getProperty(szKey, szDefault);
	}

	public static String getStrVersion(int iBuild) {
		return "2.1." + iBuild;
	}

	/** true for a dotted IPv4 address whose number (a*10^9 + b*10^6 + c*10^3 + d) lies in the range */
	public static boolean isIPValidAndInRange(String szIP, long lMin, long lMax) {
		// The limit -1 keeps trailing empty parts, so "1.2.3.4." gives five parts and is refused.
		String[] psz = szIP.trim().split("\\.", -1);
		if (psz.length != 4) {
			return false;
		}
		long lValue = 0;
		for (String sz : psz) {
			if (!m_is_str_to_int_valid(sz, "0", "255", null)) {
				return false;
			}
			lValue = lValue * 1000 + Integer.parseInt(sz.trim());
		}
		return lValue >= lMin && lValue <= lMax;
	}

	/** true when the node is null or holds neither attributes nor children */
	public static boolean isPNodeEmpty(PNode pNd, boolean bRecursive) {
		// Escaping turns every line break in a name into "\n", so the encoded text holds a raw
		// line break only when there is an attribute or a child.
		return pNd == null || pNd.encode().indexOf('\n') < 0;
	}

	/** true when the text is an integer within the bounds (null: open), or equals the exception */
	public static boolean m_is_str_to_int_valid(String sz, String szMin, String szMax, String szExcept) {
		// The exception is compared before parsing, so a non-numeric exception value is accepted.
		// Bounds that cannot be parsed make the result false.
		if (szExcept != null && szExcept.equals(sz)) {
			return true;
		}
		try {
			int i = Integer.parseInt(sz.trim());
			return (szMin == null || i >= Integer.parseInt(szMin)) && (szMax == null || i <= Integer.parseInt(szMax));
		} catch (Exception e) {
			return false;
		}
	}

	public static void quicksort(String[] psz, int iLow, int iHigh) {
		if (iLow < iHigh) {
			// iHigh is inclusive and the end index of Arrays.sort is exclusive, hence the +1. Null
			// elements throw.
			Arrays.sort(psz, iLow, iHigh + 1);
		}
	}
}
