/*
 * Puts one message pattern into the bundle; {0} receives the field's name.
 */
package hob.hlc.admin.res;

import hob.tools.HashtableResourceBundle;

public class RcPA extends HashtableResourceBundle {
	@Override
	protected final void getContents() {
		 put ("\u1209",  "The field \"{0}\" must be filled in.");
	}
}
