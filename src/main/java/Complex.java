/*
 * Represents a complex number as a mutable pair of doubles. Most operations come in two forms: an
 * instance method that changes this number in place under the object's lock, and a static method
 * that works on a copy. Most of the static forms clone their first complex argument, apply the
 * in-place method to the clone and return it, so the inputs stay unchanged. Polar values come from
 * Magnitude and Arg2, which Pow and the polar toString modes reuse. Several toString forms give
 * Cartesian or polar text, some after rounding through MaestroA.rounder.
 */
import java.io.Serializable;

//==============================================================================
//  STANDARD DOUBLE PRECISION COMPLEX NUMBERS
//==============================================================================

public final class Complex implements Cloneable, Serializable{

	/**
	 * u holds the real part and v the imaginary part, as set by the constructor; every arithmetic
	 * method reads and writes them directly.
	 */
	private double u,v;
        /**
         * Mode values for toString, Arg1 and Arg2; in Arg1 and Arg2 any mode but POLAR_DEGREE
         * gives radians.
         */
        public final static int CARTESIAN    = 0 ;
	public final static int POLAR_DEGREE = 1 ;
	public final static int POLAR_RADIAN = 2 ;

	public Complex(double re, double im){
		u = re;
		v = im;
	}
	
	public Complex(){
		this(0.0,0.0);
	}
	
	@Override
        public Object clone(){
		try{
			Complex c=new Complex();
			c.setReal(this.u);
			c.setImaginary(this.v);
			return c;
		}
                catch(Exception e){
			return null;
		}
	}

        public synchronized void Conjugate(){
		this.v=-v;
	}
	
	public static final Complex Conjugate(Complex a){
		return new Complex( a.Real(), -a.Imaginary() );
	}

	public double Real(){
		return u;
	}

	public static final double Real(Complex a){
		return a.Real();
	}
	
	public double Imaginary(){
		return v;
	}
	
	public static final double Imaginary(Complex a){
		return a.Imaginary();
	}
	
	public double Magnitude(){
		return Math.sqrt(u*u+v*v);
	}

	public static final double Magnitude(Complex a){
		return a.Magnitude();
	}
	
	public double Magnitude2(){
		return (u*u+v*v);
	}
	
	public static final double Magnitude2(Complex a){
		return a.Magnitude2();
	}

	/**
	 * Math.atan of v/u only returns angles between -π/2 and π/2, so -1 - j gives π/4 where Arg2
	 * gives -3π/4. With u zero the quotient is infinite and the result is ±π/2, or NaN at the
	 * origin.
	 */
	public double Arg1(){
		return Math.atan(v/u);
	}

	public static final double Arg1(Complex a){
		return a.Arg1();
	}

	public double Arg1(int _MODE_){
		if(_MODE_==POLAR_DEGREE){
			return Arg1()*180.0/Math.PI;
		}
		else return Arg1();
	}

	public static final double Arg1(Complex a, int _MODE_){
		if(_MODE_==POLAR_DEGREE){
			return Arg1(a)*180.0/Math.PI;
		}
		else return Arg1(a);
	}

	/**
	 * atan2 uses the signs of both parts and covers the full range from -π to π; Pow and the polar
	 * toString forms rely on this.
	 */
	public double Arg2(){
		return Math.atan2(v, u);
	}

	public static final double Arg2(Complex a){
		return a.Arg2();
	}
	public double Arg2(int _MODE_){
		if(_MODE_==POLAR_DEGREE){
			return Arg2()*180.0/Math.PI;
		}
		else return Arg2();
	}
	public static final double Arg2(Complex a, int _MODE_){
		if(_MODE_==POLAR_DEGREE){
			return a.Arg2()*180.0/Math.PI;
		}
		else return a.Arg2();
	}

	public synchronized void Add(Complex a) {
		u = u+a.u ;
		v = v+a.v ;
	}
	
	/**
	 * Works on a clone of a so neither argument changes; the Complex-double overloads follow the
	 * same pattern, and the double-first form swaps its arguments because addition commutes.
	 */
	public static final Complex Add(Complex a,Complex b) {
		Complex c = (Complex) a.clone() ;
		c.Add(b) ;
		return c ;
	}
	
	public synchronized void Add(double b) {
		u = u+b ;
	}
	
	public static final Complex Add(Complex a,double b) {
		Complex c = (Complex) a.clone() ;
		c.Add(b) ;
		return c ;
	}
	
	public static final Complex Add(double a,Complex b) {
		return Add(b,a);
	}
	
	public synchronized void Subtract(Complex a) {
		u = u-a.u ;
		v = v-a.v ;
	}

