/*
 * Modal AWT dialog for browsing folders. m_show makes a folder current and fills the list with the
 * names of its subfolders, sorted, while actionPerformed moves up, goes into the selected entry or
 * ends the dialog. Only OK stores a path in szSelDir; Cancel and closing the window leave it null.
 */
package hob.tools;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.util.Arrays;

/**
 * A modal folder chooser: double click (or Open) goes into a folder, Up one level;
 * getSelDir() returns the chosen folder, null when cancelled.
 */
public class DirChooser extends Dialog implements ActionListener, WindowListener {
	/**
	 * The folder shown now; only m_show sets it, and the constructor calls m_show, so it is not
	 * null once the dialog exists.
	 */
	private File dsg_dir;
	private String szSelDir = null;
	private Label lblDir = new Label();
	private List lstDirs = new List(12);
	private Button BtnUp = new Button("Up");
	private Button BtnOpen = new Button("Open");
	private Button BtnOk = new Button("OK");
	private Button BtnCancel = new Button("Cancel");

	public DirChooser(Frame dsl_parent, String szTitle, String szDir, boolean bShowFiles) {
		super(dsl_parent, szTitle, true);
		// A null or empty start path means the working folder; making it absolute and normalized
		// lets getParentFile climb real levels, e.g. "a/../b" becomes the working folder plus
		// "/b".
		File dsl_dir = new File(szDir == null || szDir.length() == 0 ? "." : szDir).getAbsoluteFile().toPath().normalize().toFile();
		// A file or a missing path climbs to its nearest existing parent folder; if none exists
		// the loop ends with null, which the m_show call below replaces by the working folder.
		while (dsl_dir != null && !dsl_dir.isDirectory()) {
			dsl_dir = dsl_dir.getParentFile();
		}
		Panel dsl_buttons = new Panel(new FlowLayout());
		BtnUp.addActionListener(this);
		BtnOpen.addActionListener(this);
		// The list fires an action on double click, which is handled like Open.
		lstDirs.addActionListener(this);
		BtnOk.addActionListener(this);
		BtnCancel.addActionListener(this);
		addWindowListener(this);
		dsl_buttons.add(BtnUp);
		dsl_buttons.add(BtnOpen);
		dsl_buttons.add(BtnOk);
		dsl_buttons.add(BtnCancel);
		add(lblDir, BorderLayout.NORTH);
		add(lstDirs, BorderLayout.CENTER);
		add(dsl_buttons, BorderLayout.SOUTH);
		m_show(dsl_dir != null ? dsl_dir : new File(".").getAbsoluteFile());
		setSize(400, 320);
	}

	public String getSelDir() {
		return szSelDir;
	}

	public void actionPerformed(ActionEvent event) {
		Object object = event.getSource();
		// At a root getParentFile is null, so Up then does nothing.
		if (object == BtnUp && dsg_dir.getParentFile() != null) {
			m_show(dsg_dir.getParentFile());
		} else if ((object == BtnOpen || object == lstDirs) && lstDirs.getSelectedItem() != null) {
			// List entries are plain names, so they are resolved against the current folder.
			m_show(new File(dsg_dir, lstDirs.getSelectedItem()));
		} else if (object == BtnOk) {
			szSelDir = dsg_dir.getPath();
			dispose();
		} else if (object == BtnCancel) {
			dispose();
		}
	}

	public void windowClosing(WindowEvent event) {
		dispose();
	}

	public void windowActivated(WindowEvent event) {}
	public void windowClosed(WindowEvent event) {}
	public void windowDeactivated(WindowEvent event) {}
	public void windowDeiconified(WindowEvent event) {}
	public void windowIconified(WindowEvent event) {}
	public void windowOpened(WindowEvent event) {}

	private void m_show(File dsl_dir) {
		dsg_dir = dsl_dir;
		lblDir.setText(dsl_dir.getPath());
		lstDirs.removeAll();
		// listFiles returns null for an unreadable folder, which leaves the list empty.
		File[] pdsFiles = dsl_dir.listFiles();
		if (pdsFiles != null) {
			Arrays.sort(pdsFiles);
			for (File dsl_f : pdsFiles) {
				if (dsl_f.isDirectory()) {
					lstDirs.add(dsl_f.getName());
				}
			}
		}
	}
}
