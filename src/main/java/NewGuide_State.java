/*
 * Holds every input and result of a tapered-aperture field calculation in public fields, which the
 * output canvases read directly. The constructor sets defaults, fills the taper table through
 * scan_coefficients, then calls ignition. ignition derives wavelength, section counts and the
 * normalized field at theta_angle. scanField reuses beta and Nsections from the last ignition call
 * to build a symmetric pattern, then derives Directivity and BeamWidth from it. So after any input
 * changes, ignition must run again before scanField.
 */
import java.util.Calendar;
import java.util.GregorianCalendar;

public class NewGuide_State
{
	public double theta_angle;
	public double theta_maximum;
	public double theta_minimum;
	public double phi_angle;
	public double phi_maximum;
	public double phi_minimum;
	public double point_distance;
	public double distance_minimum;
	public double distance_maximum;

	public double wavelength;
	public double frequency;
	public double wire_radius;	
	public double Directivity;
	public double BeamWidth;
	public double TotalPower;
	public double TimeAveragePower;
	public double DipoleLength_lambda;
	public double DipoleLength_meters;
	public Complex Electric_Field;
	public Complex Magnetic_Field;
	public double a;
	public double a_meters;
	public double a_minimum;
	public double a_maximum;
	public double DeltaLength;
	public double mu_r;
	public double mu_r0;
	public double lambda_0;
	public double lambda;
	public double taper_parameter;
	public double Maximus;
	public double epsilon_r;
	public double DeltaZ;
	public double frequency_minimum;
	public double frequency_maximum;
	public double Deltaf;
	public double angular_frequency;
	public double beta_total;
	public double beta;
	public double phase_velocity;
	public double phase_velocity0;
	public double light_velocity;
	public double light_velocity0;

	public Complex ZeroC;
	public double distance;
	public double medium_impedance;

	public double[] DVector;
	public double[] RVector;
	public double[] RinVector;
	public double[] XVector;
	public double[] XinVector;

	public double[] leng;

	public double DVMax;
	public double RVMax;
	public double RinVMax;
	public double XVMax;
	public double XVMin;
	public double XinVMax;
	public double XinVMin;

	public double[] x;
	public double[] x_polar;

	public Complex[] etheta;

	public double[] ethetaM;
	public double[] ethetaM2;
	public double[] ethetaM_dB;

	public double EfieldMax;
	public double ethetaS;
	public double ethetaS2;
	public double ethetaS_dB;

	public double area_front;
	public double[] zpos;
	public double[] zposLarge;
	public double[] zLambda;
	public double theta;
	public double phi;
	public double zposMax;
	public int Numpoints;
	public int Numx;
	public int Nsections;
	public int NsectionsLarge;
	public double dz;
	public double angle_factor;

	// Controls
	public boolean		inputpanelflag;
	public boolean 		Is_theta;
	public boolean 		Is_radius;
	public boolean 		IsPolar;
	public boolean 		Is_dB;
	public boolean 		microFlag2;
	public boolean 		microFlag3;
	
	public int			Nmaxint;
	public int 			ShowWhich;
	public boolean      IsDirectivity;
	public boolean      IsRad;
	public boolean      IsRin;
	public boolean      IsXrad;
	public boolean      IsXin;
	
	/**
	 * With mu0 this gives 1/sqrt(mu0*epsilon0) of about 3.0e8 m/s, so the default 1 GHz gives a
	 * wavelength of about 0.3 m.
	 */
	public static final double epsilon0 =  8.841941286e-12;
	/**
	 * The permeability of free space in H/m.
	 */
	public static final double mu0 = 4.0e-7*Math.PI;

	public Complex jay =  new Complex(0.0,1.0);
	public Complex minusjay = new Complex(0.0,-1.0);
	public Complex One = new Complex(1.0,0.0);
	public Complex minusOne = new Complex(-1.0,0.0);
	
	public boolean LicenseExpired;
	
   	// time variables:
   	public int this_month;
	public int today_week;
	public int this_year;
   	public int this_hour;
   	public int this_minute;
   	public int today_month;
   	public int today_year;
   	public int this_zone;
    public int saving_time;
   	
