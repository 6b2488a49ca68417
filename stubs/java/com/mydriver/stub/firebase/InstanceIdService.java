// Stand-in for Google Play services' instance-id service (package com.google.android.gms, bound by action
// com.google.android.c2dm.intent.REGISTER), which hands an app instance its push token: put into Robolectric's
// package manager, it answers the token requests that firebase-iid sends to its Messenger with a token per sender.
package com.mydriver.stub.firebase;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class InstanceIdService {
    private static final String GMS = "com.google.android.gms";
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    /** Installs Google Play services (a version that takes token requests over its Messenger) with this service. */
    public static InstanceIdService install(Application app) {
        InstanceIdService service = new InstanceIdService();
        PackageInfo gms = new PackageInfo();
        gms.packageName = GMS;
        gms.versionCode = 201516000;
        gms.versionName = "20.15.16";
        gms.requestedPermissions = new String[] {"com.google.android.c2dm.permission.SEND"};
        shadowOf(app.getPackageManager()).installPackage(gms);
        Messenger messenger = new Messenger(new Handler(Looper.getMainLooper(), service::answer));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.c2dm.intent.REGISTER").setPackage(GMS),
                new ComponentName(GMS, GMS + ".gcm.GcmService"), messenger.getBinder());
        return service;
    }

    /** The request's data names the app instance (appid) and the sender; the answer is the token they keep. */
    private boolean answer(Message request) {
        Bundle data = request.getData().getBundle("data");
        String instance = data.getString("appid");
        Bundle result = new Bundle();
        result.putString("registration_id", tokens.computeIfAbsent(instance + "/" + data.getString("sender"),
                key -> instance + ":APA91b" + UUID.randomUUID().toString().replace("-", "")));
        Message reply = Message.obtain();
        reply.arg1 = request.arg1;
        reply.getData().putBundle("data", result);
        try {
            request.replyTo.send(reply);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }
}
