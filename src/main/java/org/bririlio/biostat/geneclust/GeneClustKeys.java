/*
 * Holds only string constants, each naming one entry such as a label, tooltip, width, bound,
 * default value, dialog text or message, and none of the texts or numbers themselves. Every value
 * is the field name with a PK_ prefix, and Java forbids two fields of one type sharing a name, so
 * all values here are distinct. Related keys sit in groups: application details, menus and their
 * items, numeric fields with bounds and defaults, checkboxes, combo boxes, file choosers, dialogs,
 * and info and error messages. Each initializer is a string literal on an implicitly final field,
 * so the values are compile-time constants that the compiler copies into every class using them; a
 * changed value needs those classes recompiled too.
 */
package org.bririlio.biostat.geneclust;

/**
 * Declares no methods, so a class can implement it just to use these names unqualified. Other code
 * can also write GeneClustKeys.NAME without implementing anything.
 */
public interface GeneClustKeys {

    /**
     * Java makes every interface field public, static and final, so these keys cannot be
     * reassigned even though final is not written. When adding a key, keep the PK_ plus field name
     * pattern so its value stays unique. A copied value would make two fields equal and
     * indistinguishable by value.
     */
    public static String PACKAGE_NAME                                    = "PK_PACKAGE_NAME";
    public static String APPLICATION_NAME                                = "PK_APPLICATION_NAME";
    public static String APPLICATION_VERSION                             = "PK_APPLICATION_VERSION";
    public static String APPLICATION_RELEASE_DATE                        = "PK_APPLICATION_RELEASE_DATE";
    public static String APPLICATION_COPYRIGHT                           = "PK_APPLICATION_COPYRIGHT";
    public static String APPLICATION_LEGALITIES                          = "PK_APPLICATION_LEGALITIES";
    public static String APPLICATION_DESCRIPTION                         = "PK_APPLICATION_DESCRIPTION";
    public static String APPLICATION_WINDOW_TITLE                        = "PK_APPLICATION_WINDOW_TITLE";
    public static String APPLICATION_USAGE                               = "PK_APPLICATION_USAGE";

    /**
     * A single description key for the logo, with no label or tooltip key beside it.
     */
    public static String LOGO_DESCRIPTION                                = "PK_LOGO_DESCRIPTION";

    /**
     * Only a description key exists for the menu bar as a whole; each menu and item below has its
     * own keys.
     */
    public static String MENUBAR_DESCRIPTION                             = "PK_MENUBAR_DESCRIPTION";

    /**
     * Each menu has a label and a description key but no mnemonic or tooltip key, unlike the items
     * inside it.
     */
    public static String FILE_MENU_LABEL                                 = "PK_FILE_MENU_LABEL";
    public static String FILE_MENU_DESCRIPTION                           = "PK_FILE_MENU_DESCRIPTION";
    /**
     * Each menu item uses four keys: label, mnemonic, description and tooltip. All six items
     * follow this shape: open, save and exit here, then overview, user guide and about under the
     * help menu.
     */
    public static String OPEN_MENUITEM_LABEL                             = "PK_OPEN_MENUITEM_LABEL";
    /**
     * The mnemonic is a separate key from the label, so the label text and the mnemonic value are
     * set independently of each other.
     */
    public static String OPEN_MENUITEM_MNEMONIC                          = "PK_OPEN_MENUITEM_MNEMONIC";
    public static String OPEN_MENUITEM_DESCRIPTION                       = "PK_OPEN_MENUITEM_DESCRIPTION";
    public static String OPEN_MENUITEM_TOOLTIP                           = "PK_OPEN_MENUITEM_TOOLTIP";
    public static String SAVE_MENUITEM_LABEL                             = "PK_SAVE_MENUITEM_LABEL";
    public static String SAVE_MENUITEM_MNEMONIC                          = "PK_SAVE_MENUITEM_MNEMONIC";
    public static String SAVE_MENUITEM_DESCRIPTION                       = "PK_SAVE_MENUITEM_DESCRIPTION";
    public static String SAVE_MENUITEM_TOOLTIP                           = "PK_SAVE_MENUITEM_TOOLTIP";
    public static String EXIT_MENUITEM_LABEL                             = "PK_EXIT_MENUITEM_LABEL";
    public static String EXIT_MENUITEM_MNEMONIC                          = "PK_EXIT_MENUITEM_MNEMONIC";
    public static String EXIT_MENUITEM_DESCRIPTION                       = "PK_EXIT_MENUITEM_DESCRIPTION";
    public static String EXIT_MENUITEM_TOOLTIP                           = "PK_EXIT_MENUITEM_TOOLTIP";

