/*
 * Defines the message keys that can start a line of the monitored output stream. GCStreamMonitor
 * translates a line only when it starts with "PK_MONITOR_", and it uses the key to look up the
 * text in its resource bundle. It also uses the key to choose which dialog label to update and
 * whether processing is still running.
 */
package org.bririlio.biostat.geneclust;

/**
 * The Key values that describe the purpose of the message sent to
 * stdout.
 */

public interface GCStreamMonitorKeys {

  /**
   * The keys for complete, input, terminated, extract cluster, display results and hierarchical
   * clustering update the dialog's primary label. All other keys update the progress label.
   */
  public static final String MONITOR_APP_PROCESSING_COMPLETE = "PK_MONITOR_APP_PROCESSING_COMPLETE";
  public static final String MONITOR_APP_PROCESSING_INPUT = "PK_MONITOR_APP_PROCESSING_INPUT";
  public static final String MONITOR_APP_TERMINATED = "PK_MONITOR_APP_TERMINATED";
  public static final String MONITOR_CREATE_MATRIX = "PK_MONITOR_CREATE_MATRIX";
  public static final String MONITOR_DISPLAY_RESULTS = "PK_MONITOR_DISPLAY_RESULTS";
  /**
   * Keys starting with "PK_MONITOR_ERR_" have their parameters split only at line breaks. Of
   * these, only the fatal key marks processing as stopped.
   */
  public static final String MONITOR_ERR_NO_CLUSTERS_LEFT = "PK_MONITOR_ERR_NO_CLUSTERS_LEFT";
  public static final String MONITOR_ERR_FATAL = "PK_MONITOR_ERR_FATAL";
  public static final String MONITOR_ERR_RECOVERABLE = "PK_MONITOR_ERR_RECOVERABLE";
  public static final String MONITOR_ESTIMATE_OPT_CLUSTER_SIZE = "PK_MONITOR_ESTIMATE_OPT_CLUSTER_SIZE";
  public static final String MONITOR_EXTRACT_CLUSTER = "PK_MONITOR_EXTRACT_CLUSTER";
  public static final String MONITOR_ORTHOGONALIZE_MATRIX = "PK_MONITOR_ORTHOGONALIZE_MATRIX";
  public static final String MONITOR_HIERARCHICAL_CLUSTERING = "PK_MONITOR_HIERARCHICAL_CLUSTERING";
  public static final String MONITOR_RANDOMIZE_MATRIX = "PK_MONITOR_RANDOMIZE_MATRIX";
  public static final String MONITOR_READ_MATRIX = "PK_MONITOR_READ_MATRIX";
  public static final String MONITOR_SHAVE_INIT_NESTED_SEQUENCE = "PK_MONITOR_SHAVE_INIT_NESTED_SEQUENCE";
  public static final String MONITOR_SHAVE_RAND_NESTED_SEQUENCE = "PK_MONITOR_SHAVE_RAND_NESTED_SEQUENCE";
  /**
   * This key lacks the "PK_MONITOR_" prefix, so a line starting with it is passed through
   * untranslated.
   */
  public static final String ERR_TRANSLATE_KEY = "PK_ERR_TRANSLATE_KEY";

}
