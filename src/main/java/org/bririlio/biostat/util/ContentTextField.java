/*
 * Single-line counterpart of ContentTextArea with the same wiring: each constructor calls
 * initValidation, which makes a NonWhitespaceValidator, subscribes this field to its status events
 * and listens on the field's document.
 */
package org.bririlio.biostat.util;

import javax.swing.JTextField;
import javax.swing.plaf.metal.MetalLookAndFeel;

public class ContentTextField extends JTextField implements StatusListener {

	NonWhitespaceValidator nwv;

	public ContentTextField() {
		super();
		initValidation();
	}

	public ContentTextField(String text) {
		super(text);
		initValidation();
	}

	public ContentTextField(int columns) {
		super(columns);
		initValidation();
	}

	public ContentTextField(String text, int columns) {
		super(text, columns);
		initValidation();
	}

	/**
	 * Extra listeners join the same validator, so they receive the events this field receives.
	 */
	public void addStatusListener(StatusListener sl) {
		nwv.addStatusListener(sl);
	}

	/**
	 * False turns the field white on black, caret included; true restores black on white.
	 */
	public void statusChanged(StatusEvent se) {
		if (se.getStatus()) {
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
		nwv = new NonWhitespaceValidator();
		addStatusListener(this);
		getDocument().addDocumentListener(nwv);
	}
}
