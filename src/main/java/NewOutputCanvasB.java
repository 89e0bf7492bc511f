/*
 * Draws a second text panel from the shared NewGuide_State: wavelength, antenna length in
 * wavelengths and metres, the section count and section length used for the field sums, and fixed
 * notes on modelling assumptions. Like the other output canvas, it draws into an off-screen image
 * sized to the canvas and copies that image in one call. The values shown are those from the last
 * ignition call.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

class NewOutputCanvasB extends Canvas
{
	private static final Font normalfont =	new Font("SansSerif", Font.PLAIN, 12);
	private static final Font subfont =		new Font("SansSerif", Font.PLAIN, 10);	
	private static final Font symbolfont = 	new Font("Serif", Font.PLAIN, 12);
	
	NewGuide_State state;
	    	
	public NewOutputCanvasB(NewGuide_State state)
	{
		this.state = state;
    }

	/**
	 * Off-screen image and graphics, recreated in paint when the canvas size changes.
	 */
	private Image im;
    private Graphics buf;
    
    public void paint(Graphics g)
    {
    	// The buffer is sized at first paint and rebuilt on resize.
    	if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height)
    	{
    		im = createImage(getSize().width,getSize().height);
    		buf = im.getGraphics();
    		drawCanvas(buf);
  		}
  		else
  		{			
  			drawCanvas(buf);
        }
    	g.drawImage(im, 0, 0, null);
  	}
  
  	/**
  	 * Calling paint directly skips AWT's default background clear before the buffered copy.
  	 */
  	public void update(Graphics g)
  	{
    	paint(g);
  	}
  
  	public void clear()
  	{
    	// Fill the canvas with background color
    	Graphics g = getGraphics();
    	g.clearRect(0,0,getSize().width,getSize().height);
    	g.dispose();
    	// Force canvas to refresh all
    	repaint(); 	 	
  	}
  
  	public void drawCanvas(Graphics g)
  	{ 
 	Color yellowish = new Color(236,236,221);
		int startX = 10; 
  		int my = 25;

  		g.setFont(normalfont);
  		// Fixed spacing: 13 px text plus 3 px gives 16 px lines, independent of the actual font
  		// metrics.
  		int fontheight = 12 + 1;
  		int lineheight = fontheight + 3;
  				
    // symbol font
		g.setFont(symbolfont); 
  			String Mulabel = "\u03bb";

			g.setFont(normalfont);
			
	  		// ---------- End of preliminaries ----------	
			g.setColor(yellowish);
			g.fillRect(0,0,getSize().width,getSize().height);
		  	g.setColor(Color.black);
  	    	g.drawLine(5, 5, getSize().width-5, 5);

  	    	my = 25;
  			//======================================================			
  			g.setColor(Color.blue);
  			g.drawString("Wavelength",startX ,my);
  			my += lineheight;
  	    	g.setColor(Color.black);
			g.setFont(new Font("Serif", Font.PLAIN, 12)); 
			g.drawString("\u03bb",startX + 25,my);
			g.setFont(new Font("SansSerif", Font.PLAIN, 12));
			g.drawString("      =  "+ MaestroA.rounder(state.lambda,8) + "  [ m ]",startX + 25,my);
  			
			//======================================================
			my += lineheight;
  			g.setColor(Color.blue);
  			g.drawString("Antenna Length",startX ,my);
  			my += lineheight;
  	    	g.setColor(Color.black);
  	    	g.drawString(" L ",startX + 20,my);
  	    	
			// Length in wavelengths, then on the next line in metres as a times state.wavelength.
			g.drawString("      = " + MaestroA.rounder(
  	    			state.a,8)
  	    			+"  " + Mulabel,startX + 25,my);
			my += lineheight;
  	    	g.drawString("      = " + MaestroA.rounder(
  	    			state.a*state.wavelength,8)
  	    			+"  [ m ]",startX + 25,my);

  	    	// red line----------------
  	    	my += fontheight - 8;  	    	
  	    	g.setColor(Color.red);
  	    	g.drawLine(5, my, getSize().width-5, my);
  			
  	    	my += fontheight + 2;  
  	    	g.setColor(Color.blue);
  			g.drawString("Discretization intervals for 3-D fields",startX, my);
  	    	my += lineheight;  
  	    	g.setColor(Color.black);

  			// Nsections is set by ignition to about 100*a + 1, with a floor of 51, for example 201
  			// for the default a = 2.
  			MaestroG.subscripter("N","s"," = " + state.Nsections,
  					g, 12, startX + 25,my);

  	    	my += fontheight + 5;  
  	    	g.setColor(Color.blue);
  	    	g.drawString("Length of discretization intervals",startX , my);
  	    	my += lineheight;  
  	    	g.setColor(Color.black);

  	    	g.setFont(new Font("Serif", Font.PLAIN, 12)); 
  			g.drawString("\u0394",startX + 25,my);
	  		g.setFont(new Font("SansSerif", Font.PLAIN, 12)); 
	  		// DeltaZ is the full length divided by Nsections, for example 0.6 m over 201 sections
	  		// at the defaults.
	  		MaestroG.subscripter("    z",""," = " + MaestroA.rounder(state.DeltaZ,8) +
					"  [ m ]" , g, 12 ,startX+25,my);
	  			
  	    	my += lineheight;  
	  		g.setColor(Color.blue);
  			g.drawString("Discretization intervals for current plot",startX, my);
  	    	my += lineheight;  
  	    	g.setColor(Color.black);
  			// NsectionsLarge points bound NsectionsLarge - 1 intervals, so ignition's fixed 501
  			// shows as 500.
  			MaestroG.subscripter("N","c"," = " + (state.NsectionsLarge - 1) ,
  					g, 12, startX+25,my);
  			
  	    	// red line
  	    	my += fontheight - 5;  	    	
  	    	g.setColor(Color.red);
  	    	g.drawLine(5, my, getSize().width-5, my);

  	    	my += fontheight + 2;  
  	    	g.setColor(Color.blue);
  			g.drawString("Assumptions",startX,my);
  	    	my += lineheight;  
  	    	g.setColor(Color.black);
  			// These assumption lines are fixed text and do not change with the state.
  			g.drawString("- Gap between radiating elements is neglected.",startX, my);
  			my += lineheight;  
  			g.drawString("- Wire radius used only for reactance calculations.",startX, my);
  			my += lineheight ;
			}
  	
} // end of "class NewOutputCanvasB extends Canvas"
