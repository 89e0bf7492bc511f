/*
 * Plots state.DVector against state.leng with y from 0 to state.DVMax, marking state.a as the
 * reference point.
 */
import java.awt.Color;

public class NewGuideGraphCanvasDir extends GraphCanvas {
   private NewGuide_State state;

    public NewGuideGraphCanvasDir(NewGuide_State s) {
        state = s;
        setBackground(Color.gray);
        setYRangeMax(state.DVMax);
        setYRangeMin(0.0);
        plotZeroLine(false);
        plotRefPoint(true);
        setLabels("Antenna illumination", "", "", "");
        setRefPoint(state.a);
        plot(state.leng, state.DVector, state.IsDirectivity);
        
    }
    
}
