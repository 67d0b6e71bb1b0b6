package hob.hlc.util;

/**
 * The key attributes of the LDAP server types, each in the order:
 * user object class, group object class, member attribute (of the group), membership
 * attribute (of the user), user prefix, insert object class ("Y"/"N"), group member attribute.
 */
public class Arrays {
	/** IBM Tivoli Directory Server */
	public static final String[] LDAPCOD_SYSGENIBM = { "inetOrgPerson", "groupOfUniqueNames", "uniqueMember", "ibm-allGroups", "cn", "Y", "uniqueMember" };
	/** Microsoft Active Directory */
	public static final String[] LDAPCOD_SYSGENMSA = { "user", "group", "member", "memberOf", "cn", "N", "member" };
	/** Netscape / Sun ONE Directory Server */
	public static final String[] LDAPCOD_SYSGENNSC = { "inetOrgPerson", "groupOfUniqueNames", "uniqueMember", "nsRoleDN", "uid", "Y", "uniqueMember" };
	/** Novell eDirectory */
	public static final String[] LDAPCOD_SYSGENNOV = { "inetOrgPerson", "groupOfNames", "member", "groupMembership", "cn", "Y", "member" };
	/** Siemens DirX */
	public static final String[] LDAPCOD_SYSGENSIE = { "inetOrgPerson", "groupOfNames", "member", "", "cn", "Y", "member" };
	/** OpenLDAP */
	public static final String[] LDAPCOD_SYSGENOPEN = { "inetOrgPerson", "groupOfNames", "member", "", "uid", "Y", "member" };
	/** Generic LDAP server (user defined) */
	public static final String[] LDAPCOD_SYSGENGEN = { "person", "groupOfUniqueNames", "uniqueMember", "", "cn", "Y", "uniqueMember" };
	/** OpenDS */
	public static final String[] LDAPCOD_SYS_OPENDS = { "inetOrgPerson", "groupOfUniqueNames", "uniqueMember", "isMemberOf", "uid", "Y", "uniqueMember" };
	/** OpenDJ */
	public static final String[] LDAPCOD_SYS_OPENDJ = { "inetOrgPerson", "groupOfUniqueNames", "uniqueMember", "isMemberOf", "uid", "Y", "uniqueMember" };
}
