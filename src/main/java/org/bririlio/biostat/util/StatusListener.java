/*
 * Callback that receives a StatusEvent whenever a watched status changes.
 */
package org.bririlio.biostat.util;

public interface StatusListener {
    void statusChanged(StatusEvent event);
}
