/*
 * Registration contract for objects that send status changes to listeners.
 */
package org.bririlio.biostat.util;

public interface StatusSource {
    void addStatusListener(StatusListener listener);
    void removeStatusListener(StatusListener listener);
}
