/*
 * Builds the program's about dialog by supplying the panels the inherited dialog asks for: the
 * about panel, a contact panel and a credits panel. The contact panel holds mail and web links
 * plus a postal address. Visible text comes from the application bundle through getBundleString,
 * while credit names are fixed strings in this class. Both link labels report clicks to one static
 * protocol handler. main opens the dialog on its own, sized to its preferred size plus insets, and
 * ends the JVM when it is closed.
 */
package org.bririlio.biostat.geneclust;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import org.bririlio.biostat.util.DefaultAboutDialog;
import org.bririlio.biostat.util.InetProtocolHandler;
import org.bririlio.biostat.util.UrlLabel;

public class GCAboutDialog extends DefaultAboutDialog implements GeneClustKeys {

  public GCAboutDialog(String title) {
     super(title);
  }

  public GCAboutDialog(Frame frame, String title) {
    super(frame, title);
  }

  /**
   * Fixed size; main adds the window insets to it to get the outer size.
   */
  public Dimension getPreferredSize() {
    return new Dimension(420, 270);
  }

  protected JPanel createAboutPanel() {
    return new GCAboutPanel();
  }

  protected JPanel createContactPanel() {
    // Flip this constant to lay the contact rows side by side instead of stacking them.
    final boolean HORIZONTAL = false;
    // Reused for both links, which is why each failed URL resets it to null: otherwise a bad web
    // address would keep the mail URL.
    URL address = null;
    JPanel contacts = new JPanel();
    // The panel's foreground is white, but each label sets black text itself.
    contacts.setForeground(Color.white);
    contacts.setLayout(new BoxLayout(contacts,
                                     (HORIZONTAL
                                      ? BoxLayout.X_AXIS
                                      : BoxLayout.Y_AXIS)));
    TitledBorder border =
       BorderFactory.createTitledBorder(
       getBundleString("PK_ABOUT_DIALOG_CONTACT_PANEL_TITLE"));
    border.setTitleColor(Color.black);
    contacts.setBorder(border);
    Font font = new Font("SansSerif", Font.PLAIN, 12);

    // email address
    String eMailDesc = getBundleString(
        "PK_ABOUT_DIALOG_CONTACT_EMAIL_ADDRESS_DESCRIPTION");
    String eMailAddr = getBundleString("PK_ABOUT_DIALOG_CONTACT_EMAIL_ADDRESS");
    String eMailLink = "mailto:" + eMailAddr;
    // A MalformedURLException leaves address null, and the label is still built with that null
    // URL.
    try {
      address = new URL(eMailLink);
    }
    catch (MalformedURLException ex) {
      address = null;
    }
    UrlLabel eMail = new UrlLabel(eMailAddr, address);
    eMail.setFont(font);
    eMail.getAccessibleContext().setAccessibleDescription(eMailDesc);
    eMail.addHyperlinkListener(inetProtocolHandler);
    JLabel eLabel = new JLabel(getBundleString("PK_ABOUT_DIALOG_CONTACT_EMAIL_LABEL"));
    eLabel.setForeground(Color.black);
    eLabel.setFont(font);
    // setLabelFor ties the caption to the link for assistive technology, so screen readers
    // announce them as a pair.
    eLabel.setLabelFor(eMail);
    Container eContainer = new JPanel();
    eContainer.add(eLabel);
    eContainer.add(eMail);
    contacts.add(eContainer);

    // web address
    String netDesc = getBundleString("PK_ABOUT_DIALOG_CONTACT_WEB_ADDRESS_DESCRIPTION");
    String netAddr = getBundleString("PK_ABOUT_DIALOG_CONTACT_WEB_ADDRESS");
    String netLink = "http://" + netAddr;
    try {
      address = new URL(netLink);
    }
    catch (MalformedURLException ex) {
      address = null;
    }
    UrlLabel net = new UrlLabel(netAddr, address);
    net.setFont(font);
    net.getAccessibleContext().setAccessibleDescription(netDesc);
    net.addHyperlinkListener(inetProtocolHandler);
    JLabel nLabel = new JLabel(getBundleString("PK_ABOUT_DIALOG_CONTACT_WEB_LABEL"));
    nLabel.setForeground(Color.black);
    nLabel.setFont(font);
    nLabel.setLabelFor(net);
    Container nContainer = new JPanel();
    nContainer.add(nLabel);
    nContainer.add(net);
    contacts.add(nContainer);

    // USPS address
    JComponent name = new JLabel(getBundleString("PK_ABOUT_DIALOG_CONTACT_USPS_ADDRESS_NAME"));
    name.setFont(font);
    name.setForeground(Color.black);
    JComponent street = new JLabel(getBundleString(
        "PK_ABOUT_DIALOG_CONTACT_USPS_ADDRESS_STREET"));
    street.setFont(font);
    street.setForeground(Color.black);
    JComponent cityState = new JLabel(getBundleString(
        "PK_ABOUT_DIALOG_CONTACT_USPS_ADDRESS_CITY_STATE"));
    cityState.setFont(font);
    cityState.setForeground(Color.black);

    Container addressContent = new JPanel();
    addressContent.setLayout(new BoxLayout(addressContent, BoxLayout.Y_AXIS));
    addressContent.add(name);
    addressContent.add(street);
    addressContent.add(cityState);

    JLabel addressLabel = new JLabel(getBundleString("PK_ABOUT_DIALOG_CONTACT_USPS_LABEL"));
    addressLabel.setForeground(Color.black);
    addressLabel.setFont(font);
    // Labels the whole address box rather than one line of it.
    addressLabel.setLabelFor(addressContent);
    Container addressContainer = new JPanel();
    addressContainer.add(addressLabel);
    addressContainer.add(addressContent);
    contacts.add(addressContainer);

    return contacts;
  }

