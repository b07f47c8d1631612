/*
 * Starts the application and owns its main window. main prints a startup message and exits with
 * status 1 if the Java version string sorts before "1.2.0" or if more than one argument is given.
 * It then shows the splash screen, builds and shows the frame, and passes an optional single
 * argument to the panel as a configuration file. The constructor records itself in a static field
 * that getInstance returns.
 */
package org.bririlio.biostat.geneclust;

import java.io.File;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ResourceBundle;

public class GeneClust implements GeneClustKeys {
  public GeneClust() {
    // The instance is set before the frame is built, so getInstance already returns this object
    // while the frame and panel are still being created.
    instance = this;
    String frameTitle = getBundleString("PK_APPLICATION_WINDOW_TITLE");
    geneclustFrame = new GeneClustFrame(frameTitle);
    geneclustPanel = geneclustFrame.getUserInterface();
  }

  public void display() {
    geneclustFrame.setVisible(true);
  }

  public void displayError(String message) {
    System.err.println(message);
    // geneclustPanel is still null until the frame constructor returns, so errors raised earlier
    // go only to standard error.
    if (geneclustPanel != null)
      geneclustPanel.displayError(message);
  }

  public GeneClustPanel getUserInterface() {
    return geneclustPanel;
  }

  public static void terminate(int exitCode) {
    // Every nonzero code, including the -1 passed by main, becomes exit status 1.
    System.exit(exitCode == 0 ? 0 : 1);
  }

  static String getBundleString(String id) {
    return (bundle == null) ? null : bundle.getString(id);
  }

  static GeneClust getInstance() {
    return instance;
  }

  static String getPackageName() {
    return GeneClust.class.getPackage().getName();
  }

  static URL getResource(String name) {
    return GeneClust.class.getResource(name);
  }

  private static boolean isMinimumJVM() {
    if (System.getProperty("java.version").compareTo("1.2.0") < 0) {

      String format = getBundleString("PK_ERR_JVM_PREREQUISITE");
      Object[] args =
        new Object[] {"1.2.0"};
      MessageFormat mf = new MessageFormat(format);
      String message = mf.format(args);

      System.err.println(message);

      return false;
    }

    return true;
  }

  private static void usage() {
    String className = GeneClust.class.getName();
    String format = getBundleString("PK_APPLICATION_USAGE");
    Object[] args =
      new Object[] {className};
    MessageFormat mf = new MessageFormat(format);
    String message = mf.format(args);

    System.out.println(message);
  }

  public static void main(String[] args) {
    System.out.println(getBundleString("PK_INFO_STARTUP"));

    // Check for our minimum operating requirements before doing anything
    if (isMinimumJVM() == false)
      terminate(-1);

    // Zero or one argument is accepted. With two or more, usage is printed and the process exits
    // with status 1.
    if (args.length > 1) {
      usage();
      terminate(-1);
    }

    // Create and display the splash screen. Any call to System.exit() after
    // this will remove the splash screen.
    (new GCSplashScreen()).display();

    // Create the top level frame.
    GeneClust geneclust = new GeneClust();
    // The frame is shown before the configuration is loaded, so any load error can be reported in
    // the visible window.
    geneclust.display();

    // An optional command line argument names a configuration file to load
    if (args.length == 1)
      geneclust.getUserInterface().loadConfiguration(new File(args[0]));
  }

  private static final ResourceBundle bundle =
      ResourceBundle.getBundle(GeneClust.class.getName());
  private static GeneClust instance = null;
  private GeneClustFrame geneclustFrame;
  private GeneClustPanel geneclustPanel;
}
