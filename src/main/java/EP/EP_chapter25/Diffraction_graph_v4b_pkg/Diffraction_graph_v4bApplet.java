/*
 * Applet entry point that builds the model inside a browser page and starts it with initEmersion.
 * The main window is placed in the parent frame when there is one; otherwise no window name or
 * frame is given. The reset, initialize and stop calls are forwarded to the model.
 */
package EP.EP_chapter25.Diffraction_graph_v4b_pkg;

public class Diffraction_graph_v4bApplet extends org.colos.ejs.library.LauncherApplet {

  public void init () {
    super.init();
    // Resources are searched for both under the code base and by the plain relative path.
    org.opensourcephysics.tools.ResourceLoader.addSearchPath (getCodeBase () + "EP/EP_chapter25/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath ("EP/EP_chapter25/");

    if ((getParentFrame()!=null) && (getParentFrame() instanceof java.awt.Frame)) {
      _model = new Diffraction_graph_v4b ("MainWindow", getParentFrame(), getCodeBase(), this, null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    else {
      _model = new Diffraction_graph_v4b (null, null, getCodeBase(), this, null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    _simulation.initEmersion();
  }

  public void _reset () { _model._reset(); }

  public void _initialize () { _model._initialize(); }

  public void stop () { _model._onExit(); }

}
