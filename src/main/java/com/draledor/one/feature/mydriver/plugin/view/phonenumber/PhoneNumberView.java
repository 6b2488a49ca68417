/*
 * A compound phone-entry view that inflates a layout holding a prefix field and a number field
 * into itself. Views are looked up through a per-instance id cache. The text accessors go through
 * that cache, while the public edit-text fields are filled once at construction and can be
 * replaced by their setters. Tapping the prefix field hides the keyboard and posts an event
 * carrying the current prefix, so prefix selection is handled elsewhere.
 */
package com.draledor.one.feature.mydriver.plugin.view.phonenumber;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.draledor.one.base.utils.ActivityHelper;
import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.plugin.countrycode.ShowPhonePrefixSelectEvent;

import java.util.HashMap;

import unnamed.DefaultArgsMarker;
import unnamed.EventBus2;
import unnamed.Intrinsics;

public final class PhoneNumberView extends FrameLayout {
   public EditText phonePrefixEditText;
   public EditText phoneNumberEditText;
   /**
    * Created on the first lookup; maps view ids to views found under this layout.
    */
   private HashMap viewCache;

   public PhoneNumberView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      Intrinsics.b(context, "context");
      this.initViews();
   }

   /**
    * Called from the main constructor, which every other constructor reaches, so both fields are
    * set before any accessor runs.
    */
   private final void initViews() {
      View.inflate(this.getContext(), LayoutIds.view_phone_number, this);
      TextInputEditText editText = (TextInputEditText)this.findCachedView(MyDriverIds.viewPhoneNumberPhonePrefixEditText);
      Intrinsics.a(editText, "viewPhoneNumberPhonePrefixEditText");
      this.phonePrefixEditText = editText;
      editText = (TextInputEditText)this.findCachedView(MyDriverIds.viewPhoneNumberPhoneNumberEditText);
      Intrinsics.a(editText, "viewPhoneNumberPhoneNumberEditText");
      this.phoneNumberEditText = editText;
      ((TextInputEditText)this.findCachedView(MyDriverIds.viewPhoneNumberPhonePrefixEditText)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            ActivityHelper.INSTANCE.hideKeyboard(PhoneNumberView.this.getContext(), PhoneNumberView.this);
            EventBus2.getBus().post(new ShowPhonePrefixSelectEvent(PhoneNumberView.this.getPhonePrefix()));
         }
      });
   }

   /**
    * Reads from the cached view, not from phoneNumberEditText, so replacing that field through its
    * setter does not change what is returned here.
    */
   public final String getPhoneNumber() {
      AppCompatEditText editText = (TextInputEditText)this.findCachedView(MyDriverIds.viewPhoneNumberPhoneNumberEditText);
      Intrinsics.a(editText, "viewPhoneNumberPhoneNumberEditText");
      return String.valueOf(editText.getText());
   }

   public final EditText getPhoneNumberEditText() {
      // Never returns null: a null field leads to a throw instead of a return.
      EditText editText = this.phoneNumberEditText;
      if(editText != null) {
         return editText;
      } else {
         Intrinsics.d("phoneNumberEditText");
         throw (RuntimeException)null;
      }
   }

   public final String getPhonePrefix() {
      AppCompatEditText editText = (TextInputEditText)this.findCachedView(MyDriverIds.viewPhoneNumberPhonePrefixEditText);
      Intrinsics.a(editText, "viewPhoneNumberPhonePrefixEditText");
      return String.valueOf(editText.getText());
   }

   public final EditText getPhonePrefixEditText() {
      EditText editText = this.phonePrefixEditText;
      if(editText != null) {
         return editText;
      } else {
         Intrinsics.d("phonePrefixEditText");
         throw (RuntimeException)null;
      }
   }

   public final void setPhoneNumber(String value) {
      Intrinsics.b(value, "value");
      ((TextInputEditText)this.findCachedView(MyDriverIds.viewPhoneNumberPhoneNumberEditText)).setText(value);
   }

   public final void setPhoneNumberEditText(EditText editText) {
      Intrinsics.b(editText, "<set-?>");
      this.phoneNumberEditText = editText;
   }

   public final void setPhonePrefix(String value) {
      Intrinsics.b(value, "value");
      ((TextInputEditText)this.findCachedView(MyDriverIds.viewPhoneNumberPhonePrefixEditText)).setText(value);
   }

   public final void setPhonePrefixEditText(EditText editText) {
      Intrinsics.b(editText, "<set-?>");
      this.phonePrefixEditText = editText;
   }

   public View findCachedView(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      // A null result is stored too, but it reads back as a miss, so an id that is not found is
      // searched again on every call.
      View cached = (View)this.viewCache.get(Integer.valueOf(id));
      View view;
      if(cached == null) {
         view = this.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
      } else {
         view = cached;
      }

      return view;
   }

   // Bit 2 of the mask selects the default attrs, bit 4 the default style.
   public PhoneNumberView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultArgsMarker marker) {
      // Every default-argument constructor passes a null marker. With mask 6 both bits are set,
      // giving null attrs and style 0; with mask 4 only the style falls back to 0.
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
   }

   public PhoneNumberView(Context context) {
      this(context, null, 0, 6, null);
   }

   public PhoneNumberView(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }
}