    /**
     * The help menu keys mirror the file menu's pattern, giving two keys for the menu and four for
     * each of its three items.
     */
    public static String HELP_MENU_LABEL                                 = "PK_HELP_MENU_LABEL";
    public static String HELP_MENU_DESCRIPTION                           = "PK_HELP_MENU_DESCRIPTION";
    public static String OVERVIEW_MENUITEM_LABEL                         = "PK_OVERVIEW_MENUITEM_LABEL";
    public static String OVERVIEW_MENUITEM_MNEMONIC                      = "PK_OVERVIEW_MENUITEM_MNEMONIC";
    public static String OVERVIEW_MENUITEM_DESCRIPTION                   = "PK_OVERVIEW_MENUITEM_DESCRIPTION";
    public static String OVERVIEW_MENUITEM_TOOLTIP                       = "PK_OVERVIEW_MENUITEM_TOOLTIP";
    public static String USER_GUIDE_MENUITEM_LABEL                       = "PK_USER_GUIDE_MENUITEM_LABEL";
    public static String USER_GUIDE_MENUITEM_MNEMONIC                    = "PK_USER_GUIDE_MENUITEM_MNEMONIC";
    public static String USER_GUIDE_MENUITEM_DESCRIPTION                 = "PK_USER_GUIDE_MENUITEM_DESCRIPTION";
    public static String USER_GUIDE_MENUITEM_TOOLTIP                     = "PK_USER_GUIDE_MENUITEM_TOOLTIP";
    public static String ABOUT_MENUITEM_LABEL                            = "PK_ABOUT_MENUITEM_LABEL";
    public static String ABOUT_MENUITEM_MNEMONIC                         = "PK_ABOUT_MENUITEM_MNEMONIC";
    public static String ABOUT_MENUITEM_DESCRIPTION                      = "PK_ABOUT_MENUITEM_DESCRIPTION";
    public static String ABOUT_MENUITEM_TOOLTIP                          = "PK_ABOUT_MENUITEM_TOOLTIP";

    /**
     * Dialog keys are separate from the menu item keys that name the same feature. For example,
     * ABOUT_DIALOG_TITLE and ABOUT_MENUITEM_LABEL are distinct keys and may hold different text.
     */
    public static String ABOUT_DIALOG_TITLE                              = "PK_ABOUT_DIALOG_TITLE";
    public static String OVERVIEW_DIALOG_TITLE                           = "PK_OVERVIEW_DIALOG_TITLE";
    public static String OVERVIEW_DIALOG_MESSAGE                         = "PK_OVERVIEW_DIALOG_MESSAGE";

    /**
     * Numeric text fields take seven keys each: label, description, tooltip, columns, minimum,
     * maximum and default. The same seven recur for shave percent, permutations, gap tolerance,
     * supervision percent, rows, columns, amplitude and degrees of freedom. Their order differs
     * between groups, which has no effect on constants.
     */
    public static String NUM_CLUSTERS_TO_EXTRACT_LABEL                   = "PK_NUM_CLUSTERS_TO_EXTRACT_LABEL";
    public static String NUM_CLUSTERS_TO_EXTRACT_TEXTFIELD_DESCRIPTION   = "PK_NUM_CLUSTERS_TO_EXTRACT_TEXTFIELD_DESCRIPTION";
    public static String NUM_CLUSTERS_TO_EXTRACT_TEXTFIELD_TOOLTIP       = "PK_NUM_CLUSTERS_TO_EXTRACT_TEXTFIELD_TOOLTIP";
    /**
     * This columns key belongs to the text field itself. Keep it apart from the NUM_COLUMNS group
     * further down, whose own field key is NUM_COLUMNS_TEXTFIELD_COLUMNS.
     */
    public static String NUM_CLUSTERS_TO_EXTRACT_TEXTFIELD_COLUMNS       = "PK_NUM_CLUSTERS_TO_EXTRACT_TEXTFIELD_COLUMNS";
    /**
     * Minimum, maximum and default are three unrelated keys here. Nothing in this interface ties
     * them together, so the default is not held inside the minimum to maximum range by this file.
     */
    public static String NUM_CLUSTERS_TO_EXTRACT_TEXTFIELD_MINIMUM_VALUE = "PK_NUM_CLUSTERS_TO_EXTRACT_TEXTFIELD_MINIMUM_VALUE";
    public static String NUM_CLUSTERS_TO_EXTRACT_TEXTFIELD_MAXIMUM_VALUE = "PK_NUM_CLUSTERS_TO_EXTRACT_TEXTFIELD_MAXIMUM_VALUE";
    public static String NUM_CLUSTERS_TO_EXTRACT_TEXTFIELD_DEFAULT_VALUE = "PK_NUM_CLUSTERS_TO_EXTRACT_TEXTFIELD_DEFAULT_VALUE";

