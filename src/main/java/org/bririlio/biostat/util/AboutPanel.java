package org.bririlio.biostat.util;

import java.util.Date;

/**
 * Text lines of an about screen; each setter replaces one line, and the visibility setters hide a
 * line without clearing its text.
 */
public interface AboutPanel {

	// First two lines, app name and version appear on the same line
	public void setAppVersionLine(String name, String version);

	public void setBannerLine(String banner);

	public void setCopyrightLine(String text);

	public void setLegalitiesLine(String text);

	public void setReleaseDateLine(Date date);

	public void setReleaseDateLine(String text);
    
    public void setCopyrightVisible(boolean visible);

    public void setLegalitiesVisible(boolean visible);

}
