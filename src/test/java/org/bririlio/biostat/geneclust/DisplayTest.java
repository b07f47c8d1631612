package org.bririlio.biostat.geneclust;

import static org.bririlio.biostat.geneclust.Gui.*;
import static org.junit.Assert.*;

import java.awt.Dialog;
import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Display runs the analysis in an S session (the S-Plus stand-in) and follows it in the progress
 * dialog.
 */
public class DisplayTest {
  static final File OUTPUT = new File(System.getProperty("geneclust.output"));

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @BeforeClass
  public static void createOutput() {
    OUTPUT.mkdirs();
  }

  /**
   * 100 genes by 12 samples of Gaussian noise, of standard deviation pNoise for p1..p10 and 1 for
   * the others. p1..p10 add 3 cos(2 pi t); c1..c10 add 1.5 for the first six samples and -1.5 for
   * the others, so they follow the classes of classes().
   */
  private File matrix(double pNoise) throws Exception {
    File file = tmp.newFile("planted.tsv");
    Random random = new Random(7);
    try (PrintWriter out = new PrintWriter(file)) {
      for (int j = 1; j <= 12; j++)
        out.print("\ts" + j);
      out.println();
      for (int i = 0; i < 100; i++) {
        // The planted genes are spread among the others.
        String name = (i % 10 == 3) ? "p" + (i / 10 + 1)
            : (i % 10 == 7) ? "c" + (i / 10 + 1) : "n" + i;
        out.print(name);
        for (int j = 1; j <= 12; j++) {
          double x = random.nextGaussian();
          if (name.startsWith("p"))
            x = pNoise * x + 3 * Math.cos(2 * Math.PI * j / 12);
          if (name.startsWith("c"))
            x += (j <= 6) ? 1.5 : -1.5;
          out.print("\t" + x);
        }
        out.println();
      }
    }
    return file;
  }

