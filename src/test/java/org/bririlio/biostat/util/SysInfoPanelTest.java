/*
 * Checks that a memory amount prints in whole kilobytes and that rejecting a negative amount
 * leaves the earlier value in place.
 */
package org.bririlio.biostat.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class SysInfoPanelTest {
  @Test
  public void memoryIsShownInKilobytesAndRefusesNegativeAmounts() {
    SysInfoPanel.Memory memory = new SysInfoPanel.Memory();
    memory.setAmount(5 * 1024 + 1);
    // 5 * 1024 + 1 is 5121 bytes, and it still prints as 5 KB, so the leftover byte is dropped.
    assertEquals("5 KB", memory.toString());
    try {
      memory.setAmount(-1);
      fail();
    }
    catch (IllegalArgumentException e) {
      assertEquals("A memory amount cannot be negative: -1", e.getMessage());
    }
    assertEquals("5 KB", memory.toString());
  }
}
