/*
 * Base for validators: subclasses define isValid, and validate reports each change between valid
 * and invalid to StatusListeners. As a DocumentListener it revalidates a document's full text
 * after every edit, so a text field can drive status listeners directly.
 */
package org.bririlio.biostat.util;

import java.util.Vector;

import javax.swing.event.DocumentEvent;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

public abstract class ValidationAdapter implements Validator, StatusSource {

    public abstract boolean isValid(Object object);


    public boolean validate(Object object) {
        boolean isValid = isValid(object);
        // Only a transition fires. Because wasValid starts false, an invalid first result fires
        // nothing, while a valid one does.
        if (isValid != wasValid) {
            fireStatusChanged(object, isValid);
            wasValid = isValid;
        }
        return isValid;
    }
    
    //
    //  Implementation of DocumentListener
    //

    
    public void changedUpdate(DocumentEvent event) {
        validateDocument(event.getDocument());
    }
	
	
    public void insertUpdate(DocumentEvent event) {
        validateDocument(event.getDocument());
    }
	
	
    public void removeUpdate(DocumentEvent event) {
        validateDocument(event.getDocument());
    }
    
    
    public void addStatusListener(StatusListener listener) {
	listeners.add(listener);
    }
    
    
    public void removeStatusListener(StatusListener listener) {
	listeners.remove(listener);
    }
    

    private void validateDocument(Document document) {
	try {
	    // Checks the whole text from offset 0; a BadLocationException is swallowed, leaving
	    // validity state unchanged.
	    validate(document.getText(0, document.getLength()));
	}
	catch (BadLocationException ex) {
	}
    }


    private void fireStatusChanged(Object source, boolean isValid) {
	StatusEvent event = new StatusEvent(this, source, isValid);
	StatusListener listener;
	// Notifies from the most recently added listener back to the first, all sharing one event.
	for (int idx = listeners.size() - 1; idx >= 0; --idx) {
	    listener = (StatusListener)listeners.elementAt(idx);
	    listener.statusChanged(event);
	}
    }


    Vector listeners = new Vector();
    boolean wasValid = false;

}
