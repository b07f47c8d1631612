package org.bririlio.biostat.geneclust;

import static org.junit.Assert.*;

import javax.swing.SwingUtilities;

import org.junit.Test;

/** How the progress lines of the S code become the lines of the progress dialog. */
public class GCStreamMonitorTest {
  @Test
  public void translatesProgressAndErrorLinesAndPassesOthers() throws Exception {
    SimulationDialog dialog = new SimulationDialog(null);
    GCStreamMonitor monitor = new GCStreamMonitor(null, null, dialog);

    assertEquals("Read a matrix of 10 genes by 20 samples",
        monitor.processLine("PK_MONITOR_READ_MATRIX 10 20"));
    assertEquals("> x <- 1", monitor.processLine("> x <- 1"));
    assertTrue(monitor.processLine("PK_MONITOR_NO_SUCH_KEY 1")
        .startsWith("Unknown progress message PK_MONITOR_NO_SUCH_KEY"));

    // The rest of an error line is one parameter; a fatal error ends the processing.
    assertEquals("Error: cannot open  the file",
        monitor.processLine("PK_MONITOR_ERR_FATAL cannot open  the file"));
    SwingUtilities.invokeAndWait(() -> { });
    assertFalse(dialog.getProcessing());
    monitor.processLine("PK_MONITOR_ERR_RECOVERABLE no dendrogram");
    SwingUtilities.invokeAndWait(() -> { });
    assertTrue(dialog.getProcessing());
  }
}
