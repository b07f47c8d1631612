/*
 * Accepts only the extension "xls", matched exactly and case-sensitively, and labels itself with a
 * bundle message that includes that extension.
 */
package org.bririlio.biostat.geneclust;

class MicrosoftExcelFileFilter extends GCFileFilter {
  private static final String msExcelExtension = "xls";

  public MicrosoftExcelFileFilter() {
    setDescription(formatMessage(
        "PK_MICROSOFT_EXCEL_FILE_FILTER_DESCRIPTION",
        msExcelExtension
    ));
  }

  public boolean isMatchingExtension(String extension) {
    return ((extension.equals(msExcelExtension) == true) ? true : false);
  }
}
