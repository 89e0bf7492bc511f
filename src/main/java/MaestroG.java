import java.awt.AWTException;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.geom.Arc2D;

/**
 * Static drawing helpers for arrows, circles, thick arcs and short text runs with subscripts or
 * superscripts. Every text helper calls setFont on the Graphics it is given and does not restore
 * the caller's font, so text drawn afterwards uses whatever font the helper set last.
 */
public class MaestroG {
	
	/**
	 * The constructor takes no arguments and does nothing, and every helper is static.
	 */
	MaestroG(){}
	
	/**
	 * type picks the arrowhead. 1 to 4 are built from stacked one-pixel lines pointing up, down,
	 * right and left, with an 8-pixel shaft from (x, y). 5 to 8 point the same ways but use an
	 * antialiased filled triangle. 9 and 10 are diagonal triangles with no shaft. Any other type
	 * draws nothing.
	 */
	public final static void drawArrow(int x, int y, int type, Graphics g){
		// The cast runs for every type, so a Graphics that is not a Graphics2D throws
		// ClassCastException even for types 1 to 4, which never use g2.
		Graphics2D g2 = (Graphics2D) g;
		switch(type){
		// The head rows narrow from half-width 3 at y-2 to half-width 1 at y-6, so the point is at
		// the y-8 end of the shaft.
		case 1:
			g.drawLine(x,y,x,y-8);
			g.drawLine(x-3,  y-2, x+3, y-2);
			g.drawLine(x-2,  y-3, x+2, y-3);
			g.drawLine(x-2,  y-4, x+2, y-4);
			g.drawLine(x-1,  y-5, x+1, y-5);
			g.drawLine(x-1,  y-6, x+1, y-6);
			break;
		case 2:
			g.drawLine(x,y,x,y+8);
			g.drawLine(x-1,  y+6, x+1, y+6);
			g.drawLine(x-1,  y+5, x+1, y+5);
			g.drawLine(x-2,  y+4, x+2, y+4);
			g.drawLine(x-2,  y+3, x+2, y+3);
			g.drawLine(x-3,  y+2, x+3, y+2);
			break;
		case 3:
			g.drawLine(x,y,x+8,y);	
			g.drawLine(x+6,y-1,x+6,y+1);	
			g.drawLine(x+5,y-1,x+5,y+1);	
			g.drawLine(x+4,y-2,x+4,y+2);	
			g.drawLine(x+3,y-2,x+3,y+2);
			g.drawLine(x+2,y-3,x+2,y+3);
			break;
		case 4:
			g.drawLine(x,y,x-8,y);	
			g.drawLine(x-2,y-3,x-2,y+3);	
			g.drawLine(x-3,y-2,x-3,y+2);	
			g.drawLine(x-4,y-2,x-4,y+2);	
			g.drawLine(x-5,y-1,x-5,y+1);
			g.drawLine(x-6,y-1,x-6,y+1);	
			break;
		case 5:
			// Antialiasing is switched off afterwards whatever it was before, so a caller that had
			// it on finds it off after an arrow of type 5 to 10.
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
			g.drawLine(x,y,x,y-8);
			Polygon p = new Polygon();
			p.addPoint(x-2, y-2);
			p.addPoint(x+2, y-2);
			p.addPoint(x, y-8);
			g.drawPolygon(p);
			g.fillPolygon(p);
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
			break;
		case 6:
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
			g.drawLine(x,y,x,y+8);
			p = new Polygon();
			p.addPoint(x-2, y+2);
			p.addPoint(x+2, y+2);
			p.addPoint(x, y+8);
			g.drawPolygon(p);
			g.fillPolygon(p);
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
			break;
		case 7:
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
			g.drawLine(x,y,x+8,y);
			p = new Polygon();
			p.addPoint(x+2, y-2);
			p.addPoint(x+2, y+2);
			p.addPoint(x+8, y);
			g.drawPolygon(p);
			g.fillPolygon(p);
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
			break;
		case 8:
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
			g.drawLine(x,y,x-8,y);
			p = new Polygon();
			p.addPoint(x-2, y-2);
			p.addPoint(x-2, y+2);
			p.addPoint(x-8, y);
			g.drawPolygon(p);
			g.fillPolygon(p);
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
			break;
		// The triangle points toward the upper right. Its points span x-1 to x+5 and y-5 to y+1,
		// so it does not start at (x, y).
		case 9:
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
			p = new Polygon();
			p.addPoint(x+5, y-5);
			p.addPoint(x-1, y-2);
			p.addPoint(x+2, y+1);
			g.drawPolygon(p);	
			g.fillPolygon(p);
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
			break;
		// This is type 9 mirrored through (x, y), pointing toward the lower left.
		case 10:
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
			p = new Polygon();
			p.addPoint(x-5, y+5);
			p.addPoint(x+1, y+2);
			p.addPoint(x-2, y-1);
			g.drawPolygon(p);	
			g.fillPolygon(p);
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
			break;
		}
	}

	
	public static void addComponent(Container container, Component component, 
			int gridx, int gridy,
			int gridwidth, int gridheight, 
			int fill, int anchor)
							throws AWTException
	{
		// A null layout also fails the instanceof test, so the exception text then ends in "null".
		LayoutManager lm = container.getLayout();
		if (!(lm instanceof GridBagLayout)) {
			throw new AWTException("Invalid layout" + lm);
	}
	// weightx and weighty keep their default of 0. When every component in the container is added
	// this way, extra space is not shared out and the grid stays centred in the container.
	GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = gridx; 
		gbc.gridy = gridy;
		gbc.gridwidth = gridwidth; 
		gbc.gridheight = gridheight;
		gbc.fill = fill; 
		gbc.anchor = anchor;
	((GridBagLayout)lm).setConstraints(component, gbc);
	container.add(component);
	}
	
