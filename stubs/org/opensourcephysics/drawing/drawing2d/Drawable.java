/*
 * Stand-in for the Open Source Physics library that the EJS runtime uses, which no registry here
 * serves: written from how this program calls it.
 */
package org.opensourcephysics.drawing.drawing2d;

import java.awt.Graphics2D;

/**
 * Something a DrawingPanel2D paints.
 */
public interface Drawable {
  void draw(DrawingPanel2D panel, Graphics2D g);
}
