/*
 * Draws a fixed 3D sketch of a spherical coordinate system and prints the numbers that go with it.
 * The sketch has a sphere outline, an equatorial ellipse, a ring at colatitude theta and a green
 * marker placed by theta and phi. The printed text gives the distance R in wavelengths and in
 * metres, the two angles, and the area 4πR² of a sphere of that radius. The setters only store
 * values, so a caller must call repaint to show a change. paint renders into an off-screen image
 * that is rebuilt when the canvas size changes. Mouse clicks and entering or leaving the canvas
 * flip flags and repaint.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class NewGuideCanvas2 extends Canvas implements MouseListener {
    private static final Color ccolor1 = new Color(50,204,153);
    private static final Color bgcolor = Color.white;
    private static final Color bgcolor2 = new Color(255,255,250);
    private static final Color medium1Color = Color.yellow;
    private static final Color medium2Color = Color.cyan;
    private static final int LeftMargin = 20;
    private static final int RightMargin = 10;
    private static final int TopMargin = 10;
    private static final int BottomMargin = 10;
    private static final Font labfont = new Font("SansSerif", Font.PLAIN, 10);
    private static final Font symbolfont = new Font("Serif", Font.PLAIN, 16);
    private static final Font labfont2 = new Font("Serif", Font.BOLD, 16);
    private static final Font labfont4 = new Font("Serif", Font.PLAIN, 12);
    private static final Font labfont3 = new Font("SansSerif", Font.PLAIN, 12);
    private int yBottom;
    private int[] x;
    private int[] y;
    /**
     * Frequency is in Hz and the angles are in degrees. point_distance is in wavelengths, and
     * distance is point_distance times wavelength, in metres.
     */
    private double frequency, epsilon_r, epsilon_r0, mu_r, phase_velocity, phase_velocity0, wavelength, distance, point_distance, theta_angle, phi_angle;
    /**
     * With these two constants, light_velocity = 1/sqrt(mu0*epsilon0) works out to about 3.0e8
     * m/s.
     */
    public static final double epsilon0 = 8.841941286e-12;
    private static final double mu0 = 1.25663706144e-6;
    private static final double light_velocity = Math.sqrt(1./mu0/epsilon0);
    /**
     * Off-screen image and its Graphics, both created lazily in paint and reused between paints.
     */
    private Image im;
    private Graphics buf;
    private String stmp;
    private double temp;
    private boolean IsFocusOn = false;
    private boolean IsTopoOn = false;
    public boolean Is3D;
    
    public NewGuideCanvas2() {
        super();
        setBackground(bgcolor2);
        
        // Only index 0 is written below; x[0], y[0] is the drawing centre, recomputed on each
        // draw3D.
        x = new int[5];
        y = new int[5];
        addMouseListener(this);
        
        epsilon_r = 1.0;
        epsilon_r0 = 1.0;
        mu_r = 1.0;
        frequency = 1.0e+9;
        phi_angle = 45.0;
        theta_angle = 45.0;
        point_distance = 10.0;//point distance
        Is3D = true;
        
        // With the defaults, wavelength = 3.0e8 / 1e9 / 1 = 0.3 m, and distance = 10 * 0.3 = 3 m.
        wavelength = light_velocity/frequency/Math.sqrt(epsilon_r);
        distance = point_distance*wavelength;
    }
    
    /**
     * Clears the whole canvas first, so every call repaints from scratch.
     */
    public void drawCanvas(Graphics g) {
        g.clearRect(0, 0, getSize().width, getSize().height);
        draw3D(g);
    }
    
    /**
     * Draws a gray line with a black copy shifted one pixel down (type 1) or right (type 2), and
     * leaves the colour set to white.
     */
    private void drawWire(int x, int y, int dx, int dy, int type, Graphics g) {
        ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.gray);
        g.drawLine(x, y, dx, dy);
        if (type == 1) {
            g.setColor(Color.black);
            g.drawLine(x, y+1, dx, dy+1);
        }
        else if (type == 2) {
            g.setColor(Color.black);
            g.drawLine(x+1, y, dx+1, dy);
        }
        g.setColor(Color.white);
    }
    
    /**
     * (x, y) is the centre. White top and left edges with black bottom and right edges give a
     * raised look.
     */
    private void draw3DRect(int x, int y, int w, int h, Color c, Graphics g) {
        g.setColor(c);
        g.fillRect(x-w/2, y-h/2, w, h);
        g.setColor(Color.white);
        g.drawLine(x-w/2, y-h/2, x+w/2, y-h/2);
        g.drawLine(x-w/2, y-h/2, x-w/2, y+h/2);
        g.setColor(Color.black);
        g.drawLine(x-w/2, y+h/2, x+w/2, y+h/2);
        g.drawLine(x+w/2, y-h/2, x+w/2, y+h/2);
    }
    
    /**
     * Filled rectangle centred on (x, y), with no edges.
     */
    private void drawRect(int x, int y, int w, int h, Color c, Graphics g) {
        g.setColor(c);
        g.fillRect(x-w/2, y-h/2, w, h);
    }
    
    /**
     * r is the radius, so the bounding box is 2r square around (x, y).
     */
    private void drawCircle(int x, int y, int r, Color c, Graphics g) {
        ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(c);
        g.drawOval(x-r, y-r, 2*r, 2*r);
    }
    
    private void fillCircle(int x, int y, int r, Color c, Graphics g) {
        ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(c);
        g.fillOval(x-r, y-r, 2*r, 2*r);
    }
    
    /**
     * rx and ry are the horizontal and vertical semi-axes around the centre (x, y).
     */
    private void drawEllipse(int x, int y, int rx, int ry, Color c, Graphics g) {
        ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(c);
        g.drawOval(x-rx, y-ry, 2*rx, 2*ry);
    }
    
    
    /**
     * Recomputes wavelength and distance from the current frequency and epsilon_r, so setter
     * changes show up at the next paint.
     */
    private void draw3D(Graphics g) {
        ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        wavelength = light_velocity/frequency/Math.sqrt(epsilon_r);//wavelength
        distance = point_distance*wavelength;
        
        g.setColor(Color.black);
        // The centre sits 40 px left of the canvas middle, which leaves room on the right for the
        // text.
        x[0] = getSize().width/2-40;
        y[0] = getSize().height/2;
        g.clearRect(0, 0, getSize().width-1, getSize().height-1);
        
        g.setColor(new Color(150,0,0));
        g.setFont(symbolfont);
        String stringlambda = "\u03bb";
        String stringdegree = "\u00ba";
        
        //Symbols
        g.setFont(labfont4);
        
        //Distance
        int disx = x[0]+(x[0])*3/4;
        int disy = 30;
        g.setFont(new Font("Serif", Font.PLAIN, 14));
        g.drawString("R", disx-12, 15);
        g.setFont(new Font("SansSerif", Font.PLAIN, 12));
        g.drawString("= "+point_distance+" "+stringlambda, disx, 15);
        // Picks the unit by magnitude and rounds to 4 places; the default 3 m prints "= 3.0 [ m
        // ]". Values below 1e-9 also print in nm. A negative distance matches no branch, so no
        // metre line is drawn.
        if (distance==0.0) g.drawString("= 0.0 [ m ]", disx, disy);
        else if((distance<1e-9)&&(distance>0.0)) g.drawString("= "+MaestroA.rounder(distance*1e+9, 4)+" [ nm ]", disx, disy);
        else if((distance<1e-6)&&(distance>=1e-9)) g.drawString("= "+MaestroA.rounder(distance*1e+9, 4)+" [ nm ]", disx, disy);
        else if((distance<1e-3)&&(distance>=1e-6)) g.drawString("= "+MaestroA.rounder(distance*1e+6, 4)+" [ \u00b5m ]", disx, disy);
        else if((distance<1)&&(distance>=1e-3)) g.drawString("= "+MaestroA.rounder(distance*1000, 4)+" [ mm ]", disx, disy);
        else if(((distance<1e3)&&(distance>=1))||(distance==0)) g.drawString("= "+MaestroA.rounder(distance, 4)+" [ m ]", disx, disy);
        else if((distance>=1e3)&&(distance<1e6)) g.drawString("= "+MaestroA.rounder(distance/1e3, 4)+" [ km ]", disx, disy);
        else if((distance>=1e6)&&(distance<1e9)) g.drawString("= "+MaestroA.rounder(distance/1e6, 4)+" [ Mm ]", disx, disy);
        else if(distance>=1e9) g.drawString("= "+MaestroA.rounder(distance/1e9, 4)+" [ Gm ]", disx, disy);
        //-----------
        
        
        
        //Angles
        int disx2 = x[0]+(x[0])*3/4+20;
        int disy2 = 53;
        int disy3 = 68;
        g.setColor(Color.blue);
        // The angles print as stored, in degrees, 20 px right of the distance column.
        g.drawString("= "+theta_angle+" "+stringdegree, disx2, disy2);
        g.drawString("= "+phi_angle+" "+stringdegree, disx2, disy3);
        g.setFont(new Font("Serif", Font.PLAIN, 15));
        g.drawString("\u03b8", disx2-12, disy2);
        g.drawString("\u03c6", disx2-12, disy3);
        g.setFont(new Font("SansSerif", Font.PLAIN, 12));
        //-----------
        
        
        //Surface Area of Spherical Front
        int disx3 = 181;
        int disy4 = 179+13;
        g.setColor(Color.black);
        g.setFont(new Font("SansSerif", Font.PLAIN, 12));
        g.drawString("Area of spherical front", disx3-20, disy4-13);
        g.drawString("S =", disx3-20, disy4);
        // dU = 4πR². With R = 3 m, dU ≈ 113.1 m², which falls in the 1..1e3 branch and prints with
        // no exponent.
        double dU = distance*distance*4*Math.PI;
        // The scale steps in powers of 1000. Values under 1e-12, including zero or negative, still
        // use the 10^-12 scale.
        if(dU<1e-12) MaestroG.superscripter("  "+MaestroA.rounder(dU*1e+12, 4)+" x 10", "-12", " [m\u00b2]", g, 11, disx3, disy4);
        else if((dU>=1e-12)&&(dU<1e-9)) MaestroG.superscripter("  "+MaestroA.rounder(dU*1e+12, 4)+" x 10", "-12", " [m\u00b2]", g, 11, disx3, disy4);
        else if((dU>=1e-9)&&(dU<1e-6)) MaestroG.superscripter("  "+MaestroA.rounder(dU*1e+09, 4)+" x 10", "-9", " [m\u00b2]", g, 11, disx3, disy4);
        else if((dU>=1e-6)&&(dU<1e-3)) MaestroG.superscripter("  "+MaestroA.rounder(dU*1e+06, 4)+" x 10", "-6", " [m\u00b2]", g, 11, disx3, disy4);
        else if((dU>=1e-3)&&(dU<1)) MaestroG.superscripter("  "+MaestroA.rounder(dU*1e+03, 4)+" x 10", "-3", " [m\u00b2]", g, 11, disx3, disy4);
        else if((dU>=1)&&(dU<1e3)) MaestroG.superscripter("  "+MaestroA.rounder(dU, 4)+"", "", " [m\u00b2]", g, 11, disx3, disy4);
        else if((dU>=1e3)&&(dU<1e6)) MaestroG.superscripter("  "+MaestroA.rounder(dU*1e-03, 4)+" x 10", "3", " [m\u00b2]", g, 11, disx3, disy4);
        else if((dU>=1e6)&&(dU<1e9)) MaestroG.superscripter("  "+MaestroA.rounder(dU*1e-06, 4)+" x 10", "6", " [m\u00b2]", g, 11, disx3, disy4);
        else if((dU>=1e9)&&(dU<1e12)) MaestroG.superscripter("  "+MaestroA.rounder(dU*1e-09, 4)+" x 10", "9", " [m\u00b2]", g, 11, disx3, disy4);
        else if((dU>=1e12)&&(dU<1e15)) MaestroG.superscripter("  "+MaestroA.rounder(dU*1e-12, 4)+" x 10", "12", " [m\u00b2]", g, 11, disx3, disy4);
        else if((dU>=1e15)&&(dU<1e18)) MaestroG.superscripter("  "+MaestroA.rounder(dU*1e-15, 4)+" x 10", "15", " [m\u00b2]", g, 11, disx3, disy4);
        else if((dU>=1e18)&&(dU<1e21)) MaestroG.superscripter("  "+MaestroA.rounder(dU*1e-18, 4)+" x 10", "18", " [m\u00b2]", g, 11, disx3, disy4);
        else if((dU>=1e21)&&(dU<1e24)) MaestroG.superscripter("  "+MaestroA.rounder(dU*1e-21, 4)+" x 10", "21", " [m\u00b2]", g, 11, disx3, disy4);
        else if(dU>=1e24) MaestroG.superscripter("  "+MaestroA.rounder(dU*1e-24, 4)+" x 10", "24", " [m\u00b2]", g, 11, disx3, disy4);
        //-----------
        
        
        int rx = getSize().height/2-20;
        int ry = getSize().height/2+20;
        int r1 = rx;
        int r2 = rx/3;
        
        Color C1 = new Color(230,230,230);
        Color C2 = new Color(120,120,120);
        Color C4 = new Color(250,190,190);
        Color C11 = new Color(200,200,200);
        
        // The outer circle, 2 px larger than r1, is the sphere outline; the ellipse is the
        // equator.
        drawCircle(x[0], y[0], r1+2, C2, g);
        drawEllipse(x[0], y[0], r1, r2, C1, g);
        
        // The theta ring has radius r1·sinθ and sits r1·cosθ above the centre. For a 400 px tall
        // canvas and θ = 45, r1 = 180, rx2 = 127, ry2 = 42 and yyy = 200 - 127 = 73.
        double cosTheta = Math.cos(theta_angle*Math.PI/180.0);
        double sinTheta = Math.sin(theta_angle*Math.PI/180.0);
        
        int rx2 = (int)(r1*sinTheta);
        int ry2 = (int)(r2*sinTheta);
        
        int xxx = x[0];
        int yyy = getSize().height/2-(int)(r1*cosTheta);
        
        drawEllipse(xxx, yyy, rx2, ry2, C4, g);
        
        //FillXYPlane
        double xyAngle1 = -108.0;
        double xyAngle3 = 70.0;
        double xyAngle4 = 180.0;
        
        double ddAngle = 0.0;
        if((phi_angle>=0.0)&&(phi_angle<=90.0)) ddAngle = xyAngle1+phi_angle*108.0/90.0;
        else if((phi_angle>90.0)&&(phi_angle<=180.0)) ddAngle = (phi_angle-90.0)*70.0/90.0;
        else if((phi_angle>180.0)&&(phi_angle<=270.0)) ddAngle = xyAngle3+(phi_angle-180.0)*110.0/90.0;
        else if((phi_angle>270.0)&&(phi_angle<=360.0)) ddAngle = xyAngle4+(phi_angle-270.0)*72.0/90.0;
        
        
        //FillXYPlane
        
        //FillZYPlane
        double orthoAngle = Math.PI*ddAngle/180.0;
        
        // The marker lies on the theta ring at the mapped angle. The sine is negated because
        // screen y grows downward. For phi = 45 and θ = 45 it lands about 74 px right of and 34 px
        // below yyy.
        int zOnEdgeX = (int)(xxx+r1*sinTheta*Math.cos(orthoAngle));
        int zOnEdgeY = (int)(yyy+r2*sinTheta*Math.sin(-orthoAngle));
        
        // The matching point on the equator ellipse at the same screen angle.
        int jjx = (int)(xxx+r1*Math.cos(orthoAngle));
        int jjy = (int)(y[0]+r2*Math.sin(-orthoAngle));
        
        // When phi is between 90 and 270, the marker is drawn first so the ring and lines drawn
        // later pass over it.
        if((phi_angle>90.0)&&(phi_angle<270.0)) {
            fillCircle(zOnEdgeX, zOnEdgeY, 4, Color.green, g);
            drawCircle(zOnEdgeX, zOnEdgeY, 4, Color.black, g);
        }
        
        // The ring is redrawn only in the back-side case, so that it covers the marker.
        if((phi_angle>=270.0)||(phi_angle<=90.0)) {}
        else drawEllipse(xxx, yyy, rx2, ry2, C4, g);
        
        
        g.setColor(Color.yellow);
        // The wedge starts at -108°, the screen angle that phi = 0 maps to, and sweeps 108 +
        // ddAngle degrees counter-clockwise. phi = 45 gives a 54° wedge.
        g.fillArc(x[0]-23, y[0]-10, 46, 20, -108, 108+(int)ddAngle);
        
        
        g.setColor(new Color(155,5,155));
        g.drawArc(x[0]-23, y[0]-10, 46, 20, -108, 108+(int)ddAngle);
        
        
        g.setColor(Color.red);
        // Red is the lower, front half of the theta ring, from 180° to 360°.
        g.drawArc(xxx-(int)(r1*sinTheta), yyy-(int)(r2*sinTheta), 2*(int)(r1*sinTheta), 2*(int)(r2*sinTheta), 180, 180);
        g.setColor(Color.blue);
        g.drawLine(x[0], y[0], zOnEdgeX, zOnEdgeY);
        // difY drops the marker by r1·cosθ, which projects it onto the equatorial plane. The lines
        // that follow join the centre, the marker, its projection and the equator point.
        int difY = zOnEdgeY+y[0]-yyy;
        
        g.setColor(Color.lightGray);
        g.drawLine(x[0], y[0], zOnEdgeX, difY);
        
        g.setColor(Color.black);
        g.drawLine(zOnEdgeX, difY, jjx, jjy);
        
        g.setColor(Color.lightGray);
        g.drawLine(zOnEdgeX, zOnEdgeY, zOnEdgeX, difY);
        
        g.setColor(C2);
        // The front half of a flattened ellipse 54 px tall, shaded along the sphere.
        g.drawArc(x[0]-r1, y[0]-27, 2*r1, 54, 180, 180);
        // The x axis runs down and to the left at 45°, with a length of 5/6 of y[0].
        int xPos1 = y[0]*5/6;
        g.setColor(Color.black);
        g.drawLine(x[0], 15, x[0], y[0]);
        MaestroG.drawArrow(x[0], 15, 5, g);
        g.drawString("z", x[0]-12, 15);
        g.drawLine(x[0], y[0]+10, x[0], y[0]+r1+10);
        // The short stub just below the origin is black only when ddAngle < -90, that is when phi
        // < 15.
        if(ddAngle<-90) g.setColor(Color.black);
        else g.setColor(C11);
        g.drawLine(x[0], y[0]+10, x[0], y[0]);
        g.setColor(Color.gray);
        g.drawLine(x[0], y[0], x[0]+ry, y[0]);
        MaestroG.drawArrow(x[0]+ry, y[0], 7, g);
        g.drawString("y", x[0]+ry, y[0]-10);
        g.drawLine(x[0], y[0], x[0]-xPos1, y[0]+xPos1);
        g.drawString("x", x[0]-(xPos1-12), y[0]+xPos1);
        
        
        
        MaestroG.drawArrow(x[0]-xPos1+5, y[0]+xPos1-5, 10, g);
        Polygon poly1 = new Polygon();
        poly1.addPoint(x[0]-xPos1, y[0]+xPos1);
        poly1.addPoint(x[0]-(xPos1-2), y[0]+(xPos1-6));
        poly1.addPoint(x[0]-(xPos1-6), y[0]+(xPos1-2));
        
        // Front-side markers are drawn last so that they sit on top of all the lines.
        if((phi_angle<=90.0)||(phi_angle>=270.0)) {
            fillCircle(zOnEdgeX, zOnEdgeY, 4, Color.green, g);
            drawCircle(zOnEdgeX, zOnEdgeY, 4, Color.black, g);
        }
        
    }
    
    /**
     * None of the setters repaint; callers must do so themselves.
     */
    public synchronized void setFrequency(double nu) {
        frequency = nu;
    }
    
    
    public synchronized void setEpsilon(double eps_r) {
        epsilon_r = eps_r;
    }
    
    public synchronized void setWavelength(double lam) {
        wavelength = lam;
    }
    
    
    /**
     * theta is the colatitude in degrees, measured from the z axis.
     */
    public synchronized void setTheta(double t) {
        theta_angle = t;
    }
    
    /**
     * phi is in degrees. The screen mapping in draw3D covers 0 to 360.
     */
    public synchronized void setPhi(double p) {
        phi_angle = p;
    }
    
    /**
     * r is in wavelengths; draw3D multiplies it by the wavelength to get metres.
     */
    public synchronized void setDistance(double r) {
        point_distance = r;
    }
    
    /**
     * The off-screen image is created at the size of the first paint and reused afterwards, until
     * the size changes.
     */
    public void paint(Graphics g) {
        // Both branches redraw the whole scene into the buffer; only a missing or resized image
        // causes a new buffer.
        if (im==null || im.getWidth(null)!=getSize().width || im.getHeight(null)!=getSize().height) {
            im = createImage(getSize().width, getSize().height);
            buf = im.getGraphics();
            drawCanvas(buf);
        }
        else {
            drawCanvas(buf);
        }
        // The finished frame is copied to the screen in one call, which avoids flicker.
        g.drawImage(im, 0, 0, null);
    }
    
    /**
     * The default AWT update clears the component before painting, which would flicker; this goes
     * straight to paint.
     */
    public void update(Graphics g) {
        paint(g);
    }
    
    /**
     * Each click flips IsFocusOn and repaints.
     */
    public void mouseClicked(MouseEvent evt) {
        if (IsFocusOn) {
            IsFocusOn = false;
            repaint();
        }
        else {
            IsFocusOn = true;
            repaint();
        }
    }
    
    /**
     * IsTopoOn is true while the pointer is inside the canvas.
     */
    public void mouseEntered(MouseEvent evt) {
        IsTopoOn = true;
        repaint();
    }
    
    public void mouseExited(MouseEvent evt) {
        IsTopoOn = false;
        repaint();
    }
    
    public void mousePressed(MouseEvent evt) {}
    
    public void mouseReleased(MouseEvent evt) {}
    
}