   	GregorianCalendar Greg = new GregorianCalendar();
	
	/**
	 * The calendar fields are read once here and are not refreshed by any method shown.
	 */
	public NewGuide_State() 
	{
		this_month = Greg.get(Calendar.MONTH);				// month of year
		today_week = Greg.get(Calendar.DAY_OF_WEEK);		// day of week
		this_year = Greg.get(Calendar.YEAR);				// current year
		this_hour = Greg.get(Calendar.HOUR_OF_DAY);			// current hour
		this_minute = Greg.get(Calendar.MINUTE);			// current minute
		today_month = Greg.get(Calendar.DAY_OF_MONTH);		// current day of month
		today_year = Greg.get(Calendar.DAY_OF_YEAR); 		// current day of year
		this_zone = Greg.get(Calendar.ZONE_OFFSET); 		// the time zone compared to Greenwich
		saving_time = Greg.get(Calendar.DST_OFFSET); 		// daylight saving offset, if any
		
		wire_radius = 10.0e-6;
		Nmaxint = 1001;
		ShowWhich = 1;
		taper_parameter = 0.5;
		theta_angle = 135.0;
		theta_maximum = 180.0;
		theta_minimum = 0.0;
		phi_angle = 45.0;
		phi_maximum = 360.0;
		phi_minimum = 0.0;
		point_distance = 10.0;
		distance_minimum = 0;
		distance_maximum = 1.0e3;
		frequency = 1.0e9;
		// distance is still 0 at this point, so area_front stays 0 until ignition recomputes it
		// from point_distance.
		area_front = distance*distance*4.0*Math.PI;
		Numpoints = 1001;
		Numx = 1001;
		a = 2.0;
		DipoleLength_lambda = a;
		a_minimum = 2.0;
		a_maximum = 12.0;
		// With a from 2 to 12 over 1001 points, the step is (12 - 2)/1000 = 0.01 wavelengths.
		DeltaLength = (a_maximum - a_minimum)/(Numpoints - 1);
		wavelength = 1.0/Math.sqrt(mu0*epsilon0)/frequency;
		DipoleLength_meters = DipoleLength_lambda*wavelength;
		Directivity = 0.0;
		TotalPower = 0.0;
	
		
		DVector = new double[Numx];
		leng = new double[Numx];
		// Whole-degree abscissae 0 to 360, one for each entry of the 361-element pattern arrays.
		x_polar = new double[361];
		for(int i=0;i<361;i++)
		{
			x_polar[i] = i;
		}
		
		epsilon_r = 1.0;
		mu_r = 1.0;
		angle_factor = Math.PI/180.0;
		// With epsilon_r and mu_r at 1 this is sqrt(mu0/epsilon0), about 377 ohms.
		medium_impedance = Math.sqrt((mu0*mu_r)/(epsilon0*epsilon_r));
		frequency = 1.0e9;
		frequency_minimum = 0.0;
		frequency_maximum = 5.0e9;
		angular_frequency = 2.0*Math.PI*frequency;
		lambda_0 = 1.0/Math.sqrt(mu0*epsilon0)/frequency;
		lambda = lambda_0;
		
		ZeroC  = new Complex(0.0,0.0);
		light_velocity = 1.0/Math.sqrt(epsilon0*epsilon_r*mu0*mu_r);
		light_velocity0 = 1.0/Math.sqrt(mu0*epsilon0);
		
		Nsections = 40;
		NsectionsLarge = 501;
		phi = Math.PI/2.0;
		inputpanelflag = true;
		
		// For a 0 to 5 GHz sweep over 1001 points the step is 5e9/1000 = 5e6 Hz.
		Deltaf = (frequency_maximum - frequency_minimum)/(Numpoints - 1);
		Is_theta = true;
		Is_radius = false;
		IsPolar = false;
		
		IsDirectivity = true;
		IsRad = false;
		IsRin = false;
		IsXrad = false;
		IsXin = false;
		
		Is_dB = true;
		microFlag2 = false;
		microFlag3 = false;
		    
		// scan_coefficients needs Numx, DVector and leng from above, and ignition needs a,
		// frequency and the material constants set above.
		scan_coefficients();
		ignition();
	}
	
