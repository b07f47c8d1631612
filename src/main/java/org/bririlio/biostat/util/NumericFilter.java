package org.bririlio.biostat.util;

import java.awt.Component;
import java.awt.event.KeyEvent;

/**
 * Class that only allows the user to enter numeric characters into the text
 * field.
 *
 * @see Filter
 */
public class NumericFilter extends Filter {

/**
 * Class constructor.
 *
 * @param c See {@link Filter#Filter(Component)}.
 */
  public NumericFilter(Component c) {
    super(c);
  }

/**
 * Only allows numeric characters, the '-' character, the '.' character, and the
 * BACKSPACE and DELETE keys.
 */
  public boolean isKeyValid(KeyEvent e) {
    char ch = e.getKeyChar();

    // '-' and '.' are allowed anywhere and any number of times, so "1-.-" can be typed.
    // NumericValidator flags such text. Backspace and delete arrive as the typed chars '\b' and
    // 0x7F.
    return (Character.isDigit(ch)   ||
      ch == '-'                 ||
      ch == '.'                 ||
      ch == KeyEvent.VK_BACK_SPACE   ||
      ch == KeyEvent.VK_DELETE);
  }

}
