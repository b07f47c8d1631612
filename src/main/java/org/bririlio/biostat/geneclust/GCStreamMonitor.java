package org.bririlio.biostat.geneclust;

import java.io.InputStream;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.SwingUtilities;

import org.bririlio.biostat.util.DefaultStreamMonitor;

/**
 * The GCStreamMonitor class is a specialized version of DefaultStreamMonitor.
 * It is able to handle key-value pairs by resolving them to internationalized
 * text retrieved via getBundleString().
 */

public class GCStreamMonitor extends DefaultStreamMonitor
  implements GCStreamMonitorKeys {

  public GCStreamMonitor(InputStream is, OutputStream os,
      SimulationDialog dialog) {
    super(is, os);

    this.dialog = dialog;
  }

  /***************************************************************************
   * Key-value parsing and lookup assumes that all data is preprocessed
   * into units terminated by newlines, e.g. a complete message or
   * key-labelled data item.
   */

  protected String processLine(String s) {
    // Early return if this is unannotated text
    if (s == null)
      throw new NullPointerException("line");

    // Only lines starting with PK_MONITOR_ are translated. Anything else passes through unchanged
    // and never updates the dialog, including a line that starts with PK_ERR_TRANSLATE_KEY.
    if (s.startsWith(KEY_BASE) == false)
      return s;

    // Return the Internationalized message
    StringTokenizer st = new StringTokenizer(s);
    // The line starts with the key prefix, so this first token always exists, and it is the whole
    // bundle key.
    String key = st.nextToken();
    // The rest of the tokenizer supplies the message parameters.
    String processedLine = processEmbeddedMessage(key, st);
    // We are manipulating a Swing component here, so submit our intent to AWT's
    // thread
    SwingUtilities.invokeLater(
        new DialogUpdate(processedLine, isPrimaryLabelUpdate(key),
            isProcessing(key)));
    // The translated text is also returned, so the caller sees it in place of the raw key line.
    return processedLine;
  }

  private boolean isErrorMessageKey(String key) {
    return key.startsWith(ERROR_KEY_BASE);
  }

  private boolean isPrimaryLabelUpdate(String key) {
    // Only these keys go to updateExtract; every other key updates the progress line.
    if (key.compareTo(MONITOR_APP_PROCESSING_COMPLETE) == 0 ||
        key.compareTo(MONITOR_APP_PROCESSING_INPUT) == 0 ||
        key.compareTo(MONITOR_APP_TERMINATED) == 0 ||
        key.compareTo(MONITOR_EXTRACT_CLUSTER) == 0 ||
        key.compareTo(MONITOR_DISPLAY_RESULTS) == 0
        || key.compareTo(MONITOR_HIERARCHICAL_CLUSTERING) == 0)
      return true;

    return false;
  }

  private boolean isProcessing(String key) {
    // Only completion, termination and a fatal error turn processing off; recoverable errors leave
    // it on.
    if (key.compareTo(MONITOR_APP_PROCESSING_COMPLETE) == 0
        || key.compareTo(MONITOR_APP_TERMINATED) == 0
        || key.compareTo(MONITOR_ERR_FATAL) == 0)
      return false;
    return true;
  }

  private String processEmbeddedMessage(String messageKey,
      StringTokenizer st) {
    String message = null;

    try {
      // Parameters are normally separated by any whitespace; error messages
      // are split only at line breaks so that their text stays intact.
      String delims = " \t\n\r\f";
      if (isErrorMessageKey(messageKey) == true)
        delims = "\n\r\f";

      List parameters = new ArrayList();
      // nextToken(delims) switches the delimiters for this and later calls. For example,
      // "PK_MONITOR_READ_MATRIX 10 20" gives {"10", "20"}. "PK_MONITOR_ERR_FATAL disk full" gives
      // the single parameter "disk full" once the leading space is trimmed.
      while (st.hasMoreTokens())
        parameters.add(st.nextToken(delims).trim());

      String[] formatData = null;
      // With no parameters, formatData stays null rather than an empty array.
      if (parameters.size() != 0)
        formatData = (String[]) parameters.toArray(new String[] {});

      // Use MessageFormat to translate the keys
      String s = getBundleString(messageKey);
      // The bundle text is a MessageFormat pattern, so a literal apostrophe in it must be written
      // as two.
      MessageFormat mf = new MessageFormat(s);
      // A missing bundle entry or a null pattern throws before this point and is handled by the
      // catch below.
      return mf.format(formatData);
    } catch (Exception e) {
      // Any failure to translate is reported and replaced by a generic
      // message naming the key.
      e.printStackTrace();
      // This lookup is outside the try, so a missing PK_ERR_TRANSLATE_KEY entry throws out of this
      // method.
      String errorFormat = getBundleString("PK_ERR_TRANSLATE_KEY");
      Object[] messageData = new Object[] {messageKey};
      MessageFormat mf = new MessageFormat(errorFormat);
      // Unlike the normal path, the fallback text ends with the line separator.
      message = mf.format(messageData) + lineSeparator;
    }

    return message;
  }

  /***************************************************************************
   * Wraps the Internationalized String retrieval invocation in a null check so
   * it can be used in exception handling. All message strings MUST be accessed
   * through this method.
   */

  static String getBundleString(String id) {
    return (bundle == null) ? null : bundle.getString(id);
  }

  private static String getLineSeparator() {
    String s = null;

    try {
      s = System.getProperty("line.separator");
    } catch (Exception e) {}

    // Falls back to "\n" when the property is unset, empty or unreadable.
    if (s == null || s.length() < 1)
      s = "\n";

    return s;
  }

  private static final String KEY_BASE = "PK_MONITOR_";
  private static final String ERROR_KEY_BASE = "PK_MONITOR_ERR_";
  /**
   * The bundle base name is this class's fully qualified name. The bundle is loaded when the class
   * initializes, and a missing bundle makes that initialization fail.
   */
  private static final ResourceBundle bundle = ResourceBundle.getBundle(GCStreamMonitor.class.getName());
  private static String lineSeparator = getLineSeparator();
  private SimulationDialog dialog;

  /**
   * Carries the values computed on the reading thread to the event thread, where run() applies
   * them to the dialog.
   */
  class DialogUpdate implements Runnable {
    private String labelStr;

    DialogUpdate(String message, boolean primary, boolean processing) {
      this.labelStr = message;
      this.isPrimary = primary;
      this.isProcessing = processing;
    }

    public void run() {
      if (this.isPrimary == true)
        dialog.updateExtract(labelStr);
      else
        dialog.updateProgress(labelStr);
      // The processing state is set after the label, so both change within the same event.
      dialog.setProcessing(isProcessing);
    }

    private boolean isPrimary = false;
    private boolean isProcessing = false;
  }

}
