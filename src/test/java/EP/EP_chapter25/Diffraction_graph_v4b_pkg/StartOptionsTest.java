/*
 * Runs main with start options and checks the look and feel, window decoration and screen choice
 * they give. main changes state shared across the JVM. After each test all windows are therefore
 * disposed, the look and feel goes back to Metal without decorated windows, and the screen
 * property is cleared.
 */
package EP.EP_chapter25.Diffraction_graph_v4b_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Point;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.After;
import org.junit.Test;

/**
 * The start options, through main.
 */
public class StartOptionsTest {

  @After
  public void restore() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      for (Window window : Window.getWindows()) window.dispose();
    });
    UIManager.setLookAndFeel(new MetalLookAndFeel());
    JFrame.setDefaultLookAndFeelDecorated(false);
    JDialog.setDefaultLookAndFeelDecorated(false);
    System.clearProperty("screen");
  }

  private static JFrame mainWindow() {
    // Finds the program's window by title among the showing frames, failing if main showed none.
    for (Window window : Window.getWindows()) {
      if (window instanceof JFrame && window.isShowing() && "Interference and diffraction".equals(((JFrame) window).getTitle())) return (JFrame) window;
    }
    throw new AssertionError("no main window");
  }

  @Test
  public void lookAndFeelOptionIsInForce() {
    Diffraction_graph_v4b.main(new String[] {"-_lookAndFeel", "nimbus", "-_doNotDecorateWindows"});
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    assertTrue(mainWindow().getRootPane().getUI() instanceof javax.swing.plaf.synth.SynthUI);
    // With -_doNotDecorateWindows the native title bar stays and the root pane draws none.
    assertEquals(JRootPane.NONE, mainWindow().getRootPane().getWindowDecorationStyle());
  }

  @Test
  public void decoratedWindowsTakeTheLookAndFeelsTitleBar() {
    Diffraction_graph_v4b.main(new String[] {"-_lookAndFeel", "metal", "-_decorateWindows"});
    // Decorated windows drop the native frame and let the look and feel's root pane draw the title
    // bar.
    assertTrue(mainWindow().isUndecorated());
    assertEquals(JRootPane.FRAME, mainWindow().getRootPane().getWindowDecorationStyle());
  }

  @Test
  public void unknownLookAndFeelKeepsTheCurrentOne() {
    Diffraction_graph_v4b.main(new String[] {"-_lookAndFeel", "NoSuchLook"});
    assertEquals("Metal", UIManager.getLookAndFeel().getName());
    assertTrue(mainWindow().isShowing());
  }

  @Test
  public void screenThatDoesNotExistIsIgnored() {
    // The test expects no screen of that index, so the window opens at its usual (79, 4).
    System.setProperty("screen", "5");
    Diffraction_graph_v4b.main(new String[0]);
    assertEquals(new Point(79, 4), mainWindow().getLocation());
  }

  @Test
  public void lookAndFeelFlagWithoutAValueFails() {
    try {
      // The flag is the last argument, so reading its value runs past the array.
      Diffraction_graph_v4b.main(new String[] {"-_lookAndFeel"});
      fail("the flag took a value that is not there");
    } catch (ArrayIndexOutOfBoundsException expected) {
      // as main says: the index runs past the array
    }
  }
}
