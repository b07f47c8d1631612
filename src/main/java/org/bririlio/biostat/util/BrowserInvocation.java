package org.bririlio.biostat.util;

import java.io.IOException;

/**
 * Opens a web address in the desktop's browser through the freedesktop opener,
 * <code>xdg-open</code>.
 *
 * @see InetProtocolHandler
 */
public class BrowserInvocation implements Runnable {

  private final String urlString;

/**
 * Class constructor.
 */
  public BrowserInvocation(String urlString) {
    this.urlString = urlString;
  }

/** @hidden */
  public void run() {
    try {
      // The opener shares this program's console, so whatever it prints shows there.
      new ProcessBuilder("xdg-open", urlString).inheritIO().start();
    }
    catch (IOException e) {
      System.err.println(e);
    }
  }
}
