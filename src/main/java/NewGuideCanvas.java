/*
 * Draws an annotated diagram on an AWT canvas: a vertical axis, a horizontal z axis, a thick arc,
 * a d/2 dimension bar, an angle wedge labelled θ, and a red segment ending at a green point
 * labelled E_θ, with frequency and d readouts above and below. paint renders into an offscreen
 * image, recreated when the canvas size changes, and then copies it to the screen. update calls
 * paint directly. The synchronized setters store values without repainting, and draw3D reads
 * frequency and DipoleLength_lambda on the next paint.
 */
import java.awt.BasicStroke;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.Arc2D;

////
//新クラス定義の描画画面定義クラス
//extends Canvas: Canvasクラスの性質をもつ
//implements MouseListener: マウス入力を受けるクラス
////
public class NewGuideCanvas extends Canvas  implements MouseListener {
    private static final Color bgcolor2 = new Color(255, 255, 250);
    private static final Color bgcolor = Color.white;
    private static final int LeftMargin = 20; // 左側の余白
    private static final int RightMargin = 10; // 右側の余白
    private static final int TopMargin = 10; // 上側の余白
    private static final int BottomMargin = 10; // 下側の余白
    private static final Font labfont = new Font("SansSerif", Font.PLAIN, 10);
    private static final Font symbfont = new Font("Serif", Font.PLAIN, 12);
    private static final Font symbfont2 = new Font("Serif", Font.PLAIN, 14);
    private static final Font labfont2 = new Font("Serif", Font.BOLD, 16);
    private static final Font labfont4 = new Font("Serif", Font.PLAIN, 12);
    private static final Font labfont3 = new Font("SansSerif", Font.PLAIN, 12);
    
    private static final double epsilon0 = 8.8541878176e-12;
    private static final double mu0 = 1.25663706144e-6;
    private static final double light_velocity = 3.0e+8;
    
    /**
     * Layout anchors recomputed from the canvas size at each draw3D; only x[0] to x[2] and y[0] to
     * y[1] are written.
     */
    private int[] x, y; // 画面の座標系
    private double frequency, epsilon_r,epsilon_r0, mu_r, phase_velocity,phase_velocity0, DipoleLength_lambda, wavelength, radius_lambda;
    private boolean IsFocusOn = false;
    private boolean IsTopoOn = false;
    public boolean Is3D;
    /**
     * im is the offscreen image and buf its Graphics; buf is reused across paints, so rendering
     * hints and strokes set on it persist into the next draw.
     */
    private Image im;
    private Graphics buf;
    private String stmp;
    private double temp;

