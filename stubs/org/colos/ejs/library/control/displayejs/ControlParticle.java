/*
 * Stand-in for the EJS runtime library, which no registry here serves: written from how this
 * program calls it.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;

/**
 * A particle; its one style here is RECTANGLE.
 */
public class ControlParticle extends ControlInteractiveElement {
  public ControlParticle() {
    super(new InteractiveParticle());
  }
}
