/*
 * Stand-in for the EJS runtime library, which no registry here serves: written from how this
 * program calls it.
 */
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;

/**
 * Holds the view's variables and elements. Element properties can be bound to variables, and
 * actions are strings such as {@code _model.method()} or {@code apply("a")}, run by reflection.
 */
public abstract class EjsControl {
  /** target.method() or method("argument"), the target and the argument both optional */
  private static final Pattern ACTION = Pattern.compile("\\s*(?:(\\w+)\\.)?(\\w+)\\(\\s*(?:\"([^\"]*)\")?\\s*\\)\\s*;?\\s*");
  private static Point screenOrigin = new Point();

  private final Map<String, Object> variables = new LinkedHashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private boolean updateSimulation = true;

  /**
   * The frame name and main frame say where a host embeds the view; here the applet does that
   * itself (LauncherApplet.captureWindow), so they are not kept.
   */
  public EjsControl(Simulation simulation, String frameName, Frame mainFrame) {
  }

  /** Takes the windows' locations on that screen; a screen that does not exist changes nothing. */
  public static void setDefaultScreen(int screen) {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (screen >= 0 && screen < screens.length) {
      screenOrigin = screens[screen].getDefaultConfiguration().getBounds().getLocation();
    }
  }

  public static Point getScreenOrigin() {
    return new Point(screenOrigin);
  }

  /** Runs the task on the event dispatch thread and waits for it. */
  public static void invokeOnEdt(Runnable task) {
    if (SwingUtilities.isEventDispatchThread()) {
      task.run();
      return;
    }
    try {
      SwingUtilities.invokeAndWait(task);
    } catch (InterruptedException exc) {
      Thread.currentThread().interrupt();
    } catch (InvocationTargetException exc) {
      throw unwrap(exc);
    }
  }

  private static RuntimeException unwrap(InvocationTargetException exc) {
    Throwable cause = exc.getCause();
    if (cause instanceof RuntimeException) return (RuntimeException) cause;
    if (cause instanceof Error) throw (Error) cause;
    return new IllegalStateException(cause);
  }

  /** Copies the model's fields into the variables. */
  public abstract void propagateValues();

  /** Copies one variable into the model. */
  public abstract void read(String variable);

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  /** The variables are filled by update and the elements by the view: nothing to prepare. */
  public void initialize() {
  }

  /** While false, a user's change of a bound control does not run the variable's listeners. */
  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  /** Pages and images are looked up through ResourceLoader's search paths instead. */
  public void setUserCodebase(URL codebase) {
  }

  /** The elements of this view add no entries of their own to any menu. */
  public void addElementsMenuEntries() {
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.setControl(this);
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, name -> new ArrayList<>()).add(action);
  }

  /** Pushes the model's values into the variables, then into every bound property, and redraws. */
  public void update() {
    propagateValues();
    invokeOnEdt(() -> elements.values().forEach(ControlElement::update));
  }

  public void updateAfterModelAction() {
    update();
  }

  public void apply(String variable) {
    read(variable);
  }

  /** Shows the windows that waited for the first reset. */
  public void reset() {
    elements.values().forEach(ControlElement::reset);
  }

  public void setValue(String variable, Object value) {
    variables.put(variable, value);
  }

  public Value getValue(String variable) {
    return new Value(variables.get(variable));
  }

  public double getDouble(String variable) {
    return ((Number) variables.get(variable)).doubleValue();
  }

  public int getInt(String variable) {
    return ((Number) variables.get(variable)).intValue();
  }

  public boolean getBoolean(String variable) {
    return (Boolean) variables.get(variable);
  }

  public String getString(String variable) {
    return (String) variables.get(variable);
  }

  public Map<String, Object> getVariables() {
    return Collections.unmodifiableMap(variables);
  }

  /** The variable a property value binds to: %name%, or the name of a variable; else null. */
  String variableFor(String value) {
    if (value.length() > 2 && value.startsWith("%") && value.endsWith("%")) {
      return value.substring(1, value.length() - 1);
    }
    return variables.containsKey(value) ? value : null;
  }

  /** A user's change of a bound control: store it, then let the listeners copy it to the model. */
  void userSetValue(String variable, Object value) {
    setValue(variable, value);
    if (updateSimulation) {
      listeners.getOrDefault(variable, List.of()).forEach(this::runAction);
    }
  }

  /** Runs {@code target.method()} on a target of addTarget, or {@code method("arg")} on this. */
  void runAction(String action) {
    Matcher call = ACTION.matcher(action);
    if (!call.matches()) throw new IllegalArgumentException("Not an action: " + action);
    Object target = call.group(1) == null ? this : targets.get(call.group(1));
    if (target == null) throw new IllegalArgumentException("No target " + call.group(1) + " for " + action);
    try {
      if (call.group(3) == null) {
        target.getClass().getMethod(call.group(2)).invoke(target);
      } else {
        target.getClass().getMethod(call.group(2), String.class).invoke(target, call.group(3));
      }
    } catch (InvocationTargetException exc) {
      throw unwrap(exc);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("Cannot run " + action, exc);
    }
  }
}
