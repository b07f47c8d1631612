package org.bririlio.biostat.util;

import java.net.URL;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * Simple implementation of the <code>HyperlinkListener</code> interface that
 * spawns a separate thread to open the requested URL.
 *
 * @see HyperlinkListener
 * @see Thread
 */
public class InetProtocolHandler implements HyperlinkListener {

/** @hidden */
  public InetProtocolHandler() {
  }

/** @hidden */
  public void hyperlinkUpdate(HyperlinkEvent hle) {
    // Only clicks open the link; hover entered and exited events are ignored.
    if (hle.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
      openURL(hle.getURL());
    }
  }

/**
 * Opens the specified web address on a separate thread.
 */
  public static void openURL(URL url) {
    // url must be non-null.
    openURL(url.toString());
  }

/**
 * Opens the specified web address on a separate thread.
 */
  public static void openURL(String urlString) {
    System.out.println("Attempting to open URL <" + urlString + ">");
    // A separate thread keeps the caller, usually the event thread, from blocking while the
    // browser starts.
    Thread t = new Thread(new BrowserInvocation(urlString));
    t.start();
  }

}
