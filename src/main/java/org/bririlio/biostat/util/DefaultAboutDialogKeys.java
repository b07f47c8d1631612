/*
 * Resource bundle keys that DefaultAboutDialog, which implements this interface, passes to
 * getBundleString for its four tab titles and the OK button's label and tooltip.
 */
package org.bririlio.biostat.util;

/**
 * Keys for the values contained within the resource bundle.
 */
public interface DefaultAboutDialogKeys {

    /**
     * A key missing from the bundle makes ResourceBundle.getString throw MissingResourceException
     * while the dialog is built.
     */
    public static final String ABOUT_DIALOG_ABOUT_TAB_TITLE = "PK_ABOUT_DIALOG_ABOUT_TAB_TITLE";
    public static final String ABOUT_DIALOG_CONTACT_TAB_TITLE = "PK_ABOUT_DIALOG_CONTACT_TAB_TITLE";
    public static final String ABOUT_DIALOG_CREDITS_TAB_TITLE = "PK_ABOUT_DIALOG_CREDITS_TAB_TITLE";
    public static final String ABOUT_DIALOG_OK_BUTTON_LABEL = "PK_ABOUT_DIALOG_OK_BUTTON_LABEL";
    public static final String ABOUT_DIALOG_OK_BUTTON_TOOLTIP = "PK_ABOUT_DIALOG_OK_BUTTON_TOOLTIP";
    public static final String ABOUT_DIALOG_SYSINFO_TAB_TITLE = "PK_ABOUT_DIALOG_SYSINFO_TAB_TITLE";
    
}
