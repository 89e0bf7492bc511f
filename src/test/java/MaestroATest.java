/*
 * Checks that mapper, given a source range of zero width, returns 40.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class MaestroATest
{
  @Test
  void mapperSendsAZeroWidthSourceRangeToTheLowerTargetBound ()
  {
    assertEquals (40.0, MaestroA.mapper (3.0, 260.0, 40.0, 3.0, 3.0));
  }
}
