/*
 * Plots state.ethetaM, or its dB form, against state.x_polar on Cartesian axes, with the x label θ
 * in degrees.
 */
import java.awt.Color;

public class NewGuideGraphCanvasF extends GraphCanvasC {
    private static final Color bgcolor = Color.gray;
    private NewGuide_State state;
    private static final int LeftMargin = 10;
    private static final int RightMargin = 10;
    private static final int TopMargin = 10;
    private static final int BottomMargin = 10;
    
    public NewGuideGraphCanvasF(NewGuide_State s) {
        state = s;
        setBackground(bgcolor);
        // The linear scale runs from 0 up to the data maximum. The dB scale tops out at 0 and
        // reaches down to -100 or the data minimum, whichever is lower, so data bottoming at -40
        // still shows down to -100.
        if(!state.Is_dB) {
            setYRangeMax(MaestroA.getMax(state.ethetaM));
            setYRangeMin(0.0);
        }
        else {
            setYRangeMax(0.0);
            setYRangeMin(Math.min(-100.0, MaestroA.getMin(state.ethetaM_dB)));
        }
        plotZeroLine(false);
        plotRefPoint(false);
        setPhiAngle(0.0);
        setType(1);
        setLabels("", "", "\u03b8  [degrees]");
        setRefPoint(state.theta_angle);
        setPolar(false);
        setdB(state.Is_dB);
        if(!state.Is_dB) plot(state.x_polar, state.ethetaM);
        else plot(state.x_polar, state.ethetaM_dB);
        
    }
    
}
