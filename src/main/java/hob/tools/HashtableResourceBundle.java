package hob.tools;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

/**
 * A resource bundle whose subclasses fill it with put(key, value) in getContents();
 * the bundle fills itself once, on the first lookup.
 */
public abstract class HashtableResourceBundle extends ResourceBundle {
	private Hashtable<String, Object> dsg_table;

	protected abstract void getContents();

	protected void put(String sKey, Object dsl_value) {
		dsg_table.put(sKey, dsl_value);
	}

	private synchronized Hashtable<String, Object> m_table() {
		if (dsg_table == null) {
			dsg_table = new Hashtable<String, Object>();
			getContents();
		}
		return dsg_table;
	}

	@Override
	protected Object handleGetObject(String sKey) {
		return m_table().get(sKey);
	}

	@Override
	public Enumeration<String> getKeys() {
		return m_table().keys();
	}
}
