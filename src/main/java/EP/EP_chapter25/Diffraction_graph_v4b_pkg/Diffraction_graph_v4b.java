/*
 * Computes intensity grids for single-slit, double-source and double-slit interference and holds
 * the state the simulation's view reads. main reads launch flags, sets the library path and builds
 * the model. The model's constructor creates the simulation, which builds the view and calls
 * reset. Each button and slider handler pauses the loop, changes the colour or the aperture,
 * reruns restart to refill the two arrays, then resumes. The arrays must first be allocated by
 * reset. Because step and update are empty, the picture changes only through these handlers.
 */
package EP.EP_chapter25.Diffraction_graph_v4b_pkg;

public class Diffraction_graph_v4b extends org.colos.ejs.library.AbstractModel {

  public Diffraction_graph_v4b () {
    this (null, null, null, null, null, false);
  }

  public static void main (String[] args) {
    String lookAndFeel = null;
    boolean decorateWindows = true;

    if (args!=null) {
      for (int j=0; j<args.length; j++) {
        // This flag takes the next argument as its value, and the increment makes the loop skip
        // that value.
        if (args[j].equals("-_lookAndFeel")) {
          lookAndFeel = args [++j];
        } else if (args [j].equals("-_decorateWindows")) {
          // decorateWindows already starts true, so this flag matters only when it comes after
          // -_doNotDecorateWindows; whichever of the two comes last wins.
          decorateWindows = true;
        } else if (args [j].equals("-_doNotDecorateWindows")) {
          decorateWindows = false;
        }
      }
    }

    if (lookAndFeel!=null) {
      org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorateWindows, lookAndFeel);
    }

    org.opensourcephysics.tools.ResourceLoader.addSearchPath ("EP/EP_chapter25/");

    boolean ejsFlag = false;

    try {
      ejsFlag = System.getProperty("osp_ejs")!=null;  // We are running under EJS
      if (ejsFlag) org.colos.ejs.library.Simulation.setPathToLibrary ("C:/Documents and Settings/user/Desktop/Desktop Docs/Ejs_Jan2009/EJS_4.1/bin/config/");
    }
    catch (Exception exc) { ejsFlag = false; }

