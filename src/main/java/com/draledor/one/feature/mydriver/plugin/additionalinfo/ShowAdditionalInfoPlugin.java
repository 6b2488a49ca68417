/*
 * Reacts to ShowAdditionalInfoEvent by passing it to the EventPlugin base handling. createFragment
 * supplies a new AdditionalInfoFragment and ignores the event, which holds no data.
 */
package com.draledor.one.feature.mydriver.plugin.additionalinfo;

import com.draledor.one.base.plugin.view.EventPlugin;

import org.greenrobot.eventbus.Subscribe;

import kotlin.jvm.internal.Intrinsics;

public final class ShowAdditionalInfoPlugin extends EventPlugin<ShowAdditionalInfoEvent, AdditionalInfoFragment> {
	@Override
	protected AdditionalInfoFragment createFragment(ShowAdditionalInfoEvent event) {
		Intrinsics.checkParameterIsNotNull(event, "event");
		return AdditionalInfoFragment.Companion.create();
	}

	/**
	 * Only forwards the event; the base class decides what follows.
	 */
	@Subscribe
	public final void onEvent(ShowAdditionalInfoEvent event) {
		Intrinsics.checkParameterIsNotNull(event, "event");

		super.handleEvent(event);
	}

	/**
	 * The fragment class is handed to the base for its handling.
	 */
	public ShowAdditionalInfoPlugin() {
		super(AdditionalInfoFragment.class);
	}
}