	/**
	 * Draws m, then n lowered as a subscript in a font 2 points smaller, then o back on the
	 * baseline. K and W are the baseline start. For example, if the smaller font's height is 15,
	 * the subscript drops 15/3 = 5 pixels. Integer division drops any remainder.
	 */
	public static void subscripter(String m, String n, String o, Graphics g, int SCF, int K, int W   )
	{g.setFont(new Font("SansSerif",Font.PLAIN,SCF));
	FontMetrics metrics3= g.getFontMetrics();
	g.drawString(m,K,W); //base text
	int XA3 = K + metrics3.stringWidth(m) + 1 ; //adjusting and placing middle text not to overlap base
	g.setFont(new Font("SansSerif",Font.PLAIN,SCF -2)); //small font for middle text
	FontMetrics metrics4= g.getFontMetrics();
	int YA3 = W + (metrics4.getHeight()) /3 ; //places middle text below the baseline by a third of its font height
	g.drawString(n,XA3,YA3); //middle text
	// Adding and then subtracting the same third brings UA3 back to exactly W.
	int UA3 = YA3 - (metrics4.getHeight()) /3 ; //back to the baseline for the last text
	int VA3 = XA3 + metrics4.stringWidth(n) + 1 ; //placing last text after the middle text
	g.setFont(new Font("SansSerif",Font.PLAIN,SCF)); //normal font - existing base text Font
	g.drawString(o,VA3,UA3);
	}
	
	/**
	 * Same layout as subscripter, except o also uses the smaller font.
	 */
	public static void subscripter2types(String m, String n, String o, Graphics g, int SCF, int K, int W   )
	{g.setFont(new Font("SansSerif",Font.PLAIN,SCF));
	FontMetrics metrics3= g.getFontMetrics();
	g.drawString(m,K,W); //base text
	int XA3 = K + metrics3.stringWidth(m) + 1 ; //adjusting and placing middle text not to overlap base
	g.setFont(new Font("SansSerif",Font.PLAIN,SCF -2)); //small font for middle text
	FontMetrics metrics4= g.getFontMetrics();
	int YA3 = W + (metrics4.getHeight()) /3 ; //places middle text below the baseline by a third of its font height
	g.drawString(n,XA3,YA3); //middle text
	int UA3 = YA3 - (metrics4.getHeight()) /3 ; //back to the baseline for the last text
	int VA3 = XA3 + metrics4.stringWidth(n) + 1 ; //placing last text after the middle text
	g.setFont(new Font("SansSerif",Font.PLAIN,SCF -2)); //last text keeps the small font
	g.drawString(o,VA3,UA3);
	}
	
