package org.bririlio.biostat.geneclust;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.net.URL;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.bririlio.biostat.util.DefaultAboutPanel;
import org.bririlio.biostat.util.MdaccIcon;

public class GCAboutPanel extends DefaultAboutPanel
                          implements GeneClustKeys {

  public Dimension getPreferredSize() {
    return new Dimension(420, 215);
  }

  protected void addAboutPanelItems() {
    JPanel banner = createBannerPanel();
    JPanel info = createInfoPanel();
    JPanel logo = createLogoPanel();
    // The placement constraints assume the inherited panel uses a BorderLayout; the glue fills the
    // centre between the info and the logo.
    this.add(banner, BorderLayout.NORTH);
    this.add(logo, BorderLayout.EAST);
    this.add(Box.createHorizontalGlue(), BorderLayout.CENTER);
    this.add(info, BorderLayout.WEST);
  }

  protected JPanel createBannerPanel() {
    JPanel banner = super.createBannerPanel();
    setBannerLine(getBundleString("PK_PACKAGE_NAME"));
    URL photo = getResource("microarray_border.jpg");
    // When the image resource is missing, the label gets a null icon and shows "***Missing
    // image***" text in its place.
    ImageIcon bannerIcon = (photo != null) ? new ImageIcon(photo) : null;
    JLabel bannerLabel = new JLabel(bannerIcon);
    if (photo == null) {
      bannerLabel.setText("***Missing image***");
    }
    banner.add(bannerLabel);
    return banner;
  }

  protected JPanel createInfoPanel() {
    JPanel info = super.createInfoPanel();
    // Colours the inherited name and version line teal, RGB 0,120,136.
    appNameVersionLine.setForeground(teal);
    setAppVersionLine(getBundleString("PK_APPLICATION_NAME"),
                      getBundleString("PK_APPLICATION_VERSION"));
    setReleaseDateLine(getBundleString("PK_APPLICATION_RELEASE_DATE"));
    setCopyrightLine(getBundleString("PK_APPLICATION_COPYRIGHT"));
    setLegalitiesLine(getBundleString("PK_APPLICATION_LEGALITIES"));
    return info;
  }

  private JPanel createLogoPanel() {
    JPanel logo = new JPanel();
    logo.setLayout(new BoxLayout(logo, BoxLayout.X_AXIS));
    JComponent icon = new JLabel(new MdaccIcon());
    // Caps the logo at 108x75 so the box layout cannot stretch it.
    icon.setMaximumSize(new Dimension(108, 75));
    logo.add(icon);
    return logo;
  }

  static String getBundleString(String key) {
    return GeneClust.getBundleString(key);
  }

  static URL getResource(String name) {
    return GeneClust.getResource(name);
  }

  private static int[] tealRGB = {0, 120, 136};
  private static Color teal = new Color(tealRGB[0], tealRGB[1], tealRGB[2]);
}
