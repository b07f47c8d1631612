package org.bririlio.biostat.util;

import java.io.File;

/**
 * Accepts any object whose toString() names an existing file or directory; null is never valid.
 */
public class PathnameValidator extends ValidationAdapter {
    public boolean isValid(Object object) {
	boolean isValid = false;
	if (object != null) {
	    try {
		isValid = new File(object.toString()).exists();
	    } catch (SecurityException exception) {
		// We must not have read access to the file: don't throw an exception,
		// just return false
	    }
	}
	return isValid;
    }

    /**
     * Checks with a fresh instance, so no status listeners are ever notified.
     */
    public static boolean accepts(Object object) {
	return new PathnameValidator().isValid(object);
    }
}
