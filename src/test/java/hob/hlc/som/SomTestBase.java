package hob.hlc.som;

import static org.junit.Assert.fail;

import hob.tools.CHM;
import hob.tools.PNode;
import hob.tools.Startup;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextComponent;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;

/** Starts the program as its users do and answers its dialogs, as a user would. */
public abstract class SomTestBase {
	protected File tmp;
	protected FrmEditStartup frm;

	@Before
	public void folders() throws Exception {
		// A new temporary folder for each test.
		tmp = Files.createTempDirectory("som").toFile();
		new File(tmp, "home").mkdirs();
		// user.home and user.dir both point into tmp, so the program reads and writes only below
		// it.
		System.setProperty("user.home", new File(tmp, "home").getPath());
		System.setProperty("user.dir", tmp.getPath());
		// A static field, so it is set again before each test and no earlier test's value carries
		// over.
		CHM.m_StartupFile = "startup.xml";
	}

	@After
	public void close() {
		// Also called in the middle of a test to close the program before a restart.
		for (Window w : Window.getWindows()) {
			w.dispose();
		}
	}

	/** main(args) in its own thread, as the JVM runs it; returns the FrmEditStartup once shown */
	protected FrmEditStartup start(String... args) throws Exception {
		launch(args);
		return shown();
	}

	private java.util.List<Frame> old;
	private Thread program;

	/** started without a startup file: answers the program's "not found" message */
	protected FrmEditStartup startUntitled() throws Exception {
		launch();
		// Answers the "not found" message, which comes before the frame.
		press("OK");
		return shown();
	}

	protected void launch(String... args) {
		launch(() -> StartoptionsManager.main(args));
	}

	protected void launch(Runnable run) {
		// The snapshot is taken before the thread starts, so a frame made quickly is never counted
		// as old.
		old = java.util.Arrays.asList(Frame.getFrames());
		program = new Thread(run);
		program.start();
	}

	/** File > Save, until the file read whole holds the text; returns the node of the very content checked */
	protected PNode save(File f, String szText) throws Exception {
		action(frm.MnItSave);
		// Returns the node from the same read that matched, so the assertions never see a later
		// read.
		return waitFor(() -> {
			PNode pNd = read(f);
			return pNd.encodeXML().contains(szText) ? pNd : null;
		});
	}

	/**
	 * the new FrmEditStartup, once the start has run through: joining the program's thread makes
	 * what it wrote (the frame's fields, the applet host) seen by this one
	 */
	protected FrmEditStartup shown() throws Exception {
		// Waits up to 20 s; the frame is still polled for afterwards.
		program.join(20000);
		return frm = waitFor(() -> {
			for (Frame f : Frame.getFrames()) {
				// Frames from before this launch are skipped, so after a restart only the new one
				// is returned.
				if (f instanceof FrmEditStartup && f.isShowing() && !old.contains(f)) {
					return (FrmEditStartup) f;
				}
			}
			return null;
		});
	}

