/*
 * Canvas that blocks in its constructor until the image has loaded, so getPreferredSize can report
 * the real width and height at once; paint draws the image at the top-left corner.
 */
package hob.tools;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;

/**
 * Draws an image (nothing for null).
 */
public class ImgViewer extends Canvas {
	private Image image;

	public ImgViewer(Image image) {
		this.image = image;
		if (image != null) {
			MediaTracker dsl_mt = new MediaTracker(this);
			dsl_mt.addImage(image, 0);
			try {
				dsl_mt.waitForID(0);
			} catch (InterruptedException e) {
				// Restores the interrupt flag; the image may then be incomplete, and its width and
				// height may still be -1.
				Thread.currentThread().interrupt();
			}
		}
	}

	@Override
	public Dimension getPreferredSize() {
		return (image == null) ? new Dimension(0, 0) : new Dimension(image.getWidth(this), image.getHeight(this));
	}

	@Override
	public void paint(Graphics g) {
		if (image != null) {
			g.drawImage(image, 0, 0, this);
		}
	}
}
