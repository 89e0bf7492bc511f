import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
 * Line plot of one curve with fixed 40-pixel margins; the y axis grows downward on screen, so
 * larger y values map toward TopSep.
 */
public class GraphCanvas extends Canvas{

  protected static final Color bgcolor = new Color(216, 216, 191);
  protected Image im;
  protected Graphics buf;

  protected final int LeftMargin = 40;             // x-axis labels space
  protected final int TopSep = 40;                 // distance between graph and TOP
  protected final int BottomSep = 40;              // distance between graph and BOTTOM
  protected final int RightMargin = 40;            // right limit of the plotting area
  /**
   * Set by drawAxis on each draw to the pixel row of the x-axis: the height minus BottomSep.
   */
  protected int VPos = 0;                          // vertical position of the x-axis

  protected String XLabel, YLabel, ZLabel, TITLE;  
  protected String X1, X2, X3, Y1, Y2, Y3;

  protected int  NumPoints;         // number of points in curve

  protected double x[], y[];        // x and y holding arrays
  protected double ymin, ymax;      // set these to values of minimum and maximum y
  protected double xmin, xmax;
  protected int xx[], yy[];
  protected double xRef;              // reference value for highlighted point of curve

  protected boolean Should_Plot_Zero_Line;
  protected boolean Should_Plot_Ref_Point;
  protected boolean IsDirectivity;
  protected boolean IsYRangeMinSet;
  protected boolean IsYRangeMaxSet;
  protected boolean IsXRangeMinSet;
  protected boolean IsXRangeMaxSet;
  protected boolean IsWZero;

  protected static final Font font1 = new Font("SansSerif", Font.PLAIN, 11);
  protected static final Font font2 = new Font("SansSerif", Font.PLAIN, 12);
  protected static final Font font3 = new Font("SansSerif", Font.PLAIN, 13);

  /**
   * Starts with 1001 points where x equals the index and y is zero, so a paint before the first
   * plot call still has data to map.
   */
  public GraphCanvas ()
  {
    setBackground (bgcolor);
    XLabel = "x-axis";     // default labels
    YLabel = "y-axis";
    ZLabel = "";

    TITLE = "Unknown Title";
    Y1 = " ";
    Y2 = " ";
    Y3 = " ";
    X1 = " ";
    X2 = " ";
    X3 = " ";

    // The four arrays always share this length; plot reallocates them together whenever the length
    // changes.
    NumPoints = 1001;
    x = new double[NumPoints];
    y = new double[NumPoints];
    xx = new int[NumPoints];
    yy = new int[NumPoints];
    for (int i = 0; i < NumPoints; i++)
    {
      x[i] = i;
      y[i] = 0.0;
    }
    IsYRangeMinSet = false;
    IsYRangeMaxSet = false;
    IsXRangeMinSet = false;
    IsXRangeMaxSet = false;
    IsWZero = false;
    xRef = 0.0;
    Should_Plot_Zero_Line = false;
    Should_Plot_Ref_Point = false;
    IsDirectivity = true;

  }  // end constructor        -------------------------

  /**
   * Draws into an off-screen image and copies it to the screen. The image is created on the first
   * paint, once the component has a size, and again whenever the size changes.
   */
  public void paint (Graphics g) 
  {
    if (im == null || im.getWidth (null) != getSize ().width || im.getHeight (null) != getSize ().height)
    {
      im = createImage (getSize ().width, getSize ().height);
      buf = im.getGraphics ();
      drawGraph (buf);
    }
    drawGraph (buf);
    g.drawImage (im, 0, 0, null);
  }

  /**
   * Overridden so repaint does not clear the screen first; paint covers the whole area from the
   * buffer.
   */
  public void update (Graphics g) 
  {
    paint (g);
  }

  /**
   * Order matters: ignition first, so the labels and the zero line use this draw's data, then the
   * clear, the axes before the curve, and the reference mark over the curve.
   */
  public void drawGraph (Graphics g)
  {
    ignition ();
    g.clearRect (0, 0, getSize ().width, getSize ().height);
    drawAxis (g);
    if (Should_Plot_Zero_Line)
    {
      plotZeroLine (g);
    }
    drawTitle (g);
    drawTitle (g);
    plotPoints (g);
    if (Should_Plot_Ref_Point)
    {
      plotRefPoint (g);
    }
  }  // end  drawGraph    ----------------------------------


