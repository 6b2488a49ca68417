/*
 * Shows four status rows (Bluetooth enabled, broadcasting, vehicle in range and vehicle
 * authenticated) as TextViews. A row is drawn black with a black drawable tint when its flag is
 * true, and medium gray when it is false. On attach, the enabled row is painted from
 * BroadcastController and the other three are painted inactive; then a
 * BluetoothConnectionStatusPresenter is started, which pushes later changes back through the
 * BluetoothConnectionStatusView setters. On detach the presenter is stopped. The four TextViews
 * come from Lazy delegates created by bindView with DebugViewIds, so each is resolved on first use
 * and then reused.
 */
package com.draledor.one.debugviews.plugin.debug.bluetoothdebug.connectionstatus;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draledor.one.base.plugin.view.extensions.TextViewExtensionsKt;
import com.draledor.one.base.utils.ViewBindingsKt;
import com.draledor.one.feature.debugviews.DebugViewIds;

import kotlin.Lazy;

import unnamed.BroadcastController;
import unnamed.ColorIds;
import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;
import unnamed.KProperty;
import unnamed.PropertyReference1Impl;
import unnamed.Reflection;

public final class BluetoothConnectionStatus extends LinearLayout implements BluetoothConnectionStatusView {
   /**
    * Property metadata for the four delegated views, indexed 0 enabled, 1 broadcasting, 2 in
    * range, 3 authenticated; each getter below reads the entry with its own index.
    */
   static final KProperty[] $$delegatedProperties;
   /**
    * Kotlin Lazy delegates: the first getValue computes the view and later calls return the same
    * instance.
    */
   private final Lazy bluetoothEnabledViewDelegate = ViewBindingsKt.bindView(this, DebugViewIds.fragmentBluetoothConnectionStatusEnabled);
   private final Lazy bluetoothBroadcastingViewDelegate = ViewBindingsKt.bindView(this, DebugViewIds.fragmentBluetoothConnectionStatusBroadcasting);
   private final Lazy vehicleInRangeViewDelegate = ViewBindingsKt.bindView(this, DebugViewIds.fragmentBluetoothConnectionStatusInRange);
   private final Lazy vehicleAuthenticatedViewDelegate = ViewBindingsKt.bindView(this, DebugViewIds.fragmentBluetoothDebugConnectionStatusAuthenticated);
   /**
    * Set in the three-argument constructor, which every other constructor reaches, so attach and
    * detach can dereference it without a null check.
    */
   private BluetoothConnectionStatusPresenter presenter;

