/*
 * Drives the main window as a user does, clicking buttons and dragging sliders on the event
 * thread, then checks the model's fields, the view's elements and the grids. The first index of
 * sum runs over screen positions x from -1 to 1, with 280 at the centre. Each test finds a dark
 * fringe at the place its formula gives, for example the single-slit minimum at lambda*L/a. Each
 * test starts a fresh program, and the shared teardown disposes every window.
 */
package EP.EP_chapter25.Diffraction_graph_v4b_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.InvocationTargetException;
import java.security.Permission;

import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.opensourcephysics.displayejs.InteractiveElement;

/**
 * The jobs of the program's window, run through its real controls.
 */
public class JobsTest extends ProgramTestSupport {

  /** sum at the grid column nearest to x */
  private double sumAt(double x) {
    // Maps x in [-1, 1] to an index: with the start values, the minimum x = 0.66*0.8/1.5 = 0.352
    // gives round(1.352 * 280) = 379.
    return model.sum[(int) Math.round((x + 1.0) * model.number / 2)][0];
  }

  private Color pixel(BufferedImage image, double x, double y) {
    // Converts world coordinates to panel pixels, so colours are checked at points of the plot.
    return new Color(image.getRGB(view.drawingPanel.xToPix(x), view.drawingPanel.yToPix(y)));
  }

  @Test
  public void startShowsTheWindowAndThePattern() throws Exception {
    start();
    JFrame frame = (JFrame) view.MainWindow;
    assertTrue(frame.isShowing());
    assertEquals("Interference and diffraction", frame.getTitle());
    assertEquals(new Point(79, 4), frame.getLocation());
    assertEquals(new Dimension(636, 560), frame.getContentPane().getSize());
    Insets insets = frame.getInsets(); // the bottom button lies wholly inside the window's visible part
    Rectangle inside = new Rectangle(insets.left, insets.top, frame.getWidth() - insets.left - insets.right, frame.getHeight() - insets.top - insets.bottom);
    assertTrue(inside.contains(SwingUtilities.convertRectangle(view.instructions.getParent(), view.instructions.getBounds(), frame)));
    assertTrue(view.redLight.isSelected() && view.single_Slit.isSelected());
    assertEquals("Red laser", view.redLight.getText());
    assertEquals("slit width (microns) = 1.5", title(view.slitwidth));
    assertEquals("slit separation (microns) = 5", title(view.slitseparation));
    assertEquals("distance to screen (m) = 0.8", title(view.screenDistance));
    assertEquals("Show Help", view.instructions.getText());
    assertEquals(2.0, model.sum[280][0], 0.0);
    // Row 100 stands at 0.010 + 0.990*100/280 = 0.364, before the screen at 0.8, so it is lit at
    // 2.0; row 279 stands at about 0.996, past the screen, so it is 0.
    assertEquals(2.0, model.sum2[100][140], 0.0);
    assertEquals(0.0, model.sum2[279][140], 0.0);

    // Paints the panel into an image on the event thread so that single pixels can be read back.
    BufferedImage image = new BufferedImage(view.drawingPanel.getWidth(), view.drawingPanel.getHeight(), BufferedImage.TYPE_INT_RGB);
    onEdt(() -> view.drawingPanel.paint(image.getGraphics()));
    assertEquals(Color.BLACK, pixel(image, -0.5, 2.5));
    assertEquals(Color.WHITE, pixel(image, 0.8, 1.5));
    assertEquals(Color.BLACK, pixel(image, 0.9, 2.0));
    for (Color red : new Color[] {pixel(image, 0.3, 2.0), pixel(image, -0.5, 2.0), pixel(image, 0.0, -0.8)}) {
      assertTrue(red.toString(), red.getRed() > 150 && red.getGreen() < 60 && red.getBlue() < 60);
    }
    double[][] points = view.curve.getPoints();
    assertEquals(550, points.length);
    // The middle point, at x = 0, plots the peak as 1.4 * 1 - 0.5 = 0.9, the scale and offset the
    // formulas below use.
    assertEquals(0.9, points[275][1], 0.01);
  }

