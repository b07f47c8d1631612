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
    splusFuncName = new StringBuffer().append("GCDemo").append(model).toString();
  }

  private void writeSplusDemoInput(BufferedWriter logFileWriter) throws IOException {
    logFileWriter.write(new StringBuffer().append("N<-").append(numRows).toString());
    logFileWriter.newLine();
    logFileWriter.write(new StringBuffer().append("p<-").append(numColumns).toString());
    logFileWriter.newLine();
    logFileWriter.write(new StringBuffer().append("a<-").append(amplitude).toString());
    logFileWriter.newLine();
    logFileWriter.write(new StringBuffer().append("noise<-").append(noise).toString());
    logFileWriter.newLine();
    logFileWriter.write(new StringBuffer().append("df<-").append(degreesFreedom).toString());
    logFileWriter.newLine();
    
    String func = new StringBuffer().append(getSplusFuncName()).append(".func").toString();
    // The argument order here must match the S-PLUS function's parameter list.
    logFileWriter.write(new StringBuffer().append("A<-").append(func).append("(nclst,percentToShave,nperm,gapTolerance,N,p,a,").toString());
    logFileWriter.newLine();
    // func.length()+4 covers "A<-", the name and "(", so the second line lines up under the first
    // argument.
    logFileWriter.write(new StringBuffer().append(blankPadding(func.length()+4)).append("noise,df,percentSupervision,classfile);").toString());
    logFileWriter.newLine();
  }
}