    /**
     * This group lists columns before description and default before the bounds, but it holds the
     * same seven keys as the other numeric fields.
     */
    public static String PERCENT_TO_SHAVE_LABEL                          = "PK_PERCENT_TO_SHAVE_LABEL";
    public static String PERCENT_TO_SHAVE_TEXTFIELD_COLUMNS              = "PK_PERCENT_TO_SHAVE_TEXTFIELD_COLUMNS";
    public static String PERCENT_TO_SHAVE_TEXTFIELD_DESCRIPTION          = "PK_PERCENT_TO_SHAVE_TEXTFIELD_DESCRIPTION";
    public static String PERCENT_TO_SHAVE_TEXTFIELD_TOOLTIP              = "PK_PERCENT_TO_SHAVE_TEXTFIELD_TOOLTIP";
    public static String PERCENT_TO_SHAVE_TEXTFIELD_DEFAULT_VALUE        = "PK_PERCENT_TO_SHAVE_TEXTFIELD_DEFAULT_VALUE";
    public static String PERCENT_TO_SHAVE_TEXTFIELD_MINIMUM_VALUE        = "PK_PERCENT_TO_SHAVE_TEXTFIELD_MINIMUM_VALUE";
    public static String PERCENT_TO_SHAVE_TEXTFIELD_MAXIMUM_VALUE        = "PK_PERCENT_TO_SHAVE_TEXTFIELD_MAXIMUM_VALUE";

    /**
     * Permutations uses the full seven-key numeric pattern: label, columns, description, tooltip,
     * default, minimum and maximum.
     */
    public static String NUM_PERMUTATIONS_LABEL                          = "PK_NUM_PERMUTATIONS_LABEL";
    public static String NUM_PERMUTATIONS_TEXTFIELD_COLUMNS              = "PK_NUM_PERMUTATIONS_TEXTFIELD_COLUMNS";
    public static String NUM_PERMUTATIONS_TEXTFIELD_DESCRIPTION          = "PK_NUM_PERMUTATIONS_TEXTFIELD_DESCRIPTION";
    public static String NUM_PERMUTATIONS_TEXTFIELD_TOOLTIP              = "PK_NUM_PERMUTATIONS_TEXTFIELD_TOOLTIP";
    public static String NUM_PERMUTATIONS_TEXTFIELD_DEFAULT_VALUE        = "PK_NUM_PERMUTATIONS_TEXTFIELD_DEFAULT_VALUE";
    public static String NUM_PERMUTATIONS_TEXTFIELD_MINIMUM_VALUE        = "PK_NUM_PERMUTATIONS_TEXTFIELD_MINIMUM_VALUE";
    public static String NUM_PERMUTATIONS_TEXTFIELD_MAXIMUM_VALUE        = "PK_NUM_PERMUTATIONS_TEXTFIELD_MAXIMUM_VALUE";

    /**
     * Gap tolerance repeats the shave-percent order exactly. A new numeric field may copy either
     * order, since only the names matter.
     */
    public static String GAP_TOLERANCE_LABEL                             = "PK_GAP_TOLERANCE_LABEL";
    public static String GAP_TOLERANCE_TEXTFIELD_COLUMNS                 = "PK_GAP_TOLERANCE_TEXTFIELD_COLUMNS";
    public static String GAP_TOLERANCE_TEXTFIELD_DESCRIPTION             = "PK_GAP_TOLERANCE_TEXTFIELD_DESCRIPTION";
    public static String GAP_TOLERANCE_TEXTFIELD_TOOLTIP                 = "PK_GAP_TOLERANCE_TEXTFIELD_TOOLTIP";
    public static String GAP_TOLERANCE_TEXTFIELD_DEFAULT_VALUE           = "PK_GAP_TOLERANCE_TEXTFIELD_DEFAULT_VALUE";
    public static String GAP_TOLERANCE_TEXTFIELD_MINIMUM_VALUE           = "PK_GAP_TOLERANCE_TEXTFIELD_MINIMUM_VALUE";
    public static String GAP_TOLERANCE_TEXTFIELD_MAXIMUM_VALUE           = "PK_GAP_TOLERANCE_TEXTFIELD_MAXIMUM_VALUE";

    /**
     * A panel title is a single key with no description or tooltip. The same holds for the
     * supervised shaving panel below.
     */
    public static String HIERARCHICAL_CLUSTERING_PANEL_TITLE             = "PK_HIERARCHICAL_CLUSTERING_PANEL_TITLE";

    /**
     * Checkboxes use four keys: label, description, tooltip and default, with no columns or bounds
     * keys because there is no width or numeric range to set.
     */
    public static String DISPLAY_GENES_GRAPH_CHECKBOX_LABEL              = "PK_DISPLAY_GENES_GRAPH_CHECKBOX_LABEL";
    public static String DISPLAY_GENES_GRAPH_CHECKBOX_DESCRIPTION        = "PK_DISPLAY_GENES_GRAPH_CHECKBOX_DESCRIPTION";
    public static String DISPLAY_GENES_GRAPH_CHECKBOX_TOOLTIP            = "PK_DISPLAY_GENES_GRAPH_CHECKBOX_TOOLTIP";
    public static String DISPLAY_GENES_GRAPH_CHECKBOX_DEFAULT_VALUE      = "PK_DISPLAY_GENES_GRAPH_CHECKBOX_DEFAULT_VALUE";