  protected JPanel createCreditsPanel() {
    // The 45x0 strut gives the vertical box a width of at least 45 pixels, and each 0x15 strut
    // puts 15 pixels between sections.
    Dimension HORIZONTAL_GAP = new Dimension(45, 0);
    Dimension VERTICAL_GAP = new Dimension(0, 15);
    JPanel credits = new JPanel();
    credits.setLayout(new BoxLayout(credits, BoxLayout.Y_AXIS));
    credits.add(Box.createRigidArea(HORIZONTAL_GAP));
    Font heading = new Font("SansSerif", Font.BOLD, 12);
    Font credit = new Font("Monospaced", Font.PLAIN, 12);

    // researcher
    JLabel itemLabel = new JLabel(researcher);
    itemLabel.setForeground(Color.black);
    itemLabel.setFont(credit);
    itemLabel.setLabelFor(null);
    JLabel header = new JLabel(getBundleString("PK_ABOUT_DIALOG_CREDITS_RESEARCHER_LABEL"));
    header.setForeground(Color.black);
    header.setFont(heading);
    header.setLabelFor(itemLabel);
    credits.add(Box.createRigidArea(VERTICAL_GAP));
    credits.add(header);
    credits.add(itemLabel);
    credits.add(Box.createRigidArea(VERTICAL_GAP));

    // developers
    Container group = new JPanel();
    group.setLayout(new BoxLayout(group, BoxLayout.Y_AXIS));
    itemLabel = new JLabel(firstDeveloper);
    itemLabel.setForeground(Color.black);
    itemLabel.setFont(credit);
    itemLabel.setLabelFor(null);
    group.add(itemLabel);
    itemLabel = new JLabel(secondDeveloper);
    itemLabel.setForeground(Color.black);
    itemLabel.setFont(credit);
    itemLabel.setLabelFor(null);
    group.add(itemLabel);
    header = new JLabel(getBundleString("PK_ABOUT_DIALOG_CREDITS_DEVELOPER_LABEL"));
    header.setForeground(Color.black);
    header.setFont(heading);
    header.setLabelFor(group);
    credits.add(header);
    credits.add(group);
    credits.add(Box.createRigidArea(VERTICAL_GAP));

    // collaborators
    group = new JPanel();
    group.setLayout(new BoxLayout(group, BoxLayout.Y_AXIS));
    itemLabel = new JLabel(firstCollaborator);
    itemLabel.setForeground(Color.black);
    itemLabel.setFont(credit);
    itemLabel.setLabelFor(null);
    group.add(itemLabel);
    itemLabel = new JLabel(secondCollaborator);
    itemLabel.setForeground(Color.black);
    itemLabel.setFont(credit);
    itemLabel.setLabelFor(null);
    group.add(itemLabel);
    header = new JLabel(getBundleString("PK_ABOUT_DIALOG_CREDITS_COLLABORATOR_LABEL"));
    header.setForeground(Color.black);
    header.setFont(heading);
    header.setLabelFor(group);
    credits.add(header);
    credits.add(group);
    credits.add(Box.createRigidArea(VERTICAL_GAP));

    return credits;
  }

  /**
   * Delegates to GeneClust so that static code such as main can look up text without an instance.
   */
  static String getBundleString(String key) {
    return GeneClust.getBundleString(key);
  }

  public static void main(String[] args) {
    // Local subclass whose dispose also calls System.exit(0), so closing the dialog run from main
    // ends the process.
    class Wrapper extends GCAboutDialog {
      Wrapper(String title) {
        super(title);
      }
      public void dispose() {
        super.dispose();
        System.exit(0);
      }
    }
    String title = getBundleString("PK_ABOUT_DIALOG_TITLE");
    GCAboutDialog dialog = new Wrapper(title);
    // Example: a preferred size of 420x270 with insets of 4 on each side gives an outer size of
    // 428x278; both pairs are printed before sizing.
    int width = (int) dialog.getPreferredSize().getWidth();
    int height = (int) dialog.getPreferredSize().getHeight();
    Insets insets = dialog.getInsets();
    int outerWidth = width + (insets.left + insets.right);
    int outerHeight = height + (insets.top + insets.bottom);
    System.out.println("WIDTH: " + width + "  HEIGHT: " + height);
    System.out.println("width: " + outerWidth + "  height: " + outerHeight);
    dialog.setSize(outerWidth, outerHeight);
    dialog.display();
  }

  /**
   * Fixed names shown in the credits panel, one label each.
   */
  private static String firstCollaborator = "Alex Sample";
  private static String secondCollaborator = "Jordan Example";
  private static String researcher = "Casey Placeholder";
  private static String secondDeveloper = "Morgan Demo";
  private static String firstDeveloper = "Taylor Test";

  /**
   * Static, so every dialog in the process shares one handler for link clicks.
   */
  static InetProtocolHandler inetProtocolHandler = new InetProtocolHandler();
}
