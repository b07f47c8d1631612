package org.bririlio.biostat.util;

import javax.swing.event.HyperlinkListener;

/**
 * Registers and unregisters <code>HyperlinkListener</code>s.
 *
 * @see HyperlinkListener
 */
public interface HyperlinkSource {

/**
 * Adds the specified <code>HyperlinkListener</code> to this source's list of
 * <code>HyperlinkListener</code>s.
 */
  public void addHyperlinkListener(HyperlinkListener l);

/**
 * Removes the specified <code>HyperlinkListener</code> from this source's list
 * of <code>HyperlinkListener</code>s.
 */
  public void removeHyperlinkListener(HyperlinkListener l);

}
