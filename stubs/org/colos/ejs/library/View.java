/*
 * Stand-in for the EJS runtime library, which no registry here serves: written from how this
 * program calls it.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

/**
 * What the simulation and the model ask of a view.
 */
public interface View {
  ControlElement getElement(String name);

  /** Re-applies the view's constant properties. */
  void reset();

  /** Pushes the model's values into the view and redraws it. */
  void update();
}
