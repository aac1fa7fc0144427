/*
 * Checks the rules the user-facing jobs rest on, each with a fresh program: how a property value
 * is read, that code setting a property runs no action, how an action picks its target, when
 * slider listeners copy into the model, how read copies arrays, and how grids and curve treat
 * undefined points.
 */
package EP.EP_chapter25.Diffraction_graph_v4b_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.JRadioButton;

import org.colos.ejs.library.control.ControlElement;
import org.junit.Test;

/**
 * The rules the jobs rest on: bindings, actions, listeners, the model's copies and its grids.
 */
public class RulesTest extends ProgramTestSupport {

  @Test
  public void propertyValuesAreBoundOrConstant() throws Exception {
    start();
    ControlElement reset = view.getElement("reset");
    // A quoted value is a constant: the label shows L although model.L changes, while the screen,
    // bound to L, moves to 0.6.
    onEdt(() -> reset.setProperty("text", "\"L\""));
    model.L = 0.6;
    view.update();
    assertEquals("L", view.reset.getText());
    assertEquals(0.6, view.screen.x, 0.0);

    // %helpLabel% binds the text to the model's helpLabel, so update() carries the new value
    // across.
    onEdt(() -> reset.setProperty("text", "%helpLabel%"));
    model.helpLabel = "Other";
    view.update();
    assertEquals("Other", view.reset.getText());

    onEdt(() -> reset.setProperty("text", "Reset Simulation"));
    model.helpLabel = "Again";
    view.update();
    assertEquals("Reset Simulation", view.reset.getText());
    assertFalse(((JFrame) view.getElement("_TOP_SECRET_").getObject()).isVisible());
  }

  @Test
  public void propertiesSetFromCodeRunNoAction() throws Exception {
    start();
    click(view.greenLight);
    // Selecting red from code changes the buttons but must not run red's action, so lambda keeps
    // green's 0.53.
    onEdt(() -> view.getElement("redLight").setProperty("selected", "true"));
    assertTrue(view.redLight.isSelected() && !view.greenLight.isSelected());
    assertEquals(0.53, model.lambda, 0.0);

    model.a = 1.9;
    view.update();
    assertEquals("slit width (microns) = 1.9", title(view.slitwidth));
    assertEquals(1.9, model.a, 0.0);
    // The title follows a, but update() does not recompute the grid: the minimum stays where a =
    // 1.5 puts it for green, round((0.53*0.8/1.5 + 1)*280) = 359.
    assertEquals(0.0, model.sum[(int) Math.round((0.53 * 0.8 / 1.5 + 1.0) * 280)][0], 0.03);
  }

  @Test
  public void actionsRunOnTheirTargetOrOnTheView() throws Exception {
    start();
    ControlElement reset = view.getElement("reset");
    view.setValue("a", 1.9);
    onEdt(() -> reset.setProperty("action", "apply(\"a\")"));
    click(view.reset);
    assertEquals(1.9, model.a, 0.0);

    onEdt(() -> reset.setProperty("action", "_model._method_for_instructions_action()"));
    click(view.reset);
    assertTrue(model.helpFlag);
    assertEquals("Hide Help", view.instructions.getText());

    // An unknown target fails with IllegalArgumentException on the event thread, which
    // invokeAndWait wraps.
    onEdt(() -> reset.setProperty("action", "_nobody.restart()"));
    try {
      click(view.reset);
      fail("an action on an unknown target ran");
    } catch (InvocationTargetException exc) {
      assertTrue(exc.getCause() instanceof IllegalArgumentException);
    }
  }

  @Test
  public void listenersCopyOnlyWhileTheSimulationUpdatesAndSlidersSnap() throws Exception {
    start();
    view.setUpdateSimulation(false);
    drag(view.slitwidth, 70);
    // With updating off, neither the model nor the title takes the slider's position.
    assertEquals(1.5, model.a, 0.0);
    assertEquals("slit width (microns) = 1.5", title(view.slitwidth));

    view.setUpdateSimulation(true);
    drag(view.slitwidth, 73);
    assertEquals(1.7, model.a, 1e-9);
  }

  @Test
  public void readCopiesOnlyTheOverlapOfArrays() throws Exception {
    start();
    double[][] sum = model.sum;
    double below = sum[3][0], beside = sum[0][5];
    double[][] small = new double[3][5];
    for (double[] row : small) Arrays.fill(row, 7.0);
    view.setValue("sum", small);
    view.read("sum");
    // The model keeps its own array; only the 3 by 5 overlap is overwritten, so row 3 and column 5
    // keep their values.
    assertSame(sum, model.sum);
    assertEquals(7.0, model.sum[2][4], 0.0);
    assertEquals(below, model.sum[3][0], 0.0);
    assertEquals(beside, model.sum[0][5], 0.0);

    double[][] large = new double[300][301];
    for (double[] row : large) Arrays.fill(row, 1.0);
    view.setValue("sum2", large);
    view.read("sum2");
    // A larger array is cut to the model's 280 rows, yet column 279 is still written.
    assertEquals(280, model.sum2.length);
    assertEquals(1.0, model.sum2[279][279], 0.0);
  }

  @Test
  public void centreLinesHoldTheLimitNotNaN() throws Exception {
    start();
    for (JRadioButton device : new JRadioButton[] {view.single_Slit, view.double_Slit}) {
      click(device);
      // Column 280 is x = 0, where sin(z)/z has limit 1, so the centre holds 2.0 rather than the
      // NaN that 0/0 gives.
      assertEquals(2.0, model.sum[280][17], 0.0);
      assertEquals(2.0, model.sum2[0][140], 0.0);
      for (double[][] grid : new double[][][] {model.sum, model.sum2}) {
        for (double[] row : grid) assertTrue(Arrays.stream(row).noneMatch(Double::isNaN));
      }
    }
  }

  @Test
  public void curvePointsThatAreNotFiniteAreLeftOut() throws Exception {
    start();
    model.intensity = "Math.sqrt(t)";
    view.update();
    double[][] points = view.curve.getPoints();
    // Square roots of negative t are NaN; those points are dropped, leaving 275 of 550, and the
    // last one kept is sqrt(1) = 1.
    assertEquals(275, points.length);
    assertEquals(1.0, points[274][1], 1e-12);
  }

  @Test
  public void restartAfterFreeingMemoryThrowsUntilReset() throws Exception {
    start();
    model._freeMemory();
    try {
      // _freeMemory nulls the grids, so restart fails until reset builds them again.
      model.restart();
      fail("restart ran without its grids");
    } catch (NullPointerException expected) {
      // the precondition the model states
    }
    model.reset();
    model.restart();
    assertEquals(2.0, model.sum[280][0], 0.0);
  }
}
