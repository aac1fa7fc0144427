/*
 * Stand-in for the EJS runtime library, which no registry here serves: written from how this
 * program calls it.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

/**
 * An arrow; style ARROW draws its head, SEGMENT does not.
 */
public class ControlArrow extends ControlInteractiveElement {
  public ControlArrow() {
    super(new InteractiveArrow());
  }

  @Override
  protected void apply(String property, Object value) {
    if ("style".equals(property)) {
      ((InteractiveArrow) getObject()).head = "ARROW".equals(value);
    } else {
      super.apply(property, value);
    }
  }
}
