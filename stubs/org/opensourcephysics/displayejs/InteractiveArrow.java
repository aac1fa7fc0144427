/*
 * Stand-in for the Open Source Physics library that the EJS runtime uses, which no registry here
 * serves: written from how this program calls it.
 */
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Polygon;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/**
 * A line from x,y to x+sizeX,y+sizeY; with a head filled in the secondary colour when it is an
 * arrow rather than a segment.
 */
public class InteractiveArrow extends InteractiveElement {
  public boolean head = true;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (!visible) return;
    int x0 = panel.xToPix(x), y0 = panel.yToPix(y);
    int x1 = panel.xToPix(x + sizeX), y1 = panel.yToPix(y + sizeY);
    g.setStroke(new BasicStroke(stroke));
    g.setColor(color);
    g.drawLine(x0, y0, x1, y1);
    if (!head) return;
    double angle = Math.atan2(y1 - y0, x1 - x0), length = 8 + 2 * stroke;
    Polygon tip = new Polygon();
    tip.addPoint(x1, y1);
    tip.addPoint((int) Math.round(x1 - length * Math.cos(angle - 0.4)), (int) Math.round(y1 - length * Math.sin(angle - 0.4)));
    tip.addPoint((int) Math.round(x1 - length * Math.cos(angle + 0.4)), (int) Math.round(y1 - length * Math.sin(angle + 0.4)));
    g.setColor(secondaryColor);
    g.fill(tip);
  }
}