  /**
   * Fills any range limit not set by the user from the data, then converts every point to pixel
   * coordinates and builds the axis label strings.
   */
  protected void ignition ()
  {
    int gheight = getSize ().height;
    int gwidth = getSize ().width;

    if (!IsYRangeMinSet)
    {
      ymin = MaestroA.getMin (y);    //"Y" axis minimum
    }
    if (!IsYRangeMaxSet)
    {
      ymax = MaestroA.getMax (y); //"Y" axis maximum
    }
    if (!IsXRangeMaxSet)
    {
      xmax = x[x.length - 1];       //"X" axis maximum
    }
    if (!IsXRangeMinSet)
    {
      xmin = x[0];                  //"X" axis minimum
    }
    // The data is passed to MaestroA.confiner only when the user has fixed at least one limit;
    // fully automatic ranges leave the data untouched.
    if (IsYRangeMinSet || IsYRangeMaxSet)
    {
      MaestroA.confiner (y, ymax, ymin);
    }
    if (IsXRangeMinSet || IsXRangeMaxSet)
    {
      MaestroA.confiner (x, xmax, xmin);
    }
    // Keeps the y span non-zero for the mapping. For example, ymin = ymax = 3 gives ymax = 7,
    // and -3 gives 1.
    if (ymin == ymax)
    {
      ymax = ymin + Math.abs (ymin) + 1.0;    // avoid division by zero
    }
    // get data points for screen plot
    for (int i = 0; i < xx.length; i++)
    {
      // Maps x so that xmin lands at LeftMargin and xmax lands at width minus RightMargin. The y
      // mapping uses TopSep at the top and height minus BottomSep at the bottom.
      xx[i] = (int)MaestroA.mapper (x[i], gwidth - RightMargin, LeftMargin, xmax, xmin);
      yy[i] = (int)MaestroA.mapper (y[i], TopSep, gheight - BottomSep, ymax, ymin);
    }

    // get axis labels

    X1 = "" + MaestroA.rounder (x[0], 3);
    X2 = "" + MaestroA.rounder (x[x.length - 1], 3);
    X3 = "|";

    Y1 = "" + MaestroA.rounder (ymin, 3);
    // A y maximum of 1e230 or more is labelled with the infinity sign instead of a number.
    if (ymax < 1.e+230)
    {
      Y2 = "" + MaestroA.rounder (ymax, 3);
    }
    else
    {
      Y2 = "\u221E";
    }
    Y3 = "_";

  }  // end ignition ----------------------------------

  protected void plotZeroLine (Graphics g)
  {
    // A positive product means ymin and ymax share a sign, so zero is off the plot. A range that
    // touches zero still draws the line.
    if (ymin * ymax > 0) //if all values have the same sign, do not plot the line
    {
      return;
    }
    FontMetrics fm = g.getFontMetrics();
    g.setFont (font1);
    int gheight = getSize ().height;
    int y0 = (int)MaestroA.mapper (0.0, TopSep, gheight - BottomSep, ymax, ymin);
    g.setColor (Color.red);
    g.drawLine (LeftMargin, y0, getSize ().width - RightMargin, y0);
    // label zero
    g.drawString ("0", LeftMargin - fm.stringWidth ("0"), y0 + fm.getHeight () / 3);
  }  // end plotZeroLine   -------------------------------

  public synchronized void plotZeroLine (boolean v)
  {
    Should_Plot_Zero_Line = v;
  }

  // ------------ refPoint routines start here ---------------------------