    // A missing or non-numeric "screen" property makes parseInt throw; the empty catch keeps the
    // default screen.
    try { org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty ("screen"))); } catch (Exception exc) {}

    // Together with the branch above, this sets the library path before the model is built,
    // whether or not osp_ejs is present.
    if (!ejsFlag) {
      org.colos.ejs.library.Simulation.setPathToLibrary ("C:/Documents and Settings/user/Desktop/Desktop Docs/Ejs_Jan2009/EJS_4.1/bin/config/");
    }

    new Diffraction_graph_v4b (args);
  }

  /**
   * The simulation's constructor sets these two fields, and the constructor below assigns them
   * again from its result.
   */
  public Diffraction_graph_v4bSimulation _simulation = null;
  public Diffraction_graph_v4bView _view = null;
  public Diffraction_graph_v4b _model = this;

  public org.colos.ejs.library.View getView() { return _view; }
  public org.colos.ejs.library.Simulation getSimulation() { return _simulation; }

  public static String _getEjsModel() { return "EP/EP_chapter25/Diffraction_graph_v4b.xml"; }

  public static String _getModelDirectory() { return "EP/EP_chapter25/"; }

  /**
   * No extra resources are listed, so this set is always empty.
   */
  public static java.util.Set<String> _getEjsResources () {
    return new java.util.HashSet<String>();
  }

  // ---------------------------------------
  //  constructors
  // ---------------------------------------

  public Diffraction_graph_v4b (String[] args) {
    this (null, null, null, null, args, true);
  }

  public Diffraction_graph_v4b (String _viewName, java.awt.Frame _mainFrame, java.net.URL _codeBase, org.colos.ejs.library.LauncherApplet _applet, String[] _arguments, boolean _usesJavaFirst) {
    __theArguments = _arguments;
    __theApplet    = _applet;
    
    java.text.NumberFormat _nf = java.text.NumberFormat.getInstance();
    if (_nf instanceof java.text.DecimalFormat) {
    	((java.text.DecimalFormat) _nf).getDecimalFormatSymbols().setDecimalSeparator('.');
    }
    // The simulation must exist before its view is read, and arguments are applied only once both
    // exist.
    _simulation = new Diffraction_graph_v4bSimulation (this, _viewName, _mainFrame, _codeBase, _usesJavaFirst); 
    _view       = (Diffraction_graph_v4bView)_simulation.getView();
    _simulation.processArguments(_arguments);
  }

  /** fields with default values */

   public double a = 1.5;
   public double d = 4.9998;
   /**
    * The red, green and blue handlers set this to 0.66, 0.53 and 0.44.
    */
   public double lambda = 0.66;
   public double L = 0.8;
   public boolean helpFlag = false;
   public String helpLabel = "Show Help";
   /**
    * restart overwrites this with k/(lambda*L) before any use; with the defaults, π/(0.66*0.8) ≈
    * 5.95.
    */
   public double c = 4.0;
   public double k = Math.PI;
   public boolean redFlag = true;
   public boolean greenFlag = false;
   public boolean blueFlag = false;
   public boolean singleFlag = true;
   public boolean dSourceFlag = false;
   public boolean dSlitFlag = false;
   /**
    * Kept as text in terms of t and swapped by the aperture handlers; this class never evaluates
    * it, and each variant is shifted down by 0.5.
    */
   public String intensity = "1.4*(Math.sin(k*a*t/(lambda*L))*Math.sin(k*a*t/(lambda*L)))/(k*a*t*k*a*t/(lambda*L*lambda*L))-0.5";
   public int number = 560;
   /**
    * Computed once here and again in reset, so changing number alone resizes neither array.
    */
   public int N2 = number/2;
   /**
    * restart uses these shared fields as its loop counters.
    */
   public int i = 0;
   public int j = 0;
   /**
    * Both arrays stay null until reset allocates them, and restart writes into them without
    * allocating.
    */
   public double [][] sum;
   public double [][] sum2;
   public double x = 0.0;
   public double y = 0.0;
   public double xmin = -1.0;
   public double xmax = 1.0;
   public double ymin = -1.0;
   public double ymax = 1.0;
   
  /**
   * The colour handlers set exactly one colour flag, so the three flags never disagree with
   * lambda.
   */
  public void _method_for_redLight_actionon () {
    _simulation.disableLoop();
    redFlag = true;
    greenFlag = false;
    blueFlag = false;
    lambda = 0.66;
    restart();
    _simulation.enableLoop();
  }

  public void _method_for_greenLight_actionon () {
    _simulation.disableLoop();
    redFlag = false;
    greenFlag = true;
    blueFlag = false;
    lambda = 0.53;
    restart();
    _simulation.enableLoop();
  }

  public void _method_for_blueLight_actionon () {
    _simulation.disableLoop();
    redFlag = false;
    greenFlag = false;
    blueFlag = true;
    lambda = 0.44;
    restart();
    _simulation.enableLoop();
  }

  /**
   * The aperture handlers set exactly one of the three flags; restart tests singleFlag, then
   * dSourceFlag, and otherwise computes the double slit.
   */
  public void _method_for_single_Slit_actionon () {
    _simulation.disableLoop();
    singleFlag = true;
    dSourceFlag = false;
    dSlitFlag = false;
    intensity = "1.4*(Math.sin(k*a*t/(lambda*L))*Math.sin(k*a*t/(lambda*L)))/(k*a*t*k*a*t/(lambda*L*lambda*L))-0.5";
    restart();
    _simulation.enableLoop();
  }

  public void _method_for_double_Source_actionon () {
    _simulation.disableLoop();
    singleFlag = false;
    dSourceFlag = true;
    dSlitFlag = false;
    intensity = "1.4*(Math.cos(k*d*t/(lambda*L))*Math.cos(k*d*t/(lambda*L)))-0.5";
    restart();
    _simulation.enableLoop();
  }

  public void _method_for_double_Slit_actionon () {
    _simulation.disableLoop();
    singleFlag = false;
    dSourceFlag = false;
    dSlitFlag = true;
     intensity = "1.4*(Math.cos(k*d*t/(lambda*L))*Math.cos(k*d*t/(lambda*L)))*(Math.sin(k*a*t/(lambda*L))*Math.sin(k*a*t/(lambda*L)))/(k*a*t*k*a*t/(lambda*L*lambda*L))-0.5";
    restart();
    _simulation.enableLoop();
  }

  /**
   * The slider's new value is not set here; this handler only recomputes the arrays from the
   * current fields.
   */
  public void _method_for_slitwidth_dragaction () {
    _simulation.disableLoop();
    restart();
    _simulation.enableLoop();
  }

  public void _method_for_slitseparation_dragaction () {
    _simulation.disableLoop();
    restart();
    _simulation.enableLoop();
  }

  public void _method_for_screenDistance_dragaction () {
    _simulation.disableLoop();
    restart();
    _simulation.enableLoop();
  }

  /**
   * Goes through the inherited _reset rather than calling restart directly.
   */
  public void _method_for_reset_action () {
    _simulation.disableLoop();
    _reset();
    _simulation.enableLoop();
  }

  public void _method_for_instructions_action () {
    _simulation.disableLoop();
    // The label is flipped along with the flag, so the button always names the action it will
    // perform next.
    if (helpFlag) {
        helpFlag = false;
        helpLabel = "Show Help";
      }
      else {
        helpFlag = true;
        helpLabel = "Hide Help";
      }
    _simulation.enableLoop();
  }
    
   /**
    * Closing the help window clears the flag and label so they match the window's state.
    */
   public void _method_for_helpBox_onClosing () {
    _simulation.disableLoop();
    helpFlag = false;
    helpLabel = "Show Help"; 
    _simulation.enableLoop();
  }
    
   public void restart() {
     
          // The front view uses the fixed screen distance L for every row.
          c = k/(lambda*L);
        
          for(i =0; i < number; i++){
              // x steps by (xmax-xmin)/number, about 0.00357, from -1 up to but not including 1;
              // i=280 gives exactly 0.
              x = xmin + i*(xmax - xmin)/number;
            
             for(j =0; j < number; j++){
               y = ymin + j*(ymax - ymin)/number; 
               
                // Every column j in a row gets the same value, because each formula depends only
                // on x. The sin(u)/u term is 0/0 = NaN at x = 0.
                if(singleFlag)sum[i][j] = 2.0*Math.abs(Math.sin(c*a*x)/(c*a*x)); // single slit 
                else if(dSourceFlag)sum[i][j] = 2.0*Math.cos(c*d*x)*Math.cos(c*d*x);  //double source
                else sum[i][j] = 2.0*Math.cos(c*d*x)*Math.cos(c*d*x)*Math.abs(Math.sin(c*a*x)/(c*a*x));//double slit
                
          
                // Replaces the NaN at x = 0 with 2.0, the central peak of both 2|sin u/u| and
                // 2cos²u.
                if(x==0)sum[i][j] = 2.0;} }
          
          for(i =0; i < N2; i++){
              // Here x runs from 0.010 up to about 0.9965 at i=279, and c is recomputed for each
              // row with x in place of L.
              x = 0.010 + 0.990*i/N2;
              c = k/(lambda*x);
           
             for(j =0; j < N2; j++){
               y = 1.0 + 2.0*j/N2;
              
               if(singleFlag)sum2[i][j] = 2.0*Math.abs(Math.sin(c*a*(y-2.0))/(c*a*(y-2.0))); // single slit 
               else if(dSourceFlag)sum2[i][j] = 2.0*Math.cos(c*d*(y-2.0))*Math.cos(c*d*(y-2.0));  //double source
               else sum2[i][j] = 2.0*Math.cos(c*d*(y-2.0))*Math.cos(c*d*(y-2.0))*Math.abs(Math.sin(c*a*(y-2.0))/(c*a*(y-2.0)));//double slit
         
               if(y==2.0)sum2[i][j] = 2.0;
               // Rows beyond L are blanked; with L = 0.8, every row from i = 224 on is zero.
               if(x > L){sum2[i][j] = 0.0;}             
             }
           }
       }

  /**
   * Initialization Method
   */
  public void _initialization1 (){
    // Relies on reset having already allocated sum and sum2.
    restart();
  }

  /**
   * Reset Method
   */
  public synchronized void reset () {
    // Restores every default and reallocates sum, filled with 2.0, and sum2, filled with 0.0, at
    // the current number and N2. The loop indices declared inside this method hide the i and j
    // fields.
    a = 1.5;
    d = 4.9998;    
    lambda = 0.66;
    L = 0.8;
    helpFlag = false;
    helpLabel =  "Show Help";
    c = 4.0;
    k =  Math.PI;
    redFlag = true;
    greenFlag = false;
    blueFlag = false;
    singleFlag = true;
    dSourceFlag = false;
    dSlitFlag = false;
    intensity = "1.4*(Math.sin(k*a*t/(lambda*L))*Math.sin(k*a*t/(lambda*L)))/(k*a*t*k*a*t/(lambda*L*lambda*L))-0.5";
    number = 560;
    N2 = number/2;
    i = 0;
    j = 0;
    sum = new double[number][number];
    for(int i=0;i <number;i++){
        for(int j=0;j <number;j++){  
          sum[i][j] = 2.0;}}
    sum2 = new double[N2][N2];
    for(int i=0;i <N2;i++){
        for(int j=0;j <N2;j++){  
            sum2[i][j] = 0.0;}}
   
    x = 0;
    y = 0;
    xmin = -1;
    xmax = 1.0;
    ymin = -1;
    ymax = 1.0;
    
  }

  /**
   * Initialize Method
   */
  public synchronized void initialize () {
    // Refills the arrays first, then resets the external solvers.
    _initialization1();
    _resetSolvers();
  }

  /**
   * Step Method
   */
  public synchronized void step () {
  }

  /**
   * Update Method
   */
  public synchronized void update () {
  }



  //---------------------------------------------------------
  //   methods to make sure resources are actually removed:
  //---------------------------------------------------------

  public void _freeMemory () {
    // Just set to null all the references to all EjsS variables

    sum = null;
    // After these are nulled, restart cannot run until reset reallocates the arrays.
    sum2 = null;

    System.gc();
  }

  public void _resetSolvers () {
    // _external is inherited from the library model.
    _external.resetIC();
  }

  public String _externalInitCommand (String initCommand) {
    // No external initialisation command is supplied.
    return "";
  }

  public synchronized void _externalSetValues (boolean _init, org.colos.ejs.library.external.ExternalApp _ext) {}

  public synchronized void _externalGetValues (boolean _init, org.colos.ejs.library.external.ExternalApp _ext) {}



}
