/*
 * Stand-in for the connection to HOB Enterprise Access (hob.hlc.HlSet, not to be had here):
 * the EA server is the folder named by the setting -Dhob.ea.root=<folder>, laid out like an EA
 * installation (www/lib/hob/props startup files, www HTML pages, www/lib JNLP files).
 * hlGeneric serves the file commands 94 (list), 95 (read) and 96 (write) on that folder;
 * AUrps1 / AUrps2 encrypt and decrypt a password keyed by the user name.
 */
package hob.hlc;

import hob.tools.PNode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

public class HlSet {
	private static final String DEF_DIR = "www/lib/hob/props";
	private File dsg_root;

	HlSet(File dsl_root) {
		dsg_root = dsl_root;
	}

	/** 94: names ending in "end" in "dir" as attributes "0", "1", ...; 95: the file "name"; 96: writes data as "name" into "dir" */
	public byte[] hlGeneric(PNode pNdCmd, byte[] pbyData) throws Exception {
		File dsl_dir = new File(dsg_root, pNdCmd.readString("dir", DEF_DIR));
		String szName = pNdCmd.readString("name", "");
		switch (pNdCmd.readInt("cmd", -1)) {
		case 94:
			String[] pszNames = dsl_dir.list();
			PNode pNdList = new PNode();
			if (pszNames != null) {
				Arrays.sort(pszNames);
				String szEnd = pNdCmd.readString("end", "");
				for (String szFile : pszNames) {
					if (szFile.endsWith(szEnd) && new File(dsl_dir, szFile).isFile()) {
						pNdList.writeString(String.valueOf(pNdList.getAttrCount()), szFile, null);
					}
				}
			}
			return pNdList.toByteArray();
		case 95:
			File dsl_file = new File(dsl_dir, szName);
			return dsl_file.isFile() ? Files.readAllBytes(dsl_file.toPath()) : null;
		case 96:
			dsl_dir.mkdirs();
			Files.write(new File(dsl_dir, szName).toPath(), pbyData);
			return new PNode().toByteArray();
		default:
			throw new Exception("Command not supported: " + pNdCmd.readInt("cmd", -1));
		}
	}

	/** encrypts the password with the user name; out[0] receives the text */
	public static boolean AUrps1(char[] pchPw, char[] pchUser, char[][] ppchOut) {
		try {
			byte[] pbyPw = new String(pchPw).getBytes(StandardCharsets.UTF_8);
			byte[] pbyData = new byte[pbyPw.length + 4];
			System.arraycopy(m_digest("check:" + new String(pchPw)), 0, pbyData, 0, 4);
			System.arraycopy(pbyPw, 0, pbyData, 4, pbyPw.length);
			ppchOut[0] = Base64.getEncoder().encodeToString(m_xor(pbyData, pchUser)).toCharArray();
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/** decrypts what AUrps1 made with the same user name; false for any other text */
	public static boolean AUrps2(char[] pchInput, char[] pchUser, char[][] ppchOut) {
		try {
			byte[] pbyData = m_xor(Base64.getDecoder().decode(new String(pchInput)), pchUser);
			String szPw = new String(pbyData, 4, pbyData.length - 4, StandardCharsets.UTF_8);
			if (pbyData.length < 4 || !Arrays.equals(Arrays.copyOf(pbyData, 4), Arrays.copyOf(m_digest("check:" + szPw), 4))) {
				return false;
			}
			ppchOut[0] = szPw.toCharArray();
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	private static byte[] m_xor(byte[] pbyData, char[] pchUser) throws Exception {
		byte[] pbyOut = new byte[pbyData.length];
		byte[] pbyKey = null;
		for (int i = 0; i < pbyData.length; i++) {
			if (i % 32 == 0) {
				pbyKey = m_digest("key:" + (i / 32) + ":" + new String(pchUser));
			}
			pbyOut[i] = (byte) (pbyData[i] ^ pbyKey[i % 32]);
		}
		return pbyOut;
	}

	private static byte[] m_digest(String szText) throws Exception {
		return MessageDigest.getInstance("SHA-256").digest(szText.getBytes(StandardCharsets.UTF_8));
	}
}
