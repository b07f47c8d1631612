/*
 * Splash screen that shows the program's about panel for the FOUR_SECONDS timeout; main runs one
 * with the timeout raised to 10000L.
 */
package org.bririlio.biostat.geneclust;

import java.awt.Frame;

import javax.swing.JFrame;

import org.bririlio.biostat.util.DefaultSplashScreen;

public class GCSplashScreen extends DefaultSplashScreen
                          implements GeneClustKeys {

  public GCSplashScreen() {
    this(new JFrame());
  }

  public GCSplashScreen(Frame frame) {
    super(new GCAboutPanel(), frame, FOUR_SECONDS);
    // Drops the inherited status panel so only the about panel shows.
    this.remove(statusPanel);
  }

  public static void main(String[] args) {
    DefaultSplashScreen sp = new GCSplashScreen();
    sp.setTimeOut(10000L);
    sp.display();
  }
}
