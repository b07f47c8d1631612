/*
 * Holds the analysis settings chosen in the GUI and saves or restores them as a
 * java.util.Properties text file. read rejects a file whose version is newer than currentVersion,
 * then fills the generic, raw-data and demo fields together, whatever the selected mode. write
 * stores the same groups under the same keys, so the two methods must stay in step. Numeric values
 * are kept and stored as unparsed text. The three flags are stored as Boolean text.
 */
package org.bririlio.biostat.geneclust;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class Settings {
  /**
   * Every field starts null or false here. A mode and every text field must be set before write or
   * isDemoMode is called.
   */
  public Settings() {}

  public Settings(boolean isDemoMode) {
    // For example, true selects "demo" and false selects "raw data".
    setSelectedMode(isDemoMode);
  }

  public void read(File f)
      throws FileVersionMismatchException, IOException {
    // Get a stream
    try (FileInputStream fis = new FileInputStream(f)) {
      Properties p = new Properties();
      p.load(fis);

      // A file without a "version" key gives null here, and the comparison then throws
      // NullPointerException, which the IOException handler does not catch.
      String version = p.getProperty(keyFileVersion);
      // The versions are compared as strings. Version "1" or any version that sorts lower loads,
      // while "2" is rejected.
      if (version.compareTo(currentVersion) > 0)
        throw new FileVersionMismatchException(version);

      // The mode is kept exactly as read. Only the text "demo" makes isDemoMode return true, and
      // any other value counts as raw data.
      selectedMode = p.getProperty(keySelectedMode);
      // Read the generic settings regardless of the selected mode
      getGenericSettings(p);
      // Keys missing from the file leave their fields null.
      getRawDataSettings(p);
      getDemoSettings(p);

    } catch (FileNotFoundException fnfe) {
      // Caught before the IOException handler, so it is passed on without being printed.
      throw fnfe;
    } catch (IOException ioe) {
      // Other I/O errors are printed and passed on to the caller.
      ioe.printStackTrace();
      throw ioe;
    }
  }

  public void write(File f) throws IOException {
    try {
      Properties p = new Properties();
      // The version written is always currentVersion, whatever version was read.
      p.setProperty(keyFileVersion, currentVersion);
      p.setProperty(keySelectedMode, selectedMode);
      setGenericSettings(p);
      setRawDataSettings(p);
      setDemoSettings(p);
      // The file is opened only after every property is set. A null field makes setProperty throw
      // first, so an existing file is not truncated.
      try (FileOutputStream fos = new FileOutputStream(f)) {
        // identMessage becomes a comment line at the top of the file. Properties.store also writes
        // a timestamp comment.
        p.store(fos, identMessage);
      }
    } catch (IOException ioe) {
      // Printed and passed on, so the caller can tell the user the settings were not saved.
      ioe.printStackTrace();
      throw ioe;
    }
  }

  public boolean isDemoMode() {
    // Compares the mode exactly and case-sensitively with "demo". A null mode throws
    // NullPointerException.
    return ((selectedMode.compareTo(DEMO_MODE) == 0) ? true : false);
  }

  // Generic.
  public String getSelectedMode() {
    return selectedMode;
  }

  public boolean getIsDisplayGenesGraph() {
    return isDisplayGenesGraph;
  }

  public boolean getIsDisplaySamplesGraph() {
    return isDisplaySamplesGraph;
  }

  public boolean getIsPerformSupervised() {
    return isPerformSupervised;
  }

  /**
   * This and the other numeric settings are returned as the text that was stored.
   */
  public String getPercentSupervision() {
    return percentSupervision;
  }

  public String getClassificationFileName() {
    return classificationFileName;
  }

  public String getNumExtClusters() {
    return numExtClusters;
  }

  public String getPercentToShave() {
    return percentToShave;
  }

  public String getNumPermutations() {
    return numPermutations;
  }

  public String getGapTolerance() {
    return gapTolerance;
  }

  // Data
  public String getRawDataFileName() {
    return rawDataFileName;
  }

  // Demo
  public String getNumRows() {
    return numRows;
  }

  public String getNumColumns() {
    return numColumns;
  }

  public String getAmplitude() {
    return amplitude;
  }

  public String getModel() {
    return model;
  }

  public String getNoise() {
    return noise;
  }

  public String getDegreesFreedom() {
    return degreesFreedom;
  }

  // Generic.
  public void setSelectedMode(boolean isDemoMode) {
    selectedMode = ((isDemoMode) ? DEMO_MODE : RAW_DATA_MODE);
  }

  /**
   * Any string is accepted without checking and is written back unchanged.
   */
  public void setSelectedMode(String newSelectedMode) {
    selectedMode = newSelectedMode;
  }

  public void setIsDisplayGenesGraph(boolean newIsDisplayGenesGraph) {
    isDisplayGenesGraph = newIsDisplayGenesGraph;
  }

  public void setIsDisplaySamplesGraph(boolean newIsDisplaySamplesGraph) {
    isDisplaySamplesGraph = newIsDisplaySamplesGraph;
  }

  public void setIsPerformSupervised(boolean newIsPerformSupervised) {
    isPerformSupervised = newIsPerformSupervised;
  }

  public void setPercentSupervision(String newPercentSupervision) {
    percentSupervision = newPercentSupervision;
  }

  public void setClassificationFileName(String newClassificationFileName) {
    classificationFileName = newClassificationFileName;
  }

  public void setNumExtClusters(String newNumExtClusters) {
    numExtClusters = newNumExtClusters;
  }

  public void setPercentToShave(String newPercentToShave) {
    percentToShave = newPercentToShave;
  }

  public void setNumPermutations(String newNumPermutations) {
    numPermutations = newNumPermutations;
  }

  public void setGapTolerance(String newGapTolerance) {
    gapTolerance = newGapTolerance;
  }

  // Data.
  public void setRawDataFileName(String newRawDataFileName) {
    rawDataFileName = newRawDataFileName;
  }

  // Demo.
  public void setNumRows(String newNumRows) {
    numRows = newNumRows;
  }

  public void setNumColumns(String newNumColumns) {
    numColumns = newNumColumns;
  }

  public void setAmplitude(String newAmplitude) {
    amplitude = newAmplitude;
  }

  public void setModel(String newModel) {
    model = newModel;
  }

  public void setNoise(String newNoise) {
    noise = newNoise;
  }

  public void setDegreesFreedom(String newDegreesFreedom) {
    degreesFreedom = newDegreesFreedom;
  }

  // ***********************
  // Private data and methods
  // ***********************

  private void getGenericSettings(Properties p) {
    numExtClusters = p.getProperty(keyNumExtClusters);
    percentToShave = p.getProperty(keyPercentToShave);
    numPermutations = p.getProperty(keyNumPermutations);
    gapTolerance = p.getProperty(keyGapTolerance);
    String displayGenesGraph = p.getProperty(keyDisplayGenesGraph);
    String displaySamplesGraph = p.getProperty(keyDisplaySamplesGraph);
    String performSupervised = p.getProperty(keyPerformSupervised);
    percentSupervision = p.getProperty(keyPercentSupervision);
    classificationFileName = p.getProperty(keyClassificationFileName);

    // new Boolean(String) gives true only for "true", ignoring case. A missing key or any other
    // text reads as false.
    isDisplayGenesGraph = (new Boolean(displayGenesGraph)).booleanValue();
    isDisplaySamplesGraph = (new Boolean(displaySamplesGraph)).booleanValue();
    isPerformSupervised = (new Boolean(performSupervised)).booleanValue();
  }

  private void setGenericSettings(Properties p) {
    p.setProperty(keyNumExtClusters, numExtClusters);
    p.setProperty(keyPercentToShave, percentToShave);
    p.setProperty(keyNumPermutations, numPermutations);
    p.setProperty(keyGapTolerance, gapTolerance);
    // Flags are written as "true" or "false", which the reading side parses back to the same
    // value.
    p.setProperty(keyDisplayGenesGraph,
        (new Boolean(isDisplayGenesGraph)).toString());
    p.setProperty(keyDisplaySamplesGraph,
        (new Boolean(isDisplaySamplesGraph)).toString());
    p.setProperty(keyPerformSupervised,
        (new Boolean(isPerformSupervised)).toString());
    p.setProperty(keyPercentSupervision, percentSupervision);
    p.setProperty(keyClassificationFileName, classificationFileName);
  }

  private void getRawDataSettings(Properties p) {
    rawDataFileName = p.getProperty(keyRawDataFileName);
  }

  private void setRawDataSettings(Properties p) {
    p.setProperty(keyRawDataFileName, rawDataFileName);
  }

  private void getDemoSettings(Properties p) {
    numRows = p.getProperty(keyNumRows);
    numColumns = p.getProperty(keyNumColumns);
    amplitude = p.getProperty(keyAmplitude);
    model = p.getProperty(keyModel);
    noise = p.getProperty(keyNoise);
    degreesFreedom = p.getProperty(keyDegreesFreedom);
  }

  private void setDemoSettings(Properties p) {
    p.setProperty(keyNumRows, numRows);
    p.setProperty(keyNumColumns, numColumns);
    p.setProperty(keyAmplitude, amplitude);
    p.setProperty(keyModel, model);
    p.setProperty(keyNoise, noise);
    p.setProperty(keyDegreesFreedom, degreesFreedom);
  }

  // *****************
  // Data Members
  // *****************

  private static final String identMessage = "GeneClust Configuration File";

  // Generic.
  private static final String currentVersion = "1";
  /**
   * The key names below define the file format. Renaming one makes older files read that setting
   * as null, or as false for a flag.
   */
  private static final String keyFileVersion = "version";

  // Selected mode.
  private static final String DEMO_MODE = "demo";
  private static final String RAW_DATA_MODE = "raw data";
  private static final String keySelectedMode = "selected_mode";
  /**
   * This is null until set by a constructor, a setter or read.
   */
  private String selectedMode;

  // Properties keys.
  private static final String keyDisplayGenesGraph = "display_genes_graph";
  private static final String keyDisplaySamplesGraph = "display_samples_graph";
  private static final String keyPerformSupervised = "perform_supervised";
  private static final String keyPercentSupervision = "percent_supervision";
  private static final String keyClassificationFileName =
      "classification_file_name";
  /**
   * This is stored under "num_clusters_to_extract" even though the field is named numExtClusters.
   */
  private static final String keyNumExtClusters = "num_clusters_to_extract";
  private static final String keyPercentToShave = "percent_to_shave";
  private static final String keyNumPermutations = "num_permutations";
  private static final String keyGapTolerance = "gap_tolerance";

  // Data.
  private static final String keyRawDataFileName = "raw_data_file_name";

  // Demo.
  private static final String keyNumRows = "num_rows";
  private static final String keyNumColumns = "num_columns";
  private static final String keyAmplitude = "amplitude";
  private static final String keyModel = "model";
  private static final String keyNoise = "noise";
  private static final String keyDegreesFreedom = "degrees_of_freedom";

  // Cache values.

  // Generic.
  private String numExtClusters;
  /**
   * These fields cache the values between read, the setters and write. Nothing here checks ranges,
   * so a percentage such as "150" is kept as given.
   */
  private String percentToShave;
  private String numPermutations;
  private String gapTolerance;
  private boolean isDisplayGenesGraph;
  private boolean isDisplaySamplesGraph;
  private boolean isPerformSupervised;
  private String percentSupervision;
  private String classificationFileName;

  // Data.
  private String rawDataFileName;

  // Demo.
  private String numRows;
  private String numColumns;
  private String amplitude;
  private String model;
  private String noise;
  private String degreesFreedom;

}