	protected static <T> T waitFor(Callable<T> cond) throws Exception {
		long lEnd = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < lEnd) {
			T t = cond.call();
			// Both null and FALSE mean "not yet"; any other value, TRUE included, ends the wait.
			if (t != null && !Boolean.FALSE.equals(t)) {
				return t;
			}
			Thread.sleep(50);
		}
		// On timeout, the labels of all showing windows go into the failure message.
		String szShown = "";
		for (Window w : Window.getWindows()) {
			szShown += w.isShowing() ? w.getClass().getSimpleName() + " " + text(w).replace('\n', ' ') + "; " : "";
		}
		fail("timed out; shown: " + szShown);
		// fail throws, so this only satisfies the return type.
		return null;
	}

	/** the shown dialog that has a button with this label */
	protected static Dialog dialogWith(String szButton) throws Exception {
		return waitFor(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof Dialog && w.isShowing() && button(w, szButton) != null) {
					return (Dialog) w;
				}
			}
			return null;
		});
	}

	/** the shown window of that class */
	protected static <T extends Window> T showing(Class<T> c) throws Exception {
		return waitFor(() -> {
			for (Window w : Window.getWindows()) {
				if (c.isInstance(w) && w.isShowing()) {
					return c.cast(w);
				}
			}
			return null;
		});
	}

	/**
	 * presses the button of the shown message box once its modal loop has begun (a box closed
	 * before that, as only a test is quick enough to do, leaves its caller waiting); returns its text
	 */
	protected static String press(String szButton) throws Exception {
		Dialog dlg = waitFor(() -> {
			for (Window w : Window.getWindows()) {
				// The exact Dialog class leaves out the program's own dialog subclasses, so only
				// plain message boxes match.
				if (w.getClass() == Dialog.class && w.isShowing() && button(w, szButton) != null && get(w, "secondaryLoop") != null) {
					return (Dialog) w;
				}
			}
			return null;
		});
		// The labels are read before the click, while the box still shows.
		String szText = text(dlg);
		click(button(dlg, szButton));
		// Waits until the box is gone, so the next press cannot find it again.
		waitFor(() -> !dlg.isShowing());
		return szText;
	}

	/** types the text on the event thread, where a user's input arrives (the X11 text peer is not safe from other threads) */
	protected static void type(TextComponent txt, String szText) throws Exception {
		EventQueue.invokeAndWait(() -> txt.setText(szText));
	}

	/** chooses the connection model, as the Choice's item event does */
	protected void selectConn(int iSel) throws Exception {
		EventQueue.invokeAndWait(() -> {
			frm.CHConn.select(iSel);
			frm.itemStateChanged(new ItemEvent(frm.CHConn, ItemEvent.ITEM_STATE_CHANGED, frm.CHConn.getSelectedItem(), ItemEvent.SELECTED));
		});
	}

	protected static void click(Button b) {
		// invokeLater, since the listener may open a modal box that press() must answer from this
		// thread.
		EventQueue.invokeLater(() -> b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel())));
	}

	/** runs the frame's handler for the source, as a click on it does */
	protected void action(Object src) {
		// Calls the frame's handler directly, so this works only for sources that the frame's
		// actionPerformed handles.
		EventQueue.invokeLater(() -> frm.actionPerformed(new ActionEvent(src, ActionEvent.ACTION_PERFORMED, "")));
	}

	protected static Button button(Container c, String szLabel) {
		// Depth first; the first button with the label wins.
		for (Component comp : c.getComponents()) {
			if (comp instanceof Button && szLabel.equals(((Button) comp).getLabel())) {
				return (Button) comp;
			}
			if (comp instanceof Container) {
				Button b = button((Container) comp, szLabel);
				if (b != null) {
					return b;
				}
			}
		}
		return null;
	}

	protected static String text(Container c) {
		StringBuilder sb = new StringBuilder();
		for (Component comp : c.getComponents()) {
			// Only Label texts are collected, one per line; text fields are left out.
			if (comp instanceof Label) {
				sb.append(((Label) comp).getText()).append('\n');
			} else if (comp instanceof Container) {
				sb.append(text((Container) comp));
			}
		}
		return sb.toString();
	}

	protected static Object get(Object o, String szField) throws Exception {
		// getDeclaredField looks only in the object's own class, not its superclasses, but at any
		// access level.
		Field f = o.getClass().getDeclaredField(szField);
		f.setAccessible(true);
		return f.get(o);
	}

	/** writes a startup file as the program does (XML for .xml, else HXML) */
	protected static File startupFile(File f, Startup su) throws Exception {
		PNode pNd = new PNode();
		CHM.serial(pNd, su, false);
		// The WSP list is stored apart from the other fields, under SrvListWSP, as alternating
		// host and port entries.
		CHM.serStrucVec(pNd.getNode("SrvListWSP"), su.vWSPSrvList, new Class[] { String.class, Integer.class }, new String[] { "host", "port" }, false);
		pNd.bXML = f.getName().endsWith(".xml");
		// Creates missing parent folders, so nested paths like cfg/my.xml work.
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), pNd.toByteArray());
		return f;
	}

	protected static PNode read(File f) throws Exception {
		return new PNode(Files.readAllBytes(f.toPath()));
	}
}
