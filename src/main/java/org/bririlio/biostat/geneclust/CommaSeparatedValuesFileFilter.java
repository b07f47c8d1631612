/*
 * Shows directories and .csv files in a Swing file chooser; matching ignores case, since the base
 * filter lowercases extensions first.
 */
package org.bririlio.biostat.geneclust;

class CommaSeparatedValuesFileFilter extends GCFileFilter {
  private static final String csvExtension = "csv";

  public CommaSeparatedValuesFileFilter() {
    super();
    setDescription(formatMessage(CSV_FILE_FILTER_DESCRIPTION, csvExtension));
  }

  public boolean isMatchingExtension(String extension) {
    return (extension.equals(csvExtension)
        ? true
        : false);
  }
}
