package hob.hlc.som;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

/**
 * Example host that plays the browser's part for the applet StartoptionsManager:
 * it gives the applet its codebase, starts it and shows the documents it asks for.
 * Run: java -cp target/classes:target/test-classes hob.hlc.som.AppletHost <EA folder>/www/lib/
 */
public class AppletHost implements AppletStub, AppletContext {
	final URL codeBase;
	final StartoptionsManager applet = new StartoptionsManager();
	/** the documents that the applet asked to show */
	final Vector<URL> shown = new Vector<URL>();

	public AppletHost(URL codeBase) {
		this.codeBase = codeBase;
		// The stub is set before init, so the applet can already ask for its codebase in init.
		applet.setStub(this);
		applet.init();
		applet.start();
	}

	public static void main(String[] args) throws Exception {
		// For an existing folder toURI ends with "/", so relative names resolve inside the folder.
		new AppletHost(new File(args[0]).toURI().toURL());
	}

	public boolean isActive() { return true; }
	public URL getDocumentBase() { return codeBase; }
	/**
	 * The folder also serves as the document base above.
	 */
	public URL getCodeBase() { return codeBase; }
	/**
	 * The applet gets null for every parameter.
	 */
	public String getParameter(String name) { return null; }
	public AppletContext getAppletContext() { return this; }
	public void appletResize(int width, int height) { }

	public AudioClip getAudioClip(URL url) { return null; }
	public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
	public Applet getApplet(String name) { return null; }
	public Enumeration<Applet> getApplets() { return Collections.enumeration(Collections.singleton((Applet) applet)); }
	public void showDocument(URL url) { showDocument(url, "_self"); }
	public void showDocument(URL url, String target) {
		// Shown documents are recorded so tests can check them; the target is only printed.
		shown.add(url);
		System.out.println("Show " + url + " in " + target);
	}
	public void showStatus(String status) { System.out.println(status); }
	public void setStream(String key, InputStream stream) { }
	public InputStream getStream(String key) { return null; }
	public Iterator<String> getStreamKeys() { return Collections.<String>emptyIterator(); }
}
