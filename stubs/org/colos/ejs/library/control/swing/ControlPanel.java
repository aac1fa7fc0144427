/*
 * Stand-in for the EJS runtime library, which no registry here serves: written from how this
 * program calls it.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

/**
 * A panel. With borderType ROUNDED_TITLED it gets a rounded line border in borderColor, titled
 * borderTitle in the panel's font.
 */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();
  private boolean titled;
  private Color borderColor = Color.BLACK;
  private String borderTitle = "";
  private Font font;

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "borderType":
        titled = "ROUNDED_TITLED".equals(value);
        break;
      case "borderColor":
        borderColor = toColor(value);
        break;
      case "borderTitle":
        borderTitle = value.toString();
        break;
      case "font":
        font = toFont(value);
        break;
      default:
        super.apply(property, value);
        return;
    }
    if (titled) {
      panel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(borderColor, 1, true),
          borderTitle, TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, font));
    }
  }
}