	public static void subscripterL(String m, String n, String o, Graphics g, int SCF, int K, int W   )
	{g.setFont(new Font("SansSerif",Font.PLAIN,SCF));
	FontMetrics metrics3= g.getFontMetrics();
	g.drawString(m,K,W); //base text
	int XA3 = K + metrics3.stringWidth(m) + 1 ; //adjusting and placing middle text not to overlap base
	g.setFont(new Font("SansSerif",Font.PLAIN,SCF -2)); //small font for middle text
	FontMetrics metrics4= g.getFontMetrics();
	int YA3 = W + (metrics4.getHeight()) /3 ; //places middle text below the baseline by a third of its font height
	g.drawString(n,XA3,YA3); //middle text
	int UA3 = YA3 - (metrics4.getHeight()) /3 ; //back to the baseline for the last text
	int VA3 = XA3 + metrics4.stringWidth(n) + 1 ; //placing last text after the middle text
	g.setFont(new Font("Serif",Font.ITALIC,SCF +2)); //larger italic font for the last text
	g.drawString(o,VA3,UA3);
	}
	
	/**
	 * All four runs share the baseline W. Only the fonts alternate between plain sans-serif and
	 * larger italic serif.
	 */
	public static void special(String m, String n,String x, String t,  Graphics g, int SCF, int K, int W   )
	{g.setFont(new Font("SansSerif",Font.PLAIN,SCF));
	FontMetrics metrics3= g.getFontMetrics();
	g.drawString(m,K,W); //base text
	int XA3 = K + metrics3.stringWidth(m) + 1 ; //adjusting and placing middle text not to overlap base
	g.setFont(new Font("Serif",Font.ITALIC,SCF +2)); //larger italic font for second text
	int YA3 = W ; //second text stays on the baseline
	g.drawString(n,XA3,YA3); //second text
	int UA3 = YA3 ; //third text stays on the baseline
	int VA3 = XA3 + g.getFontMetrics().stringWidth(n) + 1 ; //placing third text after the second, measured in its own font
	g.setFont(new Font("SansSerif",Font.PLAIN,SCF)); //normal font - existing base text Font)
	FontMetrics metrics5= g.getFontMetrics();
	g.drawString(x,VA3,UA3);
	// x was drawn in the base font, so metrics5 gives its true width before t is placed.
	int WA3 = VA3 + metrics5.stringWidth(x) + 1 ;
	g.setFont(new Font("Serif",Font.ITALIC,SCF +2)); //larger italic font for the last text
	g.drawString(t,WA3,UA3);
	
	}
	
	/**
	 * Same run of four texts as special, all bold. The gaps after m and after x are 2 pixels, the
	 * gap after n is 1.
	 */
	public static void special2(String m, String n,String x, String t,  Graphics g, int SCF, int K, int W   )
	{g.setFont(new Font("SansSerif",Font.BOLD,SCF));
	FontMetrics metrics3= g.getFontMetrics();
	g.drawString(m,K,W); //base text
	int XA3 = K + metrics3.stringWidth(m) + 2 ; //adjusting and placing middle text not to overlap base
	g.setFont(new Font("SansSerif",Font.BOLD,SCF)); //font for second text
	int YA3 = W ; //second text stays on the baseline
	g.drawString(n,XA3,YA3); //second text
	int UA3 = YA3 ; //third text stays on the baseline
	int VA3 = XA3 + metrics3.stringWidth(n) + 1 ; //placing third text after the second
	g.setFont(new Font("Serif",Font.BOLD,SCF +2)); //larger serif font for third text
	FontMetrics metrics5= g.getFontMetrics();
	g.drawString(x,VA3,UA3);
	int WA3 = VA3 + metrics5.stringWidth(x) + 2 ;
	g.setFont(new Font("SansSerif",Font.BOLD,SCF)); //normal font - existing base text Font
	g.drawString(t,WA3,UA3);
	
	}
	
	public static void Italic(String m, String n,String x, String t,  Graphics g, int SCF, int K, int W   )
	{g.setFont(new Font("Serif",Font.BOLD,SCF));
	FontMetrics metrics3= g.getFontMetrics();
	g.drawString(m,K,W); //base text
	int XA3 = K + metrics3.stringWidth(m) + 2 ; //adjusting and placing middle text not to overlap base
	g.setFont(new Font("SansSerif",Font.BOLD,SCF)); //font for second text
	int YA3 = W ; //second text stays on the baseline
	g.drawString(n,XA3,YA3); //second text
	int UA3 = YA3 ; //third text stays on the baseline
	int VA3 = XA3 + metrics3.stringWidth(n) + 1 ; //placing third text after the second, measured with the base font
	g.setFont(new Font("Serif",Font.BOLD,SCF +2)); //larger serif font for third text
	FontMetrics metrics5= g.getFontMetrics();
	g.drawString(x,VA3,UA3);
	int WA3 = VA3 + metrics5.stringWidth(x) + 2 ;
	g.setFont(new Font("SansSerif",Font.BOLD,SCF)); //font for the last text
	g.drawString(t,WA3,UA3);
	
	}
	
