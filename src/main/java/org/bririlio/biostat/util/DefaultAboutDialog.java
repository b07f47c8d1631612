package org.bririlio.biostat.util;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public abstract class DefaultAboutDialog 
       extends AbstractAboutDialog
       implements DefaultAboutDialogKeys {

    /**
     * Loaded once at class initialization from the bundle named after this class; the button
     * label, tooltip and tab titles all come from it.
     */
    private static ResourceBundle bundle = 
            ResourceBundle.getBundle(DefaultAboutDialog.class.getName());

	//GUI elements
	protected JComponent buttonPane;
	protected JTabbedPane tabbedPane;

	//GUI for image and release info
	protected JPanel aboutPanel;

	//GUI for credits
	protected JPanel creditsPanel;

	//GUI for contact info
	protected JPanel contactPanel;

	//GUI for system info
	protected JPanel sysInfoPanel;

	public DefaultAboutDialog(String title) {
		this((Frame) null, title);
	}

	public DefaultAboutDialog(Frame owner, String title) {
		super(owner, title);
		setName("DefaultAboutDialog");
		// Closing from the window frame disposes the dialog, matching the OK button.
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
	}

	/**
	 * Make this dialog appear on the screen.
	 */
	public void display() {
		centerOnParent();
		setVisible(true);
		requestFocus();
	}

	protected abstract JPanel createAboutPanel();

	protected abstract JPanel createContactPanel();

	protected abstract JPanel createCreditsPanel();

	/**
	 * Runs from the AbstractDialog constructor, so createTabbedPane and the four panel factories
	 * execute before subclass fields are initialized.
	 */
	protected JComponent createControlArea() {
		return createTabbedPane();
	}

	protected JComponent createActionArea() {
		return createButtonPane();
	}

	/**
	 * Create button area at the bottom of this dialog that contains the Ok
	 * button.
	 */
	protected JComponent createButtonPane() {
		JPanel p = new JPanel();
        String okLabel = getBundleString(ABOUT_DIALOG_OK_BUTTON_LABEL);
        String okTooltip = getBundleString(ABOUT_DIALOG_OK_BUTTON_TOOLTIP);
		JButton b = new JButton(okLabel);
		b.setToolTipText(okTooltip);
		b.setRequestFocusEnabled(true);
		b.requestFocus();
		b.addActionListener(new OkButtonListener());
		p.add(b);
		return p;
	}

	/**
	 * Create the system information tab panel
	 */
	protected JPanel createSysInfoPanel() {
		return new SysInfoPanel();
	}

	protected JTabbedPane createTabbedPane() {
        String aboutTitle = getBundleString(ABOUT_DIALOG_ABOUT_TAB_TITLE);
        String creditsTitle = getBundleString(ABOUT_DIALOG_CREDITS_TAB_TITLE);
        String contactTitle = getBundleString(ABOUT_DIALOG_CONTACT_TAB_TITLE);
        String sysInfoTitle = getBundleString(ABOUT_DIALOG_SYSINFO_TAB_TITLE);
		// Panels are stored in fields, then added as tabs in this fixed order; index 0, the about
		// tab, opens first.
		aboutPanel = createAboutPanel();
		creditsPanel = createCreditsPanel();
		contactPanel = createContactPanel();
		sysInfoPanel = createSysInfoPanel();
		JTabbedPane t = new JTabbedPane();
		t.addTab(aboutTitle, aboutPanel);
		t.addTab(creditsTitle, creditsPanel);
		t.addTab(contactTitle, contactPanel);
		t.addTab(sysInfoTitle, sysInfoPanel);
		t.setSelectedIndex(0);
		return t;
	}

	class OkButtonListener implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			// Hides, then releases the dialog's native window resources.
			setVisible(false);
			dispose();
		}
	}

   /**
    * Returns the string in the resource bundle for the given key, or
    * <code>null</code> if the bundle doesn't exist.
    *
    * @param aKey The key for which to return a value.
    * @return The string identified by <code>aKey</code>, or
    *      <code>null</code>.
    */
   static String getBundleString( String aKey)
   {
      // getString throws MissingResourceException for a key absent from the bundle.
      return bundle == null ? null : bundle.getString( aKey);
   }
   
}
