/*
 * Stand-in for the logon to HOB Enterprise Access (hob.hlc.HlSetsvc, not to be had here):
 * the EA server is the folder named by the setting -Dhob.ea.root=<folder>.
 */
package hob.hlc;

import hob.tools.PNode;

import java.applet.Applet;
import java.awt.Frame;
import java.io.File;

public class HlSetsvc {
	/** connects to the EA folder: puts the connection in out[0] and returns the logon answer */
	public static PNode hConnect(Frame dsl_frame, Applet dsl_applet, Object dsl_ctx, PNode pNdLogon, HlSet[] pclaOut) throws Exception {
		String szRoot = System.getProperty("hob.ea.root");
		if (szRoot == null) {
			throw new Exception("no EA server set (-Dhob.ea.root=<folder>)");
		}
		File dsl_root = new File(szRoot);
		if (!dsl_root.isDirectory()) {
			throw new Exception("EA server folder not found: " + szRoot);
		}
		pclaOut[0] = new HlSet(dsl_root);
		PNode pNdRet = new PNode();
		pNdRet.writeInt("conncnfps", 5, 0);
		pNdRet.writeBool("issuperadmin", true, false);
		pNdRet.writeString("ishostip", "localhost", null);
		return pNdRet;
	}

	public static void hDisconnect(HlSet claHlSet) {
	}
}
