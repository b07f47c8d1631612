package org.bririlio.biostat.util;

/**
 * Class that verifies whether the contents of the model-based component
 * represents a valid double.
 *
 * @see ValidationAdapter
 */
public class NumericValidator extends ValidationAdapter {

  /**
   * The default range admits every finite double. "Infinity" parses above MAX_VALUE, and NaN fails
   * both comparisons, so both are invalid.
   */
  double min = -Double.MAX_VALUE;
  double max = Double.MAX_VALUE;

/**
 * Sets the range of valid values.
 *
 * @see #isValid(Object)
 */
  public void setRange(double min, double max) {
    // No check that min <= max; if min > max, no value is valid.
    this.min = min;
    this.max = max;
  }

/**
 * Determines whether the supplied object represents a numeric value in the range
 * <code>[-Double.MAX_VALUE,Double.MAX_VALUE]</code> or in the range provided by a
 * previous call to <code>setRange(double,double)</code>.
 *
 * @see #setRange(double,double)
 */
  public boolean isValid(Object value) {
    boolean valid = false;

    if (value != null) {
      try {
        // parseDouble ignores surrounding whitespace and accepts forms such as "1e3" (1000.0) and
        // a trailing 'd' or 'f'.
        double val = Double.parseDouble(value.toString());
        valid = ((val >= this.min) && (val <= this.max));
      }
      catch (NumberFormatException e) {
      }
    }

    return valid;
  }

/**
 * Verifies that the specified object maps to a double in the range <code>[-Double.MAX_VALUE,Double.MAX_VALUE]</code>.
 */
  public static boolean accepts(Object value) {
    return (new NumericValidator().isValid(value));
  }

}
