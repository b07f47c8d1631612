package org.bririlio.biostat.geneclust;

import java.io.BufferedWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Template class used by GeneClust to manage the parameters needed to initiate
 * a cluster analysis simulation.
 *
 */
public abstract class Simulation {

  /**
   * Constructor.
   *
   * @param dialog The dialog window that displays information on the progress
   * of the simulation.
   * @param displayGenes If true, creates a graph of clusters for genes.
   * @param displaySamples If true, creates a graph of clusters for samples.
   * @param performSupervised If true, run analysis in supervised mode.
   * @param numClustersToExtract Explicitly define on which dissimilarity line
   * of an UPGMA dendrogram you would like to cut to define clusters.
   * @param percentToShave The percentage of dissimilarities to shave for
   * PCA calculations.
   * @param numPermutations The number of permutations used for the 
   * permutation test.
   * @param gapTolerance Used to determine tolerance for subcluster
   * formation.
   */
  public Simulation(SimulationDialog dialog,
                    boolean displayGenes,
                    boolean displaySamples,
                    boolean performSupervised,
                    int percentSupervision,
                    String classificationFileName,
                    int numClustersToExtract,
                    int percentToShave,
                    int numPermutations,
                    int gapTolerance,
                    boolean writeMatrix) {

    // Fails fast here because run() later calls displayAndWait() and getProcessing() on the
    // dialog.
    if (dialog == null) {
      throw new NullPointerException("dialog");
    }

    Boolean performSupervisedBoolean = new Boolean(performSupervised);
    Boolean displayGenesBoolean = new Boolean(displayGenes);
    Boolean displaySamplesBoolean = new Boolean(displaySamples);
    Boolean writeMatrixBoolean = new Boolean(writeMatrix);

    this.dialog = dialog;

    // Boolean.toString() gives "true" or "false", and upper-casing turns it into the S-Plus
    // logicals TRUE and FALSE. writeSplusGenericInput writes these as graphGenes<-TRUE and so on.
    this.displayGenesGraph = displayGenesBoolean.toString().toUpperCase();
    this.displaySamplesGraph = displaySamplesBoolean.toString().toUpperCase();

    // Kept as "TRUE" or "FALSE" text. writeSplusGenericInput turns it back into a boolean with new
    // Boolean(String), which ignores case.
    this.performSupervised =
        performSupervisedBoolean.toString().toUpperCase();

    this.percentSupervision = percentSupervision;
    // Read only when performSupervised is TRUE. It is then written as an S string, the S-Plus
    // classfile value.
    this.classificationFileName = classificationFileName;
    this.numClustersToExtract = numClustersToExtract;

    this.percentToShave = percentToShave;
    this.numPermutations = numPermutations;
    this.gapTolerance = gapTolerance;
    this.writeMatrix = writeMatrixBoolean.toString().toUpperCase();
  }

  /**
   * Write preamble to input stream.
   *
   * @param writer Input stream for simulation.
   */
  public abstract void writeSplusInput(BufferedWriter writer);

  /**
   * Set name of S-Plus function.
   */
  public abstract void setSplusFuncName();

  /**
   * Retrieves dialog window associated with simulation.
   *
   * @return Dialog window associated with simulation.
   */
  public SimulationDialog getDialog() {
    return dialog;
  }

  /**
   * Retrieves the filename of the S-Plus function associated
   * with this simulation.
   *
   * @return Filename of S-Plus function associated with this simulation.
   */
  public String getSplusFuncName() {
    return splusFuncName;
  }

  /**
   * Initiates the simulation defined by this Simulation instance.
   * 
   * @throws Exception
   */
  public void run() throws Exception {
    // Splus starts the process and writes all input before the dialog is shown. displayAndWait()
    // then blocks until the dialog is closed.
    splus = new Splus(this);
    splus.runSimulation();

    // Make dialog window visible and await simulation completion or user
    // interruption.
    dialog.displayAndWait();
    // isProcessing starts true and stays so until setProcessing(false). If it is still true here,
    // the dialog was closed before the simulation finished.
    if (dialog.getProcessing()) {
      // User has interrupted the simulation -- issue S-Plus stop() function
      // call to terminate simulation.
      splus.interrupt();
    }

    // Once the user has closed the dialog or the simulation has been
    // terminated end the simulation.
    splus.endSimulation();
    return;
  }

