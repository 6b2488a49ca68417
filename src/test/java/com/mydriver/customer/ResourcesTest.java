package com.mydriver.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import unnamed.IconRes;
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

    /** Each drawable that IconRes names by number is the drawable of that name, and a marker's decodes as a bitmap. */
    @Test
    public void drawableIdsOfIconResNameTheirDrawables() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Resources resources = context.getResources();
        for (Field field : IconRes.class.getFields()) {
            if (resources.getIdentifier(field.getName(), "drawable", context.getPackageName()) != 0) {
                assertEquals(field.getName(), resources.getResourceEntryName(field.getInt(null)));
            }
        }
        assertNotNull(BitmapFactory.decodeResource(resources, IconRes.ic_marker));
    }
}
