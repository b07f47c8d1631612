package org.bririlio.biostat.util;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.text.JTextComponent;

/**
 * This class provides automatic text selection when the text field gains focus, and deselection when
 * the text field loses focus.
 */
public class AutoSelectEventHandler implements FocusListener {

	public AutoSelectEventHandler() {
	}

	/**
	 * Forces the text to be highlighted.
	 */
	public void focusGained(FocusEvent e) {
        // Temporary focus changes, such as opening a menu, are ignored so the selection survives
        // them.
        if (e.isTemporary()) {
            return;
        }
		handleTextSelection(e, FocusEvent.FOCUS_GAINED);
	}

	public void focusLost(FocusEvent e) {
        if (e.isTemporary()) {
            return;
        }
		handleTextSelection(e, FocusEvent.FOCUS_LOST);
	}

	private static void handleTextSelection(FocusEvent fe, int action) {
		Component component = fe.getComponent();

		// Other component types are ignored, so the listener can be attached to any component.
		if (component instanceof JTextComponent) {
			JTextComponent jtc = (JTextComponent) component;

			if (action == FocusEvent.FOCUS_GAINED) {
				jtc.selectAll();
			}
			else if (action == FocusEvent.FOCUS_LOST) {
				// Selecting 0 to 0 clears the highlight and puts the caret at the start.
				jtc.select(0, 0);
			}
		}
	}
}
