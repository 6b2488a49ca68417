package com.mydriver.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import unnamed.StringResourceIds;

/** The resources that aapt packages keep the ids of the code's numeric tables. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void layoutAndStringResolveThroughTheNumericTables() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(LayoutIds.activity_main, R.layout.activity_main);

        View root = LayoutInflater.from(context).inflate(R.layout.activity_main, null);

        assertNotNull(root.findViewById(ResourceIds.activityMainContainerLayerZero));
        assertNotNull(root.findViewById(ResourceIds.activityMainNetworkActivityProgressBar));
        assertEquals("MyDriver", context.getString(StringResourceIds.app_name));
    }
}
