package com.draledor.one.base.plugin.view.searchablelist;

import unnamed.BasePresenter;

/**
 * Base for searchable list presenters. start and stop go through the overridable hooks, so an
 * override has to call super to keep joining and leaving the bus.
 */
public abstract class SearchableListBasePresenter extends BasePresenter {
    public void start() {
        onStart();
    }

    public void stop() {
        onStop();
    }

    /** The list shows: the presenter joins the bus. */
    protected void onStart() {
        startObservingBus();
    }

    /** The list is gone: the presenter leaves the bus. */
    protected void onStop() {
        stopObservingBus();
    }

    public abstract void reset();

    public abstract CharSequence getTitle();

    public abstract CharSequence getSubTitle();

    public abstract void setTitle(String title);

}
