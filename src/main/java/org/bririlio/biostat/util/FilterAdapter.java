package org.bririlio.biostat.util;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Key listener that prevents the user from typing invalid characters into a
 * component. Which characters are valid is <i>site-specific</i> and is
 * determined by overriding the <code>isKeyValid(KeyEvent)</code> method.
 * For example, to only allow valid characters in the name of a C/Java
 * construct (whether it be a class, variable, or method), filter as follows:
 * <p>
 *
 * <pre>
 * new Filter(textArea) {
 *   public boolean isKeyValid(KeyEvent e) {
 *     char ch = e.getKeyChar();
 *     return (Character.isLetterOrDigit(ch) || ch == '_');
 *   }
 * };
 * </pre>
 *
 * @see JTextField
 * @see JTextComponent
 */
public abstract class FilterAdapter implements KeyListener {

  /**
   * One shared toolkit serves the beeps of every filter.
   */
  static Toolkit toolkit = Toolkit.getDefaultToolkit();

  /**
   * If <b>false</b>, then no beeps will occur when trying to enter an invalid
   * character.
   */
  boolean audio = true;

/**
 * Class constructor.
 *
 * @param c Component to which the filter will be attached.
 */
  public FilterAdapter(Component c) {
    // c must be non-null. The listener is attached as soon as the object is built.
    c.addKeyListener(this);
  }

/**
 * Enables audio feedback.
 */
  public void enableAudio() {
    this.audio = true;
  }

/**
 * Disables audio feedback.
 */
  public void disableAudio() {
    this.audio = false;
  }

/**
 * Determines whether a key is valid given some <i>site-specific</i> criteria.
 * All keys <b>except</b> action-related keys, such as "Home," "End," etc., will
 * initially be evaluated by this method. If this method returns <b>false</b>,
 * the default behavior is to "consume" (i.e., to swallow) the event and to
 * issue a "beep" if audio feedback is enabled. If this method returns
 * <b>true</b>, no action will be taken.
 */
  public abstract boolean isKeyValid(KeyEvent e);

  /**
   * NO-OP - required by <code>KeyListener</code>.
   */
  public void keyPressed(KeyEvent e) {
  }

  /**
   * NO-OP - required by <code>KeyListener</code>.
   */
  public void keyReleased(KeyEvent e) {
  }

/** @hidden */
  public void keyTyped(KeyEvent e) {
    // Absolutely always take no action if the user has typed an action-related
    // key such as "Home," "End," etc.
    if (e.isActionKey())
      return;

    // Filtering is done on typed keys only, because consuming a keyTyped event keeps the character
    // out of a text component. Pressed and released events always pass through.
    if (isKeyValid(e))
      return;

    // Consuming the event is what blocks the character; the beep is only feedback.
    e.consume();
    if (this.audio == true) {
      toolkit.beep();
    }
  }
}
