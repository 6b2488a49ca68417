// Device registration: logging in registers this device's push token (asked of the instance-id stand-in) with the
// MyDriver stand-in for the customer.
package com.draledor.one.feature.mydriver.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.draledor.one.feature.mydriver.event.CustomerDoLogoutEvent;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.JsonObject;
import com.mydriver.stub.AppServicesEndpoints;
import com.mydriver.stub.firebase.InstallationsServer;
import com.mydriver.stub.firebase.InstanceIdService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceRegistrationTest {
    private final AccountApp app = new AccountApp();
    private InstallationsServer installations;

    @Before
    public void start() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        installations = new InstallationsServer().install();
        InstanceIdService.install(context);
        Robolectric.setupContentProvider(FirebaseInitProvider.class);   // Firebase starts from the app's google-services values
        app.start();
    }

    @After
    public void stop() {
        app.stop();
        installations.stop();
        FirebaseApp.clearInstancesForTest();
    }

    @Test
    public void logInRegistersThePushTokenForTheCustomer() throws Exception {
        app.logIn("demo@mydriver.example", "demo1234");
        app.waitFor("the customer", () -> AccountApp.customer() != null);

        AppServicesEndpoints.Services services = AppServicesEndpoints.of(app.server.state());
        app.waitFor("the device", () -> services.device("demo@mydriver.example") != null);
        JsonObject device = services.device("demo@mydriver.example");
        assertEquals(FirebaseInstanceId.getInstance().getToken(), device.get("token").getAsString());
        assertTrue(device.get("pushEnabled").getAsBoolean());
    }

    @Test
    public void logInAfterLogOutRegistersTheDeviceWithPushOn() throws Exception {
        AppServicesEndpoints.Services services = AppServicesEndpoints.of(app.server.state());
        app.logIn("demo@mydriver.example", "demo1234");
        app.waitFor("the device", () -> services.device("demo@mydriver.example") != null);
        app.post(new CustomerDoLogoutEvent());
        app.waitFor("the customer gone", () -> AccountApp.customer() == null);
        app.settle();
        JsonObject loggedOut = services.device("demo@mydriver.example");

        app.logIn("demo@mydriver.example", "demo1234");
        app.waitFor("the device again", () -> services.device("demo@mydriver.example") != loggedOut);
        assertTrue(services.device("demo@mydriver.example").get("pushEnabled").getAsBoolean());
    }
}
