/*
 * Checks the Description menu the main window gets: its two entries, and that choosing one opens a
 * separate window of the given title and size, whose scrolled editor pane holds the page text. A
 * page whose file cannot be found still opens, with a message naming the file.
 */
package EP.EP_chapter25.Diffraction_graph_v4b_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Window;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JScrollPane;

import org.junit.Test;

/**
 * The Description menu of the main window and the pages it opens.
 */
public class DescriptionPagesTest extends ProgramTestSupport {

  private JMenu menu() {
    return ((JFrame) view.MainWindow).getJMenuBar().getMenu(0);
  }

  /** Chooses the menu entry and returns the text of the page window it opens. */
  private String choose(int entry, String title, Dimension size) throws Exception {
    // The click runs on the event thread; the page window is then found among all windows by its
    // title, skipping the main one, so its size and text can be read.
    click(menu().getItem(entry));
    for (Window window : Window.getWindows()) {
      if (window != view.MainWindow && window.isShowing() && title.equals(((JFrame) window).getTitle())) {
        assertEquals(size, window.getSize());
        JScrollPane scroll = (JScrollPane) ((JFrame) window).getContentPane().getComponent(0);
        JEditorPane page = (JEditorPane) scroll.getViewport().getView();
        return page.getDocument().getText(0, page.getDocument().getLength());
      }
    }
    // Reached when no showing window has that title, so a page that did not open fails the test
    // here.
    throw new AssertionError("no page window " + title);
  }

  @Test
  public void descriptionMenuOpensThePages() throws Exception {
    start();
    assertEquals("Description", menu().getText());
    assertEquals(2, menu().getItemCount());
    assertEquals("Interference and diffraction", menu().getItem(0).getText());
    assertEquals("Activities", menu().getItem(1).getText());
    String text = choose(0, "Interference and diffraction", new Dimension(558, 345));
    assertTrue(text, text.contains("an overhead view of light incident on a slit or two slits"));
    assertTrue(choose(1, "Activities", new Dimension(558, 345)).contains("Use the sliders"));
  }

  @Test
  public void aMissingPageSaysSo() throws Exception {
    start();
    // Added after the two built-in pages, so it becomes entry 2.
    model._simulation.addDescriptionPage("Missing", "Diffraction_graph_v4b_Intro 9.html", 300, 200);
    String text = choose(2, "Missing", new Dimension(300, 200));
    assertTrue(text, text.contains("Diffraction_graph_v4b_Intro 9.html was not found"));
  }
}
