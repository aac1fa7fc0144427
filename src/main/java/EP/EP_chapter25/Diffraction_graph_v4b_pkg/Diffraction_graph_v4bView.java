/*
 * Builds the Swing interface of an interference and diffraction simulation with the EJS control
 * library and keeps it in step with the model held by the simulation. The constructor resets the
 * model, builds every element in createControl on the event dispatch thread, and then registers
 * one listener per model variable. Values move both ways by name: read(String) copies one control
 * value into the matching public model field, and propagateValues pushes every model field back
 * out. Elements are looked up by the same string names in createControl and reset, so a renamed
 * element or variable has to change in each place it appears.
 */
package EP.EP_chapter25.Diffraction_graph_v4b_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlAnalyticCurve;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.drawables.ControlScalarField;
import org.colos.ejs.library.control.drawables.Plot2DWrapper;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/**
 * Joins EjsControl's registry of named elements with the View interface. The model is reached
 * through the simulation passed to the constructor, and each Swing object built here is kept in a
 * public field.
 */
class Diffraction_graph_v4bView extends EjsControl implements View {
  /**
   * Owner of this view. Its isPlaying and isPaused results are republished by propagateValues, and
   * its translateString supplies every displayed text from a key and a default.
   */
  private Diffraction_graph_v4bSimulation _simulation;
  /**
   * Model whose public fields read(String) writes and propagateValues reads. It is cast from
   * getModel() in the constructor, so a model of any other class fails there with a
   * ClassCastException.
   */
  private Diffraction_graph_v4b            _model;

  /**
   * Each field holds the Swing object of an element made in createControl, taken from getObject()
   * and cast, and stays null until createControl has run. Containment comes from the parent
   * properties in createControl, not from this indentation: drawingPanel sits in MainWindow, and
   * helpBox has no parent.
   */
  public Component MainWindow = null;
    public JPanel RightPanel = null;
      public JPanel ButtonsPanel = null;
        public JPanel panelLight = null;
          public JRadioButton redLight = null;
          public JRadioButton greenLight = null;
          public JRadioButton blueLight = null;
        public JPanel panelLight2 = null;
          public JRadioButton single_Slit = null;
          public JRadioButton double_Source = null;
          public JRadioButton double_Slit = null;
        public JSlider slitwidth = null;
        public JSlider slitseparation = null;
        public JSlider screenDistance = null;
        public JButton reset = null;
        public JButton instructions = null;
      /**
       * Plot area whose axes createControl fixes at x from -1 to 1 and y from -1 to 3. The
       * screen-pattern fields sit at y -0.9 to -0.7, and the overhead view sits at y 1 to 3.
       */
      public DrawingPanel2D drawingPanel = null;
        public InteractiveParticle background = null;
        public Plot2DWrapper scalarField = null;
        public Plot2DWrapper scalarFieldGreen = null;
        public Plot2DWrapper scalarFieldBlue = null;
        public InteractivePoligon curve = null;
        public InteractivePoligon curveGreen = null;
        public InteractivePoligon curveBlue = null;
        public Plot2DWrapper scalarField2 = null;
        public Plot2DWrapper scalarField2Green = null;
        public Plot2DWrapper scalarField2Blue = null;
        public InteractiveParticle background2 = null;
        public InteractiveArrow laser = null;
        public InteractiveArrow laser2 = null;
        public InteractiveArrow laser3 = null;
        public InteractiveArrow slits = null;
        public InteractiveArrow screen = null;
    /**
     * Separate frame for the help text. Its visibility follows helpFlag, and it holds line1 to
     * line5 and line7 in a one-column grid.
     */
    public Component helpBox = null;
      public JTextField line1 = null;
      public JTextField line2 = null;
      public JTextField line3 = null;
      public JTextField line4 = null;
      public JTextField line5 = null;
      public JTextField line7 = null;
  
  /**
   * The steps run in a fixed order. The model gets its defaults before initialize and the first
   * update. Updating of the simulation is switched off with setUpdateSimulation(false) while the
   * elements are built and is switched back on only after the second update. The listeners come
   * last.
   */
  public Diffraction_graph_v4bView(Diffraction_graph_v4bSimulation simulation, String _frameName, Frame _mainFrame) {
    super(simulation,_frameName,_mainFrame);
    _simulation = simulation;
    _model = (Diffraction_graph_v4b) _simulation.getModel();
    // Registers the simulation and the model under the names _simulation and _model, which the
    // action strings in createControl use, for example _model._method_for_reset_action().
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);

    _model.reset(); // Sets the defaults but does not refresh // 
    initialize();
    setUpdateSimulation(false);
    try {
      // The codebase comes from the jnlp.codebase system property. When that property is unset or
      // is not a valid URL, the URL constructor throws inside the try, the exception is dropped,
      // and no codebase is set.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) { }
    update();
    // Swing components are created on the event dispatch thread. When the constructor is already
    // on that thread, createControl runs directly. Otherwise invokeAndWait blocks the calling
    // thread until createControl has finished there. An InvocationTargetException or
    // InterruptedException is caught and ignored, and construction carries on.
    if (SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try {
        SwingUtilities.invokeAndWait( new Runnable() {
        public void run() { createControl(); } } );
      } catch (InvocationTargetException | InterruptedException exc) { }
    }
    
    addElementsMenuEntries();
        
    // Runs update again now that the elements exist, so they take the model's current values
    // before setUpdateSimulation(true) switches simulation updates back on.
    update();
    setUpdateSimulation(true);

    // Adds one listener per model variable, and each action string calls apply with that
    // variable's name. The 27 names, in this order, match the branches of read(String) and the
    // model setValue calls in propagateValues, so a new model variable needs an entry in all three
    // places.
    addListener("a", "apply(\"a\")");// $NON-NLS-1$ $NON-NLS-2$
    addListener("d", "apply(\"d\")");// $NON-NLS-1$ $NON-NLS-2$
    addListener("lambda", "apply(\"lambda\")");// $NON-NLS-1$ $NON-NLS-2$
    addListener("L", "apply(\"L\")");// $NON-NLS-1$ $NON-NLS-2$
    addListener("helpFlag", "apply(\"helpFlag\")");// $NON-NLS-1$ $NON-NLS-2$
    addListener("helpLabel", "apply(\"helpLabel\")");// $NON-NLS-1$ $NON-NLS-2$
    addListener("c", "apply(\"c\")");// $NON-NLS-1$ $NON-NLS-2$
    addListener("k", "apply(\"k\")");// $NON-NLS-1$ $NON-NLS-2$
    addListener("redFlag", "apply(\"redFlag\")");// $NON-NLS-1$ $NON-NLS-2$
    addListener("greenFlag", "apply(\"greenFlag\")");// $NON-NLS-1$ $NON-NLS-2$
    addListener("blueFlag", "apply(\"blueFlag\")");// $NON-NLS-1$ $NON-NLS-2$
    addListener("singleFlag", "apply(\"singleFlag\")");// $NON-NLS-1$ $NON-NLS-2$
    addListener("dSourceFlag", "apply(\"dSourceFlag\")");// $NON-NLS-1$ $NON-NLS-2$
    addListener("dSlitFlag", "apply(\"dSlitFlag\")");// $NON-NLS-1$ $NON-NLS-2$
    addListener("intensity", "apply(\"intensity\")");// $NON-NLS-1$ $NON-NLS-2$
    addListener("number", "apply(\"number\")");// $NON-NLS-1$ $NON-NLS-2$
    addListener("N2", "apply(\"N2\")");// $NON-NLS-1$ $NON-NLS-2$
    addListener("i", "apply(\"i\")");// $NON-NLS-1$ $NON-NLS-2$
    addListener("j", "apply(\"j\")");// $NON-NLS-1$ $NON-NLS-2$
    addListener("sum", "apply(\"sum\")");// $NON-NLS-1$ $NON-NLS-2$
    addListener("sum2", "apply(\"sum2\")");// $NON-NLS-1$ $NON-NLS-2$
    addListener("x", "apply(\"x\")");// $NON-NLS-1$ $NON-NLS-2$
    addListener("y", "apply(\"y\")");// $NON-NLS-1$ $NON-NLS-2$
    addListener("xmin", "apply(\"xmin\")");// $NON-NLS-1$ $NON-NLS-2$
    addListener("xmax", "apply(\"xmax\")");// $NON-NLS-1$ $NON-NLS-2$
    addListener("ymin", "apply(\"ymin\")");// $NON-NLS-1$ $NON-NLS-2$
    addListener("ymax", "apply(\"ymax\")");// $NON-NLS-1$ $NON-NLS-2$
  }
      