	/**
	 * Recomputes all quantities derived from a, frequency, point_distance, taper_parameter and the
	 * material constants. It reallocates the pattern arrays, which drops any pattern from
	 * scanField. It then stores the normalized field at theta_angle in ethetaS, ethetaS2 and
	 * ethetaS_dB.
	 */
	public void ignition()
	{
		wavelength = 1.0/Math.sqrt(mu0*epsilon0*epsilon_r*mu_r)/frequency;
		DipoleLength_lambda = a;
		DipoleLength_meters = DipoleLength_lambda*wavelength;
		// DipoleLength_meters is a times wavelength, so this gives about 100*a + 1 sections, for
		// example 201 for a = 2. The floor of 51 only applies for a below 0.5.
		int nnn = (int) (100.0*DipoleLength_meters/wavelength) + 1;
		if (nnn < 51) nnn = 51;
		Nsections = nnn;
		NsectionsLarge = 501;
		DeltaZ = DipoleLength_meters/Nsections;
		DeltaLength = (a_maximum - a_minimum)/(Numpoints - 1);
		distance = point_distance*wavelength;
		area_front = distance*distance*4.0*Math.PI;
		etheta = new Complex[361];
		ethetaM = new double[361];
		ethetaM2 = new double[361];
		ethetaM_dB = new double[361];
		zpos = new double[Nsections];
		dz = DipoleLength_meters/Nsections;
		angular_frequency = 2.0*Math.PI*frequency;
		light_velocity = 1.0/Math.sqrt(epsilon0*epsilon_r*mu0*mu_r);
		light_velocity0= 1.0/Math.sqrt(mu0*epsilon0);
		lambda_0 = light_velocity0/frequency;
		lambda = light_velocity/frequency;
		beta = 2.0*Math.PI/lambda;
		medium_impedance = Math.sqrt((mu0*mu_r)/(epsilon0*epsilon_r));

        double zetED = 0.0;

         double basex = Math.PI*theta_angle/180.0;
         
        // This local dz is the half-length, and it shadows the field dz set above. The sums below
        // run from the centre (i = 0) to the edge (i = Nsections) in steps of dsec.
        double dz = DipoleLength_meters*0.5;
        double dsec = dz/Nsections;

	    double sum = 0.0;

        // reference value at broadside, used for normalization
        for (int i = 0; i < (Nsections+1); i++) 
        {
		  // The taper weight falls linearly from 1 at the centre to 1 - taper_parameter at the
		  // edge, which is 0.5 with the default. Each term is also weighted by the radius dsec*i,
		  // so the centre sample adds nothing.
		  double tsw = (1.0-dsec*i/dz*this.taper_parameter);
		  // sin(0.0) is 0, so every argument to MaestroA.J0 here is 0. This broadside sum is the
		  // reference that the second sum is divided by.
		  sum += tsw*dsec*i*MaestroA.J0(dsec*i*beta*Math.sin(0.0));
	    }
	    zetED = sum/dz;


	    sum = 0.0;
        for (int i = 0; i < (Nsections+1); i++) 
        {
		  double tsw = (1.0-dsec*i/dz*this.taper_parameter);
		  // Broadside is at theta_angle 90, so the default 135 puts sin of 45 degrees into the
		  // argument.
		  sum += tsw*dsec*i*MaestroA.J0(dsec*i*beta*Math.sin(basex-Math.PI/2.0));
	    }
	    ethetaS =  Math.abs(sum/dz)/zetED;
	    ethetaS2 = Math.pow(ethetaS,2);
	    // ethetaS2 is the square of ethetaS, so this equals 20*log10(ethetaS).
	    ethetaS_dB = 10.0*Math.log10(ethetaS2);
	}

