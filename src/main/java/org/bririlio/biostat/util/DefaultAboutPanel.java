package org.bririlio.biostat.util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.net.URL;
import java.util.Date;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

/**
 * Stacks a black banner, an image and a block of info lines. The labels start with bundle text or
 * placeholders until the setters overwrite them.
 */
public class DefaultAboutPanel 
       extends AbstractAboutPanel 
       implements DefaultAboutPanelKeys {

    private static ResourceBundle bundle = 
            ResourceBundle.getBundle(DefaultAboutPanel.class.getName());

    protected JLabel bannerLine;
    protected JLabel appNameVersionLine;
    protected JLabel copyrightLine;
    protected JLabel legalitiesLine;
    protected JLabel releaseDateLine;
    protected JLabel splashLabel;
    protected ImageIcon imageIcon;

    /**
     * No image is set, so the image panel shows placeholder text, and the preferred size is left
     * to the layout.
     */
    public DefaultAboutPanel() {
        super();
        // Must run before addAccessibilityDescriptions, which describes the labels created here.
        addAboutPanelItems();
        addAccessibilityDescriptions();
    }

    /**
     * Allows image to be passed as an array of bytes.
     */
    public DefaultAboutPanel(byte[] pictureBytes) {
        this(new ImageIcon(pictureBytes));
    }

    /**
     * Creates the panel using the image at the specified location.
     */
    public DefaultAboutPanel(String filePath) {
        this(new ImageIcon(filePath));
    }

    /**
     * Creates the panel using the image from the specified URL.
     */
    public DefaultAboutPanel(URL url) {
        this(new ImageIcon(url));
    }

    /**
     * Creates a panel with the given image icon as the illustration.
     */
    public DefaultAboutPanel(ImageIcon imageIcon) {
        // Assigned before addAboutPanelItems because createImagePanel reads it.
        super();
        this.imageIcon = imageIcon;
        addAboutPanelItems();
        addAccessibilityDescriptions();
        // Fixed at 299 by 299 only for the image constructors.
        this.setPreferredSize(new Dimension(299, 299));
    }

    /**
     * Sets the text of the product's name and version on the same line. The
     * name and version are separated by a space.
     */
    public void setAppVersionLine(String appName, String version) {
        // Null arguments appear as "null" in the text. Example: "Tool" and "2.1" give "Tool 2.1".
        appNameVersionLine.setText(appName + " " + version);
    }

    /**
     * Sets the banner text.
     */
    public void setBannerLine(String text) {
        bannerLine.setText(text);
    }

    /**
     * Sets the copyright text to the specified text. If this line not needed
     * then supply an empty string or set as invisible (see
     * {@link #setCopyrightVisible(boolean)}).
     */
    public void setCopyrightLine(String text) {
        copyrightLine.setText(text);
    }

    /**
     * Sets the visibility of the copyright line.
     */
    public void setCopyrightVisible(boolean visible) {
        copyrightLine.setVisible(visible);
    }

    /**
     * Sets the legalities text to the specified text. If this line not needed then
     * supply an empty string or set as invisible (see {@link #setLegalitiesVisible(boolean)}).
     */
    public void setLegalitiesLine(String text) {
        legalitiesLine.setText(text);
    }

    /**
     * Sets the visibility of the legalities line.
     */
    public void setLegalitiesVisible(boolean visible) {
        legalitiesLine.setVisible(visible);
    }

    /**
     * Sets the release date to the string version of the given date.
     */
    public void setReleaseDateLine(Date d) {
        // Uses Date.toString, which applies the default time zone and a fixed English format; a
        // null date throws NullPointerException.
        setReleaseDateLine(d.toString());
    }

    /**
     * Sets the release date text directly. Any text is valid here.
     */
    public void setReleaseDateLine(String text) {
        releaseDateLine.setText(text);
    }

    /**
     * Adds all of the needed swing components to the base class.
     */
    protected void addAboutPanelItems() {
        // Creating these panels fills bannerLine, splashLabel and the info labels the setters use;
        // a setter throws NullPointerException if an override skips its label.
        JPanel banner = createBannerPanel();
        JPanel pic = createImagePanel();
        JPanel info = createInfoPanel();

        this.add(banner, BorderLayout.NORTH);
        this.add(pic, BorderLayout.CENTER);
        this.add(info, BorderLayout.SOUTH);
    }

    protected JPanel createBannerPanel() {
        JPanel p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));
        p.setBackground(Color.black);

        Font styleClassFont = new Font("SansSerif", Font.BOLD | Font.ITALIC, 36);
        // Minimum, maximum and preferred sizes are all 399 by 50, so BoxLayout neither stretches
        // nor shrinks the banner, however long its text.
        bannerLine = new JLabel("***application name***") {
            Dimension preferredSize;
            final int WIDTH = 399;
            final int HEIGHT = 50;

            {
                preferredSize = getPreferredSize();
            }

            public Dimension getMinimumSize() {
                return new Dimension(WIDTH, HEIGHT);
            }

            public Dimension getMaximumSize() {
                return new Dimension(WIDTH, HEIGHT);
            }

            public Dimension getPreferredSize() {
                return new Dimension(WIDTH, HEIGHT);
            }
        };
        // Yellow text is set against the black banner panel.
        bannerLine.setForeground(Color.yellow);
        bannerLine.setFont(styleClassFont);
        bannerLine.setLabelFor(null);

        p.add(bannerLine);

        return p;
    }

    protected JPanel createImagePanel() {
        JPanel p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));

        JLabel l = new JLabel(imageIcon);
        // JLabel accepts a null icon; placeholder text then marks the missing image.
        if (imageIcon == null) {
            l.setText("***Missing image***");
        }
        splashLabel = l;
        p.add(splashLabel);

        return p;
    }

    protected JPanel createInfoPanel() {
        JPanel p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));
        // getBundleString throws MissingResourceException if any of these keys is absent, so the
        // panel cannot be built without them.
        String appNameVersionText = getBundleString("PK_ABOUT_PANEL_APP_NAME_VERSION_LABEL");
        String releaseDateText = getBundleString("PK_ABOUT_PANEL_RELEASE_DATE_LABEL");
        String copyrightText = getBundleString("PK_ABOUT_PANEL_COPYRIGHT_LABEL");
        String legalitiesText = getBundleString("PK_ABOUT_PANEL_LEGALITIES_LABEL");

        Font appFont = new Font("SansSerif", Font.BOLD, 18);
        appNameVersionLine = new JLabel(appNameVersionText);
        appNameVersionLine.setForeground(Color.black);
        appNameVersionLine.setFont(appFont);
        appNameVersionLine.setLabelFor(null);

        Font bodyFont = new Font("SansSerif", Font.BOLD, 12);
        releaseDateLine = new JLabel(releaseDateText);
        releaseDateLine.setForeground(Color.black);
        releaseDateLine.setFont(bodyFont);
        releaseDateLine.setLabelFor(null);

        copyrightLine = new JLabel(copyrightText);
        copyrightLine.setForeground(Color.black);
        copyrightLine.setFont(bodyFont);
        copyrightLine.setLabelFor(null);

        legalitiesLine = new JLabel(legalitiesText);
        legalitiesLine.setForeground(Color.black);
        legalitiesLine.setFont(bodyFont);
        legalitiesLine.setLabelFor(null);

        p.add(appNameVersionLine);
        p.add(releaseDateLine);

        p.add(Box.createVerticalStrut(12));
        p.add(copyrightLine);
        p.add(legalitiesLine);

        return p;
    }

    /**
     * Comments:
     * This method can actually change the contents attributes of a string
     * to include HTML.
     */
    protected String enhanceBanner(String aBanner) {
        // Example: "Biostat" gives <html><font size="5">B<font size="-1">IOSTAT</font></font>. The
        // round trip through a JTextField also echoes the result to standard output.
        String temp = convertToMixedSizeUppercase(aBanner, 5);    //make lower case letters small upper case letters

        JTextComponent jtf = new JTextField(20);
        jtf.setText(temp);
        System.out.println(jtf.getText());

        return jtf.getText();
    }

    private String convertToMixedSizeUppercase(String s, int defaultSize) {
        StringBuffer buf = new StringBuffer("<html>");
        int size = defaultSize;
        // Sizes are clamped into 1 to 7, but anything below 1 becomes 2. Example: 0 gives 2, and 9
        // gives 7.
        if (size < 1) size = 2;
        if (size > 7) size = 7;
        buf.append("<font size=\"" + size + "\">");
        char c;
        boolean isUC = false;
        boolean isSmall = false;    //< size=-1 >
        // Uppercase letters stay full size. Any other character, including digits and spaces, goes
        // into a size -1 run and is uppercased; each run opens a font tag only at its start.
        for (int i = 0; i < s.length(); i++) {
            isUC = Character.isUpperCase(s.charAt(i));
            if (isUC) {
                if (isSmall) {
                    buf.append("</font>");
                    isSmall = false;
                }
                buf.append(s.charAt(i));
            }
            else {
                if (! isSmall) {
                    buf.append("<font size=\"-1\">");
                    isSmall = true;
                }
                c = Character.toUpperCase(s.charAt(i));
                buf.append(c);
            }
        }

        // At the end isUC is true only when isSmall is false, so this closes a trailing small run.
        // An empty string yields just the outer font tags.
        if (! isUC && isSmall) buf.append("</font>");
        buf.append("</font>");
        return buf.toString();
    }

    private void addAccessibilityDescriptions() {
        // The null checks skip labels that an overriding addAboutPanelItems did not create.
        if (bannerLine != null)
            bannerLine.getAccessibleContext().setAccessibleDescription(
                    getBundleString("PK_ABOUT_PANEL_BANNER_DESCRIPTION"));
        if (appNameVersionLine != null)
            appNameVersionLine.getAccessibleContext().setAccessibleDescription(
                    getBundleString("PK_ABOUT_PANEL_APP_NAME_VERSION_DESCRIPTION"));
        if (releaseDateLine != null)
            releaseDateLine.getAccessibleContext().setAccessibleDescription(
                    getBundleString("PK_ABOUT_PANEL_RELEASE_DATE_DESCRIPTION"));
        if (copyrightLine != null)
            copyrightLine.getAccessibleContext().setAccessibleDescription(
                    getBundleString("PK_ABOUT_PANEL_COPYRIGHT_DESCRIPTION"));
        if (legalitiesLine != null)
            legalitiesLine.getAccessibleContext().setAccessibleDescription(
                    getBundleString("PK_ABOUT_PANEL_LEGALITIES_DESCRIPTION"));
    }


   /**
    * Returns the string in the resource bundle for the given key, or
    * <code>null</code> if the bundle doesn't exist.
    *
    * @param aKey The key for which to return a value.
    * @return The string identified by <code>aKey</code>, or
    *      <code>null</code>.
    */
   static String getBundleString( String aKey)
   {
      // Callers get a MissingResourceException from getString for unknown keys.
      return bundle == null ? null : bundle.getString( aKey);
   }

}
