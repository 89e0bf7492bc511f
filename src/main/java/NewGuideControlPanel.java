/*
 * Builds a fixed-layout control strip. Two grouped checkboxes choose between the normalized field
 * |E(θ)|/|E(0)| and F(θ), a dB checkbox sits below them, and an Instructions button has a black
 * frame. Callers reach the public fields to attach listeners and read their state. paint draws a
 * raised two-pixel border.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;

public class NewGuideControlPanel extends Panel {
    private static final Color bgcolor = new Color(236,236,221);
    Label lab1, lab2;
    Choice ch1, ch2;
    public Button about;
    public Checkbox c1, c2, cdB;
    CheckboxGroup cgrid1;
   
    public NewGuideControlPanel() {
        super();
        // With a null layout, every added component needs setBounds, or it stays zero-sized.
        setLayout(null);
        setBackground(bgcolor);
        about = new Button("Instructions");
        lab1 = new Label("Set: ", Label.RIGHT);
        lab1.setFont(new Font("SansSerif", Font.BOLD, 12));
        lab2 = new Label("Select: ", Label.RIGHT);
        lab2.setFont(new Font("SansSerif", Font.BOLD, 12));
        ch1 = new Choice();
        ch1.addItem("E(\u03b8)/E(0)");
        ch1.addItem("F(\u03b8)");
        
        // The group makes c1 and c2 mutually exclusive, with c1 selected at start.
        cgrid1 = new CheckboxGroup();
        c1 = new Checkbox("|E(\u03b8)|/|E(0)|", cgrid1, true);
        c2 = new Checkbox("F(\u03b8)", cgrid1, false);
        add(c1);
        add(c2);
        cdB = new Checkbox("dB", true);
        add(cdB);
        
        c1.setBounds(2, 1, 105, 18);
        c2.setBounds(107, 1, 60, 18);
        cdB.setBounds(107, 19, 50, 15);
        
        
        add(about);
        ch2 = new Choice();
        ch2.addItem(" Set Antenna Parameters");
        ch2.addItem(" Scan Fields and Power");
        ch2.addItem(" Instructions");
        
        about.setBounds(200, 8, 90, 20);
        about.setBackground(Color.white);
        // The panel is added after the button and is one pixel larger on every side, so it shows
        // as a black frame beneath it.
        Panel pan1 = new Panel();
        pan1.setBackground(Color.black);
        add(pan1);
        pan1.setBounds(199, 7, 92, 22);
        
    }
    
    /**
     * Darker strips on the bottom and right and brighter ones on the top and left give the panel a
     * raised bevel.
     */
    public void paint(Graphics g) {
        g.setColor(bgcolor.darker());
        g.fillRect(0, getSize().height-2, getSize().width, 2);
        g.fillRect(getSize().width-2, 0, 2, getSize().height);
        g.setColor(bgcolor.brighter());
        g.fillRect(0, 0, 2, getSize().height-1);
        g.fillRect(0, 0, getSize().width-2, 2);
    }
    
}
