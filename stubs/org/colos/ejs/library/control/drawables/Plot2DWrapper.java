/*
 * Stand-in for the EJS runtime library, which no registry here serves: written from how this
 * program calls it.
 */
package org.colos.ejs.library.control.drawables;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import org.opensourcephysics.drawing.drawing2d.Drawable;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/**
 * A scalar field z[ix][iy] filling the world rectangle minimumX..maximumX by minimumY..maximumY:
 * black at minimumZ up to the full colour at maximumZ, in levels steps, smoothed when
 * interpolated.
 */
public class Plot2DWrapper implements Drawable {
  public double[][] z;
  public double minimumZ;
  public double maximumZ = 1.0;
  public double minimumX;
  public double maximumX = 1.0;
  public double minimumY;
  public double maximumY = 1.0;
  public int levels = 256;
  public Color color = Color.RED;
  public boolean interpolated;
  public boolean visible = true;

  /** The colour shown for a value. */
  private Color colorFor(double value) {
    double level = Math.max(0.0, Math.min(1.0, (value - minimumZ) / (maximumZ - minimumZ)));
    if (levels > 1) level = Math.round(level * (levels - 1)) / (double) (levels - 1);
    return new Color((int) (color.getRed() * level), (int) (color.getGreen() * level), (int) (color.getBlue() * level));
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double[][] data = z;
    if (!visible || data == null || data.length == 0 || data[0].length == 0) return;
    int columns = data.length, rows = data[0].length;
    BufferedImage image = new BufferedImage(columns, rows, BufferedImage.TYPE_INT_RGB);
    for (int i = 0; i < columns; i++) {
      for (int j = 0; j < rows; j++) image.setRGB(i, rows - 1 - j, colorFor(data[i][j]).getRGB());
    }
    int left = panel.xToPix(minimumX), top = panel.yToPix(maximumY);
    g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, interpolated
        ? RenderingHints.VALUE_INTERPOLATION_BILINEAR : RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
    g.drawImage(image, left, top, panel.xToPix(maximumX) - left, panel.yToPix(minimumY) - top, null);
  }
}
