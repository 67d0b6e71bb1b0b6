/*
 * Stand-in for symantec.itools.awt.TabPanel of Symantec Visual Cafe (not to be had here):
 * a Panel with a row of tabs over a CardLayout; clicking a tab shows its panel.
 */
package symantec.itools.awt;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Arrays;

public class TabPanel extends Panel implements ActionListener {
	private Panel dsg_tabs = new Panel(new FlowLayout(FlowLayout.LEFT, 2, 2));
	private Panel dsg_cards = new Panel(new CardLayout());
	private ArrayList<String> dsg_labels = new ArrayList<String>();
	private ArrayList<Component> dsg_panels = new ArrayList<Component>();
	private int iCurrent = -1;

	public TabPanel() {
		super(new BorderLayout());
		add(dsg_tabs, BorderLayout.NORTH);
		add(dsg_cards, BorderLayout.CENTER);
	}

	public void addTabPanel(String sLabel, boolean bEnabled, Component dsl_panel) {
		addTabPanel(sLabel, bEnabled, dsl_panel, dsg_panels.size());
	}

	/**
	 * bEnabled is ignored: every tab gets a clickable button and can be shown, whereas the Visual
	 * Cafe TabPanel shows a tab added with false as disabled.
	 */
	public void addTabPanel(String sLabel, boolean bEnabled, Component dsl_panel, int iIndex) {
		dsg_labels.add(iIndex, sLabel);
		dsg_panels.add(iIndex, dsl_panel);
		dsg_cards.add(dsl_panel, m_card(dsl_panel));
		if (iCurrent < 0) {
			iCurrent = 0;
		} else if (iIndex <= iCurrent) {
			iCurrent++;
		}
		m_refresh();
	}

	public void removeTabPanel(int iIndex) {
		dsg_cards.remove(dsg_panels.remove(iIndex));
		dsg_labels.remove(iIndex);
		if (iCurrent >= dsg_panels.size() || iIndex == iCurrent) {
			iCurrent = dsg_panels.isEmpty() ? -1 : 0;
		} else if (iIndex < iCurrent) {
			iCurrent--;
		}
		m_refresh();
	}

	public int countTabs() {
		return dsg_panels.size();
	}

	/** the tab whose panel is, or holds, the component; -1 when there is none */
	public int getPanelTabIndex(Component dsl_comp) {
		for (Component dsl_c = dsl_comp; dsl_c != null; dsl_c = dsl_c.getParent()) {
			int iIndex = dsg_panels.indexOf(dsl_c);
			if (iIndex >= 0) {
				return iIndex;
			}
		}
		return -1;
	}

	public void showTabPanel(int iIndex) {
		if (iIndex >= 0 && iIndex < dsg_panels.size()) {
			iCurrent = iIndex;
			m_refresh();
		}
	}

	public int getCurrentPanelNdx() {
		return iCurrent;
	}

	public void setCurrentPanelNdx(int iIndex) throws PropertyVetoException {
		showTabPanel(iIndex);
	}

	public void setCurrentTab(int iIndex) throws PropertyVetoException {
		showTabPanel(iIndex);
	}

	public String getLabel(int iIndex) {
		return dsg_labels.get(iIndex);
	}

	/** a click on a tab shows its panel */
	public void actionPerformed(ActionEvent event) {
		showTabPanel(Arrays.asList(dsg_tabs.getComponents()).indexOf(event.getSource()));
	}

	private static String m_card(Component dsl_panel) {
		return "tab" + System.identityHashCode(dsl_panel);
	}

	private void m_refresh() {
		dsg_tabs.removeAll();
		for (int i = 0; i < dsg_labels.size(); i++) {
			Button dsl_tab = new Button(dsg_labels.get(i));
			dsl_tab.setBackground(i == iCurrent ? Color.white : Color.lightGray);
			dsl_tab.addActionListener(this);
			dsg_tabs.add(dsl_tab);
		}
		if (iCurrent >= 0) {
			((CardLayout) dsg_cards.getLayout()).show(dsg_cards, m_card(dsg_panels.get(iCurrent)));
		}
		validate();
	}
}
