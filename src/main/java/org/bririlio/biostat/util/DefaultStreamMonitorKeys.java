/*
 * Defines the resource-bundle keys that DefaultStreamMonitor looks up: four status messages
 * printed to System.err, plus a prefix for echoed lines.
 */
package org.bririlio.biostat.util;

/**
 * Localization keys for <code>DefaultStreamMonitor</code>.
 *
 * @see DefaultStreamMonitor
 */
public interface DefaultStreamMonitorKeys {

  public static final String STREAMMONITOR_STARTED = "PK_STREAMMONITOR_STARTED";
  public static final String STREAMMONITOR_AWAITING_INPUT = "PK_STREAMMONITOR_AWAITING_INPUT";
  public static final String STREAMMONITOR_END_OF_INPUT = "PK_STREAMMONITOR_END_OF_INPUT";
  public static final String STREAMMONITOR_DONE = "PK_STREAMMONITOR_DONE";
  public static final String STREAMMONITOR_TAG = "PK_STREAMMONITOR_TAG";

}
