/*
 * Provides static Swing helpers: a titled border, menu items built from a label, mnemonic,
 * accessible description, tool tip and listener, and message dialogs. The dialog helpers pick an
 * internal dialog when the container is a JDesktopPane and a top-level one otherwise. The timed,
 * self-closing notice is handed to ExtendedOptionPane.
 */
package org.bririlio.biostat.util;

import java.awt.Container;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JRadioButtonMenuItem;

/**
 * Collection of common, static utility methods intended to simplify some GUI
 * development and maintenance tasks.
 *
 */
public class GuiUtil {

/** @hidden */
  public GuiUtil() {
  }

  public static void addTitledBorder(JComponent comp, String text) {
    comp.setBorder(BorderFactory.createTitledBorder(text));
  }

  public static JMenuItem createMenuItem(String label, String mnemonic, String description, String toolTip, ActionListener handler)
  {
    JMenuItem menuItem = new JMenuItem(label);
    // Only the first character of mnemonic is used, so "File" gives 'F'. An empty string throws
    // StringIndexOutOfBoundsException and a null one throws NullPointerException.
    menuItem.setMnemonic(mnemonic.charAt(0));
    menuItem.getAccessibleContext().setAccessibleDescription(description);
    menuItem.setToolTipText(toolTip);
    menuItem.addActionListener(handler);
    // A null handler leaves the item in the menu but disabled, so entries with no action yet can
    // be listed greyed out.
    if (handler == null)
      menuItem.setEnabled(false);

    return menuItem;
  }

  public static JMenuItem createRadioButtonMenuItem(String label, String mnemonic, String description, String toolTip, ActionListener handler)
  {
    JRadioButtonMenuItem menuItem = new JRadioButtonMenuItem(label);
    menuItem.setMnemonic(mnemonic.charAt(0));
    menuItem.getAccessibleContext().setAccessibleDescription(description);
    menuItem.setToolTipText(toolTip);
    menuItem.addActionListener(handler);
    // As in createMenuItem, a null handler disables the radio item. Adding it to a ButtonGroup is
    // left to the caller.
    if (handler == null)
      menuItem.setEnabled(false);

    return menuItem;
  }

/**
 * Displays an error dialog, ensuring the proper type of dialog is displayed
 * based on the type of the the given container: top-level or internal frame.
 */
  public static void displayErrorDialog(Container container, String title, String error) {
    // showInternalMessageDialog needs a container inside a desktop pane, so a plain frame or a
    // null container takes the showMessageDialog branch.
    if (container instanceof JDesktopPane) {
      JOptionPane.showInternalMessageDialog(container,
        error,
        title,
        JOptionPane.ERROR_MESSAGE);
    }
    else {
      JOptionPane.showMessageDialog(container,
        error,
        title,
        JOptionPane.ERROR_MESSAGE);
    }
  }

  public static void displayInfoDialog(Container container, String title, String info) {
    if (container instanceof JDesktopPane) {
      JOptionPane.showInternalMessageDialog(container,
                                            info,
                                            title,
                                            JOptionPane.INFORMATION_MESSAGE);
    }
    else {
      JOptionPane.showMessageDialog(container,
                                    info,
                                    title,
                                    JOptionPane.INFORMATION_MESSAGE);
    }
  }

  /**
   * showInternalNoticeDialog only forwards to showNoticeDialog, which itself tells a JDesktopPane
   * apart, so both branches reach the same code.
   */
  public static void displayNoticeDialog(Container container, String title, String info, long millisecsToWait) {
    if (container instanceof JDesktopPane) {
      ExtendedOptionPane.showInternalNoticeDialog(container,
                                                  title,
                                                  info,
                                                  millisecsToWait);
    }
    else {
      ExtendedOptionPane.showNoticeDialog(container,
                                          title,
                                          info,
                                          millisecsToWait);
    }
  }

}
