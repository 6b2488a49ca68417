/*
 * Reads the country code list from the bundled asset on a background thread and answers each load
 * request with a CountryCodesLoadedEvent. The first request fills the in-memory list; later
 * requests post that list without reading the file again.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import android.content.Context;

import com.draledor.app.kit.mydriver.model.MdCountryCode;
import com.draledor.common.eventbus.plugincontroller.PluginController;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.text.Charsets;
import unnamed.CountryCodeReader;
import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

public final class CountryCodePluginController extends PluginController {
    private final Context context;
    /**
     * Every CountryCodesLoadedEvent carries this same list instance, so all receivers share it.
     */
    private List<MdCountryCode> countryCodes;

    // Country codes are read from the assets once and then served from memory
    @Subscribe(
        threadMode = ThreadMode.BACKGROUND
    )
    public final void onEvent(CountryCodesDoLoadEvent event) throws IOException {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // If reading throws, addAll never runs and the list stays empty, so the next request reads
        // the asset again; the same happens when the asset yields no entries.
        if (!this.countryCodes.isEmpty()) {
            this.postEvent(new CountryCodesLoadedEvent(this.countryCodes));
        } else {
            InputStream stream = this.context.getAssets().open("countries.dat");
            Intrinsics.checkExpressionValueIsNotNull(stream, "context.assets.open(COUNTRY_CODES_FILE)");
            // The asset is decoded as UTF-8 through an 8192-character buffer.
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192);
            this.countryCodes.addAll(CountryCodeReader.INSTANCE.readCountryCodes(reader));

            this.postEvent(new CountryCodesLoadedEvent(this.countryCodes));
        }

    }

    public CountryCodePluginController(Context context) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.countryCodes = new ArrayList<>();
    }

    static {
        new Companion((DefaultConstructorMarker) null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
