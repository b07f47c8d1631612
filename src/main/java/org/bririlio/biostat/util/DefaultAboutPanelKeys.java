package org.bririlio.biostat.util;

/**
 * Localization keys for <code>DefaultAboutPanel</code>.
 *
 * @see DefaultAboutPanel
 */
public interface DefaultAboutPanelKeys {

  /**
   * Each value must match a property name in whatever bundle these keys are looked up in, and the
   * two keys of one item differ only in their LABEL or DESCRIPTION suffix.
   */
  public static final String ABOUT_PANEL_BANNER_LABEL = "PK_ABOUT_PANEL_BANNER_LABEL";
  public static final String ABOUT_PANEL_BANNER_DESCRIPTION = "PK_ABOUT_PANEL_BANNER_DESCRIPTION";

  public static final String ABOUT_PANEL_COPYRIGHT_LABEL = "PK_ABOUT_PANEL_COPYRIGHT_LABEL";
  public static final String ABOUT_PANEL_COPYRIGHT_DESCRIPTION = "PK_ABOUT_PANEL_COPYRIGHT_DESCRIPTION";
  
  public static final String ABOUT_PANEL_LEGALITIES_LABEL = "PK_ABOUT_PANEL_LEGALITIES_LABEL";
  public static final String ABOUT_PANEL_LEGALITIES_DESCRIPTION = "PK_ABOUT_PANEL_LEGALITIES_DESCRIPTION";

  public static final String ABOUT_PANEL_APP_NAME_VERSION_LABEL = "PK_ABOUT_PANEL_APP_NAME_VERSION_LABEL";
  public static final String ABOUT_PANEL_APP_NAME_VERSION_DESCRIPTION = "PK_ABOUT_PANEL_APP_NAME_VERSION_DESCRIPTION";
    
  public static final String ABOUT_PANEL_RELEASE_DATE_LABEL = "PK_ABOUT_PANEL_RELEASE_DATE_LABEL";
  public static final String ABOUT_PANEL_RELEASE_DATE_DESCRIPTION = "PK_ABOUT_PANEL_RELEASE_DATE_DESCRIPTION";

}
