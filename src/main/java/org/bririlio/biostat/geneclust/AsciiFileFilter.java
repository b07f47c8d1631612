/*
 * Shows directories and .txt files in a Swing file chooser, described by a bundle message with
 * that extension filled in.
 */
package org.bririlio.biostat.geneclust;

class AsciiFileFilter extends GCFileFilter {
  private static final String asciiExtension = "txt";

  public AsciiFileFilter() {
    super();
    setDescription(formatMessage(ASCII_FILE_FILTER_DESCRIPTION, asciiExtension));
  }

  public boolean isMatchingExtension(String extension) {
    return (extension.equals(asciiExtension)
        ? true
        : false);
  }
}
