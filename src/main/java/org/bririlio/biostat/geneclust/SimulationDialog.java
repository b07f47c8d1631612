package org.bririlio.biostat.geneclust;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * Dialog window that displays the current extraction message, as well as
 * the current overall progress of the simulation.
 */
public class SimulationDialog implements GeneClustKeys {

  private JDialog dialog;
  private JOptionPane simulationPane;
  private boolean isProcessing;

  private String extractMessage;
  private String progressMessage;

  /**
   * A line of spaces that stands in for an empty message line and keeps the pane's width.
   */
  private static final String BLANK =
           "                                                  ";

  /**
   * Constructor.
   *
   * @param container The Container to which this dialog will be centered.
   */
  public SimulationDialog(Container container) {

    // Must start true: run() reads true after the dialog closes as a user interruption.
    isProcessing = true;
    extractMessage = progressMessage = BLANK;

    String title = getBundleString("PK_SIMULATION_DIALOG_TITLE");

    String buttonLabel =
        getBundleString("PK_SIMULATION_DIALOG_BUTTON_LABEL");

    // Replaces the BLANK set above, so only progressMessage starts blank.
    extractMessage =
        getBundleString("PK_SIMULATION_DIALOG_MESSAGE");

    Object[] message = new Object[] { extractMessage, progressMessage };

    // Prepare simulationPane with OptionPane attributes. The user's
    // interaction with the OptionPane will be constrained to interrupting
    // the simulation process, if so inclined.
    int optionType = JOptionPane.DEFAULT_OPTION;
    int messageType = JOptionPane.PLAIN_MESSAGE;

    // A single button. Pressing it closes the dialog, which lets displayAndWait() return.
    Object[] options = new Object[] { buttonLabel };

    simulationPane = new JOptionPane(message,
                                     optionType,
                                     messageType,
                                     null,
                                     options);

    // Prepare a dialog that is appropriately centered by the container.
    dialog = simulationPane.createDialog(container, title);
    dialog.setResizable(true);

    // Size the dialog window appropriately (2 lines of 50 characters).
    Insets insets = dialog.getInsets();
    // For example, insets of 4 on every side give 380 + 8 = 388 wide and 125 + 8 = 133 high.
    int width = 380 + (insets.left + insets.right);
    int height = (25 * 5) + (insets.top + insets.bottom);
    dialog.setSize(width, height);
    dialog.validate();
  }

  /**
   * Display this dialog window and await simulation completion or interruption.
   */
  public void displayAndWait() {

    // Ensure this dialog is centered.
    centerOnParent();

    // Make this dialog visible and await simulation completion or
    // interruption.
    dialog.setVisible(true);
    // Reached only after the modal dialog has been hidden.
    return;
  }

  /**
   * Is this simulation still processing?
   * 
   * @return true if this simulation is still processing.
   */
  public boolean getProcessing() {
    return isProcessing;
  }
  
  /**
   * Interrupting the simulation sets the processing flag to false.
   *
   * @param processing Is this simulation being permanently interrupted.
   */
  public void setProcessing(boolean processing) {
    isProcessing = processing;
    return;
  }

  /**
   * Updates the extraction message of this dialog and processing label
   * with the specified component name.
   */
  public synchronized void updateExtract(String componentName) {

    // Reset the extract message and clear the label on the progress
    // line by resetting the progress message to blanks.
    extractMessage = componentName;
    // A new component starts with a blank progress line, so stale progress is not shown.
    progressMessage = BLANK;

    updateLabels();
    return;
  }

  /**
   * Update the progress message in the OptionPane and refresh the display.
   */
  public synchronized void updateProgress(String message) {
    progressMessage = message;
    updateLabels();
    return;
  }

  protected void centerOnParent() {

    Component parent = dialog.getParent();
    // getLocationOnScreen() throws IllegalComponentStateException unless the parent is showing.
    Point parentCoordinates = parent.getLocationOnScreen();
    Dimension parentDimension = parent.getSize();
    Dimension dialogDimension = dialog.getSize();

    int parentXPosition = parentCoordinates.x;
    int parentYPosition = parentCoordinates.y;
    // Centers only along an axis where the parent is larger; otherwise the dialog lines up with
    // the parent's edge. For example, a parent at x=100 and 800 wide with a 388-wide dialog gives
    // x = 100 + 412/2 = 306.
    if (parentDimension.width > dialogDimension.width) {
      parentXPosition = 
          parentCoordinates.x + (parentDimension.width -
                                 dialogDimension.width) / 2;
    }
    if (parentDimension.height > dialogDimension.height) {
      parentYPosition =
          parentCoordinates.y + (parentDimension.height -
                                 dialogDimension.height) / 2;
    }

    dialog.setLocation(parentXPosition, parentYPosition);
    return;
  }

  private void updateLabels() {

    // Update the labels.
    Object[] message = new Object[] { extractMessage, progressMessage };
    // Sets both lines at once so the pane refreshes the whole message.
    simulationPane.setMessage(message);
    return;
  }

  // Convenience method that frees other classes from knowing anything about
  // resource bundles.
  static String getBundleString(String key) {
    return GeneClust.getBundleString(key);
  }
}
