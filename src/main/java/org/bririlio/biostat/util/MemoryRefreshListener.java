/*
 * On each action event, reads the current runtime memory into the label's memory holder and shows
 * that holder's text on the label.
 */
package org.bririlio.biostat.util;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Refreshes the available memory label */
class MemoryRefreshListener implements ActionListener {
	private final SysInfoPanel.MemoryLabel memoryLabel;
	
	MemoryRefreshListener(SysInfoPanel.MemoryLabel label) {
		memoryLabel = label;
	}
	
	public void actionPerformed(ActionEvent e) {
		// Stores the amount first, because the text set next comes from the holder.
		memoryLabel.memory.setAmount(memoryLabel.getRuntimeMemory());
		memoryLabel.setText(memoryLabel.memory.toString());
	} // actionPerformed()
} // class MemoryRefreshListener
