package org.bririlio.biostat.util;

import javax.swing.JTextField;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * Text field used for pathnames that provides visual feedback (white
 * characters on a black background) when its text is not a valid pathname.
 *
 * @see JTextField
 */
public class PathnameTextField extends JTextField implements StatusListener {

  /**
   * Unlike NumericTextField, no key filter is used; any character can be typed and only the
   * colouring changes.
   */
  PathnameValidator validator;

/**
 * Class constructor.
 */
  public PathnameTextField() {
    super();
    initValidation();
  }

/**
 * Class constructor.
 */
  public PathnameTextField(String s) {
    super(s);
    initValidation();
  }

/**
 * Class constructor.
 */
  public PathnameTextField(int i) {
    super(i);
    initValidation();
  }

/**
 * Class constructor.
 */
  public PathnameTextField(String s, int i) {
    super(s, i);
    initValidation();
  }

  public void addStatusListener(StatusListener l) {
    this.validator.addStatusListener(l);
  }

  /**
   * A true status means valid: black on white. Invalid text is shown white on black.
   */
  public void statusChanged(StatusEvent e) {
    if (e.getStatus() == true) {
      setBackground(MetalLookAndFeel.getWhite());
      setForeground(MetalLookAndFeel.getBlack());
      setCaretColor(MetalLookAndFeel.getBlack());
    }
    else {
      setBackground(MetalLookAndFeel.getBlack());
      setForeground(MetalLookAndFeel.getWhite());
      setCaretColor(MetalLookAndFeel.getWhite());
    }
  }

  void initValidation() {
    this.validator = new PathnameValidator();
    // The field listens before the document listener is added. Text passed to a constructor is not
    // checked until the first edit.
    addStatusListener(this);
    getDocument().addDocumentListener(this.validator);
  }

}
