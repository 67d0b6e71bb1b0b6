/*
 * Emulates a table with several columns using one AWT List. Each row is a String[] in dsg_rows,
 * rendered as one monospaced line by padding every cell to its column's width in characters; the
 * heading Label is rendered the same way. Any change to cells, rows or widths rebuilds all List
 * items through m_refresh, which keeps the selection index while it is still in range.
 */
package hob.tools;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.util.ArrayList;

/**
 * A list with columns: a heading line over the rows, one row selected at a time.
 */
public class MList extends Panel {
	private String[] pszHeadings;
	/**
	 * Width of each column in characters; 20 until setColumnSizes changes it.
	 */
	private int[] piColChars;
	private ArrayList<String[]> dsg_rows = new ArrayList<String[]>();
	private Label lblHeading = new Label();
	private List lst = new List();

	public MList(int iColumns) {
		super(new BorderLayout());
		pszHeadings = new String[iColumns];
		piColChars = new int[iColumns];
		java.util.Arrays.fill(pszHeadings, "");
		java.util.Arrays.fill(piColChars, 20);
		Font dsl_font = new Font(Font.MONOSPACED, Font.PLAIN, 12);
		lblHeading.setFont(dsl_font);
		lst.setFont(dsl_font);
		add(lblHeading, BorderLayout.NORTH);
		add(lst, BorderLayout.CENTER);
	}

	public void setHeading(String szText, int iCol) {
		pszHeadings[iCol] = szText;
		lblHeading.setText(m_line(pszHeadings));
	}

	/** column widths in pixels */
	public void setColumnSizes(int[] piSizes) {
		for (int i = 0; i < piColChars.length && i < piSizes.length; i++) {
			// Assumes about 7 pixels per character; e.g. 100 px gives 14 characters, and anything
			// under 28 px gives the minimum of 4.
			piColChars[i] = Math.max(4, piSizes[i] / 7);
		}
		lblHeading.setText(m_line(pszHeadings));
		m_refresh();
	}

	public void setMultipleMode(boolean bMultiple) {
		lst.setMultipleMode(bMultiple);
	}

	@Override
	public void setEnabled(boolean bEnabled) {
		super.setEnabled(bEnabled);
		lst.setEnabled(bEnabled);
	}

	/** sets the text of a cell; row == number of rows appends a row */
	public void addCell(int iRow, int iCol, String szText) {
		// An index greater than the row count makes get throw IndexOutOfBoundsException.
		if (iRow == dsg_rows.size()) {
			String[] pszRow = new String[pszHeadings.length];
			java.util.Arrays.fill(pszRow, "");
			dsg_rows.add(pszRow);
		}
		dsg_rows.get(iRow)[iCol] = szText;
		m_refresh();
	}

	public String getCellText(int iRow, int iCol) {
		return dsg_rows.get(iRow)[iCol];
	}

	public int getNumberOfRows() {
		return dsg_rows.size();
	}

	/** the selected row, -1 for none */
	public int getSelectedRow() {
		return lst.getSelectedIndex();
	}

	public void setSelectedRow(int iRow) {
		lst.select(iRow);
	}

	public void removeRow(int iRow) {
		dsg_rows.remove(iRow);
		m_refresh();
	}

	private String m_line(String[] pszCells) {
		StringBuilder dsl_sb = new StringBuilder();
		for (int i = 0; i < pszCells.length; i++) {
			// The left-aligned format pads but never cuts, so a longer cell pushes the later
			// columns to the right.
			dsl_sb.append(String.format("%-" + piColChars[i] + "s", pszCells[i]));
		}
		return dsl_sb.toString();
	}

	private void m_refresh() {
		// The selection is read before removeAll clears it.
		int iSel = lst.getSelectedIndex();
		lst.removeAll();
		for (String[] pszRow : dsg_rows) {
			lst.add(m_line(pszRow));
		}
		// After a removal the old index may point at the next row, or past the end, in which case
		// nothing is selected.
		if (iSel >= 0 && iSel < dsg_rows.size()) {
			lst.select(iSel);
		}
	}
}
