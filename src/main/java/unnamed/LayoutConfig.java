package unnamed;

import com.draledor.one.base.utils.Orientation;

/**
 * The state of a dot indicator that its renderers draw from. The renderers name the same values differently:
 * radius = getRadius/getCircleRadius/getItemSize, unselected colour = getColor/getDefaultColor/getCircleColor/getBackgroundColor,
 * selected colour = getSelectedColor/getForegroundColor, selected = getSelectedIndex/getSelectedPosition/getValueLeft/getOffsetStart,
 * selecting = getValueRight/getOffsetEnd, last selected = getValueMin/getStartFromRight, interactive = isInverted/isReversed.
 */
public class LayoutConfig {
    int count;
    int radius;
    int padding;
    int stroke;
    float scale = 0.7f;
    int unselectedColor;
    int selectedColor;
    int selectedPosition;
    int selectingPosition = -1;
    int lastSelectedPosition = -1;
    boolean interactive;
    OverflowMode overflowMode = OverflowMode.NONE;
    Orientation orientation = Orientation.HORIZONTAL;
    int paddingStart;
    int paddingEnd;
    int width;
    int height;

    public int getItemCount() { return count; }
    public void setItemCount(int count) { this.count = count; }
    public int getRadius() { return radius; }
    public int getCircleRadius() { return radius; }
    public int getItemSize() { return radius; }
    public int getItemSpacing() { return 2 * stroke; }
    public int getGap() { return padding; }
    public int getStrokeWidth() { return stroke; }
    public float getScale() { return scale; }
    public int getColor() { return unselectedColor; }
    public int getDefaultColor() { return unselectedColor; }
    public int getCircleColor() { return unselectedColor; }
    public int getBackgroundColor() { return unselectedColor; }
    public int getSelectedColor() { return selectedColor; }
    public int getForegroundColor() { return selectedColor; }
    public int getSelectedIndex() { return selectedPosition; }
    public int getSelectedPosition() { return selectedPosition; }
    public int getValueLeft() { return selectedPosition; }
    public int getOffsetStart() { return selectedPosition; }
    public void setSelectedIndex(int position) { lastSelectedPosition = selectedPosition; selectedPosition = position; }
    public int getValueRight() { return selectingPosition; }
    public int getOffsetEnd() { return selectingPosition; }
    public int getValueMin() { return lastSelectedPosition; }
    public int getStartFromRight() { return lastSelectedPosition; }
    public boolean isInverted() { return interactive; }
    public boolean isReversed() { return interactive; }
    public OverflowMode getOverflowMode() { return overflowMode; }
    public Orientation getOrientation() { return orientation; }
    public int getPaddingStart() { return paddingStart; }
    public int getPaddingEnd() { return paddingEnd; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
