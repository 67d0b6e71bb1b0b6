/*
 * Starts the startup-options editor (FrmEditStartup), either as an applet or, through main, as a
 * standalone application. In application mode the constructor parses the -v and -d command-line
 * options into static paths, and the parent frame comes from setSpFrame. As an applet, the nearest
 * enclosing frame is used and the applet is registered as the "applet" context feature. init logs
 * the version and, for the application, Java and operating system details. It then builds the
 * editor with one of two constructor forms, chosen by the startup file name, and shows it.
 */
package hob.hlc.som;

import hob.hlc.utilc.HelperAWT;
import hob.tools.AHM;
import hob.tools.CHM;
import hob.tools.HobContext;
import hob.tools.logging.Log;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagLayout;
import java.io.File;

/*
**
** This class allows you to edit Startoptions.
**
*/


public class StartoptionsManager extends Applet {
    /**
     * Becomes true in init only when the bundled properties resource yields a version. It adds a
     * suffix to the version log line.
     */
    public static boolean bos_rdvpn = false;
   protected boolean bApplication = false;
   /**
    * Static frame set through setSpFrame and used as the editor's parent in application mode. It
    * must be set before init, or myFrame is null.
    */
   static Frame superFrame;
   Frame myFrame;
	boolean bFrameSizeAdjusted = false;
   String [] Args;
   /**
    * Path from the -v option, with slashes turned into backslashes on backslash-separator systems.
    */
   public static String  sSpecLocalPath = null;
   /**
    * Path from the -d option; on backslash-separator systems it also ends with a separator.
    */
   public static String  sVPNInstPath = null;   

   public StartoptionsManager()  {
   }

   public StartoptionsManager (boolean bTrans, String[] args) {
	  if (args != null) {
		  if (args.length > 0)  {
         Args = args;

         for (int i = 0; i < Args.length; i++) { 		
            // Example: "-vC:/data" gives "C:/data", which becomes "C:\data" on backslash systems.
            // The length check needs at least two characters after the flag, so "-vx" is ignored.
            // A repeated option overrides the earlier one.
            if (Args[i].startsWith("-v") && Args[i].length() >= 4 )  {
               sSpecLocalPath = Args[i].substring(2);
                if ( File.separatorChar == '\\' )
                     sSpecLocalPath = sSpecLocalPath.replace('/', '\\');                  
            }

            if (Args[i].startsWith("-d") && Args[i].length() >= 4 )  {
               sVPNInstPath = Args[i].substring(2);
               // Only on backslash systems are slashes converted and a trailing separator added.
               // For example, "-dC:/vpn" gives "C:\vpn\".
               if ( File.separatorChar == '\\' )  {
                     sVPNInstPath = sVPNInstPath.replace('/', '\\');
                     if ( !sVPNInstPath.endsWith(File.separator) )
                        sVPNInstPath = sVPNInstPath + File.separator;
                  }
            } 
         }		  
			}		 
	  }

      // bTrans true selects application mode for init.
      bApplication = bTrans;      
   }
   
   public void init()  {
      myFrame = (!bApplication) ? AHM.getNearestFrame(null) : superFrame;

      setBackground(Color.lightGray);
      setForeground(Color.black);
      setLayout(new GridBagLayout());
      setSize(40,26);

 	   String szInstHOBPortal = null;

      // The application passes its arguments to CHM and takes the install directory from it. The
      // applet passes itself instead, and szInstHOBPortal stays null.
      if (bApplication)   {
         CHM.setSysParam (Args, null);      
         szInstHOBPortal = CHM.m_InstallDir;      
      }
      else   {
         //applet: define applet as global feature
         HobContext.setFeature("applet", this);
         CHM.setSysParam (null, this);
      }


      String str_version = "unknown";

      // The bundled resource is parsed for a "version" property. If parsing throws, the version
      // stays "unknown" and bos_rdvpn stays false. If the resource is missing, the version comes
      // from HelperAWT.getStrVersion.
      byte[] byr_prop = CHM.getResourceAsByte(this.getClass(),"/hob/hlc/som/som2_info.gif"); 
         
      if ( byr_prop != null ) {
         try {
            str_version = HelperAWT.getPropertyValue(null, byr_prop, "version", "unknown");
            bos_rdvpn = true;
         } catch ( Exception dsl_e ) {
            Log.ds_log.m_log (null, 900,
                    "Cannot read property version", new Integer(100205), dsl_e);
         }
      } else 
         str_version = HelperAWT.getStrVersion(2114);
      
    
      Log.ds_log.m_log (null, 800,
      		"HOB Startup Options Manager" + 
                      ", v" + str_version +
                      ( (bos_rdvpn) ? " (RD-VPN 2.x)" : "" ),
                      null, null);
      // Java and operating system details are logged only when running as an application.
      if (bApplication)	{
         Log.ds_log.m_log (null, 800,
                           "Java Vendor: " + System.getProperty("java.vendor"),
                           new Integer(100100),
                           null);
      
         Log.ds_log.m_log (null, 800,
                           "Java Version: " + System.getProperty("java.version"),
                           new Integer(100101),
                           null);
         Log.ds_log.m_log (null, 800,
                           "Operating System: " + System.getProperty("os.name")
                           + "  Version " + System.getProperty("os.version"),
                           new Integer(100102),
                           null);
         Log.ds_log.m_log (null, 800,
                           "OS arch: " + System.getProperty("os.arch"),
                           new Integer(100103),
                           null);
         Log.ds_log.m_log (null, 800,
                           "Java Home Directory: " + System.getProperty("java.home"),
                           new Integer(100104),
                           null);
         Log.ds_log.m_log (null, 800,
                           "User Home Directory: " + CHM.m_OurHome,
                           new Integer(100105),
                           null);
      }

         FrmEditStartup frmEditStartup = null;
         try {   
            // A startup file other than "startup.xml" is passed explicitly through the longer
            // constructor. An exception from either constructor or from setVisible is logged, and
            // no editor is shown.
            if (!CHM.m_StartupFile.equals("startup.xml"))   {          
             frmEditStartup = new FrmEditStartup(
                 myFrame, this, bApplication, null, null, szInstHOBPortal, null, 1, null, null, CHM.m_StartupFile );
            }
            else {
				frmEditStartup = new FrmEditStartup(
                     myFrame, this, bApplication, null, null, szInstHOBPortal, false);
		     }

			frmEditStartup.setVisible(true);
         } catch ( Exception excFrm )  {
               Log.ds_log.m_log (null, 800,
                              "Cannot construct FrmEditStartup",
                              new Integer(100006), 
                              excFrm
                              );          
         }
   }

	public static void main(String args[]) {
    	// Creates the manager in application mode with the command-line arguments, hands it to
    	// StpEditFrm, and disposes of that frame once its constructor returns.
    	Frame frm = new StpEditFrm(new StartoptionsManager(true,  args), 40, 26);
    	frm.dispose();
	}

   public void addNotify() {
      // As in the dialog's addNotify, the size read before the peer exists grows once by the
      // insets; child components are not moved.
      Dimension d = getSize();
      super.addNotify();
      if (bFrameSizeAdjusted)
         return;
      setSize(getInsets().left + getInsets().right + d.width,
              getInsets().top  + getInsets().bottom + d.height);
      bFrameSizeAdjusted = true;
   }

   public void setVisible(boolean bVisi) {
   	super.setVisible(bVisi);
   }
   
   
   public void paint (Graphics gra)	{
      super.paint (gra);
   }

   public void setSpFrame (Frame frame)	{
      // Sets the static frame shared by all instances; it takes effect only if called before init.
      superFrame = frame;
   }
   
}
