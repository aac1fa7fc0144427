/*
 * Stand-in for the Open Source Physics library that the EJS runtime uses, which no registry here
 * serves: written from how this program calls it.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class OSPRuntime {
  /**
   * Sets the installed look and feel of that name, in any case (Metal, Nimbus, ...), or of that
   * class name; decorateWindows says whether windows take their title bars from it. An unknown
   * name leaves the look and feel as it was.
   */
  public static void setLookAndFeel(boolean decorateWindows, String name) {
    String className = name;
    for (UIManager.LookAndFeelInfo installed : UIManager.getInstalledLookAndFeels()) {
      if (installed.getName().equalsIgnoreCase(name)) className = installed.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch (ReflectiveOperationException | UnsupportedLookAndFeelException | ClassCastException exc) {
      System.err.println("Unknown look and feel: " + name);
      return;
    }
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
  }
}