	/**
	 * The "subscript" uses the same size as the base text. Only its baseline moves down by a third
	 * of the font height.
	 */
	public static void subscripter2(String m, String n, String o, Graphics g, int SCF, int K, int W   )
	{g.setFont(new Font("Serif",Font.PLAIN,SCF));
	FontMetrics metrics3= g.getFontMetrics();
	g.drawString(m,K,W); //base text
	int XA3 = K + metrics3.stringWidth(m) + 1 ; //adjusting and placing middle text not to overlap base
	g.setFont(new Font("Serif",Font.PLAIN,SCF)); //font for middle text
	FontMetrics metrics4= g.getFontMetrics();
	int YA3 = W + (metrics4.getHeight()) /3 ; //places middle text below the baseline by a third of its font height
	g.drawString(n,XA3,YA3); //middle text
	int UA3 = YA3 - (metrics4.getHeight()) /3 ; //back to the baseline for the last text
	int VA3 = XA3 + metrics4.stringWidth(n) + 1 ; //placing last text after the middle text
	g.setFont(new Font("Serif",Font.PLAIN,SCF)); //normal font - existing base text Font
	g.drawString(o,VA3,UA3);
	}
	
	public static void subscripter3(String m, String n, String o, Graphics g, int SCF, int K, int W   )
	{g.setFont(new Font("Serif",Font.BOLD,SCF));
	FontMetrics metrics3= g.getFontMetrics();
	g.drawString(m,K,W); //base text
	int XA3 = K + metrics3.stringWidth(m) + 1 ; //adjusting and placing middle text not to overlap base
	g.setFont(new Font("Serif",Font.BOLD,SCF)); //font for middle text
	FontMetrics metrics4= g.getFontMetrics();
	int YA3 = W + (metrics4.getHeight()) /3 ; //places middle text below the baseline by a third of its font height
	g.drawString(n,XA3,YA3); //middle text
	int UA3 = YA3 - (metrics4.getHeight()) /3 ; //back to the baseline for the last text
	int VA3 = XA3 + metrics4.stringWidth(n) + 1 ; //placing last text after the middle text
	g.setFont(new Font("Serif",Font.BOLD,SCF)); //normal font - existing base text Font
	g.drawString(o,VA3,UA3);
	}
	
