// The app as the tests drive it: MainActivity started on the stand-in server, waits for the bus and the server's answers, finds and fills views.
package com.draledor.one.feature.mydriver.account;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.draledor.one.app.MainActivity;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.event.CustomerUpdatedEvent;
import com.draledor.one.feature.mydriver.plugin.login.LoginFragment;
import com.draledor.one.feature.mydriver.plugin.login.ShowLoginEvent;
import com.mydriver.stub.MyDriverStubServer;
import com.mydriver.stub.StubState;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import unnamed.EventBus2;
import unnamed.StartupOverlayView;

public final class AccountApp {
    public final MyDriverStubServer server = new MyDriverStubServer(StubState.demo());
    public MainActivity activity;
    public ActivityController<MainActivity> controller;
    /** What the test's subscribers record, for {@link #await(Class, Predicate)} and {@link #last}. */
    public final List<Object> events = Collections.synchronizedList(new ArrayList<>());

    /** Starts the stand-in, then the app, and waits for home. */
    public AccountApp start() throws Exception {
        return start(null);
    }

    public AccountApp start(Intent intent) throws Exception {
        return start(intent, null);
    }

    /** Starts as {@link #start(Intent)}, the subscriber registered on the bus that the activity's creation makes. */
    public AccountApp start(Intent intent, Object subscriber) throws Exception {
        System.setProperty("mydriver.api.baseUrl", server.start());
        controller = (intent == null
                ? Robolectric.buildActivity(MainActivity.class) : Robolectric.buildActivity(MainActivity.class, intent)).create();
        if (subscriber != null) {
            EventBus2.getBus().register(subscriber);
        }
        activity = controller.start().postCreate(null).resume().visible().get();
        waitFor("home", () -> find(activity.getWindow().getDecorView(), StartupOverlayView.class) == null
                && activity.getSupportFragmentManager().findFragmentByTag(com.draledor.one.base.plugin.home.HomeFragment.class.getName()) != null);
        return this;
    }

    /** Starts the app with a session of the demo customer (as a token stored by an earlier log in). */
    public AccountApp startLoggedIn() throws Exception {
        String token = server.state().issueToken(server.state().findCustomer("demo@mydriver.example"));
        new unnamed.AuthTokenStore(org.robolectric.RuntimeEnvironment.getApplication()).saveAuthToken(token);
        start();
        waitFor("the customer", () -> customer() != null);
        return this;
    }

    /** Taps the home's account tab (Log in / Account). */
    void tapAccountTab() throws InterruptedException {
        com.draledor.one.base.plugin.home.bottomnavigation.BottomNavigationWidget tabs =
                find(activity.getWindow().getDecorView(), com.draledor.one.base.plugin.home.bottomnavigation.BottomNavigationWidget.class);
        assertNotNull(String.valueOf(activity.getSupportFragmentManager().getFragments()), tabs);
        tabs.getTabAt(3).select();
        settle();
    }

