package org.bririlio.biostat.geneclust;

/**
 * Keys to constants required by the GeneClust application.
 */
public interface SplusKeys {

  /**
   * Each value is a key into the Splus resource bundle, not the message text itself.
   */
  public static final String EXEC_PSEUDO_TERMINAL =
      "PK_EXEC_PSEUDO_TERMINAL";

  /**
   * Formatted with MessageFormat; {0} is the thread being joined.
   */
  public static final String WAITING_FOR_THREAD_JOIN =
      "PK_WAITING_FOR_THREAD_JOIN";

  public static final String THREAD_JOINED =
      "PK_THREAD_JOINED";

  /**
   * This resource provides the message displayed while waiting for an
   * associated process to complete.
   */
  public static final String WAITING_FOR_PROCESS =
      "PK_WAITING_FOR_PROCESS";
  
  /**
   * This resource provides the message displayed when an associated process
   * has completed.
   */
  public static final String PROCESS_COMPLETED =
      "PK_PROCESS_COMPLETED";
  
  /**
   * This resource provides the message displayed when an associated process
   * has been destroyed.
   */
  public static final String PROCESS_DESTROYED =
      "PK_PROCESS_DESTROYED";
}
