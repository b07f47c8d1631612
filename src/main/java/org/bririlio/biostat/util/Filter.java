package org.bririlio.biostat.util;

import java.awt.Component;

/**
 * Abstract base class for key filters built on <code>FilterAdapter</code>.
 * Subclasses decide which keys are accepted by implementing
 * <code>isKeyValid(KeyEvent)</code>.
 *
 * @see FilterAdapter
 */
public abstract class Filter extends FilterAdapter {

/**
 * Class constructor.
 *
 * @param c Component to which the filter will be attached.
 */
  public Filter(Component c) {
    // Registers this filter as a key listener on c. Subclasses still supply isKeyValid.
    super(c);
  }

}