  /**
   * Writes the interrupt signal to S-Plus input stream.
   *
   * @param writer S-Plus input stream.
   */
  public void writeSplusInterrupt(BufferedWriter writer) {
    try {
      // Write ^C and immediately flush the stream.
      synchronized(writer) {
        // 0x03 is the Ctrl-C character, sent through the pseudo-terminal and followed by an
        // explicit stop() call. Locking the writer keeps these lines together. It must run before
        // writeSplusTermination, which closes the writer.
        writer.write(0x03);
        writer.newLine();
        writer.write("stop('***Simulation cancelled!')");
        writer.newLine();
        writer.flush();
      }
    } catch (IOException ie) {
      // Write failures are only printed, so run() still goes on to endSimulation().
      System.err.println(ie);
    }
  }

  /**
   * Writes the termination input to S-Plus input stream.
   * 
   * @param writer S-Plus input stream.
   */
  public void writeSplusTermination(BufferedWriter writer) {
    try {
      // Write the command to shutdown output device "pdf(...)" in S_Plus.
      synchronized (writer) {
        // Closes the current S-Plus graphics device, then quits S-Plus.
        writer.write("dev.off()");
        writer.newLine();
        // Write command to terminate S-Plus session.
        writer.write("q()");
        writer.newLine();
        writer.flush();
      }
    } catch (IOException ie) {
      System.err.println(ie);
    } finally {
      // No further input necessary, so close the stream.
      try {
        // Runs even if the writes fail, so the process's input is always closed after termination.
        // No later write to this writer can succeed.
        writer.close();
      } catch (IOException ie) {
        System.err.println(ie);
      }

      writer = null;
    }
  }

  /**
   * Initialization of input stream.
   *
   * @param writer S-Plus input stream.
   * @exception IOException
   */
  protected void writeSplusInit(BufferedWriter writer) throws IOException {

    // Order matters: GChome must be set before the source(paste(GChome, ...)) lines use it.
    // ErrorHandler.func is installed only after ExternDecl.s and Common.s are sourced. If
    // geneclust.home or geneclust.output is unset, the text null is written as the directory.
    writer.write("options(echo=TRUE)");
    writer.newLine();
    writer.write("GChome<-" + quote(homeDirName));
    writer.newLine();
    writer.write("GCoutput<-" + quote(outputDirName));
    writer.newLine();
    writer.write("dyn.open(\"S.so\", \"\")");
    writer.newLine();
    writer.write("source(paste(GChome, \"splus\", \"ExternDecl.s\", sep=\"/\"))");
    writer.newLine();
    writer.write("source(paste(GChome, \"splus\", \"Common.s\", sep=\"/\"))");
    writer.newLine();
    writer.write("options(error=ErrorHandler.func)");
    writer.newLine();
    writer.write("source(paste(GChome, \"splus\", \"Graphics.s\", sep=\"/\"))");
    writer.newLine();
    // This marker line is printed to S-Plus output, which the stream monitor reads.
    writer.write("cat(\"PK_MONITOR_APP_PROCESSING_INPUT\\n\")");
    writer.newLine();
    writer.write("InitGraphics.func()");
    writer.newLine();
    // Flushes so the init commands reach S-Plus now rather than staying in the writer's buffer.
    writer.flush();
  }

  /**
   * Generic set of inputs for S-Plus.
   *
   * Each input function definition is imported from the appropriately named
   * input function file. Afterwards, each of the instantiated Simulation
   * classes contain the process-specific parameters required by the S-Plus
   * process.
   *
   * @param writer S-Plus input stream.
   * @exception IOException
   */
  protected void writeSplusGenericInput(BufferedWriter writer)
      throws IOException {

    final String extension = ".s";

    String splusInputFile;
    // splusFuncName must already be set by setSplusFuncName(). For example, "Foo" becomes "Foo.s",
    // and an unset name becomes "null.s".
    splusInputFile = splusFuncName;
    splusInputFile += extension;

    // GENE CLUSTERING INFORMATION
    // Import Simulation file.
    writer.write("source(paste(GChome, \"splus\", \"" +
                 splusInputFile + "\", sep=\"/\"))");
    writer.newLine();

    writer.write("graphGenes<-" + displayGenesGraph);
    writer.newLine();

    writer.write("graphSamples<-" + displaySamplesGraph);
    writer.newLine();

    // Yields true only for "TRUE"/"true", as stored by the constructor.
    Boolean currentSupervision = new Boolean(performSupervised);
    if (currentSupervision.booleanValue()) {
      writer.write("percentSupervision<-" + percentSupervision);
      writer.newLine();

      writer.write("classfile<-" + quote(classificationFileName));
      writer.newLine();
    }
    else { // Indicate unsupervised run.
      // Unsupervised runs always send 0 and NULL, whatever percentSupervision and
      // classificationFileName hold.
      writer.write("percentSupervision<-0");
      writer.newLine();

      writer.write("classfile<-NULL");
      writer.newLine();
    }

    // Imports nclst parameter into S-Plus session.
    writer.write("nclst<-" + numClustersToExtract);
    writer.newLine();

    // Imports percentToShave parameter into S-Plus session.
    writer.write("percentToShave<-" + percentToShave);
    writer.newLine();

    // Imports numPermutations parameter into S-Plus session.
    writer.write("nperm<-" + numPermutations);
    writer.newLine();

    // Imports gapTolerance parameter into S-Plus session.
    writer.write("gapTolerance<-" + gapTolerance);
    writer.newLine();

    // Imports writeMatrix parameter into S-Plus session.
    writer.write("writeMatrix<-" + writeMatrix);
    writer.newLine();
  }

