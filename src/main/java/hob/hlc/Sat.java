package hob.hlc;

import hob.tools.PNode;

import java.awt.Frame;
import java.util.Hashtable;

/**
 * The configuration entry of a plug-in (the VPN start rules), loaded by name.
 */
public interface Sat {
	/**
	 * The one operation of an entry: set it up under the given parent frame.
	 */
	void cfg(Frame dsl_parent, String sID, Character dsl_type, HlSet claHlSet, PNode pNdConn, Hashtable<String, Integer> htTrans);
}
