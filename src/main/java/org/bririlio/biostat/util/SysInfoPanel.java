package org.bririlio.biostat.util;

import java.awt.GridLayout;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * Describes the system the program runs on: one labelled row for each property of the operating
 * system and the Java VM, then the total and free VM memory, which a timer refreshes while the
 * panel is displayable.
 */
public class SysInfoPanel extends JPanel implements SysInfoPanelKeys {

  private static ResourceBundle bundle =
      ResourceBundle.getBundle(SysInfoPanel.class.getName());

  /** Milliseconds between two readings of the memory figures. */
  static final int REFRESH_INTERVAL = 1000;

  private final Timer timer = new Timer(REFRESH_INTERVAL, null);

  public SysInfoPanel() {
    setLayout(new GridLayout(0, 2, 8, 2));

    addPropertyRow(SYSINFO_OS_LABEL, "os.name");
    addPropertyRow(SYSINFO_OS_VERSION_LABEL, "os.version");
    addPropertyRow(SYSINFO_ARCHITECTURE_LABEL, "os.arch");
    addPropertyRow(SYSINFO_JAVA_VERSION_LABEL, "java.version");
    addPropertyRow(SYSINFO_JAVA_CLASS_VERSION_LABEL, "java.class.version");
    addPropertyRow(SYSINFO_JVM_NAME_LABEL, "java.vm.name");
    addPropertyRow(SYSINFO_JVM_VERSION_LABEL, "java.vm.version");
    addPropertyRow(SYSINFO_JVM_INFO_LABEL, "java.vm.info");
    addPropertyRow(SYSINFO_JIT_COMPILER_LABEL, "java.compiler");

    addMemoryRow(SYSINFO_TOTAL_VM_MEMORY_LABEL, new MemoryLabel() {
      long getRuntimeMemory() {
        return Runtime.getRuntime().totalMemory();
      }
    });
    addMemoryRow(SYSINFO_FREE_VM_MEMORY_LABEL, new MemoryLabel() {
      long getRuntimeMemory() {
        return Runtime.getRuntime().freeMemory();
      }
    });
  }

  public void addNotify() {
    super.addNotify();
    timer.start();
  }

  public void removeNotify() {
    timer.stop();
    super.removeNotify();
  }

  private void addPropertyRow(String labelKey, String property) {
    String value = System.getProperty(property);
    add(new JLabel(getBundleString(labelKey)));
    add(new JLabel((value != null) ? value : getBundleString(SYSINFO_MISSING_VALUE_TEXT)));
  }

  private void addMemoryRow(String labelKey, MemoryLabel label) {
    MemoryRefreshListener refresh = new MemoryRefreshListener(label);
    // The first reading is shown at once; the timer takes the later ones.
    refresh.actionPerformed(null);
    timer.addActionListener(refresh);
    add(new JLabel(getBundleString(labelKey)));
    add(label);
  }

  static String getBundleString(String key) {
    return bundle == null ? null : bundle.getString(key);
  }

  /**
   * An amount of memory, shown in kilobytes.
   */
  static class Memory {
    private long amount;

    void setAmount(long amount) {
      if (amount < 0) {
        String format = getBundleString(ERR_NEGATIVE_MEMORY_AMOUNT);
        throw new IllegalArgumentException(
            new MessageFormat(format).format(new Object[] {Long.toString(amount)}));
      }
      this.amount = amount;
    }

    public String toString() {
      return (amount / 1024) + " " + getBundleString(SYSINFO_KILOBYTE_TEXT);
    }
  }

  /**
   * Label showing one memory figure of the runtime; MemoryRefreshListener reads the figure and
   * rewrites the text.
   */
  abstract static class MemoryLabel extends JLabel {
    final Memory memory = new Memory();

    abstract long getRuntimeMemory();
  }
}
