/*
 * Builds an AWT control panel titled Radiation Plots and writes user input into a shared
 * NewGuide_State. Its components sit at fixed pixel positions with no layout manager. Moving the
 * slider copies its angle into state.phi_angle, and the Update button parses the distance field
 * into state.point_distance. Both then call repaint, so paint redraws the bevelled background and
 * the φ readout from the slider's current value.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Label;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class ControlPanel3D extends Panel implements ActionListener, 
                                               AdjustmentListener, ItemListener {

  /**
   * Shared with the rest of the program; this panel writes point_distance and phi_angle into it
   * and reads point_distance to fill and restore the distance field.
   */
  private NewGuide_State state;

    private static final Color bgcolor = new Color(236,236,221);
    private static final Color circolor = Color.black;
    private static final Font labfont = new Font("SansSerif",Font.PLAIN,12);
    private static final Font labfont2 = new Font("Serif",Font.PLAIN,12);
    private static final Font normalfont = new Font("SansSerif",Font.PLAIN,14);

   /**
    * ScrollMax is read only when the constructor builds slider1, so changing it later does not
    * change the slider's range.
    */
   public int ScrollMax=360;
   public int offset=20;

    private Label titlelabel;

    private Label lab1,lab2,lab3,lab4,lab5;
    private Label lab6,lab7;
    private Label ulab1,ulab2,ulab3,ulab4,ulab5;
    private Label ulab6;

    public TextField text1,text2,text3,text4,text5;
    public TextField text6,text7,text8;

    public Scrollbar slider1,slider2,slider3,slider5;
    public Checkbox ch1,ch2,ch3,cg1,cg2,cg3,cg4,cg5,cg6,cplot1,cplot2,cplot3;
    public CheckboxGroup cplot;

    public Button b1,b2,b3,b5,bupdate;

    public Panel ps1,ps2;

    public ControlPanel3D(NewGuide_State state) {
        
      // With a null layout every component keeps the exact bounds set below, so a component
      // without a setBounds call stays zero-sized.
      setLayout(null);
      setBackground(bgcolor);

      this.state = state;
      titlelabel = new Label("Radiation Plots", Label.CENTER);
      titlelabel.setFont(new Font("SansSerif",Font.BOLD,16));
      add(titlelabel);
      titlelabel.setBounds(10,2,280,18);
      titlelabel.setForeground(Color.blue);

      // Putting these checkboxes in one group makes them mutually exclusive; ch1 starts selected.
      CheckboxGroup cpol = new CheckboxGroup();
      ch1 = new Checkbox("",true,cpol);
      ch2 = new Checkbox("",false,cpol);
      ch3 = new Checkbox("",false,cpol);

      cg1 = new Checkbox("",false,cpol);
      cg2 = new Checkbox("",false,cpol);
      cg3 = new Checkbox("",false,cpol);
      cg4 = new Checkbox("",false,cpol);
      cg5 = new Checkbox("",false,cpol);


      // Selects among the 2D, polar and data plot views, with 2D plots selected first.
      CheckboxGroup cplot = new CheckboxGroup();
      cplot1 = new Checkbox("2D plots",true,cplot);
      cplot2 = new Checkbox("Polar plots",false,cplot);
      cplot3 = new Checkbox("Data",false,cplot);


      // The maximum passed is ScrollMax + 1 because an AWT scrollbar's highest value is its
      // maximum minus the visible amount: 361 - 1 = 360, so the slider covers 0 to 360 and starts
      // at 45.
      slider1 = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1,0,ScrollMax+1);
      slider1.setValue(45);
      add(slider1);
      slider1.setBounds(84,165,198,15);

      // The slider is added before its two frame panels, and AWT draws earlier-added children on
      // top. The cyan panel, 1 pixel wider on each side, and the black panel, 2 pixels wider,
      // therefore show as a two-tone border around it.
      Panel ps1a = new Panel();//the little border
      ps1a.setBackground(Color.cyan);
      add(ps1a);
      ps1a.setBounds(83,164,200,17);

      Panel ps1b = new Panel();
      ps1b.setBackground(Color.black);
      add(ps1b);
      ps1b.setBounds(82,163,202,19);

      ch1.setBackground(bgcolor);
      ch2.setBackground(bgcolor);
      ch2.setBackground(bgcolor);
      cg1.setBackground(bgcolor);
      cg2.setBackground(bgcolor);
      cg3.setBackground(bgcolor);
      cg4.setBackground(bgcolor);
      cg5.setBackground(bgcolor);

      ch1.setFont(labfont2);
      ch2.setFont(labfont2);
      ch2.setFont(labfont2);
      cg1.setFont(labfont2);
      cg2.setFont(labfont2);
      cg3.setFont(labfont2);
      cg4.setFont(labfont2);
      cg5.setFont(labfont2);


      add(cplot1); add(cplot2);
      add(cplot3);

      ch1.setBounds(20,66,20,20);ch2.setBounds(70,66,20,20);ch3.setBounds(180,66,20,20);
      cg1.setBounds(20,106,20,20);cg2.setBounds(70,106,20,20);cg3.setBounds(120,106,20,20);
      cg4.setBounds(180,106,20,20);cg5.setBounds(230,106,20,20);
      cplot1.setBounds(30,20,75,20);cplot2.setBounds(120,20,90,20);
      cplot3.setBounds(220,20,60,20);


      Panel pcadre = new Panel();//general border
      pcadre.setBackground(bgcolor);
      pcadre.setBounds(8,29,282,22);
      Panel pcadre2 = new Panel();//general border
      pcadre2.setBackground(Color.black);
      pcadre2.setBounds(7,28,284,24);

      lab1 = new Label("Spherical",Label.LEFT);
      lab2 = new Label("Cartesian",Label.LEFT);
      lab1.setFont(labfont);lab2.setFont(labfont);
      lab1.setForeground(Color.black);
      lab2.setForeground(Color.black);
      lab1.setBounds(10,46,150,14);lab2.setBounds(10,86,150,14);

      lab3 = new Label("Distance R = ",Label.LEFT);
      lab3.setFont(labfont);lab3.setForeground(Color.blue);
      // The field starts with the state's current distance, which is also the value
      // actionPerformed writes back on bad input.
      text3 = new TextField(""+state.point_distance,8);
      ulab3 = new Label(" [  ]",Label.LEFT);
      ulab3.setForeground(Color.blue);
      lab3.setBounds(20,140,65,20);text3.setBounds(90,137,90,20);
      ulab3.setBounds(180,140,30,20);
      add(lab1);add(lab2);add(lab3);add(text3);

      bupdate = new Button("Update");
      add(bupdate);
      bupdate.setBounds(220,139,62,16);

      // Same stacking as the slider frame: the button was added first, so it stays above these
      // cyan and black border panels.
      Panel ps3 = new Panel();//the little border
      ps3.setBackground(Color.cyan);
      add(ps3);
      ps3.setBounds(219,138,64,18);

      Panel ps3a = new Panel();
      ps3a.setBackground(Color.black);
      add(ps3a);
      ps3a.setBounds(218,137,66,20);

      // Only the slider, the first two plot checkboxes and the Update button get listeners; text
      // typed into the distance field reaches the state only when Update is pressed.
      slider1.addAdjustmentListener(this);
      cplot1.addItemListener(this);
      cplot2.addItemListener(this);
      bupdate.addActionListener(this);

    }

    public void paint(Graphics g) {
       Graphics2D g2d = (Graphics2D)g;
       g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

       // Fills the whole panel, then draws darker 2-pixel strips along the bottom and right edges
       // and lighter ones along the top and left, which gives a raised look.
       g.setColor(bgcolor);
       g.fillRect(0,0,getSize().width,getSize().height);
       g.setColor(bgcolor.darker());
       g.fillRect(0,getSize().height-2,getSize().width,2);
       g.fillRect(getSize().width-2,0,2,getSize().height);

       g.setColor(bgcolor.brighter());
       g.fillRect(0,0,2,getSize().height-1);
       g.fillRect(0,0,getSize().width-2,2);

       g.setColor(Color.blue);
       g.setFont(new Font("Serif",Font.PLAIN,14));
       g.drawString("\u03C6",15,177);
       g.setFont(new Font("Serif",Font.PLAIN,13));
       // The slider holds whole degrees, so ".0" is appended to show the value as a decimal;
       // adjustmentValueChanged repaints so this readout follows the slider.
       g.drawString("= "+slider1.getValue()+".0\u00b0" ,28,177);

       g.setColor(Color.blue);
       g.drawRect(7,132,283,58);
       g.setColor(Color.red);
       g.drawLine(7,43,getSize().width-7,43);
       g.setColor(Color.blue);
       g.setFont(new Font("Serif",Font.PLAIN,14));
       // Draws λ just right of the distance field, whose bounds end at x = 180.
       g.drawString("\u03BB",185,153);

       g.setFont(new Font("Serif",Font.PLAIN,14));
   }

   /**
    * The bounding box starts at x - rayon with width 2·rayon, so x = 50 and rayon = 10 give a
    * circle centred on x spanning 40 to 60; fillCircle uses the same box.
    */
   public void drawCircle(int x,int y,int rayon,Color c,Graphics g){
     g.setColor(c);
     g.drawOval(x-rayon,y-rayon,2*rayon,2*rayon);
   }
   
   public void fillCircle(int x,int y,int rayon,Color c,Graphics g){
     g.setColor(c);
     g.fillOval(x-rayon,y-rayon,2*rayon,2*rayon);
   }

  public void actionPerformed(ActionEvent e) {
    try {
      // Double.valueOf throws NumberFormatException on text that is not a number; the catch then
      // puts the unchanged state value back into the field, so the state never holds an unparsed
      // entry.
      state.point_distance = Double.valueOf(text3.getText()).doubleValue();
    }
    catch (NumberFormatException ex) {text3.setText(""+state.point_distance);}
    repaint();
  }

  public void adjustmentValueChanged(AdjustmentEvent e) {
    // Stores the integer slider position, 0 to ScrollMax, as the φ angle in degrees before
    // repainting the readout.
    state.phi_angle = slider1.getValue();
    repaint();
  }

  public void itemStateChanged(ItemEvent e) {
    if(e.getSource()==ch1){

    }
    if(e.getSource()==ch2){
 
    }
  }

}
