/*
 * Paints a white instructions panel for a dish antenna display: the two inputs, the horn
 * illumination formula, the three displayed results, a labelled figure and a credits block. Every
 * paint calls drawCanvas, which redraws the whole content into an off-screen image that is then
 * copied to the screen. The CLOSE button is the only interactive part.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;
import java.awt.geom.Arc2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

public class Instructions extends Panel{

  private static final Color bgcolor = Color.white;
  public TextField epsilon;
  private Paint paint;
  private Image im;
  private Graphics buf;
  private BufferedImage figure;
  /**
   * Public, and no listener is attached here, so code outside the panel has to react to it.
   */
  public Button bupdate;

  public Instructions ()
  {
    // With no layout manager, the setBounds calls below decide where the button and its frame
    // panels go.
    setLayout (null);
    setBackground (bgcolor);

    bupdate = new Button ("CLOSE");
    bupdate.setBackground (new Color (240, 240, 255));
    add (bupdate);
    int bx = 650, by = 245, width = 70, height = 27;
    bupdate.setBounds (bx, by, width, height);

    // with a border around button
    Panel bborder = new Panel ();
    bborder.setBackground (Color.lightGray);
    add (bborder);
    bborder.setBounds (bx - 1, by - 1, width + 2, height + 2);
    Panel bborder2 = new Panel ();
    bborder2.setBackground (Color.black);
    add (bborder2);
    bborder2.setBounds (bx - 2, by - 2, width + 4, height + 4);
  }

  public void paint (Graphics g)
  {

    // The buffer is created on the first paint, once the panel has a size; later paints reuse it
    // until the size changes.
    if (im == null || im.getWidth (null) != getSize ().width || im.getHeight (null) != getSize ().height)
    {
      im = createImage (getSize ().width, getSize ().height);
      buf = im.getGraphics ();
      drawCanvas (buf);
    }
    else
    {
      drawCanvas (buf);
    }
    g.drawImage (im, 0, 0, null);
  }   // end paint ------------------------

  public void update (Graphics g)
  {
    paint (g);
  }    // end update ---------------------

  public void clear ()
  {
    // Wipes the on-screen area at once, and the repaint then rebuilds it from drawCanvas.
    Graphics g = getGraphics ();
    g.clearRect (0, 0, getSize ().width, getSize ().height);
    g.dispose ();
    repaint ();
  }


  /**
   * Lays out two columns, the left at x = 25 and the right at x + 325 = 350, with rows 20 pixels
   * apart counted from y.
   */
  public void drawCanvas (Graphics g)
  {
    Graphics2D g2d = (Graphics2D)g;
    g2d.setRenderingHint (RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    int x = 25, y = 40, step = 20;
    g.clearRect (0, 0, getSize ().width - 1, getSize ().height - 1);
    g.setColor (Color.black);
    Font fsmall = new Font ("SansSerif", Font.PLAIN, 14);

    g.setFont (new Font ("SansSerif", Font.BOLD, 16));
    try
    {
      // The figure is read again on every redraw; on IOException the trace is printed and figure
      // keeps its earlier value.
      figure = ImageIO.read (this.getClass ().getResource ("mod9.4.gif"));
    }
    catch (IOException e)
    {
      e.printStackTrace ();
    }
    g.drawString ("Instructions", 20, 25);
    g.setColor (Color.red);
    g.setFont (new Font ("SansSerif", Font.BOLD, 15));
    g.drawString ("Input", 25, y + 20);
    g.setColor (Color.black);
    g.setFont (fsmall);

    // Moves the base line to y = 60, so the input bullets fall at 80 and 100.
    y += 20;

    fsmall = new Font ("SansSerif", Font.PLAIN, 14);
    STR.displayString ("\u2022 Antenna diameter *italicize*d*end-italicize* = 2*italicize*a*end-italicize*",
                       g, x, y + step);

    STR.displayString ("\u2022 Taper factor*italicize*\u03b1*end-italicize*", g, x, y + 2 * step); 

    STR.displayString ("   The small horn illuminates the dish antenna with:", g, x + 325, y - step);

    g.setFont (new Font ("Serif", Font.PLAIN, 14));
    STR.displayString ("        ~", g, x + 325 + 2, y + step - 10); 

    g.setFont (fsmall);
    // xt follows the horizontal end of the formula: each call's returned value becomes the x where
    // the next piece starts.
    int xt =
    STR.displayString ("        *italicize*E*end-italicize**subscript-ital*a*end-subscript-ital*(*italicize*r*end-italicize**subscript-ital*a*end-subscript-ital*) = *italicize*E*end-italicize**subscript*0*end-subscript*",
                   g, x + 325, y + step); 

    // Opening bracket as the left half of a 14x40 ellipse, sweeping 180 degrees from the top.
    g2d.draw (new Arc2D.Double (xt, y - 5, 14, 2 * step, 90, 180, Arc2D.OPEN));
    xt = STR.displayString ("1 - *italicize*\u03b1*end-italicize*", g, xt + 5, y + step);

    // fraction line with the denominator below it
    int fly = y + step;
    int flx = xt;
    // An 18-pixel bar 5 pixels above the baseline (y + 15). The numerator goes above it at y + 7
    // and the denominator below it at y + 27.
    g.drawLine (flx, fly - 5, flx + 18, fly - 5);
    STR.displayString ("*italicize*a*end-italicize*", g, flx + 4, fly + step - 13);

    xt = STR.displayString ("*italicize*r*end-italicize**subscript-ital*a*end-subscript-ital*", g, xt, y + 7);

    // Closing bracket as the right half of the same ellipse shape, sweeping from -90 degrees.
    g2d.draw (new Arc2D.Double (xt - 5, y - 5, 14, 2 * step, -90, 180, Arc2D.OPEN));
    STR.displayString (",          0 \u2264 *italicize*\u03b1*end-italicize* \u2264 1.", g, xt + 15, y + step);
 
    STR.displayString ("   Uniform illumination (no taper): *italicize*\u03b1*end-italicize* = 0", g, x + 325, y + 3 * step);

    STR.displayString ("   Steepest taper: *italicize*\u03b1*end-italicize* = 1", g, x + 325, y + 4 * step);

    g.setColor (Color.red);
    g.setFont (new Font ("SansSerif", Font.BOLD, 15));
    g.drawString ("Displayed Information", 25, y + 4 * step); 

    g.setColor (Color.black);
    g.setFont (fsmall);

    STR.displayString ("\u2022 Radiation pattern", g, x, y + 5 * step);

    STR.displayString ("\u2022 Antenna directivity *italicize*D*end-italicize*", g, x, y + 6 * step);

    STR.displayString ("\u2022 Antenna beamwidth *italicize*\u03b2*end-italicize*", g, x, y + 7 * step);

    // With x = 25 and y = 60, the figure's corner is at 435,160, and the three labels sit at fixed
    // offsets to its left and top.
    g.drawImage (figure, x + 410, y + 5 * step, this);
    STR.displayString ("*italicize*r*end-italicize**subscript-ital*a*end-subscript-ital*", g, x + 415, y + 5 * step + 5);

    STR.displayString ("*italicize*a*end-italicize*", g, x + 405, y + 5 * step + 25); 

    STR.displayString ("0", g, x + 405, y + 5 * step + 55);  

    drawCopyRight (g);
  }   // end drawCanvas

  /**
   * Anchored to the panel's bottom edge: the three text lines sit at bottom - 50, -30 and -10, and
   * a frame is drawn along bottom - 65.
   */
  public void drawCopyRight (Graphics g)
  {
    int dy = 20;
    int bottom = getSize ().height;
    int left = 0;
    g.setColor (Color.black);
    int iw = 0;
    Font f = new Font ("SansSerif", Font.PLAIN, 14);
    g.setColor (Color.black);
    g.setFont (f);
    FontMetrics fm = g.getFontMetrics ();
    g.drawString ("Applet Design: Jane Doe", left + 15, bottom - 70 + dy);
    STR.displayString ("Interactive Java*superscript*TM*end-superscript* platform:  www.interactive-platform.example", g, left + 15, bottom - 70 + 2 * dy);  // left and bottom position starting up and to the right
    // Measures the plain text to size the frame, then adds 10 pixels, and the frame line extends
    // 10 more beyond that.
    iw = fm.stringWidth ("Interactive JavaTM platform:  www.interactive-platform.example"); // relative position
    iw += 5 * 2;
    g.drawString ("All Rights Reserved", left + 15, bottom - 70 + 3 * dy);
    g.drawLine (left, bottom - 65, left + 15 + iw + 10, bottom - 65);
    g.drawLine (left + 15 + iw + 10, bottom - 65, left + 15 + iw + 10, bottom - 70 + 4 * dy);
  }   // end drawCopyRight ------------------------

}    // end Instructions
