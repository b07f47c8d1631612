/*
 * Builds the S-PLUS script for a demo run on generated data. The constructor stores the shared run
 * settings in the superclass and keeps the data-generation settings here. writeSplusInput then
 * emits the init, header, generic and demo sections in that order. The demo section assigns the
 * generation settings to S-PLUS variables and then calls a function whose name depends on the
 * model.
 */
package org.bririlio.biostat.geneclust;

import java.io.BufferedWriter;
import java.io.IOException;

final class DemoSimulation extends Simulation {
  private int numRows;
  private int numColumns;
  private double amplitude;
  private String model;
  private int noise;
  private int degreesFreedom;

  public DemoSimulation(SimulationDialog dialog,
                        boolean displayGenes,
                        boolean displaySamples,
                        boolean performSupervised,
                        int percentSupervision,
                        String classificationFileName,
                        int numClustersToExtract,
                        int percentToShave,
                        int numPermutations,
                        int gapTolerance,
                        boolean writeMatrix,
                        int numRows,
                        int numColumns,
                        double amplitude,
                        String model,
                        int noise,
                        int degreesFreedom) {
    super(dialog,
          displayGenes,
          displaySamples,
          performSupervised,
          percentSupervision,
          classificationFileName,
          numClustersToExtract,
          percentToShave,
          numPermutations,
          gapTolerance,
          writeMatrix);
    this.numRows = numRows;
    this.numColumns = numColumns;
    this.amplitude = amplitude;
    this.model = model;
    this.noise = noise;
    this.degreesFreedom = degreesFreedom;
    // Must follow the field assignments, because the function name is built from model.
    setSplusFuncName();
  }

  /**
   * Holds the writer's lock for the whole script, so other threads synchronizing on the same
   * writer cannot interleave lines; an IOException is printed to standard error and not rethrown.
   */
  public void writeSplusInput(BufferedWriter writer) {
    try {
      synchronized (writer) {
        writeSplusInit(writer);
        writeSplusInputHeader(writer);
        writeSplusGenericInput(writer);
        writeSplusDemoInput(writer);
        writer.flush();      
      }
    }
    catch (IOException ex) {
      System.err.println(ex);
    }
  }

  /**
   * With model "X" the name is "GCDemoX"; with a null model it is "GCDemonull".
   */
  public void setSplusFuncName() {
    splusFuncName = "GCDemo" + model;
  }

  /**
   * Writes the call over two lines. Model "X" gives func "GCDemoX.func", which is 12 characters,
   * so the second line gets blankPadding(16), the width of "A<-", func and "(", and its arguments
   * sit under the first one.
   */
  private void writeSplusDemoInput(BufferedWriter writer) throws IOException {
    writer.write("N<-" + numRows);
    writer.newLine();
    writer.write("p<-" + numColumns);
    writer.newLine();
    writer.write("a<-" + amplitude);
    writer.newLine();
    writer.write("noise<-" + noise);
    writer.newLine();
    writer.write("df<-" + degreesFreedom);
    writer.newLine();
    
    String func = getSplusFuncName() + ".func";
    writer.write("A<-" + func + "(nclst,percentToShave,nperm,gapTolerance,N,p,a,");
    writer.newLine();
    writer.write(blankPadding(func.length()+4) + "noise,df,percentSupervision,classfile);");
    writer.newLine();
  }
}
