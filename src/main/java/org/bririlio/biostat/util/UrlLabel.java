/*
 * A read-only, borderless text field drawn as an underlined hyperlink. A mouse handler forwards
 * entering, leaving and clicking to the label. The label then switches the cursor, or on a click
 * turns to the visited colour, and sends a HyperlinkEvent carrying the URL to every registered
 * HyperlinkListener.
 */
package org.bririlio.biostat.util;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.EventListener;

import javax.swing.JTextField;
import javax.swing.event.EventListenerList;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

public class UrlLabel extends JTextField implements HyperlinkSource {
	/**
	 * Default visited colour, kept until setVisitedColor replaces it.
	 */
	private static final Color purple = new Color(82, 24, 140);

	/**
	 * Transient, so it is skipped when the component is serialized; the constructor creates it,
	 * and listener registration depends on it.
	 */
	private transient EventListenerList listenerList;

	private URL url;

	private Color unvisitedColor = Color.blue;

	private Color visitedColor = purple;

	public UrlLabel(String label, URL url) {
		super(label);
		setEditable(false);
		setBorder(null);
		setOpaque(true);
		// The unvisited colour is read only here, so a later setUnvisitedColor call does not
		// change the colour already shown.
		setForeground(unvisitedColor);

		this.url = url;
		this.listenerList = new EventListenerList();

		addMouseListener(new MouseEventHandler(this));
	} // constructor(String, URL)

	public void paint(Graphics g) {
		super.paint(g);
		Rectangle clipBounds = g.getClipBounds();
		Font font = getFont();
		FontMetrics metrics = getFontMetrics(font);
		int x0 = 0;
		int x1 = metrics.stringWidth(getText());
		// Baseline for the underline is the clip height minus the font descent: a 20-pixel clip
		// with descent 4 draws at y 16, from x 0 to the text's pixel width.
		int y = clipBounds.height - metrics.getDescent();
		g.drawLine(x0, y, x1, y);
	} // paint(Graphics)

	public void setUnvisitedColor(Color color) {
		unvisitedColor = color;
	} // setUnvisitedColor(Color)

	public void setVisitedColor(Color color) {
		visitedColor = color;
	} // setVisitedColor(Color)

	public void addHyperlinkListener(HyperlinkListener listener) {
		listenerList.add(HyperlinkListener.class, listener);
	} // addHyperlinkListener(HyperlinkListener)

	public void removeHyperlinkListener(HyperlinkListener listener) {
		listenerList.remove(HyperlinkListener.class, listener);
	} // removeHyperlinkListener(HyperlinkListener)

	protected void handleEntered() {
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		fireHyperlinkUpdate(HyperlinkEvent.EventType.ENTERED);
	} // handleEntered()

	protected void handleExited() {
		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		fireHyperlinkUpdate(HyperlinkEvent.EventType.EXITED);
	} // handleExited()

	protected void handleActivated() {
		// The visited colour stays after the click, since nothing here restores the unvisited one.
		setForeground(visitedColor);
		fireHyperlinkUpdate(HyperlinkEvent.EventType.ACTIVATED);
	} // handleActivated()

	private void fireHyperlinkUpdate(HyperlinkEvent.EventType eventType) {
		HyperlinkEvent linkEvent = null;
		EventListener[] listeners = listenerList.getListeners(HyperlinkListener.class);
		// Walks from the last added listener to the first. The event is built once, and only when
		// at least one listener is present.
		for (int i = listeners.length - 1; i >= 0; --i) {
			if (linkEvent == null)
				linkEvent = new HyperlinkEvent(this, eventType, url);
			((HyperlinkListener) listeners[i]).hyperlinkUpdate(linkEvent);
		}
	} // fireHyperlinkUpdate()

	/**
	 * Static nested handler bound to one label, mapping enter, exit and click events onto that
	 * label's protected handlers.
	 */
	static class MouseEventHandler extends MouseAdapter {
		private final UrlLabel owner;

		MouseEventHandler(UrlLabel label) {
			this.owner = label;
		}

		public void mouseEntered(MouseEvent e) {
			owner.handleEntered();
		} // mouseEntered(MouseEvent)

		public void mouseExited(MouseEvent e) {
			owner.handleExited();
		} // mouseExited(MouseEvent)

		public void mouseClicked(MouseEvent e) {
			owner.handleActivated();
		} // mouseClicked()
	} // class MouseEventHandler
} // UrlLabel
