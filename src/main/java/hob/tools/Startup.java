/*
 * Holds one startup profile as public instance fields, each initialised to its default. CHM.serial
 * and CHM.deserObj handle only the non-static String, int and boolean fields, each stored under
 * its own field name, so renaming a field changes the stored attribute name. serial builds a fresh
 * Startup through the implicit no-argument constructor to get the defaults it compares against.
 * The Vector vWSPSrvList is not among the fields those two methods handle.
 */
package hob.tools;

import java.util.Vector;

/**
 * The settings of one startup file of the HOB clients, with their defaults.
 * CHM.serial / CHM.deserObj write and read the public fields as attributes.
 */
public class Startup {
	// Logon
	public String user = "guest";
	public String password = "";
	/**
	 * Boolean fields are read back through Boolean.valueOf on the trimmed text, so any text other
	 * than "true" (in any letter case) becomes false.
	 */
	public boolean sso = false;
	public boolean computername = false;
	public boolean userfromurl = false;
	public boolean sysuser = false;
	public boolean savepw = false;
	public String context = "";
	public String managerof = "";
	// Options
	public boolean showadv = false;
	public boolean showsavpw = false;
	public boolean autologon = false;
	public boolean localconfig = true;
	public boolean showpwchange = true;
	public boolean silent = false;
	/**
	 * Int fields are read back through Integer.valueOf on the trimmed text, so a stored value that
	 * is not a number makes deserObj throw.
	 */
	public int load_cert_appl = 0;
	public int failsave = 0;
	public String failsavename = "";
	public int dotrace = 0;
	public String tcptrace = "";
	public boolean writeenable = true;
	public boolean hxml_format = false;
	public int writeto = 0;
	public String kerb5_realm = "";
	public String kerb5_kdc = "";
	public int kerb5_state = 0;
	// Connection
	public int ctype = 1;
	public String basepath = ".";
	public boolean splittdatabase = false;
	public boolean toweb = false;
	public String hostip1 = "";
	public String hostip2 = "";
	public int port = 13270;
	public int timeout = 300;
	public boolean secure = false;
	public boolean searchps = false;
	public String mucastgrp = "228.72.79.66";
	public int mucastttl = 1;
	public String weburl = "";
	public boolean web_do_auth = false;
	// LDAP
	public int ldapport = 389;
	public String ldaproot = "";
	public int inherit = 3;
	public String ldapgroupDN = "";
	public int ldaptimeout = 300;
	public int srvtype = 2;
	public boolean ldapuserdefined = false;
	public String ldapkeyuser = "person";
	public String ldapkeygroup = "groupofuniquenames";
	public String ldapkeymembership = "uniquemember";
	public String ldapkeymember = "";
	public String ldapuserprefix = "";
	public boolean ldapinsertoc = true;
	public String ldapgroupmemberattr = "";
	public String ldapsearchuser = "";
	public String ldapsearchuserpw = "";
	public String ldapsearchuserstart = "";
	public String ldapsearchattr = "";
	// Management
	public int metstatus = 0;
	public String metip = "";
	public int metport = 13270;
	public int mgnt_own_port = 13274;
	public int own_port = 13272;
	public boolean enable_remote_mgnt = false;
	// J-Term options
	public int Mode = 1;
	public boolean hllapihidesess = false;
	public boolean run_once = false;
	public boolean sm_viewbtn_visible = false;
	public int sm_views_mode = 0;
	// WSP / HTTP proxies
	public int mode_srv_detect = 0;
	public int conf_wsp = 0;
	public int http_proxy_state = 0;
	public boolean http_proxy = false;
	public boolean http_proxy_file = false;
	public String http_proxy_ip = "";
	public int http_proxy_port = 8080;
	/** host (String), port (Integer), host, port, ... */
	public Vector vWSPSrvList = new Vector();
	// SSL
	public boolean use_javaSSL = false;
	public boolean use_MS_keystore = false;
	public int user_keystore = 0;
	public int pkcs11_library_type = 0;
	public int action_untrusted_cert = 0;

	/**
	 * serial writes every field that is not null, so this empty default is still written.
	 */
	public String timestamp = "";
}
