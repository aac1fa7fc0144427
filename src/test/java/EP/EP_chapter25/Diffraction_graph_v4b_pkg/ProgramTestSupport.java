package EP.EP_chapter25.Diffraction_graph_v4b_pkg;

import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.After;

/**
 * Starts the program as main does and works its controls as a user would, on the event thread.
 */
abstract class ProgramTestSupport {
  Diffraction_graph_v4b model;
  Diffraction_graph_v4bView view;

  void start() {
    model = new Diffraction_graph_v4b(new String[0]);
    view = model._view;
  }

  @After
  public void closeWindows() throws Exception {
    onEdt(() -> {
      for (Window window : Window.getWindows()) window.dispose();
    });
  }

  static void onEdt(Runnable task) throws Exception {
    SwingUtilities.invokeAndWait(task);
  }

  static void click(AbstractButton button) throws Exception {
    onEdt(button::doClick);
  }

  /** Drags the knob to that position and lets it go. */
  static void drag(JSlider slider, int position) throws Exception {
    onEdt(() -> {
      slider.setValueIsAdjusting(true);
      slider.setValue(position);
      slider.setValueIsAdjusting(false);
    });
  }

  static String title(JSlider slider) {
    return ((TitledBorder) slider.getBorder()).getTitle();
  }
}
