/*
 * Stand-in for the EJS runtime library, which no registry here serves: written from how this
 * program calls it.
 */
package org.colos.ejs.library;

import java.awt.Window;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.FontUtil;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Joins a model and its view. This program never plays: it has no animation loop, so the calls
 * that set up or pause one have nothing to do.
 */
public abstract class Simulation {
  protected FontUtil fontUtil;
  protected TranslatorUtilClass translatorUtil;
  private AbstractModel model;
  private View view;
  private JMenu descriptionMenu;
  private final Map<String, JFrame> pages = new HashMap<>();

  /** Where an EJS installation keeps its files; nothing is read from there. */
  public static void setPathToLibrary(String path) {
  }

  public void setUnderEjs(boolean underEjs) {
  }

  /** Pages are looked up through ResourceLoader's search paths, which hold the code base. */
  public void setCodebase(URL codebase) {
  }

  /** The start options this program takes are read by its main. */
  public void processArguments(String[] args) {
  }

  public void setFPS(int framesPerSecond) {
  }

  public void setStepsPerDisplay(int steps) {
  }

  public void setAutoplay(boolean autoplay) {
  }

  public void disableLoop() {
  }

  public void enableLoop() {
  }

  public boolean isPlaying() {
    return false;
  }

  public boolean isPaused() {
    return !isPlaying();
  }

  public void setModel(AbstractModel model) {
    this.model = model;
  }

  public AbstractModel getModel() {
    return model;
  }

  /** The view this simulation drives; its texts are then set for the current language. */
  public void setView(View view) {
    this.view = view;
    EjsControl.invokeOnEdt(this::setViewLocale);
  }

  public View getView() {
    return view;
  }

  public abstract ArrayList getWindowsList();

  public abstract String getMainWindow();

  /** Sets the view's texts for the current language; subclasses set theirs, then call this. */
  protected void setViewLocale() {
  }

  /** No translations ship with this program: the text is always the fallback. */
  public String translateString(String key, String fallback) {
    return fallback;
  }

  public void reset() {
    model.reset();
    EjsControl.invokeOnEdt(view::reset);
    model.initialize();
    view.update();
  }

  /** Lays out an applet's captured view. */
  public void initEmersion() {
    if (model._isApplet()) {
      EjsControl.invokeOnEdt(() -> {
        model._getApplet().validate();
        model._getApplet().repaint();
      });
    }
  }

  /** Adds an entry for the page to the main window's Description menu. */
  public void addDescriptionPage(String title, String file, int width, int height) {
    EjsControl.invokeOnEdt(() -> {
      if (descriptionMenu == null) {
        descriptionMenu = new JMenu("Description");
        RootPaneContainer window = (RootPaneContainer) view.getElement(getMainWindow()).getObject();
        JRootPane root = SwingUtilities.getRootPane(window.getContentPane()); // the applet's, if captured
        root.setJMenuBar(new JMenuBar());
        root.getJMenuBar().add(descriptionMenu);
        if (root.getParent() instanceof Window) ((Window) root.getParent()).pack(); // grows by the menu bar
        else root.revalidate();
      }
      JMenuItem item = new JMenuItem(title);
      item.addActionListener(event -> pages.computeIfAbsent(title, key -> page(title, file, width, height)).setVisible(true));
      descriptionMenu.add(item);
    });
  }

  private static JFrame page(String title, String file, int width, int height) {
    JEditorPane text = new JEditorPane();
    text.setEditable(false);
    URL url = ResourceLoader.getResource(file);
    if (url == null) {
      text.setText("The description page " + file + " was not found.");
    } else {
      try (InputStream in = url.openStream()) {
        text.setContentType("text/html");
        text.setText(new String(in.readAllBytes(), StandardCharsets.UTF_8));
      } catch (IOException exc) {
        text.setText("The description page " + file + " could not be read: " + exc);
      }
    }
    JFrame frame = new JFrame(title);
    frame.add(new JScrollPane(text));
    frame.setSize(width, height);
    return frame;
  }
}
