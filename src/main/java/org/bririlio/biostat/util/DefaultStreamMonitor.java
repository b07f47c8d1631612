package org.bririlio.biostat.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ResourceBundle;

/**
 * Monitors the given input stream in a separate thread of control.  Optionally,
 * forwards the output to the given output stream.  Any error messages generated
 * internally by this implementation will be sent to <code>System.err</code>.
 *
 * @see Thread
 */
public class DefaultStreamMonitor implements Runnable, DefaultStreamMonitorKeys {

  /**
   * getBundle throws when no bundle is named after this class, so the class fails to load rather
   * than seeing null.
   */
  private static ResourceBundle bundle = ResourceBundle.getBundle(DefaultStreamMonitor.class.getName());

  private static String TAG = getBundleString(STREAMMONITOR_TAG);

  InputStream is;
  OutputStream os;
  /**
   * volatile so enableEcho and disableEcho, called from other threads, are seen by the reading
   * thread.
   */
  volatile boolean echo;

/**
 * Class constructor.
 *
 * @param streamIn An input stream to read from.
 * @param streamOut An optional output stream.  Note that this argument can be null.
 */
  public DefaultStreamMonitor(InputStream streamIn, OutputStream streamOut) {
    this.is = streamIn;
    this.os = streamOut;

    this.echo = false;
  }

/**
 * Disables echoing of the stream's data to the console.
 */
  public void disableEcho() {
    this.echo = false;
  }

/**
 * Enables echoing of the stream's data to the console.
 */
  public void enableEcho() {
    this.echo = true;
  }

/** @hidden */
  public void run() {
    // Blocks until the input ends; meant to be run on its own thread.
    System.err.println(getBundleString(STREAMMONITOR_STARTED));

    PrintWriter pw = null;
    if (this.os != null)
      pw = new PrintWriter(this.os);

    // Decodes with the platform default charset.
    InputStreamReader isr = new InputStreamReader(this.is);
    BufferedReader br = new BufferedReader(isr);

    System.err.println(getBundleString(STREAMMONITOR_AWAITING_INPUT));
    readInput(br, pw);
    System.err.println(getBundleString(STREAMMONITOR_DONE));
  }

  protected void echoOutput(String s) {
    System.out.println(TAG + s);
  }

  /**
   * Hook for subclasses; the returned line is what gets forwarded and echoed.
   */
  protected String processLine(String s) {
    return s;
  }

  private void readInput(BufferedReader br, PrintWriter pw) {
    String s = null;

    try {
      // readLine strips the line terminator; println writes the platform's own.
      while ((s = br.readLine()) != null) {
        s = processLine(s);
        if (pw != null)
          pw.println(s);
        if (this.echo)
          echoOutput(s);
      }
    }
    catch (IOException e) {
      // Any read error ends monitoring as if the input had ended.
      System.err.println(getBundleString(STREAMMONITOR_END_OF_INPUT));
    }
    finally {
      try {
        // Closing the reader also closes the input stream, and closing pw closes the output
        // stream.
        br.close();
      }
      catch (IOException e) {
        System.err.println(e);
      }

      if (pw != null)
        pw.close();
    }
  }

  static String getBundleString(String key) {
    return bundle == null ? null : bundle.getString(key);
  }
}
