import java.awt.Font;
import java.awt.Graphics;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Draws one line of text in the current font of g, honouring the markups *italicize*,
 * *subscript*, *subscript-ital* and *superscript*, each closed by its *end-...* twin. Subscripts
 * and superscripts use a font 2 points smaller, moved by a third of its height, as MaestroG's
 * subscripter and superscripter do.
 */
public class STR {

  private static final Pattern MARKUP =
    Pattern.compile ("\\*(end-)?(italicize|subscript-ital|subscript|superscript)\\*");

  /**
   * Returns the x where the drawn text ends; g keeps the font it had.
   */
  public static int displayString (String text, Graphics g, int x, int y)
  {
    Font base = g.getFont ();
    Font small = base.deriveFont (base.getSize2D () - 2);
    int third = g.getFontMetrics (small).getHeight () / 3;
    Font font = base;
    int shift = 0;
    int start = 0;
    Matcher m = MARKUP.matcher (text);
    while (true)
    {
      boolean found = m.find ();
      // With no markup left, the run is the rest of the text; an empty run draws nothing and adds
      // no width.
      String run = text.substring (start, found ? m.start () : text.length ());
      g.setFont (font);
      g.drawString (run, x, y + shift);
      x += g.getFontMetrics ().stringWidth (run);
      if (!found)
      {
        break;
      }
      start = m.end ();
      // Any end- markup returns to the base font and baseline, so markups do not nest.
      String word = m.group (1) == null ? m.group (2) : "";
      font = word.equals ("italicize") ? base.deriveFont (base.getStyle () | Font.ITALIC)
           : word.equals ("subscript-ital") ? small.deriveFont (small.getStyle () | Font.ITALIC)
           : word.isEmpty () ? base : small;
      // AWT's y grows downward: a subscript drops by a third of the small font's height, a
      // superscript rises by it.
      shift = word.startsWith ("subscript") ? third : word.equals ("superscript") ? -third : 0;
    }
    g.setFont (base);
    return x;
  }
}