  /**
   * The no-argument form has nothing to copy, because values reach the model one name at a time
   * through read(String).
   */
  public void read() {
    // Nothing to do
  }
  
  /**
   * Copies the control value named by _reference into the model field of the same name. Each field
   * is read with the getter that fits its type: getDouble, getBoolean, getString, getInt, or the
   * raw object for the two arrays. Every branch compares the literal with equals, so a null or
   * unknown reference matches nothing and leaves the model unchanged.
   */
  @SuppressWarnings("unused") 
  public void read(String _reference) {
             if("a".equals(_reference)) { // $NON-NLS-1$
          _model.a = getDouble("a"); // $NON-NLS-1$
             }
             if("d".equals(_reference)) { // $NON-NLS-1$
          _model.d = getDouble("d"); // $NON-NLS-1$
             }
             if("lambda".equals(_reference)) { // $NON-NLS-1$
          _model.lambda = getDouble("lambda"); // $NON-NLS-1$
             }
             if("L".equals(_reference)) { // $NON-NLS-1$
          _model.L = getDouble("L"); // $NON-NLS-1$
             }
             if("helpFlag".equals(_reference)) { // $NON-NLS-1$
          _model.helpFlag = getBoolean("helpFlag"); // $NON-NLS-1$
             }
             if("helpLabel".equals(_reference)) { // $NON-NLS-1$
          _model.helpLabel = getString("helpLabel"); // $NON-NLS-1$
             }
             if("c".equals(_reference)) { // $NON-NLS-1$
          _model.c = getDouble("c"); // $NON-NLS-1$
             }
             if("k".equals(_reference)) { // $NON-NLS-1$
          _model.k = getDouble("k"); // $NON-NLS-1$
             }
             if("redFlag".equals(_reference)) { // $NON-NLS-1$
          _model.redFlag = getBoolean("redFlag"); // $NON-NLS-1$
             }
             if("greenFlag".equals(_reference)) { // $NON-NLS-1$
          _model.greenFlag = getBoolean("greenFlag"); // $NON-NLS-1$
             }
             if("blueFlag".equals(_reference)) { // $NON-NLS-1$
          _model.blueFlag = getBoolean("blueFlag"); // $NON-NLS-1$
             }
             if("singleFlag".equals(_reference)) { // $NON-NLS-1$
          _model.singleFlag = getBoolean("singleFlag"); // $NON-NLS-1$
             }
             if("dSourceFlag".equals(_reference)) { // $NON-NLS-1$
          _model.dSourceFlag = getBoolean("dSourceFlag"); // $NON-NLS-1$
             }
             if("dSlitFlag".equals(_reference)) { // $NON-NLS-1$
          _model.dSlitFlag = getBoolean("dSlitFlag"); // $NON-NLS-1$
             }
             if("intensity".equals(_reference)) { // $NON-NLS-1$
          _model.intensity = getString("intensity"); // $NON-NLS-1$
             }
             // number, N2, i and j are read with getInt, so their model fields take whole numbers.
             if("number".equals(_reference)) { // $NON-NLS-1$
          _model.number = getInt("number"); // $NON-NLS-1$
             }
             if("N2".equals(_reference)) { // $NON-NLS-1$
          _model.N2 = getInt("N2"); // $NON-NLS-1$
             }
             if("i".equals(_reference)) { // $NON-NLS-1$
          _model.i = getInt("i"); // $NON-NLS-1$
             }
             if("j".equals(_reference)) { // $NON-NLS-1$
          _model.j = getInt("j"); // $NON-NLS-1$
             }
             if("sum".equals(_reference)) { // $NON-NLS-1$
        // The incoming array is copied element by element into the model's existing sum rather
        // than replacing it, so _model.sum stays the same array object after the call.
        double[][] array_sum = (double[][]) getValue("sum").getObject(); // $NON-NLS-1$
        int length = array_sum.length;
        // Only the overlap is written. With an incoming 3 by 4 array and a 2 by 5 model array,
        // rows 0 and 1 and columns 0 to 3 are copied, the extra incoming row is ignored, and
        // column 4 of the model keeps its old values. Each row is clipped on its own, so rows of
        // different lengths are handled.
        if (length>_model.sum.length) length = _model.sum.length;
        for(int i=0; i<length; i++) {
          int innerLength = array_sum[i].length;
          if (innerLength>_model.sum[i].length) innerLength = _model.sum[i].length;
          for(int j=0; j<innerLength; j++) {
            _model.sum[i][j] = array_sum[i][j];
          }
        }
             }
             if("sum2".equals(_reference)) { // $NON-NLS-1$
        // Does the same clipped, in-place copy as for sum, here for the sum2 array behind the
        // overhead-view fields.
        double[][] array_sum2 = (double[][]) getValue("sum2").getObject(); // $NON-NLS-1$
        int length = array_sum2.length;
        if (length>_model.sum2.length) length = _model.sum2.length;
        for(int i=0; i<length; i++) {
          int innerLength = array_sum2[i].length;
          if (innerLength>_model.sum2[i].length) innerLength = _model.sum2[i].length;
          for(int j=0; j<innerLength; j++) {
            _model.sum2[i][j] = array_sum2[i][j];
          }
        }
             }
             if("x".equals(_reference)) { // $NON-NLS-1$
          _model.x = getDouble("x"); // $NON-NLS-1$
             }
             if("y".equals(_reference)) { // $NON-NLS-1$
          _model.y = getDouble("y"); // $NON-NLS-1$
             }
             if("xmin".equals(_reference)) { // $NON-NLS-1$
          _model.xmin = getDouble("xmin"); // $NON-NLS-1$
             }
             if("xmax".equals(_reference)) { // $NON-NLS-1$
          _model.xmax = getDouble("xmax"); // $NON-NLS-1$
             }
             if("ymin".equals(_reference)) { // $NON-NLS-1$
          _model.ymin = getDouble("ymin"); // $NON-NLS-1$
             }
             if("ymax".equals(_reference)) { // $NON-NLS-1$
          _model.ymax = getDouble("ymax"); // $NON-NLS-1$
             }
  }

  /**
   * Pushes the simulation's playing and paused state, and then every model variable, into the
   * control under the names read(String) uses. sum and sum2 are handed over as the model's array
   * references.
   */
  public void propagateValues() {
       // _isPlaying and _isPaused have no model field and no branch in read(String), so they only
       // travel outward.
       setValue("_isPlaying",_simulation.isPlaying()); // $NON-NLS-1$
       setValue("_isPaused",_simulation.isPaused()); // $NON-NLS-1$
           setValue("a", _model.a); // $NON-NLS-1$
           setValue("d", _model.d); // $NON-NLS-1$
           setValue("lambda", _model.lambda); // $NON-NLS-1$
           setValue("L", _model.L); // $NON-NLS-1$
           setValue("helpFlag", _model.helpFlag); // $NON-NLS-1$
           setValue("helpLabel", _model.helpLabel); // $NON-NLS-1$
           setValue("c", _model.c); // $NON-NLS-1$
           setValue("k", _model.k); // $NON-NLS-1$
           setValue("redFlag", _model.redFlag); // $NON-NLS-1$
           setValue("greenFlag", _model.greenFlag); // $NON-NLS-1$
           setValue("blueFlag", _model.blueFlag); // $NON-NLS-1$
           setValue("singleFlag", _model.singleFlag); // $NON-NLS-1$
           setValue("dSourceFlag", _model.dSourceFlag); // $NON-NLS-1$
           setValue("dSlitFlag", _model.dSlitFlag); // $NON-NLS-1$
           setValue("intensity", _model.intensity); // $NON-NLS-1$
           setValue("number", _model.number); // $NON-NLS-1$
           setValue("N2", _model.N2); // $NON-NLS-1$
           setValue("i", _model.i); // $NON-NLS-1$
           setValue("j", _model.j); // $NON-NLS-1$
           setValue("sum", _model.sum); // $NON-NLS-1$
           setValue("sum2", _model.sum2); // $NON-NLS-1$
           setValue("x", _model.x); // $NON-NLS-1$
           setValue("y", _model.y); // $NON-NLS-1$
           setValue("xmin", _model.xmin); // $NON-NLS-1$
           setValue("xmax", _model.xmax); // $NON-NLS-1$
           setValue("ymin", _model.ymin); // $NON-NLS-1$
           setValue("ymax", _model.ymax); // $NON-NLS-1$
    }

