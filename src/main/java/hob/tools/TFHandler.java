package hob.tools;

import java.awt.TextField;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Limits what can be typed into a TextField: type 0 any text, 1 digits only; at most iMaxLen characters.
 */
public class TFHandler {
	public static void register(final TextField txt, final int iType, final int iMaxLen) {
		txt.addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent e) {
				char chr = e.getKeyChar();
				if (Character.isISOControl(chr)) {
					return;
				}
				if ((iType == 1 && !Character.isDigit(chr))
						|| (txt.getText().length() - txt.getSelectedText().length() >= iMaxLen)) {
					e.consume();
				}
			}
		});
	}
}
