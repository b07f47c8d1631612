package org.bririlio.biostat.util;

import java.util.Date;

import javax.swing.JPanel;

/**
 * Content comes from addAboutPanelItems, which subclasses call from their own constructors, as
 * DefaultAboutPanel does; this constructor adds nothing.
 */
public abstract class AbstractAboutPanel extends JPanel implements AboutPanel {

    public AbstractAboutPanel() {
    }

    /**
     * All subclasses must provide method for adding content to the panel.
     */
    protected abstract void addAboutPanelItems();

    public abstract void setLegalitiesVisible(boolean visible);

    public abstract void setCopyrightVisible(boolean visible);

    public abstract void setReleaseDateLine(String text);

    public abstract void setReleaseDateLine(Date date);

    public abstract void setLegalitiesLine(String text);

    public abstract void setCopyrightLine(String text);

    public abstract void setBannerLine(String banner);

    /**
     * First two lines, app name and version appear on the same line
     */
    public abstract void setAppVersionLine(String name, String version);

}
