/*
 * Stand-in for the EJS runtime library, which no registry here serves: written from how this
 * program calls it.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/**
 * A drawing panel over a fixed world range; its drawables are redrawn at every update.
 */
public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "minimumX":
        panel.minimumX = toDouble(value);
        break;
      case "maximumX":
        panel.maximumX = toDouble(value);
        break;
      case "minimumY":
        panel.minimumY = toDouble(value);
        break;
      case "maximumY":
        panel.maximumY = toDouble(value);
        break;
      default: // autoscaleX and autoscaleY: the range is always the one given
        super.apply(property, value);
    }
  }

  @Override
  public void update() {
    super.update();
    panel.repaint();
  }
}
