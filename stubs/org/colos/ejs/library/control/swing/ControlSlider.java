/*
 * Stand-in for the EJS runtime library, which no registry here serves: written from how this
 * program calls it.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Font;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

/**
 * A slider over the doubles minimum to maximum, with ticks evenly spaced marks; with closest the
 * value snaps to the nearest one. The title shows the value through the format's pattern.
 * dragaction runs at each change of the value the user makes.
 */
public class ControlSlider extends ControlElement {
  /** slider positions between two ticks */
  private static final int STEPS = 10;
  private final JSlider slider = new JSlider(0, 10 * STEPS, 0);
  private double value;
  private double minimum;
  private double maximum = 1.0;
  private int ticks;
  private boolean closest;
  private DecimalFormat format;

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (isFromCode()) return;
      double moved = minimum + (maximum - minimum) * slider.getValue() / slider.getMaximum();
      if (closest && ticks > 1) {
        double spacing = (maximum - minimum) / (ticks - 1);
        moved = minimum + Math.round((moved - minimum) / spacing) * spacing;
      }
      if (moved == value) return;
      value = moved;
      showTitle();
      userChanged("variable", value, "dragaction");
    });
  }

  @Override
  public Object getObject() {
    return slider;
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable":
      case "value":
        this.value = toDouble(value);
        break;
      case "minimum":
        minimum = toDouble(value);
        break;
      case "maximum":
        maximum = toDouble(value);
        break;
      case "ticks":
        ticks = (int) toDouble(value);
        slider.setMaximum(ticks > 1 ? (ticks - 1) * STEPS : 10 * STEPS);
        slider.setMajorTickSpacing(STEPS);
        slider.setPaintTicks(ticks > 1);
        break;
      case "closest":
        closest = toBoolean(value);
        slider.setSnapToTicks(closest);
        break;
      case "format":
        format = new DecimalFormat(value.toString());
        break;
      default:
        super.apply(property, value);
        return;
    }
    slider.setValue((int) Math.round((this.value - minimum) / (maximum - minimum) * slider.getMaximum()));
    showTitle();
  }

  private void showTitle() {
    if (format != null) {
      slider.setBorder(BorderFactory.createTitledBorder(null, format.format(value), TitledBorder.LEADING,
          TitledBorder.DEFAULT_POSITION, slider.getFont().deriveFont(Font.PLAIN, 11f)));
    }
  }
}
