/*
 * Draws a data series, 361 samples by default, on an AWT canvas as either a polar pattern or a
 * Cartesian line chart, chosen by IsPolar. Callers pass data through plot and change flags,
 * ranges, labels and the reference point through setters that only store fields; plot is the one
 * method that asks for a repaint. paint renders into an off-screen image, with drawGraph2 for the
 * polar view or drawGraph for the Cartesian one, then copies it to the screen. In the Cartesian
 * path ignition first derives ranges, pixel coordinates and label strings, which the later drawing
 * steps then read.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.RenderingHints;

//
// GraphCanvasC
// Class to draw polar chart
//

public class GraphCanvasC extends Canvas 
	{
		protected static final Color bgcolor = Color.lightGray;
		/**
		 * Off-screen image and its Graphics. paint replaces both when the canvas size changes and
		 * passes buf to the draw methods, so the screen only ever receives a finished frame.
		 */
		protected Image im;
		protected Graphics buf;
		/**
		 * Bounds of the Cartesian plot area: the x axis runs from LeftMargin to width minus
		 * RightMargin, and the y axis runs from TopSep down to height minus BottomSep.
		 */
		protected final int LeftMargin = 60;
		protected final int TopSep = 40;
		protected final int BottomSep = 40;
		protected final int RightMargin = 40;
		/**
		 * Set by drawAxis to the pixel row of the x axis.
		 */
		protected int VPos = 0;
		protected String XLabel, YLabel, TITLE;
		/**
		 * ignition refills these on every Cartesian draw; drawTitle draws X1, X2 and Y1.
		 */
		protected String X1, X2, X3, Y1, Y2, Y3;
		/**
		 * Tracks the length of x and y; plot reallocates all four arrays whenever a series of
		 * another length arrives.
		 */
		protected int NumPoints;
		protected double[] x, y;
		/**
		 * phi_angle is in degrees and is truncated to an int before drawGraph2 uses it. The y and
		 * x bounds come either from the range setters or from ignition.
		 */
		protected double phi_angle,ymin, ymax, xmin, xmax;
		protected int[] xx, yy;
		/**
		 * type picks the field-component caption in drawGraph2 and drawTitle; only the values 1 to
		 * 8 draw a caption. flag is written by ignition from the size of ymax.
		 */
		protected int flag, type;
		/**
		 * x position that plotRefPoint turns into a sample index.
		 */
		protected double xRef;
		/**
		 * While a Set flag is false, ignition recomputes that bound from the data on each
		 * Cartesian draw; setAuto clears all four.
		 */
		protected boolean Should_Plot_Zero_Line, Should_Plot_Ref_Point,
		    			  IsYRangeMinSet, IsYRangeMaxSet, 
						  IsXRangeMinSet, IsXRangeMaxSet, IsPolar;
		/**
		 * is_theta_plane selects the polar angle labels and indicator; Is_dB selects the fixed y
		 * tick texts in drawTitle.
		 */
		protected boolean  is_theta_plane,  Is_dB;
		protected static final Font font1 = new Font("Serif", Font.PLAIN, 12);
		protected static final Font font2 = new Font("SansSerif",Font.PLAIN,11);

	/**
	 * Defaults: x[i] = i for 0..360, every y zero, dB labelling, the theta plane, caption type 1
	 * and a phi angle of 45 degrees.
	 */
	public GraphCanvasC() 
		{
			setBackground(bgcolor);
			XLabel = "x-axis";
			YLabel = "y-axis";
			TITLE = "Unknown Title";
			Y1 = " ";
			Y2 = " ";
			Y3 = " ";
			X1 = " ";
			X2 = " ";
			X3 = " ";
			// The polar loops read up to y[360] and plotPoints reads up to xx[180], so the arrays
			// must hold at least 361 entries for the polar view.
			NumPoints = 361;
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
			IsPolar = false;
			Is_dB = true;
			is_theta_plane =  true;
			xRef = 0.0;
			phi_angle = 45.0;
			type  = 1;
			Should_Plot_Zero_Line = Should_Plot_Ref_Point = false;
		}     

	public void paint(Graphics g) 
		{
			// The buffer is sized from the canvas on the first paint, and again whenever the
			// canvas is resized.
			if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) 
				{
					im = createImage(getSize().width, getSize().height);
					buf = im.getGraphics();
					if (!IsPolar) drawGraph(buf); 
					else drawGraph2(buf); 
				}
			// Drawing runs on every paint, not only when the buffer is rebuilt, so data and flag
			// changes since the last paint appear before the image is copied.
			if (!IsPolar) drawGraph(buf); 
			else drawGraph2(buf); 
			g.drawImage(im, 0, 0, null);
		}
		

		 /**
		  * Draws the polar view inside a fixed 296-pixel square at the top-left corner, whatever
		  * the canvas size. It draws a grid of four rings and six spokes, then the caption for
		  * type, the angle labels and the plane indicator, and last the curve, whose radius is
		  * proportional to y[i]/ymax.
		  */
		 public void drawGraph2(Graphics gg)
		{
			Graphics2D g = (Graphics2D) gg; 
			gg.clearRect(0, 0, getSize().width, getSize().height);

			// Every polar coordinate below is a fraction of this fixed square; rxy is used only
			// for the height of the backing rectangle.
			int Rxy = 296;
			int rxy = 296;			
			int phi = (int) phi_angle;
			gg.setColor(Color.lightGray);
			gg.fill3DRect(0,0,Rxy-1,rxy-1, true);

			g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
  			gg.setColor(Color.black);

			if(type ==1 ) MaestroG.subscripterSymbol("| E","\u03B8"," |", gg, 14, getSize().width - 50,20);			
 			if(type ==2) MaestroG.subscripter2("| E","R"," |", gg, 14, 20,20);			
 			if(type ==3) MaestroG.subscripter2("| E","x"," |", gg, 14, 20,20);			
 			if(type ==4) MaestroG.subscripter2("| E","y"," |", gg, 14, 20,20);			
 			if(type ==5) MaestroG.subscripter2("| E","z"," |", gg, 14, 20,20);			
 			if(type ==6) MaestroG.subscripterSymbol("| H","\u03C6"," |", gg, 14, 20,20);			
 			if(type ==7) MaestroG.subscripter2("| H","x"," |", gg, 14, 20,20);			
 			if(type ==8) MaestroG.subscripter2("| H","y"," |", gg, 14, 20,20);			

			// The rings are concentric about (148, 148). Each origin moves in as the diameter
			// grows, so the innermost starts at 118 with diameter 59, and the outermost starts at
			// 29 with diameter 236.
			gg.setColor(Color.white);
			gg.drawOval((int)(Rxy*((1-0.8)/2+0.3)), (int)(Rxy*((1-0.8)/2+0.3)), (int)(Rxy*0.2) , (int)(Rxy*0.2));
			gg.drawOval((int)(Rxy*((1-0.8)/2+0.2)) , (int)(Rxy*((1-0.8)/2+0.2)),(int) (Rxy*0.40), (int)(Rxy*0.40));
			gg.drawOval((int)(Rxy*((1-0.8)/2+0.1)) ,(int)(Rxy*((1-0.8)/2+0.1)), (int)(Rxy*0.60) , (int)(Rxy*0.60));
			gg.drawOval((int)(Rxy*((1-0.8)/2)),(int)( Rxy*((1-0.8)/2)), (int)(Rxy*0.80) , (int)(Rxy*0.80));

			// Horizontal and vertical spokes span the outer ring, from pixel 29 to 266.
			gg.drawLine((int)(Rxy*(1-0.8)/2), Rxy/2, (int)(Rxy*(0.8 + (1-0.8)/2)),Rxy/2) ; 
			gg.drawLine(Rxy/2, (int)(Rxy*(1-0.8)/2),Rxy/2, (int)(Rxy*(0.8+ (1-0.8)/2)));

			// Four diagonal spokes follow. Each pair of endpoints is mirrored about the centre: x
			// 250 and 45 with y 207 and 88 average to 147.5.
			gg.drawLine((int)(Rxy*0.8464), (int)(Rxy*0.7), (int)(Rxy*(1-0.8464)), (int)(Rxy*0.3));
			gg.drawLine((int)(Rxy*(1-0.8464)), (int)(Rxy*0.7), (int)(Rxy*0.8464), (int)(Rxy*0.3));

			gg.drawLine((int)(Rxy*0.7), (int)(Rxy*0.8464), (int)(Rxy*0.3), (int)(Rxy*(1-0.8464)));
			gg.drawLine((int)(Rxy*0.3), (int)(Rxy*0.8464), (int)(Rxy*0.7), (int)(Rxy*(1-0.8464)));

			g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
            
            gg.setColor(Color.black);
			// Theta labels put 0º at the top, positive angles on the right half, negative angles
			// on the left, and 180º at the bottom.
			if(is_theta_plane) 
			{
				g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            	gg.setColor(Color.red);
            	gg.setFont(new Font("Serif", Font.PLAIN, 18));
				// Red θ at the lower left names the plane; the phi branch draws φ in the same
				// place.
				gg.drawString("\u03B8", 20,getSize().height-25);

  			 gg.setColor(Color.black);
 			 gg.setFont(new Font("SansSerif",Font.PLAIN, 11));
 		     gg.drawString("0\u00BA",2+(int)(Rxy*0.4874), (int)(Rxy*0.08));
 		     gg.drawString("30\u00BA", (int)(Rxy*0.71),(int)(Rxy*0.11896));
 		     gg.drawString("-30\u00BA", (int)(Rxy*0.28-8), (int)(Rxy*0.11896));
 		     gg.drawString("60\u00BA",(int)(Rxy*0.86372), (int)(Rxy*0.28));
 		     gg.drawString("-60\u00BA", (int)(Rxy*0.06),(int)(Rxy*0.2932)); 
 		     gg.drawString("90\u00BA", (int)(Rxy*0.92), (int)(Rxy*0.521));
 		     gg.drawString("-90\u00BA", (int)(Rxy*(1-0.9853)), (int)(Rxy*0.5225));
 			 gg.drawString("120\u00BA", (int)(Rxy*0.87238 ), (int)(Rxy*0.74));
 			 gg.drawString("-120\u00BA", (int)(Rxy*0.04400), (int)(Rxy*0.74));
 			 gg.drawString("150\u00BA", (int)(Rxy*0.689), (int)(Rxy*0.90702));
 			 gg.drawString("-150\u00BA", (int)(Rxy*0.2415), (int)(Rxy*0.90702));
 			 gg.drawString("180\u00BA", (int)(Rxy*0.47060), (int)(Rxy*0.96200));
 		} 
 		
 		else
 		{
			g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			gg.setColor(Color.red);
			gg.setFont(new Font("Serif", Font.PLAIN, 18));
            gg.drawString("\u03C6",20,getSize().height-25);

			gg.setFont(new Font("SansSerif",Font.PLAIN, 11));
			gg.setColor(Color.black);
		    // Phi labels put 180º at the top, 90º at the right, 0º at the bottom and 270º at the
		    // left.
		    gg.drawString("180\u00BA",(int)(Rxy*0.4790), (int)(Rxy*0.08));
 		    gg.drawString("150\u00BA", (int)(Rxy*0.689), (int)(Rxy*0.13628));
 		    gg.drawString("210\u00BA", (int)(Rxy*0.2415), (int)(Rxy*0.11896));
 		    gg.drawString("120\u00BA",(int)(Rxy*0.86372), (int)(Rxy*0.29));
 		    gg.drawString("240\u00BA", (int)(Rxy*0.06),(int)(Rxy*0.2932));
 		    gg.drawString("90\u00BA", 3+(int)(Rxy*0.91), (int)(Rxy*0.521)); 
 		    gg.drawString("270\u00BA",(int)(Rxy*0.005), (int)(Rxy*0.5225));
 		    gg.drawString("60\u00BA", (int)(Rxy*0.87238 ), (int)(Rxy*0.74));
 		    gg.drawString("300\u00BA",5+ (int)(Rxy*0.06), (int)(Rxy*0.74));
 		    gg.drawString("30\u00BA", (int)(Rxy*0.689), (int)(Rxy*0.90702));
 		    gg.drawString("330\u00BA",(int)(Rxy*0.2415), (int)(Rxy*0.9070));
 		    gg.drawString("0\u00BA", (int)(Rxy*0.4940), (int)(Rxy*0.96200));
 
		}
			// Horizontal shift of the theta indicator bars; at 0 they sit on the vertical axis at
			// x = 148.
			double offset = 0;

				
            
            // Theta indicator: two bars, each three pixels wide (red, white, black from left to
            // right), run along the vertical axis from 88 to 144 and from 152 to 207. This leaves
            // an 8-pixel gap at the centre, and a black cap closes each bar's outer end.
            if(is_theta_plane)
            {
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON); 
	           gg.setColor(Color.white);
   	           gg.drawLine((int)(Rxy*0.5- offset) , (int)(Rxy*0.3) , (int)(Rxy*0.5- offset), (int)(Rxy*0.5)-4);

	           gg.setColor(Color.red);
   	           gg.drawLine((int)(Rxy*0.5- offset-1) , (int)(Rxy*0.3) , (int)(Rxy*0.5- offset -1), (int)(Rxy*0.5)-4);

	           gg.setColor(Color.black);
   	           gg.drawLine((int)(Rxy*0.5- offset+1) , (int)(Rxy*0.3) , (int)(Rxy*0.5- offset +1), (int)(Rxy*0.5)-4);
   	           gg.drawLine((int)(Rxy*0.5- offset-1) , (int)(Rxy*0.3) , (int)(Rxy*0.5- offset +1), (int)(Rxy*0.3));



	           gg.setColor(Color.white);
   	           gg.drawLine((int)(Rxy*0.5- offset) , (int)(Rxy*0.5)+4 , (int)(Rxy*0.5- offset), (int)(Rxy*0.7));

	           gg.setColor(Color.red);
   	           gg.drawLine((int)(Rxy*0.5- offset- 1) , (int)(Rxy*0.5)+4 , (int)(Rxy*0.5- offset-1), (int)(Rxy*0.7));

	           gg.setColor(Color.black);
   	           gg.drawLine((int)(Rxy*0.5- offset+1) , (int)(Rxy*0.5)+4 , (int)(Rxy*0.5- offset+1), (int)(Rxy*0.7));
   	           gg.drawLine((int)(Rxy*0.5- offset-1) , (int)(Rxy*0.7) , (int)(Rxy*0.5- offset+1), (int)(Rxy*0.7));
   	           g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
   	        }
   	        else
   	        {
   	        // Phi indicator: a yellow diameter at angle phi minus 90, with red and green dots on
   	        // the horizontal axis that do not move. The screen y is flipped here, so angles turn
   	        // counterclockwise. For phi = 45 the line runs from (231, 231) to (64, 64).
   	        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON); 
   	        	gg.setColor(Color.yellow);
    	gg.drawLine((int)(Rxy/2*(1+0.8*Math.cos((phi-90)*Math.PI/180))), (int)(Rxy/2*(1-0.8*Math.sin((phi-90)*Math.PI/180))), (int)(Rxy/2*(1-0.8*Math.cos((phi-90)*Math.PI/180))), (int)(Rxy/2*(1+0.8*Math.sin((phi-90)*Math.PI/180))));			
            	gg.setColor(Color.red);
   		        gg.fillOval((int)(Rxy*0.34-Rxy*0.00625), (int)(Rxy*0.5-Rxy*0.00625),(int)(Rxy*0.025), (int)(Rxy*0.025));

            	gg.setColor(Color.green);
   		        gg.fillOval((int)(Rxy*0.66-Rxy*0.00625), (int)(Rxy*0.5-Rxy*0.00625),(int)(Rxy*0.025), (int)(Rxy*0.025));

                gg.setColor(Color.yellow);

    			// A thin bar between radius 0.63 and 0.85 and a triangle with its tip at 0.53 both
    			// lie at phi minus 180, at right angles to the yellow line. For phi = 45 the
    			// triangle tip is at (92, 203).
    			Polygon pp = new Polygon();			
  				pp.addPoint((int)(Rxy/2*(1+0.63*Math.cos((phi-90-91)*Math.PI/180))), (int)(Rxy/2*(1-0.63*Math.sin((phi-90-91)*Math.PI/180))));
  				pp.addPoint((int)(Rxy/2*(1+0.63*Math.cos((phi-90-88.5)*Math.PI/180))), (int)(Rxy/2*(1-0.63*Math.sin((phi-90-88.5)*Math.PI/180))));
  				pp.addPoint((int)(Rxy/2*(1+0.85*Math.cos((phi-90-88.5)*Math.PI/180))), (int)(Rxy/2*(1-0.85*Math.sin((phi-90-88.5)*Math.PI/180))));
  				pp.addPoint((int)(Rxy/2*(1+0.85*Math.cos((phi-90-91)*Math.PI/180))), (int)(Rxy/2*(1-0.85*Math.sin((phi-90-91)*Math.PI/180))));
   		        gg.fillPolygon(pp);			
			
    			Polygon rr = new Polygon();			
  				rr.addPoint((int)(Rxy/2*(1+0.53*Math.cos((phi-90-90)*Math.PI/180))), (int)(Rxy/2*(1-0.53*Math.sin((phi-90-90)*Math.PI/180))));
  				rr.addPoint((int)(Rxy/2*(1+0.65*Math.cos((phi-90-94)*Math.PI/180))), (int)(Rxy/2*(1-0.65*Math.sin((phi-90-94)*Math.PI/180))));
  				rr.addPoint((int)(Rxy/2*(1+0.65*Math.cos((phi-90-86)*Math.PI/180))), (int)(Rxy/2*(1-0.65*Math.sin((phi-90-86)*Math.PI/180))));
   		        gg.fillPolygon(rr);
   		        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF); 
   		        } 

			// Scale of the curve: the radius in pixels is 296 · 0.39 · y/ymax, so y = ymax/2 lands
			// about 58 px out. drawGraph2 never calls ignition, so ymax must already be nonzero,
			// left by setYRange, setYRangeMax or the last Cartesian draw.
			double h = 0.39;
			
	        gg.setColor(Color.blue);
	     if(is_theta_plane)  
	        {
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON); 
 	     	// Joins consecutive one-degree samples, reading y[0] through y[359].
 	     	for(int i= 0; i< 359; i++)            				
 	     		{
 	     			// Sample i sits at i degrees minus 90. Screen y grows downward, so i = 0 points straight up,
 	     			// matching the 0º label at the top. A value equal to ymax lands 0.39·296 ≈ 115
 	     			// px from the centre, just inside the outer ring of radius 118.
 	     			double theta = 2*Math.PI*i/360-Math.PI/2;
  	     	    	gg.setColor(Color.blue);
	 	     		gg.drawLine((int)(Rxy*(0.5+h*y[i]/ymax*Math.cos(theta))), (int)(Rxy*(0.5+h*y[i]/ymax*Math.sin(theta))), (int)(Rxy*(0.5+h*y[i+1]/ymax*Math.cos(theta+2*Math.PI/360))), (int)(Rxy*(0.5+h*y[i+1]/ymax*Math.sin(theta+2*Math.PI/360))));
				} 

 		// The angle that step 359 of the loop would use; this extra segment joins y[0] and y[1]
 		// at that angle.
 		double theta = 2*Math.PI*359/360-Math.PI/2;
  	     	  gg.setColor(Color.blue);
			  gg.drawLine((int)(Rxy*(0.5+h*y[0]/ymax*Math.cos(theta))), (int)(Rxy*(0.5+h*y[0]/ymax*Math.sin(theta))), (int)(Rxy*(0.5+h*y[1]/ymax*Math.cos(theta))), (int)(Rxy*(0.5+h*y[1]/ymax*Math.sin(theta))));
	  	     g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF); 
	     	} 
	     else
	     	{
	         g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON); 
	     	  // 360 segments that read y[0] through y[360].
	     	  for(int i= 0; i< 360; i++)            				
	     	  	{
 	     			// There is no offset here, so i = 0 points right of centre; because screen y
 	     			// grows downward, rising i moves clockwise.
 	     			double theta = 2*Math.PI*i/360;
  	     	    		gg.setColor(Color.blue);
	     		  	gg.drawLine((int)(Rxy*(0.5+h*y[i]/ymax*Math.cos(theta))), (int)(Rxy*(0.5+h*y[i]/ymax*Math.sin(theta))), (int)(Rxy*(0.5+h*y[i+1]/ymax*Math.cos(theta+2*Math.PI/360))), (int)(Rxy*(0.5+h*y[i+1]/ymax*Math.sin(theta+2*Math.PI/360))));
				}
		  	  g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF); 
	     	}
		}

		/**
		 * Cartesian view: every position is derived from the current canvas size and the margins.
		 * It draws the axes, the optional zero line, the grid and labels, the curve and the
		 * reference marker.
		 */
		public void drawGraph(Graphics g) 
		{
			// ignition runs first, so plotZeroLine and drawTitle use ymin, ymax and Y1 from this
			// draw's data. The curve is drawn last, so it lies over the grid.
			ignition();
			g.clearRect(0, 0, getSize().width, getSize().height);
			drawAxis(g);
			if (Should_Plot_Zero_Line) plotZeroLine(g);
			drawTitle(g);
			drawTitle(g);
			plotPoints(g);
			plotRefPoint(g);            
			if (Should_Plot_Ref_Point) plotRefPoint(g);
		}
  
		/**
		 * Sets the y and x bounds, fills xx and yy with pixel coordinates and builds the label
		 * strings. plotPoints calls it again, so the curve always uses the current data.
		 */
		protected void ignition() 
		{
			int h = getSize().height;
			int w = getSize().width;
			if (!IsYRangeMinSet) ymin = MaestroA.getMin(y);
			if (!IsYRangeMaxSet) ymax = MaestroA.getMax(y);
			// The x bounds come from the end samples, not from a scan, so they give the true
			// extent only when x is sorted in ascending order.
			if (!IsXRangeMaxSet) xmax = x[x.length - 1];
			if (!IsXRangeMinSet) xmin = x[0];
			if (IsYRangeMinSet || IsYRangeMaxSet) MaestroA.confiner(y, ymax, ymin);
			if (IsXRangeMinSet || IsXRangeMaxSet) MaestroA.confiner(x, xmax, xmin);
			// Stops the y range from collapsing to zero height: ymin = ymax = 0 gives ymax = 1,
			// 3 gives 7 and -3 gives 1.
			if (ymin == ymax) ymax = ymin + Math.abs(ymin) + 1;
		
			// Entry k takes its pixel x from x[k+180] and its pixel y from y[k]. With 361 samples
			// k runs from 0 to 180, the 181 points that plotPoints joins.
			for (int i = 180; i < xx.length; i++) 
				{
					xx[i-180] = (int) MaestroA.mapper(x[i], w-RightMargin, LeftMargin, xmax, 180.0);

						if (i < 180) yy[i-180] = (int) MaestroA.mapper(y[i+180], TopSep, h-BottomSep, ymax, ymin);
						else if (i >= 180) yy[i-180] = (int) MaestroA.mapper(y[i-180], TopSep, h-BottomSep, ymax, ymin);
				}

			// The x-axis end labels are fixed texts, whatever the data.
			X1 = "-90"; 
			X2 = "90";
			X3 = "|"; 
			Y1 = "" + MaestroA.rounder(ymin, 3);
			// A ymax of 1e230 or more, including infinity and NaN (which fails the test), is
			// labelled ∞.
			if(ymax<1e230)
			{
				// At 1e-3 and above, (int) truncates the rounded value and 1 is added, so a
				// rounder result of 3.2 gives "4.0". Smaller values are scaled into 1..10 and flag
				// records the exponent: 2.5e-6 falls in the 1e-6 band, becomes 2.5 and sets flag
				// 6. Zero and negative values reach the last branch and are printed raw.
				if(ymax >= 1e-3)
					{		Y2 = ""+((double)((int)MaestroA.rounder(ymax,5)+1)) ;flag = 0;}
				else if(ymax >= 1e-4 && ymax < 1e-3)
					{		Y2 = "" + (MaestroA.rounder(ymax*1e4, 5))   ;flag = 4;}
				else if(ymax >= 1e-5 && ymax < 1e-4)
					{		Y2 = "" + (MaestroA.rounder(ymax * (1e5),4))   ;flag = 5;}
				else if(ymax >= 1e-6 && ymax < 1e-5)
					{		Y2 = "" + (MaestroA.rounder(ymax * 1e6,4))   ;flag = 6;}
				else if(ymax >= 1e-7 && ymax < 1e-6)
					{		Y2 = "" + (MaestroA.rounder(ymax * 1e7,4))   ;flag = 7;}
				else if(ymax >= 1e-8 && ymax < 1e-7)
					{		Y2 = "" + (MaestroA.rounder(ymax * 1e8,4))   ;flag = 8;}
				else if(ymax >= 1e-9 && ymax < 1e-8)
					{		Y2 = "" + (MaestroA.rounder(ymax * 1e9,4))   ;flag = 9;}
				else if(ymax >= 1e-10 && ymax < 1e-9)
					{		Y2 = "" + (MaestroA.rounder(ymax * 1e10,4))   ;flag = 10;}
				else if(ymax >= 1e-11 && ymax < 1e-10)
					{		Y2 = "" + (MaestroA.rounder(ymax * 1e11,4))   ;flag = 11;}
				else if(ymax >= 1e-12 && ymax < 1e-11)
					{		Y2 = "" + (MaestroA.rounder(ymax * 1e12,4))   ;flag = 12;}
				else if(ymax >= 1e-13 && ymax < 1e-12)
					{		Y2 = "" + (MaestroA.rounder(ymax * 1e13,4))   ;flag = 13;}
				else if(ymax >= 1e-14 && ymax < 1e-13)
					{		Y2 = "" + (MaestroA.rounder(ymax * 1e14,4))   ;flag = 14;}
				else if(ymax >= 1e-15 && ymax< 1e-14)
					{		Y2 = "" + (MaestroA.rounder(ymax * 1e15,4))   ;flag = 14;}
				else if(ymax >= 1e-16 && ymax < 1e-15)
					{		Y2 = "" + (MaestroA.rounder(ymax * 1e16,4))   ;flag = 16;}
				else if(ymax >= 1e-17 && ymax < 1e-16)
					{		Y2 = "" + (MaestroA.rounder(ymax * 1e17,4))   ;flag = 17;}
				else if(ymax >= 1e-18 && ymax < 1e-17)
					{		Y2 = "" + (MaestroA.rounder(ymax * 1e18,4))   ;flag = 18;}
				else if(ymax >= 1e-19 && ymax < 1e-18)
					{		Y2 = "" + (MaestroA.rounder(ymax * 1e19,4))   ;flag = 19;}
				else if(ymax >= 1e-20 && ymax < 1e-19)
					{		Y2 = "" + (MaestroA.rounder(ymax * 1e20,4))   ;flag = 20;}
				else if(ymax < 1e-20)
					{		Y2 = ""+ymax   ;flag = 0;}
			}
			else
			{
                Y2 = "\u221E" ; flag = 0;
			}
                
			Y3 = "_";
		}

		protected void plotZeroLine(Graphics g)
		{
			// Returns when both bounds have the same sign, because 0 then lies outside the range.
			// A product of 0 still draws, so ymin = -2 with ymax = 3 gives -6 and draws the line.
			if (ymin*ymax > 0) return;
			FontMetrics fm = g.getFontMetrics();
			g.setFont(font1);
			int y0 = (int) MaestroA.mapper(0.0, TopSep, getSize().height - BottomSep, ymax, ymin);
			g.setColor(Color.red);
			g.drawLine(LeftMargin, y0, getSize().width - RightMargin, y0);
			// Right-aligns "0" against the y axis and drops it a third of a line height so it sits
			// level with the line.
			g.drawString("0", LeftMargin - fm.stringWidth("0"), y0 + fm.getHeight()/3);
		}

	/**
	 * Only stores the choice; drawGraph checks it on the next paint.
	 */
	public synchronized void plotZeroLine(boolean flag) { Should_Plot_Zero_Line = flag; }

		/**
		 * Marks the sample nearest xRef. The local xx and yy shadow the arrays of the same name,
		 * which stay untouched.
		 */
		protected void plotRefPoint(Graphics g) 
		{
			int xx = 0, yy = 0;
			// Linear index over the x span: with the default x of 0..360 and xRef = 90, i =
			// 360·90/360 = 90. It is then clamped to 0..NumPoints-1.
			int i = (int) ((NumPoints-1)*(xRef - x[0])/(x[x.length-1]-x[0]));
			if (i < 0) i = 0; if (i >= NumPoints) i = NumPoints - 1;
			xx = (int) MaestroA.mapper(xRef, getSize().width - RightMargin,
			LeftMargin, xmax/2, xmin);
			yy = (int) MaestroA.mapper(y[i], TopSep,
			getSize().height - BottomSep, ymax, ymin);
			Graphics2D g2 = (Graphics2D) g;
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g.setColor(Color.lightGray);
			// A grey drop line runs from the point to 5 px below the axis, followed by a red dot
			// with a yellow outline.
			g.drawLine(xx, yy, xx, getSize().height - BottomSep + 5);

			g.setColor(Color.red);
			MaestroG.fillCircle(xx, yy, 6, g);
			g.setColor(Color.yellow);
			MaestroG.drawCircle(xx, yy, 6, g);

			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);

		}

	/**
	 * Only stores the choice; drawGraph checks it on the next paint.
	 */
	public synchronized void plotRefPoint(boolean flag) { Should_Plot_Ref_Point = flag; }

		/**
		 * Reruns ignition, then joins xx/yy entries 0 to 180 in white without antialiasing; it
		 * reads xx[180], so the arrays need at least 181 entries.
		 */
		protected void plotPoints(Graphics gg)
		{
			ignition();
			Graphics2D g2 = (Graphics2D) gg;
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
					gg.setColor(Color.white);
		    	for(int i =0; i< 180;i++) gg.drawLine(xx[i], yy[i], xx[i+1], yy[i+1]);
		}


	/**
	 * Draws the axis labels, the title, the caption for type, the x ticks and the four y levels.
	 * The y tick texts are fixed strings chosen only by Is_dB; only the bottom label Y1 comes from
	 * the data.
	 */
	protected void drawTitle(Graphics gg) 
		{
			Graphics2D g = (Graphics2D) gg; 
			g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			FontMetrics fm = gg.getFontMetrics();			
			gg.setFont(font1);

			// X & Y labels
			gg.setColor(Color.white);
			// Centred across the width, then shifted right by LeftMargin: with width 500 and a
			// 60-pixel label it starts at 220 + 60 = 280.
			gg.drawString(XLabel, (getSize().width - fm.stringWidth(XLabel))/2 + LeftMargin, getSize().height - BottomSep + 3*fm.getHeight()/2 + 5);
			gg.drawString(YLabel, 30, getSize().height/2);

            // Title
            gg.setColor(Color.white);
			// Starts at 70% of the width, so at 350 for a 500-pixel canvas.
			gg.drawString(TITLE, (getSize().width * 70)/100, 17);
			// Types 1 and 2 are placed 125 px from the right edge; types 3 to 8 start at x 73.
			if(type ==1 ) 		MaestroG.subscripterSymbolSup("| E (\u03B8) |",""," / | E (0) |","","", gg, 14, getSize().width - 125,16);			
 			if(type ==2) 		MaestroG.subscripterSymbolSup("| E (\u03B8) | \u00B2",""," / | E (0) | \u00B2","","", gg, 14, getSize().width - 125,16);			
 			if(type ==3) 		MaestroG.subscripter2("| E","x"," |", gg, 14, 73, 16);			
 			if(type ==4) 		MaestroG.subscripter2("| E","y"," |", gg, 14, 73, 16);			
 			if(type ==5) 		MaestroG.subscripter2("| E","z"," |", gg, 14, 73, 16);			
 			if(type ==6) 		MaestroG.subscripterSymbol("| H","\u03C6"," |", gg, 14, 73, 16);			
 			if(type ==7) 		MaestroG.subscripter2("| H","x"," |", gg, 14, 73, 16);			
 			if(type ==8) 		MaestroG.subscripter2("| H","y"," |", gg, 14, 73, 16);			

			// X-axis labels
			gg.setFont(font1);
			gg.setColor(Color.yellow);
			
			gg.drawString(X1 , 49, getSize().height -BottomSep + 3*fm.getHeight()/2);
			gg.drawString(X2, getSize().width - RightMargin - fm.stringWidth(X2) + 10, getSize().height - BottomSep + 3*fm.getHeight()/2);


			// Tick marks at the left end, the middle and the right end of the x axis.
			gg.drawLine(LeftMargin, getSize().height - BottomSep, LeftMargin , getSize().height - BottomSep + 6);
			gg.drawLine(LeftMargin + (getSize().width - RightMargin - LeftMargin)/2, getSize().height - BottomSep, LeftMargin + (getSize().width - RightMargin - LeftMargin)/2, getSize().height - BottomSep + 6);
			gg.drawLine(getSize().width - RightMargin, getSize().height - BottomSep, getSize().width - RightMargin, getSize().height - BottomSep + 6);
			// Y-axis labels
			 gg.drawLine(LeftMargin-6, getSize().height - BottomSep, LeftMargin , getSize().height - BottomSep);
			 gg.drawLine(LeftMargin-6, TopSep, LeftMargin , TopSep);
			 // A quarter of the plot height, by integer division. At height 301, 221/4 = 55, so
			 // the levels sit at 40, 95, 150 and 205, and the bottom band to the axis at 261 takes
			 // the extra pixel.
			 int yStep = (getSize().height - TopSep - BottomSep) / 4;
			 gg.drawLine(LeftMargin-6, TopSep + yStep, LeftMargin , TopSep + yStep);
			 gg.drawLine(LeftMargin-6, TopSep + 2*yStep, LeftMargin , TopSep + 2*yStep);
			 gg.drawLine(LeftMargin-6, TopSep + 3*yStep, LeftMargin , TopSep + 3*yStep);
			 // Grey grid lines at the top and the three inner levels; the bottom edge is the axis
			 // that drawAxis draws.
			 gg.setColor(new Color(150, 150, 150));
			 gg.drawLine(LeftMargin, TopSep, getSize().width - RightMargin,   TopSep);
		     gg.drawLine(LeftMargin, TopSep + yStep, getSize().width - RightMargin,   TopSep + yStep);
			 gg.drawLine(LeftMargin, TopSep + 2*yStep, getSize().width - RightMargin,   TopSep + 2*yStep);
			 gg.drawLine(LeftMargin, TopSep + 3*yStep, getSize().width - RightMargin,   TopSep + 3*yStep);
			 gg.setColor(Color.yellow);
			 gg.drawString("0", (getSize().width - RightMargin + LeftMargin - 1)/2 - 1, getSize().height - BottomSep + 3*fm.getHeight()/2);
			 gg.drawString(Y1, 15, getSize().height - BottomSep + 5);
			 
			 // The dB texts fall from 0 to -75 in steps of 25; the linear texts fall from 1.0 to
			 // 0.25.
			 if(Is_dB)
			 {
				 gg.drawString("0.0", 25, TopSep + 5);
				 gg.drawString("-25.0", 15, TopSep + yStep + 5);
				 gg.drawString("-50.0", 15, TopSep + 2*yStep + 5);
				 gg.drawString("-75.0", 15, TopSep + 3*yStep + 5);
				 gg.drawString("[ dB ]", 15, 20);
			}
			else
			{
					gg.drawString("1.0", 15, TopSep + 5);
					gg.drawString("0.75", 15, TopSep + yStep + 5);
					gg.drawString("0.50", 15, TopSep + 2*yStep + 5);
					gg.drawString("0.25", 15, TopSep + 3*yStep + 5);
				}			
					
		}

	
		/**
		 * The x axis runs 10 px past the right margin so the arrowhead sits beyond the last tick.
		 */
		protected void drawAxis(Graphics g) 
		{
			VPos = getSize().height - BottomSep;
			g.setColor(Color.yellow);
			g.drawLine(LeftMargin, TopSep - 1, LeftMargin, getSize().height - BottomSep);
			g.drawLine(LeftMargin, VPos, getSize().width - RightMargin + 10, VPos);
			MaestroG.drawArrow(getSize().width - RightMargin + 10, VPos, 7, g);
		}
  
	/**
	 * Like every setter here, it only stores the value; the change appears on the next paint,
	 * which the caller must trigger.
	 */
	public final synchronized void setXLabel(String xLabl) 
		{ XLabel = xLabl; }

	public final synchronized void setYLabel(String yLabl) 
		{ YLabel = yLabl; }

	public final synchronized void setTitle(String Title) 
		{ TITLE = Title; }

	public final synchronized void setLabels(String Title,
	String yLabl, String xLabl) 
		{
			TITLE = Title;
			YLabel = yLabl;
			XLabel = xLabl;
		}

	/**
	 * Copies the values element by element, so later changes to x1 and y1 do not reach the canvas.
	 * y1 must be at least as long as x1. Fewer than 361 samples makes the polar view throw, and
	 * fewer than 181 makes the Cartesian view throw.
	 */
	public void plot(double[] x1, double[] y1) 
		{
			if (NumPoints != x1.length) 
				{
					NumPoints = x1.length;
					x = new double[NumPoints];
					y = new double[NumPoints];
					xx = new int[NumPoints];
					yy = new int[NumPoints];
				}
			for (int i = 0; i < NumPoints; i++) 
				{
					x[i] = x1[i]; 
					y[i] = y1[i];
				}
			repaint();
		}
	
	public void setdB(boolean is_dB) { Is_dB = is_dB;}
	public void setPolar(boolean is_polar) { IsPolar = is_polar;}
	public void setPhiAngle(double phi) { phi_angle = phi; }

    /**
     * Values 1 to 8 select a caption; any other value draws none.
     */
    public void setType(int t){type = t;}


	/**
	 * The maximum comes first. Fixing both bounds stops ignition from deriving them and makes it
	 * pass y to MaestroA.confiner.
	 */
	public void setYRange(double max, double min) 
		{ 
			IsYRangeMaxSet = true;
			IsYRangeMinSet = true;
			ymax = max; 
			ymin = min; 
		}

	public void setYRangeMin(double min) 
		{IsYRangeMinSet = true; ymin = min; }

	public void setYRangeMax(double max) 
		{IsYRangeMaxSet = true; ymax = max; }

	/**
	 * Returns every bound to being derived from the data on the next Cartesian draw.
	 */
	public void setAuto() 
		{IsYRangeMaxSet = false; IsYRangeMinSet = false;IsXRangeMaxSet = false; IsXRangeMinSet = false; }

	/**
	 * Read by plotRefPoint; no repaint is requested.
	 */
	public synchronized void setRefPoint(double refPoint_x) 
		{ 
            		xRef = refPoint_x;
            }
   

	/**
	 * AWT's default update clears the canvas before calling paint. The buffered image covers the
	 * whole area, so that clear is skipped.
	 */
	public void update(Graphics g) 
		{ paint(g); }

    }
