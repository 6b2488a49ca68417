/*
 * Holds one Serializable value chosen outside the field, in a text field the user cannot type
 * into. A click calls the subclass's showSelectionList, and setSelectedObject stores the value and
 * shows its formatted text. While attached to a window the view is registered on the event bus, so
 * subclasses can take selection results in subscriber methods. The current value and a separate
 * initial value both survive state saving, packed in a Bundle next to the parent's own state.
 */
package com.draledor.one.base.plugin.view.textinput;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import com.google.android.material.textfield.TextInputEditText;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DefaultArgsMarker;
import unnamed.EventBus2;

public abstract class SelectableObjectEditText<Type extends Serializable> extends TextInputEditText {

    /**
     * Current value; null means nothing is chosen and the text is empty.
     */
    private Type selectedObject;
    /**
     * Kept apart from the current value and never displayed; it is only stored, read and carried
     * through saved state.
     */
    private Type initialSelectedObject;

    static {
        new Companion(null);
    }

    public SelectableObjectEditText(Context context) {
        this(context, null);
    }

    public SelectableObjectEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectableObjectEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // No input type and no focus keep the keyboard from opening, so the click listener is the
        // only way to change the value.
        setInputType(EditorInfo.TYPE_NULL);
        setFocusable(false);
        setFocusableInTouchMode(false);

        setOnClickListener(view -> {
            showSelectionList();
        });
    }

    protected abstract void showSelectionList();

    @NotNull
    protected String formatSelectedObject(@NotNull Type selectedObject) {
        return selectedObject.toString();
    }

    public Type getSelectedObject() {
        return selectedObject;
    }

    /**
     * Null clears the text instead of being formatted, because formatSelectedObject requires a
     * non-null value.
     */
    public void setSelectedObject(@Nullable Type selectedObject) {
        this.selectedObject = selectedObject;

        if (selectedObject == null) {
            setText("");
        } else {
            setText(formatSelectedObject(selectedObject));
        }
    }

    @Nullable
    public final Type getInitialSelectedObject() {
        return this.initialSelectedObject;
    }

    public final void setInitialSelectedObject(@Nullable Type selectedObject) {
        this.initialSelectedObject = selectedObject;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration lasts only while attached and is undone in onDetachedFromWindow, so a
        // detached view receives no bus events.
        EventBus2.getDefault().register(this);
    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus2.getDefault().unregister(this);
    }

    @Override
    public void onRestoreInstanceState(@Nullable Parcelable state) {
        // Only a Bundle unpacks; any other state goes unchanged to the parent.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle)state;
            Serializable selected = bundle.getSerializable("extra_selected_object");
            // Restored through setSelectedObject so the displayed text is rebuilt; the initial
            // value below is assigned directly because it has no text.
            this.setSelectedObject((Type)(selected instanceof Serializable ? selected : null));
            Serializable initialSelected = bundle.getSerializable("extra_initial_selected_object");
            this.initialSelectedObject = initialSelected instanceof Serializable ? (Type)initialSelected : null;
            // The parent must get back its own nested state, not this wrapper Bundle.
            state = bundle.getParcelable("superState");
        }

        super.onRestoreInstanceState(state);
    }

    @Nullable
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // These keys must match the ones read in onRestoreInstanceState.
        bundle.putParcelable("superState", super.onSaveInstanceState());
        bundle.putSerializable("extra_selected_object", this.getSelectedObject());
        bundle.putSerializable("extra_initial_selected_object", this.initialSelectedObject);
        return bundle;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgsMarker marker) {
            this();
        }
    }
}
