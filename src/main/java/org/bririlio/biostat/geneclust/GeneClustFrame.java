package org.bririlio.biostat.geneclust;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class GeneClustFrame extends JFrame {
  public GeneClustFrame(String title) {
    // Initialize Window
    super(title);
    setName("GeneClustFrame");

    // Define the layout of the window
    geneclustPanel = new GeneClustPanel(this);
    getContentPane().add(geneclustPanel, BorderLayout.CENTER);
    // The menu bar comes from the panel, so the panel must be created first.
    setJMenuBar(geneclustPanel.getMenuBar());

    // Attach event listeners
    addWindowListener(
        new WindowEventHandler(this)
    );

    // Set some window properties
    setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

    // Size the window to fit its contents
    addNotify();
    // After addNotify has created the native peer, the frame's preferred size already includes
    // its borders (insets).
    int width = (int) getPreferredSize().getWidth();
    int height = (int) getPreferredSize().getHeight();
    setSize(width, height);
  }

  GeneClustPanel getUserInterface() {
    return geneclustPanel;
  }

  void invokeTerminate(int exitCode) {
    setVisible(false);
    // Releases the window before exiting; terminate does not return.
    dispose();
    GeneClust.terminate(exitCode);
  }

  static class WindowEventHandler extends WindowAdapter {
    private final GeneClustFrame frame;

    WindowEventHandler(GeneClustFrame frame) {
      this.frame = frame;
    }

    public void windowClosing(WindowEvent event) {
      // Closing the window always exits the application with status 0.
      frame.invokeTerminate(0);
    }
  }

  private GeneClustPanel geneclustPanel;
}