	public static void subscripterSymbol(String m, String n, String o, Graphics g, int SCF, int K, int W   ){
		
		 		g.setFont(new Font("Serif",Font.PLAIN,SCF));
		 		FontMetrics metrics001= g.getFontMetrics();
		 		g.drawString(m,K,W); //base text
		 		int XA001 = K + metrics001.stringWidth(m) + 1 ; //adjusting and placing middle text not to overlap base
		 		g.setFont(new Font("Serif",Font.PLAIN,SCF)); //font for middle text
		 		FontMetrics metrics002= g.getFontMetrics();
		 		int YA001 = W + (metrics002.getHeight()) /3 ; //places middle text below the baseline by a third of its font height
	            g.drawString(n,XA001,YA001); //middle text
	            int UA001 = YA001 - (metrics002.getHeight()) /3 ; //back to the baseline for the last text
	            int VA001 = XA001 + metrics002.stringWidth(n) + 1 ; //placing last text after the middle text
		 		g.setFont(new Font("Serif",Font.PLAIN,SCF)); //normal font - existing base text Font
		 		g.drawString(o,VA001,UA001);
	
	}

	
/**
 * Two subscript groups in a row: m, lowered n, o on the baseline, lowered u, then s on the
 * baseline. Every run uses the same serif size, so metrics002 can measure o.
 */
public static void subscripterSymbolSup(String m, String n, String o, String u, String s, Graphics g, int SCF, int K, int W   ){
		
		 		g.setFont(new Font("Serif",Font.PLAIN,SCF));
		 		FontMetrics metrics001= g.getFontMetrics();
		 		g.drawString(m,K,W); //base text
		 		int XA001 = K + metrics001.stringWidth(m) + 1 ; //adjusting and placing middle text not to overlap base
		 		g.setFont(new Font("Serif",Font.PLAIN,SCF)); //font for middle text
		 		FontMetrics metrics002= g.getFontMetrics();
		 		int YA001 = W + (metrics002.getHeight()) /3 ; //places middle text below the baseline by a third of its font height
	            g.drawString(n,XA001,YA001); //middle text
	            int UA001 = YA001 - (metrics002.getHeight()) /3 ; //back to the baseline for the next text
	            int VA001 = XA001 + metrics002.stringWidth(n) + 1 ; //placing next text after the middle text
		 		g.setFont(new Font("Serif",Font.PLAIN,SCF)); //normal font - existing base text Font
		 		g.drawString(o,VA001,UA001);
		 		
		 		//second sub and super
		 		
		 		//setting baseline based on new X and Y coordinate of VA001 and UA001 to draw new sub and sup
		 		
		 		int XA003 = VA001 + metrics002.stringWidth(o) + 1 ;
		 		g.setFont(new Font("Serif",Font.PLAIN,SCF));
		 		FontMetrics metrics003= g.getFontMetrics();
		 		// The drop is taken from UA001, which equals W, so both subscripts sit on the same
		 		// line.
		 		int YA003= UA001 + (metrics003.getHeight()) /3;
		 		g.drawString(u,XA003,YA003); //second lowered text
		 		
		 		//last text back on the baseline
		 
		 		int UA003 = YA003 - (metrics003.getHeight()) /3 ;
		 		int VA003 = XA003 + metrics003.stringWidth(u) + 1 ;
		 		g.setFont(new Font("Serif",Font.PLAIN,SCF)); //normal font - existing base text Font
		 		g.drawString(s,VA003,UA003);
	
	}

/**
 * n sits on the baseline in a larger italic font. o is a subscript that starts 2 pixels inside n's
 * width. u and s follow on a line raised back up from the subscript line.
 */
public static void subscripterSymbolForm(String m, String n, String o, String u, String s, Graphics g, int SCF, int K, int W   ){
		
		 		g.setFont(new Font("Serif",Font.PLAIN,SCF));
		 		FontMetrics metrics001= g.getFontMetrics();
		 		g.drawString(m,K,W); //base text
		 		int XA001 = K + metrics001.stringWidth(m) + 1 ; //adjusting and placing middle text not to overlap base
		 		g.setFont(new Font("Serif",Font.ITALIC,SCF +2)); //larger italic font for second text
		 		FontMetrics metrics002= g.getFontMetrics();
		 		// This is computed with the larger italic metrics, so the subscript drop is a
		 		// third of the SCF+2 height.
		 		int YA001 = W + (metrics002.getHeight()) /3 ; //subscript line, a third of the italic font height below the baseline
	            g.drawString(n,XA001,W); //second text on the baseline
	            int VA001 = XA001 + metrics002.stringWidth(n) -2 ; //subscript slightly overlapping the second text
		 		g.setFont(new Font("Serif",Font.ITALIC,SCF)); //italic font for the subscript
		 		g.drawString(o,VA001,YA001);
		 		
		 		
		 		//second sub and super
		 		
		 		int XA003 = VA001 + metrics002.stringWidth(o) + 1 ;
		 		g.setFont(new Font("Serif",Font.ITALIC,SCF +2));
		 		FontMetrics metrics003= g.getFontMetrics();
		 		// metrics003 has the same font as metrics002, so this returns exactly to W.
		 		int UA003 = YA001 - (metrics003.getHeight()) /3 ; //back up from the subscript line
		 		g.drawString(u,XA003,UA003);
		 		
		 		int VA003 = XA003 + metrics003.stringWidth(u) + 1 ;
		 		g.setFont(new Font("SansSerif",Font.PLAIN,SCF)); //font for the last text
		 		g.drawString(s,VA003,UA003);
	
	}

public static void subscripterSymbol2(String m, String n, String o, Graphics g, int SCF, int K, int W   ){
	
	g.setFont(new Font("Serif",Font.ITALIC,SCF));
	FontMetrics metrics3= g.getFontMetrics();
	g.drawString(m,K,W); //base text
	int XA3 = K + metrics3.stringWidth(m) + 1 ; //adjusting and placing middle text not to overlap base
	g.setFont(new Font("Serif",Font.ITALIC,SCF-1)); //small font for middle text
	FontMetrics metrics4= g.getFontMetrics();
	int YA3 = W + (metrics4.getHeight()) /3 ; //places middle text below the baseline by a third of its font height
	g.drawString(n,XA3,YA3); //middle text
	int UA3 = YA3 - (metrics4.getHeight()) /3 ; //back to the baseline for the last text
	int VA3 = XA3 + metrics4.stringWidth(n) + 1 ; //placing last text after the middle text
	g.setFont(new Font("Serif",Font.PLAIN,SCF)); //plain font for the last text
	g.drawString(o,VA3,UA3);

}

public static void subscripterSymbol3(String m, String n, String o, Graphics g, int SCF, int K, int W   ){
	
	g.setFont(new Font("Serif",Font.ITALIC,SCF));
	FontMetrics metrics3= g.getFontMetrics();
	g.drawString(m,K,W); //base text
	// The minus 1 starts the subscript one pixel inside the italic base text's width, closing the
	// gap that italic slant leaves.
	int XA3 = K + metrics3.stringWidth(m) -1 ; //middle text slightly overlapping the base
	g.setFont(new Font("Serif",Font.ITALIC,SCF-1)); //small font for middle text
	FontMetrics metrics4= g.getFontMetrics();
	int YA3 = W + (metrics4.getHeight()) /3 ; //places middle text below the baseline by a third of its font height
	g.drawString(n,XA3,YA3); //middle text
	int UA3 = YA3 - (metrics4.getHeight()) /3 ; //back to the baseline for the last text
	int VA3 = XA3 + metrics4.stringWidth(n) + 1 ; //placing last text after the middle text
	g.setFont(new Font("Serif",Font.PLAIN,SCF)); //plain font for the last text
	g.drawString(o,VA3,UA3);

}

public static void subscripterSymbol3B(String m, String n, String o, Graphics g, int SCF, int K, int W   ){
	
	g.setFont(new Font("Serif",Font.ITALIC,SCF));
	FontMetrics metrics3= g.getFontMetrics();
	g.drawString(m,K,W); //base text
	int XA3 = K + metrics3.stringWidth(m) -1 ; //middle text slightly overlapping the base
	g.setFont(new Font("SansSerif",Font.ITALIC,SCF-1)); //small font for middle text
	FontMetrics metrics4= g.getFontMetrics();
	int YA3 = W + (metrics4.getHeight()) /3 ; //places middle text below the baseline by a third of its font height
	g.drawString(n,XA3,YA3); //middle text
	int UA3 = YA3 - (metrics4.getHeight()) /3 ; //back to the baseline for the last text
	int VA3 = XA3 + metrics4.stringWidth(n) + 1 ; //placing last text after the middle text
	g.setFont(new Font("Serif",Font.PLAIN,SCF)); //plain font for the last text
	g.drawString(o,VA3,UA3);

}

/**
 * Despite the name, nothing is lowered: all three texts share W, with n and o each starting 2
 * pixels inside the previous run.
 */
public static void subscripterSymbol4(String m, String n, String o, Graphics g, int SCF, int K, int W   ){
	
	g.setFont(new Font("Serif",Font.ITALIC,SCF));
	FontMetrics metrics3= g.getFontMetrics();
	g.drawString(m,K,W); //base text
	int XA3 = K + metrics3.stringWidth(m) -2 ; //middle text slightly overlapping the base
	g.setFont(new Font("Serif",Font.PLAIN,SCF)); //plain font for middle text
	FontMetrics metrics4= g.getFontMetrics();
	
	// n's width is measured before n is drawn. That works because metrics4 already holds the font
	// n is drawn in.
	int VA3 = XA3 + metrics4.stringWidth(n) -2 ; //last text slightly overlapping the middle text
	g.drawString(n,XA3,W); //middle text
	g.setFont(new Font("Serif",Font.PLAIN,SCF));
	g.drawString(o,VA3,W);

}

public static void subscripterSymbol4B(String m, String n, String o, Graphics g, int SCF, int K, int W   ){
	
	g.setFont(new Font("SansSerif",Font.ITALIC,SCF));
	FontMetrics metrics3= g.getFontMetrics();
	g.drawString(m,K,W); //base text
	int XA3 = K + metrics3.stringWidth(m) -2 ; //middle text slightly overlapping the base
	g.setFont(new Font("Serif",Font.PLAIN,SCF)); //plain font for middle text
	FontMetrics metrics4= g.getFontMetrics();
	
	int VA3 = XA3 + metrics4.stringWidth(n) -2 ; //last text slightly overlapping the middle text
	g.drawString(n,XA3,W); //middle text
	g.setFont(new Font("Serif",Font.PLAIN,SCF));
	g.drawString(o,VA3,W);

}

	
	/**
	 * Draws u directly after m on the same baseline. The last setFont leaves the sans-serif base
	 * font on g for whatever the caller draws next.
	 */
	public static void AttachSymbol(String m,  String u, Graphics g, int SCF, int K, int W   ){
		
		 	g.setFont(new Font("SansSerif",Font.PLAIN,SCF));
		 	FontMetrics metrics003= g.getFontMetrics();
		 	g.drawString(m,K,W); //base text
		 	int XA001 = K + metrics003.stringWidth(m) + 1 ; //adjusting and placing second text not to overlap base
		 	g.setFont(new Font("Serif",Font.PLAIN,SCF));
		 	g.drawString(u,XA001,W); //attached symbol
		 	
		 	g.setFont(new Font("SansSerif",Font.PLAIN,SCF)); //normal font - existing base text Font
	
	}
	
/**
 * Two superscript groups: m, raised s, o on the baseline, raised r, then p on the baseline. Each
 * raise is a third of the smaller font's height.
 */
public static void doublesuperscripter(String m, String s, String o, String r, String p, Graphics g, int SCF, int K, int W   ){
		
		 		g.setFont(new Font("SansSerif",Font.PLAIN,SCF));
		 		FontMetrics metrics001= g.getFontMetrics();
		 		g.drawString(m,K,W); //base text
		 		int XA01 = K + metrics001.stringWidth(m) + 1 ; //adjusting and placing superscript not to overlap base
		 		g.setFont(new Font("SansSerif",Font.PLAIN,SCF -2));
		 		FontMetrics metrics002= g.getFontMetrics();
		 		// Subtracting moves the text up, because screen y grows downward.
		 		int YA01 = W - (metrics002.getHeight()) /3 ;
		 		g.drawString(s,XA01,YA01); //first superscript
		 		int UA01 = YA01 + (metrics002.getHeight()) /3 ; //back to the baseline
		 		int VA01 = XA01 + metrics002.stringWidth(s) + 1 ;
		 		g.setFont(new Font("SansSerif",Font.PLAIN,SCF)); //normal font - existing base text Font
		 		FontMetrics metrics005 = g.getFontMetrics();
		 		g.drawString(o,VA01,UA01);
		 		
		 		//second sup
		 		int XA02 = VA01 + metrics005.stringWidth(o) + 1 ;
		 		g.setFont(new Font("SansSerif",Font.PLAIN,SCF -2));
		 		FontMetrics metrics003= g.getFontMetrics();
		 		int YA03= UA01 - (metrics003.getHeight()) /3;
		 		g.drawString(r,XA02,YA03); //second superscript
		 		
		 		//last text back on the baseline
		 
		 		int UA003 = YA03 + (metrics003.getHeight()) /3 ;
		 		int VA003 = XA02 + metrics003.stringWidth(r) + 1 ;
		 		g.setFont(new Font("SansSerif",Font.PLAIN,SCF)); //normal font - existing base text Font
		 		g.drawString(p,VA003,UA003);
	
	}
/**
 * One superscript group: m, s raised by a third of the SCF-2 font height, then o back on W.
 */
public static void superscripter(String m, String s, String o, Graphics g, int SCF, int K, int W   ){
		
		 		g.setFont(new Font("SansSerif",Font.PLAIN,SCF));
		 		FontMetrics metrics001= g.getFontMetrics();
		 		g.drawString(m,K,W); //base text
		 		int XA01 = K + metrics001.stringWidth(m) + 1 ; //adjusting and placing superscript not to overlap base
		 		g.setFont(new Font("SansSerif",Font.PLAIN,SCF -2));
		 		FontMetrics metrics002= g.getFontMetrics();
		 		int YA01 = W - (metrics002.getHeight()) /3 ;
		 		g.drawString(s,XA01,YA01); //superscript
		 		int UA01 = YA01 + (metrics002.getHeight()) /3 ; //back to the baseline for the last text
		 		int VA01 = XA01 + metrics002.stringWidth(s) + 1 ;
		 		g.setFont(new Font("SansSerif",Font.PLAIN,SCF)); //normal font - existing base text Font
		 		g.drawString(o,VA01,UA01);
		 		
		
	}

	
/**
 * Serif version of superscripter with the same offsets.
 */
public static void superscripter2(String m, String s, String o, Graphics g, int SCF, int K, int W   ){
		
		 		g.setFont(new Font("Serif",Font.PLAIN,SCF));
		 		FontMetrics metrics001= g.getFontMetrics();
		 		g.drawString(m,K,W); //base text
		 		int XA01 = K + metrics001.stringWidth(m) + 1 ; //adjusting and placing superscript not to overlap base
		 		g.setFont(new Font("Serif",Font.PLAIN,SCF -2));
		 		FontMetrics metrics002= g.getFontMetrics();
		 		int YA01 = W - (metrics002.getHeight()) /3 ;
		 		g.drawString(s,XA01,YA01); //superscript
		 		int UA01 = YA01 + (metrics002.getHeight()) /3 ; //back to the baseline for the last text
		 		int VA01 = XA01 + metrics002.stringWidth(s) + 1 ;
		 		g.setFont(new Font("Serif",Font.PLAIN,SCF)); //normal font - existing base text Font
		 		g.drawString(o,VA01,UA01);
		 		
		
	}


