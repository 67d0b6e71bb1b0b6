package hob.tools;

import java.awt.TextField;

/**
 * Checks of input fields.
 */
public class ProveAid {
	/** throws an Exception with a readable message unless the field is empty or holds an integer from iMin to iMax */
	public static void proveIntFld(TextField txt, int iMin, int iMax) throws Exception {
		if (txt.getText().trim().length() == 0) {
			return;
		}
		int i;
		try {
			i = Integer.parseInt(txt.getText().trim());
		} catch (NumberFormatException e) {
			throw new Exception("\"" + txt.getText() + "\" is not a number.");
		}
		if (i < iMin || i > iMax) {
			throw new Exception("The value " + i + " must be from " + iMin + " to " + iMax + ".");
		}
	}
}
