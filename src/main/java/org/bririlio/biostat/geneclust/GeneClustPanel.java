/*
 * Builds the main Swing panel of a gene clustering tool and turns its controls into simulation
 * runs and saved settings files. The constructor assembles a menu bar, which is kept apart for the
 * owner to fetch, and a client area: shared clustering fields sit above a tabbed pane, and the
 * selected Raw Data or Demo Data tab decides which Simulation the Display button builds. Labels,
 * tooltips, defaults, ranges and combo items come from resource keys through getBundleString.
 * Inner listener classes read the live field values through the public getters, or copy them to
 * and from a Settings object when a configuration file is saved or opened. The Display button is
 * registered as a status listener on each text entry field, so it enables and disables itself as
 * those fields report status.
 */
package org.bririlio.biostat.geneclust;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import org.bririlio.biostat.util.AutoSelectEventHandler;
import org.bririlio.biostat.util.GuiUtil;
import org.bririlio.biostat.util.InetProtocolHandler;
import org.bririlio.biostat.util.NumericTextField;
import org.bririlio.biostat.util.PathnameTextField;
import org.bririlio.biostat.util.StatusListener;
import org.bririlio.biostat.util.VerticalFlowLayout;

/**
 * Keeps the widgets in fields so that getters, listeners and the load and save helpers can reach
 * them after construction. The constructor's create calls fill these fields, so no getter or
 * loader may run before the constructor returns.
 */
public class GeneClustPanel extends JPanel implements GeneClustKeys {
  private static ResourceBundle bundle;
  /**
   * Panel colours shared by every instance and built once in the static block below: steelblue
   * backs most panels and field areas, and firebrick backs the Display button.
   */
  private static Color    steelblue,
                          firebrick;
  /**
   * Read from system properties when the class loads. dataDirName is the starting folder for both
   * data file choosers, and new File throws NullPointerException on a null name, so geneclust.data
   * has to be set before those dialogs open.
   */
  private static String	  homeDirName = System.getProperty("geneclust.home"),
                          dataDirName = System.getProperty("geneclust.data");

  static {
    // Red, green and blue components, each in the range 0 to 255, for the two colours.
    final int   steelblueRGB[] = { 70, 130, 180 },
                firebrickRGB[] = { 178, 34, 34 };

    // Created once per class load, so every panel instance shares the same Color objects.
    steelblue = new Color(steelblueRGB[0], steelblueRGB[1], steelblueRGB[2]);
    firebrick = new Color(firebrickRGB[0], firebrickRGB[1], firebrickRGB[2]);
  }

  final int UNLIMITED = 0;
  /**
   * Index of RAWDATA pane
   */
  final int RAWDATA_PANE = 0;
  /**
   * Index of DEMO pane
   */
  final int DEMO_PANE = 1;

  /**
   * The frame's content pane, used as the parent of error dialogs, file choosers and message
   * windows opened from listeners. The constructor sets it after the client panel is built, and
   * listeners only read it when they fire.
   */
  private Container       contentPane;
  /**
   * Owning frame, passed to the about dialog as its parent and cast to GeneClustFrame when the
   * program must terminate, so it has to be a GeneClustFrame for exits to work.
   */
  private JFrame          frame;
  private JMenuBar        menuBar;
  /**
   * Holds the Raw Data tab at index RAWDATA_PANE and the Demo Data tab at index DEMO_PANE. Its
   * selected index decides both the simulation type and the write-matrix flag.
   */
  private JTabbedPane     tabbedPane;
  private JCheckBox       displayGraphCheckBox,
                          displayGenesGraphCheckBox,
                          displaySamplesGraphCheckBox,
                          performSupervisedCheckBox;
  /**
   * Pathname field for the classification file. getClassificationFileName reads it, and it is
   * disabled whenever the supervised checkbox is off.
   */
  private PathnameTextField
                          classificationFileNameTextField;
  private JButton         classificationFileChooserButton;
  /**
   * Numeric fields of the shared clustering area and the supervised panel. Each takes its range
   * from its MINIMUM and MAXIMUM resource keys, and its text is parsed only when a getter reads
   * it.
   */
  private NumericTextField
                          percentSupervisionTextField,
                          numExtClustersTextField,
                          percentToShaveTextField,
                          numPermutationsTextField,
                          gapToleranceTextField;
  private PathnameTextField
                          rawDataFileNameTextField;
  /**
   * Demo tab fields. Their values reach a simulation only while the Demo Data tab is selected, but
   * they are saved to and loaded from settings files in every case.
   */
  private NumericTextField
                          numRowsTextField,
                          numColumnsTextField,
                          amplitudeTextField,
                          degreesFreedomTextField;
  /**
   * Items come from numbered resource keys. The model is matched by text when settings load and
   * passed by text to a simulation, while the noise choice is passed to a simulation as an index.
   */
  private JComboBox       modelComboBox,
                          noiseComboBox;
  /**
   * Stays null until the first About request, then is reused for every later one.
   */
  private GCAboutDialog   aboutDialog;


  /**
   * Matrix writing follows the tab choice: true only while the Demo Data tab is selected, and
   * false on the Raw Data tab.
   */
  public boolean isWriteMatrix() {
    return isDemoEnabled();
  }

  public boolean isDisplayGenesGraph() {
    return displayGenesGraphCheckBox.isSelected();
  }

  public boolean isDisplaySamplesGraph() {
    return displaySamplesGraphCheckBox.isSelected();
  }

  public boolean isPerformSupervised() {
    return performSupervisedCheckBox.isSelected();
  }

  /**
   * Parses the trimmed field text as an int, as do the other integer getters below. Empty or
   * non-integer text throws NumberFormatException to the caller, and the field's range is not
   * checked here.
   */
  public int getPercentSupervision() {
    return Integer.parseInt(percentSupervisionTextField.getText().trim());
  }

  public String getClassificationFileName() {
    return classificationFileNameTextField.getText().trim();
  }

  /**
   * Returns number of clusters to extract.
   *
   * @return Number of clusters.
   */
  public int getNumClustersToExtract() {
	return Integer.parseInt(numExtClustersTextField.getText().trim());
  }

  /**
   * Returns number of permutations.
   *
   * @return Number of permutations.
   */
  public int getNumPermutations() {
    return Integer.parseInt(numPermutationsTextField.getText().trim());
  }

  /**
   * Returns gap tolerance.
   *
   * @return Gap tolerance.
   */
  public int getGapTolerance() {
    return Integer.parseInt(gapToleranceTextField.getText().trim());
  }

  public int getPercentToShave() {
    return Integer.parseInt(percentToShaveTextField.getText().trim());
  }

  /**
   * Gets number of rows.
   *
   * @return Number of rows
   */
  public int getNumRows() {
    return Integer.parseInt(numRowsTextField.getText().trim());
  }

  /**
   * Gets number of columns.
   *
   * @return Number of columns
   */
  public int getNumColumns() {
    return Integer.parseInt(numColumnsTextField.getText().trim());
  }

  /**
   * Gets value entered into the Amplitude textfield.
   *
   * @return Amplitude
   */
  public double getAmplitude() {
    // Accepts any text Double.parseDouble accepts after trimming, for example "2.5" or "1e-3";
    // anything else throws NumberFormatException.
    return Double.parseDouble(amplitudeTextField.getText().trim());
  }

  /**
   * Gets selected [string] item.
   *
   * @param isStripBlanks Whether to strip blanks
   * @return selected combo box item
   */
  public String getModel(boolean isStripBlanks) {
    // The cast holds because getComboBoxItems builds the model list from Strings.
    String item = (String)modelComboBox.getSelectedItem();

    // Blanks are removed only for the name handed to DemoSimulation. Saved settings keep the
    // displayed text, so it still matches a combo item when loaded again.
    if (isStripBlanks) {
      // A fromIndex equal to the length starts the backward search at the last character, so a
      // trailing blank is found too.
      int pos = item.lastIndexOf(' ', item.length());
      if (pos != -1) {  // found?
        // remove spaces
        StringBuffer buffer = new StringBuffer(item);

        // Deletes from the highest blank position downward, so each position found in the
        // unchanged item still points at the same character in the buffer. For "a b c", the blank
        // at 3 goes first, then the one at 1, leaving "abc". When a blank sits at 0, the next
        // search starts at -1 and returns -1, which ends the loop.
        do {
          buffer.deleteCharAt(pos);
          pos = item.lastIndexOf(' ', pos - 1);
        }
        while (pos != -1);                    // loop until no more blanks

        item = buffer.toString();             // pull blanks out
      }
    }

    return item;
  }