	/**
	 * Serif version of subscripter. The subscript is 2 points smaller.
	 */
	public static void subscripterS(String m, String n, String o, Graphics g, int SCF, int K, int W   )
	{g.setFont(new Font("Serif",Font.PLAIN,SCF));
	FontMetrics metrics3= g.getFontMetrics();
	g.drawString(m,K,W); //base text
	int XA3 = K + metrics3.stringWidth(m) + 1 ; //adjusting and placing middle text not to overlap base
	g.setFont(new Font("Serif",Font.PLAIN,SCF -2)); //small font for middle text
	FontMetrics metrics4= g.getFontMetrics();
	int YA3 = W + (metrics4.getHeight()) /3 ; //places middle text below the baseline by a third of its font height
	g.drawString(n,XA3,YA3); //middle text
	int UA3 = YA3 - (metrics4.getHeight()) /3 ; //back to the baseline for the last text
	int VA3 = XA3 + metrics4.stringWidth(n) + 1 ; //placing last text after the middle text
	g.setFont(new Font("Serif",Font.PLAIN,SCF)); //normal font - existing base text Font
	g.drawString(o,VA3,UA3);
	}
	
	/**
	 * subscripterS drawn in italic throughout.
	 */
	public static void subscripterSI(String m, String n, String o, Graphics g, int SCF, int K, int W   )
	{g.setFont(new Font("Serif",Font.ITALIC,SCF));
	FontMetrics metrics3= g.getFontMetrics();
	g.drawString(m,K,W); //base text
	int XA3 = K + metrics3.stringWidth(m) + 1 ; //adjusting and placing middle text not to overlap base
	g.setFont(new Font("Serif",Font.ITALIC,SCF -2)); //small font for middle text
	FontMetrics metrics4= g.getFontMetrics();
	int YA3 = W + (metrics4.getHeight()) /3 ; //places middle text below the baseline by a third of its font height
	g.drawString(n,XA3,YA3); //middle text
	int UA3 = YA3 - (metrics4.getHeight()) /3 ; //back to the baseline for the last text
	int VA3 = XA3 + metrics4.stringWidth(n) + 1 ; //placing last text after the middle text
	g.setFont(new Font("Serif",Font.ITALIC,SCF)); //normal font - existing base text Font
	g.drawString(o,VA3,UA3);
	}

