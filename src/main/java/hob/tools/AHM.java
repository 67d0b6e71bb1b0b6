package hob.tools;

import java.awt.Component;
import java.awt.Frame;

import hob.hlc.utilc.HelperAWT;

/**
 * AWT helper methods.
 */
public class AHM {
	/** the Frame that holds the component (or is it), null for null */
	public static Frame getNearestFrame(Component dsl_comp) {
		while (dsl_comp != null && !(dsl_comp instanceof Frame)) {
			dsl_comp = dsl_comp.getParent();
		}
		return (Frame) dsl_comp;
	}

	public static void centerComponent(Component dsl_comp) {
		HelperAWT.centerCompToScreen(dsl_comp);
	}
}
