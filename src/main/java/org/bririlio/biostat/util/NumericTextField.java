package org.bririlio.biostat.util;

import javax.swing.JTextField;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * Text field that will not allow non-numeric characters to be typed. Automatically
 * provides visual feedback when text is invalid (white characters on a black
 * background).
 *
 * @see JTextField
 * @see StatusListener
 */
public class NumericTextField extends JTextField implements StatusListener {

  Filter filter;
  NumericValidator validator;

/**
 * Class constructor.
 */
  public NumericTextField() {
    super();
    initValidation();
    // Only the no-argument constructor right-aligns the text.
    setHorizontalAlignment(JTextField.RIGHT);
  }

/**
 * Class constructor.
 */
  public NumericTextField(String s) {
    super(s);
    // The initial text is set before the validator listens, so it is not coloured until the first
    // edit.
    initValidation();
  }

/**
 * Class constructor.
 */
  public NumericTextField(int i) {
    super(i);
    initValidation();
  }

/**
 * Class constructor.
 */
  public NumericTextField(String s, int i) {
    super(s, i);
    initValidation();
  }

/**
 * Sets the range of valid numeric values.
 *
 * @see NumericValidator#setRange(double,double)
 */
  public void setRange(double min, double max) {
    // Applies to later edits; the current text is not rechecked.
    this.validator.setRange(min, max);
  }

/**
 * This text field is also an active <code>StatusSource</code>.
 *
 * @see StatusSource#addStatusListener(StatusListener)
 */
  public void addStatusListener(StatusListener l) {
    this.validator.addStatusListener(l);
  }

/**
 * Implementation of <code>StatusListener</code>; <i>this should never be
 * explicitly called</i>.
 *
 * @see StatusListener#statusChanged(StatusEvent)
 */
  public void statusChanged(StatusEvent e) {
    // A true status means valid: black on white. Invalid text is shown white on black.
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
    // The filter attaches itself to this field; the reference is only kept.
    this.filter = new NumericFilter(this);
    this.validator = new NumericValidator();
    // The field listens before the document listener is added, so the first edit's status reaches
    // it.
    addStatusListener(this);
    getDocument().addDocumentListener(this.validator);
  }
}
