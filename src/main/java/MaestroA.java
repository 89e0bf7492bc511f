//
//==========名付けて研究マエストロ(^_^)=============
//
// 算術やマイナーな数値関係の普遍的サービスクラス
//
 public class MaestroA {
    // コンストラクタ(無作用)
    MaestroA(){
	//
	// no use of this function!!
	//
    }
    //　
    // 0次ベッセル関数
    public static final double J0(double i_x){
	// Folds the input to its magnitude since J0 is even; a NaN input matches no branch and returns
	// the initial 1.
	double function_value = 1, x = 0;
	x = Math.abs(i_x);
	if (x - 0 == 0) {
	    function_value = 1;
	} else if (x > 0 && x < 3) {
	    // Below 3 the result is a polynomial in even powers of x/3.
	    x = x / 3;
	    function_value = 1 - 2.2499997 * Math.pow(x, 2) + 1.2656208 * Math.pow(x, 4) - 0.3163866 * Math.pow(x, 6) + 0.0444479 * Math.pow(x, 8) - 0.0039444 * Math.pow(x, 10) + 0.00021 * Math.pow(x, 12);
	} else if (x>= 3) {
	    // From 3 up, an amplitude polynomial in t = 3/x times the cosine of x minus a phase
	    // polynomial in t, over sqrt(x).
	    double t = 3 / x;
	    function_value = (0.79788456 - 0.00000077 * t - 0.00552740 * Math.pow(t, 2) - 0.00009512 * Math.pow(t, 3) + 0.00137237 * Math.pow(t, 4) - 0.00072805 * Math.pow(t, 5) + 0.00014476 * Math.pow(t, 6)) * Math.cos(x - 0.78539816 - 0.04166397 * t - 0.00003954 * Math.pow(t, 2) + 0.00262573 * Math.pow(t, 3) - 0.00054125 * Math.pow(t, 4) - 0.00029333 * Math.pow(t, 5) + 0.00013558 * Math.pow(t, 6)) / Math.sqrt(x);
	}
	return function_value;
    }
    // 1次元配列の最小値
    public static final double getMin(double[] vec) {
	double min = 0;
	// Seeds with the first element and scans from index 1, so an empty array throws
	// ArrayIndexOutOfBoundsException.
	min = vec[0];
	for (int i = 1; i < vec.length; i++) {
	    if (min > vec[i])
		min = vec[i];
	}
	return min;
    }
    // 1次元配列の最大値
    public static final double getMax(double[] vec) {
	double max = 0;
	max = vec[0];
	for (int i = 1; i < vec.length; i++) {
	    if (max < vec[i])
		max = vec[i];
	}
	return max;
    }
    // 2次元配列の最小値
    public static final double getMin(double[][] arrayX,
				      int size_horizontal,
				      int size_vertical) {
	double min = 0;
	// First index runs to size_horizontal, second to size_vertical; with either size zero,
	// arrayX[0][0] is returned unscanned.
	min = arrayX[0][0];
	for (int i = 0; i < size_vertical; i++) {
	    for (int j = 0; j < size_horizontal; j++) {
		if (min > arrayX[j][i])
		    min = arrayX[j][i];
	    }
	}
     	return min;
    }
    // 2次元配列の最大値
    public static final double getMax(double[][] arrayX,
				      int size_horizontal,
				      int size_vertical) {
	double max = 0;
	max = arrayX[0][0];
	for (int i = 0; i < size_vertical; i++) {
	    for (int j = 0; j < size_horizontal; j++) {
		if (max < arrayX[j][i])
		    max = arrayX[j][i];
	    }
	}
     	return max;
    }
    // 2次元配列のある列の最小値
    public static final double getMin(double[][] arrayX,
				      int size_horizontal,
				      int size_vertical,
				      int column_number) {
	double min = 0;
	// Scans the first index with the second fixed at column_number; size_vertical is not read.
	min = arrayX[0][column_number];
	for (int j = 0; j < size_horizontal; j++) {
	    if (min > arrayX[j][column_number])
		min = arrayX[j][column_number];
	}
     	return min;
    }
    // 2次元配列のある列の最大値
    public static final double getMax(double[][] arrayX,
				      int size_horizontal,
				      int size_vertical,
				      int column_number) {
	double max = 0;
	max = arrayX[0][column_number];
	for (int j = 0; j < size_horizontal; j++) {
	    if (max < arrayX[j][column_number])
		max = arrayX[j][column_number];
	}
     	return max;
    }
    // 小数点以下　x桁のroundをとる
    public static double rounder(double i, int deps) {
	double m = 0;
	// Scaled magnitudes beyond int range are returned unchanged, since the int cast would clamp
	// them.
	if (Math.abs(i) * Math.pow(10, deps) > Integer.MAX_VALUE) {
	    m = i;
	} else {
	    // Adds 0.5 to the scaled magnitude, truncates, then restores the sign, so halves round
	    // away from zero: rounder(-1.25, 1) gives 12.5 + 0.5 = 13, so -1.3.
	    if (i >= 0) {m = ((int) (Math.abs(i) * Math.pow(10, deps) + 0.5)) / Math.pow(10, deps);}
	    else {m = -((int) (Math.abs(i) * Math.pow(10, deps) + 0.5)) / Math.pow(10, deps);}
	}
	return m;
    }
    // 小数点以下　x桁のroundをとる
    public static double rounder(double i, int deps, boolean hantai) {
	double m = 0;
	double h = 0;
	// With hantai false the extra digits are cut toward zero: rounder(1.27, 1, false) truncates
	// 12.7 to 12, giving 1.2.
	if (hantai) h = 0.5;
	else  h = 0;
	if (Math.abs(i) * Math.pow(10, deps) > Integer.MAX_VALUE) {
	    m = i;
	} else {
	    if (i >= 0) {m = ((int) (Math.abs(i) * Math.pow(10, deps) + h)) / Math.pow(10, deps);}
	    else {m = -((int) (Math.abs(i) * Math.pow(10, deps) + h)) / Math.pow(10, deps);}
	}
	return m;
    }
    // マッピング関数
    public static double mapper(double model_value,
					double plus_max,
					double plus_min,
					double minus_max,
					double minus_min
    ) {
	// A zero-width source range would divide by zero, so plus_min is returned.
	if (minus_max == minus_min)
	    return plus_min;
	// Maps minus_min to plus_min and minus_max to plus_max: mapper(5, 100, 0, 10, 0) has slope 10,
	// intercept 0, result 50.
	double Slope = (plus_max - plus_min) / (minus_max - minus_min);
	double intercept = plus_max - Slope * minus_max;
	return Slope * model_value + intercept;
    }
    // 数値範囲拘束関数confiner 1次元配列
    public static void confiner(double[] arrayX,
				double u_lim,
				double l_lim) {
	for (int j = 0; j < arrayX.length; j++) {
	    // The lower bound is applied first, so if l_lim exceeds u_lim every element ends at u_lim;
	    // NaN elements stay NaN.
	    if (arrayX[j] < l_lim)
		arrayX[j] = l_lim;
	    if (arrayX[j] > u_lim)
		arrayX[j] = u_lim;
	}
     	return ;
    }
    // 数値範囲拘束関数confiner 2次元配列
    public static void confiner(double[][] arrayX,
				int size_horizontal,
				int size_vertical,
				double u_lim,
				double l_lim) {
	for (int i = 0; i < size_vertical; i++) {
	    for (int j = 0; j < size_horizontal; j++) {
		if (arrayX[j][i] < l_lim)
		    arrayX[j][i] = l_lim;
		if (arrayX[j][i] > u_lim)
		    arrayX[j][i] = u_lim;
	    }
	}
     	return ;
    }
    // 数値範囲拘束関数confiner 2次元配列のある列
    public static void confiner(double[][] arrayX,
				int size_horizontal,
				int size_vertical,
				double u_lim,
				double l_lim,
				int column_number) {
	for (int j = 0; j < size_horizontal; j++) {
	    // Clamps only column column_number of the first size_horizontal rows.
	    if (arrayX[j][column_number] < l_lim)
		arrayX[j][column_number] = l_lim;
	    if (arrayX[j][column_number] > u_lim)
		arrayX[j][column_number] = u_lim;
	}
     	return ;
    }
    // 乱数ジェネレータ掃引系
    public static void randomizer(double[] arrayX,
					     double u_lim,
					     double l_lim,
					     int mode) {
	int i = 0;
	// Modes other than 1 and 2 leave the array unchanged.
	switch (mode) {
	    // No 1 white
	case 1:
	    for (i = 0; i < arrayX.length; i++) {
		arrayX[i] = l_lim + (u_lim - l_lim) * Math.random();
	    }
	    break;
	    // No 2 sin 20% 掃引付き
	case 2:
	    for (i = 0; i < arrayX.length; i++) {
		// One sine period across the array scaled by u_lim - l_lim, plus up to 20 percent noise;
		// l_lim is not added as an offset, so values can be negative.
		arrayX[i] = (u_lim - l_lim) * (Math.sin(2 * Math.PI * i / arrayX.length) + 0.2 * Math.random());
	    }
	    break;
	}
     	return ;
    }
    // 信号ジェネレータ掃引系
    public static void signal_stir(double[] arrayX,
					   double phase,
					   double u_lim,
					   double l_lim,
					   int mode) {
	int i = 0;
	switch (mode) {
	    // 正弦波スイング
	case 1 :
	    for (i = 0; i < arrayX.length; i++) {
		// Same one-period sweep shifted by phase; mode 2 adds the 20 percent noise term.
		arrayX[i] = (u_lim - l_lim) * Math.sin(phase + 2 * Math.PI * i / arrayX.length);
	    }
	    break;
	case 2 :
	    for (i = 0; i < arrayX.length; i++) {
		arrayX[i] = (u_lim - l_lim) * (Math.sin(phase + 2 * Math.PI * i / arrayX.length) + 0.2 * Math.random());
	    }
	    break;
	}
     	return ;
    }
    // 点の回転
    public static double[] rotation(double[] xy, double theta) {
	double[] XY = new double[2];
	// Computes (x cos θ + y sin θ, -x sin θ + y cos θ): (1, 0) at θ = π/2 becomes about (0, -1).
	XY[0] = xy[0]*Math.cos(theta)+xy[1]*Math.sin(theta);
	XY[1] = xy[0]*(-Math.sin(theta))+xy[1]*Math.cos(theta);
	return XY;
    }
    // 点の反対回転
    public static double[] inv_rotation(double[] xy, double theta) {
	double[] XY = new double[2];
	// Uses the transposed matrix of rotation, so it undoes it for the same theta: (0, -1) at π/2
	// returns to about (1, 0).
	XY[0] = xy[0]*Math.cos(theta)+xy[1]*(-Math.sin(theta));
	XY[1] = xy[0]*Math.sin(theta)+xy[1]*Math.cos(theta);
	return XY;
    }
}
