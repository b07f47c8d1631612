package org.bririlio.biostat.geneclust;

import java.io.BufferedWriter;
import java.io.IOException;

// Raw data simulation.
final class RawDataSimulation extends Simulation {
  public RawDataSimulation(SimulationDialog dialog,
      boolean isDisplayGenesGraph, boolean isDisplaySamplesGraph,
      boolean isPerformSupervised, int percentSupervision,
      String classificationFileName, int numClustersToExtract, int percentToShave,
      int numPermutations, int gapTolerance, boolean writeMatrix,
      String rawDataFileName) {
    super(dialog, isDisplayGenesGraph, isDisplaySamplesGraph,
        isPerformSupervised,
        percentSupervision, classificationFileName, numClustersToExtract, percentToShave,
        numPermutations, gapTolerance, writeMatrix);

    this.rawDataFileName = rawDataFileName;

    // Sets splusFuncName during construction, before any script can be written.
    setSplusFuncName();
  }

  // Write the S-PLUS input file for running the simulation.
  public void writeSplusInput(BufferedWriter bw) {
    try {
      // Holding the writer's lock keeps the whole script contiguous against other threads writing
      // to the same writer.
      synchronized (bw) {
        writeSplusInit(bw);
        writeSplusInputHeader(bw);
        writeSplusGenericInput(bw);
        // Written last because its call uses nclst, percentToShave, nperm, gapTolerance and
        // classfile, which the script must define before that line.
        writeSplusRawDataInput(bw);
        bw.flush();
      }
    } catch (IOException e) {
      // The error is only printed, so callers get no signal that the script is incomplete.
      System.err.println(e);
    }
  }

  // Sets the Splus function for this instance.
  public void setSplusFuncName() {
    splusFuncName = "GCRawData";
  }

  // Writes the S-PLUS raw data simulation input script.
  private void writeSplusRawDataInput(BufferedWriter bw)
      throws IOException {
    // The file name is written as an S string, so backslashes and quotes in it stay as given.
    bw.write("fname<-" + quote(rawDataFileName));
    bw.newLine();

    String localfuncName = getSplusFuncName() + ".func";

    // A<-<func>(nclst,...
    bw.write("A<-" + localfuncName + "(nclst,percentToShave,nperm,"
        + "gapTolerance," + "fname,");
    bw.newLine();

    // <pad>percentSupervision,classfile);
    bw.write(blankPadding(localfuncName.length() + 4)
        + "percentSupervision,classfile);");
    bw.newLine();
  }

  private String rawDataFileName;
}
