package com.mydriver.customer;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draledor.one.app.MainActivity;
import com.google.firebase.provider.FirebaseInitProvider;
import com.mydriver.stub.MyDriverStubServer;
import com.mydriver.stub.StubState;
import com.mydriver.stub.firebase.InstallationsServer;
import com.mydriver.stub.firebase.InstanceIdService;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command: starts the stand-in API server (also for the Google directions client) and the Firebase stand-ins,
 * then the app in Robolectric as its manifest declares it (BaseApplication, MainActivity), prints the texts the first
 * screen shows and saves it to target/start-screen.png.
 */
public final class AppStart {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Run.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {

        @Test
        public void start() throws Exception {
            MyDriverStubServer server = new MyDriverStubServer(StubState.demo());
            String baseUrl = server.start();
            System.setProperty("mydriver.api.baseUrl", baseUrl);
            System.setProperty("google.api.baseUrl", baseUrl + "maps/api/");
            InstallationsServer installations = new InstallationsServer().install();
            InstanceIdService.install(RuntimeEnvironment.getApplication());
            Robolectric.setupContentProvider(FirebaseInitProvider.class);   // the manifest's provider: Firebase from the app's google-services values
            try {
                MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
                for (int i = 0; i < 20; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                    Thread.sleep(50);
                }
                View root = activity.getWindow().getDecorView();
                System.out.println("First screen shows:");
                printTexts(root);
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("Screenshot: target/start-screen.png");
            } finally {
                installations.stop();
                server.stop();
            }
        }

        private static void printTexts(View view) {
            if (!view.isShown()) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    printTexts(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
