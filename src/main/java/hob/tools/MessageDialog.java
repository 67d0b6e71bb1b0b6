/*
 * messageBox builds a fresh Dialog, shows it modally and returns iRet once the dialog has been
 * disposed. The MessageDialog instance is the listener for both the buttons and the window. Labels
 * map to return codes by their index in pszLabels, code = 1 << index.
 */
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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Arrays;

/**
 * The modal message box of the HOB programs. Styles: 1 OK, 12 Yes/No, 14 Yes/No/Cancel.
 * Returns the button pressed: 1 OK, 2 Cancel, 4 Yes, 8 No.
 */
public class MessageDialog implements ActionListener, WindowListener {
	public static final int OK = 1, CANCEL = 2, YES = 4, NO = 8;
	/** the button labels, each at the bit of its return value */
	private static final String[] pszLabels = { "OK", "Cancel", "Yes", "No" };
	private Dialog dsg_dlg;
	private int iRet;

	public static int messageBox(Window dsl_owner, String szTitle, String szText, int iStyle) {
		MessageDialog dsl_box = new MessageDialog();
		dsl_box.dsg_dlg = new Dialog(dsl_owner, szTitle, Dialog.ModalityType.APPLICATION_MODAL);
		Panel dsl_text = new Panel(new GridLayout(0, 1));
		for (String szLine : szText.split("\n")) {
			dsl_text.add(new Label(szLine));
		}
		Panel dsl_buttons = new Panel(new FlowLayout(FlowLayout.CENTER));
		// Any style other than 12 or 14 shows only OK.
		int iButtons = (iStyle == 12) ? YES | NO : (iStyle == 14) ? YES | NO | CANCEL : OK;
		for (int iCode : new int[] { YES, NO, OK, CANCEL }) {
			if ((iButtons & iCode) != 0) {
				// numberOfTrailingZeros turns a code back into its label index, e.g. YES = 4 gives
				// 2, which is "Yes".
				Button dsl_b = new Button(pszLabels[Integer.numberOfTrailingZeros(iCode)]);
				dsl_b.addActionListener(dsl_box);
				dsl_buttons.add(dsl_b);
			}
		}
		// Preset result for closing the window: Cancel if shown, else No, else OK; e.g. style 12
		// closed by its window returns NO.
		dsl_box.iRet = ((iButtons & CANCEL) != 0) ? CANCEL : ((iButtons & NO) != 0) ? NO : OK;
		dsl_box.dsg_dlg.addWindowListener(dsl_box);
		dsl_box.dsg_dlg.add(dsl_text, BorderLayout.CENTER);
		dsl_box.dsg_dlg.add(dsl_buttons, BorderLayout.SOUTH);
		dsl_box.dsg_dlg.pack();
		HelperAWT.centerCompToScreen(dsl_box.dsg_dlg);
		// Blocks until a button or the window close disposes the dialog.
		dsl_box.dsg_dlg.setVisible(true);
		return dsl_box.iRet;
	}

	public void actionPerformed(ActionEvent event) {
		// Inverse of the label lookup: "No" is at index 3, so 1 << 3 = 8 = NO.
		iRet = 1 << Arrays.asList(pszLabels).indexOf(((Button) event.getSource()).getLabel());
		dsg_dlg.dispose();
	}

	public void windowClosing(WindowEvent event) {
		dsg_dlg.dispose();
	}

	public void windowActivated(WindowEvent event) {}
	public void windowClosed(WindowEvent event) {}
	public void windowDeactivated(WindowEvent event) {}
	public void windowDeiconified(WindowEvent event) {}
	public void windowIconified(WindowEvent event) {}
	public void windowOpened(WindowEvent event) {}
}
