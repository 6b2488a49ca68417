/*
 * Extends TextInputLayout to copy its enabled state onto its EditText and mark itself activated
 * whenever the text is non-empty. It turns the text red on error while unfocused and can put a
 * clickable icon at the edge of the field. Setup that needs the EditText waits for the first
 * global layout, so children added after construction are present. Hint animation stays off until
 * then and is then restored. Enabled state, hint and visibility are saved in a Bundle that wraps
 * the parent's state.
 */
package com.draledor.one.base.plugin.view.textinput;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ColorIds;
import unnamed.DefaultArgsMarker;
import unnamed.DimenIds;
import unnamed.NumberParser;
import unnamed.StyleableIds;

public final class SoTextInputLayout extends TextInputLayout {

  /**
   * Read once here and used only by setError for unfocused fields with an error.
   */
  private final int errorColor;
  /**
   * Records that setChildEnabled removed the EditText's focusability, so enabling restores focus
   * only when it had been focusable before.
   */
  private boolean childFocusDisabled;

  static {
    new Companion(null);
  }

  public SoTextInputLayout(@NotNull Context context) {
    this(context, null);
  }

  public SoTextInputLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SoTextInputLayout(@NotNull final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    errorColor = context.getResources().getColor(ColorIds.BaseLayout_color_red);

    // Captured before being turned off below, so the layout listener can restore the theme's or
    // style's setting.
    final boolean wasHintAnimationEnabled = isHintAnimationEnabled();
    final TypedArray array = context.obtainStyledAttributes(
        attrs,
        StyleableIds.SoTextInputLayout
    );

    setHintAnimationEnabled(false);
    // Defaults to enabled when the attribute is absent; setChildEnabled does nothing here if no
    // EditText exists yet.
    setEnabled(array.getBoolean(StyleableIds.SoTextInputLayout_enabled, true));
    array.recycle();
    getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      public void onGlobalLayout() {
        // Removed first so this setup runs only on the first layout pass.
        SoTextInputLayout.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        SoTextInputLayout.this.setHintAnimationEnabled(wasHintAnimationEnabled);
        EditText editText = SoTextInputLayout.this.getEditText();
        if (editText != null) {
          // Enabled state is applied again now that the EditText can be found.
          SoTextInputLayout.this.setChildEnabled(SoTextInputLayout.this.isEnabled());
          LinearLayout layout = SoTextInputLayout.this;
          CharSequence text = editText.getText();
          // Activated tracks non-empty text: prefilled "abc" gives true, and the watcher below
          // keeps it current after each edit.
          layout.setActivated(text.length() > 0);
          editText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(@NotNull CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(@NotNull CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(@NotNull Editable s) {
              SoTextInputLayout.this.setActivated(s.toString()
                  .length() > 0);
            }
          });
        }
      }
    });
  }

  private final void setChildEnabled(boolean enabled) {
    final EditText editText = getEditText();
    if (editText != null) {
      editText.setEnabled(enabled);
      if (!enabled) {
        // OR-ing keeps the flag set across repeated disables: a second disable sees an unfocusable
        // field but does not clear the earlier true.
        childFocusDisabled |= editText.isFocusable();
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
      } else if (childFocusDisabled) {
        childFocusDisabled = false;
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
      }
      float alpha;
      if (enabled) {
        alpha = 1.0F;
      } else {
        final TypedValue typedValue = new TypedValue();
        Context context = this.getContext();
        // The theme's disabledAlpha fades the disabled field, and resolving with true follows
        // attribute references.
        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, typedValue, true);
        alpha = typedValue.getFloat();
      }
      editText.setAlpha(alpha);
    }
  }

  protected void onRestoreInstanceState(@NotNull Parcelable state) {
    if (state instanceof Bundle) {
      Bundle bundle = (Bundle)state;
      // Restores what onSaveInstanceState stored under the same keys, then hands the nested parent
      // state on.
      this.setEnabled(bundle.getBoolean("enabled"));
      this.setHint(bundle.getCharSequence("hint"));
      this.setVisibility(bundle.getInt("visibility"));
      Parcelable superState = bundle.getParcelable("superState");
      state = superState;
    }

    super.onRestoreInstanceState(state);
  }

  @Nullable
  public Parcelable onSaveInstanceState() {
    Bundle bundle = new Bundle();
    bundle.putParcelable("superState", super.onSaveInstanceState());
    bundle.putBoolean("enabled", this.isEnabled());
    bundle.putCharSequence("hint", this.getHint());
    bundle.putInt("visibility", this.getVisibility());
    return bundle;
  }

  public void setEnabled(boolean enabled) {
    // Parent first, then the EditText, so the child's state and alpha follow each change.
    super.setEnabled(enabled);
    this.setChildEnabled(enabled);
  }

  public void setError(@Nullable CharSequence error) {
    super.setError(error);
    EditText editText = this.getEditText();
    // A focused field always gets the normal selector colors, even with an error set, so typing is
    // never shown in red.
    if (editText != null && editText.hasFocus()) {
      editText = this.getEditText();
      if (editText != null) {
        editText.setTextColor(ContextCompat.getColorStateList(getContext(), ColorIds.edit_text_color_selector));
      }
    } else {
      // A null error, or one that NumberParser.isBlank accepts, counts as no error and restores
      // the selector colors.
      if (error != null && !NumberParser.isBlank(error)) {
        editText = this.getEditText();
        if (editText != null) {
          editText.setTextColor(this.errorColor);
        }
      } else {
        editText = this.getEditText();
        if (editText != null) {
          editText.setTextColor(ContextCompat.getColorStateList(this.getContext(), ColorIds.edit_text_color_selector));
        }
      }
    }

  }

  public final void setActionIcon(final int icon, @Nullable OnClickListener listener) {
    // -1 means remove the icon; any other value is loaded as a drawable resource.
    if (icon == -1) {
      this.addActionButton((Drawable)null, listener);
    } else {
      this.addActionButton(this.getContext().getDrawable(icon), listener);
    }

  }

  private final Drawable addActionButton(Drawable actionDrawable, OnClickListener listener) {
    // Works only when the first child is a FrameLayout; otherwise nothing changes and null is
    // returned.
    View firstChild = this.getChildAt(0);
    FrameLayout container = firstChild instanceof FrameLayout ? (FrameLayout)firstChild : null;
    if (container != null) {
      // Found by tag so repeated calls reuse one button instead of stacking new ones.
      ImageView actionButton = (ImageView)container.findViewWithTag("editTextActionButton");

      // A new button is added before the drawable is checked, and the null case below removes it
      // again.
      if (actionButton == null) {
        actionButton = new ImageView(this.getContext());
        container.addView(actionButton);
      }

      if (actionDrawable == null) {
        container.removeView(actionButton);
        return null;
      } else {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(this.getResources()
            .getDimensionPixelSize(DimenIds.BaseLayout_rhythm), -1);
        layoutParams.gravity = 8388629;
        actionButton.setLayoutParams(layoutParams);
        actionButton.setTag("editTextActionButton");
        actionButton.setId(View.generateViewId());
        actionButton.setScaleType(ImageView.ScaleType.CENTER);
        actionButton.setImageDrawable(actionDrawable);
        // Without a listener the icon is only decoration, neither clickable nor focusable.
        actionButton.setClickable(listener != null);
        actionButton.setFocusable(listener != null);
        // Shifts the icon by half the button's spare width: a 48 px button with a 24 px drawable
        // moves it 12 px.
        actionButton.setTranslationX((actionButton.getLayoutParams().width - actionDrawable.getIntrinsicWidth()) / 2.0F);
        Context context = this.getContext();
        actionButton.setBackground(this.resolveThemeDrawable(android.R.attr.selectableItemBackgroundBorderless, context));
        actionButton.setOnClickListener(listener);
        EditText editText = this.getEditText();
        if (editText != null) {
          // Right padding equal to the button width keeps the text from running under the icon.
          editText.setPadding(editText.getPaddingLeft(), editText.getPaddingTop(), actionButton.getLayoutParams().width, editText.getPaddingBottom());
        }

        return actionDrawable;
      }
    } else {
      return null;
    }
  }

  private final Drawable resolveThemeDrawable(int attr, Context context) {
    // One attribute is asked for, so its value sits at index 0; recycle runs in finally even if
    // getDrawable throws.
    TypedArray array = context.obtainStyledAttributes(new int[]{attr});
    try {
      return array.getDrawable(0);
    } finally {
      array.recycle();
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultArgsMarker marker) {
      this();
    }
  }
}
