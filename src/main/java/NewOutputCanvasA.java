/*
 * Draws a text summary of a shared NewGuide_State on an AWT canvas: wavelength, aperture, viewing
 * angle, normalized field and power at that angle, directivity and beam width. Each paint redraws
 * the whole panel into an off-screen image and copies it to the screen in one call. The values
 * shown are whatever ignition and scanField last stored in the state.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

class NewOutputCanvasA extends Canvas
{
    	private static final Font normalfont =  new Font("SansSerif", Font.PLAIN, 12);
    	private static final Font normalfont2 =	new Font("SansSerif", Font.PLAIN, 14);
    	private static final Font subfont =		new Font("SansSerif", Font.PLAIN, 10);	
    	private static final Font symbolfont =  new Font("Serif", Font.PLAIN, 12);
    	
    	public String string_field;
    	public String unit_field;

    	int x, y;
    	public Complex field;
    	public double fieldfar;
    	NewGuide_State state;

    	/**
    	 * Off-screen image and its graphics, created at first paint and rebuilt whenever the
    	 * canvas size no longer matches.
    	 */
    	private Image im;
        private Graphics buf;
        
    	public NewOutputCanvasA(NewGuide_State state)
    	{
    		super();
    		this.state = state;
    	}
        
        public void paint(Graphics g)
        {
        	// The buffer is sized at first paint, and again whenever the canvas is resized.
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
      	 * Calling paint directly skips AWT's default background clear in update, so the buffered
      	 * image is copied without first blanking the canvas.
      	 */
      	public void update(Graphics g)
      	{
        	paint(g);
      	}
      
      	/**
      	 * Blanks the on-screen surface only; repaint then restores the full panel from a fresh
      	 * buffered drawing.
      	 */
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
  			Graphics2D d = (Graphics2D) g;
  			d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
  			Color yellowish = new Color(236,236,221);

  			int my = 10; 
  			int startX = 10;
        			
        	// normal graphics font
  			g.setFont(normalfont);
    	    // Spacing comes from fixed constants, not font metrics: 17 px text plus a 3 px gap
    	    // gives 20 px lines.
    	    int fontheight = 12 + 5;
    	    int lineheight = fontheight + 3 ;
  				
        	// symbol font
  			g.setFont(symbolfont); 
  			// Greek lambda, used as the unit after the aperture given in wavelengths.
  			String Mulabel = "\u03bb";

  			g.setFont(normalfont2);
  				
  			// ---------- Beginning of drawing ----------
  			g.setColor(yellowish);
  			g.fillRect(0,0,getSize().width,getSize().height);
  			my = 10;
  			//======================================================			
  			g.setColor(Color.blue.darker());
  			g.drawString("Wavelength",startX ,my);
  			my += lineheight;
  	    	g.setColor(Color.black);
			g.setFont(new Font("Serif", Font.PLAIN, 15)); 
			g.drawString("\u03bb",startX,my);
			g.setFont(new Font("SansSerif", Font.PLAIN, 14));
			g.drawString("   =  "+ MaestroA.rounder(state.lambda,8) + "  [ m ]",startX,my);
  			
			//======================================================
			my += lineheight;
  			g.setColor(Color.blue.darker());
			g.setFont(new Font("SansSerif", Font.PLAIN, 14));
  			g.drawString("Antenna Aperture",startX ,my);
  			my += lineheight;
  	    	g.setColor(Color.black);
			g.setFont(new Font("Serif", Font.ITALIC, 15));
			d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                                          RenderingHints.VALUE_ANTIALIAS_ON);

			g.drawString("d",startX,my);
			d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                                          RenderingHints.VALUE_ANTIALIAS_ON);
			g.setFont(new Font("SansSerif", Font.PLAIN, 14));
			// The aperture is shown first in wavelengths, then in metres as a times
			// state.wavelength.
			g.drawString("   =  "+	MaestroA.rounder(state.a,8) + "  " + Mulabel + "  =  " 
					+ MaestroA.rounder(state.a*state.wavelength,8) +"  [ m ]",startX+5,my);
			my += fontheight - 6;
  	    	g.setColor(Color.red);
  	    	g.drawLine(5, my, getSize().width-5, my);
 			my += fontheight + 4;
 			//======================================================			
  	    	g.setColor(Color.black);
			g.setFont(new Font("Serif", Font.ITALIC, 15));
			d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
	                                                  RenderingHints.VALUE_ANTIALIAS_ON);

			g.drawString(" \u03b8 ",startX,my);
			d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
	                                                  RenderingHints.VALUE_ANTIALIAS_ON);
			g.setFont(new Font("SansSerif", Font.PLAIN, 14));
			// Shown as theta_angle minus 90 so that broadside reads 0, matching the offset
			// ignition uses; the default 135 displays as 45.
			g.drawString("      =  " + 
					MaestroA.rounder(state.theta_angle-90.0,6) + " \u00BA",startX,my);

			// ============ radiating expression:
			my += lineheight;
  			g.setColor(Color.blue.darker());
			d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                                      RenderingHints.VALUE_ANTIALIAS_ON);

			MaestroG.subscripterSymbolSup("|E (\u03B8)|","","/|E (0)|","","",
  											g, 14 ,startX,my);
  			g.setFont(new Font("SansSerif", Font.PLAIN, 14));
  			my += lineheight; 
  	    	g.setColor(Color.black);
  	    	// The amplitude ratio ethetaS from ignition, followed by ethetaS_dB, the dB value of
  	    	// its square.
  	    	g.drawString("=  "+ MaestroA.rounder(state.ethetaS,8) + "  =  " + 
  	    			MaestroA.rounder(state.ethetaS_dB,4) + " dB",startX , my);

  	    	my += lineheight; 
			d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                                      RenderingHints.VALUE_ANTIALIAS_ON);
			g.setColor(Color.blue.darker());
  			MaestroG.subscripterSymbolSup(
  					"F(\u03B8)","","","","",g,14,startX, my);
  			
  			MaestroG.subscripterSymbolSup(
  					"|E (\u03B8)|","","\u00B2/|E (0)|","","\u00B2",g,14,startX+45, my);

  	    	g.setFont(new Font("SansSerif", Font.PLAIN, 14));
  	    	g.drawString("   =  ",startX+20, my);
  	    	g.setColor(Color.black);
			g.setFont(new Font("SansSerif", Font.PLAIN, 14));
  	    	my += lineheight; 
  	    	// Power ratios of 10000 or more are rounded to 2 decimals instead of 8.
  	    	if (state.ethetaS2 < 10000.0)
  	    	{
  	    		g.drawString("=  "+ MaestroA.rounder(state.ethetaS2,8) +
  	    			"  =  " + MaestroA.rounder(state.ethetaS_dB,4) + " dB",startX , my);  	    			
  	    	}
  	    	else
  	    	{
  	    		g.drawString("=  "+ MaestroA.rounder(state.ethetaS2,2) +
  	    			"  =  " + MaestroA.rounder(state.ethetaS_dB,4) + " dB",startX , my);
  	    	}
  	    	my += lineheight+3; 
   	    	g.setColor(Color.red.darker());
  			g.setFont(new Font("SansSerif", Font.PLAIN, 13));
  	    	// Directivity and the beam width below stay at their last values, 0 from the
  	    	// constructor, until scanField has run.
  	    	g.drawString("Directivity  =  " + MaestroA.rounder(state.Directivity,6),startX, my);
  	    	g.setColor(Color.black);
  	    	//======================================================			
  			my += lineheight; 
  	    	g.setColor(Color.blue.darker());
  			g.setFont(new Font("SansSerif", Font.PLAIN, 13));
  			g.drawString("Beam width  =  " + 
  					MaestroA.rounder(state.BeamWidth,2) +
  					"\u00B0",startX , my);
  			my += lineheight; 
        } // end of "drawCanvas"
    
}  // end of "class NewOutputCanvasA"