    /**
     * The samples graph checkbox matches the genes graph checkbox key for key, differing only in
     * the GENES or SAMPLES part of each name.
     */
    public static String DISPLAY_SAMPLES_GRAPH_CHECKBOX_LABEL            = "PK_DISPLAY_SAMPLES_GRAPH_CHECKBOX_LABEL";
    public static String DISPLAY_SAMPLES_GRAPH_CHECKBOX_DESCRIPTION      = "PK_DISPLAY_SAMPLES_GRAPH_CHECKBOX_DESCRIPTION";
    public static String DISPLAY_SAMPLES_GRAPH_CHECKBOX_TOOLTIP          = "PK_DISPLAY_SAMPLES_GRAPH_CHECKBOX_TOOLTIP";
    public static String DISPLAY_SAMPLES_GRAPH_CHECKBOX_DEFAULT_VALUE    = "PK_DISPLAY_SAMPLES_GRAPH_CHECKBOX_DEFAULT_VALUE";

    /**
     * This title is separate from the perform-supervised checkbox label, so the panel heading and
     * the checkbox beside it can read differently.
     */
    public static String SUPERVISED_SHAVING_PANEL_TITLE                  = "PK_SUPERVISED_SHAVING_PANEL_TITLE";

    /**
     * Same four-key checkbox shape as the graph checkboxes above, including a default value key.
     */
    public static String PERFORM_SUPERVISED_CHECKBOX_LABEL                        = "PK_PERFORM_SUPERVISED_CHECKBOX_LABEL";
    public static String PERFORM_SUPERVISED_CHECKBOX_DESCRIPTION                  = "PK_PERFORM_SUPERVISED_CHECKBOX_DESCRIPTION";
    public static String PERFORM_SUPERVISED_CHECKBOX_TOOLTIP                      = "PK_PERFORM_SUPERVISED_CHECKBOX_TOOLTIP";
    public static String PERFORM_SUPERVISED_CHECKBOX_DEFAULT_VALUE                = "PK_PERFORM_SUPERVISED_CHECKBOX_DEFAULT_VALUE";

    /**
     * Filename fields have five keys: label, description, tooltip, columns and default. Unlike the
     * numeric fields, they have no minimum or maximum key.
     */
    public static String CLASSIFICATION_FILENAME_LABEL                            = "PK_CLASSIFICATION_FILENAME_LABEL";
    public static String CLASSIFICATION_FILENAME_TEXTFIELD_DESCRIPTION            = "PK_CLASSIFICATION_FILENAME_TEXTFIELD_DESCRIPTION";
    public static String CLASSIFICATION_FILENAME_TEXTFIELD_TOOLTIP                = "PK_CLASSIFICATION_FILENAME_TEXTFIELD_TOOLTIP";
    public static String CLASSIFICATION_FILENAME_TEXTFIELD_COLUMNS                = "PK_CLASSIFICATION_FILENAME_TEXTFIELD_COLUMNS";
    public static String CLASSIFICATION_FILENAME_TEXTFIELD_DEFAULT_VALUE          = "PK_CLASSIFICATION_FILENAME_TEXTFIELD_DEFAULT_VALUE";

    /**
     * Each chooser button has three keys: label, description and tooltip. There is no default key,
     * since a button holds no value.
     */
    public static String CLASSIFICATION_FILENAME_CHOOSER_BUTTON_LABEL             = "PK_CLASSIFICATION_FILENAME_CHOOSER_BUTTON_LABEL";
    public static String CLASSIFICATION_FILENAME_CHOOSER_BUTTON_DESCRIPTION       = "PK_CLASSIFICATION_FILENAME_CHOOSER_BUTTON_DESCRIPTION";
    public static String CLASSIFICATION_FILENAME_CHOOSER_BUTTON_TOOLTIP           = "PK_CLASSIFICATION_FILENAME_CHOOSER_BUTTON_TOOLTIP";

    /**
     * Supervision percent follows the numeric pattern in the same order as the clusters-to-extract
     * group: label, description, tooltip, columns, then the bounds and the default.
     */
    public static String PERCENT_SUPERVISION_LABEL                                = "PK_PERCENT_SUPERVISION_LABEL";
    public static String PERCENT_SUPERVISION_TEXTFIELD_DESCRIPTION                = "PK_PERCENT_SUPERVISION_TEXTFIELD_DESCRIPTION";
    public static String PERCENT_SUPERVISION_TEXTFIELD_TOOLTIP                    = "PK_PERCENT_SUPERVISION_TEXTFIELD_TOOLTIP";
    public static String PERCENT_SUPERVISION_TEXTFIELD_COLUMNS                    = "PK_PERCENT_SUPERVISION_TEXTFIELD_COLUMNS";
    public static String PERCENT_SUPERVISION_TEXTFIELD_MINIMUM_VALUE              = "PK_PERCENT_SUPERVISION_TEXTFIELD_MINIMUM_VALUE";
    public static String PERCENT_SUPERVISION_TEXTFIELD_MAXIMUM_VALUE              = "PK_PERCENT_SUPERVISION_TEXTFIELD_MAXIMUM_VALUE";
    public static String PERCENT_SUPERVISION_TEXTFIELD_DEFAULT_VALUE              = "PK_PERCENT_SUPERVISION_TEXTFIELD_DEFAULT_VALUE";