  @Test
  public void laserButtonsSetTheWavelength() throws Exception {
    start();
    JRadioButton[] buttons = {view.greenLight, view.blueLight, view.redLight};
    double[] lambdas = {0.53, 0.44, 0.66}; // red: the start's wavelength
    InteractiveElement[][] shown = {{view.curveGreen, view.laser2}, {view.curveBlue, view.laser3}, {view.curve, view.laser}};
    Object[][] fields = {{view.scalarFieldGreen, view.scalarField2Green}, {view.scalarFieldBlue, view.scalarField2Blue},
        {view.scalarField, view.scalarField2}};
    for (int n = 0; n < buttons.length; n++) {
      click(buttons[n]);
      assertEquals(lambdas[n], model.lambda, 0.0);
      // The grid is recomputed on each wavelength change, so the minimum moves with lambda: green
      // gives x = 0.53*0.8/1.5 = 0.283.
      assertEquals(0.0, sumAt(model.lambda * model.L / model.a), 0.03);
      for (int m = 0; m < buttons.length; m++) {
        assertEquals(m == n, buttons[m].isSelected());
        for (InteractiveElement element : shown[m]) assertEquals(m == n, element.visible);
        for (Object field : fields[m]) assertEquals(m == n, ((org.colos.ejs.library.control.drawables.Plot2DWrapper) field).visible);
      }
    }
  }

  @Test
  public void deviceButtonsSwitchTheFormula() throws Exception {
    start();
    // u is the double-source phase at the curve's first point, x = -1, taken while the start
    // values hold.
    double u = model.k * model.d * -1.0 / (model.lambda * model.L);
    click(view.double_Source);
    assertTrue(model.dSourceFlag && !model.singleFlag && !model.dSlitFlag);
    assertTrue(view.double_Source.isSelected() && !view.single_Slit.isSelected());
    // Double-source minimum at lambda*L/(2d): about 0.66*0.8/10 = 0.0528, column round(1.0528*280)
    // = 295.
    assertEquals(0.0, sumAt(model.lambda * model.L / (2 * model.d)), 0.01);
    assertEquals(1.4 * Math.cos(u) * Math.cos(u) - 0.5, view.curve.getPoints()[0][1], 1e-9);

    click(view.double_Slit);
    assertTrue(model.dSlitFlag && !model.dSourceFlag);
    double v = model.k * model.a * -1.0 / (model.lambda * model.L);
    // The double slit multiplies the two-source term by the single-slit envelope sin(v)^2/v^2,
    // with v the slit-width phase at x = -1.
    assertEquals(1.4 * Math.cos(u) * Math.cos(u) * Math.sin(v) * Math.sin(v) / (v * v) - 0.5, view.curve.getPoints()[0][1], 1e-9);
    // Column 300 lies at x = -1 + 600/560 = 0.071; there sum holds the two-source term times the
    // absolute value of sin(z)/z, not its square.
    double x = -1.0 + 300 * 2.0 / 560, c = model.k / (model.lambda * model.L);
    assertEquals(2.0 * Math.pow(Math.cos(c * model.d * x), 2) * Math.abs(Math.sin(c * model.a * x) / (c * model.a * x)),
        model.sum[300][0], 1e-12);

    click(view.single_Slit);
    assertTrue(model.singleFlag && !model.dSlitFlag);
    assertEquals(0.0, sumAt(model.lambda * model.L / model.a), 0.03);
    assertEquals(1.4 * Math.sin(v) * Math.sin(v) / (v * v) - 0.5, view.curve.getPoints()[0][1], 1e-9);
  }

  @Test
  public void slitSlidersSetWidthAndSeparation() throws Exception {
    start();
    double before = view.curve.getPoints()[0][1];
    // Slider position 70 gives a = 1.7, where the start position 50 gives 1.5.
    drag(view.slitwidth, 70);
    assertEquals(1.7, model.a, 1e-9);
    assertEquals("slit width (microns) = 1.7", title(view.slitwidth));
    assertEquals(0.0, sumAt(model.lambda * model.L / 1.7), 0.03);
    assertNotEquals(before, view.curve.getPoints()[0][1], 1e-6);

    click(view.double_Source);
    drag(view.slitseparation, 100);
    assertEquals(4.0, model.d, 1e-9);
    assertEquals("slit separation (microns) = 4", title(view.slitseparation));
    // 0.66*0.8/8 = 0.066 lies at column round(1.066*280) = 298.
    assertEquals(0.0, sumAt(model.lambda * model.L / (2 * 4.0)), 0.01);
  }