    public void stop() {
        server.stop();
        System.clearProperty("mydriver.api.baseUrl");
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    public void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what + "; fragments " + activity.getSupportFragmentManager().getFragments());
    }

    public void waitFor(BooleanSupplier condition) throws InterruptedException {
        waitFor("the condition", condition);
    }

    /** Waits until the supplier gives a value, and returns it. */
    public <T> T await(Supplier<T> supplier) throws InterruptedException {
        AtomicReference<T> value = new AtomicReference<>();
        waitFor("a value", () -> {
            value.set(supplier.get());
            return value.get() != null;
        });
        return value.get();
    }

    /** Waits for the first recorded event of the type that meets the condition. */
    public <E> E await(Class<E> type, Predicate<E> condition) throws InterruptedException {
        return await(() -> {
            for (Object e : new ArrayList<>(events)) {
                if (type.isInstance(e) && condition.test(type.cast(e))) {
                    return type.cast(e);
                }
            }
            return null;
        });
    }

    public <E> E await(Class<E> type) throws InterruptedException {
        return await(type, e -> true);
    }

    /** The last recorded event of the type, or null. */
    public <T> T last(Class<T> type) {
        for (int i = events.size() - 1; i >= 0; i--) {
            if (type.isInstance(events.get(i))) {
                return type.cast(events.get(i));
            }
        }
        return null;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    public void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            idle();
            Thread.sleep(10);
        }
    }

    public void post(Object event) throws InterruptedException {
        EventBus2.post(event);
        settle();
    }

    /** The shown fragment of the class, waiting for it. */
    public <F extends Fragment> F shown(Class<F> type) throws InterruptedException {
        waitFor(type.getSimpleName(), () -> {
            Fragment f = fragment(type);
            return f != null && f.isAdded() && f.getView() != null;
        });
        return fragment(type);
    }

    /** The fragment of the class once added (a dialog fragment may have no view), waiting for it. */
    public <F extends Fragment> F added(Class<F> type) throws InterruptedException {
        return await(() -> {
            F f = fragment(type);
            return f != null && f.isAdded() ? f : null;
        });
    }

    /** The fragment of the class (by its tag), or null. */
    public <F extends Fragment> F fragment(Class<F> type) {
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    boolean isShown(Class<? extends Fragment> type) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(type.getName());
        return f != null && f.isAdded() && !f.isDetached() && f.getView() != null;
    }

    static void type(Fragment fragment, int editTextId, String text) {
        EditText editText = fragment.requireView().findViewById(editTextId);
        assertNotNull(editText);
        editText.setText(text);
    }

    /** Opens the log in screen, fills it and taps log in. */
    LoginFragment logIn(String email, String password) throws Exception {
        post(new ShowLoginEvent());
        LoginFragment login = shown(LoginFragment.class);
        type(login, MyDriverIds.fragmentLoginUsernameEditText, email);
        type(login, MyDriverIds.fragmentLoginPasswordEditText, password);
        click(login, MyDriverIds.fragmentLoginButton);
        return login;
    }

    void click(Fragment fragment, int viewId) throws InterruptedException {
        View view = fragment.requireView().findViewById(viewId);
        assertNotNull(view);
        click(view);
    }

    public void click(View view) throws InterruptedException {
        view.performClick();
        settle();
    }

    /** Clicks the (first, breadth first) view showing the text, or its nearest clickable parent. */
    public void clickText(View root, String text) throws InterruptedException {
        java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>(Collections.singleton(root));
        View view = null;
        while (!queue.isEmpty() && view == null) {
            View next = queue.poll();
            if (next instanceof android.widget.TextView && text.equals(((android.widget.TextView) next).getText().toString())) {
                view = next;
            } else if (next instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) next).getChildCount(); i++) {
                    queue.add(((android.view.ViewGroup) next).getChildAt(i));
                }
            }
        }
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull(text, view);
        click(view);
    }

    /** Fills the registration form and sends it. */
    static void register(AccountApp app, Fragment registration, String email, String password, String firstName,
                         String lastName) throws InterruptedException {
        type(registration, com.draledor.one.feature.mydriver.MyDriverIds.fragmentRegistrationEmailEditText, email);
        type(registration, com.draledor.one.feature.mydriver.MyDriverIds.fragmentRegistrationPasswordEditText, password);
        type(registration, com.draledor.one.feature.mydriver.MyDriverIds.fragmentRegistrationFirstNameEditText, firstName);
        type(registration, com.draledor.one.feature.mydriver.MyDriverIds.fragmentRegistrationLastNameEditText, lastName);
        type(registration, com.draledor.one.feature.mydriver.MyDriverIds.viewPhoneNumberPhonePrefixEditText, "+49");
        type(registration, com.draledor.one.feature.mydriver.MyDriverIds.viewPhoneNumberPhoneNumberEditText, "891111");
        app.click(registration, com.draledor.one.feature.mydriver.MyDriverIds.fragmentRegistrationRegisterButton);
    }

    /** The customer the app holds (sticky CustomerUpdatedEvent), or null. */
    static com.draledor.app.kit.mydriver.model.MdCustomer customer() {
        CustomerUpdatedEvent event = EventBus2.getBus().getStickyEvent(CustomerUpdatedEvent.class);
        return event == null ? null : event.getCustomer();
    }

    /** The texts that the view's TextViews show. */
    public static java.util.List<String> texts(View view) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (view instanceof android.widget.TextView) {
            texts.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The list's child that shows the text, or null. */
    public static View child(android.view.ViewGroup list, String text) {
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    public static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
