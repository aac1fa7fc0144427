/*
 * Stand-in for the EJS runtime library, which no registry here serves: written from how this
 * program calls it. No translation file ships with this program, so there is nothing to load.
 */
package org.colos.ejs.library.utils;

public class TranslatorUtilClass {
  public TranslatorUtilClass(org.colos.ejs.library.Simulation simulation) {
  }
}
