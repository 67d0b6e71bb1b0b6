package hob.tools;

import hob.hlc.DefaultBrowser;
import hob.tools.logging.Log;

import java.applet.Applet;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Common helper methods of the HOB programs: system parameters, files, resources,
 * serialisation of objects to PNodes, text helpers and the help pages.
 */
public class CHM {
	/** install folder, with a trailing separator when set from the working folder */
	public static String m_InstallDir = ".";
	/** home folder of the user */
	public static String m_OurHome = System.getProperty("user.home");
	/** the startup file, set by the argument -s<path> */
	public static String m_StartupFile = "startup.xml";
	private static Applet ds_applet;
	private static PNode ds_startup_pnode;

	public static void setSysParam(String[] pszArgs, Applet dsl_applet) {
		ds_applet = dsl_applet;
		m_OurHome = System.getProperty("user.home");
		if (dsl_applet == null) {
			m_InstallDir = System.getProperty("user.dir") + File.separator;
		}
		for (int i = 0; pszArgs != null && i < pszArgs.length; i++) {
			if (pszArgs[i].startsWith("-s") && pszArgs[i].length() > 2) {
				m_StartupFile = pszArgs[i].substring(2);
			}
		}
	}

	/** writes the public fields of the object, leaving out the values of a fresh instance unless bAll */
	public static void serial(PNode pNd, Object dsl_obj, boolean bAll) throws Exception {
		Object dsl_fresh = dsl_obj.getClass().getDeclaredConstructor().newInstance();
		for (Field dsl_f : m_fields(dsl_obj)) {
			Object dsl_value = dsl_f.get(dsl_obj);
			if (dsl_value != null) {
				Object dsl_def = dsl_f.get(dsl_fresh);
				pNd.writeString(dsl_f.getName(), dsl_value.toString(),
						(bAll || dsl_def == null) ? null : dsl_def.toString());
			}
		}
	}

	/** sets the public fields of the object from the attributes that the node holds */
	public static void deserObj(PNode pNd, Object dsl_obj) throws Exception {
		for (Field dsl_f : m_fields(dsl_obj)) {
			String sValue = pNd.readString(dsl_f.getName(), null);
			if (sValue != null) {
				dsl_f.set(dsl_obj, m_value(dsl_f.getType(), sValue));
			}
		}
	}

	/** a flat vector of records (each names.length elements) to the child nodes "0", "1", ... */
	public static void serStrucVec(PNode pNd, Vector dsl_vec, Class[] pdsTypes, String[] pszNames, boolean bAll) throws Exception {
		pNd.dsg_children.clear();
		for (int iRec = 0; iRec < dsl_vec.size() / pszNames.length; iRec++) {
			PNode dsl_rec = pNd.getNode(String.valueOf(iRec));
			for (int i = 0; i < pszNames.length; i++) {
				Object dsl_value = dsl_vec.elementAt(iRec * pszNames.length + i);
				if (dsl_value != null) {
					dsl_rec.writeString(pszNames[i], dsl_value.toString(), null);
				}
			}
		}
	}

	/** the child nodes back to a flat vector; a missing value is null */
	public static Vector deserStrucVec(PNode pNd, Class[] pdsTypes, String[] pszNames) throws Exception {
		Vector dsl_vec = new Vector();
		for (PNode dsl_rec : pNd.dsg_children) {
			for (int i = 0; i < pszNames.length; i++) {
				String sValue = dsl_rec.readString(pszNames[i], null);
				dsl_vec.addElement(sValue == null ? null : m_value(pdsTypes[i], sValue));
			}
		}
		return dsl_vec;
	}

	private static ArrayList<Field> m_fields(Object dsl_obj) {
		ArrayList<Field> dsl_list = new ArrayList<Field>();
		for (Field dsl_f : dsl_obj.getClass().getFields()) {
			Class<?> dsl_t = dsl_f.getType();
			if (!Modifier.isStatic(dsl_f.getModifiers())
					&& (dsl_t == String.class || dsl_t == int.class || dsl_t == boolean.class)) {
				dsl_list.add(dsl_f);
			}
		}
		return dsl_list;
	}