    /**
     * Rows and columns below are two separate seven-key groups. Each sets its own bounds and
     * default independently.
     */
    public static String NUM_ROWS_LABEL                                  = "PK_NUM_ROWS_LABEL";
    public static String NUM_ROWS_TEXTFIELD_DESCRIPTION                  = "PK_NUM_ROWS_TEXTFIELD_DESCRIPTION";
    public static String NUM_ROWS_TEXTFIELD_TOOLTIP                      = "PK_NUM_ROWS_TEXTFIELD_TOOLTIP";
    public static String NUM_ROWS_TEXTFIELD_COLUMNS                      = "PK_NUM_ROWS_TEXTFIELD_COLUMNS";
    public static String NUM_ROWS_TEXTFIELD_MINIMUM_VALUE                = "PK_NUM_ROWS_TEXTFIELD_MINIMUM_VALUE";
    public static String NUM_ROWS_TEXTFIELD_MAXIMUM_VALUE                = "PK_NUM_ROWS_TEXTFIELD_MAXIMUM_VALUE";
    public static String NUM_ROWS_TEXTFIELD_DEFAULT_VALUE                = "PK_NUM_ROWS_TEXTFIELD_DEFAULT_VALUE";

    public static String NUM_COLUMNS_LABEL                               = "PK_NUM_COLUMNS_LABEL";
    public static String NUM_COLUMNS_TEXTFIELD_DESCRIPTION               = "PK_NUM_COLUMNS_TEXTFIELD_DESCRIPTION";
    public static String NUM_COLUMNS_TEXTFIELD_TOOLTIP                   = "PK_NUM_COLUMNS_TEXTFIELD_TOOLTIP";
    public static String NUM_COLUMNS_TEXTFIELD_COLUMNS                   = "PK_NUM_COLUMNS_TEXTFIELD_COLUMNS";
    public static String NUM_COLUMNS_TEXTFIELD_MINIMUM_VALUE             = "PK_NUM_COLUMNS_TEXTFIELD_MINIMUM_VALUE";
    public static String NUM_COLUMNS_TEXTFIELD_MAXIMUM_VALUE             = "PK_NUM_COLUMNS_TEXTFIELD_MAXIMUM_VALUE";
    public static String NUM_COLUMNS_TEXTFIELD_DEFAULT_VALUE             = "PK_NUM_COLUMNS_TEXTFIELD_DEFAULT_VALUE";

    /**
     * Amplitude keeps the same seven-key layout, so code that builds numeric fields from a key
     * prefix can treat it like rows or columns.
     */
    public static String AMPLITUDE_LABEL                                 = "PK_AMPLITUDE_LABEL";
    public static String AMPLITUDE_TEXTFIELD_DESCRIPTION                 = "PK_AMPLITUDE_TEXTFIELD_DESCRIPTION";
    public static String AMPLITUDE_TEXTFIELD_TOOLTIP                     = "PK_AMPLITUDE_TEXTFIELD_TOOLTIP";
    public static String AMPLITUDE_TEXTFIELD_COLUMNS                     = "PK_AMPLITUDE_TEXTFIELD_COLUMNS";
    public static String AMPLITUDE_TEXTFIELD_MINIMUM_VALUE               = "PK_AMPLITUDE_TEXTFIELD_MINIMUM_VALUE";
    public static String AMPLITUDE_TEXTFIELD_MAXIMUM_VALUE               = "PK_AMPLITUDE_TEXTFIELD_MAXIMUM_VALUE";
    public static String AMPLITUDE_TEXTFIELD_DEFAULT_VALUE               = "PK_AMPLITUDE_TEXTFIELD_DEFAULT_VALUE";

