/*
 * Contract for checking objects with isValid, tracking validity through validate, revalidating on
 * document edits and notifying status listeners; ValidationAdapter implements it.
 */
package org.bririlio.biostat.util;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public interface Validator extends DocumentListener {
    
    boolean isValid(Object object);
    
    boolean validate(Object object);
    
    void changedUpdate(DocumentEvent event);
    
	
    void insertUpdate(DocumentEvent event);
	
	
    void removeUpdate(DocumentEvent event);
    
    
    void addStatusListener(StatusListener listener);
    
    
    void removeStatusListener(StatusListener listener);

}
