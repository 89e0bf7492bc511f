/*
 * Sets up a gray polar plot of the state's theta pattern. It chooses the linear ethetaM samples or
 * the ethetaM_dB samples, with a y range to match, from state.Is_dB, and plots them against
 * state.x_polar through the inherited GraphCanvasD calls.
 */
import java.awt.Color;

/** NewGuideGraphCanvasG.java 
corrsponds to class GraphCanvasD.java */

public class NewGuideGraphCanvasG extends GraphCanvasD
 {

//  Local instance variables

   private static final Color bgcolor = Color.gray;
   private NewGuide_State state;

 /** Margin-related statics  **/   

   private static final int LeftMargin	 = 10;
   private static final int RightMargin	 = 10;
   private static final int TopMargin	 = 10;
   private static final int BottomMargin = 10;
 
//------  Constructor

   public NewGuideGraphCanvasG (NewGuide_State state) 
    {
    super();
    this.state	= state;
    setBackground(bgcolor);
 
    // Linear data spans 0 up to its own maximum. dB data tops out at 0, and its floor is the lower
    // of -100 and the data minimum, so a minimum of -40 gives -100 and one of -130 gives -130.
    if (!state.Is_dB)
        {    
        setYRangeMax (MaestroA.getMax(state.ethetaM));
        setYRangeMin (0.);
        } else
	{  
	setYRangeMax (0.);
	setYRangeMin (Math.min (-100.,MaestroA.getMin(state.ethetaM_dB)));	
	}                                                       

    plotZeroLine (false);
    plotRefPoint (false);
				
    setPhiAngle ((int)state.phi_angle);
    setType  (1);
    setLabels ("","","\u03B8  [degrees]"); 
    setPolar (true);  
    setdB (state.Is_dB); 
    if (!state.Is_dB)    
       { 
        plot (state.x_polar, state.ethetaM);  
       } else 
       plot (state.x_polar, state.ethetaM_dB);      
} //--- end of Constructor

  } // end of Class NewGuideGraphCanvasG

//  end of NewGuideGraphCanvasG.java
