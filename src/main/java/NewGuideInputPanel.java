/*
 * Lays out, at fixed pixel positions, a panel whose text fields and scrollbars edit the antenna
 * parameters held in the shared NewGuide_State. Moving the aperture, frequency or taper slider
 * writes the mapped value into the state at once, mirrors it into its text field and shows the red
 * Click Update label; the taper slider also calls state.ignition. The two elevation sliders
 * combine into one angle and call state.ignition. Pressing Update parses all six text fields,
 * clamps each value to its allowed range and moves the sliders to match. It then hides the label
 * and calls ignition, scanField and scan_coefficients on the state, in that order.
 */
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class NewGuideInputPanel extends Panel implements ActionListener, AdjustmentListener, ItemListener
{
 
//      Local Instance Variables
 
       private NewGuide_State state;
 
private static final Color bgcolor = new Color (236, 236, 221);
 
   private static final Font labfont = new Font ("SansSerif", Font.PLAIN, 12);
   private static final Font labfontB = new Font ("SansSerif", Font.BOLD, 12);
   private static final Font labfont0 = new Font ("SansSerif", Font.PLAIN, 10);
   private static final Font labfont2 = new Font ("Serif",	Font.PLAIN, 14);
   private static final Font normalfont = new Font ("SansSerif", Font.PLAIN, 14);
   private static final Font labelfont	= new Font ("Serif", Font.ITALIC, 14);
   private static final Font labelfont2	= new Font ("Serif", Font.ITALIC, 16);
   private static final Font labelfont0	= new Font ("Serif", Font.ITALIC, 12);   
   private static final Font labelfontIT = new Font ("Serif",  Font.ITALIC, 18);

   /**
    * Each scrollbar is built with visible amount 1, so AWT lets it reach only maximum minus 1.
    * That gives 0..10000 for a and f (ScrollMax+1), 0..1000 for the taper (ScrollMax2), 0..180 for
    * whole theta steps (ScrollMax1+1) and 0..1000 thousandths for the theta fraction
    * (ScrollMax3+1).
    */
   public int ScrollMax = 10000;  
   public int ScrollMax2 = 1001;
   public int ScrollMax1 = 180;  
   public int ScrollMax3 = 1000;                                 	
 
   public int offset = 10;
// vertical offset of the input panel elements

   private Label titlelabel;
 private Label titlelabel2;
   private Label lab1A, lab1;
   private Label lab2, lab2_a, lab2_b, lab2_c,lab2A;
   private Label lab3,lab3b, lab3c;
   private Label lab4,lab4A;
   private Label lab6a, lab6b,lab6c;
   private Label labT;
   private Label ulab1,ulab3,ulab2,ulab4;
   private Label ulabT;
   private Label Click;   
                 
   public TextField text1, text2, text3, text4, text6,textT;

 public Scrollbar slider1,slider2,slider3,slider5,sliderT,sliderT0;
 
 public Button b1,b2,b3,bupdate; 

 public Panel ps1,ps2; 
 
    Choice ch1,ch2;
 
 public NewGuideInputPanel (NewGuide_State state)
      {
      super();
      // With no layout manager, a component appears only where a setBounds call below places it.
      setLayout(null);
      setBackground (bgcolor);
      this.state = state;
 
 titlelabel  = new Label ("Set Antenna Parameters",Label.LEFT);
 titlelabel.setFont(new Font ("SansSerif", Font.BOLD, 12));	// can say labfontB
 titlelabel2  = new Label ("Elevation Angle",Label.LEFT);
 titlelabel2.setFont(new Font ("SansSerif", Font.BOLD, 12));	// can say labfontB
 lab1A = new Label ("Antenna Aperture",Label.LEFT);
 lab1A.setFont(labfont);
 lab1A.setForeground(Color.red);
 Click = new Label ("Click Update",Label.LEFT);
 Click.setFont(labfontB);
 Click.setForeground(Color.red);  
             
 lab1 		= new Label ("d  = ",Label.RIGHT);		
 lab1.setFont(labelfont2);			 
 
 lab2A = new Label ("Illumination factor",Label.LEFT);		
 lab2A.setFont(labfont);
 lab2A.setForeground(Color.red);
 lab2  = new Label ("\u03B1 ",Label.RIGHT);  			// using alpha symbol 
 lab2.setFont(labelfont2);
 lab2_c  = new Label (" = ",Label.RIGHT);
 lab2_c.setFont(labelfont2);		 
 
 lab3  = new Label ("\u03B5",Label.RIGHT);			// using epsilon symbol 
 lab3.setFont(labelfont);
 
 lab3b  = new Label ("r",Label.LEFT);
 lab3b.setFont(labelfont);
 
 lab3.setForeground (Color.black);
 lab3b.setForeground (Color.black);

 lab3c  = new Label ("=",Label.LEFT);
 lab3c.setFont(labelfont);
 lab3c.setForeground(Color.black);
 

 lab4A = new Label ("Frequency",Label.LEFT);		
 lab4A.setFont(labfont);
 lab4A.setForeground(Color.red);
 lab4  = new Label ("f  = ",Label.RIGHT);			 
 lab4.setFont(labelfont2); 

 lab6a 		= new Label ("a",Label.RIGHT); 
 lab6a.setFont(labelfontIT);
 lab6b 		= new Label ("Radius",Label.CENTER); 
 lab6b.setFont(labfont2);
 lab6c  = new Label (" = ",Label.RIGHT);
 lab6c.setFont(labelfont);
 
 // The fields start from the current state values, so the panel opens showing the numbers the
 // state already holds.
 text1 =   new TextField ( ""+state.a,8);
 text2 =   new TextField ( ""+state.taper_parameter, 8);
 text3 =   new TextField ( ""+state.epsilon_r, 8);
 text4 =   new TextField ( ""+state.frequency, 8);
 text6 =   new TextField ( ""+state.wire_radius, 8);
 
 ulab4 = new Label (" [Hz]",Label.LEFT);
 ulab2 = new Label (" [V/m]",Label.LEFT);
 
 ulab1  = new Label ( "\u03BB",Label.LEFT);
 ulab1.setFont(labfont2);
 
 ulab3 = new Label ( "\u03BB",Label.LEFT);
 ulab3.setFont(labfont2);
 slider1 =   new Scrollbar (Scrollbar.HORIZONTAL, 0, 1, 0, ScrollMax+1);	// slider for a
 slider2 =   new Scrollbar (Scrollbar.HORIZONTAL, 0, 1, 0, ScrollMax+1);	// slider for f
 slider3 =   new Scrollbar (Scrollbar.HORIZONTAL, 0, 1, 0, ScrollMax2);	// slider for alpha (taper parameter)
 
 slider1.setBackground(Color.white);
 slider2.setBackground(Color.white);
 slider3.setBackground(Color.white);

 // A slider position is the value's fraction of its range times ScrollMax; for example a_minimum
 // 1, a_maximum 11 and a 3.5 give 2.5*10000/10 = 2500.
 slider1.setValue((int) ((state.a - state.a_minimum )*ScrollMax/( state.a_maximum - state.a_minimum)));		// fraction quantity times ScrollMax
 slider2.setValue( (int) ((state.frequency - state.frequency_minimum )*ScrollMax/
 (state.frequency_maximum - state.frequency_minimum)));
 // The taper slider starts at a fixed 500, which adjustmentValueChanged maps to 0.5; it is not
 // computed from state.taper_parameter.
 slider3.setValue(500);
 
 sliderT =   new Scrollbar (Scrollbar.HORIZONTAL, 0, 1, 0, ScrollMax1 + 1);	// slider for theta	
 sliderT0 =   new Scrollbar (Scrollbar.HORIZONTAL, 0, 1, 0, ScrollMax3 + 1);	// slider for theta	

 // Theta is split across two bars: sliderT holds the fraction of the theta range times 180, and
 // sliderT0 holds the fractional degree in thousandths. With theta_minimum 0, theta_maximum 180
 // and theta_angle 95.25, sliderT gets 95 and sliderT0 gets 250.
 sliderT.setValue((int) ((state.theta_angle - state.theta_minimum)*
                  ScrollMax1/(state.theta_maximum - state.theta_minimum)));
 sliderT0.setValue((int) ((state.theta_angle - (int)state.theta_angle)*ScrollMax3));
 
 sliderT.setBackground(Color.white);
 sliderT0.setBackground(Color.white);

 labT = new Label (" \u03B8  = ",Label.RIGHT);		
 labT.setFont(labelfont2);			 

 // Elevation is shown as theta_angle minus 90, so 95.25 appears as 5.25; every read and write of
 // textT applies the same 90 shift.
 textT =   new TextField ( ""+ (state.theta_angle - 90.),8);		 
 ulabT = new Label (" [deg]",Label.LEFT);
 

 b1 = new Button ("Range");
 b2 = new Button ("Range");
 b3 = new Button ("Range");

 b1.setBackground(Color.white);
 b2.setBackground(Color.white);
 b3.setBackground(Color.white);

 bupdate = new Button ("Update");
 bupdate.setBackground(Color.white); 			
 
    add (titlelabel);
    add (titlelabel2);
    add(lab1);
    add(lab1A);
    add(Click);
             // The Click Update hint stays hidden until the aperture, frequency or taper slider is
             // moved, and Update hides it again.
             Click.setVisible(false);   
    add(lab2_c);
    add(lab2A);
    add(lab2);
    add(labT);
    add(lab4);
    add(lab4A);
    add(text1);
    add(text2);
    add(text3);
    add(text4);
    add(text6);
    add(textT);
    add(ulab4);
    add(ulab2);
    add(ulab1);
    add(ulab3);
    add(ulabT);
    add(slider1);
    add(slider2);
    add(slider3);
    add(sliderT);
    add(sliderT0);
    add(b1);
    add(b2);
    add(b3);
    add(bupdate);
 		titlelabel.setBounds (10, 5, 170, 18);
 		Click.setBounds (190, 5, 95, 18);
 		// Rows are placed top to bottom by advancing yoffset from 30, with labels and fields
 		// sitting 3 pixels above it. A field row plus its slider row consume dheight + 2 and then
 		// dheight + 2*vgap, that is 20 and then 32 pixels.
 		int yoffset = 20 + offset;
 		int vgap = 7;
 		int dheight = 18;
 		int shift = 15;
		lab2A.setBounds (10, yoffset - 3, 115, dheight);	
		lab2.setBounds (125, yoffset - 3, 20, dheight);
		lab2_c.setBounds (145, yoffset - 3, 20, dheight);
		
		text2.setBounds (170,  yoffset - 3, 80, dheight); 		// taper parameter  at right	
		yoffset += dheight + 2;
 
 		// Each slider is framed by a cyan panel one pixel larger on every side and a black panel
 		// two pixels larger. Because the slider is added before its frame panels, and AWT paints
 		// earlier-added children on top, the slider stays visible over them.
 		slider3.setBounds (80, yoffset + 2, 196, shift);	
        		Panel p8 = new Panel();
	        	 p8.setBackground (Color.cyan); 
      			add(p8); 				
      			p8.setBounds (79, yoffset + 1, 198, shift + 2);
 
        		 Panel p9 = new Panel();
        		  p9.setBackground (Color.black);
      			add(p9); 
      			p9.setBounds (78, yoffset, 200, shift + 4);  			// black band
  
 		yoffset += dheight + 2 * vgap;	
		lab1.setBounds (120, yoffset - 3, 45, dheight);		
		
		lab1A.setBounds (10, yoffset - 3,  120, dheight);	
 
		text1.setBounds (170,  yoffset - 3, 80, dheight); 		 // first text field (a)                   	
		ulab1.setBounds (255,  yoffset - 3, 35, dheight); 
		yoffset += dheight + 2;
 
		slider1.setBounds (80, yoffset + 2, 196, shift);	
        		Panel p5 = new Panel();
        		 p5.setBackground (Color.cyan); 
      			add(p5); 				
      			p5.setBounds (79, yoffset + 1, 198, shift + 2);  
        			 
        		 Panel p6 = new Panel();
        		  p6.setBackground (Color.black);
      			add(p6); 
      			p6.setBounds (78, yoffset, 200, shift + 4);    

 
		b1.setBounds (15, yoffset , 55, 20);
		yoffset += dheight + 2 * vgap;
			
 		lab4.setBounds (115, yoffset - 3, 50, dheight);	
		lab4A.setBounds (10, yoffset - 3, 90, dheight);	
		text4.setBounds (170,  yoffset - 3, 80, dheight); 		// third (f) text field at right
		ulab4.setBounds (250,  yoffset - 3, 35, dheight);
		yoffset += dheight + 2;
 
 		slider2.setBounds (80, yoffset + 2, 196, shift);	
        		Panel p1 = new Panel();
        		 p1.setBackground (Color.cyan);
      			add(p1); 				
      			p1.setBounds (79, yoffset + 1, 198, shift + 2);
        				
        		 Panel p2 = new Panel();
        		  p2.setBackground (Color.black);
      			add(p2); 
      			p2.setBounds (78, yoffset, 200, shift + 4);  			// black band
    		b2.setBounds (15, yoffset , 55, 20);
 
 
		// In integer arithmetic 15*7/10 is 105/10 = 10, so yoffset moves by 28 to 182 and the
		// Update button spans y 187 to 208.
		yoffset += dheight + 15 * vgap/10 ;			
   
      			bupdate.setBounds (80, yoffset + 5, 196, dheight + 3);		 
      			
        		 Panel p3 = new Panel();
        		     p3.setBackground (Color.cyan);
      			add(p3); 				
      			p3.setBounds (79, yoffset + 3, 198, dheight + 6);  
        			 
        		 Panel p4 = new Panel();
        		  p4.setBackground (Color.black);
      			add(p4); 
      			p4.setBounds (78, yoffset + 2, 200, dheight + 8);             		
 
 
 		// Here 40*7/10 = 28, so yoffset advances by 48 to 230 and the elevation row starts at 227.
 		// The separator that paint draws at y 218 falls in the gap between the Update frame, whose
 		// bottom is at 210, and this row.
 		yoffset += dheight + 40 * vgap/10 +2;
 		
 		titlelabel2.setBounds (10, yoffset - 3, 110, 18);
		labT.setBounds (115, yoffset - 3, 50, dheight);	
		textT.setBounds (170,  yoffset - 3, 80, dheight); 		// 4th (theta) text field at right
		ulabT.setBounds (250,  yoffset - 3, 40, dheight);
		yoffset += dheight + 2;
 
 
 		sliderT.setBounds (80, yoffset + 2, 196,  shift);						
        		Panel pT = new Panel();
        		 pT.setBackground (Color.cyan);
      			add(pT); 				
      			pT.setBounds (79, yoffset + 1, 198, shift + 2);  	
        				
        		  Panel pT2 = new Panel();
        		  pT2.setBackground (Color.black);
      			add(pT2); 
      			pT2.setBounds (78, yoffset, 200, shift + 4);  
      			// The fractional-degree slider sits directly below, one frame height (19 pixels)
      			// further down.
      			yoffset += shift + 4;
      			
      		sliderT0.setBounds (80, yoffset + 2, 196,  shift);						
        		Panel pT0 = new Panel();
        		 pT0.setBackground (Color.cyan);
      			add(pT0); 				
      			pT0.setBounds (79, yoffset + 1, 198, shift + 2);  	
        				
        		  Panel pT0a = new Panel();
        		  pT0a.setBackground (Color.black);
      			add(pT0a); 
      			pT0a.setBounds (78, yoffset, 200, shift + 4);  
      			
			
			 
       // Only the Update button gets an action listener; all five scrollbars report to
       // adjustmentValueChanged.
       bupdate.addActionListener  (this);
      slider1.addAdjustmentListener (this);
       slider2.addAdjustmentListener (this);
       slider3.addAdjustmentListener (this);
       sliderT0.addAdjustmentListener (this);
       sliderT.addAdjustmentListener (this);
        
   } //            ---------- end of constructor   //
	//
	//
    public void paint (Graphics g)
    {
      // Draws a 2-pixel bevel, with darker strips along the bottom and right edges and lighter
      // strips along the top and left.
      g.setColor (bgcolor.darker());	
      g.fillRect (0, getSize().height - 2, getSize().width, 2);
      g.fillRect (getSize().width - 2, 0, 2, getSize().height );
      g.setColor (bgcolor.brighter());
      g.fillRect (0, 0, 2, getSize().height - 1);
      g.fillRect (0, 0, getSize().width - 2, 2);

       g.setColor (Color.black);
       // The separator's y of 218 is a fixed number, not derived from yoffset, so it stays put if
       // the rows above change height.
       g.drawLine (10, 218, getSize().width - 10, 218);
       g.setColor (Color.red);
       g.setFont(new Font ("SansSerif", Font.PLAIN, 12));  
	g.setColor (Color.black);
   	g.setFont(new Font ("Serif",	Font.PLAIN, 14));
   g.setFont(new Font ("SansSerif", Font.PLAIN, 12));
    }			//----------- end of paint -----------


      //  
 
    public void actionPerformed (ActionEvent event)	// for the Update button
      {			
            
	// Each parameter is parsed in its own try block, so a bad entry in one field does not stop the
	// others from being read.
	if (event.getSource() == bupdate)
	   { 
	   try			// a
	    {
	     // A value within [a_minimum, a_maximum] is stored and the slider follows. Values outside
	     // are clamped to the nearer limit and written back to the field. NaN fails all three
	     // tests and leaves a unchanged. A non-number sets a to a_minimum without touching the
	     // text or the slider.
	     if (Double.valueOf (text1.getText()).doubleValue() <= state.a_maximum  &&
		       Double.valueOf (text1.getText()).doubleValue() >= state.a_minimum	    )
	       {
		state.a = Double.valueOf (text1.getText()).doubleValue() ;
		slider1.setValue ((int)(ScrollMax * (state.a - 
		state.a_minimum)/
		(state.a_maximum - state.a_minimum)));
		}	    		  			     	       
	    else if (Double.valueOf (text1.getText()).doubleValue()
	      > state.a_maximum)
	        {  	// above range
	state.a = state.a_maximum;
			text1.setText(""+ state.a_maximum);
			slider1.setValue (ScrollMax);
	    		    	        }
			    		  
	      else if   (Double.valueOf (text1.getText()).doubleValue()
	      < state.a_minimum)
			     	 {  	// below range
	state.a= state.a_minimum;
			text1.setText(""+ state.a_minimum);
			slider1.setValue (0);
	    		      }
			    }			// end try
	    catch (NumberFormatException e) {state.a=state.a_minimum;};
  
             
	    // /////////////////////////////////////////////////////////////////
	try			// epsilon_r
	  {
	   // Relative permittivity has no slider; an entry below 1, or one that will not parse,
	   // becomes 1, and only a below-range entry is rewritten in the field.
	   if (Double.valueOf (text3.getText()).doubleValue() >= 1.)
    		{
 		state.epsilon_r = Double.valueOf (text3.getText()).doubleValue();
// no scrollbar	     
    		}  			 
     	else
    		{   				// below range
 		state.epsilon_r= 1.;
	 		text3.setText(""+ state.epsilon_r);
			  
    		}
	}			// end try
	catch (NumberFormatException e) {state.epsilon_r=1.;};
    
                  	// /////////////////////////////////////////////////////////////////
	try			// wire radius
	  {
	   // Negative radius entries and non-numbers fall back to 10.E-6, that is 1.0E-5; zero and
	   // positive values are kept as typed.
	   if (Double.valueOf (text6.getText()).doubleValue() >= 0.)
    		{
 		state.wire_radius = Double.valueOf (text6.getText()).doubleValue();
// no scrollbar	                 
    		}  			 
     	else if (Double.valueOf (text6.getText()).doubleValue() < 0.)
    		{   				// below range
 		state.wire_radius= 10.E-6;
	 		text6.setText(""+ state.wire_radius);			  
    		}
	}			// end try
	catch (NumberFormatException e) { state.wire_radius=10.E-6;};                         
	    ////////////////////////////////////////////////
 
	try			// f
	  {
	   // Frequency follows the same clamp pattern as a, except that a non-number sets frequency to
	   // 0 rather than to frequency_minimum.
	   if (Double.valueOf (text4.getText()).doubleValue() 
	      <= state.frequency_maximum  &&
	      Double.valueOf (text4.getText()).doubleValue()
	      >= state.frequency_minimum)
    		{
 		state.frequency = Double.valueOf (text4.getText())
 				  .doubleValue();
 
	       slider2.setValue ((int) (ScrollMax * (state.frequency - 
		state.frequency_minimum)/
		(state.frequency_maximum - state.frequency_minimum)));
// linear slider positioning relative to frequency_minimum
	     
    		}  			 
     	else if   (Double.valueOf (text4.getText()).doubleValue() 
    	   > state.frequency_maximum)
    		{  	// above range
	          state.frequency = state.frequency_maximum;
			text4.setText(""+ state.frequency_maximum);
			slider2.setValue (ScrollMax);
	    		    	         }
		   		  
     	    else if   (Double.valueOf (text4.getText()).doubleValue()
      		< state.frequency_minimum)
			     	 {  	// below range
	state.frequency= state.frequency_minimum;
			text4.setText(""+ state.frequency_minimum);
			slider2.setValue (0);
	    		      }
			    }			// end try
	    catch (NumberFormatException e) {state.frequency=0.;};
                
	// /////////////////////////////////////////////////////////////////
	try			// taper parameter
	  {
	   // Taper is held in [0, 1] and the slider is set to 1000 times it, so 0.37 gives 370.
	   // Out-of-range entries snap to the nearer limit along with their text. A non-number sets 0
	   // without moving the slider.
	   if (Double.valueOf (text2.getText()).doubleValue() > 1.)
    		{
               state.taper_parameter = 1.;
 	      slider3.setValue (ScrollMax2 -1);
                 text2.setText ("1.0");	// user gave value above 1.0
            	
    		}  			 
     		else if (Double.valueOf (text2.getText()).doubleValue() < 0.)
    		{   				// below range
 		state.taper_parameter = 0.;
	 		slider3.setValue (0);
                   text2.setText("0.0");   // for display
                    				  
    		}
     		else
     		{
     		 state.taper_parameter = Double.valueOf (text2.getText()).doubleValue();	//(0 - 1)
    		  slider3.setValue ((int)((ScrollMax2 -1)*state.taper_parameter));     	                		  
     		}
     		
	}			// end try
			    
	catch (NumberFormatException e) {
	    	  state.taper_parameter = 0.;};

	try			// theta, typed as theta - 90 and clamped to its range; a non-number keeps it
	  {
	   state.theta_angle = Math.max (state.theta_minimum, Math.min (state.theta_maximum,
	       Double.valueOf (textT.getText()).doubleValue() + 90.));
	}			// end try
	catch (NumberFormatException e) {};
	// Both theta sliders and the text are rebuilt from theta_angle whatever the parse outcome. An
	// invalid entry is therefore replaced by the current angle, shown as theta minus 90 and passed
	// through MaestroA.rounder with 7.
	sliderT.setValue((int) ((state.theta_angle - state.theta_minimum)*
                  ScrollMax1/(state.theta_maximum - state.theta_minimum)));
	sliderT0.setValue((int) ((state.theta_angle - (int)state.theta_angle)*ScrollMax3));
	textT.setText(""+ MaestroA.rounder((state.theta_angle-90.),7));
	    	   	    
	   //////////////////////////////////////////////// 
        }      //	end if (event..getSource()---)
	 // These steps run after the whole branch, so ignition, scanField and scan_coefficients see
	 // every newly stored parameter. They run for any action event, though only bupdate is
	 // registered here.
	 Click.setVisible (false);
	repaint();
        state.ignition();
        
        state.scanField();
 	state.scan_coefficients();
     
     
      }	//                      ------ end of actionPerformed  ------
 	//
public void adjustmentValueChanged (AdjustmentEvent event) 
	{				// for Scrollbars
	 // Slider2 maps linearly onto the frequency range; at the top position the frequency is pinned
	 // to frequency_maximum and the bar is reset from it. For example, frequency_minimum 1e9,
	 // frequency_maximum 2e9 and position 2500 give 1e9 + 1e9*2500/10000 = 1.25e9, with no integer
	 // truncation because the product is a double.
	 if (event.getSource() == slider2 )
	   {   
	    if      (slider2.getValue() >= ScrollMax)
                  {
	                  state.frequency = state.frequency_maximum;
                  slider2.setValue((int) ((state.frequency - state.frequency_minimum )*ScrollMax/	// constraint
                 	(state.frequency_maximum - state.frequency_minimum)));
                      }
	    else state.frequency = state.frequency_minimum +
   	(state.frequency_maximum - state.frequency_minimum ) * slider2.getValue()/ScrollMax;	// fraction quantity times  freq. diff.       
		// The frequency text shows the raw double, while the aperture text is rounded. Neither of
		// these two sliders calls ignition; recomputation waits for the Update button, which the
		// Click Update label prompts for.
		text4.setText(""+ state.frequency);			  
		Click.setVisible (true);
	    	repaint(); 	    
	 }   // end slider2   
	    
       else if (event.getSource() == slider1)	// *********   a   *********
          { 
             if  (slider1.getValue() >= ScrollMax)  	
                  {
                   state.a   = state.a_maximum;
                  slider1.setValue((int) (ScrollMax * (state.a - state.a_minimum )/
		(state.a_maximum - state.a_minimum)));
                   }
     	
	    else   state.a  = state.a_minimum + 
                 (state.a_maximum - state.a_minimum)* slider1.getValue()/ScrollMax;  // fraction quantity times a-range	       
		  
		text1.setText
		(""+ MaestroA.rounder (state.a,7));	   // set new text with 7 fraction digits             		
		Click.setVisible (true);  
	                repaint(); 
                }  // end slider1
              
         else if (event.getSource() == slider3 )  //  taper parameter
       {   
  // Taper is the slider position over 1000, so 500 gives 0.5 and 1000 gives 1.0. Unlike aperture
  // and frequency, this slider also calls state.ignition right away.
  state.taper_parameter = (double) (slider3.getValue())/(ScrollMax2 - 1) ; 
            text2.setText (""+ (MaestroA.rounder(state.taper_parameter,7)));

        Click.setVisible (true);    
        repaint();  	    
          	    state.ignition();

      }  // end slider3   

     
      else  if (event.getSource() == sliderT0 )	//	*********	THETA  ****	
	 {            // fractional part of the elevation angle
    
    // Both theta branches test the whole-degree bar sliderT. At its top position the angle is
    // pinned to theta_maximum and the fraction bar is zeroed, so it cannot add past the limit.
    // Otherwise the angle is theta_minimum plus the range times sliderT/180 plus sliderT0/1000;
    // with a range of 0..180, positions 95 and 250 give 95.25.
    if      (sliderT.getValue() >= ScrollMax1) 
       {
         state.theta_angle = state.theta_maximum;
               
           sliderT.setValue((int) (ScrollMax1 *
         (state.theta_angle - state.theta_minimum )/(state.theta_maximum - state.theta_minimum)));
        sliderT0.setValue(0);  
     }
     	
	else state.theta_angle  = state.theta_minimum + 
	(state.theta_maximum - state.theta_minimum) * sliderT.getValue()/ScrollMax1  +       	// fraction times theta diff.
   	(double)sliderT0.getValue()/ScrollMax3;
	
		textT.setText(""+ MaestroA.rounder((state.theta_angle-90.),7));
	
	      // Neither theta slider shows Click Update; each one recomputes through state.ignition as
	      // soon as the text is updated.
	      state.ignition();

	 }  // end sliderT0
	
       else if (event.getSource() == sliderT )	// whole-degree part of the elevation angle
	 {
    
    // This computation is identical to the fractional-bar branch, so moving either bar yields the
    // same combined angle.
    if      (sliderT.getValue() >= ScrollMax1) 
       {
         state.theta_angle = state.theta_maximum;
               
           sliderT.setValue((int) (ScrollMax1 *
         (state.theta_angle - state.theta_minimum )/(state.theta_maximum - state.theta_minimum)));
        sliderT0.setValue(0);  
     }
     	
	else state.theta_angle  = state.theta_minimum + 
	(state.theta_maximum - state.theta_minimum) * sliderT.getValue()/ScrollMax1 +       	// whole number  times theta diff.
   	(double)sliderT0.getValue()/(ScrollMax3);
	
		textT.setText(""+ MaestroA.rounder((state.theta_angle-90.),7));
	
	      state.ignition();
	     }  // end sliderT	  
 
    } // end adjustmentValueChanged

 public void itemStateChanged(ItemEvent evt)
	{
       
               
	}		// end of itemStateChanged    


} // end of Class NewGuideInputPanel
 
//           end of newGuideInputPanel.java