  /**
   * Writes an input stream header in ISO 8601 format.
   *
   * @param writer S-Plus input stream.
   * @exception IOException
   */
  protected void writeSplusInputHeader(BufferedWriter writer)
      throws IOException {

    // HH is the 24-hour clock. The 'Z' is literal text, correct only because the zone is set to
    // UTC on the next line. For example, 14:05:09 UTC gives the time part T14:05:09Z.
    DateFormat iso8601Format =
        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
    iso8601Format.setTimeZone(TimeZone.getTimeZone("UTC"));
    String date = iso8601Format.format(new Date());
    writer.write("# GeneClust input file - " + date);
    writer.newLine();
  }

  /**
   * Prepare padding string of a specific length.
   * 
   * @param length The desired length of the padded string.
   * @return The resulting padded string.
   */
  String padding(int length, char padChar) {
    // A length of 0 gives an empty string, and a negative length throws
    // NegativeArraySizeException. For example, padding(3, '-') gives "---".
    char padding[] = new char[length];
    
    for(int i = 0; i < length; i++) {
      padding[i] = padChar;
    }
    
    return new String(padding);
  }
  
  /**
   * Prepare padding string of a specific length.
   * 
   * @param length The desired length of the padded string.
   * @return The resulting padded string.
   */
  String blankPadding(int length) {
    // The same as padding(length, ' '); for example, blankPadding(2) gives two spaces.
    return padding(length, ' ');
  }

  /**
   * The text as an S string: between double quotes, with its backslashes and double quotes
   * escaped. For example, C:\data\"a".tsv gives "C:\\data\\\"a\".tsv".
   */
  static String quote(String text) {
    return "\"" + String.valueOf(text).replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
  }
  
  /** Application Home directory */
  private static String homeDirName =
      System.getProperty("geneclust.home");

  /** Output directory for S-Plus graphics */
  private static String outputDirName =
      System.getProperty("geneclust.output");

  /** Splus process. */
  private Splus splus;

  /** The dialog window that displays status associated with this simulation. */
  private SimulationDialog dialog;

  /** Conveys to S-Plus routine whether or not a gene cluster graph should
   * be created */
  protected String displayGenesGraph;

  /** Conveys to S-Plus routine whether or not a sample cluster graph should
   * be created */
  protected String displaySamplesGraph;

  /** Indicates whether or not the simulation performs semi-supervised
   *  analysis. */
  protected String performSupervised;

  /** Indicates the percent of samples per class that will be used as
   *  representatives of their class. Note: If this parameter is
   *  non-zero, the classfile parameter must also be set */
  protected int percentSupervision;

  /** The name of the file containing classification information for samples */
  protected String classificationFileName;

  /** The exact number of desired clusters to extract from the UPGMA
    * algorithm output */
  protected int numClustersToExtract;

  /** Indicates % outlier expression values (i.e. closest to 0) to shave
    * before performing PCA calculations */
  protected int percentToShave;

  /** Indicates the number of permutations to use for the permutation test */
  protected int numPermutations;

  /** Indicates how great a gap % can be before splitting a cluster */
  protected int gapTolerance;

  /** Boolean that determines whether matrix output is desired */
  protected String writeMatrix;

  /** Name of S-Plus function source file containing specific statistical
   *  calculations. Does not include function arguments. */
  protected String splusFuncName;
}
