/*
 * Stand-in for the Open Source Physics library that the EJS runtime uses, which no registry here
 * serves: written from how this program calls it.
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/**
 * A rectangle centred at x,y, filled with the secondary colour and edged with the colour.
 */
public class InteractiveParticle extends InteractiveElement {
  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (!visible) return;
    int left = panel.xToPix(x - sizeX / 2), right = panel.xToPix(x + sizeX / 2);
    int top = panel.yToPix(y + sizeY / 2), bottom = panel.yToPix(y - sizeY / 2);
    g.setColor(secondaryColor);
    g.fillRect(left, top, right - left, bottom - top);
    g.setColor(color);
    g.drawRect(left, top, right - left, bottom - top);
  }
}
