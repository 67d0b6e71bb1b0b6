package hob.tools.logging;

import java.io.PrintStream;

/**
 * The log of the HOB programs: one line per message on the console,
 * followed by the stack trace of the exception, if any.
 * Levels: 800 info, 900 warning, 1000 error.
 */
public class Log {
	public static Log ds_log = new Log();

	public void m_log(Object ds_ctx, int iLevel, String sMsg, Object dsl_id, Throwable dsl_t) {
		PrintStream dsl_out = (iLevel >= 900) ? System.err : System.out;
		String sLevel = (iLevel >= 1000) ? "E" : (iLevel >= 900) ? "W" : "I";
		dsl_out.println("HSOM" + sLevel + (dsl_id != null ? " " + dsl_id : "") + ": " + sMsg);
		if (dsl_t != null) {
			dsl_t.printStackTrace(dsl_out);
		}
	}
}
