/*
 * Stand-in for the Open Source Physics library that the EJS runtime uses, which no registry here
 * serves: written from how this program calls it.
 */
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/**
 * A line through a list of points in world units.
 */
public class InteractivePoligon extends InteractiveElement {
  private double[][] points = new double[0][];

  /** Each point is {x, y}. */
  public void setPoints(double[][] points) {
    this.points = points;
  }

  public double[][] getPoints() {
    return points;
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double[][] shown = points;
    if (!visible || shown.length == 0) return;
    Path2D.Double path = new Path2D.Double();
    path.moveTo(panel.xToPix(shown[0][0]), panel.yToPix(shown[0][1]));
    for (int i = 1; i < shown.length; i++) path.lineTo(panel.xToPix(shown[i][0]), panel.yToPix(shown[i][1]));
    g.setStroke(new BasicStroke(stroke));
    g.setColor(color);
    g.draw(path);
  }
}
