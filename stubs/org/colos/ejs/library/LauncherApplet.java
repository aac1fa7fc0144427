/*
 * Stand-in for the EJS runtime library, which no registry here serves: written from how this
 * program calls it.
 */
package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlFrame;

/**
 * An applet that runs a simulation inside itself.
 */
@SuppressWarnings({"deprecation", "removal"})
public abstract class LauncherApplet extends JApplet {
  public AbstractModel _model;
  public Simulation _simulation;
  public View _view;

  /** The frame that holds the applet, or null. */
  public Frame getParentFrame() {
    Container parent = getParent();
    while (parent != null && !(parent instanceof Frame)) parent = parent.getParent();
    return (Frame) parent;
  }

  /** Moves the content of the model's window into the applet; that window then never shows. */
  public void captureWindow(AbstractModel model, String windowName) {
    EjsControl.invokeOnEdt(() -> setContentPane(((ControlFrame) model.getView().getElement(windowName)).capture()));
  }

  public abstract void _reset();

  public abstract void _initialize();
}
