/*
 * Translates LocationSearchView.SearchType constants into case numbers for two separate switches.
 * Each table has one slot per constant, so any unlisted constant keeps 0.
 */
package unnamed;

public final class DestinationTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    static {
        int[] mapping = new int[LocationSearchView.SearchType.values().length];
        $EnumSwitchMapping$0 = mapping;
        mapping[LocationSearchView.SearchType.DESTINATION.ordinal()] = 1;
        mapping[LocationSearchView.SearchType.PICK_UP.ordinal()] = 2;
        int[] secondMapping = new int[LocationSearchView.SearchType.values().length];
        $EnumSwitchMapping$1 = secondMapping;
        // This second table also covers FAVORITE and swaps the numbers: PICK_UP is 1 here but 2 in
        // the first table.
        secondMapping[LocationSearchView.SearchType.PICK_UP.ordinal()] = 1;
        secondMapping[LocationSearchView.SearchType.DESTINATION.ordinal()] = 2;
        secondMapping[LocationSearchView.SearchType.FAVORITE.ordinal()] = 3;
    }
}
