package hob.tools;

import java.util.Hashtable;

/**
 * Process-wide features shared between the HOB classes (for example the applet).
 */
public class HobContext {
	private static Hashtable<String, Object> dss_features = new Hashtable<String, Object>();

	public static void setFeature(String sName, Object dsl_value) {
		dss_features.put(sName, dsl_value);
	}

	public static Object getFeature(String sName) {
		return dss_features.get(sName);
	}
}
