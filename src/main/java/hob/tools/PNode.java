/*
 * Holds a tree of named nodes, each with string attributes kept in insertion order and an ordered
 * list of children. The byte constructor looks at the trimmed text: a leading '<' means XML, which
 * it parses with the JDK DOM parser and marks the node with bXML; any other non-empty text is read
 * as HXML. toByteArray() writes the node back in the format that bXML selects, so a file is saved
 * in the format it was loaded from. The encode and read methods recurse through the children, and
 * the escape helpers keep the separators of each format out of names, keys and values.
 */
package hob.tools;

import hob.tools.logging.Log;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A named node with ordered string attributes and ordered child nodes,
 * written and read as HXML or as XML.
 *
 * HXML: {name, then for each attribute a line break, key=value, then the children, then }.
 * The characters \ { } = and line breaks in names, keys and values are escaped with \.
 * XML: <node name="..."> with <attr name="key">value</attr> and the child nodes inside.
 */
public class PNode implements Cloneable {
	/** true: toByteArray() writes XML, else HXML */
	public boolean bXML = false;
	/**
	 * Empty for a node made with new PNode() or parsed from empty text; several children can share
	 * a name, and lookups by name take the first of them.
	 */
	String sName = "";
	/**
	 * A LinkedHashMap keeps the attributes in insertion order, which is the order that encode, XML
	 * output and enumAttrs produce.
	 */
	private LinkedHashMap<String, String> dsg_attrs = new LinkedHashMap<String, String>();
	/**
	 * Package-visible, so CHM.serStrucVec can clear this list and CHM.deserStrucVec can walk it
	 * directly.
	 */
	ArrayList<PNode> dsg_children = new ArrayList<PNode>();

	public PNode() {
	}

	public PNode(byte[] pbyData) {
		String sText = new String(pbyData, StandardCharsets.UTF_8).trim();
		try {
			if (sText.startsWith("<")) {
				DocumentBuilderFactory dsl_factory = DocumentBuilderFactory.newInstance();
				// With this feature set, documents that carry a DOCTYPE declaration are rejected,
				// and the catch below logs the error.
				dsl_factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
				// The parser gets the original bytes rather than the trimmed text, so the XML
				// declaration's encoding is honoured.
				Element dsl_root = dsl_factory.newDocumentBuilder()
						.parse(new ByteArrayInputStream(pbyData)).getDocumentElement();
				m_read_xml(dsl_root);
				bXML = true;
			} else if (sText.length() > 0) {
				m_read_hxml(sText, 0);
			}
		} catch (Exception e) {
			// On a parse error the node keeps whatever had been read before the failure.
			Log.ds_log.m_log(null, 1000, "Cannot parse the node", null, e);
		}
	}

	public void setName(String sName) {
		this.sName = sName;
	}

	public String readString(String sKey, String sDefault) {
		String sValue = dsg_attrs.get(sKey);
		return sValue != null ? sValue : sDefault;
	}

	public int readInt(String sKey, int iDefault) {
		try {
			// A missing key makes get return null and trim throw, so missing and unparsable values
			// both fall back to the default.
			return Integer.parseInt(dsg_attrs.get(sKey).trim());
		} catch (Exception e) {
			return iDefault;
		}
	}

	public boolean readBool(String sKey, boolean bDefault) {
		String sValue = dsg_attrs.get(sKey);
		if (sValue == null) {
			return bDefault;
		}
		// Only "true" and "y" in any case, or "1", count as true; "yes" or "0" give false.
		return sValue.equalsIgnoreCase("true") || sValue.equals("1") || sValue.equalsIgnoreCase("y");
	}

	/** keeps the value unless it equals the default; a null default always keeps it */
	public void writeString(String sKey, String sValue, String sDefault) {
		// A null value also removes the key, and writeInt("port", 3389, 3389) removes "port"
		// because both sides become "3389".
		if (sValue == null || (sDefault != null && sValue.equals(sDefault))) {
			dsg_attrs.remove(sKey);
		} else {
			dsg_attrs.put(sKey, sValue);
		}
	}

	public void writeInt(String sKey, int iValue, int iDefault) {
		writeString(sKey, String.valueOf(iValue), String.valueOf(iDefault));
	}

