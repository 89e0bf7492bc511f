import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class STRTest
{
  private static final Font PLAIN = new Font ("SansSerif", Font.PLAIN, 14);
  private static final Font ITALIC = PLAIN.deriveFont (Font.ITALIC);
  /**
   * 2 points below PLAIN, as STR derives its small font.
   */
  private static final Font SMALL = PLAIN.deriveFont (12f);
  private static final Font SMALL_ITALIC = SMALL.deriveFont (Font.ITALIC);

  private static BufferedImage blank ()
  {
    return new BufferedImage (400, 60, BufferedImage.TYPE_INT_RGB);
  }

  /**
   * Draws the text through STR and, on a second image, its runs one after another, each given
   * as text, font and vertical shift; the two must match pixel for pixel, and STR must return
   * where the last run ends and leave the font as it found it.
   */
  private static void assertDrawnAs (String text, Object... runs)
  {
    BufferedImage drawn = blank ();
    Graphics g = drawn.getGraphics ();
    g.setFont (PLAIN);
    int end = STR.displayString (text, g, 10, 30);
    // STR must leave g with the same Font object it found.
    assertSame (PLAIN, g.getFont (), text);

    BufferedImage expected = blank ();
    Graphics e = expected.getGraphics ();
    int x = 10;
    // Runs come in triples of text, font and shift; a positive shift moves the run down.
    for (int i = 0; i < runs.length; i += 3)
    {
      e.setFont ((Font) runs[i + 1]);
      e.drawString ((String) runs[i], x, 30 + (Integer) runs[i + 2]);
      x += e.getFontMetrics ().stringWidth ((String) runs[i]);
    }
    // STR's return must equal where the last run ends.
    assertEquals (x, end, text);
    for (int px = 0; px < 400; px++)
    {
      for (int py = 0; py < 60; py++)
      {
        // A pixel-for-pixel match also proves no markup text is drawn.
        assertEquals (expected.getRGB (px, py), drawn.getRGB (px, py), text + " at " + px + "," + py);
      }
    }
  }

  @Test
  void markupsChangeTheFontAndShiftButAreNeverDrawn ()
  {
    // The shift STR uses: a third of the small font's height.
    int third = blank ().getGraphics ().getFontMetrics (SMALL).getHeight () / 3;
    assertDrawnAs ("plain text", "plain text", PLAIN, 0);
    // Whatever follows end-italicize is drawn in PLAIN again.
    assertDrawnAs ("a *italicize*d*end-italicize* = 2", "a ", PLAIN, 0, "d", ITALIC, 0, " = 2", PLAIN, 0);
    assertDrawnAs ("E*subscript*0*end-subscript* x", "E", PLAIN, 0, "0", SMALL, third, " x", PLAIN, 0);
    assertDrawnAs ("r*subscript-ital*a*end-subscript-ital*)", "r", PLAIN, 0, "a", SMALL_ITALIC, third, ")", PLAIN, 0);
    assertDrawnAs ("Java*superscript*TM*end-superscript* x", "Java", PLAIN, 0, "TM", SMALL, -third, " x", PLAIN, 0);
  }
}
