package com.draledor.one.base.plugin;

import android.os.Bundle;

import com.draledor.common.eventbus.event.AttachFragmentEvent;
import com.mydriver.customer.R;

import unnamed.FragmentHostActivity;
import unnamed.ResourceIds;

/** A fragment host with the app's main layout that puts every layer fragment into the layer container. */
public class PluginHostTestActivity extends FragmentHostActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    protected int resolveContainerId(AttachFragmentEvent event) {
        return event.getContainerId() < 0 ? ResourceIds.activityMainContainerLayerContainer : event.getContainerId();
    }
}
