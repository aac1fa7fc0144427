/*
 * Stand-in for the EJS runtime library, which no registry here serves: written from how this
 * program calls it.
 */
package org.colos.ejs.library;

import java.awt.Window;

import org.colos.ejs.library.external.ExternalApp;

/**
 * What every model has: its arguments, the applet it runs in (or null), and the life-cycle calls
 * that the simulation, the view and an applet's page use.
 */
public abstract class AbstractModel {
  public String[] __theArguments;
  public LauncherApplet __theApplet;
  public ExternalApp _external = new ExternalApp();

  public abstract Simulation getSimulation();

  public abstract View getView();

  public abstract void reset();

  public abstract void initialize();

  public abstract void _freeMemory();

  /** Back to the start values, as the simulation's reset does it. */
  public void _reset() {
    getSimulation().reset();
  }

  /** Recomputes from the current values and shows the result. */
  public void _initialize() {
    initialize();
    getView().update();
  }

  /** Frees the model's memory and closes the simulation's windows. */
  public void _onExit() {
    _freeMemory();
    for (Object name : getSimulation().getWindowsList()) {
      Object window = getView().getElement((String) name).getObject();
      if (window instanceof Window) ((Window) window).dispose();
    }
  }

  public boolean _isApplet() {
    return __theApplet != null;
  }

  public LauncherApplet _getApplet() {
    return __theApplet;
  }
}