	public static final Complex Subtract(Complex a,Complex b) {	
		Complex c = (Complex) a.clone() ;
		c.Subtract(b) ;
		return c ;
	}

	/**
	 * Builds the result directly, because a real minus a complex negates both parts of b: 5 - (2 +
	 * 3j) gives 3 - 3j.
	 */
	public static final Complex Subtract(double a,Complex b) {
		return new Complex(a-b.Real(),-b.Imaginary());
	}
	
	public synchronized void Subtract(double a) {
		u = u-a ;
	}
	
	public static final Complex Subtract(Complex a,double b) {
		Complex c = (Complex) a.clone() ;
		c.Subtract(b) ;
		return c ;
	}

	public synchronized void Multiply(Complex a) {

		// Copies of the old parts are needed because u is overwritten before v is computed from
		// them. Example: (1 + 2j)(3 + 4j) gives u = 3 - 8 = -5 and v = 4 + 6 = 10.
		double temp_u = u ;
		double temp_v = v ;

		u  = (temp_u*a.u)-(temp_v*a.v) ;
		v = (temp_u*a.v)+(temp_v*a.u) ;
	}

    
	public static final Complex Multiply(Complex a,Complex b)	{
			Complex c = (Complex) a.clone() ;
			c.Multiply(b) ;
			return c ;
	}
	

	public synchronized void Multiply(double a) {
			u  = u*a;
			v = v*a;
	}
	
	public static final Complex Multiply(Complex a,double b) {
		Complex c = (Complex) a.clone() ;
		c.Multiply(b) ;
		return c ;
	}
	
	public static final Complex Multiply(double a,Complex b) {
		return Multiply(b,a);
	}
	
	public synchronized void Divide(Complex a) {

		double temp_u = u ;
		double temp_v = v ;
		
		// Multiplies by the conjugate of a and divides by |a|², which is mag*mag; a zero divisor
		// makes this denominator 0 and the parts become infinite or NaN. Example: (1 + 2j)/(1 + j)
		// gives u = (1 + 2)/2 = 1.5 and v = (2 - 1)/2 = 0.5.
		double mag = a.Magnitude() ;
                u  = (temp_u*a.u+temp_v*a.v)/(mag*mag) ;
                v  = (temp_v*a.u-temp_u*a.v)/(mag*mag) ;
	}

	public static final Complex Divide(Complex a,Complex b)	{
		Complex c = (Complex) a.clone() ;
		c.Divide(b) ;
		return c ;
	}

	public synchronized void Divide(double a) {
		u = u/a;
		v = v/a;
	}

	public static final Complex Divide(Complex a,double b) {
		Complex c = (Complex) a.clone() ;
		c.Divide(b) ;
		return c ;
	}

	public static final Complex Divide(double a,Complex b) {
 		// Computes a / b as a times conj(b) over |b|²: for 2 / (1 + j) the clone becomes 1 - j,
 		// then 2 - 2j, then 1 - j after dividing by 2.
 		Complex c = (Complex) b.clone() ;
		c.Conjugate();
		c.Multiply(a);	
		c.Divide(b.Magnitude2());
		return c ;
	}

	public synchronized void Exp() {
		// Uses e^(u + jv) = e^u (cos v + j sin v); both new parts are computed before either field
		// is overwritten, because both depend on the old u and v.
		double temp		= Math.exp(u) ;
		double	real_part	= temp*Math.cos(v);
		double	img_part	= temp*Math.sin(v);
		u = real_part ;
		v = img_part ;
	}

	public static final Complex Exp(Complex a) {
		Complex c = (Complex) a.clone() ;
		c.Exp() ;
		return c ;
	}
	
	public static final Complex Sinh(Complex a) {
		// Each hyperbolic function is built from Exp of a and of -a, and Multiply(-1.0, a) and Exp
		// both return new objects, so a itself is never changed.
		return Divide(Subtract(Exp(a),Exp(Multiply(-1.0,a))),2.0);
	}
	
	public static final Complex Cosh(Complex a) {
		return Divide(Add(Exp(a),Exp(Multiply(-1.0,a))),2.0);
	}
	
	public static final Complex Tanh(Complex a) {
		// Evaluates (e^a - e^-a)/(e^a + e^-a), computing the two exponentials again for the
		// denominator.
		return Divide(Subtract(Exp(a),Exp(Multiply(-1.0,a))),
			      Add(Exp(a),Exp(Multiply(-1.0,a))));
	}
	
