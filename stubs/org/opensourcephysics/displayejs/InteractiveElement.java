/*
 * Stand-in for the Open Source Physics library that the EJS runtime uses, which no registry here
 * serves: written from how this program calls it.
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;

import org.opensourcephysics.drawing.drawing2d.Drawable;

/**
 * What the particles, arrows and curves share: a place and size in world units, colours, the
 * line width and whether they are shown.
 */
public abstract class InteractiveElement implements Drawable {
  public double x;
  public double y;
  public double sizeX;
  public double sizeY;
  public Color color = Color.BLACK;
  public Color secondaryColor = Color.BLACK;
  public float stroke = 1.0f;
  public boolean visible = true;
}
