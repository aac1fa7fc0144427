/*
 * Stand-in for the Open Source Physics library that the EJS runtime uses, which no registry here
 * serves: written from how this program calls it.
 */
package org.opensourcephysics.drawing.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

/**
 * A panel that shows the world rectangle minimumX..maximumX by minimumY..maximumY, y upwards,
 * and paints its drawables in the order they were added.
 */
public class DrawingPanel2D extends JPanel {
  public double minimumX = -1.0;
  public double maximumX = 1.0;
  public double minimumY = -1.0;
  public double maximumY = 1.0;
  private final List<Drawable> drawables = new CopyOnWriteArrayList<>();

  public DrawingPanel2D() {
    setBackground(Color.WHITE);
  }

  public void addDrawable(Drawable drawable) {
    drawables.add(drawable);
    repaint();
  }

  public int xToPix(double x) {
    return (int) Math.round((x - minimumX) / (maximumX - minimumX) * getWidth());
  }

  public int yToPix(double y) {
    return (int) Math.round((maximumY - y) / (maximumY - minimumY) * getHeight());
  }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Drawable drawable : drawables) drawable.draw(this, g2);
    g2.dispose();
  }
}
