/*
 * Checks GraphCanvas, GraphCanvasC and GraphCanvasD using data from a default NewGuide_State after
 * scanField. A canvas that is drawn once while empty, then plotted and drawn once more, must match
 * pixel for pixel a canvas that was plotted first and then drawn twice.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

class GraphCanvasTest
{
  /**
   * Sizes the canvas to 400 by 300, runs the given draw on an image of that size and returns its
   * pixels row by row, so two results compare element by element.
   */
  private static int[] draw (Canvas graph, Consumer<Graphics> drawGraph)
  {
    graph.setSize (400, 300);
    BufferedImage image = new BufferedImage (400, 300, BufferedImage.TYPE_INT_RGB);
    drawGraph.accept (image.getGraphics ());
    return image.getRGB (0, 0, 400, 300, null, 0, 400);
  }

  /** A graph drawn once after plot must look as a new one given the same data, drawn twice. */
  @Test
  void oneDrawAfterPlotLabelsTheNewDataEvenWithNoLabelsSet ()
  {
    NewGuide_State state = new NewGuide_State ();
    state.scanField ();

    GraphCanvas graph = new GraphCanvas (), fresh = new GraphCanvas ();
    draw (graph, graph::drawGraph);
    graph.plot (state.leng, state.DVector, true);
    fresh.plot (state.leng, state.DVector, true);
    // This extra draw makes each compared drawing its canvas's second one.
    draw (fresh, fresh::drawGraph);
    assertArrayEquals (draw (fresh, fresh::drawGraph), draw (graph, graph::drawGraph), "GraphCanvas");

    GraphCanvasC graphC = new GraphCanvasC (), freshC = new GraphCanvasC ();
    draw (graphC, graphC::drawGraph);
    graphC.plot (state.x_polar, state.ethetaM_dB);
    freshC.plot (state.x_polar, state.ethetaM_dB);
    draw (freshC, freshC::drawGraph);
    assertArrayEquals (draw (freshC, freshC::drawGraph), draw (graphC, graphC::drawGraph), "GraphCanvasC");

    GraphCanvasD graphD = new GraphCanvasD (), freshD = new GraphCanvasD ();
    draw (graphD, graphD::drawGraph);
    graphD.plot (state.x_polar, state.ethetaM_dB);
    freshD.plot (state.x_polar, state.ethetaM_dB);
    draw (freshD, freshD::drawGraph);
    assertArrayEquals (draw (freshD, freshD::drawGraph), draw (graphD, graphD::drawGraph), "GraphCanvasD");
  }
}