  /**
   * Presses Display, waits for the dialog to show a line that starts with the text, closes the
   * dialog and waits for the end of the run.
   */
  static String display(GeneClustPanel ui, String line) throws Exception {
    click(button(ui, "Display"));
    waitFor(() -> {
      Object[] lines = (Object[]) message("Analysis");
      return lines[0].toString().startsWith(line) || lines[1].toString().startsWith(line);
    });
    Dialog dialog = dialog("Analysis");
    // Found on the event thread: the option pane rebuilds its buttons with each new line.
    edt(() -> button(dialog, "Close").doClick());
    // Closing the dialog ends the run: the session's threads are joined.
    waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(
        t -> t.getName().equals("ReaperThread") || t.getName().equals("StreamMonitorThread")));
    String out = read(new File(OUTPUT, "splus.out"));
    assertTrue(out, out.contains("The S session has ended."));
    return out;
  }

  /** The genes of the first cluster of the listing. */
  static List<String> firstCluster(String out) {
    List<String> genes = new ArrayList<>();
    String[] lines = out.split("\r?\n");
    int i = 0;
    while (!lines[i].startsWith("Cluster 1 "))
      i++;
    while (lines[++i].startsWith("    "))
      genes.add(lines[i].trim());
    return genes;
  }

  static int count(List<String> genes, String prefix) {
    int n = 0;
    for (String g : genes)
      n += g.startsWith(prefix) ? 1 : 0;
    return n;
  }

  private static void settings(GeneClustPanel ui, String clusters, String permutations)
      throws Exception {
    type(labelled(ui, "Clusters to extract"), clusters);
    type(labelled(ui, "Permutations"), permutations);
  }

  @Test
  public void rawDataRunListsThePlantedGenesAndDrawsThePdf() throws Exception {
    GeneClustPanel ui = start().getUserInterface();
    settings(ui, "2", "10");
    type(labelled(ui, "Data file"), matrix(0.3).getPath());
    File pdf = new File(OUTPUT, "geneclust.pdf");
    pdf.delete();

    List<String> genes = firstCluster(display(ui, "Processing complete."));
    // All ten planted genes, with at most two others.
    assertTrue(genes.toString(), count(genes, "p") == 10 && genes.size() <= 12);
    // One page for the genes' dendrogram, one for the samples'.
    assertEquals(2, read(pdf).split("/Type /Page ").length - 1);
  }

  @Test
  public void dataFileInAFolderWithQuotesAndABackslashIsRead() throws Exception {
    GeneClustPanel ui = start().getUserInterface();
    settings(ui, "1", "2");
    File data = new File(tmp.newFolder("\"raw\" data\\2026"), "planted.tsv");
    assertTrue(matrix(1).renameTo(data));
    type(labelled(ui, "Data file"), data.getPath());
    assertFalse(firstCluster(display(ui, "Processing complete.")).isEmpty());
  }

  @Test
  public void supervisionScoresTheGenesThatFollowTheClasses() throws Exception {
    GeneClustPanel ui = start().getUserInterface();
    settings(ui, "1", "10");
    type(labelled(ui, "Data file"), matrix(1).getPath());
    File classes = tmp.newFile("classes.clf");
    try (PrintWriter out = new PrintWriter(classes)) {
      out.println("A A A A A A B B B B B B");
    }
    edt(button(ui, "Perform supervised shaving")::doClick);
    type(labelled(ui, "Percent supervision"), "100");
    type(labelled(ui, "Classification file"), classes.getPath());

    List<String> genes = firstCluster(display(ui, "Processing complete."));
    assertTrue(genes.toString(), count(genes, "c") > 2 * count(genes, "p"));
  }

  @Test
  public void demoRunWritesItsMatrixAndFindsThePlantedGenes() throws Exception {
    GeneClustPanel ui = start().getUserInterface();
    settings(ui, "1", "10");
    type(labelled(ui, "Rows (genes)"), "100");
    type(labelled(ui, "Columns (samples)"), "12");
    type(labelled(ui, "Amplitude"), "5");
    edt(() -> {
      find(ui, JTabbedPane.class, t -> true).setSelectedIndex(1);
      combo(ui, "Step").setSelectedItem("Sine Wave");
    });
    File written = new File(OUTPUT, "GCDemoSineWave.tsv");
    written.delete();

    List<String> genes = firstCluster(display(ui, "Processing complete."));
    int planted = 0;
    for (String g : genes)
      planted += Integer.parseInt(g.substring(1)) <= 10 ? 1 : 0;
    assertTrue(genes.toString(), planted == 10 && genes.size() <= 12);
    String[] rows = read(written).split("\n");
    assertEquals(101, rows.length);
    assertTrue(rows[0].startsWith("\ts1\ts2"));
    assertTrue(rows[1].startsWith("g1\t"));
  }

  @Test
  public void missingDataFileEndsInTheFatalErrorLine() throws Exception {
    GeneClustPanel ui = start().getUserInterface();
    File data = matrix(1);
    type(labelled(ui, "Data file"), data.getPath());
    data.delete();
    String out = display(ui, "Error: ");
    assertTrue(out, out.contains("cannot open"));
  }

  @Test
  public void closingTheDialogMidRunCancelsTheAnalysis() throws Exception {
    GeneClustPanel ui = start().getUserInterface();
    settings(ui, "3", "1000");
    type(labelled(ui, "Data file"), matrix(1).getPath());
    String out = display(ui, "Permuting the matrix (");
    assertFalse(out.contains("Processing complete."));
    assertTrue(out, out.contains("Error: Interrupted"));
    assertTrue(out.contains("Error: ***Simulation cancelled!"));
  }

  @Test
  public void matrixWithoutStructureLeavesNoClusterAndStillCompletes() throws Exception {
    GeneClustPanel ui = start().getUserInterface();
    settings(ui, "2", "2");
    File flat = tmp.newFile("flat.tsv");
    try (PrintWriter out = new PrintWriter(flat)) {
      out.println("\ta\tb\tc\td");
      for (int i = 0; i < 8; i++)
        out.println("g" + i + "\t1\t1\t1\t1");
    }
    type(labelled(ui, "Data file"), flat.getPath());
    String out = display(ui, "Processing complete.");
    assertTrue(out.contains("No cluster left to extract at cluster 1"));
    assertTrue(out.contains("Warning: "));
  }
}
