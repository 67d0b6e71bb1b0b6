/*
 * Picks, at each getDefault call, either the platform's SSL socket factory or its plain one, keeps
 * it in the instance, and forwards each of the four createSocket overloads unchanged to it. The
 * choice is read from HobContext only when getDefault runs, so it stays fixed for that factory's
 * lifetime.
 */
package hob.hlc;

import hob.tools.HobContext;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

/**
 * The socket factory that JNDI uses for the LDAP connections:
 * SSL when the HobContext feature "ldap_conn_ssl" is true, else plain sockets.
 */
public class LDAPSSLSocketFactory extends SocketFactory {
	/**
	 * The delegate chosen in getDefault; it is set only by the constructor and never reassigned.
	 */
	private SocketFactory dsg_factory;

	private LDAPSSLSocketFactory(SocketFactory dsl_factory) {
		dsg_factory = dsl_factory;
	}

	/**
	 * A missing feature (null) or any non-Boolean value counts as false, so plain sockets are the
	 * default; a feature changed later affects only factories created afterwards.
	 */
	public static SocketFactory getDefault() {
		boolean bSSL = Boolean.TRUE.equals(HobContext.getFeature("ldap_conn_ssl"));
		return new LDAPSSLSocketFactory(bSSL ? SSLSocketFactory.getDefault() : SocketFactory.getDefault());
	}

	@Override
	public Socket createSocket(String szHost, int iPort) throws IOException {
		return dsg_factory.createSocket(szHost, iPort);
	}

	@Override
	public Socket createSocket(String szHost, int iPort, InetAddress dsl_local, int iLocalPort) throws IOException {
		return dsg_factory.createSocket(szHost, iPort, dsl_local, iLocalPort);
	}

	@Override
	public Socket createSocket(InetAddress dsl_host, int iPort) throws IOException {
		return dsg_factory.createSocket(dsl_host, iPort);
	}

	@Override
	public Socket createSocket(InetAddress dsl_host, int iPort, InetAddress dsl_local, int iLocalPort) throws IOException {
		return dsg_factory.createSocket(dsl_host, iPort, dsl_local, iLocalPort);
	}
}