	/**
	 * Computes the pattern at offsets 0 to 90 degrees from broadside, normalizes it to its peak,
	 * and derives Directivity and BeamWidth. It relies on beta and Nsections from the last
	 * ignition call.
	 */
	public void scanField() 
	{
        double sum1 = 0.0;
       	double rightpoint;
         
         double arco = DipoleLength_meters*0.5;
         double dsec = arco/(Nsections);
         theta = theta_angle*angle_factor;
         double basex;
         double sumD;
         double sumstore;  

         Maximus = 0.0;

		for (int j = 0; j < (90 + 1); j++) 
		{
		  basex = j*angle_factor;
		  sum1 = 0.0;
          for (int i = 0; i < (Nsections + 1); i++) 
          {
		    rightpoint =  dsec*i*beta*(Math.sin(basex));
            sumstore = (1.0 - dsec*i/arco*this.taper_parameter)*dsec*i*MaestroA.J0(rightpoint);
		    sum1 = sum1 + sumstore;
		  }
		  sumD = Math.abs(sum1/arco);
		  ethetaM[j + 90] = Math.abs(sumD);
		  // Entries 90 + j and 90 - j get the same value, so the pattern is mirrored about
		  // broadside at index 90 and fills indices 0 to 180.
		  ethetaM[90 - j] = Math.abs(sumD);
        }// end of "for (int j..."
	    // Entries 181 to 360 are not written by this method, and ignition allocates them as 0.
	    Maximus = MaestroA.getMax(ethetaM);

	    double d;
	    double d2;
	    double d2_dB;


	    int loop;
	    double dxfiel = angle_factor;

        for (int i = 0; i < 181; i++)
        {
	       	d = ethetaM[i]/Maximus;
	       	ethetaM[i] = d;
	       	d2 = d*d;
	       	ethetaM2[i] = d2;
	       	d2_dB = 10.0*Math.log10(d2);
	       	ethetaM_dB[i] = d2_dB;
	       	// A null sample gives log10(0), which is negative infinity, so this clamp keeps the dB
	       	// values at -100 or above.
	       	if (ethetaM_dB[i] < -100.0) ethetaM_dB[i] = -100.0;
        }// end of "for int (i=0 ...."

        // Adds up the normalized power samples at one-degree spacing. Multiplied by dxfiel (pi/180
        // radians), this approximates an integral over angle.
        double integral_result = 0.0;
        for (loop = 0; loop < 182; loop++)  
        {
	       	integral_result += ethetaM2[loop];
        }// end of "for (int loop...."

        // 4*pi divided by the square of the integral over angle.
        Directivity = 4.0*Math.PI/(Math.abs(integral_result*dxfiel)*Math.abs(integral_result*dxfiel));

        // calculating BeamWidth:
        int BWc = 0;
        // Searches outward from broadside for the first one-degree offset with power below -3 dB,
        // and BWc records that offset.
        for (loop=90; loop<181; loop++) 
        {
           	if (ethetaM_dB[loop] < -3.0 ) 
           	{
              	BWc = loop - 90;
           		break;
            }
        }// end of "for (loop = 90..."

        double BWslope = Math.abs((ethetaM2[BWc + 90 - 1] - ethetaM2[BWc + 90]));
       	// Interpolates linearly toward the half-power level 0.5 between the samples at offsets BWc
       	// - 1 and BWc, then doubles the result for the full width. For example, powers of 0.6 and
       	// 0.4 give a slope of 0.2 and a fraction of 0.5, so BeamWidth = 2*((BWc - 1) + 0.5).
       	BeamWidth = 2.0*((BWc -1) + Math.abs(0.5-ethetaM2[BWc + 90 - 1])/BWslope);
	}// end of "void scanfield"

	public void scan3Dfield()
	{
	}// end of "void scan3Dfield()"

	public void scan_reactance()
	{
	}
	  
	/**
	 * Fills DVector with 1 - taper_parameter*i/(Numx - 1), which with the defaults runs from 1.0
	 * down to 0.5 at index 1000. leng gets the indices, and DVMax gets what MaestroA.getMax
	 * returns for DVector.
	 */
	public void scan_coefficients() {
	    DVMax = 0.0;
	    for(int i = 0; i < Numx; i++)
	    {
	       leng[i] = i;
           DVector[i] = 1.0-taper_parameter*i/(Numx-1);
	    }
	    DVMax = MaestroA.getMax(DVector);
    }// end of "void scan_coefficients()"


    
}
