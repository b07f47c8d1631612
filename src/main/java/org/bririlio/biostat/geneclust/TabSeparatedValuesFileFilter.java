package org.bririlio.biostat.geneclust;

/**
 * File filter for Tab Separated Values (TSV) files.
 *
 */
class TabSeparatedValuesFileFilter extends GCFileFilter {

  /** String extension of a Tab Separated Values file */
  private static final String tsvExtension = "tsv";

  /**
   * Constructor.
   */
  public TabSeparatedValuesFileFilter() {
    // The description is formatted with "tsv" as its argument.
    super();

    // The description of the filter.
    setDescription(formatMessage("PK_TSV_FILE_FILTER_DESCRIPTION",
                                 tsvExtension));
  }

  /**
   * Determine if the extension of the current file is a match the
   * one expected by this file filter.
   *
   * @param extension The extension of the current file
   * @return boolean true if extension matches this filters
   *         extension.
   */
  public boolean isMatchingExtension(String extension) {
    // Case-sensitive and without a dot: "tsv" matches, but "TSV" and ".tsv" do not. A null
    // extension throws NullPointerException.
    return extension.equals(tsvExtension);
  }
}