  public String getNoise() {
    return (String)noiseComboBox.getSelectedItem();
  }

  /**
   * Gives 0 for the first item. DemoSimulation receives this index rather than the text, so
   * reordering the numbered noise keys changes which index a given label produces.
   */
  public int getNoiseIndex() {
    return noiseComboBox.getSelectedIndex();
  }

  public int getDegreesFreedom() {
    return Integer.parseInt(degreesFreedomTextField.getText().trim());
  }

  public String getRawDataFileName() {
    // The path is only trimmed, and it is not checked for existence here.
    return rawDataFileNameTextField.getText().trim();
  }

  /**
   * Returns whether accessing data through demo (synthetic data generation),
   * or raw data file access.
   *
   * @return Whether on "DemoData" pane.
   */
  public boolean isDemoEnabled() {
    // Relies on the tab order set in createControlArea, where the Raw Data tab is added first and
    // the Demo Data tab second.
    return (tabbedPane.getSelectedIndex() == DEMO_PANE);
  }

  /**
   * A missing key only prints the exception to standard error and leaves the description unset, so
   * building the interface carries on.
   */
  void addAccessibleDescription(JComponent c, String name) {
    try {
      String description;

      description = getBundleString(name);
      c.getAccessibleContext().setAccessibleDescription(description);
    }
    catch (MissingResourceException e) {
      System.err.println(e);
    }
  }

  /**
   * Uses the same fallback as addAccessibleDescription: a missing key leaves the tooltip unset and
   * is printed to standard error.
   */
  void addToolTipText(JComponent c, String name) {
    try {
      c.setToolTipText(getBundleString(name));
    }
    catch (MissingResourceException e) {
      System.err.println(e);
    }
  }

  /**
   * Invokes error dialog.
   *
   * @param msg Error message text
   */
  void displayError(String msg) {
    displayErrorDialog(contentPane, msg);
  }

  /**
   * Invokes error dialog.
   *
   * @param c   Containing frame
   * @param msg Error message text
   */
  void displayErrorDialog(Container c, String msg) {
    // The dialog title comes from the bundle, and the message text is passed on as given.
    GuiUtil.displayErrorDialog(c, getBundleString("PK_ERROR_DIALOG_TITLE"), msg);
  }

  /**
   * The menu bar built by the constructor is never added to this panel; the caller must fetch it
   * here and place it.
   */
  JMenuBar getMenuBar() {
    return menuBar;
  }

  /**
   * Load configuration settings from File instance.
   *
   * @param configFile File instance
   */
  void loadConfiguration(File configFile) {
    // A fresh Settings object is filled by read before any widget changes, so a file that fails to
    // read leaves the panel exactly as it was.
    final Settings config = new Settings();

    try {
      config.read(configFile);

      // The three loaders run in this order. If one throws a RuntimeException, fields set by the
      // earlier loaders keep their new values, and the tab is not switched.
      loadGenericConfigSettings(config);
      loadRawDataConfigSettings(config);
      loadDemoConfigSettings(config);

      /*
       * Select correct tab.
       *
       *   isDemoMode()  isDemoEnabled()     Pane
       *      false          false         RawData (no change)
       *      false          true          Switch to RawData
       *      true           false         Switch to DemoData
       *      true           true          DemoData (no change)
       */
      if (config.isDemoMode() && !isDemoEnabled()) {
        selectPane(DEMO_PANE);
      }
      else if (!config.isDemoMode() && isDemoEnabled()) {
        selectPane(RAWDATA_PANE);
      }
    }
    catch (IOException | RuntimeException e) {
      // A file that cannot be read, or whose content cannot be loaded, such as one without a
      // version. The template receives the exception detail, or a stock text when there is none,
      // as its single MessageFormat argument {0}.
      String  msgTemplate = getBundleString("PK_ERR_LOAD_FILE"),
              msg = e.getMessage();

      if (msg == null) {
        msg = getBundleString("PK_NO_EXCEPTION_DETAIL_MESSAGE");
      }

      Object[] parmList = { msg };
      String fmtMsg = (new MessageFormat(msgTemplate)).format(parmList);

      displayErrorDialog(contentPane, fmtMsg);

      e.printStackTrace();
    }
    catch (FileVersionMismatchException e) {
      // A version mismatch shows the template as it is, without MessageFormat, so no exception
      // detail is added and any braces or quotes in the text appear literally.
      String  msgTemplate = getBundleString("PK_ERR_FILE_VERSION_MISMATCH");

      displayErrorDialog(contentPane, msgTemplate);

      e.printStackTrace();
    }
  }

  /**
   * Creates and configures the main panel. Includes menubar and main display
   * area/region.
   */
  public GeneClustPanel(JFrame frame) {
    setName("GeneClustPanel");

    this.frame = frame;
    // Built first and stored in menuBar for getMenuBar. The menu listeners only use contentPane
    // when they fire, and by then the constructor has set it.
    createMenuBar();
    setLayout(new BorderLayout());

    // createClientPanel creates every entry field and registers the Display button on them. Any
    // getter or loader therefore works only after this line.
    add(createClientPanel(), BorderLayout.CENTER);

    // frame must be non-null here. Its content pane becomes the parent for dialogs opened later.
    contentPane = frame.getContentPane();

    addNotify();
  }

  /**
   * Creates the main menubar; it is not added to this panel, but made
   * available through getMenuBar().
   *
   * @return Main menubar.
   */
  private JMenuBar createMenuBar() {
    menuBar = new JMenuBar();
    addAccessibleDescription(menuBar, "PK_MENUBAR_DESCRIPTION");
    menuBar.setBorder(new BevelBorder(BevelBorder.RAISED));
    menuBar.setBorderPainted(true);

    JMenu fileMenu = createFileMenu();
    JMenu helpMenu = createHelpMenu();
    menuBar.add(fileMenu);
    menuBar.add(helpMenu);

    return menuBar;
  }

