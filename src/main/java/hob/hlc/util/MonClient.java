package hob.hlc.util;

/**
 * The monitor client of the HOB management: FrmEditStartup only passes it on.
 */
public class MonClient {
}