   static {
      // Runs once at class load, before any instance exists.
      KProperty[] properties = new KProperty[4];
      PropertyReference1Impl enabledProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BluetoothConnectionStatus.class), "bluetoothEnabledView", "getBluetoothEnabledView()Landroid/widget/TextView;");
      Reflection.property1(enabledProperty);
      properties[0] = enabledProperty;
      PropertyReference1Impl broadcastingProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BluetoothConnectionStatus.class), "bluetoothBroadcastingView", "getBluetoothBroadcastingView()Landroid/widget/TextView;");
      Reflection.property1(broadcastingProperty);
      properties[1] = broadcastingProperty;
      PropertyReference1Impl inRangeProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BluetoothConnectionStatus.class), "vehicleInRangeView", "getVehicleInRangeView()Landroid/widget/TextView;");
      Reflection.property1(inRangeProperty);
      properties[2] = inRangeProperty;
      PropertyReference1Impl authenticatedProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BluetoothConnectionStatus.class), "vehicleAuthenticatedView", "getVehicleAuthenticatedView()Landroid/widget/TextView;");
      Reflection.property1(authenticatedProperty);
      properties[3] = authenticatedProperty;
      $$delegatedProperties = properties;
   }

   /**
    * Returns the broadcasting row from its Lazy delegate; unlike the fragment's delegates, this
    * getValue takes neither the owner nor the property.
    */
   private final TextView getBluetoothBroadcastingView() {
      Lazy delegate = this.bluetoothBroadcastingViewDelegate;
      KProperty property = $$delegatedProperties[1];
      return (TextView)delegate.getValue();
   }

   private final TextView getBluetoothEnabledView() {
      Lazy delegate = this.bluetoothEnabledViewDelegate;
      KProperty property = $$delegatedProperties[0];
      return (TextView)delegate.getValue();
   }

   private final TextView getVehicleAuthenticatedView() {
      Lazy delegate = this.vehicleAuthenticatedViewDelegate;
      KProperty property = $$delegatedProperties[3];
      return (TextView)delegate.getValue();
   }

   private final TextView getVehicleInRangeView() {
      Lazy delegate = this.vehicleInRangeViewDelegate;
      KProperty property = $$delegatedProperties[2];
      return (TextView)delegate.getValue();
   }

   @Override
   protected void onAttachedToWindow() {
      // The superclass attach runs first; the rows are then reset, and only after that does the
      // presenter start.
      super.onAttachedToWindow();
      // Only the enabled row can be read right away; the other three start inactive until the
      // presenter delivers a status event.
      this.setBluetoothEnabledView(BroadcastController.Companion.isBluetoothEnabled());
      this.setBluetoothBroadcastingView(false);
      this.setVehicleInRangeView(false);
      this.setVehicleAuthenticatedView(false);
      // Started after the defaults so that an update delivered on subscription is not painted over
      // by them.
      this.presenter.start();
   }

   @Override
   protected void onDetachedFromWindow() {
      // Stopped before the superclass detach, so no further updates are routed to this view once
      // it leaves the window.
      this.presenter.stop();
      super.onDetachedFromWindow();
   }

   /**
    * Each of the four setters follows the same rule: true gives black text and tint, false gives
    * medium gray.
    */
   @Override
   public void setBluetoothBroadcastingView(boolean active) {
      if(active) {
         this.getBluetoothBroadcastingView().setTextColor(this.getContext().getColor(ColorIds.BaseLayout_color_black));
         // The same color goes to the label and its drawable tint so that icon and text switch
         // together.
         TextViewExtensionsKt.setDrawableTintColor(this.getBluetoothBroadcastingView(), this.getContext().getColor(ColorIds.BaseLayout_color_black));
      } else {
         this.getBluetoothBroadcastingView().setTextColor(this.getContext().getColor(ColorIds.BaseLayout_color_gray_medium));
         TextViewExtensionsKt.setDrawableTintColor(this.getBluetoothBroadcastingView(), this.getContext().getColor(ColorIds.BaseLayout_color_gray_medium));
      }

   }

   @Override
   public void setBluetoothEnabledView(boolean active) {
      if(active) {
         this.getBluetoothEnabledView().setTextColor(this.getContext().getColor(ColorIds.BaseLayout_color_black));
         TextViewExtensionsKt.setDrawableTintColor(this.getBluetoothEnabledView(), this.getContext().getColor(ColorIds.BaseLayout_color_black));
      } else {
         this.getBluetoothEnabledView().setTextColor(this.getContext().getColor(ColorIds.BaseLayout_color_gray_medium));
         TextViewExtensionsKt.setDrawableTintColor(this.getBluetoothEnabledView(), this.getContext().getColor(ColorIds.BaseLayout_color_gray_medium));
      }

   }

   @Override
   public void setVehicleAuthenticatedView(boolean active) {
      if(active) {
         this.getVehicleAuthenticatedView().setTextColor(this.getContext().getColor(ColorIds.BaseLayout_color_black));
         TextViewExtensionsKt.setDrawableTintColor(this.getVehicleAuthenticatedView(), this.getContext().getColor(ColorIds.BaseLayout_color_black));
      } else {
         this.getVehicleAuthenticatedView().setTextColor(this.getContext().getColor(ColorIds.BaseLayout_color_gray_medium));
         TextViewExtensionsKt.setDrawableTintColor(this.getVehicleAuthenticatedView(), this.getContext().getColor(ColorIds.BaseLayout_color_gray_medium));
      }

   }

   @Override
   public void setVehicleInRangeView(boolean active) {
      if(active) {
         this.getVehicleInRangeView().setTextColor(this.getContext().getColor(ColorIds.BaseLayout_color_black));
         TextViewExtensionsKt.setDrawableTintColor(this.getVehicleInRangeView(), this.getContext().getColor(ColorIds.BaseLayout_color_black));
      } else {
         this.getVehicleInRangeView().setTextColor(this.getContext().getColor(ColorIds.BaseLayout_color_gray_medium));
         TextViewExtensionsKt.setDrawableTintColor(this.getVehicleInRangeView(), this.getContext().getColor(ColorIds.BaseLayout_color_gray_medium));
      }

   }

   /**
    * Primary constructor; a null context fails the parameter check, and the presenter receives
    * this layout as its view.
    */
   public BluetoothConnectionStatus(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      Intrinsics.checkParameterIsNotNull(context, "context");
      this.presenter = new BluetoothConnectionStatusPresenter(context, this);
   }

   // Bit 2 of the mask selects the default attrs, bit 4 the default style.
   public BluetoothConnectionStatus(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultArgsMarker marker) {
      // Example: mask 6 gives (context, null, 0); mask 4 keeps attrs and uses style 0; the marker
      // itself is ignored.
      this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
   }

   /**
    * Same as calling (context, null, 0).
    */
   public BluetoothConnectionStatus(Context context) {
      this(context, null, 0, 6, null);
   }

   /**
    * Same as calling (context, attrs, 0).
    */
   public BluetoothConnectionStatus(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }
}
