/*
 * Checks how a VerticalFlowLayout built with argument 0 divides a container's height between two
 * stacked panels, both when there is room to spare and when there is too little.
 */
package org.bririlio.biostat.util;

import static org.junit.Assert.assertEquals;

import java.awt.Dimension;

import javax.swing.JPanel;

import org.junit.Test;

/** The layout that stacks the main window's panels. */
public class VerticalFlowLayoutTest {
  /**
   * Every box has width 10, so only the heights differ between cases.
   */
  private static JPanel box(int minimum, int preferred) {
    JPanel box = new JPanel();
    box.setMinimumSize(new Dimension(10, minimum));
    box.setPreferredSize(new Dimension(10, preferred));
    return box;
  }

  @Test
  public void spareHeightGrowsThePreferredHeightsAndShortHeightGivesTheMinimums() {
    JPanel panel = new JPanel(new VerticalFlowLayout(0));
    JPanel a = box(10, 40), b = box(10, 60);
    panel.add(a);
    panel.add(b);

    panel.setSize(10, 200);
    panel.doLayout();
    // 200 is twice the preferred total of 100, so each preferred height doubles: 40 becomes 80 and
    // 60 becomes 120.
    assertEquals(80, a.getHeight());
    assertEquals(120, b.getHeight());

    panel.setSize(10, 50);
    panel.doLayout();
    // 50 is below the preferred total of 100, so each panel gets its minimum of 10 and 30 is left
    // unused.
    assertEquals(10, a.getHeight());
    assertEquals(10, b.getHeight());
  }
}
