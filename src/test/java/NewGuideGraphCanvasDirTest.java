/*
 * Checks the illumination graph built from the state. Its first y value must be 1 and its last 1
 * minus taper_parameter, for the default 0.5 and again for 0.8. A drawing at 510 by 300 must
 * contain a pure red pixel.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class NewGuideGraphCanvasDirTest
{
  /** Draws the graph once at the size NewGuide gives it and returns its pixels. */
  private static int[] draw (GraphCanvas graph)
  {
    graph.setSize (510, 300);
    BufferedImage image = new BufferedImage (510, 300, BufferedImage.TYPE_INT_RGB);
    graph.drawGraph (image.getGraphics ());
    return image.getRGB (0, 0, 510, 300, null, 0, 510);
  }

  private static void assertIllumination (NewGuide_State state, double alpha)
  {
    NewGuideGraphCanvasDir graph = new NewGuideGraphCanvasDir (state);
    int[] pixels = draw (graph);
    assertEquals (1.0, graph.y[0], 1e-9, "centre");
    assertEquals (1.0 - alpha, graph.y[graph.y.length - 1], 1e-9, "edge");
    assertTrue (Arrays.stream (pixels).anyMatch (p -> p == Color.red.getRGB ()), "reference mark");
  }

  @Test
  void illuminationFallsFromOneAtTheCentreToOneMinusAlphaAtTheEdge ()
  {
    NewGuide_State state = new NewGuide_State ();
    assertIllumination (state, 0.5);

    // After taper_parameter changes, ignition, scanField and scan_coefficients run in that order
    // before a new graph reads the state.
    state.taper_parameter = 0.8;
    state.ignition ();
    state.scanField ();
    state.scan_coefficients ();
    assertIllumination (state, 0.8);
  }
}
