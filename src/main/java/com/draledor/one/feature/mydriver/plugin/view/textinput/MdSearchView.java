/*
 * An editable text field that debounces its own text changes and passes the resulting query to
 * registered listeners. A TextWatcher added in the constructor cancels any pending dispatch on
 * each change and posts a new one after DELAY_MS; when that runs, the text reaches every listener
 * in registration order if its length is at least MIN_LENGTH. detachWatcher and attachWatcher
 * switch that watcher off and on.
 */
package com.draledor.one.feature.mydriver.plugin.view.textinput;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;

public final class MdSearchView extends TextInputEditText {

    public interface OnQueryChangedListener {
        void onQueryChanged(String query);
    }

    public static final class Companion {
        private Companion() {
        }

        public final long getDELAY_MS() {
            return MdSearchView.getDelayMs();
        }

        public final int getMIN_LENGTH() {
            return MdSearchView.getMinLength();
        }

        public Companion(DefaultArgsMarker marker) {
            this();
        }
    }

    private final TextWatcher textWatcher;
    private final Handler handler;
    private final ArrayList<MdSearchView.OnQueryChangedListener> listeners;
    /**
     * Read through getDelayMs on every change, so a change to this static field affects all
     * instances from their next keystroke.
     */
    private static long DELAY_MS = 300L;
    /**
     * With 0, every text, including an empty field after clearing, passes the length check and is
     * dispatched.
     */
    private static final int MIN_LENGTH = 0;
    public static final Companion Companion = new Companion(null);

    public final void addListener(MdSearchView.OnQueryChangedListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // Adding the same listener twice has no effect, so each listener gets one call per
        // dispatch.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }

    }

    public final void removeListener(MdSearchView.OnQueryChangedListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        listeners.remove(listener);
    }

    /**
     * Walks the ArrayList with its iterator, so a listener must not add or remove listeners from
     * inside onQueryChanged, or the iteration fails with ConcurrentModificationException.
     */
    private final void notifyListeners(String query) {
        Iterator<MdSearchView.OnQueryChangedListener> iterator = listeners.iterator();

        while (iterator.hasNext()) {
            MdSearchView.OnQueryChangedListener listener = iterator.next();
            listener.onQueryChanged(query);
        }

    }

    /**
     * Removing the watcher does not clear the handler, so a dispatch posted before this call still
     * runs once.
     */
    public final void detachWatcher() {
        removeTextChangedListener(textWatcher);
    }

    public final void attachWatcher() {
        addTextChangedListener(textWatcher);
    }

    /**
     * Static entry used by the posted Runnable to reach the private notifyListeners.
     */
    public static final void dispatchQuery(MdSearchView view, String query) {
        view.notifyListeners(query);
    }

    public static final long getDelayMs() {
        return DELAY_MS;
    }

    public static final int getMinLength() {
        return MIN_LENGTH;
    }

    public MdSearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // A no-argument Handler binds to the Looper of the constructing thread, so the view must
        // be created on a thread with a Looper, and delayed dispatches run there.
        this.handler = new Handler();
        this.listeners = new ArrayList<>();
        this.textWatcher = new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Debounces typing: only the last change within the delay reaches the listeners.
            @Override
            public void onTextChanged(final CharSequence text, int start, int before, int count) {
                Intrinsics.checkParameterIsNotNull(text, "p0");
                // Clearing all callbacks before posting keeps only the newest change: typing a, ab
                // and abc within 300 ms cancels the first two runs and dispatches abc once, 300 ms
                // after the last keystroke.
                handler.removeCallbacksAndMessages((Object) null);
                handler.postDelayed((Runnable) (new Runnable() {
                    @Override
                    public final void run() {
                        if (text.length() >= MdSearchView.Companion.getMIN_LENGTH()) {
                            dispatchQuery(MdSearchView.this, text.toString());
                        }

                    }
                }), MdSearchView.Companion.getDELAY_MS());
            }
        };
        this.addTextChangedListener(this.textWatcher);
        this.setSelectAllOnFocus(true);
    }

    // Bits 2 and 4 of mask select the default for the attribute set and the style.
    public MdSearchView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultArgsMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public MdSearchView(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultArgsMarker) null);
    }

    public MdSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultArgsMarker) null);
    }

    public static final Handler handlerOf(MdSearchView view) {
        return view.handler;
    }
}