	public void writeBool(String sKey, boolean bValue, boolean bDefault) {
		writeString(sKey, String.valueOf(bValue), String.valueOf(bDefault));
	}

	/** the child of that name, created when missing */
	public PNode getNode(String sChild) {
		PNode dsl_child = getExistingChild(sChild);
		if (dsl_child == null) {
			dsl_child = new PNode();
			dsl_child.sName = sChild;
			dsg_children.add(dsl_child);
		}
		return dsl_child;
	}

	public PNode getExistingChild(String sChild) {
		for (PNode dsl_child : dsg_children) {
			if (dsl_child.sName.equals(sChild)) {
				return dsl_child;
			}
		}
		return null;
	}

	/** adds the node as child, in place of a child of the same name */
	public void addNode(PNode dsl_node) {
		for (int i = 0; i < dsg_children.size(); i++) {
			if (dsg_children.get(i).sName.equals(dsl_node.sName)) {
				// The new node takes the old child's position, so the order of the children stays
				// the same.
				dsg_children.set(i, dsl_node);
				return;
			}
		}
		dsg_children.add(dsl_node);
	}

	public void delNode(String sChild) {
		// When no child has that name, remove(null) finds nothing to remove and the list is
		// unchanged.
		dsg_children.remove(getExistingChild(sChild));
	}

	public int getAttrCount() {
		return dsg_attrs.size();
	}

	/** the attribute names in insertion order */
	public Enumeration<String> enumAttrs() {
		// The names are copied to a new list, so the enumeration is not affected if attributes are
		// written while it runs.
		return Collections.enumeration(new ArrayList<String>(dsg_attrs.keySet()));
	}

	@Override
	public Object clone() {
		PNode dsl_copy = new PNode();
		dsl_copy.bXML = bXML;
		dsl_copy.sName = sName;
		dsl_copy.dsg_attrs.putAll(dsg_attrs);
		for (PNode dsl_child : dsg_children) {
			// Children are cloned recursively, so editing the copy's subtree leaves this node
			// untouched.
			dsl_copy.dsg_children.add((PNode) dsl_child.clone());
		}
		return dsl_copy;
	}

	/** the HXML text */
	public String encode() {
		// A raw line break appears only in front of an attribute or child, because m_escape writes
		// name line breaks as \n; HelperAWT.isPNodeEmpty depends on this.
		StringBuilder dsl_sb = new StringBuilder("{").append(m_escape(sName));
		for (String sKey : dsg_attrs.keySet()) {
			dsl_sb.append('\n').append(m_escape(sKey)).append('=').append(m_escape(dsg_attrs.get(sKey)));
		}
		for (PNode dsl_child : dsg_children) {
			dsl_sb.append('\n').append(dsl_child.encode());
		}
		return dsl_sb.append('}').toString();
	}

	/** the XML text */
	public String encodeXML() {
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + m_xml_node() + "\n";
	}

	public byte[] toByteArray() {
		return (bXML ? encodeXML() : encode()).getBytes(StandardCharsets.UTF_8);
	}

	private String m_xml_node() {
		StringBuilder dsl_sb = new StringBuilder("<node name=\"").append(m_xml_escape(sName, true)).append("\">");
		for (String sKey : dsg_attrs.keySet()) {
			dsl_sb.append("\n<attr name=\"").append(m_xml_escape(sKey, true)).append("\">")
					.append(m_xml_escape(dsg_attrs.get(sKey), false)).append("</attr>");
		}
		for (PNode dsl_child : dsg_children) {
			dsl_sb.append('\n').append(dsl_child.m_xml_node());
		}
		return dsl_sb.append("\n</node>").toString();
	}

	private void m_read_xml(Element dsl_elem) {
		sName = dsl_elem.getAttribute("name");
		for (Node dsl_n = dsl_elem.getFirstChild(); dsl_n != null; dsl_n = dsl_n.getNextSibling()) {
			if (dsl_n instanceof Element) {
				Element dsl_child = (Element) dsl_n;
				if (dsl_child.getTagName().equals("attr")) {
					// A missing name attribute gives an empty key, since DOM getAttribute returns
					// "" when the attribute is absent.
					dsg_attrs.put(dsl_child.getAttribute("name"), dsl_child.getTextContent());
				} else {
					// Any element that is not an attr becomes a child node, whatever its tag; text
					// between the elements is ignored.
					PNode dsl_node = new PNode();
					dsl_node.m_read_xml(dsl_child);
					dsg_children.add(dsl_node);
				}
			}
		}
	}

