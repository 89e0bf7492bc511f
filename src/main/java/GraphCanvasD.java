/*
 * Plots sampled data on an AWT canvas, either as an X-Y graph with labelled axes or as a polar
 * diagram. plot copies the data arrays and calls repaint; paint draws into an off-screen image
 * sized to the canvas and copies it to the screen, choosing drawGraph or drawGraph2 by IsPolar.
 * For the X-Y graph, ignition puts the value range, pixel coordinates and axis labels into shared
 * fields, and the axis, zero-line, title, curve and reference-point methods read them. The other
 * setters only change fields, so their effect shows on the next paint.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.RenderingHints;

public class GraphCanvasD extends Canvas{
    protected static final Color bgcolor=Color.lightGray;
    protected Image im;
    protected Graphics buf;
    /**
     * Pixel insets of the plotting area from the canvas edges; every X-Y drawing method places the
     * axes and maps values inside these bounds.
     */
    protected final int LeftMargin=60,TopSep=40,BottomSep=40,RightMargin=40;
    /**
     * Pixel row of the horizontal axis, set by drawAxis on each X-Y draw.
     */
    protected int VPos=0;

    protected String XLabel,YLabel,TITLE,X1,X2,X3,Y1,Y2,Y3;
    protected int NumPoints;

    protected double[] x,y;
    protected double phi_angle,ymin,ymax,xmin,xmax;
    protected int[] xx,yy;
    /**
     * flag holds the power of ten that ignition took out of Y2 (0 when none), and drawTitle reads
     * it to add the exponent; type picks which field-component label is drawn, with cases 1 to 8.
     */
    protected int flag,type;
    protected double xRef;

    /**
     * The four Is*Range*Set flags decide whether ignition derives each range bound from the data
     * or keeps the value a setter stored.
     */
    protected boolean Should_Plot_Zero_Line,Should_Plot_Ref_Point,IsYRangeMinSet,IsYRangeMaxSet,IsXRangeMinSet,IsXRangeMaxSet,IsPolar,is_theta_plane,Is_dB;
    protected static final Font font1=new Font("Serif",Font.PLAIN,12);
    protected static final Font font2=new Font("SansSerif",Font.PLAIN,11);

    public GraphCanvasD(){
	setBackground(bgcolor);
	// Blank single-space labels keep the strings non-null before the first ignition pass fills X1
	// to Y3.
	XLabel="x-axis";YLabel="y-axis";TITLE="Unknown Title";Y1=" ";Y2=" ";Y3=" ";X1=" ";X2=" ";X3=" ";
	// 361 samples match the polar loops and the half-shift in ignition, which read up to index
	// 360.
	NumPoints=361;
	x=new double[NumPoints];
	y=new double[NumPoints];
	xx=new int[NumPoints];
	yy=new int[NumPoints];

	// Default data is x = 0..360 with y all zero; ignition then finds ymin = ymax = 0 and widens
	// ymax to 1.
	for(int i=0;i<NumPoints;i++){x[i]=i;y[i]=0;}

	IsYRangeMinSet=false;
	IsYRangeMaxSet=false;
	IsXRangeMinSet=false;
	IsXRangeMaxSet=false;
	IsPolar=false;
	Is_dB=true;
	is_theta_plane=true;
	xRef=0;
	phi_angle=45;
	type=1;
	Should_Plot_Zero_Line=false;
	Should_Plot_Ref_Point=false;
    }
    public void paint(Graphics g){
	// The buffer is created at the size the canvas has on its first paint, and again whenever
	// that size changes.
	if(im==null||im.getWidth(null)!=getSize().width||im.getHeight(null)!=getSize().height){
	    im=createImage(getSize().width,getSize().height);
	    buf=im.getGraphics();
	    // On the first paint the graph is drawn twice.
	    if(!IsPolar){drawGraph(buf);}
	    else{drawGraph2(buf);}
	}
	// Draws on every paint, not only when the buffer is rebuilt, so data changes since the last
	// paint show up.
	if(!IsPolar){drawGraph(buf);}
	else{drawGraph2(buf);}
	// The whole buffered image goes to the screen in one call, so the user never sees a half-drawn
	// graph.
	g.drawImage(im,0,0,null);
    }
    public void drawGraph2(Graphics g){//Polar graph
	g.clearRect(0,0,getSize().width,getSize().height);
	// The polar diagram uses a fixed 296-pixel square whatever the canvas size, so its centre is
	// always at (148, 148).
	int size=296;
	int size2=296;
	// The cast drops the fractional part of phi_angle, so 45.9 is drawn as 45 degrees.
	double angle=(int)phi_angle;
	g.setColor(Color.lightGray);
	g.fill3DRect(0,0,size-1,size2-1,true);
	Graphics2D g2=(Graphics2D)g;
	g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
	g.setColor(Color.blue);
	// The label for types 1 and 2 goes near the top-right corner; the other types put it at (20,
	// 20).
	if(type==1){MaestroG.subscripterSymbol("| E","θ"," |",g,14,getSize().width-50,20);}
	if(type==2){MaestroG.subscripter2("| E","θ"," | ²",g,14,getSize().width-50,20);}
	if(type==3){MaestroG.subscripter2("| E","x"," |",g,14,20,20);}
	if(type==4){MaestroG.subscripter2("| E","y"," |",g,14,20,20);}
	if(type==5){MaestroG.subscripter2("| E","z"," |",g,14,20,20);}
 	if(type==6){MaestroG.subscripterSymbol("| H","φ"," |",g,14,20,20);}
	if(type==7){MaestroG.subscripter2("| H","x"," |",g,14,20,20);}
	if(type==8){MaestroG.subscripter2("| H","y"," |",g,14,20,20);}
	g.setColor(Color.white);

	// Four concentric rings with radii of 0.1, 0.2, 0.3 and 0.4 of size; the outer ring, about 118
	// pixels, is the radius that a full-scale value reaches.
	g.drawOval((int)(size*0.4),(int)(size*0.4),(int)(size*0.2),(int)(size*0.2));
	g.drawOval((int)(size*0.3),(int)(size*0.3),(int)(size*0.4),(int)(size*0.4));
	g.drawOval((int)(size*0.2),(int)(size*0.2),(int)(size*0.6),(int)(size*0.6));
	g.drawOval((int)(size*0.1),(int)(size*0.1),(int)(size*0.8),(int)(size*0.8));

	g.drawLine((int)(size*0.1),(int)(size*0.5),(int)(size*0.9),(int)(size*0.5));
	g.drawLine((int)(size*0.5),(int)(size*0.1),(int)(size*0.5),(int)(size*0.9));

	// These spokes go through the centre at 30 and 60 degrees: 0.8464 and 0.1536 are 0.5 plus or
	// minus 0.4·cos30°, and 0.7 and 0.3 are 0.5 plus or minus 0.4·sin30°, so the ends lie on the
	// outer ring.
	g.drawLine((int)(size*0.8464),(int)(size*0.7),(int)(size*0.1536),(int)(size*0.3));
	g.drawLine((int)(size*0.1536),(int)(size*0.7),(int)(size*0.8464),(int)(size*0.3));
	g.drawLine((int)(size*0.7),(int)(size*0.8464),(int)(size*0.3),(int)(size*0.1536));
	g.drawLine((int)(size*0.3),(int)(size*0.8464),(int)(size*0.7),(int)(size*0.1536));
	g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
	g.setColor(Color.black);
	// The two branches differ only in the angle scale: the theta plane has 0º on the right, going
	// to ±180º, while the other plane has 0º at the bottom, going round to 330º.
	if(is_theta_plane){
	    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
	    g.setColor(Color.red);g.setFont(new Font("Serif",Font.PLAIN,18));g.drawString("θ",20,getSize().height-25);
	    g.setColor(Color.black);g.setFont(new Font("SansSerif",Font.PLAIN,11));
	    g.drawString("-90º",(int)(size*0.4874-2),(int)(size*0.08));
	    g.drawString("-60º",(int)(size*0.71),(int)(size*0.11896));
	    g.drawString("-120º",(int)(size*0.28-8),(int)(size*0.11896));
	    g.drawString("-30º",(int)(size*0.86372),(int)(size*0.28));
	    g.drawString("-150º",(int)(size*0.06),(int)(size*0.2932));
	    g.drawString("0º",(int)(size*0.92),(int)(size*0.521));
	    g.drawString("180º",(int)(size*0.0147),(int)(size*0.5225));
	    g.drawString("30º",(int)(size*0.87238),(int)(size*0.74));
	    g.drawString("150º",(int)(size*0.044),(int)(size*0.74));
	    g.drawString("60º",(int)(size*0.689),(int)(size*0.90702));
	    g.drawString("120º",(int)(size*0.2415),(int)(size*0.90702));
	    g.drawString("90º",(int)(size*0.4706+2),(int)(size*0.962));
	}else{
	    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
	    g.setColor(Color.red);g.setFont(new Font("Serif",Font.PLAIN,18));g.drawString("φ",20,getSize().height-25);g.setFont(new Font("SansSerif",Font.PLAIN,11));
	    g.setColor(Color.black);
	    g.drawString("180º",(int)(size*0.479),(int)(size*0.08));
	    g.drawString("150º",(int)(size*0.689),(int)(size*0.13628));
	    g.drawString("210º",(int)(size*0.2415),(int)(size*0.11896));
	    g.drawString("120º",(int)(size*0.86372),(int)(size*0.29));
	    g.drawString("240º",(int)(size*0.06),(int)(size*0.2932));
	    g.drawString("90º",(int)(3+size*0.91),(int)(size*0.521));
	    g.drawString("270º",(int)(size*0.005),(int)(size*0.5225));
	    g.drawString("60º",(int)(size*0.87238),(int)(size*0.74));
	    g.drawString("300º",(int)(5+size*0.06),(int)(size*0.74));
	    g.drawString("30º",(int)(size*0.689),(int)(size*0.90702));
	    g.drawString("330º",(int)(size*0.2415),(int)(size*0.90702));
	    g.drawString("0º",(int)(size*0.494),(int)(size*0.962));
	}
	if(is_theta_plane){
	    double phi=0;
	    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
	    g.setColor(Color.gray);
	    int rad1=(int)(size*0.2);
	    // Draws a thick gray arc near the centre as an orientation mark for the theta plane.
	    MaestroG.drawArcThick(g,(int)(size*0.5-phi)-rad1/3,(int)(size*0.5)-rad1,2*rad1*5.0/10.0,2*rad1,110,140,3,Color.gray);
	    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
	}else{
	    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
	    g.setColor(Color.yellow);
	    // A yellow line through the centre at angle − 90 degrees, reaching 0.8 of the half-size
	    // each way. Example: phi_angle 45 gives −45°, so the ends are (231, 231) and (64, 64),
	    // with 118.4·cos45° ≈ 83.7 added to or taken from 148.
	    g.drawLine((int)((size/2.0)*(1+0.8*Math.cos((angle-90)*Math.PI/180))),(int)((size/2.0)*(1-0.8*Math.sin((angle-90)*Math.PI/180))),(int)((size/2.0)*(1-0.8*Math.cos((angle-90)*Math.PI/180))),(int)((size/2.0)*(1+0.8*Math.sin((angle-90)*Math.PI/180))));
	    g.setColor(Color.red);
	    // Red and green dots sit 0.16·size, about 47 pixels, left and right of the centre.
	    g.fillOval((int)(size*(0.5-0.16)-(size*0.025)*0.25),(int)(size*0.5-(size*0.025)*0.25),(int)(size*0.025),(int)(size*0.025));
	    g.setColor(Color.green);
	    g.fillOval((int)(size*(0.5+0.16)-(size*0.025)*0.25),(int)(size*0.5-(size*0.025)*0.25),(int)(size*0.025),(int)(size*0.025));
	    g.setColor(Color.yellow);
	    // The thin quadrilateral from radius 0.63 to 0.85, near angle − 180 degrees, is an arrow
	    // shaft at a right angle to the yellow line; poly2 below is its triangular head.
	    Polygon poly=new Polygon();
	    poly.addPoint((int)((size/2.0)*(1+0.63*Math.cos((angle-90-91)*Math.PI/180))),(int)((size/2.0)*(1-0.63*Math.sin((angle-90-91)*Math.PI/180))));
	    poly.addPoint((int)((size/2.0)*(1+0.63*Math.cos((angle-90-88.5)*Math.PI/180))),(int)((size/2.0)*(1-0.63*Math.sin((angle-90-88.5)*Math.PI/180))));
	    poly.addPoint((int)((size/2.0)*(1+0.85*Math.cos((angle-90-88.5)*Math.PI/180))),(int)((size/2.0)*(1-0.85*Math.sin((angle-90-88.5)*Math.PI/180))));
	    poly.addPoint((int)((size/2.0)*(1+0.85*Math.cos((angle-90-91)*Math.PI/180))),(int)((size/2.0)*(1-0.85*Math.sin((angle-90-91)*Math.PI/180))));
	    g.fillPolygon(poly);
	    Polygon poly2=new Polygon();
	    // The head's tip is at radius 0.53 and its base is at 0.65, spread ±4 degrees, so the
	    // arrow points toward the centre.
	    poly2.addPoint((int)((size/2.0)*(1+0.53*Math.cos(( angle-90-90 )*Math.PI/180))),(int)((size/2.0)*(1-0.53*Math.sin(( angle-90-90 )*Math.PI/180))));
	    poly2.addPoint((int)((size/2.0)*(1+0.65*Math.cos(( angle-90-94 )*Math.PI/180))),(int)((size/2.0)*(1-0.65*Math.sin(( angle-90-94 )*Math.PI/180))));
	    poly2.addPoint((int)((size/2.0)*(1+0.65*Math.cos(( angle-90-86 )*Math.PI/180))),(int)((size/2.0)*(1-0.65*Math.sin(( angle-90-86 )*Math.PI/180))));
	    g.fillPolygon(poly2);
	    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
	}
	// A scale factor of 0.4 puts a full-scale sample on the outer ring.
	double r=0.4;
	g.setColor(Color.blue);
	// drawGraph2 never calls ignition, so ymin and ymax must already hold values from setYRange or
	// from an earlier X-Y pass.
	if(is_theta_plane){
	    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
	    // The theta plane draws 180 segments from y[0] to y[180], sweeping from −90° to +90° on
	    // the screen, so only the right half of the circle is traced.
	    for(int i=0;i<180;i++){
		double theta,theta2;
		theta=2*Math.PI*i/360.-Math.PI/2;
		theta2=2*Math.PI*(i+1)/360.-Math.PI/2;
		g.setColor(Color.blue);
		if(Is_dB){
		    // In dB mode the radius is (y − ymin)/(−ymin) of full scale: y = ymin sits at the
		    // centre and y = 0 at the outer ring. Example: with ymin = −40, a sample of −20 lands
		    // at half the outer radius.
		    g.drawLine((int)(size*(0.5+r*(y[i]-ymin)/(-ymin)*Math.cos(theta))),(int)(size*(0.5+r*(y[i]-ymin)/(-ymin)*Math.sin(theta))),(int)(size*(0.5+r*(y[i+1]-ymin)/(-ymin)*Math.cos(theta2))),(int)(size*(0.5+r*(y[i+1]-ymin)/(-ymin)*Math.sin(theta2))));
		}
		else{
		    // In linear mode the radius is y/ymax of full scale, so ymax lands on the outer ring.
		    g.drawLine((int)(size*(0.5+r*y[i]/ymax*Math.cos(theta))),(int)(size*(0.5+r*y[i]/ymax*Math.sin(theta))),(int)(size*(0.5+r*y[i+1]/ymax*Math.cos(theta2))),(int)(size*(0.5+r*y[i+1]/ymax*Math.sin(theta2))));
		}
	    }
	}else{
	    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
	    // The other plane draws 360 segments over the full circle, reading y[0] to y[360]; it
	    // always uses linear scaling, whatever Is_dB holds.
	    for(int i=0;i<360;i++){
		double theta,theta2;
		theta=2*Math.PI*i/360.;
		theta2=2*Math.PI*(i+1)/360.;
		g.setColor(Color.blue);
		g.drawLine((int)(size*(0.5+r*y[i]/ymax*Math.cos(theta))),(int)(size*(0.5+r*y[i]/ymax*Math.sin(theta))),(int)(size*(0.5+r*y[i+1]/ymax*Math.cos(theta2))),(int)(size*(0.5+r*y[i+1]/ymax*Math.sin(theta2))));
	    }
	    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
	}
    }
    public void drawGraph(Graphics g){//Normal XY-graph
	// ignition() runs first, so the axis, zero line and labels use this pass's range.
	ignition();
	g.clearRect(0,0,getSize().width,getSize().height);
	drawAxis(g);
	if(Should_Plot_Zero_Line) plotZeroLine(g);
	drawTitle(g);
	plotPoints(g);
	if(Should_Plot_Ref_Point) plotRefPoint(g);
    }
    /**
     * Derives the value range, the pixel coordinates of every sample and the axis label strings,
     * storing them all in fields for the other X-Y methods to read.
     */
    protected void ignition(){
	int h=getSize().height,w=getSize().width;
	if(!IsYRangeMinSet) ymin=MaestroA.getMin(y);
	if(!IsYRangeMaxSet) ymax=MaestroA.getMax(y);
	if(!IsXRangeMaxSet) xmax=x[x.length-1];
	if(!IsXRangeMinSet) xmin=x[0];
	// Once any Y bound is fixed by a setter, confiner is applied to y in place with that range, so
	// later passes read the changed data.
	if(IsYRangeMinSet||IsYRangeMaxSet) MaestroA.confiner(y,ymax,ymin);//get rid of values out of the range
	if(IsXRangeMinSet||IsXRangeMaxSet) MaestroA.confiner(x,xmax,xmin);
	// Keeps the range from being zero. Example: ymin = ymax = 3 gives ymax = 7, and -3 gives 1.
	if(ymin==ymax) ymax=ymin+Math.abs(ymin)+1;//avoid zero range
	// Each x is mapped with the right edge w − RightMargin paired with xmax and LeftMargin paired
	// with xmin.
	for(int i=0;i<xx.length;i++) xx[i]=(int)MaestroA.mapper(x[i],(w-RightMargin),LeftMargin,xmax,xmin);
	// Screen samples are shifted by half a turn. With 361 points, i = 0 draws y[180], i = 180
	// draws y[360] and i = 181 draws y[1], so y[0] is not drawn. This needs y to hold at least 361
	// values, matching the −180 to 180 labels set next.
	for(int i=0;i<xx.length;i++){if(i<=180) yy[i]=(int)MaestroA.mapper(y[i+180],TopSep,h-BottomSep,ymax,ymin);
	    else if(i>180) yy[i]=(int)MaestroA.mapper(y[i-180],TopSep,h-BottomSep,ymax,ymin);}
	X1="-180";X2="180";X3="|";
	Y1=""+MaestroA.rounder(ymin,3);
	// Small maxima are scaled into a short mantissa plus an exponent in flag. Example: ymax =
	// 3.2e-6 meets the 1E-6 test, so Y2 becomes 3.2 rounded to 4 places and flag = 6, which
	// drawTitle shows as "3.2 10" with superscript "-6". Zero or negative ymax falls through to
	// the last branch and is printed raw with flag 0. Values of 1E230 or more show as ∞.
	if(ymax<1E230){if(ymax>=1E-3){Y2=""+MaestroA.rounder(ymax,5);flag=0;}
	    else if(ymax>=1E-4&&ymax<1E-3){Y2=""+MaestroA.rounder(ymax*Math.pow(10,4),5);flag=4;}
	    else if(ymax>=1E-5&&ymax<1E-4){Y2=""+MaestroA.rounder(ymax*Math.pow(10,5),4);flag=5;}
	    else if(ymax>=1E-6&&ymax<1E-5){Y2=""+MaestroA.rounder(ymax*Math.pow(10,6),4);flag=6;}
	    else if(ymax>=1E-7&&ymax<1E-6){Y2=""+MaestroA.rounder(ymax*Math.pow(10,7),4);flag=7;}
	    else if(ymax>=1E-8&&ymax<1E-7){Y2=""+MaestroA.rounder(ymax*Math.pow(10,8),4);flag=8;}
	    else if(ymax>=1E-9&&ymax<1E-8){Y2=""+MaestroA.rounder(ymax*Math.pow(10,9),4);flag=9;}
	    else if(ymax>=1E-10&&ymax<1E-9){Y2=""+MaestroA.rounder(ymax*Math.pow(10,10),4);flag=10;}
	    else if(ymax>=1E-11&&ymax<1E-10){Y2=""+MaestroA.rounder(ymax*Math.pow(10,11),4);flag=11;}
	    else if(ymax>=1E-12&&ymax<1E-11){Y2=""+MaestroA.rounder(ymax*Math.pow(10,12),4);flag=12;}
	    else if(ymax>=1E-13&&ymax<1E-12){Y2=""+MaestroA.rounder(ymax*Math.pow(10,13),4);flag=13;}
	    else if(ymax>=1E-14&&ymax<1E-13){Y2=""+MaestroA.rounder(ymax*Math.pow(10,14),4);flag=14;}
	    else if(ymax>=1E-15&&ymax<1E-14){Y2=""+MaestroA.rounder(ymax*Math.pow(10,15),4);flag=15;}
	    else if(ymax>=1E-16&&ymax<1E-15){Y2=""+MaestroA.rounder(ymax*Math.pow(10,16),4);flag=16;}
	    else if(ymax>=1E-17&&ymax<1E-16){Y2=""+MaestroA.rounder(ymax*Math.pow(10,17),4);flag=17;}
	    else if(ymax>=1E-18&&ymax<1E-17){Y2=""+MaestroA.rounder(ymax*Math.pow(10,18),4);flag=18;}
	    else if(ymax>=1E-19&&ymax<1E-18){Y2=""+MaestroA.rounder(ymax*Math.pow(10,19),4);flag=19;}
	    else if(ymax>=1E-20&&ymax<1E-19){Y2=""+MaestroA.rounder(ymax*Math.pow(10,20),4);flag=20;}
	    else if(ymax<1E-20){Y2=""+ymax;flag=0;}
	}else{Y2="∞";flag=0;}//Infinity
	Y3="_";
    }
    protected void plotZeroLine(Graphics g){
	// Returns when both ends of the range have the same non-zero sign, because zero is off the
	// plotted scale; a range ending exactly at zero still draws the line.
	if(ymin*ymax>0) return;
	FontMetrics fm=g.getFontMetrics();
	g.setFont(font1);
	int zero_pos=(int)MaestroA.mapper(0.0,TopSep,(getSize().height-BottomSep),ymax,ymin);
	g.setColor(Color.red);
	g.drawLine(LeftMargin,zero_pos,(getSize().width-RightMargin),zero_pos);
	// The "0" label is right-aligned against the left margin and lowered by a third of the font
	// height, so it sits level with the red line.
	g.drawString("0",LeftMargin-fm.stringWidth("0"),(zero_pos+fm.getHeight()/3));
    }
    public synchronized void plotZeroLine(boolean bool){Should_Plot_Zero_Line=bool;}
    protected void plotRefPoint(Graphics g){
	int pos=0,pos2=0;
	// Finds the sample index by linear position of xRef between x[0] and the last x. Example: 361
	// points spanning −180 to 180 with xRef = 90 gives 360·270/360 = 270. The index is then
	// clamped to 0..NumPoints−1.
	pos=(int)((NumPoints-1)*(xRef-x[0])/(x[x.length-1]-x[0]));
	if(pos<0){pos=0;}
	if(pos>=NumPoints){pos=NumPoints-1;}
	pos2=(int)MaestroA.mapper(xRef,(getSize().width-RightMargin),LeftMargin,xmax,xmin);
	// A sample of zero or less is not mapped; its marker is put on the horizontal axis instead.
	if(y[pos]>0){
	    pos=(int)MaestroA.mapper(y[pos],TopSep,(getSize().height-BottomSep),ymax,ymin);
	}else{pos=getSize().height-BottomSep;}
	Graphics2D g2=(Graphics2D)g;
	g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
	g.setColor(Color.white);
	// A white stem from the marker down to 5 pixels below the axis connects the point to the x
	// scale.
	g.drawLine(pos2,pos,pos2,getSize().height-BottomSep+5);
	g.setColor(Color.red);
	MaestroG.fillCircle(pos2,pos,6,g);
	g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
    }
    public synchronized void plotRefPoint(boolean bool){Should_Plot_Ref_Point=bool;}
    protected void plotPoints(Graphics g){
	// Calling ignition again recomputes the coordinates right before drawing, so this method also
	// works when it is called without drawGraph.
	ignition();
	Graphics2D g2=(Graphics2D)g;
	g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
	g.setColor(Color.white);
	// Draws one connected curve through all samples in their shifted order.
	g.drawPolyline(xx,yy,xx.length);
    }
    protected void drawTitle(Graphics g){
	Graphics2D g2=(Graphics2D)g;
	g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
	FontMetrics fm=g.getFontMetrics();
	g.setFont(font1);
	g.setColor(Color.white);
	// The x-axis label is centred on the canvas width, offset by LeftMargin, and placed below the
	// tick labels.
	g.drawString(XLabel,((getSize().width-fm.stringWidth(XLabel))/2)+LeftMargin,getSize().height-BottomSep+(3*fm.getHeight())/2+5);
	g.drawString(YLabel,30,getSize().height/2);
	g.setColor(Color.white);
	g.drawString(TITLE,getSize().width*70/100,17);
	if(type==1){MaestroG.subscripterSymbol("| E","θ"," |",g,14,getSize().width-50,16);}
	if(type==2){MaestroG.subscripter2("| E","R"," |",g,14,73,16);}
	if(type==3){MaestroG.subscripter2("| E","x"," |",g,14,73,16);}
	if(type==4){MaestroG.subscripter2("| E","y"," |",g,14,73,16);}
	if(type==5){MaestroG.subscripter2("| E","z"," |",g,14,73,16);}
	if(type==6){MaestroG.subscripterSymbol("| H","φ"," |",g,14,73,16);}
	if(type==7){MaestroG.subscripter2("| H","x"," |",g,14,73,16);}
	if(type==8){MaestroG.subscripter2("| H","y"," |",g,14,73,16);}
	g.setFont(font1);
	g.setColor(Color.yellow);
	g.drawString(X1,LeftMargin-11,getSize().height-BottomSep+(3*fm.getHeight())/2);
	g.drawString(X2,getSize().width-RightMargin-fm.stringWidth(X2)+10,getSize().height-BottomSep+(3*fm.getHeight())/2);
	// Three ticks mark the left end, middle and right end of the x-axis; the middle one carries
	// the "0" drawn below.
	g.drawLine(LeftMargin,getSize().height-BottomSep,LeftMargin,getSize().height-BottomSep+6);
	g.drawLine(LeftMargin+(getSize().width-RightMargin-LeftMargin)/2,getSize().height-BottomSep,LeftMargin+(getSize().width-RightMargin-LeftMargin)/2,getSize().height-BottomSep+6);
	g.drawLine(getSize().width-RightMargin,getSize().height-BottomSep,getSize().width-RightMargin,getSize().height-BottomSep+6);
	// Short ticks on the y-axis at the bottom and top of the plotting area line up with the Y1 and
	// Y2 labels.
	g.drawLine(54,getSize().height-BottomSep,60,getSize().height-BottomSep);
	g.drawLine(60,TopSep,54,TopSep);
	g.drawString("0",(getSize().width-RightMargin+LeftMargin-1)/2-1,getSize().height-BottomSep+(3*fm.getHeight())/2);
	g.drawString(Y1,10,(getSize().height-BottomSep+5));
	// A Y2 label wider than 50 pixels is moved to x = 5 so it stays on the canvas; otherwise it is
	// right-aligned near the margin, but never starts left of 4 − 7 pixels. When flag is non-zero,
	// a "10" with a superscript exponent is added.
	if(fm.stringWidth(Y2)>50){if(flag==0){g.drawString(Y2,5,36);}else{MaestroG.superscripter2(Y2+" 10","-"+flag,"",g,12,5,36);}}
	else{if(flag==0){g.drawString(Y2,Math.max(4,LeftMargin-fm.stringWidth(Y2))-7,36);}
	    else{MaestroG.superscripter2(Y2+" 10","-"+flag,"",g,12,LeftMargin+5,36);}
	}
    }
    protected void drawAxis(Graphics g){
	// Stores the axis row so other code can read it after this call.
	VPos=getSize().height-BottomSep;
  	g.setColor(Color.yellow);
	g.drawLine(LeftMargin,TopSep-1,LeftMargin,getSize().height-BottomSep);
	g.drawLine(LeftMargin,VPos,getSize().width-RightMargin+10,VPos);
	MaestroG.drawArrow(getSize().width-RightMargin+10,VPos,7,g);
    }
    public final synchronized void setXLabel(String s){XLabel=s;}
    public final synchronized void setYLabel(String s){YLabel=s;}
    public final synchronized void setTitle(String s){TITLE=s;}
    public final synchronized void setLabels(String title,String ylab,String xlab){TITLE=title;YLabel=ylab;XLabel=xlab;}
    public void plot(double[] a,double[] b){
	// New arrays are allocated only when the length changes; otherwise the old ones are reused. b
	// must hold at least as many values as a.
	if(NumPoints!=a.length){NumPoints=a.length;x=new double[NumPoints];y=new double[NumPoints];xx=new int[NumPoints];yy=new int[NumPoints];}
	for(int i=0;i<NumPoints;i++){x[i]=a[i];y[i]=b[i];}
	repaint();
    }
    public void setdB(boolean b){Is_dB=b;}
    public void setPolar(boolean b){IsPolar=b;}
    public void setPhiAngle(double d){phi_angle=d;}
    public void setType(int i){type=i;}
    /**
     * Fixes both Y bounds, so ignition stops deriving them from the data until setAuto is called.
     */
    public void setYRange(double max,double min){IsYRangeMaxSet=true;IsYRangeMinSet=true;ymax=max;ymin=min;}
    public void setYRangeMin(double min){IsYRangeMinSet=true;ymin=min;}
    public void setYRangeMax(double max){IsYRangeMaxSet=true;ymax=max;}
    /**
     * Clears all four fixed-range flags, so the next ignition pass takes every bound from the data
     * again.
     */
    public void setAuto(){IsYRangeMaxSet=false;IsYRangeMinSet=false;IsXRangeMaxSet=false;IsXRangeMinSet=false;}
    public synchronized void setRefPoint(double rpoint){xRef=rpoint;}
    /**
     * Overriding update skips AWT's default background clear before paint, so the buffered image
     * simply replaces the old frame.
     */
    public void update(Graphics g){paint(g);}
}
