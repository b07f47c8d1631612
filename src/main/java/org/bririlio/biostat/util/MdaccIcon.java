/*
 * Image icon whose URL and description default to a class-relative logo image and a
 * bundle-provided text when a constructor omits them. Both defaults are resolved once, when the
 * class loads.
 */
package org.bririlio.biostat.util;

import java.net.URL;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;

/**
 * Logo icon loaded from a class resource, with a localized description.
 */
public class MdaccIcon extends ImageIcon implements MdaccIconKeys {

  /**
   * This must stay above logoDescription, because static fields initialize in textual order and
   * getBundleString would otherwise call getString on a null bundle.
   */
  private static final ResourceBundle bundle = ResourceBundle.getBundle(MdaccIcon.class.getName());
  private static String logoDescription = getBundleString(LOGO_DESCRIPTION);
  private static URL logoUrl = getResource("mdacc_logo_xs.gif");

/**
 * Class constructor.
 */
  public MdaccIcon() {
    this(logoUrl, logoDescription);
  }

/**
 * Class constructor.
 */
  public MdaccIcon(URL url) {
    this(url, logoDescription);
  }

/**
 * Class constructor.
 */
  public MdaccIcon(String description) {
    this(logoUrl, description);
  }

/**
 * Class constructor.
 */
  public MdaccIcon(URL url, String description) {
    super(url, description);
  }

  static String getBundleString(String key) {
    String message = null;

    try {
      message = bundle.getString(key);
    }
    catch (MissingResourceException e) {
      System.err.println(e);
    }

    // A missing key yields a placeholder instead of null, for example "Could not find resource:
    // PK_LOGO_DESCRIPTION  ".
    if (message == null)
      message = "Could not find resource: " + key + "  ";

    return message;
  }

  static URL getResource(String resourceFileName) {
    return MdaccIcon.class.getResource(resourceFileName);
  }

}
