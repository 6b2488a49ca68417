/*
 * Two lookup tables turn each RidePushType constant's ordinal into a small case number, so code
 * can switch on plain ints. Both are sized to the enum's constant count when the class initializes
 * and filled in the static block; any constant not listed reads 0.
 */
package com.draledor.one.feature.mydriver;

import com.draledor.one.base.model.PushNotificationModel.Companion.RidePushType;

public final class RidePushTypeOrdinalMap {
    public static final int[] $SwitchMap$com$sixt$one$base$model$PushNotificationModel$Companion$RidePushType =
            new int[RidePushType.values().length];
    /**
     * Declared blank and assigned in the static block once the first table is filled.
     */
    public static final int[] $SwitchMap$com$sixt$one$base$model$PushNotificationModel$Companion$RidePushType$;

    static {
        // Indexing by ordinal keeps the mapping right even if enum constants are reordered; a
        // constant added later reads 0 until an entry is added here. For example, RIDE_COMPLETED
        // maps to 6 in this table.
        $SwitchMap$com$sixt$one$base$model$PushNotificationModel$Companion$RidePushType[RidePushType.VOUCHER_CODE
                .ordinal()] = 1;
        $SwitchMap$com$sixt$one$base$model$PushNotificationModel$Companion$RidePushType[RidePushType.DRIVER_ARRIVED
                .ordinal()] = 2;
        $SwitchMap$com$sixt$one$base$model$PushNotificationModel$Companion$RidePushType[RidePushType.DRIVER_CHANGED
                .ordinal()] = 3;
        $SwitchMap$com$sixt$one$base$model$PushNotificationModel$Companion$RidePushType[RidePushType.ONDEMAND_RIDE_ACCEPTED
                .ordinal()] = 4;
        $SwitchMap$com$sixt$one$base$model$PushNotificationModel$Companion$RidePushType[RidePushType.RIDE_CANCELED
                .ordinal()] = 5;
        $SwitchMap$com$sixt$one$base$model$PushNotificationModel$Companion$RidePushType[RidePushType.RIDE_COMPLETED
                .ordinal()] = 6;
        $SwitchMap$com$sixt$one$base$model$PushNotificationModel$Companion$RidePushType[RidePushType.UPCOMING_RIDE
                .ordinal()] = 7;
        $SwitchMap$com$sixt$one$base$model$PushNotificationModel$Companion$RidePushType[RidePushType.RIDE_CANCELED_TIMEOUT
                .ordinal()] = 8;
        $SwitchMap$com$sixt$one$base$model$PushNotificationModel$Companion$RidePushType$ =
                new int[RidePushType.values().length];
        // This table lists only six constants in its own order, so the same constant gets a
        // different number: RIDE_COMPLETED reads 1 here, while DRIVER_ARRIVED and
        // ONDEMAND_RIDE_ACCEPTED read 0.
        $SwitchMap$com$sixt$one$base$model$PushNotificationModel$Companion$RidePushType$[RidePushType.RIDE_COMPLETED
                .ordinal()] = 1;
        $SwitchMap$com$sixt$one$base$model$PushNotificationModel$Companion$RidePushType$[RidePushType.UPCOMING_RIDE
                .ordinal()] = 2;
        $SwitchMap$com$sixt$one$base$model$PushNotificationModel$Companion$RidePushType$[RidePushType.DRIVER_CHANGED
                .ordinal()] = 3;
        $SwitchMap$com$sixt$one$base$model$PushNotificationModel$Companion$RidePushType$[RidePushType.RIDE_CANCELED
                .ordinal()] = 4;
        $SwitchMap$com$sixt$one$base$model$PushNotificationModel$Companion$RidePushType$[RidePushType.VOUCHER_CODE
                .ordinal()] = 5;
        $SwitchMap$com$sixt$one$base$model$PushNotificationModel$Companion$RidePushType$[RidePushType.RIDE_CANCELED_TIMEOUT
                .ordinal()] = 6;
    }
}
