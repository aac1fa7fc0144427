/*
 * Stand-in for the EJS runtime library, which no registry here serves: written from how this
 * program calls it.
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.RootPaneContainer;

import org.opensourcephysics.drawing.drawing2d.Drawable;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/**
 * One element of a view. A property's text is either %name% or the name of a variable, and then
 * it follows that variable at every update, or a constant, its surrounding quotes stripped.
 */
public abstract class ControlElement {
  private final Map<String, String> properties = new HashMap<>();
  private final Map<String, String> bindings = new LinkedHashMap<>();
  private EjsControl control;
  private String position;
  private boolean fromCode;

  /** The Swing component or drawable this element shows. */
  public abstract Object getObject();

  void setControl(EjsControl control) {
    this.control = control;
  }

  protected EjsControl getControl() {
    return control;
  }

  public ControlElement setProperty(String property, String value) {
    properties.put(property, value);
    String variable = control.variableFor(value);
    if (variable != null) {
      bindings.put(property, variable);
      set(property, control.getValue(variable).getObject());
    } else {
      bindings.remove(property);
      boolean quoted = value.length() > 1 && value.startsWith("\"") && value.endsWith("\"");
      set(property, quoted ? value.substring(1, value.length() - 1) : value);
    }
    return this;
  }

  /** Re-applies the bound properties from their variables. */
  public void update() {
    bindings.forEach((property, variable) -> set(property, control.getValue(variable).getObject()));
  }

  /** What the element does when the view is reset: nothing, but for windows. */
  public void reset() {
  }

  private void set(String property, Object value) {
    fromCode = true;
    try {
      apply(property, value);
    } finally {
      fromCode = false;
    }
  }

  /** True while a property is set from code: Swing events then are not the user's. */
  protected boolean isFromCode() {
    return fromCode;
  }

  /**
   * Applies a property's value (a constant's text, or a variable's value). This class handles the
   * place in the parent, the size and the look of Swing components; other properties are the
   * subclasses'.
   */
  protected void apply(String property, Object value) {
    switch (property) {
      case "position":
        position = value.toString().substring(0, 1).toUpperCase() + value.toString().substring(1);
        break;
      case "parent":
        Object parent = control.getElement(value.toString()).getObject();
        if (getObject() instanceof Drawable) {
          ((DrawingPanel2D) parent).addDrawable((Drawable) getObject());
        } else {
          Container container = container(parent);
          container.add((Component) getObject(), position);
          container.revalidate();
        }
        break;
      case "layout":
        container(getObject()).setLayout(toLayout(value.toString()));
        break;
      case "size": // "width,height" of a panel, or of a window's content
        int[] size = toInts(value);
        ((JComponent) container(getObject())).setPreferredSize(new Dimension(size[0], size[1]));
        break;
      case "background":
        container(getObject()).setBackground(toColor(value));
        break;
      case "foreground":
        container(getObject()).setForeground(toColor(value));
        break;
      case "font":
        container(getObject()).setFont(toFont(value));
        break;
      default: // a property this stand-in has no use for, such as "enabled" for dragging
    }
  }

  /**
   * The user changed the control: a value bound to a variable is stored there and, through the
   * variable's listeners, in the model; then the element's action runs.
   */
  protected void userChanged(String property, Object value, String actionProperty) {
    String variable = bindings.get(property);
    if (variable != null) control.userSetValue(variable, value);
    runAction(actionProperty);
  }

  /** Runs the action held by that property, if any, then the second action. */
  protected void runAction(String actionProperty) {
    String action = properties.get(actionProperty);
    if (action != null) control.runAction(action);
    String second = properties.get("_ejs_SecondAction_");
    if (second != null) control.runAction(second);
  }

  private static Container container(Object object) {
    return object instanceof RootPaneContainer ? ((RootPaneContainer) object).getContentPane() : (Container) object;
  }

  /** "border", or "grid:rows,columns,hgap,vgap" */
  private static LayoutManager toLayout(String layout) {
    if (!layout.startsWith("grid:")) return new BorderLayout();
    int[] grid = toInts(layout.substring("grid:".length()));
    return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
  }

  /** "x,y" or "width,height" */
  protected static int[] toInts(Object value) {
    String[] parts = value.toString().split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
    return numbers;
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  /** The name of a java.awt.Color constant, in any case */
  protected static Color toColor(Object value) {
    try {
      return (Color) Color.class.getField(value.toString().trim().toUpperCase()).get(null);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("Not a colour: " + value, exc);
    }
  }

  /** "Name,STYLE,size", the style PLAIN, BOLD, ITALIC or BOLD|ITALIC */
  protected static Font toFont(Object value) {
    String[] parts = value.toString().split(",");
    int style = (parts[1].contains("BOLD") ? Font.BOLD : 0) | (parts[1].contains("ITALIC") ? Font.ITALIC : 0);
    return new Font(parts[0].trim(), style, Integer.parseInt(parts[2].trim()));
  }
}
