package org.bririlio.biostat.util;

/**
 * Allows callers to provide their own processing of lines read from a stream.
 */
public interface StreamMonitor {
	/**
	 * Processes the line from the stream.
	 */
	public String processLine(String line);
}
