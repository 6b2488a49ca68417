/*
 * Serializable factory that creates a details presenter for a given station and context.
 */
package com.draledor.one.base.plugin.stationdetails;

import android.content.Context;

import com.draledor.app.kit.one.manager.rac.model.SoStation;

import java.io.Serializable;

public interface StationDetailsProvider extends Serializable {
    StationDetailsPresenter createDetailsView(Context context, SoStation station);
}
