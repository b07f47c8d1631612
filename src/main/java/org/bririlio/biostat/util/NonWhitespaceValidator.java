package org.bririlio.biostat.util;

/**
 * Validates the contents of a model-based component to ensure that the object is non-null
 * and doesn't contain only whitespace.
 *
 * @see ValidationAdapter
 */
public class NonWhitespaceValidator extends ValidationAdapter {

/**
 * Determines whether the supplied object is non-null and doesn't contain only whitespace.
 */
  public boolean isValid(Object value) {
    boolean valid = false;

    if (value != null) {
      // Any object is judged by its toString(). trim() drops characters up to U+0020, so "  \t" is
      // invalid, while a non-breaking space counts as content.
      valid = (0 != value.toString().trim().length());
    }

    return valid;
  }

/**
 * Determines whether the specified object is non-null and doesn't contain only whitespace.
 * Note that whitespace is interpreted here by applying the following logic:
 * {@prog}<code>(value != null) && (0 != value.toString().trim().length())</code>{/prog}.
 */
  public static boolean accepts(Object value) {
    return (new NonWhitespaceValidator().isValid(value));
  }

}
