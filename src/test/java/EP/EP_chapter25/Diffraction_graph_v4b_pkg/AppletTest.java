/*
 * Runs the simulation as an applet without a browser: each test builds the applet and gives it
 * AppletHost.stub with the compiled classes' folder as code base. The test may put the applet in a
 * frame, then calls init() and reads the model and view the applet made. The tests check that the
 * main window's content ends up inside the applet while that window stays hidden, and that the
 * applet's reset, initialize and stop calls reach the model.
 */
package EP.EP_chapter25.Diffraction_graph_v4b_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Window;

import javax.swing.JFrame;

import org.junit.Test;

import applethost.AppletHost;

/**
 * The applet, with the host's part done here: the host's stub with the classes' folder as
 * the code base, a frame, init().
 */
@SuppressWarnings({"deprecation", "removal"})
public class AppletTest extends ProgramTestSupport {
  private final Diffraction_graph_v4bApplet applet = new Diffraction_graph_v4bApplet();

  // Must run before any assertion, since model and view are read from the applet only after
  // init(); a null page leaves the applet with no parent frame.
  private void init(JFrame page) {
    applet.setStub(AppletHost.stub(Diffraction_graph_v4bApplet.class.getProtectionDomain().getCodeSource().getLocation()));
    if (page != null) page.add(applet);
    applet.init();
    model = (Diffraction_graph_v4b) applet._model;
    view = model._view;
  }

  @Test
  public void appletRunsTheSimulationInsideItself() throws Exception {
    JFrame page = new JFrame();
    init(page);
    onEdt(() -> {
      page.pack();
      page.setVisible(true);
    });
    assertSame(applet.getContentPane(), view.drawingPanel.getParent());
    assertFalse(view.MainWindow.isVisible());
    assertEquals("Description", applet.getJMenuBar().getMenu(0).getText());
    assertEquals(new Dimension(636, 560), applet.getContentPane().getSize());

    click(view.greenLight);
    assertEquals(0.53, model.lambda, 0.0);
    applet._reset();
    assertEquals(0.66, model.lambda, 0.0);
    assertTrue(model.redFlag && view.redLight.isSelected());

    model.a = 1.9;
    applet._initialize();
    // The single-slit first minimum lies at x = lambda*L/a; with red 0.66, L 0.8 and a 1.9 the
    // column is round((0.278 + 1) * 280) = 358.
    assertEquals(0.0, model.sum[(int) Math.round((0.66 * 0.8 / 1.9 + 1.0) * 280)][0], 0.03);
    assertEquals("slit width (microns) = 1.9", title(view.slitwidth));

    click(view.instructions);
    assertTrue(view.helpBox.isShowing());
    applet.stop();
    assertNull(model.sum);
    assertNull(model.sum2);
    assertFalse(((Window) view.helpBox).isDisplayable());
  }

  @Test
  public void appletWithoutAFrameBuildsTheSameView() throws Exception {
    init(null);
    assertNull(applet.getParentFrame());
    assertSame(applet.getContentPane(), view.drawingPanel.getParent());
    assertFalse(view.MainWindow.isVisible());
    assertEquals(2.0, model.sum[280][0], 0.0);
  }
}
