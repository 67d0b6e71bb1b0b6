/*
 * Opens an LDAP connection and reads the namingContexts attribute of the entry with the empty
 * name, the server's root entry. It returns the non-empty values as a PNode keyed "0", "1" and so
 * on. setup must be called first, because error messages need the parent frame and the bundle. A
 * failure to connect, a missing attribute or any read error is shown in a message box and gives
 * null.
 */
package hob.hlc.som;

import hob.tools.HobContext;
import hob.tools.MessageDialog;
import hob.tools.PNode;
import hob.tools.logging.Log;

import java.awt.Frame;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.ldap.InitialLdapContext;

public class GetNamingContext  {

   private Frame fPaFrm;

   private ResourceBundle res;

   public void setup (Frame fPaFrm, ResourceBundle res) {
      this.fPaFrm = fPaFrm;
      this.res    = res;
   }

   //---------------------------------------------------------------------------
   //
   //---------------------------------------------------------------------------
   public PNode getNamingContext (String sIP, String sPort, boolean bo_ssl) {
      PNode pNRet = null;
      
      Hashtable env = new Hashtable();
      
      String str_ldap_protocol = "ldap://";
      // With SSL, both the JNDI security protocol and the URL scheme switch to ldaps.
      if ( bo_ssl ) {
         env.put(Context.SECURITY_PROTOCOL, "ssl");
         str_ldap_protocol = "ldaps://";
      }
      
      
      // The global "ldap_conn_ssl" feature is saved, then set to bo_ssl for the duration of this
      // connection.
      boolean bo_was_ssl = false;
      Object dsl_o = HobContext.getFeature("ldap_conn_ssl");
      if ( dsl_o != null ) bo_was_ssl = ((Boolean)dsl_o).booleanValue();
      
      HobContext.setFeature("ldap_conn_ssl", new Boolean( bo_ssl ) );
      env.put("java.naming.ldap.factory.socket",
                                    "hob.hlc.LDAPSSLSocketFactory");
      InitialLdapContext dsl_ctx = null;
      env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
      env.put(Context.SECURITY_AUTHENTICATION, "simple");
      env.put(Context.REFERRAL, "throw");
      env.put("java.naming.ldap.derefAliases", "never");

      try {

         // IPv6 addresses must be enclosed in brackets inside the URL
         if ( (sIP.indexOf(':') != -1) &&
              (!sIP.startsWith("[")) && (!sIP.endsWith("]"))  )
             sIP = "[" + sIP + "]";
         env.put(Context.PROVIDER_URL, str_ldap_protocol + sIP + ":" + sPort);
         dsl_ctx = new InitialLdapContext (env, null);
         
      } catch (Exception e) {
         e.printStackTrace();
         MessageDialog.messageBox(fPaFrm, "HOB Startoptions Manager", res.getString("\u9561") + e, 1);
         return null;
      }

      try	{
         Attributes resultAttr = dsl_ctx.getAttributes("", new String[]{"namingcontexts"});

         // A null attribute set returns null before any PNode is created.
         if ( resultAttr == null )
            return pNRet;
         pNRet = new PNode();

         Attribute attr = resultAttr.get("namingcontexts");
         if  (attr != null)
         {
            int iCount = 0;
            String szName;

            NamingEnumeration vals = attr.getAll();
            while (vals.hasMoreElements())
            {
               szName = (String) (vals.nextElement());
               // Empty values are skipped without using up a key. Values "dc=a", "" and "dc=b"
               // become "0"="dc=a" and "1"="dc=b".
               if ( !szName.equals("") )	{
                  pNRet.writeString(String.valueOf(iCount), szName, "");
                  iCount++;
               }
            }
            return pNRet;
         } else {
        	Log.ds_log.m_log (null, 1000,
                    "attr is null", new Integer(115100), null);
            MessageDialog.messageBox(fPaFrm, "HOB Startoptions Manager", "LDAP Server did not respond the requested information.", 1);
            return null;
         }

      }
      catch( Exception ne ) {
         Log.ds_log.m_log (null, 1000,
                    "Exception", new Integer(115222), ne);

         MessageDialog.messageBox(fPaFrm, "HOB Startoptions Manager", ne.toString(), 1);
         return null;
      }
      finally
      {
         // Runs after a successful read and after read errors, but not after a failed connection
         // attempt, which returns earlier. The feature goes back to false only if it was not true
         // before the call.
         try { dsl_ctx.close(); } catch (Exception e) { Log.ds_log.m_log (null, 900, "Exception", new Integer(115223), e); }
         if ( !bo_was_ssl )
            HobContext.setFeature("ldap_conn_ssl", new Boolean( false ) );
      }
   }
}
