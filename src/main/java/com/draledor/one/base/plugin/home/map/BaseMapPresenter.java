package com.draledor.one.base.plugin.home.map;

import unnamed.BasePresenter;

public abstract class BaseMapPresenter extends BasePresenter<MapView2> {
}