  protected void plotRefPoint (Graphics g)
  {
    int gheight = getSize ().height;
    int refPix_x = 0;
    int refPix_y = 0;
    int i;
    // Estimates the array index of xRef, assuming evenly spaced x. With 1001 points, x from 0 to
    // 10 and xRef = 2.5, i = 250. The clamps keep an out-of-range xRef inside the arrays.
    i = (int)((NumPoints - 1) * (xRef - x[0]) / (x[x.length - 1] - x[0])); //where to get the ref.point
    if (i < 0)
    {
      i = 0;     // just in case
    }
    if (i >= NumPoints)
    {
      i = NumPoints - 1;
    }
    refPix_x = (int)MaestroA.mapper (xRef, getSize ().width - RightMargin, LeftMargin, xmax, xmin);
    // A y value of zero or below places the marker on the x-axis instead of mapping it.
    if (y[i] > 0)
    {
      refPix_y = (int)MaestroA.mapper (y[i], TopSep, getSize ().height - BottomSep, ymax, ymin); // pixel coords. of ref.end of axis
    }
    else
    {
      // remove peeking ray if value is 0
      refPix_y = getSize ().height - BottomSep;
    }
    // draw the line first, so that  circles (next step) are drawn on top of it
    g.setColor (Color.white);
    // Starts 2 pixels below the marker centre and ends 1 pixel below the axis.
    g.drawLine (refPix_x, refPix_y + 2, refPix_x, gheight - BottomSep + 1); // keep clear of circle
    Graphics2D g2d = (Graphics2D)g;
    g2d.setRenderingHint (RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g.setColor (Color.red);
    MaestroG.fillCircle (refPix_x, refPix_y, 6, g);
    g.setColor (Color.white);
    MaestroG.drawCircle (refPix_x, refPix_y, 6, g);
    g2d.setRenderingHint (RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);

  }  // end plotRefPoint   -------------------------------

  public synchronized void plotRefPoint (boolean v)
  {
    Should_Plot_Ref_Point = v;
  }

  // ------------ refPoint routines end here ---------------------------

  // ------------ plotPoints ------------------------------------

  protected void plotPoints (Graphics g)
  {
    // Pixel coordinates are recomputed on every draw, so any size or data change shows at the next
    // paint.
    ignition ();                                // calculate the points in pixels
    Graphics2D g2d = (Graphics2D)g;
    g2d.setRenderingHint (RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

    if (IsDirectivity)
    {
      g.setColor (Color.yellow);
    }
    else
    {
      g.setColor (Color.green);
    }
    // Segments run from index 1 to NumPoints-1, so the segment from point 0 to point 1 is never
    // drawn.
    for (int i = 1; i < NumPoints - 1; i++)  // don't start from 1st point
    {
      g.drawLine (xx[i], yy[i], xx[i + 1], yy[i + 1]);
    }
    g2d.setRenderingHint (RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);

  }  // end plotPoints   -------------------------------
  // ------------ plotPoints ------------------------------------ ABOVE ------------------------------

  protected void drawTitle (Graphics g)
  {
    Graphics2D g2d = (Graphics2D)g;
    FontMetrics fm;
    // put title
    g.setFont (font2);
    fm = g.getFontMetrics ();
    g.setColor (Color.white);
    // The label baseline sits 15 pixels above the bottom edge; the left x-value label and the axis
    // symbols share it.
    int vy = getSize ().height - 15; //15 pixels off the bottom for labels
    int vx = 2 * getSize ().width / 3 - fm.stringWidth ("ra"); //region for "r_a"    

    g2d.setRenderingHint (RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    MaestroG.subscripterSymbol3B ("r", "a", "", g, 14, vx, vy);   
    MaestroG.subscripterSymbol3B ("r", "a", "", g, 14, vx, vy);   

    g.setFont (font3);
    g.drawString (YLabel, 7, getSize ().height / 2);
    g.drawString (ZLabel, 14, getSize ().height / 2 + 4);
    g.setColor (Color.white);
    g.drawString (TITLE, 20, 20); 

    g.setFont (font1);
    g.setColor (Color.yellow);
    g.drawString (X1, 34, vy);         //title of left boundary
    
    MaestroG.subscripterSymbol4B ("a", "", "", g, 14, getSize ().width - RightMargin - fm.stringWidth ("a") / 2, vy);   
    MaestroG.subscripterSymbol4B ("a", "", "", g, 14, getSize ().width - RightMargin - fm.stringWidth ("a") / 2, vy);   
   
    g.setFont (font1);
    g.drawLine (LeftMargin, getSize ().height - BottomSep, LeftMargin, getSize ().height - BottomSep + 6);
    g.drawLine (LeftMargin + (getSize ().width - RightMargin - LeftMargin) / 2, getSize ().height - BottomSep,
                 LeftMargin + (getSize ().width - RightMargin - LeftMargin) / 2, getSize ().height - BottomSep + 6);
    g.drawLine (getSize ().width - RightMargin, getSize ().height - BottomSep, getSize ().width - RightMargin,
                 getSize ().height - BottomSep + 6);
    g.drawLine (34, getSize ().height - BottomSep, LeftMargin, getSize ().height - BottomSep);

    g.drawLine (LeftMargin, TopSep, 34, TopSep); // y-axis value

    // X1, X2, X3 and Y1, Y2, Y3 are strings
    g.drawString (Y1, Math.max (4, LeftMargin - fm.stringWidth (Y1)) - 7, getSize ().height - BottomSep + 5); // Y-axis "minimun value"
    // Labels wider than 30 pixels start at x = 5, so they are not pushed off the left edge.
    if (fm.stringWidth (Y2) > 30)
    {
      g.drawString (Y2, 5, 36);
    }
    else
    {
      g.drawString (Y2, Math.max (4, LeftMargin - fm.stringWidth (Y2)) - 7, 36); // Y-axis "maximun value"
    }
  }  // end  drawTitle

  protected void drawAxis (Graphics g)
  {
    // x-axis horizontal
    VPos = getSize ().height - BottomSep;
    g.setColor (Color.white);
    // vertical (left)
    g.drawLine (LeftMargin, TopSep - 1, LeftMargin, getSize ().height - BottomSep); 
    g.drawLine (LeftMargin, VPos, getSize ().width - RightMargin + 10, VPos);
    MaestroG.drawArrow (getSize ().width - RightMargin + 10, VPos, 7, g); // 7 = arrowhead pointing right
  }  // end  drawAxis

  public final synchronized void setXLabel (String l)
  {
    XLabel = l;
  }  // end setXLabel

  public final synchronized void setYLabel (String l)
  {
    YLabel = l;
  }  // end setYLabel

  public final synchronized void setTitle (String l)
  {
    TITLE = l;
  } // end setTItle

  public void setWZero (boolean v)
  {
    IsWZero = v;
  }

  public final synchronized void setLabels (String title, String ylab, String xlab, String zlab)
  {
    TITLE = title;
    YLabel = ylab;
    XLabel = xlab;
    ZLabel = zlab;
  } // end setLabels

  /**
   * ypnts must be at least as long as xpnts. Values are copied, so later changes to the caller's
   * arrays do not show until the next plot call.
   */
  public void plot (double xpnts[], double ypnts[], boolean IsDir)
  {
    IsDirectivity = IsDir;
    if (NumPoints != xpnts.length)
    {
      NumPoints = xpnts.length;
      x = new double[NumPoints];
      y = new double[NumPoints];
      xx = new int[NumPoints];
      yy = new int[NumPoints];
    }
    for (int i = 0; i < NumPoints; i++)
    {
      x[i] = xpnts[i];       // copy the arrays ...
      y[i] = ypnts[i];       // not the same as assigning a pointer!
    }
    repaint ();

  } // end plot

  /**
   * The maximum comes first in the argument list, as in setYRange(max, min).
   */
  public void setYRange (double max, double min)
  {
    IsYRangeMaxSet = true;
    IsYRangeMinSet = true;
    ymax = max;
    ymin = min;
  }

  public void setYRangeMin (double min)
  {
    IsYRangeMinSet = true;
    ymin = min;
  }

  public void setYRangeMax (double max)
  {
    IsYRangeMaxSet = true;
    ymax = max;
  }

  /**
   * Only clears the flags. The stored limits are overwritten from the data at the next ignition
   * call.
   */
  public void setAuto ()
  {
    IsYRangeMaxSet = false;
    IsYRangeMinSet = false;
    IsXRangeMaxSet = false;
    IsXRangeMinSet = false;
  }

  public synchronized void setRefPoint (double r)
  {
    xRef = r;
  }

}
