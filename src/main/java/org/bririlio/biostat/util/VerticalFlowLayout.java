/*
 * Stacks a container's visible components in one column from the top-left inset, each given the
 * same full width and separated by a fixed vertical gap, 2 pixels unless given. Preferred and
 * minimum sizes sum the heights plus gaps, take the widest component and add the insets.
 * layoutContainer compares the container with the preferred size to choose heights and to share
 * any spare height.
 */
package org.bririlio.biostat.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

public class VerticalFlowLayout implements LayoutManager {

    private static final int DEFAULT_VERTICAL_GAP = 2;

    public VerticalFlowLayout() {
        this(DEFAULT_VERTICAL_GAP);
    }

    public VerticalFlowLayout(int verticalGap) {
        this.verticalGap = verticalGap;
    }


    //
    // LayoutManager interface
    //
    
    public void addLayoutComponent(String name, Component component) {
    }


    /**
     * No per-component state is kept; children are read from the container on every layout.
     */
    public void removeLayoutComponent(Component component) {
    }


    public Dimension preferredLayoutSize(Container container) {
        return getLayoutSize(container, false);
    }


    public Dimension minimumLayoutSize(Container container) {
        return getLayoutSize(container, true);
    }

    public void layoutContainer(Container container) {
        Dimension size = container.getSize();
        Dimension minSize = preferredLayoutSize(container);
        // When the container is shorter than the preferred total, each component gets its minimum
        // height instead of its preferred one.
        boolean minimize = (size.height < minSize.height);
        Insets insets = container.getInsets();
        int currentX = insets.left; 
        int currentY = insets.top;
        // Every component gets this width, the larger of the container width and the preferred
        // width.
        int totalWidth = Math.max(size.width, minSize.width);
        int extraHeight = size.height - minSize.height;
        Component component;
        int preferredHeight;
        int height;
        int total = container.getComponentCount();
        for (int idx = 0; idx < total; ++idx) {
            component = container.getComponent(idx);
            if (component.isVisible()) {
                if (minimize) {
                    height = component.getMinimumSize().height;
                }
                else {
                    height = component.getPreferredSize().height;
                }
                if (extraHeight > 0) {
                    // Spare height is shared in proportion to each height. With a preferred total
                    // of 100 and a container of 150, a 40-pixel component grows by 40*50/100 = 20
                    // to 60; integer division drops remainders.
                    height += (height * extraHeight) / minSize.height;
                }
                component.setBounds(currentX, currentY, totalWidth, height);
                currentY += (height + verticalGap);
            }
        }
    }


    private Dimension getLayoutSize(Container container, boolean minimum) {
        int total = container.getComponentCount();
        Dimension size = new Dimension(0, 0);
        Dimension componentSize;
        Component component;
        int visible = 0;
        for (int idx = 0; idx < total; ++idx) {
            component = container.getComponent(idx);
            // Hidden components take no room, as in layoutContainer.
            if (!component.isVisible()) {
                continue;
            }
            if (minimum) {
                componentSize = component.getMinimumSize();
            }
            else {
                componentSize = component.getPreferredSize();
            }
            size.width = Math.max(componentSize.width, size.width);
            size.height += componentSize.height;
            // The gap comes before each visible component except the first, so three visible
            // components add two gaps.
            if (visible++ != 0) {
                size.height += verticalGap;
            }
        }
        Insets insets = container.getInsets();
        size.width += insets.left + insets.right;
        size.height += insets.top + insets.bottom;
        return size;
    }

    int verticalGap;

}
