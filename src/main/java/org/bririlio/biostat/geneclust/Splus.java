package org.bririlio.biostat.geneclust;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import org.bririlio.biostat.util.DefaultStreamMonitor;

public class Splus implements SplusKeys {

  /** Resource bundle for internationalization and localization */
  private static ResourceBundle bundle = null;
  static {
    // getBundle throws MissingResourceException if the bundle is absent, so this class then fails
    // to load.
    bundle = ResourceBundle.getBundle(Splus.class.getName());
  }

  /** The path name of the S-Plus executable. */
  private static String splusExec = System.getProperty("splus.exec");

  /** The path name of the pseudo-terminal script. */
  private static String pseudoTerminalExec =
      getBundleString(EXEC_PSEUDO_TERMINAL);

  private File splusInputFile;

  /** The simulation that utilizes this instance */
  private Simulation simulation;

  /** The S-Plus Process */
  private volatile Process process;

  /** The thread that reaps the process */
  private volatile Thread reaperThread;

  /** The thread that monitors the process's input stream */
  private volatile Thread streamMonitorThread;

  /** The BufferedWriter to which input will be written to the process */
  private BufferedWriter bw;

  private final Runtime runtime = Runtime.getRuntime();

  /**
   * Constructor.
   */
  public Splus(Simulation simulation) {

    if (simulation == null) {
      throw new NullPointerException("simulation");
    }

    this.simulation = simulation;
  }

  /**
   * Do the heavy lifting to set up the S-Plus simulation process.
   */
  public void runSimulation() throws Exception {

    // Create an S-Plus executable process and add the reaper thread
    // to the process queue.
    process = null;

    try {
      // Create the process with pseudo terminal.
      String execStr = pseudoTerminalExec + " " + splusExec;
      // Runtime.exec(String) splits on whitespace, so neither path may contain spaces.
      process = runtime.exec(execStr);

      // Create the reaper thread.
      reaperThread = new Thread(new SplusReaper(), "ReaperThread");
      // Started at once so the process is always waited on and destroyed.
      reaperThread.start();
      
      // Create the decorated stream monitor.
      File outputDir = new File(System.getProperty("geneclust.output"));
      // FileOutputStream truncates, so each run overwrites the previous splus.out.
      String logFileStr =
          new File(outputDir, "splus.out").getAbsolutePath();

      InputStream processInputStream = process.getInputStream();
      FileOutputStream fos = new FileOutputStream(logFileStr);
      SimulationDialog dialog = simulation.getDialog();

      DefaultStreamMonitor decoratedStreamMonitor =
          new GCStreamMonitor(processInputStream, fos, dialog);
      decoratedStreamMonitor.enableEcho();

      // Create the stream monitor thread and execute it.
      streamMonitorThread = new Thread(decoratedStreamMonitor,
                                       "StreamMonitorThread");
      streamMonitorThread.start();

      // Retrieve the process's output stream.
      OutputStream os = process.getOutputStream();
      OutputStreamWriter osw = new OutputStreamWriter(os);

      // The 128-char buffer holds writes until they are flushed; each input method flushes
      // explicitly.
      bw = new BufferedWriter(osw, 128);

      // Write an input stream to S-Plus.
      writeSplusInput(bw);
    } catch (Exception e) {
      // Printed here and rethrown to the caller of run().
      e.printStackTrace();
      throw e;
    }
  }

  /**
   * Interrupts the currently executing S-Plus simulation.
   */
  public void interrupt() {

    simulation.writeSplusInterrupt(bw);
    return;
  }

  /**
   * Terminates the S-Plus simulation.
   */
  public void endSimulation() {

    simulation.writeSplusTermination(bw);

    // Order matters: termination closes the input and sends q(), so the reaper should see the
    // process exit before the join.
    if (reaperThread.isAlive()) {
      try {

        String format = getBundleString(WAITING_FOR_THREAD_JOIN);
        Object[] arguments = { reaperThread };
        MessageFormat msgFormat = new MessageFormat(format);
        String message = msgFormat.format(arguments);
        System.err.println(message);

        reaperThread.join();

        System.err.println(getBundleString(THREAD_JOINED));
      } catch (InterruptedException ie) {
        // This thread was interrupted, so print the exception message and
        // continue.
        System.err.println(ie);
      }
    }

    if (streamMonitorThread.isAlive()) {
      try {
        String format = getBundleString(WAITING_FOR_THREAD_JOIN);
        Object[] arguments = { streamMonitorThread };
        MessageFormat msgFormat = new MessageFormat(format);
        String message = msgFormat.format(arguments);
        System.err.println(message);

        /*
         * Close the process input stream in order to free the stream
         * monitor thread from blocking on a read.
         */
        try {
          // Closing the stream unblocks the monitor's pending read; interrupt() alone may not end
          // a blocked stream read.
          process.getInputStream().close();
        } catch (IOException ioe) {
          System.err.println(ioe);
        }
        streamMonitorThread.interrupt();

        streamMonitorThread.join();

        System.err.println(getBundleString(THREAD_JOINED));
      } catch (InterruptedException ie) {
        // This thread was interrupted, so print the exception message
        // and continue.
        System.err.println(ie);
      }
    }

    reaperThread = null;
    streamMonitorThread = null;
  }

  private void writeSplusInput(BufferedWriter writer) {
    simulation.writeSplusInput(writer);
  }

  // Convenience method that frees other classes from knowing anything about
  // resource bundles.
  static String getBundleString(String key) {

    // getString throws MissingResourceException for a key missing from the bundle.
    String str = (bundle == null) ? null : bundle.getString(key);
    return str;
  }

  class SplusReaper implements Runnable {

    /**
     * Wait for the S-Plus process to end before freeing it.
     */
    public void run() {
      // Wait for process completion.
      try {
        String format = getBundleString(WAITING_FOR_PROCESS);
        Object[] arguments = { process };
        MessageFormat msgFormat = new MessageFormat(format);
        String message = msgFormat.format(arguments);

        System.err.println(message);

        // Blocks until S-Plus exits. destroy() in finally runs either way, so an interrupted wait
        // still kills the process.
        process.waitFor();
        System.err.println(getBundleString(PROCESS_COMPLETED));
      } catch (InterruptedException ie) {
        // This thread was interrupted before S-PLUS completion, so print
        // the exception message and destroy the process.
        System.err.println(ie);
      } finally {
        process.destroy();
        System.err.println(getBundleString(PROCESS_DESTROYED));
      }
    }
  }
}
