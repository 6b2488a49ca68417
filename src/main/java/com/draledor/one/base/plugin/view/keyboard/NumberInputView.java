/*
 * Numeric keypad view built from a three-column grid RecyclerView of twelve key models, which the
 * constructor creates once. Each key model gets this view as its press handler, so presses come
 * back into onKeyPressed. Digits go to onNumberPressed, backspace goes to onBackspace, and the
 * blank cell does nothing. The listener starts as a no-op, so presses that arrive before a
 * listener is set are dropped without error.
 */
package com.draledor.one.base.plugin.view.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.DefaultArgsMarker;
import unnamed.GenericListAdapter;
import kotlin.collections.IntIterator;
import unnamed.IntRanges;
import unnamed.Intrinsics;

public final class NumberInputView extends FrameLayout implements KeyPressHandler {

    private final RecyclerView keyRecycler;
    private final List<KeyModel> keyItems;
    /**
     * Exclusive upper end of the digit range; 10 gives the digits 1 to 9.
     */
    private final int keyCount;
    /**
     * Grid columns; with 3, the twelve keys form four rows.
     */
    private final int spanCount;

    private NumberInputView.OnKeyPressedListener onKeyPressedListener;
    public final NumberInputView.OnKeyPressedListener getOnKeyPressedListener() {
        return this.onKeyPressedListener;
    }

    public final void setOnKeyPressedListener(NumberInputView.OnKeyPressedListener listener) {
        // A null listener is rejected, so onKeyPressed can call the listener without a null check.
        Intrinsics.checkParameterIsNotNull(listener, "<set-?>");
        this.onKeyPressedListener = listener;
    }
    private final KeyAdapter keyAdapter;

    // Fills the keypad: 1 to 9, then a blank cell, 0 and backspace.
    private final void getHeaderProvider() {
        // until leaves out keyCount, so 10 yields 1 through 9; zero is added afterwards so it
        // lands in the middle of the last row.
        Iterable range = IntRanges.until(1, this.keyCount);
        Collection destination = this.keyItems;
        Iterator iterator = range.iterator();
        while(iterator.hasNext()) {
            int it = ((IntIterator)iterator).nextInt();
            KeyModel keyModel = new KeyModel(it, KeyModel.KeyType.KEY_NUMBER, this);
            destination.add(keyModel);
        }

        this.keyItems.add(new KeyModel(null, KeyModel.KeyType.KEY_BLANK, this));
        this.keyItems.add(new KeyModel(0, KeyModel.KeyType.KEY_NUMBER, this));
        this.keyItems.add(new KeyModel(null, KeyModel.KeyType.KEY_BACKSPACE, this));
        this.keyAdapter.setItems(this.keyItems);
    }

    @Override
    public void onKeyPressed(KeyModel viewModel, GenericListAdapter adapter) {
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        if (viewModel.getType() == KeyModel.KeyType.KEY_NUMBER) {
            NumberInputView.OnKeyPressedListener listener = this.onKeyPressedListener;
            Integer number = viewModel.getNumber();
            // A number key whose number is null fails here with a NullPointerException; the keys
            // built above always carry a digit.
            if (number == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            listener.onNumberPressed(number.intValue());
        } else if (viewModel.getType() == KeyModel.KeyType.KEY_BACKSPACE) {
            this.onKeyPressedListener.onBackspace();
        }

    }

    public static interface OnKeyPressedListener {
        void onNumberPressed(int number);

        void onBackspace();
    }

    public NumberInputView(Context context) {
        // Mask 6 sets bits 2 and 4, so the masked constructor substitutes null attributes and a
        // zero default style.
        this(context, null, 0, 6, null);
    }

    public NumberInputView(Context context, AttributeSet attrs , int defStyleAttr) {
    super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.keyRecycler = new RecyclerView(context);
        this.keyItems = new ArrayList<>();
        this.keyCount = 10;
        this.spanCount = 3;
        this.onKeyPressedListener = new NumberInputView.NoOpKeyListener();
        this.keyAdapter = new KeyAdapter();
        this.addView(this.keyRecycler);
        // Mode 2 is View.OVER_SCROLL_NEVER, which turns off the edge glow.
        this.keyRecycler.setOverScrollMode(2);
        this.keyRecycler.setLayoutManager(new GridLayoutManager(context, this.spanCount));
        this.keyRecycler.setAdapter(this.keyAdapter);
        // Runs last because it needs keyCount and the adapter assigned above.
        this.getHeaderProvider();
    }

    public NumberInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultArgsMarker) null);
    }

    public NumberInputView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultArgsMarker marker) {
        // Mask bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Default listener that ignores every press.
     */
    public static final class NoOpKeyListener implements NumberInputView.OnKeyPressedListener {
        NoOpKeyListener() {
        }

        @Override
        public void onNumberPressed(int num) {
        }

        @Override
        public void onBackspace() {
        }
    }
}
