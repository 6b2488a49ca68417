/*
 * Holds lookup tables from enum ordinals to case numbers 1 to 3 for two payment enums, Type and
 * ThreeDSType. Each array has one slot per enum constant, so any ordinal is a valid index.
 * Constants not listed keep 0.
 */
package unnamed;

import com.draledor.app.kit.one.manager.payment.model.Type;
import com.draledor.paymentsdk.threeds.model.ThreeDSType;

public final class PaymentTypeSwitchMaps {
    public static final int[] $SwitchMap$com$sixt$app$kit$one$manager$payment$model$Type = new int[Type.values().length];
    public static final int[] $SwitchMap$com$sixt$paymentsdk$threeds$model$ThreeDSType;

    static {
        // For example, Type.CHALLENGE_SHOPPER's ordinal slot holds 3, and an unlisted constant's
        // slot stays 0.
        $SwitchMap$com$sixt$app$kit$one$manager$payment$model$Type[Type.REDIRECT_SHOPPER.ordinal()] = 1;
        $SwitchMap$com$sixt$app$kit$one$manager$payment$model$Type[Type.IDENTIFY_SHOPPER.ordinal()] = 2;
        $SwitchMap$com$sixt$app$kit$one$manager$payment$model$Type[Type.CHALLENGE_SHOPPER.ordinal()] = 3;
        // The second table is sized from ThreeDSType, whose constants can differ from Type's.
        $SwitchMap$com$sixt$paymentsdk$threeds$model$ThreeDSType = new int[ThreeDSType.values().length];
        $SwitchMap$com$sixt$paymentsdk$threeds$model$ThreeDSType[ThreeDSType.REDIRECT_SHOPPER.ordinal()] = 1;
        $SwitchMap$com$sixt$paymentsdk$threeds$model$ThreeDSType[ThreeDSType.IDENTIFY_SHOPPER.ordinal()] = 2;
        $SwitchMap$com$sixt$paymentsdk$threeds$model$ThreeDSType[ThreeDSType.CHALLENGE_SHOPPER.ordinal()] = 3;
    }
}
