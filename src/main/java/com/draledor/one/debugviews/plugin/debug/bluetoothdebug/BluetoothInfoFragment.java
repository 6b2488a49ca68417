package com.draledor.one.debugviews.plugin.debug.bluetoothdebug;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.one.base.plugin.view.BaseFragment;
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemLeftRightText;
import com.draledor.one.feature.debugviews.DebugViewIds;
import com.draledor.one.feature.debugviews.LayoutIds;

import java.util.Arrays;

import unnamed.BroadcastController;
import unnamed.GenericListAdapter;
import unnamed.Intrinsics;

/** The Bluetooth info screen: whether this device's Bluetooth is on, can broadcast to a vehicle and broadcasts now. */
public final class BluetoothInfoFragment extends BaseFragment {
   public static final Companion Companion = new Companion();

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      return inflater.inflate(LayoutIds.fragment_bluetooth_info, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      GenericListAdapter adapter = new GenericListAdapter();
      RecyclerView recyclerView = view.findViewById(DebugViewIds.fragmentBluetoothMetricsRecyclerView);
      recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      recyclerView.setAdapter(adapter);
      BroadcastController.Companion bluetooth = BroadcastController.Companion;
      adapter.setItems(Arrays.asList(
            item("Bluetooth enabled", bluetooth.isBluetoothEnabled()),
            item("Broadcasting supported", bluetooth.supportsBroadcasting(view.getContext())),
            item("Broadcasting", bluetooth.isBroadcasting())));
   }

   private static GenericListItemLeftRightText item(String name, boolean value) {
      return new GenericListItemLeftRightText(name, value ? "yes" : "no", false, null, 12, null);
   }

   public static final class Companion {
      private Companion() {
      }

      public final BluetoothInfoFragment create() {
         return new BluetoothInfoFragment();
      }
   }
}
