package hob.hlc;

import hob.tools.logging.Log;

import java.awt.Desktop;
import java.net.URI;

/**
 * Opens a URL or a local file in the default browser of the system.
 */
public class DefaultBrowser {
	public DefaultBrowser(String szUrl) {
		try {
			URI dsl_uri = (szUrl.indexOf(":/") > 1) ? new URI(szUrl) : new java.io.File(szUrl).toURI();
			if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
				Desktop.getDesktop().browse(dsl_uri);
			} else {
				Runtime.getRuntime().exec(new String[] { "xdg-open", dsl_uri.toString() });
			}
		} catch (Exception e) {
			Log.ds_log.m_log(null, 1000, "Cannot open the browser for " + szUrl, null, e);
		}
	}
}
