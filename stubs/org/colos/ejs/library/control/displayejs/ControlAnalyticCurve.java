/*
 * Stand-in for the EJS runtime library, which no registry here serves: written from how this
 * program calls it.
 */
package org.colos.ejs.library.control.displayejs;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.codehaus.commons.compiler.CompileException;
import org.codehaus.janino.ExpressionEvaluator;
import org.opensourcephysics.displayejs.InteractivePoligon;

/**
 * The curve (functionx(t), functiony(t)) for points values of t from min to max. Both are Java
 * expressions in t and the control's numeric variables, compiled by janino and evaluated anew
 * at each update; points that are not finite are left out.
 */
public class ControlAnalyticCurve extends ControlInteractiveElement {
  private int points = 100;
  private double min;
  private double max = 1.0;
  private String variable = "t";
  private final String[] functions = {"t", "0"};
  private final String[] compiled = new String[2];
  private final ExpressionEvaluator[] evaluators = new ExpressionEvaluator[2];

  public ControlAnalyticCurve() {
    super(new InteractivePoligon());
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "points":
        points = (int) toDouble(value);
        break;
      case "min":
        min = toDouble(value);
        break;
      case "max":
        max = toDouble(value);
        break;
      case "variable":
        variable = value.toString();
        break;
      case "functionx":
        functions[0] = value.toString();
        break;
      case "functiony":
        functions[1] = value.toString();
        break;
      default: // javaSyntax: the expressions are always Java
        super.apply(property, value);
    }
  }

  @Override
  public void update() {
    super.update();
    InteractivePoligon curve = (InteractivePoligon) getObject();
    if (!curve.visible) return;
    List<String> names = new ArrayList<>(List.of(variable));
    List<Class<?>> types = new ArrayList<>(List.of(double.class));
    List<Object> values = new ArrayList<>(List.of(0.0));
    for (Map.Entry<String, Object> entry : getControl().getVariables().entrySet()) {
      Object value = entry.getValue();
      if ((value instanceof Double || value instanceof Integer) && !entry.getKey().equals(variable)) {
        names.add(entry.getKey());
        types.add(value instanceof Integer ? int.class : double.class);
        values.add(value);
      }
    }
    Object[] arguments = values.toArray();
    List<double[]> shown = new ArrayList<>();
    try {
      for (int i = 0; i < 2; i++) cook(i, names, types);
      for (int i = 0; i < points; i++) {
        arguments[0] = points > 1 ? min + (max - min) * i / (points - 1) : min;
        double x = ((Number) evaluators[0].evaluate(arguments)).doubleValue();
        double y = ((Number) evaluators[1].evaluate(arguments)).doubleValue();
        if (Double.isFinite(x) && Double.isFinite(y)) shown.add(new double[] {x, y});
      }
    } catch (CompileException | InvocationTargetException exc) {
      throw new IllegalArgumentException("Cannot evaluate the curve (" + functions[0] + ", " + functions[1] + ")", exc);
    }
    curve.setPoints(shown.toArray(new double[0][]));
  }

  /** Compiles function i again only when its text or the variables have changed. */
  private void cook(int i, List<String> names, List<Class<?>> types) throws CompileException {
    String key = functions[i] + names + types;
    if (key.equals(compiled[i])) return;
    ExpressionEvaluator evaluator = new ExpressionEvaluator();
    evaluator.setParameters(names.toArray(new String[0]), types.toArray(new Class<?>[0]));
    evaluator.setExpressionType(double.class);
    evaluator.cook(functions[i]);
    evaluators[i] = evaluator;
    compiled[i] = key;
  }
}
