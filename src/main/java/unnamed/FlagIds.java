// Feature flag ids: boolean resources (type 0x7f05) that switch the app's features on.
package unnamed;

public final class FlagIds {
    public static final int flag_feature_ride_enabled = 0x7f050011;
    public static final int flag_feature_share_enabled = 0x7f050012;
}