	public synchronized void Pow(double a)	{
		// Raises the number to a real power in polar form: the magnitude goes through Math.pow and
		// the Arg2 angle is multiplied by a, so roots take the principal branch. Example: j
		// squared has magnitude 1 and angle π/2, which gives angle π and the value -1 plus a tiny
		// imaginary rounding residue.
		double temp		= Math.pow(this.Magnitude(),a) ;
		double temp_phase	= this.Arg2()*a ;
		this.u  = temp*Math.cos(temp_phase) ;
		this.v = temp*Math.sin(temp_phase) ;
	}

      
	public static final Complex Pow(Complex a,double b)	{
		Complex c = (Complex) a.clone() ;
		c.Pow(b) ;
		return c ;
	}

	@Override
	public final String toString()	{
		String str ;
		// Zero and positive imaginary parts print after " + j "; negative ones print their
		// absolute value after " - j ", so 1 - 2j prints as "1.0 - j 2.0".
		if(v >= 0.0){
		   str= u + " + j " + v ;
		}
		else{
		   str= u + " - j " + Math.abs(v) ;
		}
	return str;
	}
	
	public final String toString(int _MODE_, int precision)  {

		// The Cartesian text is built first from the parts rounded by MaestroA.rounder, and it
		// stays the result for any mode other than the two polar ones.
		double im = MaestroA.rounder(v, precision);
		double re = MaestroA.rounder(u, precision);

		Complex temp = new Complex(re,im);

		String str = temp.toString();
		double p;

		switch(_MODE_){
			case POLAR_DEGREE:
			double r=MaestroA.rounder(this.Magnitude(), precision);
			// A magnitude that rounds to zero forces the angle to 0, so a number too small to show
			// prints no leftover angle; the angle itself is rounded with precision - 4.
			if(r == 0.0) p = 0.0 ;
			else p = MaestroA.rounder(this.Arg2()*180.0/Math.PI, precision-4);
			str = ""+r + "   \u2220 "+ p + " \u00ba ";
			break;

			case POLAR_RADIAN:
			double r1 = MaestroA.rounder(this.Magnitude(), precision);
			if(r1 == 0.0) p = 0.0 ;
			else p = MaestroA.rounder(this.Arg2(), precision-4);
			str = ""+r1 + "   \u2220 "+ p + " rad ";
			break;
		}
		return str;
	}

	public final String toString(int _MODE_, int precision,boolean round)  {

		// Same layout as the two-argument form, but the round flag is passed through to
		// MaestroA.rounder and the angle uses the full precision.
		double im = MaestroA.rounder(v, precision,round);
		double re = MaestroA.rounder(u, precision,round);

		Complex temp = new Complex(re,im);

		String str = temp.toString();
		double p;

		switch(_MODE_){
			case POLAR_DEGREE:
			double r=MaestroA.rounder(this.Magnitude(), precision,round);
			if(r == 0.0) p = 0.0 ;
			else p = MaestroA.rounder(this.Arg2()*180.0/Math.PI, precision,round);
			str = ""+r + "   \u2220 "+ p + " \u00ba ";
			break;

			case POLAR_RADIAN:
			double r1 = MaestroA.rounder(this.Magnitude(), precision,round);
			if(r1 == 0.0) p = 0.0 ;
			else p = MaestroA.rounder(this.Arg2(), precision,round);
			str = ""+r1 + "   \u2220 "+ p + " rad ";
			break;
		}
		return str;
	}

	public static final String toString(Complex a)	{
		String str ;
		if(a.Imaginary() >= 0.0){
			str= a.Real() + " + j " + a.Imaginary() ;
		}
		else{
			str= a.Real() + " - j " + Math.abs(a.Imaginary()) ;
		}
		return str;
	}

	/**
	 * Unrounded variant: the polar modes print the magnitude and then the angle in square
	 * brackets, in degrees or radians; any other mode keeps the Cartesian text.
	 */
	public final String toString(int _MODE_) {
		String str;
		str = toString();
		switch(_MODE_){
			case POLAR_DEGREE:
			str = ""+this.Magnitude() + " ["+ this.Arg2()*180.0/Math.PI +" \u00ba]";
			break;
			case POLAR_RADIAN:
			str = ""+this.Magnitude() + " ["+ this.Arg2() +" rad]";
		}

		return str;
	}

	public static final String toString(Complex a,int _MODE_){
		return a.toString(_MODE_);
	}

	public final synchronized void setReal(double real) {
		u = real ;
	}

	public final static synchronized void setReal(Complex a,double real){
		a.setReal(real);
	}

	public final synchronized void setImaginary(double imaginary) {
		v = imaginary ;
	}

	public final static synchronized void setImaginary(Complex a,double im) {
		a.setImaginary(im);
	}
	
	/**
	 * Compares both parts exactly with ==, so values that differ only by floating-point rounding
	 * are unequal, and NaN parts never compare equal.
	 */
	public boolean equals(Complex o){
		return (this.u==o.Real() && this.v==o.Imaginary());
	}
}
