/*
 * Shows a window owned by a frame, with an about panel in the center and a one-line status label
 * below it, and closes it after a delay or on a mouse press. Every constructor ends in the
 * AboutPanel one, which sets the delay, builds the status panel and packs the window. The setters
 * then forward text and visibility to the panel or the label. display centers and shows the
 * window, then starts a thread that sleeps for the delay and closes the window on the event
 * thread.
 */
package org.bririlio.biostat.util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;

/**
 * Splash screen window showing an about panel and a status line.  It closes
 * after a timeout or when the user clicks on it.
 */
public class DefaultSplashScreen extends JWindow {

  public static final long ONE_SECOND = 1000;
  public static final long TWO_SECONDS = 2000;
  public static final long THREE_SECONDS = 3000;
  public static final long FOUR_SECONDS = 4000;
  public static final long FIVE_SECONDS = 5000;

  /**
   * The five-second default here is always replaced, because every constructor passes a delay to
   * setTimeOut, using three seconds where the caller gives none.
   */
  private long millisecsToWait = FIVE_SECONDS;

  protected AboutPanel aboutPanel;
  protected JPanel statusPanel;
  protected JLabel statusLine;

/**
 * Class constructor.
 */
  public DefaultSplashScreen(String imageName, Frame frame) {
    this(imageName, frame, THREE_SECONDS);
  }

/**
 * Class constructor.
 */
  public DefaultSplashScreen(String imageName, Frame frame, long millisecs) {
    this(new ImageIcon(imageName), frame, millisecs);
  }

/**
 * Class constructor.
 */
  public DefaultSplashScreen(ImageIcon splashImage, Frame frame) {
    this(splashImage, frame, THREE_SECONDS);
  }

/**
 * Class constructor.
 */
  public DefaultSplashScreen(ImageIcon splashImage, Frame frame, long millisecs) {
    // Wraps the image in a DefaultAboutPanel, and setBannerLine and the other forwarding setters
    // then act on that panel.
    this(new DefaultAboutPanel(splashImage), frame, millisecs);
  }

/**
 * Class constructor.
 */
  public DefaultSplashScreen(AboutPanel aboutPanel, Frame frame, long millisecs) {
    super(frame);

    setTimeOut(millisecs);
    
    this.aboutPanel = aboutPanel;
    this.statusPanel = createStatusPanel();

    Container c = getContentPane();
    // The cast means the given AboutPanel must also be a JPanel, or construction fails with a
    // ClassCastException.
    c.add((JPanel)this.aboutPanel, BorderLayout.CENTER);
    c.add(this.statusPanel, BorderLayout.SOUTH);

    pack();
  }

  public void display() {
    centerOnScreen();
    
    // Each call to display adds one more listener. A press anywhere on the window closes it early,
    // and the timed close still runs later.
    addMouseListener(new MouseEventHandler(this));

    // A setTimeOut call made after display may come too late, because the thread reads
    // millisecsToWait only when it begins to sleep.
    Runnable r = new WaitRunnable();
    setVisible(true);
    Thread t = new Thread(r, "SplashThread");
    t.start();
  }

  public void setBannerLine(String line) {
    this.aboutPanel.setBannerLine(line);
  }

  public void setCopyrightLine(String line) {
    this.aboutPanel.setCopyrightLine(line);
  }

  public void setCopyrightVisible(boolean b) {
    this.aboutPanel.setCopyrightVisible(b);
  }

  public void setLegalitiesLine(String line) {
    this.aboutPanel.setLegalitiesLine(line);
  }

  public void setLegalitiesVisible(boolean b) {
    this.aboutPanel.setLegalitiesVisible(b);
  }

/**
 * Sets the text in the status bar.
 */
  public void setStatusLine(String line) {
    this.statusLine.setText(line);
  }

/**
 * Whether the status bar text should be displayed.
 */
  public void setStatusVisible(boolean b) {
    this.statusLine.setVisible(b);
  }

/**
 * Sets the time the splash screen will stay on screen.
 */
  public void setTimeOut(long millisecsToWait) {
    this.millisecsToWait = millisecsToWait;
  }

  protected void centerOnScreen() {
    Dimension dimScreen = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension dimSplash = getPreferredSize();

    // For example, on a 1920x1080 screen a 400x300 window is placed at (960-200, 540-150) = (760,
    // 390).
    setLocation(
      dimScreen.width/2 - dimSplash.width/2,
      dimScreen.height/2 - dimSplash.height/2);
    }

  protected void close() {
    setVisible(false);
    dispose();
  }

  protected JPanel createStatusPanel() {
    JPanel panel = new JPanel();
    panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
    panel.setBackground(Color.black);

    Font defaultFont = new Font("Serif", Font.BOLD, 14);
    JLabel label = new JLabel("***Status***");
    label.setForeground(Color.yellow);
    label.setFont(defaultFont);
    this.statusLine = label;

    panel.add(this.statusLine);

    return panel;
  }

  public static void main(String[] args) {
    DefaultSplashScreen ss = new DefaultSplashScreen(new ImageIcon("acmelogo.gif"), new JFrame());

    ss.setBannerLine("UnknownApp");

    ss.setCopyrightLine("Copyright 2001, Acme Software");
    
    ss.setLegalitiesLine("All rights reserved");
    
    ss.setStatusLine("Starting up...");
    
    ss.setTimeOut(FOUR_SECONDS);
    ss.display();    
  }

  class CloseRunnable implements Runnable {
    public void run() {
      close();
    }
  }

  class WaitRunnable implements Runnable {
    public void run() {
      try {
        CloseRunnable r = new CloseRunnable();
        Thread.sleep(millisecsToWait);
        // invokeAndWait runs close on the event thread and blocks this thread until it finishes.
        // An interrupt during the sleep or a failure in close is only printed.
        SwingUtilities.invokeAndWait(r);
      }
      catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  static class MouseEventHandler extends MouseAdapter {
    private final DefaultSplashScreen screen;

    MouseEventHandler(DefaultSplashScreen screen) {
      this.screen = screen;
    }

    public void mousePressed(MouseEvent e) {
       screen.close();
    }
  }
}