	/**
	 * The radius argument is used as the diameter. With radius 10 and centre 50 the oval runs from
	 * 45 to 55. Integer halving shifts odd sizes: radius 7 gives offset 3, so the circle reaches 3
	 * pixels left of centre and 4 pixels right.
	 */
	public static void drawCircle(int centerX, int centerY, int radius, Graphics g){
		g.drawOval(centerX - (radius/2), centerY - (radius/2), radius, radius);	
	}
	
	/**
	 * Same sizing as drawCircle: the argument is the diameter, and odd values sit one pixel right
	 * of and below the centre.
	 */
	public static void fillCircle(int centerX, int centerY, int radius, Graphics g){
		g.fillOval(centerX - (radius/2), centerY - (radius/2), radius, radius);	
	}
	
	/**
	 * centerX and centerY become the upper-left corner of the arc's bounding box in Arc2D.Double,
	 * not its centre. rwidth and rHeight are the full box size. angle and sweep are in degrees,
	 * counter-clockwise from three o'clock, so angle 0 with sweep 90 draws the upper-right
	 * quarter.
	 */
	public static void drawArcThick(Graphics g1, double centerX, double centerY, double rwidth, double rHeight, double angle, double sweep, int pW, Color color){
		Graphics2D g2 = (Graphics2D) g1;		
		g2.setPaint(color);
		g2.setStroke(new BasicStroke(pW));
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		g2.draw(new Arc2D.Double(centerX, centerY, rwidth, rHeight, angle, sweep, Arc2D.OPEN));
		// Only the stroke is put back, to width 1. The paint colour and antialiasing set above
		// stay on the Graphics for later drawing.
		g2.setStroke(new BasicStroke(1));
	 
	} 

}
