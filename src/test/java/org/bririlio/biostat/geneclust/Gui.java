package org.bririlio.biostat.geneclust;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

/**
 * Test helper: finds the program's components the way a user sees them (by their label or
 * text), clicks them and waits for what they show.
 */
final class Gui {
  static final long TIMEOUT = 60000;

  private Gui() {
  }

  static GeneClust start() throws Exception {
    GeneClust[] app = new GeneClust[1];
    SwingUtilities.invokeAndWait(() -> {
      app[0] = new GeneClust();
      app[0].display();
    });
    return app[0];
  }

  static <T extends Component> T find(Component root, Class<T> type, Predicate<T> test) {
    if (type.isInstance(root) && test.test(type.cast(root)))
      return type.cast(root);
    if (root instanceof Container) {
      for (Component c : ((Container) root).getComponents()) {
        T found = find(c, type, test);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  /** The component that the label with this text names. */
  @SuppressWarnings("unchecked")
  static <T extends Component> T labelled(Component root, String label) {
    return (T) find(root, JLabel.class, l -> label.equals(l.getText())).getLabelFor();
  }

  /** The combo box that offers this item. */
  static JComboBox combo(Component root, String item) {
    return find(root, JComboBox.class,
        c -> ((DefaultComboBoxModel) c.getModel()).getIndexOf(item) >= 0);
  }

  static AbstractButton button(Component root, String text) {
    return find(root, AbstractButton.class, b -> text.equals(b.getText()));
  }

  static JMenuItem menuItem(GeneClust app, String text) {
    for (MenuElement menu : app.getUserInterface().getMenuBar().getSubElements())
      for (MenuElement popup : menu.getSubElements())
        for (MenuElement item : popup.getSubElements())
          if (text.equals(((JMenuItem) item).getText()))
            return (JMenuItem) item;
    return null;
  }

  /** Clears the field and types the text into it, one character at a time. */
  static void type(JTextField field, String text) throws Exception {
    edt(() -> {
      field.setText("");
      for (char c : text.toCharArray())
        field.replaceSelection(String.valueOf(c));
    });
  }

  /** Clicks later on the event thread, since a click may open a modal dialog. */
  static void click(AbstractButton button) {
    SwingUtilities.invokeLater(button::doClick);
  }

  static void edt(Runnable r) throws Exception {
    SwingUtilities.invokeAndWait(r);
  }

  static Dialog dialog(String title) throws Exception {
    return waitFor(() -> {
      for (Window w : Window.getWindows())
        if (w instanceof Dialog && w.isShowing() && title.equals(((Dialog) w).getTitle()))
          return (Dialog) w;
      return null;
    });
  }

  /** Waits for a window of exactly this class to show. */
  static void showing(Class<?> type) throws Exception {
    waitFor(() -> {
      for (Window w : Window.getWindows())
        if (w.getClass() == type && w.isShowing())
          return true;
      return false;
    });
  }

  /** Picks the file in the chooser and approves it, as the chooser's button does. */
  static void approve(JFileChooser chooser, File file) throws Exception {
    edt(() -> {
      chooser.setSelectedFile(file);
      chooser.approveSelection();
    });
  }

  /** The message of the option pane in the dialog with this title. */
  static Object message(String title) throws Exception {
    return find(dialog(title), JOptionPane.class, p -> true).getMessage();
  }

  static <T> T waitFor(Callable<T> condition) throws Exception {
    long end = System.currentTimeMillis() + TIMEOUT;
    while (System.currentTimeMillis() < end) {
      T value = condition.call();
      if (value != null && !Boolean.FALSE.equals(value))
        return value;
      Thread.sleep(50);
    }
    throw new AssertionError("timed out");
  }

  static String read(File file) throws Exception {
    return new String(Files.readAllBytes(file.toPath()));
  }

  /** Starts a class's main in a new JVM with this one's class path. */
  static Process java(String mainClass, String... args) throws Exception {
    String[] command = new String[args.length + 4];
    command[0] = new File(System.getProperty("java.home"), "bin/java").getPath();
    command[1] = "-cp";
    command[2] = System.getProperty("java.class.path");
    command[3] = mainClass;
    System.arraycopy(args, 0, command, 4, args.length);
    return new ProcessBuilder(command).redirectErrorStream(true).start();
  }
}
