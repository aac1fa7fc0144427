/*
 * Stand-in for the EJS runtime library, which no registry here serves: written from how this
 * program calls it.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/**
 * A window. With waitForReset it stays hidden until the view's first reset. Closing it runs
 * onExit and ends the program when exit is true; otherwise it hides and runs onClosing.
 */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean visible;
  private boolean waitForReset;
  private boolean released;
  private boolean captured;
  private boolean exit;

  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        if (exit) {
          runAction("onExit");
          System.exit(0);
        } else {
          frame.setVisible(false);
          runAction("onClosing");
        }
      }
    });
  }

  @Override
  public Object getObject() {
    return frame;
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "title":
        frame.setTitle(value.toString());
        break;
      case "size":
        super.apply(property, value);
        frame.pack(); // the content has that size; the window grows around it
        break;
      case "location":
        int[] location = toInts(value);
        Point origin = EjsControl.getScreenOrigin();
        frame.setLocation(origin.x + location[0], origin.y + location[1]);
        break;
      case "visible":
        visible = toBoolean(value);
        show();
        break;
      case "waitForReset":
        waitForReset = toBoolean(value);
        show();
        break;
      case "exit":
        exit = toBoolean(value);
        break;
      default:
        super.apply(property, value);
    }
  }

  @Override
  public void reset() {
    released = true;
    show();
  }

  /** Hands the window's content to another container (an applet); the window never shows. */
  public Container capture() {
    captured = true;
    show();
    return frame.getContentPane();
  }

  private void show() {
    boolean show = visible && !captured && (released || !waitForReset);
    if (frame.isVisible() != show) frame.setVisible(show);
  }
}
