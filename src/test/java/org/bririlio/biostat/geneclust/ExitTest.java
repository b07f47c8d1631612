package org.bririlio.biostat.geneclust;

import static org.junit.Assert.assertEquals;

import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

/** File > Exit and closing the window end the program with status 0. */
public class ExitTest {
  @Test
  public void exitMenuEndsWithStatusZero() throws Exception {
    assertEquals(0, Gui.java(Probe.class.getName(), "menu").waitFor());
  }

  @Test
  public void closingTheWindowEndsWithStatusZero() throws Exception {
    assertEquals(0, Gui.java(Probe.class.getName(), "close").waitFor());
  }

  /** Starts the program, then leaves it by the menu or by closing its window. */
  public static class Probe {
    public static void main(String[] args) throws Exception {
      GeneClust app = Gui.start();
      SwingUtilities.invokeAndWait(() -> {
        if (args[0].equals("menu")) {
          Gui.menuItem(app, "Exit").doClick();
        }
        else {
          JFrame frame = (JFrame) SwingUtilities.getWindowAncestor(app.getUserInterface());
          frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
        }
      });
      // Reached only if neither way ended the program.
      System.exit(3);
    }
  }
}