    /**
     * A combo box has label, description and tooltip keys, then one key per item. The item keys
     * are numbered from 1, so this model list has ten items numbered 1 to 10.
     */
    public static String MODEL_LABEL                                     = "PK_MODEL_LABEL";
    public static String MODEL_COMBOBOX_DESCRIPTION                      = "PK_MODEL_COMBOBOX_DESCRIPTION";
    public static String MODEL_COMBOBOX_TOOLTIP                          = "PK_MODEL_COMBOBOX_TOOLTIP";
    /**
     * The item index is part of the key string, so an eleventh model item needs a new field. Any
     * code that turns a zero-based list position into one of these keys must add one; for example,
     * position 0 maps to ITEM_LABEL_1 and position 9 to ITEM_LABEL_10.
     */
    public static String MODEL_COMBOBOX_ITEM_LABEL_1                     = "PK_MODEL_COMBOBOX_ITEM_LABEL_1";
    public static String MODEL_COMBOBOX_ITEM_LABEL_2                     = "PK_MODEL_COMBOBOX_ITEM_LABEL_2";
    public static String MODEL_COMBOBOX_ITEM_LABEL_3                     = "PK_MODEL_COMBOBOX_ITEM_LABEL_3";
    public static String MODEL_COMBOBOX_ITEM_LABEL_4                     = "PK_MODEL_COMBOBOX_ITEM_LABEL_4";
    public static String MODEL_COMBOBOX_ITEM_LABEL_5                     = "PK_MODEL_COMBOBOX_ITEM_LABEL_5";
    public static String MODEL_COMBOBOX_ITEM_LABEL_6                     = "PK_MODEL_COMBOBOX_ITEM_LABEL_6";
    public static String MODEL_COMBOBOX_ITEM_LABEL_7                     = "PK_MODEL_COMBOBOX_ITEM_LABEL_7";
    public static String MODEL_COMBOBOX_ITEM_LABEL_8                     = "PK_MODEL_COMBOBOX_ITEM_LABEL_8";
    public static String MODEL_COMBOBOX_ITEM_LABEL_9                     = "PK_MODEL_COMBOBOX_ITEM_LABEL_9";
    public static String MODEL_COMBOBOX_ITEM_LABEL_10                    = "PK_MODEL_COMBOBOX_ITEM_LABEL_10";

    /**
     * Noise has four item keys numbered 1 to 4, with the same one-based numbering as the model
     * items.
     */
    public static String NOISE_LABEL                                     = "PK_NOISE_LABEL";
    public static String NOISE_COMBOBOX_DESCRIPTION                      = "PK_NOISE_COMBOBOX_DESCRIPTION";
    public static String NOISE_COMBOBOX_TOOLTIP                          = "PK_NOISE_COMBOBOX_TOOLTIP";
    public static String NOISE_COMBOBOX_ITEM_LABEL_1                     = "PK_NOISE_COMBOBOX_ITEM_LABEL_1";
    public static String NOISE_COMBOBOX_ITEM_LABEL_2                     = "PK_NOISE_COMBOBOX_ITEM_LABEL_2";
    public static String NOISE_COMBOBOX_ITEM_LABEL_3                     = "PK_NOISE_COMBOBOX_ITEM_LABEL_3";
    public static String NOISE_COMBOBOX_ITEM_LABEL_4                     = "PK_NOISE_COMBOBOX_ITEM_LABEL_4";

    /**
     * Degrees of freedom uses the full numeric set, with bounds and a default like the other
     * numeric fields.
     */
    public static String DEGREES_FREEDOM_LABEL                           = "PK_DEGREES_FREEDOM_LABEL";
    public static String DEGREES_FREEDOM_TEXTFIELD_DESCRIPTION           = "PK_DEGREES_FREEDOM_TEXTFIELD_DESCRIPTION";
    public static String DEGREES_FREEDOM_TEXTFIELD_TOOLTIP               = "PK_DEGREES_FREEDOM_TEXTFIELD_TOOLTIP";
    public static String DEGREES_FREEDOM_TEXTFIELD_COLUMNS               = "PK_DEGREES_FREEDOM_TEXTFIELD_COLUMNS";
    public static String DEGREES_FREEDOM_TEXTFIELD_MINIMUM_VALUE         = "PK_DEGREES_FREEDOM_TEXTFIELD_MINIMUM_VALUE";
    public static String DEGREES_FREEDOM_TEXTFIELD_MAXIMUM_VALUE         = "PK_DEGREES_FREEDOM_TEXTFIELD_MAXIMUM_VALUE";
    public static String DEGREES_FREEDOM_TEXTFIELD_DEFAULT_VALUE         = "PK_DEGREES_FREEDOM_TEXTFIELD_DEFAULT_VALUE";

    /**
     * The raw data filename field repeats the classification filename's five keys: no bounds, one
     * default.
     */
    public static String RAW_DATA_FILENAME_LABEL                         = "PK_RAW_DATA_FILENAME_LABEL";
    public static String RAW_DATA_FILENAME_TEXTFIELD_DESCRIPTION         = "PK_RAW_DATA_FILENAME_TEXTFIELD_DESCRIPTION";
    public static String RAW_DATA_FILENAME_TEXTFIELD_TOOLTIP             = "PK_RAW_DATA_FILENAME_TEXTFIELD_TOOLTIP";
    public static String RAW_DATA_FILENAME_TEXTFIELD_COLUMNS             = "PK_RAW_DATA_FILENAME_TEXTFIELD_COLUMNS";
    public static String RAW_DATA_FILENAME_TEXTFIELD_DEFAULT_VALUE       = "PK_RAW_DATA_FILENAME_TEXTFIELD_DEFAULT_VALUE";

