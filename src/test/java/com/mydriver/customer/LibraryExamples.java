package com.mydriver.customer;

import android.app.Application;

import com.draledor.app.bluetooth.sdk.model.CommandUseCase;
import com.draledor.paymentsdk.api.PaymentApiClientConfig;
import com.draledor.paymentsdk.api.PaymentApiManager;
import com.draledor.paymentsdk.api.model.Brand;
import com.draledor.paymentsdk.api.model.CardOwner;
import com.draledor.paymentsdk.api.model.Environment;
import com.draledor.paymentsdk.api.model.ExpirationDate;
import com.draledor.paymentsdk.api.model.PaymentInstrumentRegistrationMessage;
import com.draledor.paymentsdk.api.model.PaymentInstrumentRegistrationResponse;
import com.draledor.paymentsdk.restservice.ResponseReceivedListener;
import com.highmobility.crypto.value.DeviceSerial;
import com.highmobility.hmkit.SimulatedVehicle;
import com.mydriver.stub.attestation.AttestationStubServer;
import com.mydriver.stub.payment.PaymentStubServer;
import com.ralrarex.attestationlibrary.ApproovAttestation;
import com.ralrarex.attestationlibrary.ApproovConfig;
import com.ralrarex.attestationlibrary.TokenInterface;

import java.io.File;
import java.net.URL;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.BluetoothLogger;
import unnamed.CommandQueueEvent;
import unnamed.CommandsSender;

/** README's library examples (-Dexample=payment, attestation or bluetooth), each run in Robolectric against its stand-in. */
public final class LibraryExamples {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(Request.method(Run.class, System.getProperty("example", "payment")));
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(application = Application.class)
    public static class Run {

        @Test
        public void payment() throws Exception {
            PaymentStubServer server = new PaymentStubServer();
            System.setProperty("paymentsdk.api.baseUrl", server.start());
            PaymentApiManager payments = new PaymentApiManager(new PaymentApiClientConfig(
                    RuntimeEnvironment.getApplication(), Environment.SANDBOX, "en", "example", true));
            PaymentInstrumentRegistrationMessage card = new PaymentInstrumentRegistrationMessage("4111 1111 1111 1111",
                    Brand.VISA, "123", new ExpirationDate(12, 2030),
                    new CardOwner(null, "Anna Berger", null, null, null, null, null, null, null, null, null, null));
            CompletableFuture<PaymentInstrumentRegistrationResponse> answer = new CompletableFuture<>();
            payments.registerPaymentInstrument(card, "signature", new ResponseReceivedListener<PaymentInstrumentRegistrationResponse>() {
                public void onSuccess(PaymentInstrumentRegistrationResponse response) { answer.complete(response); }
                public void onFailure(Throwable error) { answer.completeExceptionally(error); }
            });
            System.out.println("Registered: " + answer.get(10, TimeUnit.SECONDS).getPaymentInstrument());
            server.stop();
        }

        @Test
        public void attestation() throws Exception {
            System.load(new File("target/native/libapproov.so").getAbsolutePath());
            android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "5e1f2a3b4c5d6e7f");
            AttestationStubServer.trustIt();
            AttestationStubServer server = new AttestationStubServer();
            String url = server.start();
            ApproovConfig config = ApproovConfig.getDefaultConfig(RuntimeEnvironment.getApplication());
            config.setAttestationURL(new URL(url));
            config.setFailoverURL(new URL(url + "/failover"));
            ApproovAttestation.initialize(config);
            ApproovAttestation.shared().setTokenPayloadValue("user-42");
            TokenInterface.ApproovResults result = ApproovAttestation.shared().fetchApproovTokenAndWait(url.replace("/approov", ""));
            System.out.println(result.getResult() + " token " + result.getToken());
            System.out.println("Token claims (checked by the server): " + server.verifyToken(result.getToken()));
            server.stop();
        }

        @Test
        public void bluetooth() throws Exception {
            SimulatedVehicle car = new SimulatedVehicle(new DeviceSerial("0102030405060708AA"));
            car.comeInRange();
            LinkedBlockingQueue<Object> events = new LinkedBlockingQueue<>();
            CommandsSender sender = new CommandsSender(event -> { if (event instanceof CommandQueueEvent) events.add(event); }, new BluetoothLogger(), 2000);
            sender.start(car.getSerial());
            for (CommandUseCase useCase : new CommandUseCase[]{CommandUseCase.LOCK, CommandUseCase.UNLOCK}) {
                sender.send(useCase);
                CommandQueueEvent event = (CommandQueueEvent) events.poll(5, TimeUnit.SECONDS);
                System.out.println(useCase + ": " + event.getType() + ", doors locked: " + car.isDoorsLocked());
            }
            car.leaveRange();
        }
    }
}
