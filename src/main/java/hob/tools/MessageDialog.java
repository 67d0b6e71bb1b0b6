package hob.tools;

import hob.hlc.utilc.HelperAWT;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * The modal message box of the HOB programs. Styles: 1 OK, 12 Yes/No, 14 Yes/No/Cancel.
 * Returns the button pressed: 1 OK, 2 Cancel, 4 Yes, 8 No.
 */
public class MessageDialog {
	public static final int OK = 1, CANCEL = 2, YES = 4, NO = 8;

	public static int messageBox(Window dsl_owner, String szTitle, String szText, int iStyle) {
		final Dialog dsl_dlg = new Dialog(dsl_owner, szTitle, Dialog.ModalityType.APPLICATION_MODAL);
		final int[] piRet = new int[1];
		Panel dsl_text = new Panel(new GridLayout(0, 1));
		for (String szLine : szText.split("\n")) {
			dsl_text.add(new Label(szLine));
		}
		Panel dsl_buttons = new Panel(new FlowLayout(FlowLayout.CENTER));
		int iButtons = (iStyle == 12) ? YES | NO : (iStyle == 14) ? YES | NO | CANCEL : OK;
		String[] pszLabels = { "OK", "Cancel", "Yes", "No" };
		for (final int iCode : new int[] { YES, NO, OK, CANCEL }) {
			if ((iButtons & iCode) != 0) {
				Button dsl_b = new Button(pszLabels[Integer.numberOfTrailingZeros(iCode)]);
				dsl_b.addActionListener(e -> {
					piRet[0] = iCode;
					dsl_dlg.dispose();
				});
				dsl_buttons.add(dsl_b);
			}
		}
		piRet[0] = ((iButtons & CANCEL) != 0) ? CANCEL : ((iButtons & NO) != 0) ? NO : OK;
		dsl_dlg.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				dsl_dlg.dispose();
			}
		});
		dsl_dlg.add(dsl_text, BorderLayout.CENTER);
		dsl_dlg.add(dsl_buttons, BorderLayout.SOUTH);
		dsl_dlg.pack();
		HelperAWT.centerCompToScreen(dsl_dlg);
		dsl_dlg.setVisible(true);
		return piRet[0];
	}
}