    /**
     * The raw data chooser button mirrors the classification chooser button with the same three
     * keys.
     */
    public static String RAW_DATA_FILENAME_CHOOSER_BUTTON_LABEL          = "PK_RAW_DATA_FILENAME_CHOOSER_BUTTON_LABEL";
    public static String RAW_DATA_FILENAME_CHOOSER_BUTTON_DESCRIPTION    = "PK_RAW_DATA_FILENAME_CHOOSER_BUTTON_DESCRIPTION";
    public static String RAW_DATA_FILENAME_CHOOSER_BUTTON_TOOLTIP        = "PK_RAW_DATA_FILENAME_CHOOSER_BUTTON_TOOLTIP";

    /**
     * The label key here has no CHECKBOX in its name, unlike the other checkboxes, and this group
     * has no default value key.
     */
    public static String ENABLE_DEMO_LABEL                               = "PK_ENABLE_DEMO_LABEL";
    public static String ENABLE_DEMO_CHECKBOX_DESCRIPTION                = "PK_ENABLE_DEMO_CHECKBOX_DESCRIPTION";
    public static String ENABLE_DEMO_CHECKBOX_TOOLTIP                    = "PK_ENABLE_DEMO_CHECKBOX_TOOLTIP";

    /**
     * Each tab has only a title key, one for demo data and one for raw data.
     */
    public static String DEMO_DATA_TAB_TITLE                             = "PK_DEMO_DATA_TAB_TITLE";
    public static String RAW_DATA_TAB_TITLE                              = "PK_RAW_DATA_TAB_TITLE";

    /**
     * The button has three keys like the chooser buttons: label, description and tooltip.
     */
    public static String DISPLAY_BUTTON_LABEL                            = "PK_DISPLAY_BUTTON_LABEL";
    public static String DISPLAY_BUTTON_DESCRIPTION                      = "PK_DISPLAY_BUTTON_DESCRIPTION";
    public static String DISPLAY_BUTTON_TOOLTIP                          = "PK_DISPLAY_BUTTON_TOOLTIP";

    /**
     * Each credits role has one label key. The names shown beside the labels are not keys in this
     * interface.
     */
    public static String ABOUT_DIALOG_CREDITS_COLLABORATOR_LABEL         = "PK_ABOUT_DIALOG_CREDITS_COLLABORATOR_LABEL";
    public static String ABOUT_DIALOG_CREDITS_DEVELOPER_LABEL            = "PK_ABOUT_DIALOG_CREDITS_DEVELOPER_LABEL";
    public static String ABOUT_DIALOG_CREDITS_RESEARCHER_LABEL           = "PK_ABOUT_DIALOG_CREDITS_RESEARCHER_LABEL";

    /**
     * The contact panel has one title key, followed by three contact groups (email, web, postal),
     * each with its own label key.
     */
    public static String ABOUT_DIALOG_CONTACT_PANEL_TITLE                = "PK_ABOUT_DIALOG_CONTACT_PANEL_TITLE";

    /**
     * Email and web each use three keys: a label, the value itself and a description of that
     * value. The actual address text is not held in this file.
     */
    public static String ABOUT_DIALOG_CONTACT_EMAIL_LABEL                = "PK_ABOUT_DIALOG_CONTACT_EMAIL_LABEL";
    public static String ABOUT_DIALOG_CONTACT_EMAIL_ADDRESS              = "PK_ABOUT_DIALOG_CONTACT_EMAIL_ADDRESS";
    public static String ABOUT_DIALOG_CONTACT_EMAIL_ADDRESS_DESCRIPTION  = "PK_ABOUT_DIALOG_CONTACT_EMAIL_ADDRESS_DESCRIPTION";

    /**
     * The web contact group mirrors the email contact group key for key.
     */
    public static String ABOUT_DIALOG_CONTACT_WEB_LABEL                  = "PK_ABOUT_DIALOG_CONTACT_WEB_LABEL";
    public static String ABOUT_DIALOG_CONTACT_WEB_ADDRESS                = "PK_ABOUT_DIALOG_CONTACT_WEB_ADDRESS";
    public static String ABOUT_DIALOG_CONTACT_WEB_ADDRESS_DESCRIPTION    = "PK_ABOUT_DIALOG_CONTACT_WEB_ADDRESS_DESCRIPTION";

    /**
     * The postal contact splits into a label and three line keys: name, street and city with
     * state. Each line is looked up on its own.
     */
    public static String ABOUT_DIALOG_CONTACT_USPS_LABEL                 = "PK_ABOUT_DIALOG_CONTACT_USPS_LABEL";
    public static String ABOUT_DIALOG_CONTACT_USPS_ADDRESS_NAME          = "PK_ABOUT_DIALOG_CONTACT_USPS_ADDRESS_NAME";
    public static String ABOUT_DIALOG_CONTACT_USPS_ADDRESS_STREET        = "PK_ABOUT_DIALOG_CONTACT_USPS_ADDRESS_STREET";
    public static String ABOUT_DIALOG_CONTACT_USPS_ADDRESS_CITY_STATE    = "PK_ABOUT_DIALOG_CONTACT_USPS_ADDRESS_CITY_STATE";

