/*
 * Stand-in for the EJS runtime library, which no registry here serves: written from how this
 * program calls it.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

/**
 * A one-line text field.
 */
public class ControlTextField extends ControlElement {
  private final JTextField field = new JTextField();

  @Override
  public Object getObject() {
    return field;
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "value":
        field.setText(String.valueOf(value));
        break;
      case "editable":
        field.setEditable(toBoolean(value));
        break;
      default:
        super.apply(property, value);
    }
  }
}
