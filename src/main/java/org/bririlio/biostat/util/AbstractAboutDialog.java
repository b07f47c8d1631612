package org.bririlio.biostat.util;

import java.awt.Frame;

import javax.swing.JPanel;

public abstract class AbstractAboutDialog extends AbstractDialog {

	public AbstractAboutDialog(String title) {
		// The cast picks the Frame constructor, since a bare null would match more than one
		// overload.
		this((Frame) null, title);
	}

	public AbstractAboutDialog(Frame owner, String title) {
		super(owner, title);
		setName("AbstractAboutDialog");
	}

	/**
	 * Make this dialog appear on the screen.
	 */
	public void display() {
		// Centering happens before setVisible, so the dialog first appears in its final position.
		centerOnParent();
		setVisible(true);
		requestFocus();
	}

	/**
	 * Should return a panel containing a logo, release date, version and
	 * copyright.
	 */
	protected abstract JPanel createAboutPanel();

	/**
	 * Should return a panel containing contact information
	 */
	protected abstract JPanel createContactPanel();

	/**
	 * Should return a panel containing credits: the programmers, contributors
	 * and original authors of individual components.
	 */
	protected abstract JPanel createCreditsPanel();

	/**
	 * Should return a panel that describes the system the application is running
	 * on. This may include OS, CPU architecture, RAM, disk storage and
	 * peripherals, drivers, etc.
	 */
	protected abstract JPanel createSysInfoPanel();

}