    /**
     * One title key for the error dialog. The ERR_ message keys at the end of this interface are
     * separate from it.
     */
    public static String ERROR_DIALOG_TITLE                              = "PK_ERROR_DIALOG_TITLE";

    /**
     * The overwrite dialog has both a title key and a message key, unlike the error dialog, which
     * has only a title here.
     */
    public static String OVERWRITE_DIALOG_TITLE                          = "PK_OVERWRITE_DIALOG_TITLE";
    public static String OVERWRITE_DIALOG_MESSAGE                        = "PK_OVERWRITE_DIALOG_MESSAGE";

    /**
     * Opening and saving settings use separate title keys, so the two file dialogs can show
     * different headings.
     */
    public static String OPEN_SETTINGS_FILE_SELECTION_DIALOG_TITLE       = "PK_OPEN_SETTINGS_FILE_SELECTION_DIALOG_TITLE";
    public static String SAVE_SETTINGS_FILE_SELECTION_DIALOG_TITLE       = "PK_SAVE_SETTINGS_FILE_SELECTION_DIALOG_TITLE";

    /**
     * Choosing a data file and choosing a classification file each have their own title key,
     * matching the two chooser buttons defined above.
     */
    public static String CHOOSE_DATA_FILE_SELECTION_DIALOG_TITLE         = "PK_CHOOSE_DATA_FILE_SELECTION_DIALOG_TITLE";
    /**
     * The initializer continues on the next line; this is still one ordinary declaration with the
     * same PK_ plus name value.
     */
    public static String CHOOSE_CLASSIFICATION_FILE_SELECTION_DIALOG_TITLE
                                                                         = "PK_CHOOSE_CLASSIFICATION_FILE_SELECTION_DIALOG_TITLE";
    /**
     * One OK label key and one tooltip key, named for file selection in general rather than for
     * either chooser.
     */
    public static String CHOOSE_FILE_SELECTION_DIALOG_OK_BUTTON_LABEL    = "PK_CHOOSE_FILE_SELECTION_DIALOG_OK_BUTTON_LABEL";
    public static String CHOOSE_FILE_SELECTION_DIALOG_OK_BUTTON_TOOLTIP  = "PK_CHOOSE_FILE_SELECTION_DIALOG_OK_BUTTON_TOOLTIP";

    /**
     * The simulation dialog has three keys: title, message and button label. There is no tooltip
     * or description key.
     */
    public static String SIMULATION_DIALOG_TITLE                         = "PK_SIMULATION_DIALOG_TITLE";
    public static String SIMULATION_DIALOG_MESSAGE                       = "PK_SIMULATION_DIALOG_MESSAGE";
    public static String SIMULATION_DIALOG_BUTTON_LABEL                  = "PK_SIMULATION_DIALOG_BUTTON_LABEL";

    /**
     * The user guide uses a dialog title key and two location keys, one named for a file URL and
     * one for an HTTP URL, each held separately.
     */
    public static String USER_GUIDE_DIALOG_TITLE                         = "PK_USER_GUIDE_DIALOG_TITLE";
    public static String USER_GUIDE_FILE_URL                             = "PK_USER_GUIDE_FILE_URL";
    public static String USER_GUIDE_HTTP_URL                             = "PK_USER_GUIDE_HTTP_URL";

    /**
     * Info keys are separate from the ERR_ keys below: two info messages, startup and file load.
     */
    public static String INFO_STARTUP                                    = "PK_INFO_STARTUP";
    public static String INFO_LOAD_FILE                                  = "PK_INFO_LOAD_FILE";
    /**
     * A key of its own for the text used in the exception-detail case, kept apart from both the
     * info and the error groups.
     */
    public static String NO_EXCEPTION_DETAIL_MESSAGE                     = "PK_NO_EXCEPTION_DETAIL_MESSAGE";

    /**
     * Six error message keys, each a distinct PK_ value. Adding one means adding a field here and
     * an entry under the new key.
     */
    public static String ERR_JVM_PREREQUISITE                            = "PK_ERR_JVM_PREREQUISITE";
    public static String ERR_LOAD_FILE                                   = "PK_ERR_LOAD_FILE";
    public static String ERR_FILE_VERSION_MISMATCH                       = "PK_ERR_FILE_VERSION_MISMATCH";
    public static String ERR_NO_PROPERTY_ITEMS_FOUND                     = "PK_ERR_NO_PROPERTY_ITEMS_FOUND";
    public static String ERR_EXTRACT_CLUSTERS_TOO_BIG                    = "PK_ERR_EXTRACT_CLUSTERS_TOO_BIG";
    public static String ERR_SIMULATION_FAILED                           = "PK_ERR_SIMULATION_FAILED";
}
