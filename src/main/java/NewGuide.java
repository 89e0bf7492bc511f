/*
 * Assembles the antenna window around one NewGuide_State, which is shared by the input panel,
 * ControlPanel3D and both output canvases, and acts as listener for those panels' buttons, sliders
 * and checkboxes. Every event ends in refresh. The input panel's update button and every checkbox
 * change first call plotGraphs, which replaces the three graph canvases with new ones built from
 * the state. controlpanel must exist before the first plotGraphs call, because that call reads its
 * c2 box.
 */
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * The start: builds the shared state and every panel and canvas, lays them out with a null
 * layout, and refreshes the canvases when a control changes the state. The panels' own handlers
 * run first, since they registered first.
 */
public class NewGuide extends Panel implements ActionListener, AdjustmentListener, ItemListener
{
  NewGuide_State state;
  NewGuideInputPanel inputpanel;
  NewGuideControlPanel controlpanel;
  ControlPanel3D panel3D;
  NewGuideCanvas canvas;
  NewGuideCanvas2 canvas2;
  /**
   * The three graph fields stay null until the first plotGraphs call; after that each rebuild
   * replaces them rather than updating them.
   */
  NewGuideGraphCanvasF graphF;
  NewGuideGraphCanvasG graphG;
  NewGuideGraphCanvasDir graphDir;
  NewOutputCanvasA outputA;
  NewOutputCanvasB outputB;
  Instructions instructions;

  public NewGuide ()
  {
    // With no layout manager each child keeps the bounds set below, and 1210 by 600 is exactly the
    // area they tile; for example, the top row is 300 + 250 + 360 + 300 = 1210 across.
    setLayout (null);
    setSize (1210, 600);
    state = new NewGuide_State ();

    inputpanel = new NewGuideInputPanel (state);
    controlpanel = new NewGuideControlPanel ();
    panel3D = new ControlPanel3D (state);
    canvas = new NewGuideCanvas ();
    canvas2 = new NewGuideCanvas2 ();
    outputA = new NewOutputCanvasA (state);
    outputB = new NewOutputCanvasB (state);
    instructions = new Instructions ();

    add (inputpanel);
    inputpanel.setBounds (0, 0, 300, 295);
    add (controlpanel);
    controlpanel.setBounds (0, 295, 300, 40);
    add (panel3D);
    panel3D.setBounds (0, 335, 300, 265);
    add (canvas);
    canvas.setBounds (300, 0, 250, 300);
    add (canvas2);
    canvas2.setBounds (550, 0, 360, 300);
    add (outputA);
    outputA.setBounds (910, 0, 300, 300);
    add (outputB);
    // outputB shares this lower-middle rectangle with graphF and graphG, and refresh picks which
    // of them shows from the cplot boxes.
    outputB.setBounds (300, 300, 400, 300);
    add (instructions);
    // The help screen spans the whole lower row, graphDir included, so it starts hidden.
    instructions.setBounds (300, 300, 910, 300);
    instructions.setVisible (false);

    inputpanel.bupdate.addActionListener (this);
    inputpanel.slider1.addAdjustmentListener (this);
    inputpanel.slider2.addAdjustmentListener (this);
    inputpanel.slider3.addAdjustmentListener (this);
    inputpanel.sliderT.addAdjustmentListener (this);
    inputpanel.sliderT0.addAdjustmentListener (this);
    controlpanel.c1.addItemListener (this);
    controlpanel.c2.addItemListener (this);
    controlpanel.cdB.addItemListener (this);
    controlpanel.about.addActionListener (this);
    panel3D.cplot1.addItemListener (this);
    panel3D.cplot2.addItemListener (this);
    panel3D.cplot3.addItemListener (this);
    panel3D.slider1.addAdjustmentListener (this);
    panel3D.bupdate.addActionListener (this);
    instructions.bupdate.addActionListener (this);

    // plotGraphs must come first, because refresh calls setVisible on the graph fields and they
    // are null until plotGraphs runs.
    plotGraphs ();
    refresh ();
  }

