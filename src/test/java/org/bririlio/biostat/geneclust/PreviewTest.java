package org.bririlio.biostat.geneclust;

import static org.bririlio.biostat.geneclust.Gui.*;
import static org.junit.Assert.assertEquals;

import java.awt.Dialog;

import org.bririlio.biostat.util.DefaultSplashScreen;
import org.bririlio.biostat.util.ExtendedOptionPane;
import org.junit.Test;

/** Job 14: the preview mains. */
public class PreviewTest {
  @Test
  public void splashScreensShow() throws Exception {
    GCSplashScreen.main(new String[0]);
    showing(GCSplashScreen.class);
    DefaultSplashScreen.main(new String[0]);
    showing(DefaultSplashScreen.class);
  }

  @Test
  public void aboutDialogShows() throws Exception {
    GCAboutDialog.main(new String[0]);
    Dialog about = dialog("About GeneClust");
    // Hidden, not disposed: disposing the preview ends the JVM.
    edt(() -> about.setVisible(false));
  }

  @Test
  public void noticeDialogsShowAndTheProgramEnds() throws Exception {
    assertEquals(0, java(ExtendedOptionPane.class.getName()).waitFor());
  }
}