  /**
   * Builds every element by chaining addElement with setProperty calls and keeps the Swing object
   * that getObject() returns. A value that is a number, colour or keyword is fixed. A value that
   * names a model variable, such as variable a on a slider or visible redFlag, ties the element to
   * that variable. Each element names its container through parent, and containers are added
   * before what they hold.
   */
  private void createControl() {
    // A hidden 100 by 100 frame named _TOP_SECRET_ is the first element added. It is the only one
    // without updateAfterModelAction() as its second action.
    addElement(new ControlFrame(),"_TOP_SECRET_"). //$NON-NLS-1$
       setProperty("waitForReset","true"). //$NON-NLS-1$
       setProperty("visible","false"). //$NON-NLS-1$
       setProperty("background","green"). //$NON-NLS-1$
       setProperty("size","100,100"); //$NON-NLS-1$
    // Main frame with a border layout: RightPanel goes east and drawingPanel goes in the center.
    // Closing runs the model method _model._onExit(). The title and size pass through
    // translateString with a key and a default.
    MainWindow = (Component) addElement(new ControlFrame(),"MainWindow"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("exit","true"). //$NON-NLS-1$
       setProperty("onExit","_model._onExit()"). //$NON-NLS-1$
       setProperty("waitForReset","true"). //$NON-NLS-1$
       setProperty("title",_simulation.translateString("View.MainWindow.title","\"Interference and diffraction\"")). //$NON-NLS-1$
       setProperty("layout","border"). //$NON-NLS-1$
       setProperty("visible","true"). //$NON-NLS-1$
       setProperty("location","79,4"). //$NON-NLS-1$
       setProperty("size",_simulation.translateString("View.MainWindow.size","\"636,560\"")). //$NON-NLS-1$
       getObject();
    RightPanel = (JPanel) addElement(new ControlPanel(),"RightPanel"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("position","east"). //$NON-NLS-1$
       setProperty("parent","MainWindow"). //$NON-NLS-1$
       setProperty("layout","border"). //$NON-NLS-1$
       getObject();
    // The grid:0,1,0,0 layout gives a single column, so the seven children (two radio panels,
    // three sliders and two buttons) stack from top to bottom in the order they are added here.
    ButtonsPanel = (JPanel) addElement(new ControlPanel(),"ButtonsPanel"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("position","north"). //$NON-NLS-1$
       setProperty("parent","RightPanel"). //$NON-NLS-1$
       setProperty("layout","grid:0,1,0,0"). //$NON-NLS-1$
       setProperty("size",_simulation.translateString("View.ButtonsPanel.size","\"200,554\"")). //$NON-NLS-1$
       getObject();
    panelLight = (JPanel) addElement(new ControlPanel(),"panelLight"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("parent","ButtonsPanel"). //$NON-NLS-1$
       setProperty("layout","border"). //$NON-NLS-1$
       setProperty("borderType","ROUNDED_TITLED"). //$NON-NLS-1$
       setProperty("borderColor","MAGENTA"). //$NON-NLS-1$
       setProperty("borderTitle",_simulation.translateString("View.panelLight.borderTitle","\"Light source\"")). //$NON-NLS-1$
       setProperty("font","Tahoma,BOLD,11"). //$NON-NLS-1$
       getObject();
    // The three colour buttons share panelLight in the north, center and south positions, with red
    // selected at start. Selecting one runs its own model method. The buttons carry no variable
    // property, so their selected state is not tied to redFlag, greenFlag or blueFlag.
    redLight = (JRadioButton) addElement(new ControlRadioButton(),"redLight"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("position","north"). //$NON-NLS-1$
       setProperty("parent","panelLight"). //$NON-NLS-1$
       setProperty("selected","true"). //$NON-NLS-1$
       setProperty("text",_simulation.translateString("View.redLight.text","\"Red laser\"")). //$NON-NLS-1$
       setProperty("actionon","_model._method_for_redLight_actionon()"). //$NON-NLS-1$
       getObject();
    greenLight = (JRadioButton) addElement(new ControlRadioButton(),"greenLight"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("position","center"). //$NON-NLS-1$
       setProperty("parent","panelLight"). //$NON-NLS-1$
       setProperty("selected","false"). //$NON-NLS-1$
       setProperty("text",_simulation.translateString("View.greenLight.text","\"Green laser\"")). //$NON-NLS-1$
       setProperty("actionon","_model._method_for_greenLight_actionon()"). //$NON-NLS-1$
       getObject();
    blueLight = (JRadioButton) addElement(new ControlRadioButton(),"blueLight"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("position","south"). //$NON-NLS-1$
       setProperty("parent","panelLight"). //$NON-NLS-1$
       setProperty("selected","false"). //$NON-NLS-1$
       setProperty("text",_simulation.translateString("View.blueLight.text","\"Blue laser\"")). //$NON-NLS-1$
       setProperty("actionon","_model._method_for_blueLight_actionon()"). //$NON-NLS-1$
       getObject();
    panelLight2 = (JPanel) addElement(new ControlPanel(),"panelLight2"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("parent","ButtonsPanel"). //$NON-NLS-1$
       setProperty("layout","border"). //$NON-NLS-1$
       setProperty("borderType","ROUNDED_TITLED"). //$NON-NLS-1$
       setProperty("borderColor","BLUE"). //$NON-NLS-1$
       setProperty("borderTitle",_simulation.translateString("View.panelLight2.borderTitle","\"Light incident on a ...\"")). //$NON-NLS-1$
       setProperty("font","Tahoma,BOLD,11"). //$NON-NLS-1$
       getObject();
    // The aperture choice uses the same three-position layout, with single slit first and selected
    // at start. Each choice calls its own _model._method_for_..._actionon() method.
    single_Slit = (JRadioButton) addElement(new ControlRadioButton(),"single_Slit"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("position","north"). //$NON-NLS-1$
       setProperty("parent","panelLight2"). //$NON-NLS-1$
       setProperty("variable","false"). //$NON-NLS-1$
       setProperty("selected","true"). //$NON-NLS-1$
       setProperty("text",_simulation.translateString("View.single_Slit.text","\"Single slit\"")). //$NON-NLS-1$
       setProperty("actionon","_model._method_for_single_Slit_actionon()"). //$NON-NLS-1$
       getObject();
    double_Source = (JRadioButton) addElement(new ControlRadioButton(),"double_Source"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("position","center"). //$NON-NLS-1$
       setProperty("parent","panelLight2"). //$NON-NLS-1$
       setProperty("selected","false"). //$NON-NLS-1$
       setProperty("text",_simulation.translateString("View.double_Source.text","\"Double source\"")). //$NON-NLS-1$
       setProperty("actionon","_model._method_for_double_Source_actionon()"). //$NON-NLS-1$
       getObject();
    double_Slit = (JRadioButton) addElement(new ControlRadioButton(),"double_Slit"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("position","south"). //$NON-NLS-1$
       setProperty("parent","panelLight2"). //$NON-NLS-1$
       setProperty("selected","false"). //$NON-NLS-1$
       setProperty("text",_simulation.translateString("View.double_Slit.text","\"Double slit\"")). //$NON-NLS-1$
       setProperty("actionon","_model._method_for_double_Slit_actionon()"). //$NON-NLS-1$
       getObject();
    // Slider tied to model variable a over 1.0 to 2.0, where 11 ticks give ten steps of 0.1.
    // Dragging also runs _model._method_for_slitwidth_dragaction(). The number pattern 0.# shows
    // at most one decimal, so 1.5 reads 1.5 and 1.0 reads 1.
    slitwidth = (JSlider) addElement(new ControlSlider(),"slitwidth"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("parent","ButtonsPanel"). //$NON-NLS-1$
       setProperty("variable","a"). //$NON-NLS-1$
       setProperty("value","1.5"). //$NON-NLS-1$
       setProperty("minimum","1.0"). //$NON-NLS-1$
       setProperty("maximum","2.0"). //$NON-NLS-1$
       setProperty("format",_simulation.translateString("View.slitwidth.format","\"slit width (microns) = 0.#\"")). //$NON-NLS-1$
       setProperty("ticks","11"). //$NON-NLS-1$
       setProperty("closest","true"). //$NON-NLS-1$
       setProperty("dragaction","_model._method_for_slitwidth_dragaction()"). //$NON-NLS-1$
       getObject();
    // Tied to d over 3.0 to 6.0, where 31 ticks give 30 steps of 0.1. The starting value 4.9998
    // sits just below the 5.0 tick and displays as 5 under the 0.# pattern.
    slitseparation = (JSlider) addElement(new ControlSlider(),"slitseparation"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("parent","ButtonsPanel"). //$NON-NLS-1$
       setProperty("variable","d"). //$NON-NLS-1$
       setProperty("value","4.9998"). //$NON-NLS-1$
       setProperty("minimum","3.0"). //$NON-NLS-1$
       setProperty("maximum","6.0"). //$NON-NLS-1$
       setProperty("format",_simulation.translateString("View.slitseparation.format","\"slit separation (microns) = 0.#\"")). //$NON-NLS-1$
       setProperty("ticks","31"). //$NON-NLS-1$
       setProperty("closest","true"). //$NON-NLS-1$
       setProperty("dragaction","_model._method_for_slitseparation_dragaction()"). //$NON-NLS-1$
       getObject();
    // Tied to L over 0.5 to 1.0, where 6 ticks give steps of 0.1. No starting value is set, so the
    // knob starts from L. The same L places the screen segment, and the 1.0 maximum keeps that
    // segment inside the drawing panel's x limit of 1.0.
    screenDistance = (JSlider) addElement(new ControlSlider(),"screenDistance"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("parent","ButtonsPanel"). //$NON-NLS-1$
       setProperty("variable","L"). //$NON-NLS-1$
       setProperty("minimum","0.5"). //$NON-NLS-1$
       setProperty("maximum","1.0"). //$NON-NLS-1$
       setProperty("format",_simulation.translateString("View.screenDistance.format","\"distance to screen (m) = 0.#\"")). //$NON-NLS-1$
       setProperty("ticks","6"). //$NON-NLS-1$
       setProperty("closest","true"). //$NON-NLS-1$
       setProperty("dragaction","_model._method_for_screenDistance_dragaction()"). //$NON-NLS-1$
       getObject();
    reset = (JButton) addElement(new ControlButton(),"reset"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("parent","ButtonsPanel"). //$NON-NLS-1$
       setProperty("text",_simulation.translateString("View.reset.text","Reset Simulation")). //$NON-NLS-1$
       setProperty("action","_model._method_for_reset_action()"). //$NON-NLS-1$
       setProperty("background","BLACK"). //$NON-NLS-1$
       setProperty("foreground","RED"). //$NON-NLS-1$
       setProperty("font","Dialog,BOLD,16"). //$NON-NLS-1$
       getObject();
    // Both buttons run model methods when pressed. The label here is %helpLabel%, so its text
    // follows the model's helpLabel string instead of a fixed caption, and reset() leaves that
    // text alone.
    instructions = (JButton) addElement(new ControlButton(),"instructions"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("parent","ButtonsPanel"). //$NON-NLS-1$
       setProperty("text",_simulation.translateString("View.instructions.text","%helpLabel%")). //$NON-NLS-1$
       setProperty("action","_model._method_for_instructions_action()"). //$NON-NLS-1$
       setProperty("background","BLUE"). //$NON-NLS-1$
       setProperty("foreground","YELLOW"). //$NON-NLS-1$
       setProperty("font","Dialog,BOLD,16"). //$NON-NLS-1$
       getObject();
    // Autoscale is off in both directions, so the axes stay at x -1 to 1 and y -1 to 3 whatever
    // the drawables hold. Every coordinate set on the elements below is in these units.
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("position","center"). //$NON-NLS-1$
       setProperty("parent","MainWindow"). //$NON-NLS-1$
       setProperty("autoscaleX","false"). //$NON-NLS-1$
       setProperty("autoscaleY","false"). //$NON-NLS-1$
       setProperty("minimumX","-1.0"). //$NON-NLS-1$
       setProperty("maximumX","1.0"). //$NON-NLS-1$
       setProperty("minimumY","-1.0"). //$NON-NLS-1$
       setProperty("maximumY","3.0"). //$NON-NLS-1$
       getObject();
    // Black rectangle 2.0 wide and 0.3 high at (0, -0.8). Its width equals the panel's x span, and
    // the three sum fields added next lie within its height, at y -0.9 to -0.7.
    background = (InteractiveParticle) addElement(new ControlParticle(),"background"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("parent","drawingPanel"). //$NON-NLS-1$
       setProperty("x","0.0"). //$NON-NLS-1$
       setProperty("y","-0.8"). //$NON-NLS-1$
       setProperty("sizex","2.0"). //$NON-NLS-1$
       setProperty("sizey","0.3"). //$NON-NLS-1$
       setProperty("enabled","true"). //$NON-NLS-1$
       setProperty("style","RECTANGLE"). //$NON-NLS-1$
       setProperty("secondaryColor","BLACK"). //$NON-NLS-1$
       setProperty("color","BLACK"). //$NON-NLS-1$
       getObject();
    // Colour map of the model's sum array over x -1 to 1 and y -0.9 to -0.7, with z from 0 to 2
    // spread over 255 levels of red. It shows only while redFlag is true. The green and blue
    // fields that follow read the same sum and differ only in colour mode and flag.
    scalarField = (Plot2DWrapper) addElement(new ControlScalarField(),"scalarField"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("parent","drawingPanel"). //$NON-NLS-1$
       setProperty("z","sum"). //$NON-NLS-1$
       setProperty("minimumZ","0.0"). //$NON-NLS-1$
       setProperty("maximumZ","2.0"). //$NON-NLS-1$
       setProperty("minimumX","-1.0"). //$NON-NLS-1$
       setProperty("maximumX","1.0"). //$NON-NLS-1$
       setProperty("minimumY","-0.9"). //$NON-NLS-1$
       setProperty("maximumY","-0.7"). //$NON-NLS-1$
       setProperty("plotType","INTERPOLATED"). //$NON-NLS-1$
       setProperty("visible","redFlag"). //$NON-NLS-1$
       setProperty("levels","255"). //$NON-NLS-1$
       setProperty("colormode","RED"). //$NON-NLS-1$
       setProperty("showgrid","false"). //$NON-NLS-1$
       getObject();
    scalarFieldGreen = (Plot2DWrapper) addElement(new ControlScalarField(),"scalarFieldGreen"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("parent","drawingPanel"). //$NON-NLS-1$
       setProperty("z","sum"). //$NON-NLS-1$
       setProperty("minimumZ","0.0"). //$NON-NLS-1$
       setProperty("maximumZ","2.0"). //$NON-NLS-1$
       setProperty("minimumX","-1.0"). //$NON-NLS-1$
       setProperty("maximumX","1.0"). //$NON-NLS-1$
       setProperty("minimumY","-0.9"). //$NON-NLS-1$
       setProperty("maximumY","-0.7"). //$NON-NLS-1$
       setProperty("plotType","INTERPOLATED"). //$NON-NLS-1$
       setProperty("visible","greenFlag"). //$NON-NLS-1$
       setProperty("levels","255"). //$NON-NLS-1$
       setProperty("colormode","GREEN"). //$NON-NLS-1$
       setProperty("showgrid","false"). //$NON-NLS-1$
       getObject();
    scalarFieldBlue = (Plot2DWrapper) addElement(new ControlScalarField(),"scalarFieldBlue"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("parent","drawingPanel"). //$NON-NLS-1$
       setProperty("z","sum"). //$NON-NLS-1$
       setProperty("minimumZ","0.0"). //$NON-NLS-1$
       setProperty("maximumZ","2.0"). //$NON-NLS-1$
       setProperty("minimumX","-1.0"). //$NON-NLS-1$
       setProperty("maximumX","1.0"). //$NON-NLS-1$
       setProperty("minimumY","-0.9"). //$NON-NLS-1$
       setProperty("maximumY","-0.7"). //$NON-NLS-1$
       setProperty("plotType","INTERPOLATED"). //$NON-NLS-1$
       setProperty("visible","blueFlag"). //$NON-NLS-1$
       setProperty("levels","255"). //$NON-NLS-1$
       setProperty("colormode","BLUE"). //$NON-NLS-1$
       setProperty("showgrid","false"). //$NON-NLS-1$
       getObject();
    // Curve of 550 points with t from -1 to 1, a step of 2/549, about 0.00364. x is t itself and y
    // is the Java-syntax expression held in the intensity string, so changing that string changes
    // what is plotted. With enabled false the curve takes no mouse input. There is one curve per
    // colour, each shown with its flag.
    curve = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"curve"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("parent","drawingPanel"). //$NON-NLS-1$
       setProperty("points","550"). //$NON-NLS-1$
       setProperty("min","-1.0"). //$NON-NLS-1$
       setProperty("max","1.0"). //$NON-NLS-1$
       setProperty("variable","t"). //$NON-NLS-1$
       setProperty("functionx","t"). //$NON-NLS-1$
       setProperty("functiony","%intensity%"). //$NON-NLS-1$
       setProperty("javaSyntax","true"). //$NON-NLS-1$
       setProperty("color","RED"). //$NON-NLS-1$
       setProperty("stroke","1"). //$NON-NLS-1$
       setProperty("visible","redFlag"). //$NON-NLS-1$
       setProperty("enabled","false"). //$NON-NLS-1$
       getObject();
    curveGreen = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"curveGreen"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("parent","drawingPanel"). //$NON-NLS-1$
       setProperty("points","550"). //$NON-NLS-1$
       setProperty("min","-1.0"). //$NON-NLS-1$
       setProperty("max","1.0"). //$NON-NLS-1$
       setProperty("variable","t"). //$NON-NLS-1$
       setProperty("functionx","t"). //$NON-NLS-1$
       setProperty("functiony","%intensity%"). //$NON-NLS-1$
       setProperty("javaSyntax","true"). //$NON-NLS-1$
       setProperty("color","GREEN"). //$NON-NLS-1$
       setProperty("stroke","1"). //$NON-NLS-1$
       setProperty("visible","greenFlag"). //$NON-NLS-1$
       setProperty("enabled","false"). //$NON-NLS-1$
       getObject();
    curveBlue = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"curveBlue"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("parent","drawingPanel"). //$NON-NLS-1$
       setProperty("points","550"). //$NON-NLS-1$
       setProperty("min","-1.0"). //$NON-NLS-1$
       setProperty("max","1.0"). //$NON-NLS-1$
       setProperty("variable","t"). //$NON-NLS-1$
       setProperty("functionx","t"). //$NON-NLS-1$
       setProperty("functiony","%intensity%"). //$NON-NLS-1$
       setProperty("javaSyntax","true"). //$NON-NLS-1$
       setProperty("color","BLUE"). //$NON-NLS-1$
       setProperty("stroke","1"). //$NON-NLS-1$
       setProperty("visible","blueFlag"). //$NON-NLS-1$
       setProperty("enabled","false"). //$NON-NLS-1$
       getObject();
    // Overhead-view map of sum2 over x 0.01 to 1.0 and y 1.0 to 3.0, which is to the right of the
    // slits at x = 0. It splits into three colours by flag in the same way as the sum fields.
    scalarField2 = (Plot2DWrapper) addElement(new ControlScalarField(),"scalarField2"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("parent","drawingPanel"). //$NON-NLS-1$
       setProperty("z","sum2"). //$NON-NLS-1$
       setProperty("minimumZ","0.0"). //$NON-NLS-1$
       setProperty("maximumZ","2.0"). //$NON-NLS-1$
       setProperty("minimumX","0.01"). //$NON-NLS-1$
       setProperty("maximumX","1.0"). //$NON-NLS-1$
       setProperty("minimumY","1.0"). //$NON-NLS-1$
       setProperty("maximumY","3.0"). //$NON-NLS-1$
       setProperty("plotType","INTERPOLATED"). //$NON-NLS-1$
       setProperty("visible","redFlag"). //$NON-NLS-1$
       setProperty("levels","255"). //$NON-NLS-1$
       setProperty("colormode","RED"). //$NON-NLS-1$
       setProperty("showgrid","false"). //$NON-NLS-1$
       getObject();
    scalarField2Green = (Plot2DWrapper) addElement(new ControlScalarField(),"scalarField2Green"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("parent","drawingPanel"). //$NON-NLS-1$
       setProperty("z","sum2"). //$NON-NLS-1$
       setProperty("minimumZ","0.0"). //$NON-NLS-1$
       setProperty("maximumZ","2.0"). //$NON-NLS-1$
       setProperty("minimumX","0.01"). //$NON-NLS-1$
       setProperty("maximumX","1.0"). //$NON-NLS-1$
       setProperty("minimumY","1.0"). //$NON-NLS-1$
       setProperty("maximumY","3.0"). //$NON-NLS-1$
       setProperty("plotType","INTERPOLATED"). //$NON-NLS-1$
       setProperty("visible","greenFlag"). //$NON-NLS-1$
       setProperty("levels","255"). //$NON-NLS-1$
       setProperty("colormode","GREEN"). //$NON-NLS-1$
       setProperty("showgrid","false"). //$NON-NLS-1$
       getObject();
    scalarField2Blue = (Plot2DWrapper) addElement(new ControlScalarField(),"scalarField2Blue"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("parent","drawingPanel"). //$NON-NLS-1$
       setProperty("z","sum2"). //$NON-NLS-1$
       setProperty("minimumZ","0.0"). //$NON-NLS-1$
       setProperty("maximumZ","2.0"). //$NON-NLS-1$
       setProperty("minimumX","0.01"). //$NON-NLS-1$
       setProperty("maximumX","1.0"). //$NON-NLS-1$
       setProperty("minimumY","1.0"). //$NON-NLS-1$
       setProperty("maximumY","3.0"). //$NON-NLS-1$
       setProperty("plotType","INTERPOLATED"). //$NON-NLS-1$
       setProperty("visible","blueFlag"). //$NON-NLS-1$
       setProperty("levels","255"). //$NON-NLS-1$
       setProperty("colormode","BLUE"). //$NON-NLS-1$
       setProperty("showgrid","false"). //$NON-NLS-1$
       getObject();
    // Black rectangle 1.02 by 2.0 at (-0.5, 2.0), on the left of the slits where the laser arrows
    // run.
    background2 = (InteractiveParticle) addElement(new ControlParticle(),"background2"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("parent","drawingPanel"). //$NON-NLS-1$
       setProperty("x","-0.5"). //$NON-NLS-1$
       setProperty("y","2.0"). //$NON-NLS-1$
       setProperty("sizex","1.02"). //$NON-NLS-1$
       setProperty("sizey","2.0"). //$NON-NLS-1$
       setProperty("enabled","true"). //$NON-NLS-1$
       setProperty("style","RECTANGLE"). //$NON-NLS-1$
       setProperty("secondaryColor","BLACK"). //$NON-NLS-1$
       setProperty("color","BLACK"). //$NON-NLS-1$
       getObject();
    // Each laser arrow starts at (-1, 2) and runs 1.0 along x with no y extent, so its head
    // reaches x = 0, where the slits segment sits. There is one arrow per colour, each shown with
    // that colour's flag.
    laser = (InteractiveArrow) addElement(new ControlArrow(),"laser"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("parent","drawingPanel"). //$NON-NLS-1$
       setProperty("x","-1.0"). //$NON-NLS-1$
       setProperty("y","2.0"). //$NON-NLS-1$
       setProperty("sizex","1.0"). //$NON-NLS-1$
       setProperty("sizey","0.0"). //$NON-NLS-1$
       setProperty("visible","redFlag"). //$NON-NLS-1$
       setProperty("enabled","true"). //$NON-NLS-1$
       setProperty("style","ARROW"). //$NON-NLS-1$
       setProperty("color","RED"). //$NON-NLS-1$
       setProperty("secondaryColor","RED"). //$NON-NLS-1$
       setProperty("stroke","2"). //$NON-NLS-1$
       getObject();
    laser2 = (InteractiveArrow) addElement(new ControlArrow(),"laser2"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("parent","drawingPanel"). //$NON-NLS-1$
       setProperty("x","-1.0"). //$NON-NLS-1$
       setProperty("y","2.0"). //$NON-NLS-1$
       setProperty("sizex","1.0"). //$NON-NLS-1$
       setProperty("sizey","0.0"). //$NON-NLS-1$
       setProperty("visible","greenFlag"). //$NON-NLS-1$
       setProperty("enabled","true"). //$NON-NLS-1$
       setProperty("style","ARROW"). //$NON-NLS-1$
       setProperty("color","GREEN"). //$NON-NLS-1$
       setProperty("secondaryColor","GREEN"). //$NON-NLS-1$
       setProperty("stroke","2"). //$NON-NLS-1$
       getObject();
    laser3 = (InteractiveArrow) addElement(new ControlArrow(),"laser3"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("parent","drawingPanel"). //$NON-NLS-1$
       setProperty("x","-1.0"). //$NON-NLS-1$
       setProperty("y","2.0"). //$NON-NLS-1$
       setProperty("sizex","1.0"). //$NON-NLS-1$
       setProperty("sizey","0.0"). //$NON-NLS-1$
       setProperty("visible","blueFlag"). //$NON-NLS-1$
       setProperty("enabled","true"). //$NON-NLS-1$
       setProperty("style","ARROW"). //$NON-NLS-1$
       setProperty("color","BLUE"). //$NON-NLS-1$
       setProperty("secondaryColor","BLUE"). //$NON-NLS-1$
       setProperty("stroke","2"). //$NON-NLS-1$
       getObject();
    // Cyan vertical segment that starts at (0, 1.9) and rises 0.2, so it spans y 1.9 to 2.1 around
    // the laser line at y 2.
    slits = (InteractiveArrow) addElement(new ControlArrow(),"slits"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("parent","drawingPanel"). //$NON-NLS-1$
       setProperty("x","0.0"). //$NON-NLS-1$
       setProperty("y","1.9"). //$NON-NLS-1$
       setProperty("sizex","0.0"). //$NON-NLS-1$
       setProperty("sizey","0.2"). //$NON-NLS-1$
       setProperty("enabled","true"). //$NON-NLS-1$
       setProperty("style","SEGMENT"). //$NON-NLS-1$
       setProperty("color","CYAN"). //$NON-NLS-1$
       setProperty("stroke","2"). //$NON-NLS-1$
       getObject();
    // White segment at x = L, rising 2.0 from y 1 to y 3, which matches the y range of the sum2
    // fields. Because x is the name L, the segment moves when the screenDistance slider changes L,
    // for example to x = 0.7 when L is 0.7.
    screen = (InteractiveArrow) addElement(new ControlArrow(),"screen"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("parent","drawingPanel"). //$NON-NLS-1$
       setProperty("x","L"). //$NON-NLS-1$
       setProperty("y","1.0"). //$NON-NLS-1$
       setProperty("sizex","0.0"). //$NON-NLS-1$
       setProperty("sizey","2.0"). //$NON-NLS-1$
       setProperty("enabled","true"). //$NON-NLS-1$
       setProperty("style","SEGMENT"). //$NON-NLS-1$
       setProperty("color","WHITE"). //$NON-NLS-1$
       setProperty("stroke","6"). //$NON-NLS-1$
       getObject();
    // Visibility follows helpFlag, and closing the window runs
    // _model._method_for_helpBox_onClosing(). It is a frame of its own with no parent, placed at
    // 11,13 with a size taken through translateString.
    helpBox = (Component) addElement(new ControlFrame(),"helpBox"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("waitForReset","true"). //$NON-NLS-1$
       setProperty("title",_simulation.translateString("View.helpBox.title","Help")). //$NON-NLS-1$
       setProperty("layout","grid:0,1,0,0"). //$NON-NLS-1$
       setProperty("visible","helpFlag"). //$NON-NLS-1$
       setProperty("onClosing","_model._method_for_helpBox_onClosing()"). //$NON-NLS-1$
       setProperty("location","11,13"). //$NON-NLS-1$
       setProperty("size",_simulation.translateString("View.helpBox.size","\"852,229\"")). //$NON-NLS-1$
       getObject();
    // Read-only text fields, one per help line, stacked by the helpBox one-column grid in the
    // order they are added. Each value goes through translateString with its own View.lineN.value
    // key and a default.
    line1 = (JTextField) addElement(new ControlTextField(),"line1"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("parent","helpBox"). //$NON-NLS-1$
       setProperty("value",_simulation.translateString("View.line1.value","\"The screen shows, at the top, an overhead view of light incident on a slit or two slits, and the resulting pattern.\"")). //$NON-NLS-1$
       setProperty("editable","false"). //$NON-NLS-1$
       setProperty("font","Dialog,BOLD,16"). //$NON-NLS-1$
       getObject();
    line2 = (JTextField) addElement(new ControlTextField(),"line2"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("parent","helpBox"). //$NON-NLS-1$
       setProperty("value",_simulation.translateString("View.line2.value","\"Underneath this is a graph of the intensity of the light as a function of position on the screen.\"")). //$NON-NLS-1$
       setProperty("editable","false"). //$NON-NLS-1$
       setProperty("font","Dialog,BOLD,16"). //$NON-NLS-1$
       getObject();
    line3 = (JTextField) addElement(new ControlTextField(),"line3"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("parent","helpBox"). //$NON-NLS-1$
       setProperty("value",_simulation.translateString("View.line3.value","\"At the very bottom is a view of the pattern of dots on the screen (what you see when you view the screen).\"")). //$NON-NLS-1$
       setProperty("editable","false"). //$NON-NLS-1$
       setProperty("font","Dialog,BOLD,16"). //$NON-NLS-1$
       getObject();
    line4 = (JTextField) addElement(new ControlTextField(),"line4"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("parent","helpBox"). //$NON-NLS-1$
       setProperty("value",_simulation.translateString("View.line4.value","\"Change the wavelength by selecting a different color, and choose the device the light interacts with.\"")). //$NON-NLS-1$
       setProperty("editable","false"). //$NON-NLS-1$
       setProperty("font","Dialog,BOLD,16"). //$NON-NLS-1$
       getObject();
    line5 = (JTextField) addElement(new ControlTextField(),"line5"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("parent","helpBox"). //$NON-NLS-1$
       setProperty("value",_simulation.translateString("View.line5.value","\"Use the sliders to adjust the slit width, slit or source separation, and the distance to the screen.\"")). //$NON-NLS-1$
       setProperty("editable","false"). //$NON-NLS-1$
       setProperty("font","Dialog,BOLD,16"). //$NON-NLS-1$
       getObject();
    line7 = (JTextField) addElement(new ControlTextField(),"line7"). //$NON-NLS-1$
       setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$
       setProperty("parent","helpBox"). //$NON-NLS-1$
       setProperty("value",_simulation.translateString("View.line7.value","You can completely reset the simulation, if necessary, with the \"Reset Simulation\" button.")). //$NON-NLS-1$
       setProperty("editable","false"). //$NON-NLS-1$
       setProperty("font","Dialog,BOLD,16"). //$NON-NLS-1$
       getObject();
  }

  /**
   * Sets the fixed-value properties of each element again: texts, colours, ranges, ticks, sizes
   * and drawable coordinates. It leaves out parents, positions, layouts and actions, and the
   * properties tied to model names, such as slider variables, visible flags, the z arrays, the
   * curves' functiony and the screen's x. The base reset runs last.
   */
  public void reset() {
    getElement("MainWindow"). //$NON-NLS-1$
       setProperty("title",_simulation.translateString("View.MainWindow.title","\"Interference and diffraction\"")). //$NON-NLS-1$
       setProperty("visible","true"); //$NON-NLS-1$
    // RightPanel has only parent, position and layout, none of which are set here, so it is
    // fetched and left as it is.
    getElement("RightPanel"); //$NON-NLS-1$
    getElement("ButtonsPanel"). //$NON-NLS-1$
       setProperty("size",_simulation.translateString("View.ButtonsPanel.size","\"200,554\"")); //$NON-NLS-1$
    getElement("panelLight"). //$NON-NLS-1$
       setProperty("borderType","ROUNDED_TITLED"). //$NON-NLS-1$
       setProperty("borderColor","MAGENTA"). //$NON-NLS-1$
       setProperty("borderTitle",_simulation.translateString("View.panelLight.borderTitle","\"Light source\"")). //$NON-NLS-1$
       setProperty("font","Tahoma,BOLD,11"); //$NON-NLS-1$
    // The radio buttons go back to red and single slit selected, as in createControl. Only the
    // selected property is set, so the model's flags are not changed by these calls.
    getElement("redLight"). //$NON-NLS-1$
       setProperty("selected","true"). //$NON-NLS-1$
       setProperty("text",_simulation.translateString("View.redLight.text","\"Red laser\"")); //$NON-NLS-1$
    getElement("greenLight"). //$NON-NLS-1$
       setProperty("selected","false"). //$NON-NLS-1$
       setProperty("text",_simulation.translateString("View.greenLight.text","\"Green laser\"")); //$NON-NLS-1$
    getElement("blueLight"). //$NON-NLS-1$
       setProperty("selected","false"). //$NON-NLS-1$
       setProperty("text",_simulation.translateString("View.blueLight.text","\"Blue laser\"")); //$NON-NLS-1$
    getElement("panelLight2"). //$NON-NLS-1$
       setProperty("borderType","ROUNDED_TITLED"). //$NON-NLS-1$
       setProperty("borderColor","BLUE"). //$NON-NLS-1$
       setProperty("borderTitle",_simulation.translateString("View.panelLight2.borderTitle","\"Light incident on a ...\"")). //$NON-NLS-1$
       setProperty("font","Tahoma,BOLD,11"); //$NON-NLS-1$
    getElement("single_Slit"). //$NON-NLS-1$
       setProperty("variable","false"). //$NON-NLS-1$
       setProperty("selected","true"). //$NON-NLS-1$
       setProperty("text",_simulation.translateString("View.single_Slit.text","\"Single slit\"")); //$NON-NLS-1$
    getElement("double_Source"). //$NON-NLS-1$
       setProperty("selected","false"). //$NON-NLS-1$
       setProperty("text",_simulation.translateString("View.double_Source.text","\"Double source\"")); //$NON-NLS-1$
    getElement("double_Slit"). //$NON-NLS-1$
       setProperty("selected","false"). //$NON-NLS-1$
       setProperty("text",_simulation.translateString("View.double_Slit.text","\"Double slit\"")); //$NON-NLS-1$
    // Slider ranges, ticks and formats are restored. slitwidth and slitseparation also get their
    // starting values of 1.5 and 4.9998 again, while screenDistance has none and keeps following
    // L.
    getElement("slitwidth"). //$NON-NLS-1$
       setProperty("value","1.5"). //$NON-NLS-1$
       setProperty("minimum","1.0"). //$NON-NLS-1$
       setProperty("maximum","2.0"). //$NON-NLS-1$
       setProperty("format",_simulation.translateString("View.slitwidth.format","\"slit width (microns) = 0.#\"")). //$NON-NLS-1$
       setProperty("ticks","11"). //$NON-NLS-1$
       setProperty("closest","true"); //$NON-NLS-1$
    getElement("slitseparation"). //$NON-NLS-1$
       setProperty("value","4.9998"). //$NON-NLS-1$
       setProperty("minimum","3.0"). //$NON-NLS-1$
       setProperty("maximum","6.0"). //$NON-NLS-1$
       setProperty("format",_simulation.translateString("View.slitseparation.format","\"slit separation (microns) = 0.#\"")). //$NON-NLS-1$
       setProperty("ticks","31"). //$NON-NLS-1$
       setProperty("closest","true"); //$NON-NLS-1$
    getElement("screenDistance"). //$NON-NLS-1$
       setProperty("minimum","0.5"). //$NON-NLS-1$
       setProperty("maximum","1.0"). //$NON-NLS-1$
       setProperty("format",_simulation.translateString("View.screenDistance.format","\"distance to screen (m) = 0.#\"")). //$NON-NLS-1$
       setProperty("ticks","6"). //$NON-NLS-1$
       setProperty("closest","true"); //$NON-NLS-1$
    getElement("reset"). //$NON-NLS-1$
       setProperty("text",_simulation.translateString("View.reset.text","Reset Simulation")). //$NON-NLS-1$
       setProperty("background","BLACK"). //$NON-NLS-1$
       setProperty("foreground","RED"). //$NON-NLS-1$
       setProperty("font","Dialog,BOLD,16"); //$NON-NLS-1$
    // The instructions text is left out because it follows helpLabel.
    getElement("instructions"). //$NON-NLS-1$
       setProperty("background","BLUE"). //$NON-NLS-1$
       setProperty("foreground","YELLOW"). //$NON-NLS-1$
       setProperty("font","Dialog,BOLD,16"); //$NON-NLS-1$
    // Restores the fixed axes of -1 to 1 in x and -1 to 3 in y with autoscale off, so drawables
    // set back to their coordinates below line up as they did at start.
    getElement("drawingPanel"). //$NON-NLS-1$
       setProperty("autoscaleX","false"). //$NON-NLS-1$
       setProperty("autoscaleY","false"). //$NON-NLS-1$
       setProperty("minimumX","-1.0"). //$NON-NLS-1$
       setProperty("maximumX","1.0"). //$NON-NLS-1$
       setProperty("minimumY","-1.0"). //$NON-NLS-1$
       setProperty("maximumY","3.0"); //$NON-NLS-1$
    getElement("background"). //$NON-NLS-1$
       setProperty("x","0.0"). //$NON-NLS-1$
       setProperty("y","-0.8"). //$NON-NLS-1$
       setProperty("sizex","2.0"). //$NON-NLS-1$
       setProperty("sizey","0.3"). //$NON-NLS-1$
       setProperty("enabled","true"). //$NON-NLS-1$
       setProperty("style","RECTANGLE"). //$NON-NLS-1$
       setProperty("secondaryColor","BLACK"). //$NON-NLS-1$
       setProperty("color","BLACK"); //$NON-NLS-1$
    // Only the display settings of the colour maps return. z stays tied to sum or sum2 and visible
    // stays tied to each colour's flag.
    getElement("scalarField"). //$NON-NLS-1$
       setProperty("minimumZ","0.0"). //$NON-NLS-1$
       setProperty("maximumZ","2.0"). //$NON-NLS-1$
       setProperty("minimumX","-1.0"). //$NON-NLS-1$
       setProperty("maximumX","1.0"). //$NON-NLS-1$
       setProperty("minimumY","-0.9"). //$NON-NLS-1$
       setProperty("maximumY","-0.7"). //$NON-NLS-1$
       setProperty("plotType","INTERPOLATED"). //$NON-NLS-1$
       setProperty("levels","255"). //$NON-NLS-1$
       setProperty("colormode","RED"). //$NON-NLS-1$
       setProperty("showgrid","false"); //$NON-NLS-1$
    getElement("scalarFieldGreen"). //$NON-NLS-1$
       setProperty("minimumZ","0.0"). //$NON-NLS-1$
       setProperty("maximumZ","2.0"). //$NON-NLS-1$
       setProperty("minimumX","-1.0"). //$NON-NLS-1$
       setProperty("maximumX","1.0"). //$NON-NLS-1$
       setProperty("minimumY","-0.9"). //$NON-NLS-1$
       setProperty("maximumY","-0.7"). //$NON-NLS-1$
       setProperty("plotType","INTERPOLATED"). //$NON-NLS-1$
       setProperty("levels","255"). //$NON-NLS-1$
       setProperty("colormode","GREEN"). //$NON-NLS-1$
       setProperty("showgrid","false"); //$NON-NLS-1$
    getElement("scalarFieldBlue"). //$NON-NLS-1$
       setProperty("minimumZ","0.0"). //$NON-NLS-1$
       setProperty("maximumZ","2.0"). //$NON-NLS-1$
       setProperty("minimumX","-1.0"). //$NON-NLS-1$
       setProperty("maximumX","1.0"). //$NON-NLS-1$
       setProperty("minimumY","-0.9"). //$NON-NLS-1$
       setProperty("maximumY","-0.7"). //$NON-NLS-1$
       setProperty("plotType","INTERPOLATED"). //$NON-NLS-1$
       setProperty("levels","255"). //$NON-NLS-1$
       setProperty("colormode","BLUE"). //$NON-NLS-1$
       setProperty("showgrid","false"); //$NON-NLS-1$
    // The curve settings are restored except functiony and visible, so the plotted expression
    // stays whatever intensity holds at the moment.
    getElement("curve"). //$NON-NLS-1$
       setProperty("points","550"). //$NON-NLS-1$
       setProperty("min","-1.0"). //$NON-NLS-1$
       setProperty("max","1.0"). //$NON-NLS-1$
       setProperty("variable","t"). //$NON-NLS-1$
       setProperty("functionx","t"). //$NON-NLS-1$
       setProperty("javaSyntax","true"). //$NON-NLS-1$
       setProperty("color","RED"). //$NON-NLS-1$
       setProperty("stroke","1"). //$NON-NLS-1$
       setProperty("enabled","false"); //$NON-NLS-1$
    getElement("curveGreen"). //$NON-NLS-1$
       setProperty("points","550"). //$NON-NLS-1$
       setProperty("min","-1.0"). //$NON-NLS-1$
       setProperty("max","1.0"). //$NON-NLS-1$
       setProperty("variable","t"). //$NON-NLS-1$
       setProperty("functionx","t"). //$NON-NLS-1$
       setProperty("javaSyntax","true"). //$NON-NLS-1$
       setProperty("color","GREEN"). //$NON-NLS-1$
       setProperty("stroke","1"). //$NON-NLS-1$
       setProperty("enabled","false"); //$NON-NLS-1$
    getElement("curveBlue"). //$NON-NLS-1$
       setProperty("points","550"). //$NON-NLS-1$
       setProperty("min","-1.0"). //$NON-NLS-1$
       setProperty("max","1.0"). //$NON-NLS-1$
       setProperty("variable","t"). //$NON-NLS-1$
       setProperty("functionx","t"). //$NON-NLS-1$
       setProperty("javaSyntax","true"). //$NON-NLS-1$
       setProperty("color","BLUE"). //$NON-NLS-1$
       setProperty("stroke","1"). //$NON-NLS-1$
       setProperty("enabled","false"); //$NON-NLS-1$
    getElement("scalarField2"). //$NON-NLS-1$
       setProperty("minimumZ","0.0"). //$NON-NLS-1$
       setProperty("maximumZ","2.0"). //$NON-NLS-1$
       setProperty("minimumX","0.01"). //$NON-NLS-1$
       setProperty("maximumX","1.0"). //$NON-NLS-1$
       setProperty("minimumY","1.0"). //$NON-NLS-1$
       setProperty("maximumY","3.0"). //$NON-NLS-1$
       setProperty("plotType","INTERPOLATED"). //$NON-NLS-1$
       setProperty("levels","255"). //$NON-NLS-1$
       setProperty("colormode","RED"). //$NON-NLS-1$
       setProperty("showgrid","false"); //$NON-NLS-1$
    getElement("scalarField2Green"). //$NON-NLS-1$
       setProperty("minimumZ","0.0"). //$NON-NLS-1$
       setProperty("maximumZ","2.0"). //$NON-NLS-1$
       setProperty("minimumX","0.01"). //$NON-NLS-1$
       setProperty("maximumX","1.0"). //$NON-NLS-1$
       setProperty("minimumY","1.0"). //$NON-NLS-1$
       setProperty("maximumY","3.0"). //$NON-NLS-1$
       setProperty("plotType","INTERPOLATED"). //$NON-NLS-1$
       setProperty("levels","255"). //$NON-NLS-1$
       setProperty("colormode","GREEN"). //$NON-NLS-1$
       setProperty("showgrid","false"); //$NON-NLS-1$
    getElement("scalarField2Blue"). //$NON-NLS-1$
       setProperty("minimumZ","0.0"). //$NON-NLS-1$
       setProperty("maximumZ","2.0"). //$NON-NLS-1$
       setProperty("minimumX","0.01"). //$NON-NLS-1$
       setProperty("maximumX","1.0"). //$NON-NLS-1$
       setProperty("minimumY","1.0"). //$NON-NLS-1$
       setProperty("maximumY","3.0"). //$NON-NLS-1$
       setProperty("plotType","INTERPOLATED"). //$NON-NLS-1$
       setProperty("levels","255"). //$NON-NLS-1$
       setProperty("colormode","BLUE"). //$NON-NLS-1$
       setProperty("showgrid","false"); //$NON-NLS-1$
    // The overhead-view rectangle, the lasers and the slits get back their fixed coordinates and
    // styles. The lasers' visible flags are not touched.
    getElement("background2"). //$NON-NLS-1$
       setProperty("x","-0.5"). //$NON-NLS-1$
       setProperty("y","2.0"). //$NON-NLS-1$
       setProperty("sizex","1.02"). //$NON-NLS-1$
       setProperty("sizey","2.0"). //$NON-NLS-1$
       setProperty("enabled","true"). //$NON-NLS-1$
       setProperty("style","RECTANGLE"). //$NON-NLS-1$
       setProperty("secondaryColor","BLACK"). //$NON-NLS-1$
       setProperty("color","BLACK"); //$NON-NLS-1$
    getElement("laser"). //$NON-NLS-1$
       setProperty("x","-1.0"). //$NON-NLS-1$
       setProperty("y","2.0"). //$NON-NLS-1$
       setProperty("sizex","1.0"). //$NON-NLS-1$
       setProperty("sizey","0.0"). //$NON-NLS-1$
       setProperty("enabled","true"). //$NON-NLS-1$
       setProperty("style","ARROW"). //$NON-NLS-1$
       setProperty("color","RED"). //$NON-NLS-1$
       setProperty("secondaryColor","RED"). //$NON-NLS-1$
       setProperty("stroke","2"); //$NON-NLS-1$
    getElement("laser2"). //$NON-NLS-1$
       setProperty("x","-1.0"). //$NON-NLS-1$
       setProperty("y","2.0"). //$NON-NLS-1$
       setProperty("sizex","1.0"). //$NON-NLS-1$
       setProperty("sizey","0.0"). //$NON-NLS-1$
       setProperty("enabled","true"). //$NON-NLS-1$
       setProperty("style","ARROW"). //$NON-NLS-1$
       setProperty("color","GREEN"). //$NON-NLS-1$
       setProperty("secondaryColor","GREEN"). //$NON-NLS-1$
       setProperty("stroke","2"); //$NON-NLS-1$
    getElement("laser3"). //$NON-NLS-1$
       setProperty("x","-1.0"). //$NON-NLS-1$
       setProperty("y","2.0"). //$NON-NLS-1$
       setProperty("sizex","1.0"). //$NON-NLS-1$
       setProperty("sizey","0.0"). //$NON-NLS-1$
       setProperty("enabled","true"). //$NON-NLS-1$
       setProperty("style","ARROW"). //$NON-NLS-1$
       setProperty("color","BLUE"). //$NON-NLS-1$
       setProperty("secondaryColor","BLUE"). //$NON-NLS-1$
       setProperty("stroke","2"); //$NON-NLS-1$
    getElement("slits"). //$NON-NLS-1$
       setProperty("x","0.0"). //$NON-NLS-1$
       setProperty("y","1.9"). //$NON-NLS-1$
       setProperty("sizex","0.0"). //$NON-NLS-1$
       setProperty("sizey","0.2"). //$NON-NLS-1$
       setProperty("enabled","true"). //$NON-NLS-1$
       setProperty("style","SEGMENT"). //$NON-NLS-1$
       setProperty("color","CYAN"). //$NON-NLS-1$
       setProperty("stroke","2"); //$NON-NLS-1$
    // x is not set here, so the screen stays where the current L puts it.
    getElement("screen"). //$NON-NLS-1$
       setProperty("y","1.0"). //$NON-NLS-1$
       setProperty("sizex","0.0"). //$NON-NLS-1$
       setProperty("sizey","2.0"). //$NON-NLS-1$
       setProperty("enabled","true"). //$NON-NLS-1$
       setProperty("style","SEGMENT"). //$NON-NLS-1$
       setProperty("color","WHITE"). //$NON-NLS-1$
       setProperty("stroke","6"); //$NON-NLS-1$
    // Only the title is restored. Visibility stays with helpFlag, and location and size are not
    // reset.
    getElement("helpBox"). //$NON-NLS-1$
       setProperty("title",_simulation.translateString("View.helpBox.title","Help")); //$NON-NLS-1$
    getElement("line1"). //$NON-NLS-1$
       setProperty("value",_simulation.translateString("View.line1.value","\"The screen shows, at the top, an overhead view of light incident on a slit or two slits, and the resulting pattern.\"")). //$NON-NLS-1$
       setProperty("editable","false"). //$NON-NLS-1$
       setProperty("font","Dialog,BOLD,16"); //$NON-NLS-1$
    getElement("line2"). //$NON-NLS-1$
       setProperty("value",_simulation.translateString("View.line2.value","\"Underneath this is a graph of the intensity of the light as a function of position on the screen.\"")). //$NON-NLS-1$
       setProperty("editable","false"). //$NON-NLS-1$
       setProperty("font","Dialog,BOLD,16"); //$NON-NLS-1$
    getElement("line3"). //$NON-NLS-1$
       setProperty("value",_simulation.translateString("View.line3.value","\"At the very bottom is a view of the pattern of dots on the screen (what you see when you view the screen).\"")). //$NON-NLS-1$
       setProperty("editable","false"). //$NON-NLS-1$
       setProperty("font","Dialog,BOLD,16"); //$NON-NLS-1$
    getElement("line4"). //$NON-NLS-1$
       setProperty("value",_simulation.translateString("View.line4.value","\"Change the wavelength by selecting a different color, and choose the device the light interacts with.\"")). //$NON-NLS-1$
       setProperty("editable","false"). //$NON-NLS-1$
       setProperty("font","Dialog,BOLD,16"); //$NON-NLS-1$
    getElement("line5"). //$NON-NLS-1$
       setProperty("value",_simulation.translateString("View.line5.value","\"Use the sliders to adjust the slit width, slit or source separation, and the distance to the screen.\"")). //$NON-NLS-1$
       setProperty("editable","false"). //$NON-NLS-1$
       setProperty("font","Dialog,BOLD,16"); //$NON-NLS-1$
    getElement("line7"). //$NON-NLS-1$
       setProperty("value",_simulation.translateString("View.line7.value","You can completely reset the simulation, if necessary, with the \"Reset Simulation\" button.")). //$NON-NLS-1$
       setProperty("editable","false"). //$NON-NLS-1$
       setProperty("font","Dialog,BOLD,16"); //$NON-NLS-1$
    // EjsControl's own reset is called after every element above has had its fixed properties
    // restored.
    super.reset();
  }
}
