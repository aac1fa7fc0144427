/*
 * Stand-in for an applet viewer: none ships with Java 17 and no registry here serves one. It
 * only does what a page would do for the applet named on its command line:
 *   AppletHost CLASS
 * loads the applet with the folder of the compiled classes as its code base, shows it in a
 * window, calls init() and start(), and calls stop() and destroy() when that window is closed.
 */
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

@SuppressWarnings({"deprecation", "removal"})
public class AppletHost {
  public static void main(String[] args) throws Exception {
    Class<?> type = Class.forName(args[0]);
    Applet applet = (Applet) type.getDeclaredConstructor().newInstance();
    applet.setStub(stub(type.getProtectionDomain().getCodeSource().getLocation()));
    JFrame frame = new JFrame(args[0]);
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
        System.exit(0);
      }
    });
    frame.add(applet);
    applet.init();
    applet.start();
    frame.pack(); // the window grows around the applet's content and menu bar
    frame.setVisible(true);
  }

  /** What the page tells an applet: here only its code base, which is its document base too. */
  public static AppletStub stub(URL codeBase) {
    return new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    };
  }
}