  private JPanel createClientPanel() {
    final JPanel clientPanel = new JPanel();

    clientPanel.setLayout(new BoxLayout(clientPanel, BoxLayout.Y_AXIS));
    clientPanel.setAlignmentX(Component.CENTER_ALIGNMENT);
    // The control area must be built before the action area, because createActionArea registers
    // the Display button on fields that createControlArea creates. Swapping these two calls would
    // reach null fields.
    clientPanel.add(createControlArea());
    clientPanel.add(createActionArea());

    JPanel  mainPanel = new JPanel();

    mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.X_AXIS));
    mainPanel.setBackground(steelblue);
    // Glue on both sides shares the spare width equally, which keeps clientPanel centred when the
    // window is wider than the panel's preferred size.
    mainPanel.add(Box.createHorizontalGlue());    // center clientPanel horizontally
    mainPanel.add(clientPanel);
    mainPanel.add(Box.createHorizontalGlue());

    return mainPanel;
  }

  private JMenu createFileMenu() {
    String  label;

    try {
      // Falls back to the literal "File" when the key is missing, so the menu still gets a label
      // and the mnemonic below still has a character to use.
      label = getBundleString("PK_FILE_MENU_LABEL");
    }
    catch (MissingResourceException e) {
      label = "File";
    }

    JMenu fileMenu = new JMenu(label, true);

    addAccessibleDescription(fileMenu, "PK_FILE_MENU_DESCRIPTION");
    // The mnemonic is the first character of the label, so the label must not be empty; the label
    // "File" gives F.
    fileMenu.setMnemonic(fileMenu.getText().charAt(0));

    addFileMenuItems(fileMenu);

    return fileMenu;
  }

  private void addFileMenuItems(JMenu fileMenu) {
    // Each menu item takes four resource keys in the fixed order label, mnemonic, description and
    // tooltip, which createMenuItem reads by position.
    JMenuItem openMenuItem = createMenuItem(new String[] {
          "PK_OPEN_MENUITEM_LABEL", "PK_OPEN_MENUITEM_MNEMONIC",
          "PK_OPEN_MENUITEM_DESCRIPTION", "PK_OPEN_MENUITEM_TOOLTIP" },
          new OpenConfigFileSelectionButtonListener()
      );

    // Ctrl+O and, below, Ctrl+S work as accelerators, so they trigger open and save without
    // opening the menu first.
    openMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, ActionEvent.CTRL_MASK));

    JMenuItem saveMenuItem = createMenuItem(new String[] {
          "PK_SAVE_MENUITEM_LABEL", "PK_SAVE_MENUITEM_MNEMONIC",
          "PK_SAVE_MENUITEM_DESCRIPTION", "PK_SAVE_MENUITEM_TOOLTIP" },
          new SaveConfigFileSelectionButtonListener()
      );

    saveMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, ActionEvent.CTRL_MASK));

    JMenuItem exitMenuItem = createMenuItem(new String[] {
          "PK_EXIT_MENUITEM_LABEL", "PK_EXIT_MENUITEM_MNEMONIC",
          "PK_EXIT_MENUITEM_DESCRIPTION", "PK_EXIT_MENUITEM_TOOLTIP" },
          new ExitButtonListener()
      );

    // Repeats the label lookup. A MissingResourceException here replaces the item text with the
    // literal "Exit".
    try {
      getBundleString("PK_EXIT_MENUITEM_LABEL");
    }
    catch (MissingResourceException e) {
      exitMenuItem.setText("Exit");
    }


    fileMenu.add(openMenuItem);
    fileMenu.add(saveMenuItem);
    fileMenu.addSeparator();
    fileMenu.add(exitMenuItem);
  }

  private JMenu createHelpMenu() {
    String label;

    label = getBundleString("PK_HELP_MENU_LABEL");

    JMenu helpMenu = new JMenu(label, true);

    addAccessibleDescription(helpMenu, "PK_HELP_MENU_DESCRIPTION");
    // Uses the same first-character mnemonic rule as the File menu. This menu has no literal
    // fallback for its label.
    helpMenu.setMnemonic(helpMenu.getText().charAt(0));

    addHelpMenuItems(helpMenu);

    return helpMenu;
  }

  private void addHelpMenuItems(JMenu helpMenu) {
    JMenuItem overviewMenuItem = createMenuItem(new String[] {
          "PK_OVERVIEW_MENUITEM_LABEL", "PK_OVERVIEW_MENUITEM_MNEMONIC",
          "PK_OVERVIEW_MENUITEM_DESCRIPTION", "PK_OVERVIEW_MENUITEM_TOOLTIP" },
          new OverviewButtonListener()
      );

    JMenuItem userGuideMenuItem = createMenuItem(new String[] {
          "PK_USER_GUIDE_MENUITEM_LABEL", "PK_USER_GUIDE_MENUITEM_MNEMONIC",
          "PK_USER_GUIDE_MENUITEM_DESCRIPTION", "PK_USER_GUIDE_MENUITEM_TOOLTIP" },
          new UserGuideButtonListener()
      );

    JMenuItem aboutMenuItem = createMenuItem(new String[] {
          "PK_ABOUT_MENUITEM_LABEL", "PK_ABOUT_MENUITEM_MNEMONIC",
          "PK_ABOUT_MENUITEM_DESCRIPTION", "PK_ABOUT_MENUITEM_TOOLTIP" },
          new AboutButtonListener()
     );

    helpMenu.add(overviewMenuItem);
    helpMenu.add(userGuideMenuItem);
    helpMenu.addSeparator();
    helpMenu.add(aboutMenuItem);
  }

  private JPanel createControlArea() {
    // The title keys are indexed by the pane constants, so this array's order has to stay in step
    // with RAWDATA_PANE and DEMO_PANE.
    final String[]  paneNames = new String[] {
      "PK_RAW_DATA_TAB_TITLE", "PK_DEMO_DATA_TAB_TITLE" };

    tabbedPane = new JTabbedPane();

    JPanel rawDataPanel = createRawDataPanel();
    JPanel demoDataPanel = createDemoDataPanel();
    String rawDataTitle = getBundleString(paneNames[RAWDATA_PANE]);
    String demoDataTitle = getBundleString(paneNames[DEMO_PANE]);
    // Adding the raw tab first and the demo tab second is what makes index 0 equal RAWDATA_PANE
    // and index 1 equal DEMO_PANE.
    tabbedPane.add(rawDataPanel, rawDataTitle);
    tabbedPane.add(demoDataPanel, demoDataTitle);

    JPanel controlPanel = new JPanel();

    controlPanel.setLayout(new VerticalFlowLayout(2));
    controlPanel.setBackground(steelblue);

    // The shared clustering area sits above the tabs because its values go to both simulation
    // types.
    controlPanel.add(createGenericDataEntryArea());
    controlPanel.add(tabbedPane);

    return controlPanel;
  }

  /**
   * Creates button-only panel.
   *
   * @return Button panel.
   */
  private JPanel createActionArea() {
    JPanel actionArea = new JPanel();

    actionArea.setBackground(steelblue);

    Font    font = new Font("SansSerif", Font.BOLD, 20);
    String  label = getBundleString("PK_DISPLAY_BUTTON_LABEL"),
            tooltip = getBundleString("PK_DISPLAY_BUTTON_TOOLTIP");

    // MonitoringButton is a StatusListener that sets its own enabled flag from each status event
    // it receives.
    MonitoringButton sdDisplay = new MonitoringButton(this, label);
    addAccessibleDescription(sdDisplay, "PK_DISPLAY_BUTTON_DESCRIPTION");
    sdDisplay.setToolTipText(tooltip);
    sdDisplay.setFont(font);
    sdDisplay.setForeground(Color.white);
    sdDisplay.setBackground(firebrick);
    sdDisplay.addActionListener(new DisplayButtonListener());

    actionArea.add(sdDisplay);
    // setDefaultCapable only allows the button to become a root pane's default button; it does not
    // make it one.
    sdDisplay.setDefaultCapable(true);

    // Registers the Display button on all eleven text entry fields. This relies on every field
    // already existing, which the call order in createClientPanel ensures.
    addStatusListener(sdDisplay);

    return actionArea;
  }

  /**
   * Creates Generic Data Entry Area.
   *
   * @return Panel.
   */
  private JPanel createGenericDataEntryArea() {
    JPanel  area = new JPanel(),
            dataPanel = new JPanel();

    // Two columns and any number of rows: each createLabelTextField call adds a label and then a
    // field, which fills exactly one row.
    dataPanel.setLayout(new GridLayout(0, 2, 1, 1));
    dataPanel.setBackground(steelblue);

    // Each array lists seven keys in the fixed order label, columns, description, tooltip,
    // default, minimum and maximum, which createLabelTextField reads by position.
    numExtClustersTextField = createLabelTextField(new String[] {
          "PK_NUM_CLUSTERS_TO_EXTRACT_LABEL",
          "PK_NUM_CLUSTERS_TO_EXTRACT_TEXTFIELD_COLUMNS",
          "PK_NUM_CLUSTERS_TO_EXTRACT_TEXTFIELD_DESCRIPTION",
          "PK_NUM_CLUSTERS_TO_EXTRACT_TEXTFIELD_TOOLTIP",
          "PK_NUM_CLUSTERS_TO_EXTRACT_TEXTFIELD_DEFAULT_VALUE",
          "PK_NUM_CLUSTERS_TO_EXTRACT_TEXTFIELD_MINIMUM_VALUE",
          "PK_NUM_CLUSTERS_TO_EXTRACT_TEXTFIELD_MAXIMUM_VALUE"
        }, dataPanel);
    percentToShaveTextField = createLabelTextField(new String[] {
          "PK_PERCENT_TO_SHAVE_LABEL",
          "PK_PERCENT_TO_SHAVE_TEXTFIELD_COLUMNS",
          "PK_PERCENT_TO_SHAVE_TEXTFIELD_DESCRIPTION",
          "PK_PERCENT_TO_SHAVE_TEXTFIELD_TOOLTIP",
          "PK_PERCENT_TO_SHAVE_TEXTFIELD_DEFAULT_VALUE",
          "PK_PERCENT_TO_SHAVE_TEXTFIELD_MINIMUM_VALUE",
          "PK_PERCENT_TO_SHAVE_TEXTFIELD_MAXIMUM_VALUE"
        }, dataPanel);
    numPermutationsTextField = createLabelTextField(new String[] {
          "PK_NUM_PERMUTATIONS_LABEL",
          "PK_NUM_PERMUTATIONS_TEXTFIELD_COLUMNS",
          "PK_NUM_PERMUTATIONS_TEXTFIELD_DESCRIPTION",
          "PK_NUM_PERMUTATIONS_TEXTFIELD_TOOLTIP",
          "PK_NUM_PERMUTATIONS_TEXTFIELD_DEFAULT_VALUE",
          "PK_NUM_PERMUTATIONS_TEXTFIELD_MINIMUM_VALUE",
          "PK_NUM_PERMUTATIONS_TEXTFIELD_MAXIMUM_VALUE"
        }, dataPanel);
    gapToleranceTextField = createLabelTextField(new String[] {
          "PK_GAP_TOLERANCE_LABEL",
          "PK_GAP_TOLERANCE_TEXTFIELD_COLUMNS",
          "PK_GAP_TOLERANCE_TEXTFIELD_DESCRIPTION",
          "PK_GAP_TOLERANCE_TEXTFIELD_TOOLTIP",
          "PK_GAP_TOLERANCE_TEXTFIELD_DEFAULT_VALUE",
          "PK_GAP_TOLERANCE_TEXTFIELD_MINIMUM_VALUE",
          "PK_GAP_TOLERANCE_TEXTFIELD_MAXIMUM_VALUE"
        }, dataPanel);

    // From top to bottom: the graph checkboxes, the supervised shaving group, then the four
    // numeric fields.
    area.setLayout(new VerticalFlowLayout());
    area.add(createHierarchicalClusteringPanel());
    area.add(createSupervisedShavingPanel());
    area.add(dataPanel);

    return area;
  }

  private JPanel createHierarchicalClusteringPanel() {
    final Font    boldFont = new Font("SansSerif", Font.BOLD, 14);

    JPanel displayPanel = new JPanel();

    displayPanel.setForeground(Color.white);
    displayPanel.setBackground(steelblue);

    displayPanel.setLayout(new BoxLayout(displayPanel, BoxLayout.Y_AXIS));

    // Adds no height in this vertical box; only its 15-pixel width counts toward the panel's
    // width.
    displayPanel.add(Box.createRigidArea(new Dimension(15, 0)));

    // The cast holds because BorderFactory.createTitledBorder returns a TitledBorder. White title
    // text stands out against the steelblue background.
    Border  border = BorderFactory.createTitledBorder(
      getBundleString("PK_HIERARCHICAL_CLUSTERING_PANEL_TITLE"));
    ((TitledBorder)border).setTitleColor(Color.white);
    displayPanel.setBorder(border);

    String  labelStr = getBundleString("PK_DISPLAY_GENES_GRAPH_CHECKBOX_LABEL"),
            labelDescription = getBundleString("PK_DISPLAY_GENES_GRAPH_CHECKBOX_DESCRIPTION"),
            labelTooltip = getBundleString("PK_DISPLAY_GENES_GRAPH_CHECKBOX_TOOLTIP"),
            labelDefaultState = getBundleString("PK_DISPLAY_GENES_GRAPH_CHECKBOX_DEFAULT_VALUE");
    // The Boolean constructor gives true only for "true" in any letter case, so resource values
    // such as "yes" or "1" start the checkbox unchecked.
    boolean labelState = (new Boolean(labelDefaultState)).booleanValue();
    displayGenesGraphCheckBox = new JCheckBox(labelStr, labelState);
    // An X alignment of 0.13 positions the checkbox within the BoxLayout column. Both graph
    // checkboxes use the same value so they line up.
    displayGenesGraphCheckBox.setAlignmentX(.13f);
    displayGenesGraphCheckBox.setBackground(steelblue);

    displayGenesGraphCheckBox.setFocusPainted(false);
    displayGenesGraphCheckBox.setFont(boldFont);
    displayGenesGraphCheckBox.setForeground(Color.yellow);
    displayGenesGraphCheckBox.getAccessibleContext().setAccessibleDescription(labelDescription);
    displayGenesGraphCheckBox.setToolTipText(labelTooltip);
    displayPanel.add(displayGenesGraphCheckBox);

    labelStr = getBundleString("PK_DISPLAY_SAMPLES_GRAPH_CHECKBOX_LABEL");
    labelDescription = getBundleString("PK_DISPLAY_SAMPLES_GRAPH_CHECKBOX_DESCRIPTION");
    labelTooltip = getBundleString("PK_DISPLAY_SAMPLES_GRAPH_CHECKBOX_TOOLTIP");
    labelDefaultState = getBundleString("PK_DISPLAY_SAMPLES_GRAPH_CHECKBOX_DEFAULT_VALUE");
    labelState = (new Boolean(labelDefaultState)).booleanValue();
    displaySamplesGraphCheckBox = new JCheckBox(labelStr, labelState);
    displaySamplesGraphCheckBox.setAlignmentX(.13f);
    displaySamplesGraphCheckBox.setBackground(steelblue);

    displaySamplesGraphCheckBox.setFocusPainted(false);
    displaySamplesGraphCheckBox.setFont(boldFont);
    displaySamplesGraphCheckBox.setForeground(Color.yellow);
    displaySamplesGraphCheckBox.getAccessibleContext().setAccessibleDescription(labelDescription);
    displaySamplesGraphCheckBox.setToolTipText(labelTooltip);
    displayPanel.add(displaySamplesGraphCheckBox);

    return displayPanel;
  }

  private JPanel createSupervisedShavingPanel() {
    final Font    boldFont = new Font("SansSerif", Font.BOLD, 14),
                  monoFont = new Font("Monospaced", Font.PLAIN, 14);

    JPanel  dataEntryPanel = new JPanel(),
            supervisedPanel = new JPanel(),
            classificationPanel = new JPanel();
    dataEntryPanel.setForeground(Color.white);
    dataEntryPanel.setBackground(steelblue);
    dataEntryPanel.setLayout(new BoxLayout(dataEntryPanel, BoxLayout.Y_AXIS));


    Border  border = BorderFactory.createTitledBorder(
      getBundleString("PK_SUPERVISED_SHAVING_PANEL_TITLE"));
    ((TitledBorder)border).setTitleColor(Color.white);
    dataEntryPanel.setBorder(border);


    supervisedPanel.setBackground(steelblue);

    supervisedPanel.setLayout(new BoxLayout(supervisedPanel, BoxLayout.Y_AXIS));
    supervisedPanel.add(Box.createRigidArea(new Dimension(15, 0)));

  String  labelStr = getBundleString("PK_PERFORM_SUPERVISED_CHECKBOX_LABEL"),
          labelDescription = getBundleString("PK_PERFORM_SUPERVISED_CHECKBOX_DESCRIPTION"),
          labelTooltip = getBundleString("PK_PERFORM_SUPERVISED_CHECKBOX_TOOLTIP"),
          labelDefaultState = getBundleString("PK_PERFORM_SUPERVISED_CHECKBOX_DEFAULT_VALUE");
  // labelState also sets the initial enabled state of the percent field, the classification field
  // and the chooser button below, so all four start in step with the checkbox default.
  boolean labelState = (new Boolean(labelDefaultState)).booleanValue();
  performSupervisedCheckBox = new JCheckBox(labelStr, labelState);
  performSupervisedCheckBox.setAlignmentX(.16f);
  performSupervisedCheckBox.setBackground(steelblue);

    performSupervisedCheckBox.setFocusPainted(false);
    performSupervisedCheckBox.setFont(boldFont);
    performSupervisedCheckBox.setForeground(Color.yellow);
    // Only user clicks reach this listener, because setSelected does not fire an ActionEvent.
    performSupervisedCheckBox.addActionListener(new PerformSupervisedCheckBoxListener());
    performSupervisedCheckBox.getAccessibleContext().setAccessibleDescription(labelDescription);
    performSupervisedCheckBox.setToolTipText(labelTooltip);
  supervisedPanel.add(performSupervisedCheckBox);
    supervisedPanel.add(Box.createHorizontalGlue());
    dataEntryPanel.add(supervisedPanel);

    JPanel  dataPct = new JPanel();

    dataPct.setLayout(new GridLayout(0, 2, 1, 1));
    dataPct.setBackground(steelblue);

    percentSupervisionTextField = createLabelTextField(new String[] {
          "PK_PERCENT_SUPERVISION_LABEL",
          "PK_PERCENT_SUPERVISION_TEXTFIELD_COLUMNS",
          "PK_PERCENT_SUPERVISION_TEXTFIELD_DESCRIPTION",
          "PK_PERCENT_SUPERVISION_TEXTFIELD_TOOLTIP",
          "PK_PERCENT_SUPERVISION_TEXTFIELD_DEFAULT_VALUE",
          "PK_PERCENT_SUPERVISION_TEXTFIELD_MINIMUM_VALUE",
          "PK_PERCENT_SUPERVISION_TEXTFIELD_MAXIMUM_VALUE"
        }, dataPct);

    percentSupervisionTextField.setEnabled(labelState);

    classificationPanel.setBackground(steelblue);

    String  label,
            description,
            tooltip,
            defaultState;
    int     columns;

    description = getBundleString("PK_CLASSIFICATION_FILENAME_TEXTFIELD_DESCRIPTION");
    tooltip = getBundleString("PK_CLASSIFICATION_FILENAME_TEXTFIELD_TOOLTIP");
    defaultState = getBundleString("PK_CLASSIFICATION_FILENAME_TEXTFIELD_DEFAULT_VALUE");
    // The columns key must hold an integer string, or Integer.parseInt throws while the panel is
    // being built.
    columns = Integer.parseInt(getBundleString("PK_CLASSIFICATION_FILENAME_TEXTFIELD_COLUMNS"));

    PathnameTextField textField = new PathnameTextField(defaultState, columns);
    textField.setFont(monoFont);
    textField.setEnabled(labelState);         // enabled only when checkbox selected
    textField.getAccessibleContext().setAccessibleDescription(description);
    textField.setToolTipText(tooltip);
    textField.addFocusListener(new AutoSelectEventHandler());

    label = getBundleString("PK_CLASSIFICATION_FILENAME_LABEL");

    JLabel  fncLabel = new JLabel(label, JLabel.RIGHT);

    fncLabel.setFont(boldFont);
    fncLabel.setForeground(Color.yellow);
    // setLabelFor links the label to the field for accessibility and for a label mnemonic, if one
    // is set.
    fncLabel.setLabelFor(textField);

    label = getBundleString("PK_CLASSIFICATION_FILENAME_CHOOSER_BUTTON_LABEL");
    description = getBundleString("PK_CLASSIFICATION_FILENAME_CHOOSER_BUTTON_DESCRIPTION");
    tooltip = getBundleString("PK_CLASSIFICATION_FILENAME_CHOOSER_BUTTON_TOOLTIP");

    // Kept in a field so the supervised checkbox can enable and disable it later.
    classificationFileChooserButton = new JButton(label);
    classificationFileChooserButton.getAccessibleContext().setAccessibleDescription(description);
    classificationFileChooserButton.setToolTipText(tooltip);
    classificationFileChooserButton.addActionListener(new ChooseClassificationFileSelectionButtonListener());
    classificationFileChooserButton.setEnabled(labelState);

    classificationPanel.add(fncLabel);
    classificationPanel.add(textField);
    classificationPanel.add(classificationFileChooserButton);
    // Stored after the field is fully set up; addStatusListener and the getters reach it through
    // this field.
    classificationFileNameTextField = textField;
    dataEntryPanel.add(dataPct);
    dataEntryPanel.add(classificationPanel);


    return dataEntryPanel;
  }

  private JPanel createRawDataPanel() {
    JPanel dataPanel = new JPanel();

    dataPanel.setBackground(steelblue);

    JPanel  fieldPanel = new JPanel();

    fieldPanel.setBackground(steelblue);

    Font    boldFont = new Font("SansSerif", Font.BOLD, 14),
            monoFont = new Font("Monospaced", Font.PLAIN, 14);

    String  label,
            description,
            tooltip,
            defaultState;
    int     columns;

    description = getBundleString("PK_RAW_DATA_FILENAME_TEXTFIELD_DESCRIPTION");
    tooltip = getBundleString("PK_RAW_DATA_FILENAME_TEXTFIELD_TOOLTIP");
    defaultState = getBundleString("PK_RAW_DATA_FILENAME_TEXTFIELD_DEFAULT_VALUE");
    columns = Integer.parseInt(getBundleString("PK_RAW_DATA_FILENAME_TEXTFIELD_COLUMNS"));

    PathnameTextField textField = new PathnameTextField(defaultState, columns);
    textField.setFont(monoFont);
    textField.getAccessibleContext().setAccessibleDescription(description);
    textField.setToolTipText(tooltip);
    textField.addFocusListener(new AutoSelectEventHandler());

    label = getBundleString("PK_RAW_DATA_FILENAME_LABEL");

    JLabel  fncLabel = new JLabel(label, JLabel.RIGHT);

    fncLabel.setFont(boldFont);
    fncLabel.setLabelFor(textField);
    fncLabel.setForeground(Color.yellow);

    label = getBundleString("PK_RAW_DATA_FILENAME_CHOOSER_BUTTON_LABEL");
    description = getBundleString("PK_RAW_DATA_FILENAME_CHOOSER_BUTTON_DESCRIPTION");
    tooltip = getBundleString("PK_RAW_DATA_FILENAME_CHOOSER_BUTTON_TOOLTIP");

    JButton dataFileChooserLaunchButton = new JButton(label);
    dataFileChooserLaunchButton.getAccessibleContext().setAccessibleDescription(description);
    dataFileChooserLaunchButton.setToolTipText(tooltip);
    // The chooser writes to rawDataFileNameTextField only when the user approves a file.
    dataFileChooserLaunchButton.addActionListener(new ChooseDataFileSelectionButtonListener());

    fieldPanel.add(fncLabel);
    fieldPanel.add(textField);
    fieldPanel.add(dataFileChooserLaunchButton);
    rawDataFileNameTextField = textField;       // set instance
    dataPanel.add(fieldPanel);

    return dataPanel;
  }


  private JPanel createDemoDataPanel() {
    JPanel demoDataPanel = new JPanel();

    // A two-column grid holding six rows: rows, columns, amplitude, model, noise and degrees of
    // freedom, each as a label followed by its control.
    demoDataPanel.setLayout(new GridLayout(0, 2, 1, 1));
    demoDataPanel.setBackground(steelblue);
    demoDataPanel.setBorder(new BevelBorder(BevelBorder.LOWERED));

    numRowsTextField = createLabelTextField(new String[] {
          "PK_NUM_ROWS_LABEL",
          "PK_NUM_ROWS_TEXTFIELD_COLUMNS",
          "PK_NUM_ROWS_TEXTFIELD_DESCRIPTION",
          "PK_NUM_ROWS_TEXTFIELD_TOOLTIP",
          "PK_NUM_ROWS_TEXTFIELD_DEFAULT_VALUE",
          "PK_NUM_ROWS_TEXTFIELD_MINIMUM_VALUE",
          "PK_NUM_ROWS_TEXTFIELD_MAXIMUM_VALUE"
        }, demoDataPanel);

    numColumnsTextField = createLabelTextField(new String[] {
          "PK_NUM_COLUMNS_LABEL",
          "PK_NUM_COLUMNS_TEXTFIELD_COLUMNS",
          "PK_NUM_COLUMNS_TEXTFIELD_DESCRIPTION",
          "PK_NUM_COLUMNS_TEXTFIELD_TOOLTIP",
          "PK_NUM_COLUMNS_TEXTFIELD_DEFAULT_VALUE",
          "PK_NUM_COLUMNS_TEXTFIELD_MINIMUM_VALUE",
          "PK_NUM_COLUMNS_TEXTFIELD_MAXIMUM_VALUE"
        }, demoDataPanel);

    amplitudeTextField = createLabelTextField(new String[] {
          "PK_AMPLITUDE_LABEL",
          "PK_AMPLITUDE_TEXTFIELD_COLUMNS",
          "PK_AMPLITUDE_TEXTFIELD_DESCRIPTION",
          "PK_AMPLITUDE_TEXTFIELD_TOOLTIP",
          "PK_AMPLITUDE_TEXTFIELD_DEFAULT_VALUE",
          "PK_AMPLITUDE_TEXTFIELD_MINIMUM_VALUE",
          "PK_AMPLITUDE_TEXTFIELD_MAXIMUM_VALUE"
        }, demoDataPanel);

    String  label = getBundleString("PK_MODEL_LABEL"),
            tooltip = getBundleString("PK_MODEL_COMBOBOX_TOOLTIP");

    Font    boldFont = new Font("SansSerif", Font.BOLD, 14);
    JLabel  modelLabel = new JLabel(label, JLabel.RIGHT);
    modelLabel.setFont(boldFont);
    modelLabel.setForeground(Color.yellow);
    demoDataPanel.add(modelLabel);

    // The list must hold at least one item, or getComboBoxItems ends the program.
    Object[] modelItems = getModelItems();

    modelComboBox = new JComboBox(modelItems);
    modelLabel.setLabelFor(modelComboBox);
    addAccessibleDescription(modelComboBox, "PK_MODEL_COMBOBOX_DESCRIPTION");
    modelComboBox.setBackground(Color.white);
    modelComboBox.setToolTipText(tooltip);

    demoDataPanel.add(modelComboBox);

    label = getBundleString("PK_NOISE_LABEL");
    tooltip = getBundleString("PK_NOISE_COMBOBOX_TOOLTIP");

    JLabel  noiseLabel = new JLabel(label, JLabel.RIGHT);
    noiseLabel.setFont(boldFont);
    noiseLabel.setForeground(Color.yellow);
    demoDataPanel.add(noiseLabel);

    Object[] noiseItems = getNoiseItems();

    noiseComboBox = new JComboBox(noiseItems);
    noiseLabel.setLabelFor(noiseComboBox);
    addAccessibleDescription(noiseComboBox, "PK_NOISE_COMBOBOX_DESCRIPTION");
    // Index 1 is the default noise choice, so the noise list needs at least two items; JComboBox
    // throws IllegalArgumentException for an index beyond its size.
    noiseComboBox.setSelectedIndex(1);    // set to default value
    noiseComboBox.setBackground(Color.white);
    noiseComboBox.setToolTipText(tooltip);

    demoDataPanel.add(noiseComboBox);

    degreesFreedomTextField = createLabelTextField(new String[] {
          "PK_DEGREES_FREEDOM_LABEL",
          "PK_DEGREES_FREEDOM_TEXTFIELD_COLUMNS",
          "PK_DEGREES_FREEDOM_TEXTFIELD_DESCRIPTION",
          "PK_DEGREES_FREEDOM_TEXTFIELD_TOOLTIP",
          "PK_DEGREES_FREEDOM_TEXTFIELD_DEFAULT_VALUE",
          "PK_DEGREES_FREEDOM_TEXTFIELD_MINIMUM_VALUE",
          "PK_DEGREES_FREEDOM_TEXTFIELD_MAXIMUM_VALUE"
        }, demoDataPanel);

    return demoDataPanel;
  }

  /**
   * Registers listener to be notified of status changes of the entry fields.
   *
   * @param cl StatusListener instance
   */
  private void addStatusListener(StatusListener cl) {
    percentSupervisionTextField.addStatusListener(cl);
    classificationFileNameTextField.addStatusListener(cl);
    numExtClustersTextField.addStatusListener(cl);
    percentToShaveTextField.addStatusListener(cl);
    numPermutationsTextField.addStatusListener(cl);
    gapToleranceTextField.addStatusListener(cl);
    rawDataFileNameTextField.addStatusListener(cl);
    numRowsTextField.addStatusListener(cl);
    numColumnsTextField.addStatusListener(cl);
    amplitudeTextField.addStatusListener(cl);
    degreesFreedomTextField.addStatusListener(cl);
  }

  private Object[] getModelItems() {
    // The keys run PK_MODEL_COMBOBOX_ITEM_LABEL_1, then _2, and so on, and noise items follow the
    // same pattern with their own prefix.
    return getComboBoxItems("PK_MODEL_COMBOBOX_ITEM_LABEL_", "model");
  }

  private Object[] getNoiseItems() {
    return getComboBoxItems("PK_NOISE_COMBOBOX_ITEM_LABEL_", "noise");
  }

  /**
   * Retrieves the numbered resource items (prefix1, prefix2, ...) sharing
   * a key prefix; terminates the program if none are found.
   *
   * @param sampleKey Resource property key prefix
   * @param type Human-readable item type name
   * @return Array of items with that key prefix
   */
  private Object[] getComboBoxItems(final String sampleKey, final String type) {
    final List  items = new ArrayList();
    // Numbering starts at 1, and the loop stops at the first number whose key raises
    // MissingResourceException. With keys _1, _2 and _4, only the first two are read and _4 is
    // never reached.
    int         i = 1;
    boolean     isDone = false;

    do {
      String  key;

      key = sampleKey + i;

      try {
        String item;

        // Each item is trimmed, so leading or trailing blanks in a resource value never reach the
        // combo box or the text comparisons in loadDemoConfigSettings.
        item = getBundleString(key).trim();
        items.add(item);
        ++i;
      }
      catch (MissingResourceException e) {
        isDone = true;                    // no more numbered items
      }
    }
    while (isDone == false);

    String[]  itemsArray = null;

    // An empty list is fatal: the message names the item type, such as "noise", and the frame is
    // asked to terminate with status -1.
    if (items.size() != 0) {
      itemsArray = (String[])items.toArray(new String[0]);
    }
    else {
      String  msgTemplate = getBundleString("PK_ERR_NO_PROPERTY_ITEMS_FOUND");

      Object[]  parmList = { type };
      String fmtMsg = (new MessageFormat(msgTemplate)).format(parmList);

      System.err.println(fmtMsg);

      invokeTerminate(-1);
    }

    return itemsArray;
  }

  /**
   * Creates labeled text field.
   *
   * @param paramnames Labeled text component fields and options
   * @param panel Container Panel instance
   * @return NumericTextField instance
   */
  private NumericTextField createLabelTextField(String[] paramnames,
      JPanel panel) {
    // next walks the seven keys in order, so an array shorter than seven throws
    // ArrayIndexOutOfBoundsException.
    int     next = 0;
    String  label,
            columnsValue,
            description,
            tooltip,
            defaultValue,
            minimumValue,
            maximumValue;

    label = getBundleString(paramnames[next++]);
    columnsValue = getBundleString(paramnames[next++]);
    description = getBundleString(paramnames[next++]);
    tooltip = getBundleString(paramnames[next++]);
    defaultValue = getBundleString(paramnames[next++]);
    minimumValue = getBundleString(paramnames[next++]);
    maximumValue = getBundleString(paramnames[next++]);

    // Columns are parsed as an int and the limits later as doubles, so "10" works in either place
    // while "2.5" is accepted only as a limit.
    NumericTextField  textField = createLabelTextField(
                                    label, Integer.parseInt(columnsValue),
                                    description,
                                    tooltip,
                                    defaultValue, minimumValue, maximumValue,
                                    panel
                                  );

    return textField;
  }

  private NumericTextField createLabelTextField(final String label,
      final int columns, final String description, final String tooltip,
      final String defaultText, final String minimumValue, 
      final String maximumValue, JPanel panel) {
    final Font  boldFont = new Font("SansSerif", Font.BOLD, 14),
                monoFont = new Font("Monospaced", Font.PLAIN, 14);

    NumericTextField textField;

    // The default text goes into the field as written. setRange then receives the parsed limits,
    // and a non-numeric limit throws NumberFormatException here.
    textField = new NumericTextField(defaultText, columns);
    textField.setHorizontalAlignment(JTextField.RIGHT);
    textField.setFont(monoFont);
    textField.setRange(Double.parseDouble(minimumValue),
      Double.parseDouble(maximumValue));

    textField.getAccessibleContext().setAccessibleDescription(description);
    {
      StringBuffer  buffer;

      // tooltip followed by the valid range
      buffer = new StringBuffer(64);
      // With tooltip "Rows", minimum "1" and maximum "500", the result is "Rows  [1..500]". The
      // limits appear as written in the resources, not as the parsed numbers.
      buffer.append(tooltip);
      buffer.append("  [");
      buffer.append(minimumValue);
      buffer.append("..");
      buffer.append(maximumValue);
      buffer.append("]");

      textField.setToolTipText(buffer.toString());
    }
    textField.addFocusListener(new AutoSelectEventHandler());

    JLabel  fncLabel = new JLabel(label, JLabel.RIGHT);

    fncLabel.setFont(boldFont);
    fncLabel.setForeground(Color.yellow);
    fncLabel.setLabelFor(textField);

    // Adds the label and then the field, so in a two-column grid each call fills exactly one row.
    panel.add(fncLabel);
    panel.add(textField);

    return textField;
  }

  private void displayAboutDialog(Container c) {
    // The dialog is built only once, and its size is computed only on that first call; later calls
    // reuse the same dialog.
    if (aboutDialog == null) {
      String    title;

      title = getBundleString("PK_ABOUT_DIALOG_TITLE");

      aboutDialog = new GCAboutDialog(frame, title);
      int width = (int)aboutDialog.getPreferredSize().getWidth(),
          height = (int)aboutDialog.getPreferredSize().getHeight();
      Insets insets = aboutDialog.getInsets();

      // The size is the preferred size grown by the insets: a preferred size of 300 by 200 with
      // 5-pixel insets on each side becomes 310 by 210.
      width += (insets.left + insets.right);
      height += (insets.top + insets.bottom);
      aboutDialog.setSize(width, height);
    }

    aboutDialog.display();
  }

  /**
   * Invokes file selection dialog for choosing classification file.
   *
   * @param c ContentPane instance
   */
  private void displayChooseClassificationFileSelectionDialog(Container c) {
    String  title,
            approve,
            approveTooltip;

    title = getBundleString("PK_CHOOSE_CLASSIFICATION_FILE_SELECTION_DIALOG_TITLE");
    approve = getBundleString("PK_CHOOSE_FILE_SELECTION_DIALOG_OK_BUTTON_LABEL");
    approveTooltip = getBundleString("PK_CHOOSE_FILE_SELECTION_DIALOG_OK_BUTTON_TOOLTIP");

    // Both data choosers start in the directory named by the geneclust.data property.
    File    dataDir = new File(dataDirName);
    JFileChooser  chooser = new JFileChooser(dataDir);
    ClassificationFileFilter  filter = new ClassificationFileFilter();
    chooser.addChoosableFileFilter(filter);
    chooser.setDialogTitle(title);
    chooser.setApproveButtonToolTipText(approveTooltip);

    // Cancelling leaves the field unchanged. The absolute path is stored, so the value does not
    // depend on the working directory.
    if (chooser.showDialog(c, approve) == JFileChooser.APPROVE_OPTION) {
      File chosenFile = chooser.getSelectedFile();
      classificationFileNameTextField.setText(chosenFile.getAbsolutePath());
    }
  }

  /**
   * Invokes file selection dialog for choosing expression data file.
   *
   * @param c ContentPane instance
   */
  private void displayChooseDataFileSelectionDialog(Container c) {
    String  title,
            approve,
            approveTooltip;

    title = getBundleString("PK_CHOOSE_DATA_FILE_SELECTION_DIALOG_TITLE");
    approve = getBundleString("PK_CHOOSE_FILE_SELECTION_DIALOG_OK_BUTTON_LABEL");
    approveTooltip = getBundleString("PK_CHOOSE_FILE_SELECTION_DIALOG_OK_BUTTON_TOOLTIP");

    File    dataDir = new File(dataDirName);
    JFileChooser  chooser = new JFileChooser(dataDir);
    TabSeparatedValuesFileFilter	filter = new TabSeparatedValuesFileFilter();
    chooser.addChoosableFileFilter(filter);
    chooser.setFileFilter(filter);
    chooser.setDialogTitle(title);
    chooser.setApproveButtonToolTipText(approveTooltip);

    if (chooser.showDialog(c, approve) == JFileChooser.APPROVE_OPTION) {
      File chosenFile = chooser.getSelectedFile();
      rawDataFileNameTextField.setText(chosenFile.getAbsolutePath());
    }
  }

  /**
   * Invokes file selection dialog for opening configuration file.
   *
   * @param c ContentPane instance
   */
  private void displayOpenConfigFileSelectionDialog(Container c) {
    String  title;

    title = getBundleString("PK_OPEN_SETTINGS_FILE_SELECTION_DIALOG_TITLE");

    // The relative "conf" directory is resolved against the process working directory and is the
    // starting folder for both open and save.
    JFileChooser  chooser = new JFileChooser(new File("conf"));
    chooser.addChoosableFileFilter(new ConfigFileFilter());
    chooser.setDialogTitle(title);

    if (chooser.showOpenDialog(c) == JFileChooser.APPROVE_OPTION) {
      // An approved file goes straight to loadConfiguration, which shows its own error dialogs.
      loadConfiguration(chooser.getSelectedFile());
    }
  }


  /**
   * Displays Overview message window.
   *
   * @param c ContentPane instance
   */
  private void displayOverviewDialog(Container c) {
          String title = getBundleString("PK_OVERVIEW_DIALOG_TITLE");
        String  message;

        message = getBundleString("PK_OVERVIEW_DIALOG_MESSAGE");
          JOptionPane.showMessageDialog(c, message, title, JOptionPane.INFORMATION_MESSAGE);
        return;
  }


  /**
   * Invokes file selection dialog for saving configuration file.
   *
   * @param c ContentPane instance
   */
  private void displaySaveConfigFileSelectionDialog(Container c) {

    String  title;

    title = getBundleString("PK_SAVE_SETTINGS_FILE_SELECTION_DIALOG_TITLE");

    JFileChooser  chooser = new JFileChooser(new File("conf"));
    chooser.addChoosableFileFilter(new ConfigFileFilter());
    chooser.setDialogTitle(title);

    if (chooser.showSaveDialog(c) == JFileChooser.APPROVE_OPTION) {
      File  file = chooser.getSelectedFile();
      // Extensions are compared in lower case, so "run.CF" is kept, while "run" becomes "run.cf"
      // and "run.txt" becomes "run.txt.cf".
      String  ext = getExtension(file);

      if (ext == null || ext.equals("cf") == false) {
        StringBuffer  buffer = new StringBuffer();

        buffer.append(file.getAbsolutePath());
        buffer.append(".");
        buffer.append("cf");

        file = new File(buffer.toString());
      }

      // ask user before over-writing an existing file
      try {
        // createNewFile returns false when the file already exists, which triggers the overwrite
        // question. When it returns true, it has just created an empty file that saveConfiguration
        // then writes.
        if (file.createNewFile() == false) {
          String  overwriteTitle = getBundleString("PK_OVERWRITE_DIALOG_TITLE");
            String  message;

            message = getBundleString("PK_OVERWRITE_DIALOG_MESSAGE");

          int dialogOption = JOptionPane.showConfirmDialog(
              c, message,
              overwriteTitle,
              JOptionPane.YES_NO_OPTION);

          // Any answer other than Yes, including closing the dialog, returns without saving.
          if (dialogOption != JOptionPane.YES_OPTION) {
            return;
          }
        }
        }
      catch (Exception e) {
          String  errorTitle = getBundleString("PK_ERROR_DIALOG_TITLE");

        e.printStackTrace();
        JOptionPane.showMessageDialog(c, e.getLocalizedMessage(),
          errorTitle, JOptionPane.ERROR_MESSAGE);
      }

      saveConfiguration(file);
    }
  }

  /**
   * Saves configuration settings in configuration file to File instance.
   *
   * @param file Configuration File
   */
  private void saveConfiguration(File file) {
    // The constructor argument records which tab is selected, and loadConfiguration later reads it
    // through isDemoMode to reselect that tab.
    final Settings config = new Settings(isDemoEnabled());

    // All three groups are copied whichever tab is selected, so a file keeps both the raw data and
    // the demo values.
    saveGenericConfigSettings(config);
    saveRawDataConfigSettings(config);
    saveDemoConfigSettings(config);

    try {
      config.write(file);
    }
    catch (IOException e) {
      // A write failure shows only the localized exception message, with no message template
      // around it.
      displayErrorDialog(contentPane, e.getLocalizedMessage());
    }
  }

  private void loadGenericConfigSettings(final Settings config) {
    numExtClustersTextField.setText(config.getNumExtClusters());
    percentToShaveTextField.setText(config.getPercentToShave());
    numPermutationsTextField.setText(config.getNumPermutations());
    gapToleranceTextField.setText(config.getGapTolerance());

    displayGenesGraphCheckBox.setSelected(config.getIsDisplayGenesGraph());
    displaySamplesGraphCheckBox.setSelected(config.getIsDisplaySamplesGraph());

    // setSelected does not fire an ActionEvent, so PerformSupervisedCheckBoxListener does not run
    // here. The three setEnabled calls below repeat its work from the newly loaded state.
    performSupervisedCheckBox.setSelected(config.getIsPerformSupervised());
    percentSupervisionTextField.setText(config.getPercentSupervision());

    percentSupervisionTextField.setEnabled(isPerformSupervised());
    classificationFileNameTextField.setText(config.getClassificationFileName());
    classificationFileNameTextField.setEnabled(isPerformSupervised());
    classificationFileChooserButton.setEnabled(isPerformSupervised());
  }

  private void saveGenericConfigSettings(final Settings config) {
    // Field text is stored as typed, without trimming or parsing, so a value that is not a number
    // is still saved.
    config.setNumExtClusters(numExtClustersTextField.getText());
    config.setPercentToShave(percentToShaveTextField.getText());
    config.setNumPermutations(numPermutationsTextField.getText());
    config.setGapTolerance(gapToleranceTextField.getText());

    config.setIsDisplayGenesGraph(isDisplayGenesGraph());
    config.setIsDisplaySamplesGraph(isDisplaySamplesGraph());

    config.setIsPerformSupervised(isPerformSupervised());
    config.setPercentSupervision(percentSupervisionTextField.getText());
    config.setClassificationFileName(classificationFileNameTextField.getText());
  }

  private void loadRawDataConfigSettings(final Settings config) {
    rawDataFileNameTextField.setText(config.getRawDataFileName());
  }

  private void saveRawDataConfigSettings(final Settings config) {

    config.setRawDataFileName(rawDataFileNameTextField.getText());
  }

  private void loadDemoConfigSettings(final Settings config) {
    numRowsTextField.setText(config.getNumRows());
    numColumnsTextField.setText(config.getNumColumns());
    amplitudeTextField.setText(config.getAmplitude());

    // The saved model text is compared exactly, blanks included, with the trimmed item labels,
    // which is why saveDemoConfigSettings stores getModel(false). If nothing matches, the current
    // selection stays.
    Object[] items = getModelItems();
    String model = config.getModel();

    for (int i = 0; i < items.length; i++) {
      if (model.equals(items[i])) {
        modelComboBox.setSelectedIndex(i);
        break;
      }
    }

    // Noise is matched the same way, by label text, even though simulations receive its index.
    items = getNoiseItems();
    String noise = config.getNoise();

    for (int i = 0; i < items.length; i++) {
      if (noise.equals(items[i])) {
        noiseComboBox.setSelectedIndex(i);
        break;
      }
    }

    degreesFreedomTextField.setText(config.getDegreesFreedom());
  }

  private void saveDemoConfigSettings(final Settings config) {
    config.setNumRows(numRowsTextField.getText());
    config.setNumColumns(numColumnsTextField.getText());
    config.setAmplitude(amplitudeTextField.getText());
    // Keeps the displayed text with its blanks, so loading can match it against the combo items.
    config.setModel(getModel(false));
    config.setNoise(getNoise());
    config.setDegreesFreedom(degreesFreedomTextField.getText());
  }

  /**
   * Display specified pane.
   *
   * @param paneIndex Pane index
   */
  private void selectPane(int paneIndex) {
    // Switching the tab changes isDemoEnabled and isWriteMatrix at once.
    tabbedPane.setSelectedIndex(paneIndex);
  }

  private JMenuItem createMenuItem(String[] names,
      ActionListener actionListener) {
    int     next = 0;
    String  label,
            mnemonic,
            description,
            tooltip;

    // The four keys are read by position as label, mnemonic, description and tooltip;
    // GuiUtil.createMenuItem builds the item from them.
    label = getBundleString(names[next++]);
    mnemonic = getBundleString(names[next++]);
    description = getBundleString(names[next++]);
    tooltip = getBundleString(names[next++]);

    JMenuItem item = GuiUtil.createMenuItem(label, mnemonic, description,
      tooltip, actionListener);

    return item;
  }

  /**
   * Returns string item from GeneClust ResourceBundle.
   *
   * @param key Key identifier
   * @return Resource bundle item value
   */
  static String getBundleString(final String key) {
    // Delegates to GeneClust. The MissingResourceException handling in this class expects missing
    // keys to surface as that exception.
    return GeneClust.getBundleString(key);
  }

  /**
   * Utility routine
   * @param file A file to extract the extension from.
   * @return Lower-case file extension string without '.' punctuation, or null if none.
   */
  private String getExtension(final File file) {
    String  name = file.getName(),
            ext = null;

    int i = name.lastIndexOf('.');

    // A leading dot does not count as an extension separator, and a trailing dot leaves nothing
    // after it. So ".cf" and "run." both give null, while "a.b.CF" gives "cf".
    if (i > 0 && i < name.length() - 1) {
      ext = name.substring(i + 1).toLowerCase();
    }

    return ext;
  }

  /**
   * Asks the owning GeneClustFrame to terminate the program.
   *
   * @param errorCode Exit status code.
   */
  private void invokeTerminate(int errorCode) {
    ((GeneClustFrame)frame).invokeTerminate(errorCode);
  }

  /**
   * Runs a demo or raw data simulation with the current settings.
   */
  class DisplayButtonListener implements ActionListener {
    /**
     * Builds the Simulation from the field values at the moment of the click, with a new
     * SimulationDialog parented on the content pane.
     */
    public void actionPerformed(ActionEvent e) {
      Simulation  simulation = createSimulation(
                                 new SimulationDialog(contentPane));

      // The wait cursor is set on this panel only. It is reset after run returns, or after a
      // caught Exception has been reported.
      GeneClustPanel.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

      try {
        simulation.run();
      }
      catch (Exception exception) {
        // Uses the same message scheme as loadConfiguration: the exception detail, or a stock text
        // when the detail is null, fills {0} of the template.
        String  msgTemplate = getBundleString("PK_ERR_SIMULATION_FAILED"),
                msg = exception.getMessage();

        if (msg == null) {
          msg = getBundleString("PK_NO_EXCEPTION_DETAIL_MESSAGE");
        }

        Object[]  parmList = { msg };
        String fmtMsg = (new MessageFormat(msgTemplate)).format(parmList);

        displayErrorDialog(contentPane, fmtMsg);
      }
      GeneClustPanel.this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    private Simulation createSimulation(SimulationDialog dialog) {
      Simulation  simulation;

      // The tab decides the type. Both kinds take the shared and supervised values plus
      // isWriteMatrix. The demo kind adds rows, columns, amplitude, the blank-free model name, the
      // noise index and degrees of freedom, while the raw kind adds only the data file name.
      if (isDemoEnabled()) {
        // The arguments are positional, so their order must match the constructor.
        // getPercentSupervision is called even when supervised shaving is off, so that disabled
        // field must still hold an integer.
        simulation = new DemoSimulation(dialog,
            isDisplayGenesGraph(),
            isDisplaySamplesGraph(),
            isPerformSupervised(),
            getPercentSupervision(),
            getClassificationFileName(),
            getNumClustersToExtract(),
            getPercentToShave(),
            getNumPermutations(),
            getGapTolerance(),
            isWriteMatrix(),
            getNumRows(),
            getNumColumns(),
            getAmplitude(),
            getModel(true),
            getNoiseIndex(),
            getDegreesFreedom()
          );
      }
      else {
        simulation = new RawDataSimulation(dialog,
            isDisplayGenesGraph(),
            isDisplaySamplesGraph(),
            isPerformSupervised(),
            getPercentSupervision(),
            getClassificationFileName(),
            getNumClustersToExtract(),
            getPercentToShave(),
            getNumPermutations(),
            getGapTolerance(),
            isWriteMatrix(),
            getRawDataFileName()
          );
      }

      return simulation;
    }
  }


  class ExitButtonListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      // Status 0 asks the frame for a normal exit, unlike the -1 used when combo items are
      // missing.
      invokeTerminate(0);
    }
  }

  class OpenConfigFileSelectionButtonListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      displayOpenConfigFileSelectionDialog(contentPane);
    }
  }

  class SaveConfigFileSelectionButtonListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      displaySaveConfigFileSelectionDialog(contentPane);
    }
  }

  class OverviewButtonListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      displayOverviewDialog(contentPane);
    }
  }

  /**
   * Opens the user guide URL in an external browser.
   */
  class UserGuideButtonListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      String  urlString;

      urlString = GeneClustPanel.getBundleString("PK_USER_GUIDE_HTTP_URL");
      // The URL text from PK_USER_GUIDE_HTTP_URL is passed to InetProtocolHandler.openURL
      // unchanged.
      InetProtocolHandler.openURL(urlString);
    }
  }

  /**
   * Displays About Dialog message window.
   */
  class AboutButtonListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      displayAboutDialog(contentPane);
    }
  }
  
  /**
   * isPerformSupervised enabled also controls entry of classification filename
   * and percent supervision.
   */
  class PerformSupervisedCheckBoxListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      // The checkbox state after the click drives all three controls together, keeping them in
      // step with the choice.
      boolean isEnabled = performSupervisedCheckBox.isSelected();
      classificationFileNameTextField.setEnabled(isEnabled);
      classificationFileChooserButton.setEnabled(isEnabled);

      percentSupervisionTextField.setEnabled(isEnabled);
    }
  }

  /**
   * Presents selection of the raw data filename from a file chooser dialog.
   */
  class ChooseDataFileSelectionButtonListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      displayChooseDataFileSelectionDialog(contentPane);
    }
  }

  /**
   * Presents selection of the classification filename from a file chooser dialog.
   */
  class ChooseClassificationFileSelectionButtonListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      displayChooseClassificationFileSelectionDialog(contentPane);
    }
  }

}
