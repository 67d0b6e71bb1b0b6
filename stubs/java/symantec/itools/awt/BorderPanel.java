/*
 * Stand-in for symantec.itools.awt.BorderPanel of Symantec Visual Cafe (not to be had here):
 * a Panel that draws a frame with its label at the top and keeps its children inside.
 */
package symantec.itools.awt;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;
import java.beans.PropertyVetoException;

public class BorderPanel extends Panel {
	private String sLabel = "";
	private int iBevelStyle;
	private int iAlignStyle;
	private int iPadLeft = 5, iPadRight = 5, iPadTop = 5, iPadBottom = 5;
	private int iIPadTop = 2, iIPadBottom = 2, iIPadSides = 2;

	public BorderPanel() {
	}

	public BorderPanel(int iBevelStyle) {
		this.iBevelStyle = iBevelStyle;
	}

	public void setLabel(String sLabel) throws PropertyVetoException {
		this.sLabel = (sLabel == null) ? "" : sLabel;
		repaint();
	}

	/**
	 * The style is only stored and paint draws the same single-line frame for every style, whereas
	 * the Visual Cafe BorderPanel draws its border by bevel style.
	 */
	public void setBevelStyle(int iStyle) throws PropertyVetoException {
		iBevelStyle = iStyle;
	}

	public void setAlignStyle(int iStyle) throws PropertyVetoException {
		iAlignStyle = iStyle;
	}

	public void setPaddingLeft(int i) throws PropertyVetoException {
		iPadLeft = i;
	}

	public void setPaddingRight(int i) throws PropertyVetoException {
		iPadRight = i;
	}

	public void setPaddingTop(int i) throws PropertyVetoException {
		iPadTop = i;
	}

	public void setPaddingBottom(int i) throws PropertyVetoException {
		iPadBottom = i;
	}

	public void setIPadTop(int i) throws PropertyVetoException {
		iIPadTop = i;
	}

	public void setIPadBottom(int i) throws PropertyVetoException {
		iIPadBottom = i;
	}

	public void setIPadSides(int i) throws PropertyVetoException {
		iIPadSides = i;
	}

	/** room for the frame, its label at the top and the padding */
	@Override
	public Insets getInsets() {
		int iLabel = 16;
		return new Insets(iIPadTop + iLabel + iPadTop, iIPadSides + iPadLeft, iIPadBottom + iPadBottom + 2, iIPadSides + iPadRight);
	}

	@Override
	public void paint(Graphics g) {
		FontMetrics dsl_fm = g.getFontMetrics();
		int iTop = iIPadTop + dsl_fm.getAscent() / 2 + 2;
		int iWidth = getWidth() - 2 * iIPadSides - 1;
		g.setColor(getBackground().darker());
		g.drawRect(iIPadSides, iTop, iWidth, getHeight() - iTop - iIPadBottom - 1);
		if (sLabel.length() > 0) {
			int iTextWidth = dsl_fm.stringWidth(sLabel);
			int iX = (iAlignStyle == 1) ? (getWidth() - iTextWidth) / 2 : (iAlignStyle == 2) ? iWidth - iTextWidth - 8 : iIPadSides + 8;
			g.setColor(getBackground());
			g.fillRect(iX - 2, iTop - 1, iTextWidth + 4, 3);
			g.setColor(getForeground());
			g.drawString(sLabel, iX, iIPadTop + dsl_fm.getAscent() + 2);
		}
		super.paint(g);
	}
}
