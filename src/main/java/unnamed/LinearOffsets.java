/*
 * Computes pixel offsets and hit-tested item indexes for items laid out in a row or column from a
 * LayoutConfig, plus the index and fraction to scroll to. Horizontal layouts place each item along
 * the start edge, other orientations along the end edge. A null config gives 0 for offsets and -1
 * for an index.
 */
package unnamed;

import android.util.Pair;

import com.draledor.one.base.utils.Orientation;

public class LinearOffsets {

    public static int getItemOffset(LayoutConfig config, int index) {
        if (config == null) return 0;
        if (config.getOrientation() == Orientation.HORIZONTAL) {
            return getStartOffset(config, index);
        } else {
            return getEndOffset(config, index);
        }
    }

    public static int getItemIndexAtPosition(LayoutConfig config, float x, float y) {
        if (config == null) return -1;
        if (config.getOrientation() != Orientation.HORIZONTAL) {
            float temp = x;
            x = y;
            y = temp;
        }
        return findItemAt(config, x, y);
    }

    public static int getStartOffset(LayoutConfig config, int index) {
        if (config == null) return 0;
        int offset;
        if (config.getOrientation() == Orientation.HORIZONTAL) {
            offset = getItemStart(config, index);
        } else {
            offset = getItemOverflowSize(config);
        }
        return offset + config.getPaddingStart();
    }

    public static int getEndOffset(LayoutConfig config, int index) {
        if (config == null) return 0;
        int offset;
        if (config.getOrientation() == Orientation.HORIZONTAL) {
            offset = getItemOverflowSize(config);
        } else {
            offset = getItemStart(config, index);
        }
        return offset + config.getPaddingEnd();
    }

    /**
     * Walks the items, adding half the spacing plus the size before each one, and the same again
     * plus the gap after it. Example: size 10, spacing 4, gap 6, index 1 gives 12, then 30, then
     * 42, which is returned. An index outside 0..count-1 returns the full sum, plus 2 * size in
     * DROP mode.
     */
    private static int getItemStart(LayoutConfig config, int index) {
        int count = config.getItemCount();
        int size = config.getItemSize();
        int spacing = config.getItemSpacing();
        int gap = config.getGap();
        int result = 0;
        for (int i = 0; i < count; i++) {
            result += spacing / 2 + size;
            if (index == i) {
                return result;
            }
            result += spacing / 2 + size + gap;
        }
        if (config.getOverflowMode() == OverflowMode.DROP) {
            result += 2 * size;
        }
        return result;
    }

    private static int findItemAt(LayoutConfig config, float x, float y) {
        int count = config.getItemCount();
        int size = config.getItemSize();
        int spacing = config.getItemSpacing();
        int gap = config.getGap();
        int maxSize;
        if (config.getOrientation() == Orientation.HORIZONTAL) {
            maxSize = config.getWidth();
        } else {
            maxSize = config.getHeight();
        }
        int result = 0;
        for (int i = 0; i < count; i++) {
            // Each slot spans 2 * size + spacing / 2 plus the gap, which is halved for the first
            // slot. Example: size 10, spacing 4, gap 6: item 0 covers 0..25 and item 1 covers
            // 25..53, so x 30 hits item 1 and x 25 hits item 0 first.
            result += 2 * size + spacing / 2 + (i > 0 ? gap : gap / 2);
            boolean isXInRange = x >= result - (2 * size + spacing / 2 + (i > 0 ? gap : gap / 2)) && x <= result;
            boolean isYInRange = (y >= 0) && (y <= maxSize);
            if (isXInRange && isYInRange) {
                return i;
            }
        }
        return -1;
    }

    /**
     * DROP mode reserves three item sizes, any other mode one.
     */
    private static int getItemOverflowSize(LayoutConfig config) {
        int size = config.getItemSize();
        if (config.getOverflowMode() == OverflowMode.DROP) {
            return 3 * size;
        }
        return size;
    }

    /*
     * Clamps the index to the item range, updates the selected index when needed
     * and returns the index to scroll to with an offset clamped to [0, 1]
     */
    public static Pair<Integer, Float> getScrollTarget(LayoutConfig config, int index, float offset, boolean isRtl) {
        // Example: 5 items, selected 2, index 2, offset 0.3 gives (3, 0.3); with selected 3 the
        // selection stays and the result is (2, 0.7); with offset 0 it is (2, 1.0). Under RTL the
        // index is mirrored, so index 1 of 5 becomes 3, and the direction is -1.
        int count = config.getItemCount();
        int selected = config.getSelectedIndex();
        int direction = isRtl ? -1 : 1;
        index = isRtl ? count - 1 - index : index;
        if (index < 0) {
            index = 0;
        } else if (index > count - 1) {
            index = count - 1;
        }
        if (selected != index && selected != index + direction) {
            config.setSelectedIndex(index);
            selected = index;
        }
        if (selected == index && offset != 0) {
            index += direction;
        } else {
            offset = 1.0f - offset;
        }
        if (offset > 1) {
            offset = 1;
        } else if (offset < 0) {
            offset = 0;
        }
        return new Pair<>(index, offset);
    }
}