	private static Object m_value(Class<?> dsl_type, String sValue) throws Exception {
		if (dsl_type == int.class || dsl_type == Integer.class) {
			return Integer.valueOf(sValue.trim());
		} else if (dsl_type == boolean.class || dsl_type == Boolean.class) {
			return Boolean.valueOf(sValue.trim());
		}
		return sValue;
	}

	/** the bytes of the file from iOff, iLen bytes (-1: all); null when it cannot be read */
	public static byte[] getLFile(String szPath, int iOff, int iLen) {
		try {
			byte[] pby = Files.readAllBytes(new File(szPath).toPath());
			int iEnd = (iLen < 0) ? pby.length : Math.min(pby.length, iOff + iLen);
			return java.util.Arrays.copyOfRange(pby, iOff, iEnd);
		} catch (Exception e) {
			return null;
		}
	}

	public static boolean saveLFile(byte[] pby, String szPath, int iOff, int iLen) {
		return saveLFile(pby, szPath, iOff, iLen, false);
	}

	public static boolean saveLFile(byte[] pby, String szPath, int iOff, int iLen, boolean bAppend) {
		try (FileOutputStream dsl_out = new FileOutputStream(szPath, bAppend)) {
			dsl_out.write(pby, iOff, (iLen < 0) ? pby.length - iOff : iLen);
			return true;
		} catch (Exception e) {
			Log.ds_log.m_log(null, 1000, "Cannot write " + szPath, null, e);
			return false;
		}
	}

	public static byte[] getResourceAsByte(Class<?> dsl_class, String szPath) {
		try (InputStream dsl_in = dsl_class.getResourceAsStream(szPath)) {
			return (dsl_in == null) ? null : dsl_in.readAllBytes();
		} catch (Exception e) {
			return null;
		}
	}

	public static Image getResourceImg(Class<?> dsl_class, String szPath) {
		byte[] pby = getResourceAsByte(dsl_class, szPath);
		return (pby == null) ? null : Toolkit.getDefaultToolkit().createImage(pby);
	}

	/** the bundle of the locale (null: the default one), English where that has none */
	public static ResourceBundle getResourceBundle(String szName, Locale dsl_locale) throws MissingResourceException {
		try {
			return ResourceBundle.getBundle(szName, dsl_locale != null ? dsl_locale : Locale.getDefault());
		} catch (MissingResourceException e) {
			return ResourceBundle.getBundle(szName, Locale.ENGLISH);
		}
	}

	/** replaces {0}, {1}, ... of the pattern by the arguments */
	public static String msgFormat(String szPattern, String[] pszArgs) {
		for (int i = 0; i < pszArgs.length; i++) {
			szPattern = szPattern.replace("{" + i + "}", pszArgs[i]);
		}
		return szPattern;
	}

	/** replaces each key of the table by its value */
	public static String replace(String szText, Hashtable dsl_table) {
		for (Object dsl_key : dsl_table.keySet()) {
			szText = szText.replace(dsl_key.toString(), dsl_table.get(dsl_key).toString());
		}
		return szText;
	}

	public static String[] tokenize(String szText, String szDelims) {
		StringTokenizer dsl_tok = new StringTokenizer(szText, szDelims);
		String[] psz = new String[dsl_tok.countTokens()];
		for (int i = 0; i < psz.length; i++) {
			psz[i] = dsl_tok.nextToken();
		}
		return psz;
	}

	/** the value of the token key=value, or null */
	public static String m_read_key_value(String szKey, String[] pszTokens) {
		for (String szToken : pszTokens) {
			if (szToken.startsWith(szKey + "=")) {
				return szToken.substring(szKey.length() + 1);
			}
		}
		return null;
	}

	/** keeps the startup node that was saved to the administrator file */
	public static void set_startup_pnode(PNode pNd) {
		ds_startup_pnode = pNd;
	}

	/** opens the help page: install folder + HELPBASE + file, in the applet through its AppletContext */
	public static void showDoc(ResourceBundle dsl_res, String szFile) {
		String szPath = dsl_res.getString("HELPBASE") + szFile;
		if (ds_applet != null) {
			try {
				ds_applet.getAppletContext().showDocument(new URL(ds_applet.getCodeBase(), szPath), "_blank");
			} catch (Exception e) {
				Log.ds_log.m_log(null, 1000, "Cannot show " + szPath, null, e);
			}
			return;
		}
		new DefaultBrowser(new File(m_InstallDir, szPath).getPath());
	}
}
