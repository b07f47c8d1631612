/*
 * Accepts only the extension "mat", matched exactly and case-sensitively, and labels itself with a
 * bundle message that names it.
 */
package org.bririlio.biostat.geneclust;

class MatlabFileFilter extends GCFileFilter {
  private static final String matlabExtension = "mat";

  public MatlabFileFilter() {
    setDescription(formatMessage(
        "PK_MATLAB_FILE_FILTER_DESCRIPTION",
        matlabExtension
    ));
  }

  public boolean isMatchingExtension(String extension) {
    return ((extension.equals(matlabExtension) == true) ? true : false);
  }
}
