/*
 * Maps MdPoiCategory ordinals to switch case numbers: AIRPORT to 1, TRAIN_STATION to 2, and every
 * other category to the array's default 0.
 */
package unnamed;

import com.draledor.app.kit.mydriver.model.MdPoiCategory;

public final class PoiCategoryOrdinalMap {
    public static final int[] $SwitchMap$com$sixt$app$kit$mydriver$model$MdPoiCategory = new int[MdPoiCategory.values().length];

    static {
        $SwitchMap$com$sixt$app$kit$mydriver$model$MdPoiCategory[MdPoiCategory.AIRPORT.ordinal()] = 1;
        $SwitchMap$com$sixt$app$kit$mydriver$model$MdPoiCategory[MdPoiCategory.TRAIN_STATION.ordinal()] = 2;
    }
}
