package org.bririlio.biostat.util;

import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Option pane that adds timed notice dialogs, which close themselves after a delay.
 */
public class ExtendedOptionPane extends JOptionPane {  

  public static final long ONE_SECOND = 1000;
  public static final long TWO_SECONDS = 2000;
  public static final long THREE_SECONDS = 3000;
  public static final long FOUR_SECONDS = 4000;
  public static final long FIVE_SECONDS = 5000;

  protected NoticeDialog dialog;

/** Constructs a new class instance. */
  public ExtendedOptionPane() {
  }

/**
 * Creates a notice for the specified container that hides itself after the
 * specified amount of time.
 */
  public NoticeDialog createNoticeDialog(Container container, String title, String message, long millisecsToWait) {
    return new NoticeDialog(container, title, message, millisecsToWait);
      }

  /**
   * Creates and displays a notice dialog above the given container. Once the
   * specified amount of time expires, the notice dialog will be
   * automatically closed.
   */
  public static void showNoticeDialog(Container container, String title, String message, long millisecsToWait) {
    new ExtendedOptionPane().createNoticeDialog(
        container, title, message, millisecsToWait).display();
  }

  /**
   * Creates and displays a notice dialog above a JDesktopPane. Once the
   * specified amount of time expires, the notice dialog will be automatically
   * closed.
   */
  public static void showInternalNoticeDialog(Container container, String title, String message, long millisecsToWait) {
    // showNoticeDialog already picks an internal frame when the container is a JDesktopPane.
    showNoticeDialog(container, title, message, millisecsToWait);
  }

  class NoticeDialog {
    protected Container dialog;
    protected Runnable runnable;

    /**
     * @param container The desktop pane or (frame, window, or applet window)
     *          above which to display the notice dialog.
     * @param title A String that specifies the notice dialog's title.
     * @param message A String or Object specifying the notice dialog's message
     *          to be displayed.
     * @param millisecsToWait The amount of time the notice should remain on
     *          screen before closing.
     */
    public NoticeDialog(Container container, String title, String message, long millisecsToWait) {
      JOptionPane pane = new JOptionPane(message,
                                         JOptionPane.INFORMATION_MESSAGE);
        // An empty options array removes all buttons, so only the timer hides the notice.
        pane.setOptions(new Object[] {});

        // Create a notice dialog of the same type (JDialog vs JInternalFrame)
        // as our container.
        if (container instanceof JDesktopPane) {
          JInternalFrame iframe = pane.createInternalFrame(container, title);
          // The close box does nothing; only the timer hides the frame.
          iframe.setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);
          this.dialog = iframe;
        }
        else {
          JDialog dialog = pane.createDialog(container, title);
          // As above: the user cannot close the dialog directly.
          dialog.setDefaultCloseOperation(dialog.DO_NOTHING_ON_CLOSE);
          this.dialog = dialog;
        }

        // The delay counts from construction, not from display(). It starts first because
        // display() may block on the modal dialog.
        Runnable runnable = new NoticeRunnable(millisecsToWait);
        Thread t = new Thread(runnable, "NoticeThread");
        t.start();
    }

    public void display() {
      // A dialog from createDialog is modal, so this call blocks until the timer hides it.
      this.dialog.setVisible(true);
    }

    class NoticeRunnable implements Runnable {
      private long delay;

      public NoticeRunnable(long delay) {
        this.delay = delay;
      }

      public void run() {
        try {
          // An interrupt ends the wait early and the notice is hidden at once.
          Thread.sleep(delay);
        }
        catch (InterruptedException e) {
        }

        // Hidden and disposed on the event thread, which releases the window's resources.
        SwingUtilities.invokeLater(new Runnable() {
          public void run() {
            NoticeDialog.this.dialog.setVisible(false);
            if (NoticeDialog.this.dialog instanceof JInternalFrame) {
              ((JInternalFrame) NoticeDialog.this.dialog).dispose();
            }
            else {
              ((JDialog) NoticeDialog.this.dialog).dispose();
            }
      }
        });
    }
  }
  }  // End class NoticeDialog.


  public static void main(String[] args) {
    JFrame frame = new JFrame();
    JDesktopPane desktopPane = new JDesktopPane();
    frame.getContentPane().add(desktopPane);

    frame.setSize(new Dimension(300,300));
    frame.setVisible(true);

    // The frame notice is modal and blocks main for about three seconds before the internal notice
    // is shown.
    showNoticeDialog(frame, "Heads Up!", "New email has arrived...", THREE_SECONDS);
    showInternalNoticeDialog(desktopPane, "Heads Up!", "New email has arrived...", THREE_SECONDS);

    try {
      Thread.sleep(THREE_SECONDS);
    }
    catch (InterruptedException e) {}

    System.exit(0);
  }

}
