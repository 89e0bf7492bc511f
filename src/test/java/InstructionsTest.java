/*
 * Renders the help screen at the 910 by 300 size NewGuide gives it, then looks for a pure red
 * pixel in the box x 20 to 119, y 45 to 64.
 */
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class InstructionsTest
{
  @Test
  void helpScreenDrawsItsTextAndFindsTheFigure ()
  {
    Instructions help = new Instructions ();
    help.setSize (910, 300);
    BufferedImage image = new BufferedImage (910, 300, BufferedImage.TYPE_INT_RGB);
    help.drawCanvas (image.getGraphics ());

    boolean red = false;
    for (int x = 20; x < 120; x++)
    {
      for (int y = 45; y < 65; y++)
      {
        red |= image.getRGB (x, y) == 0xffff0000;
      }
    }
    assertTrue (red, "the red heading Input is drawn");
  }
}
