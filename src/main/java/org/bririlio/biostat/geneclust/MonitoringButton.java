package org.bririlio.biostat.geneclust;

import javax.swing.JButton;

import org.bririlio.biostat.util.StatusEvent;
import org.bririlio.biostat.util.StatusListener;

/**
 * Button that enables or disables itself according to received status events.
 */
class MonitoringButton extends JButton implements StatusListener {
  private final GeneClustPanel  geneClustPanel;

  public MonitoringButton(GeneClustPanel caller, String label) {
    super(label);
    geneClustPanel = caller;
  }

  /**
   * A true status enables the button and false disables it. The most recent event from any
   * monitored field decides.
   */
  public void statusChanged(StatusEvent ce) {
    super.setEnabled(ce.getStatus());
  }

}
