package org.bririlio.biostat.util;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * Implements the standard dialog interface. This dialog is split into two
 * areas: the top or control area, and bottom or action area. The class of
 * dialog intended to extend this class includes preference dialogs. The
 * specifics of the top and bottom areas are omitted and thus, implementations
 * are provided by the subclass. The control area is more than likely some
 * JTabbedPane that shows fields that display and/or set parameter values.
 *
 * The action area is likely to be a JPanel with a GridBagLayout containing a
 * standard 'OK' and 'Cancel' button, plus an optional set of other application
 * specific buttons. Handling of the buttons is left to the subclass.
 */
public abstract class AbstractDialog extends JDialog implements Observer {

   /**
    * This area identifies the top areas of this dialog. It is likely to be a
    * JTabbedPanel
    */
   protected JComponent controlArea;

   /**
    * This area identifies the bottom part of the dialog. This includes OK,
    * Cancel buttons, but other application specific buttons as well.
    */
   protected JComponent actionArea;

   /**
    * Instantiate without a parent frame
    */
   public AbstractDialog(String title) {
      // The cast picks the Frame constructor, since a bare null would match more than one
      // overload.
      this((Frame) null, title);
   }

   /**
    * Instantiate with a frame
    */
   public AbstractDialog(Frame parent, String title) {
      super(parent, title);
      // Both factory methods run inside this constructor, before any subclass field initializers
      // or constructor bodies, so overrides must not rely on subclass instance fields.
      controlArea = createControlArea();
      actionArea = createActionArea();

      // The control area takes all spare space in the center; the action area keeps its preferred
      // height at the bottom.
      getContentPane().setLayout(new BorderLayout());
      getContentPane().add(controlArea, BorderLayout.CENTER);
      getContentPane().add(actionArea, BorderLayout.SOUTH);
   }

   /**
    * Make this dialog appear on the screen.
    */
   public void display() {
      setVisible(true);
      //this forces focus on the dialog
      requestFocus();
   }

   /**
    * Set the interface's preferences when its preference model changes.
    */
   public void update(Observable obs, Object obj) {
      // Both arguments are ignored; any notification reapplies the current look and feel.
      updateAppearance();
   }

   /**
    * Create and return the top area for this dialog. Sub classes must implement
    * GUI specifics.
    *
    * @return This dialog's control area
    */
   protected abstract JComponent createControlArea();

   /**
    * Create and return the bottom area for this dialog. Sub classes must
    * implement GUI specifics, but this might include OK, Cancel buttons, and
    * other app specific buttons.
    *
    * @return This dialog's action area
    */
   protected abstract JComponent createActionArea();

   /**
    * Center this dialog over its parent.
    */
   protected void centerOnParent() {
      Component parent = getParent();
      // getLocationOnScreen requires a parent on screen; a dialog without an owner has the hidden
      // shared frame as its parent and is centered on the screen instead.
      if (!parent.isShowing()) {
         setLocationRelativeTo(null);
         return;
      }
      Point parentLocation = parent.getLocationOnScreen();
      Dimension parentSize = parent.getSize();
      Dimension mySize = this.getSize();

      int x = parentLocation.x;
      int y = parentLocation.y;

      // An axis is centered only when the parent is larger; otherwise the dialog aligns to the
      // parent's edge. Example: a parent 800 wide and a dialog 300 wide shift x by 250.
      if (parentSize.width > mySize.width) {
         int deltaW = (parentSize.width - mySize.width) / 2;
         x = x + deltaW;
      }

      if (parentSize.height > mySize.height) {
         int deltaH = (parentSize.height - mySize.height) / 2;
         y = y + deltaH;
      }
      this.setLocation(x, y);
   }

   /**
    * Sets the look and feel for this dialog. Call method whenever the look and
    * feel changes, otherwise the UI may noticeably differ from the main window.
    */
   private void updateAppearance() {
      SwingUtilities.updateComponentTreeUI(this);
   }
}
