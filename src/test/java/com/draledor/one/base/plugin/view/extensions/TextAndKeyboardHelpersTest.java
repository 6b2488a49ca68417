package com.draledor.one.base.plugin.view.extensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.LayoutTransition;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.draledor.one.app.KeyboardStateListener;
import com.draledor.one.base.plugin.view.KeyboardStateUpdatedEvent;
import com.draledor.one.base.utils.SpannableExtensionsKt;
import com.draledor.one.base.utils.TextStylingKt;
import com.mydriver.customer.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import unnamed.EventBus2;
import unnamed.IntegerIds;

/** The text-styling helpers and the keyboard behaviours of com/draledor/one/base, from the keyboard event to the layout. */
@RunWith(RobolectricTestRunner.class)
public class TextAndKeyboardHelpersTest {

    /** A screen with a form column, a bar above the keyboard and a bar at the bottom. */
    public static class FormFragment extends Fragment {
        LinearLayout column;
        FrameLayout expandedBar;
        FrameLayout collapsedBar;
        View button;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Context context = inflater.getContext();
            column = new LinearLayout(context);
            column.setPadding(0, 0, 0, 16);
            expandedBar = new FrameLayout(context);
            collapsedBar = new FrameLayout(context);
            button = new View(context);
            collapsedBar.addView(button);
            column.addView(expandedBar);
            column.addView(collapsedBar);
            return column;
        }

        /** Adds the behaviour named by the "behaviour" argument, as the app's screens do once their view exists. */
        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            String behaviour = requireArguments().getString("behaviour");
            if ("adjustResize".equals(behaviour)) {
                KeyboardBehaviorsKt.addAdjustResizeKeyboardStateBehavior(this);
            } else if ("switch".equals(behaviour)) {
                KeyboardBehaviorsKt.addKeyboardStateBehavior(this, button, expandedBar, collapsedBar);
            }
        }
    }

    private ActivityController<FragmentActivity> controller;
    private FormFragment fragment;

    @Before
    public void startActivity() {
        EventBus2.reset();
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
    }

    private void showFragment(String behaviour) {
        fragment = new FormFragment();
        Bundle arguments = new Bundle();
        arguments.putString("behaviour", behaviour);
        fragment.setArguments(arguments);
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
    }

    private static void keyboard(int height) {
        new KeyboardStateListener().onKeyboardStateChanged(height);
        // the child moves 5 ms after the event
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    @Test
    public void adjustResizePadsTheViewByTheKeyboardHeightWhileItIsOpen() {
        showFragment("adjustResize");

        keyboard(300);
        assertEquals(316, fragment.column.getPaddingBottom());

        keyboard(0);
        assertEquals(16, fragment.column.getPaddingBottom());
    }

    @Test
    public void keyboardStateBehaviorMovesTheChildAboveTheKeyboardAndBack() {
        showFragment("switch");

        keyboard(300);
        assertSame(fragment.expandedBar, fragment.button.getParent());
        assertEquals(View.VISIBLE, fragment.button.getVisibility());

        keyboard(0);
        assertSame(fragment.collapsedBar, fragment.button.getParent());
    }

    @Test
    public void theStickyEventReachesABehaviourAddedLater() {
        EventBus2.postSticky(new KeyboardStateUpdatedEvent(true, 120));
        showFragment("adjustResize");

        assertEquals(136, fragment.column.getPaddingBottom());
    }

    @Test
    public void findActivityLooksThroughWrappedContexts() {
        FragmentActivity activity = controller.get();
        View wrapped = new View(new ContextThemeWrapper(activity, android.R.style.Theme_Material));

        assertSame(activity, ViewActivityKt.findActivity(wrapped));
        assertNull(ViewActivityKt.findActivity(new View(RuntimeEnvironment.getApplication())));
    }

    @Test
    public void scaleTransitionTakesItsTimesFromTheIntegerResources() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(R.integer.BaseLayout_shortAnimationTime, IntegerIds.BaseLayout_shortAnimationTime);
        assertEquals(R.integer.BaseLayout_mediumAnimationTime, IntegerIds.BaseLayout_mediumAnimationTime);

        LayoutTransition transition = ViewExtensionsKt.createScaleLayoutTransition(new View(context));

        assertEquals(200, transition.getAnimator(LayoutTransition.APPEARING).getDuration());
        assertEquals(400, transition.getAnimator(LayoutTransition.DISAPPEARING).getStartDelay());
    }

    @Test
    public void textHelpers() throws Exception {
        Context context = RuntimeEnvironment.getApplication();

        assertEquals("Book a ride", TextStylingKt.toBrandCase("Book a ride"));
        SpannableString styled = TextStylingKt.applyTextAppearance("Total", context, android.R.style.TextAppearance_Large);
        assertEquals(1, styled.getSpans(0, styled.length(), TextAppearanceSpan.class).length);
        assertEquals("Creme brulee", SpannableExtensionsKt.stripAccents("Crème brûlée"));
        assertEquals("DE89370400440532013000", SpannableExtensionsKt.removeWhiteSpace("DE89 3704 0044\t0532 0130 00").toString());
        CharSequence replaced = SpannableExtensionsKt.replaceSpans("Read the terms now", SpannableExtensionsKt.inColor("terms", 0xff0000ff));
        assertEquals("Read the terms now", replaced.toString());
        assertTrue(replaced instanceof android.text.Spanned);
        assertEquals(1, ((android.text.Spanned) replaced).getSpans(0, replaced.length(), Object.class).length);
    }
}