    //　コンストラクタ
    public  NewGuideCanvas() {
	setBackground(bgcolor);
	x = new int[5];
	y = new int[5];
	// Registers this canvas as its own mouse listener; the handlers below have empty bodies.
	addMouseListener(this);
	// 変数の初期化
	this.epsilon_r = 1.0;
	this.epsilon_r0 = 1.0;
	this.mu_r = 1.0;
	this.frequency = 1.e9;
	this.DipoleLength_lambda = 0.5;	
	this.radius_lambda = 1.0e-5;	
	this.Is3D=true;
	// Derived once here, 3e8 / 1e9 / sqrt(1) = 0.3 with the initial values; the setters do not
	// recompute it.
	this.wavelength = light_velocity/frequency/Math.sqrt(epsilon_r);
    }
    // 描画用関数
    public void drawCanvas(Graphics g) {
	setBackground(bgcolor2);
	g.clearRect(0, 0, getSize().width, getSize().height);
	g.setColor(Color.black);
	draw3D(g);
    }
     // 線を引く関数
    private void drawWire(int x1, int y1, int x2, int y2, int mode, Graphics h) {
	// Draws a gray line, then a black copy one pixel lower for mode 1 or one pixel right for mode
	// 2; other modes draw only the gray line.
	Graphics2D g = (Graphics2D) h;
	g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	h.setColor(Color.gray);
	h.drawLine(x1, y1, x2, y2);
	if (mode == 1) {
	    h.setColor(Color.black);
	    h.drawLine(x1, y1 + 1, x2, y2 + 1);
	} else if (mode == 2) {
	    h.setColor(Color.black);
	    h.drawLine(x1 + 1, y1, x2 + 1, y2);
	}
	
    }
    private void draw3DRect(int center_x, int center_y, int Lx, int Ly, Color color, Graphics g) {
	// Fills the rectangle centered on the point, then draws gray top and left edges and black
	// bottom and right edges for a raised look.
	g.setColor(color);
	g.fillRect(center_x - Lx / 2, center_y - Ly / 2, Lx, Ly);
	g.setColor(Color.gray);
	g.drawLine(center_x - Lx / 2, center_y - Ly / 2, center_x + Lx / 2, center_y - Ly / 2);
	g.drawLine(center_x - Lx / 2, center_y - Ly / 2, center_x - Lx / 2, center_y + Ly / 2);
	g.setColor(Color.black);
	g.drawLine(center_x - Lx / 2, center_y + Ly / 2, center_x + Lx / 2, center_y + Ly / 2);
	g.drawLine(center_x + Lx / 2, center_y - Ly / 2, center_x + Lx / 2, center_y + Ly / 2);
    }
    private void drawRect(int center_x, int center_y, int Lx, int Ly, Color color, Graphics g) {
	g.setColor(color);
	g.fillRect(center_x - Lx / 2, center_y - Ly / 2, Lx, Ly);
    }
    private void drawCircle(int center_x, int center_y, int R, Color color, Graphics g) {
	// Fills the disc, outlines it in gray, then adds a black arc one pixel outside, from 30
	// degrees sweeping 120 degrees clockwise down to the bottom.
	g.setColor(color);
	g.fillOval(center_x - R, center_y - R, 2 * R, 2 * R);
	g.setColor(Color.gray);
	g.drawOval(center_x - R, center_y - R, 2 * R, 2 * R);
	g.setColor(Color.black);
	g.drawArc(center_x - R - 1, center_y - R - 1, 2 * R + 2, 2 * R + 2, 30, -120);
    }
    private void draw3D(Graphics g ) {
	Graphics2D h = (Graphics2D) g;
	h.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	g.setColor(Color.black);
	// For a 400 by 300 canvas, x[0] = 170 is the vertical axis, x[1] = 163, x[2] = 350, y[0] =
	// 280, y[1] = 150, and the frequency text sits at (200, 295).
	x[0] = getSize().width/2 - 30;
	x[1] = x[0] - 7;
	x[2] = getSize().width - 50;
	y[0] = getSize().height - 20;
	y[1] = getSize().height/2;
	int cx = x[0] + 30;
	int cy = getSize().height - 5;
	g.clearRect(0, 0, getSize().width-1, getSize().height-1);
	g.setColor(Color.black);
	g.setFont(new Font("SansSerif", Font.PLAIN, 12));
	// Picks the unit by decade, so 2.45e9 is divided by 1e9 and shown as 2.45 GHz; 1e15 and above
	// stay in THz, so 2e15 reads 2000.0 THz.
	if (frequency < 1e3)
	    stmp = "  =  " + (MaestroA.rounder(frequency,6)) + "   [ Hz ]";
	else if (frequency < 1e6 && frequency >= 1e3)
	    stmp = "  =  " + (MaestroA.rounder(frequency / 1e3, 6)   )+ "   [ kHz ]";
	else if (frequency < 1e9 && frequency >= 1e6)
	    stmp = "  =  " + (MaestroA.rounder(frequency / 1e6, 6)   )+ "   [ MHz ]";
	else if (frequency < 1e12 && frequency >= 1e9)
	    stmp = "  =  " + (MaestroA.rounder(frequency / 1e9, 6)   )+ "   [ GHz ]";
	else if (frequency < 1e15 && frequency >= 1e12)
	    stmp = "  =  " + (MaestroA.rounder(frequency / 1e12, 6)   )+ "   [ THz ]";
	else {
	    stmp = "  =  " + (MaestroA.rounder(frequency / 1e12, 6)   )+ "   [ THz ]";
	}
	MaestroG.special("", "f", stmp, "",  g, 12, cx , cy);
	g.setFont(symbfont2);
	String lambda= "\u03BB";
	h.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	g.setColor(Color.blue);
	g.setFont(new Font("Serif",  Font.ITALIC, 15));
	g.drawString("d", x[0]+30, 15 );
	h.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	g.setFont(new Font("SansSerif", Font.PLAIN, 12));
	// Drawn at the same point as the italic d, with leading spaces so the value, rounded to 4
	// decimals, follows the letter.
	g.drawString("   = " + MaestroA.rounder(DipoleLength_lambda, 4) + "  "+  lambda , x[0]+30, 15 );
	// The diagram below is drawn only while IsFocusOn is false; the readouts above are drawn in
	// either case.
	if (!IsFocusOn) {
	    
	    //現れる角度
	    h.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	    // Angle wedge at the axis center with radius 15; AWT angles run counterclockwise, so
	    // extent -30 sweeps 30 degrees clockwise, below the z axis on screen.
	    int xxx=x[0];int yyy=y[1];int r=15;int start=0;int stop=-30;            
	    h.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	    g.setColor(Color.cyan);
	    g.fillArc(xxx-r,yyy-r,2*r,2*r, start,stop);
	    g.setColor(Color.black);
	    g.drawArc(xxx-r,yyy-r,2*r,2*r, start,stop);

	    g.setColor(Color.blue);
	    g.setFont(new Font("Serif",  Font.ITALIC, 15));
	    g.drawString("\u03B8", x[0]+30, y[1]+14 );
	    g.setFont(new Font("SansSerif", Font.PLAIN, 12));
			
	    g.setColor(Color.black);
	    
	    
	    int aq = 75;
			
	    g.setColor(Color.black);
			
	    // With aq = 75 the bounding box is 75 by 150 at (x[0] - 25, y[1] - 75), and the 3-pixel
	    // arc spans 110 to 250 degrees.
	    drawArcThick(g, 
			 xxx- aq/3,
			 yyy- aq,
			 2*aq*5.0/10.0,
			 2*aq,
			 110,140,3,Color.lightGray);
			
	    
	    g.setColor(Color.gray);g.drawLine(x[0],20,x[0],y[0]);MaestroG.drawArrow(x[0],20,5,g);  
	    g.drawLine(x[0],y[1],x[0], y[1]+15 ) ;
	    h.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	    MaestroG.subscripterSymbol3B("r", "a", "", g, 16, x[0]-20, 20);
	    MaestroG.subscripter("0", "", "", g, 14, x[1]-10, yyy+5);
	    MaestroG.subscripter("z", "", "", g, 14, x[2]+10, y[1]-9);
	    MaestroG.subscripterSymbol4B("a", "", "", g, 16, x[1]-10 , yyy-aq+5);
	    MaestroG.subscripter("0", "", "", g, 14, x[1]-10, yyy+5);
	    MaestroG.subscripter("z", "", "", g, 14, x[2]+10, y[1]-9);
	    //z軸
	    g.drawLine(x[1]+2,y[1],x[2]+10, y[1]);MaestroG.drawArrow(x[2]+10,y[1],7,g); 
	    g.drawLine(x[1]+2,yyy-aq, xxx, yyy-aq );
	    g.setColor(Color.gray);
	    // Dimension bar 70 pixels left of the axis spanning y[1] ± aq, with ticks at its ends and
	    // center; each half is labelled d over 2, stacked from d, an underscore bar and 2.
	    g.drawLine(x[0]-70,y[1]-aq,x[0]-70, y[1]+aq);
	    
            MaestroG.drawArrow(x[0]-70,y[1]-(aq-10),5,g); 
            MaestroG.drawArrow(x[0]-70,y[1]+(aq-10),6,g); 
            MaestroG.drawArrow(x[0]-70,y[1]-10,6,g); 
            MaestroG.drawArrow(x[0]-70,y[1]+10,5,g); 

	    g.drawLine(x[0]-70-5,y[1],x[0]-70+5, y[1]);	    
	    g.drawLine(x[0]-70-5,y[1]-aq,x[0]-70+5,y[1]-aq);
	    g.drawLine(x[0]-70-5,y[1]+aq,x[0]-70+5,y[1]+aq);	    
	    
	    h.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	    g.setColor(Color.blue);
	    g.setFont(new Font("Serif",  Font.ITALIC, 15));
	    g.drawString("d",  x[0]-70+10,y[1]-aq/2 );
	    g.setFont(new Font("Serif",  Font.PLAIN, 12));
	    g.drawString("__",  x[0]-70+7,y[1]-aq/2 );
	    g.drawString("2",  x[0]-70+10,y[1]-aq/2 + 13);
	    
	    g.setFont(new Font("Serif",  Font.ITALIC, 15));
	    g.drawString("d",  x[0]-70+10,y[1]+aq/2 );
	    
	    h.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	    g.setFont(new Font("Serif",  Font.PLAIN, 12));
	    g.drawString("__",  x[0]-70+7,y[1]+aq/2 );
	    g.drawString("2",  x[0]-70+10,y[1]+aq/2 + 13);

	    g.setFont(new Font("SansSerif", Font.PLAIN, 12));

	    h.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	    g.setColor(Color.red);
	    // The observation point sits aq to the right of and 45 below the center, which is (245,
	    // 195) in the 400 by 300 example.
	    int tx = x[0] + aq;
	    int ty = y[1] + 45;
	    g.drawLine(x[0],y[1],tx,ty);
	    
	    g.setColor(Color.red);
	    // A short red segment to (tx - 12, ty + 20), with two strokes back from its end, forms an
	    // arrowhead labelled with E and θ.
	    g.drawLine(tx,ty,tx-12,ty+20);
            g.drawLine(tx-12,ty+20,tx-10,ty+10); 
            g.drawLine(tx-12,ty+20,tx-4,ty+13); 
            MaestroG.subscripterSymbol2("E", "\u03B8", "", g, 14, tx, ty+20);
	    
	    h.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	    g.setColor(Color.green);
	    MaestroG.fillCircle(tx,ty,6,g);
	    g.setColor(Color.black);
	    MaestroG.drawCircle(tx,ty,6,g);
	    
	    // Leaves antialiasing off on the shared buffer graphics; the next draw3D turns it back on
	    // at its start.
	    h.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
	}
    }
    //mm Arcのthickバージョン
    private void drawArcThick(Graphics g,
			      double xxx,
			      double yyy,
			      double aq,
			      double bq,
			      double start,double angle,int bold,Color color) {
        Graphics2D g2  = (Graphics2D)g;
        g2.setPaint(color);
        g2.setStroke(new BasicStroke(bold));
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.draw(new Arc2D.Double(xxx,yyy,aq,bq,start,angle, Arc2D.OPEN));
        // Resets the stroke to width 1 because the Graphics is the reused buffer, where a 3-pixel
        // stroke would otherwise carry into every later line.
        g2.setStroke(new BasicStroke(1));
    }
    // クラスのアクセス関数
    synchronized public void setFrequency(double d) {
	// Stored only; draw3D reads it on the next paint to choose the unit, and wavelength is not
	// updated.
	frequency = d;
    }
    // クラスのアクセス関数
    synchronized public void setEpsilon(double v) {
	epsilon_r = v;
    }
    // クラスのアクセス関数
    synchronized public void setEpsilon0(double v) {
        epsilon_r0 = v;
    }
    // クラスのアクセス関数
    synchronized public void setMu(double u) {
	mu_r = u;
    }
    // クラスのアクセス関数
    synchronized public void set3D(boolean b) {
        Is3D = b;
    }
    // クラスのアクセス関数
    synchronized public void setAntennaLength(double Length) {
        DipoleLength_lambda = Length;
    }
    // クラスのアクセス関数
    synchronized public void setAntennaRadius(double Radius) {
	radius_lambda = Radius;
    }
    // オフスクリーン画像に描いてから転送する
    public void paint(Graphics g) {
         // The buffer is sized on the first paint, and again whenever the canvas is resized.
         if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
             im = createImage(getSize().width, getSize().height);
             buf = im.getGraphics();
             // A new or existing buffer is fully redrawn, so setter changes appear on the next
             // paint.
             drawCanvas(buf);
         }
         else {
             drawCanvas(buf);
         }
         g.drawImage(im, 0, 0, null);
     
    }
    // 画面を消去せずに描画する
    public void update(Graphics g) {
	// The default update clears the component before calling paint; skipping that avoids a flash,
	// since paint copies a full-size image anyway.
	paint(g);
    }
    // マウス入力のインターフェイス
    public void mouseClicked(MouseEvent m) {
    } // クリックされたとき
    public void mouseEntered(MouseEvent m) {
    } // マウスの入場時
    public void mouseExited(MouseEvent m) {
    } // マウスの退場時
    public void mousePressed(MouseEvent m) {
    } // マウスボタンが押されたとき
    public void mouseReleased(MouseEvent m) {
    } // マウスボタンが放されたとき
 
}
