package org.bririlio.biostat.util;

/**
 * Localization keys for <code>MdaccIcon</code>.
 *
 * @see MdaccIcon
 */
public interface MdaccIconKeys {

  /**
   * Bundle key for the logo's description text.
   */
  public static final String LOGO_DESCRIPTION = "PK_LOGO_DESCRIPTION";

}
