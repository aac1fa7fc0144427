/*
 * Stand-in for the EJS runtime library, which no registry here serves: written from how this
 * program calls it.
 */
package org.colos.ejs.library.control.drawables;

import org.colos.ejs.library.control.ControlElement;

/**
 * A scalar field: z (a double[][]), its value range and rectangle, plotType INTERPOLATED for a
 * smoothed picture, levels, and colormode RED, GREEN or BLUE.
 */
public class ControlScalarField extends ControlElement {
  private final Plot2DWrapper field = new Plot2DWrapper();

  @Override
  public Object getObject() {
    return field;
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "z":
        field.z = (double[][]) value;
        break;
      case "minimumZ":
        field.minimumZ = toDouble(value);
        break;
      case "maximumZ":
        field.maximumZ = toDouble(value);
        break;
      case "minimumX":
        field.minimumX = toDouble(value);
        break;
      case "maximumX":
        field.maximumX = toDouble(value);
        break;
      case "minimumY":
        field.minimumY = toDouble(value);
        break;
      case "maximumY":
        field.maximumY = toDouble(value);
        break;
      case "plotType":
        field.interpolated = "INTERPOLATED".equals(value);
        break;
      case "levels":
        field.levels = (int) toDouble(value);
        break;
      case "colormode":
        field.color = toColor(value);
        break;
      case "visible":
        field.visible = toBoolean(value);
        break;
      default: // showgrid: no grid lines are drawn
        super.apply(property, value);
    }
  }
}
