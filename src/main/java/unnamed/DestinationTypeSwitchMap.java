package unnamed;

public final class DestinationTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    static {
        int[] mapping = new int[LocationItem.DestinationType.values().length];
        $EnumSwitchMapping$0 = mapping;
        mapping[LocationItem.DestinationType.DESTINATION.ordinal()] = 1;
        mapping[LocationItem.DestinationType.PICK_UP.ordinal()] = 2;
        int[] secondMapping = new int[LocationItem.DestinationType.values().length];
        $EnumSwitchMapping$1 = secondMapping;
        secondMapping[LocationItem.DestinationType.PICK_UP.ordinal()] = 1;
        secondMapping[LocationItem.DestinationType.DESTINATION.ordinal()] = 2;
        secondMapping[LocationItem.DestinationType.FAVORITE.ordinal()] = 3;
    }
}
