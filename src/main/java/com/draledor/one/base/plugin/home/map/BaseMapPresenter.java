package com.draledor.one.base.plugin.home.map;

import unnamed.BasePresenter2;

public abstract class BaseMapPresenter extends BasePresenter2<MapView2> {
}
