/*
 * Stand-in for the EJS runtime library, which no registry here serves: written from how this
 * program calls it. No external application is linked to this program, so it has no initial
 * conditions to reset.
 */
package org.colos.ejs.library.external;

public class ExternalApp {
  public void resetIC() {
  }
}
