/*
 * Stand-in for the EJS runtime library, which no registry here serves: written from how this
 * program calls it.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;

/**
 * The properties that particles, arrows and curves share.
 */
public abstract class ControlInteractiveElement extends ControlElement {
  private final InteractiveElement element;

  protected ControlInteractiveElement(InteractiveElement element) {
    this.element = element;
  }

  @Override
  public Object getObject() {
    return element;
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "x":
        element.x = toDouble(value);
        break;
      case "y":
        element.y = toDouble(value);
        break;
      case "sizex":
        element.sizeX = toDouble(value);
        break;
      case "sizey":
        element.sizeY = toDouble(value);
        break;
      case "color":
        element.color = toColor(value);
        break;
      case "secondaryColor":
        element.secondaryColor = toColor(value);
        break;
      case "stroke":
        element.stroke = (float) toDouble(value);
        break;
      case "visible":
        element.visible = toBoolean(value);
        break;
      default:
        super.apply(property, value);
    }
  }
}
