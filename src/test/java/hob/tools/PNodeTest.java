/*
 * Checks that settings survive conversion to a PNode and back to bytes in both forms, XML and
 * HXML, chosen by bXML before toByteArray. The helpers serialise and deserialise mirror each
 * other: CHM handles the plain fields, and a separate struct-vector pass handles the WSP server
 * list under the node SrvListWSP. The last test checks that values equal to their defaults are not
 * stored.
 */
package hob.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;

import org.junit.Test;

/** The data layer as FrmEditStartup uses it: Startup to PNode, XML and HXML, and back. */
public class PNodeTest {

	private static PNode serialise(Startup su) throws Exception {
		PNode pNd = new PNode();
		CHM.serial(pNd, su, false);
		// The vector is flat, and the Class and name arrays give the repeating pattern: a String
		// host, then an Integer port, as the test fills it below.
		CHM.serStrucVec(pNd.getNode("SrvListWSP"), su.vWSPSrvList, new Class[] { String.class, Integer.class }, new String[] { "host", "port" }, false);
		return pNd;
	}

	private static Startup deserialise(PNode pNd) throws Exception {
		Startup su = new Startup();
		CHM.deserObj(pNd, su);
		su.vWSPSrvList = CHM.deserStrucVec(pNd.getNode("SrvListWSP"), new Class[] { String.class, Integer.class }, new String[] { "host", "port" });
		return su;
	}

	@Test
	public void startupRoundTripsThroughXmlAndHxml() throws Exception {
		Startup su = new Startup();
		su.user = "anna";
		su.ctype = 3;
		su.ldaproot = "dc=example,dc=com";
		su.secure = true;
		su.localconfig = false;
		su.timeout = 0;
		// Quotes, angle brackets, an ampersand, braces, a newline and an equals sign test the
		// escaping of both forms.
		su.failsavename = "a \"quoted\" <name> & {braces}\nsecond line=x";
		su.vWSPSrvList.add("wsp1.example.com");
		su.vWSPSrvList.add(Integer.valueOf(13270));
		su.vWSPSrvList.add("wsp2");
		su.vWSPSrvList.add(Integer.valueOf(8080));
		for (boolean bXML : new boolean[] { true, false }) {
			PNode pNd = serialise(su);
			pNd.bXML = bXML;
			Startup suBack = deserialise(new PNode(pNd.toByteArray()));
			// Every public field of Startup is compared by reflection, so no field can be skipped
			// by the round trip without a failure naming it and the form.
			for (Field f : Startup.class.getFields()) {
				assertEquals(f.getName() + (bXML ? " (XML)" : " (HXML)"), f.get(su), f.get(suBack));
			}
		}
	}

	@Test
	public void digitNamesAndAnyValueSurviveBothForms() {
		PNode pNd = new PNode();
		pNd.setName("SOM-settings");
		String sOdd = "'\"<&>=}{\\ \r\n\ttail";
		// Node names made of digits, and a value holding quotes, backslash, CR, LF and tab, must
		// come back unchanged.
		pNd.getNode("0").writeString("7", sOdd, null);
		pNd.getNode("1").getNode("x=y").writeString("k{}", "", null);
		for (boolean bXML : new boolean[] { true, false }) {
			pNd.bXML = bXML;
			PNode pNdBack = new PNode(pNd.toByteArray());
			assertEquals(sOdd, pNdBack.getExistingChild("0").readString("7", null));
			assertEquals("", pNdBack.getNode("1").getNode("x=y").readString("k{}", null));
			// Equal encodings of both trees show that the round trip added or lost nothing beyond
			// the two values read back.
			assertEquals(pNd.encode(), pNdBack.encode());
		}
	}

	@Test
	public void valueEqualToDefaultIsLeftOut() throws Exception {
		PNode pNd = new PNode();
		// Each write takes the value and then the default; because they are equal in these three
		// calls, no attribute is stored.
		pNd.writeBool("savepw", false, false);
		pNd.writeInt("port", 13270, 13270);
		pNd.writeString("user", "guest", "guest");
		assertEquals(0, pNd.getAttrCount());
		// The default differs by a trailing space, so "guest" is stored.
		pNd.writeString("user", "guest", "guest ");
		assertEquals("guest", pNd.readString("user", null));
		// Writing a value equal to the default again removes the stored one; it is not merely left
		// as it was.
		pNd.writeString("user", "guest", "guest");
		assertNull(pNd.readString("user", null));
		// A new Startup holds only defaults, so serial stores no attribute on the top node.
		assertEquals(0, serialise(new Startup()).getAttrCount());
	}
}
