package org.bririlio.biostat.geneclust;

import java.io.BufferedWriter;
import java.io.IOException;

/**
 * Simulation whose S-PLUS input adds the demo data settings after the generic parameters.
 */
final class DemoSimulation extends Simulation {
  private int numRows;
  private int numColumns;
  private double amplitude;
  private String model;
  private int noise;
  private int degreesFreedom;

  public DemoSimulation(SimulationDialog parent,
                        boolean lock,
                        boolean started,
                        boolean completed,
                        int simulationNumber,
                        String splusFuncName,
                        int nclusters,
                        int percentToShave,
                        int numPermutations,
                        int gapTolerance,
                        boolean trialRun,
                        int numRows,
                        int numColumns,
                        double amplitude,
                        String model,
                        int noise,
                        int degreesFreedom) {
    super(parent,
          lock,
          started,
          completed,
          simulationNumber,
          splusFuncName,
          nclusters,
          percentToShave,
          numPermutations,
          gapTolerance,
          trialRun);
    this.numRows = numRows;
    this.numColumns = numColumns;
    this.amplitude = amplitude;
    this.model = model;
    this.noise = noise;
    this.degreesFreedom = degreesFreedom;
    // Must follow the field assignments, because the function name is built from model and
    // replaces the name given to super.
    setSplusFuncName();
  }

  public void writeSplusInput(BufferedWriter logFileWriter) {
    try {
      // Holding the writer's lock keeps this whole block of lines together if other threads share
      // the writer.
      synchronized (logFileWriter) {
        writeSplusInit(logFileWriter);
        writeSplusInputHeader(logFileWriter);
        writeSplusGenericInput(logFileWriter);
        writeSplusDemoInput(logFileWriter);
        logFileWriter.flush();      
      }
    }
    catch (IOException ex) {
      // An I/O failure is only printed; the caller sees no exception and the written input may be
      // incomplete.
      System.err.println(ex);
    }
  }

  public void setSplusFuncName() {
    // For model "X" this gives "GCDemoX"; writeSplusDemoInput then appends ".func".
    splusFuncName = "GCDemo" + model;
  }

  private void writeSplusDemoInput(BufferedWriter logFileWriter) throws IOException {
    logFileWriter.write("N<-" + numRows);
    logFileWriter.newLine();
    logFileWriter.write("p<-" + numColumns);
    logFileWriter.newLine();
    logFileWriter.write("a<-" + amplitude);
    logFileWriter.newLine();
    logFileWriter.write("noise<-" + noise);
    logFileWriter.newLine();
    logFileWriter.write("df<-" + degreesFreedom);
    logFileWriter.newLine();
    
    String func = getSplusFuncName() + ".func";
    // The argument order here must match the S-PLUS function's parameter list.
    logFileWriter.write("A<-" + func + "(nclst,percentToShave,nperm,gapTolerance,N,p,a,");
    logFileWriter.newLine();
    // func.length()+4 covers "A<-", the name and "(", so the second line lines up under the first
    // argument.
    logFileWriter.write(blankPadding(func.length()+4) + "noise,df,percentSupervision,classfile);");
    logFileWriter.newLine();
  }
}
