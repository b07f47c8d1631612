/*
 * Text area that recolors itself from status events: every constructor runs initValidation, which
 * creates a NonWhitespaceValidator, registers this area as its status listener and attaches it to
 * the document, so edits reach the validator and its status comes back through statusChanged.
 */
package org.bririlio.biostat.util;

import javax.swing.JTextArea;
import javax.swing.plaf.metal.MetalLookAndFeel;

public class ContentTextArea extends JTextArea implements StatusListener {

	NonWhitespaceValidator nwv;

	public ContentTextArea() {
		super();
		initValidation();
	}

	public ContentTextArea(String text) {
		super(text);
		initValidation();
	}

	public ContentTextArea(int rows, int columns) {
		super(rows, columns);
		initValidation();
	}

	public ContentTextArea(String text, int rows, int columns) {
		super(text, rows, columns);
		initValidation();
	}

	/**
	 * A true status gives black text and caret on white; false inverts both.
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

	public void addStatusListener(StatusListener sl) {
		nwv.addStatusListener(sl);
	}

	void initValidation() {
		nwv = new NonWhitespaceValidator();
		addStatusListener(this);
		getDocument().addDocumentListener(nwv);
	}
}
