package com.draledor.one.base.plugin.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.draledor.one.app.MainActivity;
import com.mydriver.stub.MyDriverStubServer;
import com.mydriver.stub.StubState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.EventBusUtils;
import unnamed.ResourceIds;

/** A ShowWebViewEvent (as an offer's legal link posts it) opens the page in the web view screen. */
@RunWith(RobolectricTestRunner.class)
public class WebViewPluginTest {
    private final MyDriverStubServer server = new MyDriverStubServer(StubState.demo());

    @Before
    public void startServer() throws Exception {
        System.setProperty("mydriver.api.baseUrl", server.start());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("mydriver.api.baseUrl");
    }

    @Test
    public void showWebViewEventShowsThePage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // with a cookie: Robolectric's CookieManager throws on a null one, which Android's only logs and skips
        EventBusUtils.post(new ShowWebViewEvent("https://www.example.com/terms", "Terms", "session=1", null, null));
        WebViewFragment fragment = null;
        for (int i = 0; i < 20 && (fragment == null || fragment.getView() == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
            fragment = (WebViewFragment) activity.getSupportFragmentManager().findFragmentByTag(WebViewFragment.class.getName());
        }

        assertNotNull(fragment);
        WebView webView = fragment.requireView().findViewById(ResourceIds.fragmentWebView);
        assertEquals("https://www.example.com/terms", shadowOf(webView).getLastLoadedUrl());
    }
}
