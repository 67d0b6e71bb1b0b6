/*
 * Stand-in for the directory helper of HOB Enterprise Access (hob.hlc.utilc.HlSetUtil, not to be
 * had here), used only by the VPN start rules, which this program never shows.
 */
package hob.hlc.utilc;

import hob.hlc.HlSet;

public class HlSetUtil {
	private HlSet claHlSet;

	public void setReferenceEA(HlSet claHlSet) {
		this.claHlSet = claHlSet;
	}

	/** the ID of the first entry of a "manager of" list */
	public String getID(String szManagerOf) {
		return szManagerOf.split(",")[0].trim();
	}

	/** the type of an ID: 'U' (user) */
	public char getType(String szID) {
		return 'U';
	}
}