  @Test
  public void distanceSliderMovesTheScreen() throws Exception {
    start();
    drag(view.screenDistance, 10);
    assertEquals(0.6, model.L, 1e-9);
    assertEquals("distance to screen (m) = 0.6", title(view.screenDistance));
    assertEquals(0.6, view.screen.x, 1e-9);
    assertEquals(0.0, sumAt(model.lambda * 0.6 / model.a), 0.03);
    // Row i of sum2 stands at 0.010 + 0.990*i/N2 from the slits; along column 140, rows past the
    // screen at 0.6 must be dark and rows in front of it lit at 2.0.
    for (int i = 0; i < model.N2; i++) {
      double x = 0.010 + 0.990 * i / model.N2;
      assertEquals(x > 0.6 ? 0.0 : 2.0, model.sum2[i][140], 0.0);
    }
  }

  @Test
  public void resetBringsBackTheStart() throws Exception {
    start();
    click(view.blueLight);
    click(view.double_Slit);
    drag(view.slitwidth, 20);
    drag(view.slitseparation, 0);
    drag(view.screenDistance, 50);
    click(view.instructions);
    assertTrue(view.helpBox.isVisible());

    click(view.reset);
    // d comes back as 4.9998 while its slider title shows 5, so the title is rounded; these
    // comparisons are exact.
    assertArrayEquals(new double[] {1.5, 4.9998, 0.8, 0.66}, new double[] {model.a, model.d, model.L, model.lambda}, 0.0);
    assertTrue(model.redFlag && !model.blueFlag && model.singleFlag && !model.dSlitFlag && !model.helpFlag);
    assertTrue(view.redLight.isSelected() && !view.blueLight.isSelected());
    assertTrue(view.single_Slit.isSelected() && !view.double_Slit.isSelected());
    assertArrayEquals(new int[] {50, 200, 30},
        new int[] {view.slitwidth.getValue(), view.slitseparation.getValue(), view.screenDistance.getValue()});
    assertEquals("slit width (microns) = 1.5", title(view.slitwidth));
    assertEquals("distance to screen (m) = 0.8", title(view.screenDistance));
    assertFalse(view.helpBox.isVisible());
    assertEquals("Show Help", view.instructions.getText());
    assertTrue(view.curve.visible && !view.curveBlue.visible);
    assertEquals(0.0, sumAt(0.66 * 0.8 / 1.5), 0.03);
  }

  @Test
  public void helpButtonShowsAndHidesTheHelp() throws Exception {
    start();
    JFrame help = (JFrame) view.helpBox;
    assertFalse(help.isVisible());
    click(view.instructions);
    assertTrue(help.isShowing());
    assertEquals(new Point(11, 13), help.getLocation());
    assertEquals(new Dimension(852, 229), help.getContentPane().getSize());
    assertEquals("Hide Help", view.instructions.getText());
    assertEquals(6, help.getContentPane().getComponentCount());
    assertFalse(view.line1.isEditable());
    assertTrue(view.line7.getText().startsWith("You can completely reset the simulation"));

    click(view.instructions);
    assertFalse(help.isVisible());
    assertEquals("Show Help", view.instructions.getText());

    click(view.instructions);
    // Closing the help window from its title bar must act like the button: hidden, helpFlag false,
    // label back to Show Help.
    onEdt(() -> help.dispatchEvent(new WindowEvent(help, WindowEvent.WINDOW_CLOSING)));
    assertFalse(help.isVisible());
    assertFalse(model.helpFlag);
    assertEquals("Show Help", view.instructions.getText());
  }

  @Test
  @SuppressWarnings("removal")
  public void closingTheMainWindowFreesTheModelAndEnds() throws Exception {
    start();
    JFrame frame = (JFrame) view.MainWindow;
    SecurityManager before = System.getSecurityManager();
    // Grants every permission except exit, which becomes a SecurityException carrying the status,
    // so the JVM keeps running and the test can read the exit code.
    System.setSecurityManager(new SecurityManager() {
      @Override
      public void checkPermission(Permission permission) {
      }

      @Override
      public void checkExit(int status) {
        throw new SecurityException("exit " + status);
      }
    });
    try {
      // invokeAndWait wraps what the event thread throws in InvocationTargetException; reaching
      // fail means System.exit was never called.
      onEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
      fail("the program did not end");
    } catch (InvocationTargetException exc) {
      assertEquals("exit 0", exc.getCause().getMessage());
    } finally {
      System.setSecurityManager(before);
    }
    // These hold only if the model is freed and the windows disposed before System.exit is called,
    // since that call throws and nothing after it runs.
    assertNull(model.sum);
    assertNull(model.sum2);
    assertFalse(frame.isDisplayable());
    assertFalse(((Window) view.helpBox).isDisplayable());
  }
}
