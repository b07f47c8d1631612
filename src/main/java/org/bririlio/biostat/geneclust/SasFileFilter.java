/*
 * Accepts only the extension "sd2", matched exactly and case-sensitively, and labels itself with a
 * bundle message naming it.
 */
package org.bririlio.biostat.geneclust;

class SasFileFilter extends GCFileFilter {
  private static final String sasExtension = "sd2";

  public SasFileFilter() {
    setDescription(formatMessage(
        "PK_SAS_FILE_FILTER_DESCRIPTION",
        sasExtension
    ));
  }

  public boolean isMatchingExtension(String extension) {
    return ((extension.equals(sasExtension) == true) ? true : false);
  }
}
