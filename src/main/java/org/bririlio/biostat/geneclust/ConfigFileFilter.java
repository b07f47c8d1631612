/*
 * Shows directories and .cf files in a Swing file chooser, so a name like "run.CF" matches but
 * "run.cfg" does not.
 */
package org.bririlio.biostat.geneclust;

class ConfigFileFilter extends GCFileFilter {
  private static final String configExtension = "cf";

  public ConfigFileFilter() {
    super();
    setDescription(formatMessage(CONFIG_FILE_FILTER_DESCRIPTION, configExtension));
  }

  public boolean isMatchingExtension(String extension) {
    return (extension.equals(configExtension)
        ? true
        : false);
  }
}
