/*
 * Shows directories and .clf files in a Swing file chooser; the extension also fills the
 * placeholder of the classification description message.
 */
package org.bririlio.biostat.geneclust;

class ClassificationFileFilter extends GCFileFilter {
  private static final String classificationExtension = "clf";

  public ClassificationFileFilter() {
    super();
    setDescription(formatMessage(CLASSIFICATION_FILE_FILTER_DESCRIPTION, classificationExtension));
  }

  public boolean isMatchingExtension(String extension) {
    return (extension.equals(classificationExtension)
        ? true
        : false);
  }
}
