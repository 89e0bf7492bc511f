/*
 * Checks Complex against values worked by hand or taken from java.lang.Math, each part to within
 * 1e-12: a real number divided by a complex one, and sinh, cosh and tanh of a purely real
 * argument.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ComplexTest
{
  private static void assertComplex (double re, double im, Complex c, String what)
  {
    assertEquals (re, c.Real (), 1e-12, what + " real part");
    assertEquals (im, c.Imaginary (), 1e-12, what + " imaginary part");
  }

  @Test
  void realDividedByComplexScalesByTheDividendOnce ()
  {
    // 2/(3+4j) = 2(3-4j)/25
    assertComplex (0.24, -0.32, Complex.Divide (2.0, new Complex (3.0, 4.0)), "2/(3+4j)");
  }

  @Test
  void hyperbolicFunctionsOfARealArgument ()
  {
    Complex x = new Complex (0.5, 0.0);
    assertComplex (Math.sinh (0.5), 0.0, Complex.Sinh (x), "sinh");
    assertComplex (Math.cosh (0.5), 0.0, Complex.Cosh (x), "cosh");
    assertComplex (Math.tanh (0.5), 0.0, Complex.Tanh (x), "tanh");
  }
}
