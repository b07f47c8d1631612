/*
 * Base for the chooser filters here. accept takes a file's lowercased extension and asks the
 * subclass whether it matches, and descriptions are built from a resource bundle named after this
 * class.
 */
package org.bririlio.biostat.geneclust;

import java.io.File;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.filechooser.FileFilter;

public abstract class GCFileFilter extends FileFilter
                                   implements GCFileFilterKeys {

  public abstract boolean isMatchingExtension(String extension);

  public boolean accept(File file) {
    // Directories always pass, so the user can move through folders.
    if (file.isDirectory()) {
      return true;
    }
    String extension = getExtension(file);
    if (extension != null) {
      return isMatchingExtension(extension);
    }
    return false;
  }

  // the description of this FileFilter
  public String getDescription() {
    return description;
  }

  protected void setDescription(String aDescription) {
    description = aDescription;
  }

  // get the extension of a file
  private String getExtension(File file) {
    String name = file.getName();
    int index = name.lastIndexOf('.');
    String extension = null;
    // Only a dot that is neither first nor last counts: ".profile" and "notes." give null, and
    // "Data.TXT" gives "txt".
    if ((index > 0) && (index < name.length() - 1)) {
      extension = name.substring(index + 1).toLowerCase();
    }
    return extension;
  }

  static String formatMessage(String key, Object parameter) {
    String message = getBundleString(key);
    Object[] parms = {parameter};
    // MessageFormat fills {0}: a pattern "{0} files" with "txt" gives "txt files".
    return (new MessageFormat(message)).format(parms);
  }

  static String getBundleString(String key) {
    String value = null;
    try {
      value = bundle.getString(key);
    }
    catch (MissingResourceException ex) {
      System.err.println(ex);
    }
    // A missing key is logged and shown as "Could not find resource: KEY" rather than as null.
    return ((value != null)
            ? value
            : "Could not find resource: " + key + "  ");
  }

  private String description;

  private static ResourceBundle bundle =
     ResourceBundle.getBundle(GCFileFilter.class.getName());
}
