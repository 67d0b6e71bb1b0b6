/*
 * Stand-in for the HOBLink J-Term plug-in (hob.comm.DSSUP, not to be had here): an empty marker
 * class; FrmEditStartup.getInstalledPlugins(PLUGIN_JTERM) finds it and offers the J-Term Options
 * tab, the WSP/HTTP Proxies tab and Create > HTML / Java Web Start Pages.
 */
package hob.comm;

public class DSSUP {
}
