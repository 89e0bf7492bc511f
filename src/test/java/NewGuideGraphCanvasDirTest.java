import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class NewGuideGraphCanvasDirTest
{
  private static void assertIllumination (NewGuide_State state, double alpha)
  {
    NewGuideGraphCanvasDir graph = new NewGuideGraphCanvasDir (state);
    graph.setSize (510, 300);
    graph.drawGraph (new BufferedImage (510, 300, BufferedImage.TYPE_INT_RGB).getGraphics ());
    assertEquals (1.0, graph.y[0], 1e-9, "centre");
    assertEquals (1.0 - alpha, graph.y[graph.y.length - 1], 1e-9, "edge");
  }

  @Test
  void illuminationFallsFromOneAtTheCentreToOneMinusAlphaAtTheEdge ()
  {
    NewGuide_State state = new NewGuide_State ();
    assertIllumination (state, 0.5);

    state.taper_parameter = 0.8;
    state.ignition ();
    state.scanField ();
    state.scan_coefficients ();
    assertIllumination (state, 0.8);
  }
}
