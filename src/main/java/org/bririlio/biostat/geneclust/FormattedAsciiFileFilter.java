/*
 * Shows directories and .fix files in a file chooser; "x.tar.fix" matches, since only the text
 * after the last dot counts.
 */
package org.bririlio.biostat.geneclust;

class FormattedAsciiFileFilter extends GCFileFilter {
  private static final String formattedAsciiExtension = "fix";

  public FormattedAsciiFileFilter() {
    super();
    setDescription(formatMessage(FORMATTED_ASCII_FILE_FILTER_DESCRIPTION, formattedAsciiExtension));
  }

  public boolean isMatchingExtension(String extension) {
    return (extension.equals(formattedAsciiExtension)
        ? true
        : false);
  }
}