	/** reads the node that starts at iPos ('{'), returns the position behind its '}' */
	private int m_read_hxml(String sText, int iPos) {
		if (sText.charAt(iPos) != '{') {
			throw new IllegalArgumentException("HXML: '{' expected at " + iPos);
		}
		StringBuilder dsl_sb = new StringBuilder();
		// Example: "{a\nk=v\n{b}}" gives the name "a", which ends at the line break at index 2.
		iPos = m_unescape(sText, iPos + 1, dsl_sb, false);
		sName = dsl_sb.toString();
		while (sText.charAt(iPos) != '}') {
			// In the example the line break at 2 is skipped, 'k' starts an attribute, the key ends
			// at '=' (4) and the value "v" ends at the line break at 6; after that break, index 7
			// holds '{', which starts child "b".
			iPos++; // the separator
			if (sText.charAt(iPos) == '{') {
				PNode dsl_child = new PNode();
				iPos = dsl_child.m_read_hxml(sText, iPos);
				dsg_children.add(dsl_child);
			} else {
				StringBuilder dsl_key = new StringBuilder();
				iPos = m_unescape(sText, iPos, dsl_key, true);
				if (sText.charAt(iPos) != '=') {
					throw new IllegalArgumentException("HXML: '=' expected at " + iPos);
				}
				StringBuilder dsl_value = new StringBuilder();
				iPos = m_unescape(sText, iPos + 1, dsl_value, false);
				dsg_attrs.put(dsl_key.toString(), dsl_value.toString());
			}
		}
		// Child "b" stops at its '}' at 9 and returns 10; the outer loop then meets '}' at 10 and
		// returns 11.
		return iPos + 1;
	}

	/** reads up to an unescaped line break, '}' (or '=' in a key), returns that position */
	private static int m_unescape(String sText, int iPos, StringBuilder dsl_sb, boolean bKey) {
		while (true) {
			char chr = sText.charAt(iPos);
			if (chr == '\n' || chr == '}' || (bKey && chr == '=')) {
				return iPos;
			}
			if (chr == '\\') {
				// Only \n and \r have special meanings; any other escaped character, such as \{ or
				// \=, is taken literally.
				chr = sText.charAt(++iPos);
				chr = (chr == 'n') ? '\n' : (chr == 'r') ? '\r' : chr;
			}
			dsl_sb.append(chr);
			iPos++;
		}
	}

	private static String m_escape(String sText) {
		StringBuilder dsl_sb = new StringBuilder();
		for (char chr : sText.toCharArray()) {
			switch (chr) {
			case '\n': dsl_sb.append("\\n"); break;
			case '\r': dsl_sb.append("\\r"); break;
			case '\\': case '{': case '}': case '=': dsl_sb.append('\\').append(chr); break;
			default: dsl_sb.append(chr);
			}
		}
		return dsl_sb.toString();
	}

	private static String m_xml_escape(String sText, boolean bAttr) {
		StringBuilder dsl_sb = new StringBuilder();
		for (char chr : sText.toCharArray()) {
			switch (chr) {
			case '&': dsl_sb.append("&amp;"); break;
			case '<': dsl_sb.append("&lt;"); break;
			case '>': dsl_sb.append("&gt;"); break;
			case '"': dsl_sb.append("&quot;"); break;
			case '\r': dsl_sb.append("&#13;"); break;
			// In attributes, line breaks and tabs become character references, because XML
			// attribute normalisation would otherwise turn them into spaces; inside element text
			// they stay as they are.
			case '\n': dsl_sb.append(bAttr ? "&#10;" : "\n"); break;
			case '\t': dsl_sb.append(bAttr ? "&#9;" : "\t"); break;
			default: dsl_sb.append(chr);
			}
		}
		return dsl_sb.toString();
	}
}
