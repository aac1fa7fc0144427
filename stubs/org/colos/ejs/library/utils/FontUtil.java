/*
 * Stand-in for the EJS runtime library, which no registry here serves: written from how this
 * program calls it. This program has no font menu, so there is nothing for it to do.
 */
package org.colos.ejs.library.utils;

public class FontUtil {
  public FontUtil(org.colos.ejs.library.Simulation simulation) {
  }
}
