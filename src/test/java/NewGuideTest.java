/*
 * Drives the whole window as a user would. Before each test NewGuide.main opens a fresh frame, and
 * helpers set fields, sliders and checkboxes and dispatch the events those controls would fire,
 * all through invokeAndWait on the event thread. Tests then check the shared state, which canvases
 * are showing, and the pixels of the two sketches against new sketches given the expected values.
 * The frame is disposed after each test.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.image.BufferedImage;
import java.util.function.Consumer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class NewGuideTest
{
  private Frame frame;
  private NewGuide guide;

  @BeforeEach
  void start () throws Exception
  {
    // Running main through invokeAndWait means the window is complete before the test looks it up.
    EventQueue.invokeAndWait (() -> NewGuide.main (new String[0]));
    Frame[] frames = Frame.getFrames ();
    // The frame just made is taken as the last one Frame.getFrames lists.
    frame = frames[frames.length - 1];
    guide = (NewGuide) frame.getComponent (0);
  }

  @AfterEach
  void close () throws Exception
  {
    EventQueue.invokeAndWait (frame::dispose);
  }

  /** Runs a user's action on the event thread, as the controls' own events run. */
  private static void user (Runnable action) throws Exception
  {
    // invokeAndWait returns only after NewGuide's handlers have run, so the next assertion sees
    // their effect.
    EventQueue.invokeAndWait (action);
  }

  private static void click (Button button) throws Exception
  {
    // dispatchEvent hands the event to the button's listeners in registration order, the panel's
    // before NewGuide's.
    user (() -> button.dispatchEvent (new ActionEvent (button, ActionEvent.ACTION_PERFORMED, "")));
  }

  private static void type (TextField field, String text, Button update) throws Exception
  {
    user (() -> field.setText (text));
    click (update);
  }

  private static void slide (Scrollbar slider, int value) throws Exception
  {
    user (() -> {
      // setValue alone fires no AdjustmentEvent, so one carrying the new value is dispatched, as a
      // drag would produce.
      slider.setValue (value);
      slider.dispatchEvent (new AdjustmentEvent (slider, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
                                                 AdjustmentEvent.TRACK, value));
    });
  }

  private static void check (Checkbox box, boolean on) throws Exception
  {
    user (() -> {
      // Likewise setState fires no ItemEvent, so the change is dispatched by hand.
      box.setState (on);
      box.dispatchEvent (new ItemEvent (box, ItemEvent.ITEM_STATE_CHANGED, box,
                                        on ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
    });
  }

  /**
   * Draws on the event thread onto an image the size of the component, with clear as the
   * background colour, and returns the pixels row by row so two drawings compare element by
   * element.
   */
  private static int[] drawing (Component canvas, Color clear, Consumer<Graphics> draw) throws Exception
  {
    int w = canvas.getWidth (), h = canvas.getHeight ();
    BufferedImage image = new BufferedImage (w, h, BufferedImage.TYPE_INT_RGB);
    user (() -> {
      Graphics2D g = image.createGraphics ();
      g.setBackground (clear);   // clearRect's colour
      draw.accept (g);
    });
    return image.getRGB (0, 0, w, h, null, 0, w);
  }

  /** The aperture sketch must draw as one given d and f does. */
  private void assertApertureSketch (double d, double f) throws Exception
  {
    NewGuideCanvas expected = new NewGuideCanvas ();
    expected.setSize (guide.canvas.getSize ());
    expected.setAntennaLength (d);
    expected.setFrequency (f);
    // drawCanvas changes the canvas's background, so once the shown canvas has painted its
    // background no longer matches a new one's; both are cleared in one colour.
    assertArrayEquals (drawing (expected, Color.white, expected::drawCanvas),
                       drawing (guide.canvas, Color.white, guide.canvas::drawCanvas), "aperture sketch");
  }

  /** The observation-point sketch must paint as one given R, θ, φ and f draws. */
  private void assertPointSketch (double r, double theta, double phi, double f) throws Exception
  {
    NewGuideCanvas2 expected = new NewGuideCanvas2 ();
    expected.setSize (guide.canvas2.getSize ());
    expected.setDistance (r);
    expected.setTheta (theta);
    expected.setPhi (phi);
    expected.setFrequency (f);
    // Each sketch is cleared in its own background colour; the shown one is drawn through paint,
    // so a match also checks that paint draws what drawCanvas does.
    assertArrayEquals (drawing (expected, expected.getBackground (), expected::drawCanvas),
                       drawing (guide.canvas2, guide.canvas2.getBackground (), guide.canvas2::paint),
                       "observation-point sketch");
  }

  @Test
  void startShowsEveryPartForTheDefaults () throws Exception
  {
    for (Component part : new Component[] {guide.inputpanel, guide.controlpanel, guide.panel3D,
                                           guide.canvas, guide.canvas2, guide.graphF,
                                           guide.graphDir, guide.outputA})
    {
      assertTrue (part.isShowing (), part.getClass ().getName ());
    }
    assertEquals (37.26, guide.outputA.state.Directivity, 0.01);
    assertEquals (31.51, guide.outputA.state.BeamWidth, 0.01);
    assertApertureSketch (2.0, 1.0e9);
    assertPointSketch (10.0, 45.0, 45.0, 1.0e9);
  }

  @Test
  void updateRecomputesThePatternFromTheTypedValues () throws Exception
  {
    NewGuideInputPanel input = guide.inputpanel;
    user (() -> {
      input.text1.setText ("10");
      input.text2.setText ("0");
      input.text4.setText ("2.0E9");
    });
    click (input.bupdate);
    assertEquals (1073, guide.outputA.state.Directivity, 1);
    assertEquals (5.89, guide.outputA.state.BeamWidth, 0.01);
    assertEquals (1001, guide.outputB.state.Nsections);
    // The update rebuilds graphF, so its data must be the state's new dB pattern, element for
    // element.
    assertArrayEquals (guide.state.ethetaM_dB, guide.graphF.y);
    assertApertureSketch (10.0, 2.0e9);

    // A d of 20 is out of range with these values; the field is rewritten to 12.0 and the state
    // holds the same 12.
    type (input.text1, "20", input.bupdate);
    assertEquals ("12.0", input.text1.getText ());
    assertEquals (12.0, guide.state.a);

    // A typed θ of 30 becomes a theta_angle of 120, that is 90 more, and both the θ slider and the
    // rebuilt graph's reference mark follow it.
    type (input.textT, "30", input.bupdate);
    assertEquals (120.0, guide.state.theta_angle);
    assertEquals (120, input.sliderT.getValue ());
    assertEquals (120.0, guide.graphF.xRef);
  }

  @Test
  void slidersForDAlphaAndFFillTheirFieldsAndMoveTheSketch () throws Exception
  {
    NewGuideInputPanel input = guide.inputpanel;
    slide (input.slider1, 5000);
    slide (input.slider2, 4000);
    slide (input.slider3, 250);
    // The three fields show the sliders' values, and the aperture sketch follows the same d and f.
    assertEquals ("7.0", input.text1.getText ());
    assertEquals ("2.0E9", input.text4.getText ());
    assertEquals ("0.25", input.text2.getText ());
    assertApertureSketch (7.0, 2.0e9);
  }

  @Test
  void thetaSlidersMoveTheSummaryTheMarkAndTheSketch () throws Exception
  {
    NewGuideInputPanel input = guide.inputpanel;
    slide (input.sliderT, 67);
    slide (input.sliderT0, 10);
    // Together the two θ sliders set the field to -22.99 and graphF's mark to the stored
    // theta_angle.
    assertEquals ("-22.99", input.textT.getText ());
    assertEquals (guide.state.theta_angle, guide.graphF.xRef);
    // A new state given only this θ must yield the same ethetaS, so the sliders reach that value
    // only through theta_angle.
    NewGuide_State expected = new NewGuide_State ();
    expected.theta_angle = guide.state.theta_angle;
    expected.ignition ();
    assertEquals (expected.ethetaS, guide.outputA.state.ethetaS);
    assertPointSketch (10.0, -22.99, 45.0, 1.0e9);
  }

  @Test
  void patternBoxesChooseTheCurve () throws Exception
  {
    slide (guide.inputpanel.sliderT, 100);   // its ignition drops the state's pattern
    check (guide.controlpanel.cdB, false);
    check (guide.controlpanel.c2, true);
    assertFalse (guide.state.Is_dB);
    // With c2 on and dB off, both graphs are rebuilt as type 2 from ethetaM2, which is 1 at index
    // 90.
    assertEquals (2, guide.graphF.type);
    assertEquals (1.0, guide.graphF.y[90], 1e-9, "broadside");
    assertArrayEquals (guide.state.ethetaM2, guide.graphF.y);
    assertArrayEquals (guide.state.ethetaM2, guide.graphG.y);

    // c1 returns graphF to type 1 with ethetaM, and turning dB back on gives ethetaM_dB.
    check (guide.controlpanel.c1, true);
    assertEquals (1, guide.graphF.type);
    assertArrayEquals (guide.state.ethetaM, guide.graphF.y);

    check (guide.controlpanel.cdB, true);
    assertTrue (guide.state.Is_dB);
    assertArrayEquals (guide.state.ethetaM_dB, guide.graphF.y);
  }

  @Test
  void plotViewsShowTheirCanvas () throws Exception
  {
    // Each cplot box shows its own canvas in the shared rectangle and hides the one shown before
    // it.
    check (guide.panel3D.cplot2, true);
    assertTrue (guide.graphG.isShowing ());
    assertFalse (guide.graphF.isShowing ());
    check (guide.panel3D.cplot3, true);
    assertTrue (guide.outputB.isShowing ());
    assertFalse (guide.graphG.isShowing ());
    check (guide.panel3D.cplot1, true);
    assertTrue (guide.graphF.isShowing ());
    assertFalse (guide.outputB.isShowing ());
  }

  @Test
  void phiSliderAndDistanceMoveTheObservationPoint () throws Exception
  {
    slide (guide.panel3D.slider1, 200);
    assertEquals (200.0, guide.state.phi_angle);
    type (guide.panel3D.text3, "25", guide.panel3D.bupdate);
    assertEquals (25.0, guide.state.point_distance);
    assertPointSketch (25.0, 45.0, 200.0, 1.0e9);
    user (() -> guide.canvas2.setSize (460, 400));   // larger after that paint
    // The sketch is checked again after the resize, so paint must draw at the canvas's current
    // size, not the size of its first paint.
    assertPointSketch (25.0, 45.0, 200.0, 1.0e9);
  }

  @Test
  void instructionsCoverThePlotsUntilClosed () throws Exception
  {
    // While the help screen shows, refresh keeps the graphs hidden whatever the cplot boxes say.
    click (guide.controlpanel.about);
    assertTrue (guide.instructions.isShowing ());
    assertFalse (guide.graphF.isShowing ());
    check (guide.panel3D.cplot2, true);
    assertFalse (guide.graphG.isShowing (), "a view chosen under the help screen waits");

    click (guide.instructions.bupdate);
    assertFalse (guide.instructions.isShowing ());
    // Closing the help screen brings back the view chosen meanwhile, along with graphDir, which
    // refresh shows whenever the help screen is hidden.
    assertTrue (guide.graphG.isShowing ());
    assertTrue (guide.graphDir.isShowing ());
  }

  @Test
  void inputPanelClampsOutOfRangeEntriesAndRewritesThem () throws Exception
  {
    NewGuideInputPanel input = guide.inputpanel;
    user (() -> {
      // d 1, α 3 and f 9e9 are all out of range, so the fields are rewritten as 2.0, 1.0 and 5.0E9
      // and the state takes those limits.
      input.text1.setText ("1");
      input.text2.setText ("3");
      input.text4.setText ("9e9");
    });
    click (input.bupdate);
    assertEquals ("2.0", input.text1.getText ());
    assertEquals ("1.0", input.text2.getText ());
    assertEquals ("5.0E9", input.text4.getText ());
    assertEquals (1.0, guide.state.taper_parameter);
    assertEquals (5.0e9, guide.state.frequency);

    // -1 clamps α to 0.0, and text that is not a number leaves taper_parameter at 0.0.
    type (input.text2, "-1", input.bupdate);
    assertEquals ("0.0", input.text2.getText ());
    type (input.text2, "much", input.bupdate);
    assertEquals (0.0, guide.state.taper_parameter);
  }

  @Test
  void distanceThatIsNotANumberKeepsTheLastOne () throws Exception
  {
    // A distance that is not a number is ignored: the state keeps 10 and the field is rewritten to
    // 10.0.
    type (guide.panel3D.text3, "far", guide.panel3D.bupdate);
    assertEquals (10.0, guide.state.point_distance);
    assertEquals ("10.0", guide.panel3D.text3.getText ());
  }

  @Test
  void thetaSliderAtTheTopGivesTheMaximumWithNoFraction () throws Exception
  {
    // Once sliderT reaches 180, sliderT0 is reset to 0, so theta_angle is exactly 180 and the
    // field reads 90.0.
    slide (guide.inputpanel.sliderT0, 700);
    slide (guide.inputpanel.sliderT, 180);
    assertEquals (180.0, guide.state.theta_angle);
    assertEquals (0, guide.inputpanel.sliderT0.getValue ());
    assertEquals ("90.0", guide.inputpanel.textT.getText ());
  }
}
