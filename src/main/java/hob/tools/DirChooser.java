package hob.tools;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Arrays;

/**
 * A modal folder chooser: double click (or Open) goes into a folder, Up one level;
 * getSelDir() returns the chosen folder, null when cancelled.
 */
public class DirChooser extends Dialog {
	private File dsg_dir;
	private String szSelDir = null;
	private Label lblDir = new Label();
	private List lstDirs = new List(12);

	public DirChooser(Frame dsl_parent, String szTitle, String szDir, boolean bShowFiles) {
		super(dsl_parent, szTitle, true);
		File dsl_dir = new File(szDir == null || szDir.length() == 0 ? "." : szDir).getAbsoluteFile();
		while (dsl_dir != null && !dsl_dir.isDirectory()) {
			dsl_dir = dsl_dir.getParentFile();
		}
		Panel dsl_buttons = new Panel(new FlowLayout());
		Button dsl_up = new Button("Up");
		Button dsl_open = new Button("Open");
		Button dsl_ok = new Button("OK");
		Button dsl_cancel = new Button("Cancel");
		dsl_up.addActionListener(e -> {
			if (dsg_dir.getParentFile() != null) {
				m_show(dsg_dir.getParentFile());
			}
		});
		dsl_open.addActionListener(e -> m_enter());
		lstDirs.addActionListener(e -> m_enter());
		dsl_ok.addActionListener(e -> {
			szSelDir = dsg_dir.getPath();
			dispose();
		});
		dsl_cancel.addActionListener(e -> dispose());
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				dispose();
			}
		});
		dsl_buttons.add(dsl_up);
		dsl_buttons.add(dsl_open);
		dsl_buttons.add(dsl_ok);
		dsl_buttons.add(dsl_cancel);
		add(lblDir, BorderLayout.NORTH);
		add(lstDirs, BorderLayout.CENTER);
		add(dsl_buttons, BorderLayout.SOUTH);
		m_show(dsl_dir != null ? dsl_dir : new File(".").getAbsoluteFile());
		setSize(400, 320);
	}

	public String getSelDir() {
		return szSelDir;
	}

	private void m_enter() {
		if (lstDirs.getSelectedItem() != null) {
			m_show(new File(dsg_dir, lstDirs.getSelectedItem()));
		}
	}

	private void m_show(File dsl_dir) {
		dsg_dir = dsl_dir;
		lblDir.setText(dsl_dir.getPath());
		lstDirs.removeAll();
		String[] pszNames = dsl_dir.list((d, n) -> new File(d, n).isDirectory());
		if (pszNames != null) {
			Arrays.sort(pszNames);
			for (String szName : pszNames) {
				lstDirs.add(szName);
			}
		}
	}
}
