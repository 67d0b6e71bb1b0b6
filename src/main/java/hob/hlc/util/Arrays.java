package hob.hlc.util;

/**
 * The key attributes of the LDAP server types, each in the order:
 * user object class, group object class, membership attribute, member attribute,
 * user prefix, insert object class ("Y"/"N"), group member attribute.
 */
public class Arrays {
	/** IBM Tivoli Directory Server */
	public static final String[] LDAPCOD_SYSGENIBM = { "inetOrgPerson", "groupOfUniqueNames", "ibm-allGroups", "uniqueMember", "cn", "Y", "uniqueMember" };
	/** Microsoft Active Directory */
	public static final String[] LDAPCOD_SYSGENMSA = { "user", "group", "memberOf", "member", "cn", "N", "member" };
	/** Netscape / Sun ONE Directory Server */
	public static final String[] LDAPCOD_SYSGENNSC = { "inetOrgPerson", "groupOfUniqueNames", "nsRoleDN", "uniqueMember", "uid", "Y", "uniqueMember" };
	/** Novell eDirectory */
	public static final String[] LDAPCOD_SYSGENNOV = { "inetOrgPerson", "groupOfNames", "groupMembership", "member", "cn", "Y", "member" };
	/** Siemens DirX */
	public static final String[] LDAPCOD_SYSGENSIE = { "inetOrgPerson", "groupOfNames", "", "member", "cn", "Y", "member" };
	/** OpenLDAP */
	public static final String[] LDAPCOD_SYSGENOPEN = { "inetOrgPerson", "groupOfNames", "", "member", "uid", "Y", "member" };
	/** Generic LDAP server (user defined) */
	public static final String[] LDAPCOD_SYSGENGEN = { "person", "groupOfUniqueNames", "", "uniqueMember", "cn", "Y", "uniqueMember" };
	/** OpenDS */
	public static final String[] LDAPCOD_SYS_OPENDS = { "inetOrgPerson", "groupOfUniqueNames", "isMemberOf", "uniqueMember", "uid", "Y", "uniqueMember" };
	/** OpenDJ */
	public static final String[] LDAPCOD_SYS_OPENDJ = { "inetOrgPerson", "groupOfUniqueNames", "isMemberOf", "uniqueMember", "uid", "Y", "uniqueMember" };
}