  /**
   * Builds the graph canvases anew from the state; they read it only in their constructors.
   * scanField runs first, since ignition, which the sliders call, drops the pattern.
   */
  private void plotGraphs ()
  {
    state.scanField ();
    // This is null only on the constructor's call; later calls remove the old canvases so that
    // rebuilds do not pile up components.
    if (graphF != null)
    {
      remove (graphF);
      remove (graphG);
      remove (graphDir);
    }
    graphF = new NewGuideGraphCanvasF (state);
    graphG = new NewGuideGraphCanvasG (state);
    graphDir = new NewGuideGraphCanvasDir (state);
    // With c2 on, both graphs switch to type 2, and when dB is off they are plotted from ethetaM2;
    // otherwise they keep what their constructors set.
    if (controlpanel.c2.getState ())
    {
      graphF.setType (2);
      graphG.setType (2);
      if (!state.Is_dB)
      {
        graphF.plot (state.x_polar, state.ethetaM2);
        graphG.plot (state.x_polar, state.ethetaM2);
      }
    }
    add (graphF);
    graphF.setBounds (300, 300, 400, 300);
    add (graphG);
    graphG.setBounds (300, 300, 400, 300);
    add (graphDir);
    graphDir.setBounds (700, 300, 510, 300);
  }

  /**
   * Gives the sketches the state's values, shows the chosen view and repaints what shows the
   * state.
   */
  private void refresh ()
  {
    canvas.setAntennaLength (state.a);
    canvas.setFrequency (state.frequency);
    canvas2.setDistance (state.point_distance);
    // The sketch's θ is the state's theta_angle less 90, passed through MaestroA.rounder; for
    // example, a theta_angle of 120 gives 30.
    canvas2.setTheta (MaestroA.rounder (state.theta_angle - 90.0, 6));
    canvas2.setPhi (state.phi_angle);
    canvas2.setFrequency (state.frequency);
    canvas2.setEpsilon (state.epsilon_r);
    // The cplot boxes are read on every refresh, so a view chosen while the help screen hides the
    // plots appears as soon as it closes.
    boolean plots = !instructions.isVisible ();
    graphF.setVisible (plots && panel3D.cplot1.getState ());
    graphDir.setVisible (plots);
    graphG.setVisible (plots && panel3D.cplot2.getState ());
    outputB.setVisible (plots && panel3D.cplot3.getState ());
    canvas.repaint ();
    canvas2.repaint ();
    outputA.repaint ();
    outputB.repaint ();
  }

  public void actionPerformed (ActionEvent event)
  {
    // The about button shows the help screen and the help screen's own button hides it; neither
    // needs a replot.
    if (event.getSource () == controlpanel.about || event.getSource () == instructions.bupdate)
    {
      instructions.setVisible (event.getSource () == controlpanel.about);
    }
    else if (event.getSource () == inputpanel.bupdate)
    {
      // Only typed input rebuilds the graphs here; ControlPanel3D's update button falls through to
      // refresh alone.
      plotGraphs ();
    }
    refresh ();
  }

  public void adjustmentValueChanged (AdjustmentEvent event)
  {
    // Sliders never rebuild the graphs: graphF only moves its mark to the theta_angle the input
    // panel has already stored.
    graphF.setRefPoint (state.theta_angle);
    graphF.repaint ();
    refresh ();
  }

  public void itemStateChanged (ItemEvent event)
  {
    // Every checkbox, the cplot view boxes included, copies the dB box into the state before the
    // rebuild, so plotGraphs sees the current Is_dB.
    state.Is_dB = controlpanel.cdB.getState ();
    plotGraphs ();
    refresh ();
  }

  public static void main (String[] args)
  {
    Frame frame = new Frame ("Circular Aperture Antenna");
    frame.add (new NewGuide ());
    frame.addWindowListener (new WindowAdapter ()
    {
      public void windowClosing (WindowEvent event)
      {
        System.exit (0);
      }
    });
    frame.pack ();
    frame.setVisible (true);
  }
}
