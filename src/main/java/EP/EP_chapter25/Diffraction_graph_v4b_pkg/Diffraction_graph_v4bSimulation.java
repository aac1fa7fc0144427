/*
 * Connects the model to its view and sets how it runs. The constructor records whether osp_ejs is
 * "true", creates the view and stores it in the model, and sets 25 frames per second with one step
 * per frame. It then leaves autoplay off and calls reset. setViewLocale then pushes translated
 * titles, labels, slider formats, sizes and help text onto view elements looked up by name.
 */
package EP.EP_chapter25.Diffraction_graph_v4b_pkg;

class Diffraction_graph_v4bSimulation extends org.colos.ejs.library.Simulation {

  public Diffraction_graph_v4bSimulation (Diffraction_graph_v4b _model, String _view, java.awt.Frame _f, java.net.URL _url, boolean _usesJavaFirst) {
    fontUtil = new org.colos.ejs.library.utils.FontUtil(this);
    translatorUtil = new org.colos.ejs.library.utils.TranslatorUtilClass(this);

    // Unlike the model's main, which only checks that osp_ejs exists, this requires the exact
    // value "true".
    try { setUnderEjs ("true".equals(System.getProperty ("osp_ejs"))); }
    catch (Exception exc) { setUnderEjs (false); }

    setCodebase(_url);
    setModel (_model);
    // The model's references are filled in here so that they are already set when reset() runs
    // below.
    _model._simulation = this;
    _model._view = new Diffraction_graph_v4bView (this, _view, _f);
    setView(_model._view);
    // Only in applet mode is the main window handed to the applet.
    if (_model._isApplet()) _model._getApplet().captureWindow (_model, "MainWindow");

    setFPS(25);
    setStepsPerDisplay(1);

    // _usesJavaFirst only chooses whether reset comes before or after autoplay is turned off;
    // either way autoplay ends off and reset runs once.
    if (_usesJavaFirst) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }

    addDescriptionPage ("Interference and diffraction", "Diffraction_graph_v4b_Intro 1.html", 558, 345);
    addDescriptionPage ("Activities", "Diffraction_graph_v4b_Intro 2.html", 558, 345);
  }

  /**
   * These names must match the element names used in setViewLocale.
   */
  public java.util.ArrayList getWindowsList () {
    java.util.ArrayList list =  new java.util.ArrayList();
    list.add ("MainWindow");
    list.add ("helpBox");
    return list;
  }

  public String getMainWindow () { return "MainWindow"; }

  protected void setViewLocale () {
    // translateString returns the default given here when no translation exists for the key.
    getView().getElement("MainWindow").setProperty("title",translateString("View.MainWindow.title","\"Interference and diffraction\""))
      .setProperty("size",translateString("View.MainWindow.size","\"636,560\""));
    // Lookups without setProperty change nothing on the element.
    getView().getElement("RightPanel");
    getView().getElement("ButtonsPanel").setProperty("size",translateString("View.ButtonsPanel.size","\"200,554\""));
    getView().getElement("panelLight").setProperty("borderTitle",translateString("View.panelLight.borderTitle","\"Light source\""));
    getView().getElement("redLight").setProperty("text",translateString("View.redLight.text","\"Red laser\""));
    getView().getElement("greenLight").setProperty("text",translateString("View.greenLight.text","\"Green laser\""));
    getView().getElement("blueLight").setProperty("text",translateString("View.blueLight.text","\"Blue laser\""));
    getView().getElement("panelLight2").setProperty("borderTitle",translateString("View.panelLight2.borderTitle","\"Light incident on a ...\""));
    getView().getElement("single_Slit").setProperty("text",translateString("View.single_Slit.text","\"Single slit\""));
    getView().getElement("double_Source").setProperty("text",translateString("View.double_Source.text","\"Double source\""));
    getView().getElement("double_Slit").setProperty("text",translateString("View.double_Slit.text","\"Double slit\""));
    getView().getElement("slitwidth").setProperty("format",translateString("View.slitwidth.format","\"slit width (microns) = 0.#\""));
    getView().getElement("slitseparation").setProperty("format",translateString("View.slitseparation.format","\"slit separation (microns) = 0.#\""));
    getView().getElement("screenDistance").setProperty("format",translateString("View.screenDistance.format","\"distance to screen (m) = 0.#\""));
    getView().getElement("reset").setProperty("text",translateString("View.reset.text","Reset Simulation"));
    getView().getElement("instructions");
    getView().getElement("drawingPanel");
    getView().getElement("background");
    getView().getElement("scalarField");
    getView().getElement("scalarFieldGreen");
    getView().getElement("scalarFieldBlue");
    getView().getElement("curve");
    getView().getElement("curveGreen");
    getView().getElement("curveBlue");
    getView().getElement("scalarField2");
    getView().getElement("scalarField2Green");
    getView().getElement("scalarField2Blue");
    getView().getElement("background2");
    getView().getElement("laser");
    getView().getElement("laser2");
    getView().getElement("laser3");
    getView().getElement("slits");
    getView().getElement("screen");
    getView().getElement("helpBox").setProperty("title",translateString("View.helpBox.title","Help"))
      .setProperty("size",translateString("View.helpBox.size","\"852,229\""));
    getView().getElement("line1").setProperty("value",translateString("View.line1.value","\"The screen shows, at the top, an overhead view of light incident on a slit or two slits, and the resulting pattern.\""));
    getView().getElement("line2").setProperty("value",translateString("View.line2.value","\"Underneath this is a graph of the intensity of the light as a function of position on the screen.\""));
    getView().getElement("line3").setProperty("value",translateString("View.line3.value","\"At the very bottom is a view of the pattern of dots on the screen (what you see when you view the screen).\""));
    getView().getElement("line4").setProperty("value",translateString("View.line4.value","\"Change the wavelength by selecting a different color, and choose the device the light interacts with.\""));
    getView().getElement("line5").setProperty("value",translateString("View.line5.value","\"Use the sliders to adjust the slit width, slit or source separation, and the distance to the screen.\""));
    getView().getElement("line7").setProperty("value",translateString("View.line7.value","You can completely reset the simulation, if necessary, with the \"Reset Simulation\" button."));
    // The inherited locale handling runs after every element above has been set.
    super.setViewLocale();
  }
}
