package com.draledor.one.debugviews.plugin.debug.bluetoothdebug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draledor.one.base.plugin.view.BaseFragment
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemLeftRightText
import com.draledor.one.feature.debugviews.DebugViewIds
import com.draledor.one.feature.debugviews.LayoutIds
import unnamed.BroadcastController
import unnamed.GenericListAdapter

/** The Bluetooth info screen: whether this device's Bluetooth is on, can broadcast to a vehicle and broadcasts now. */
class BluetoothInfoFragment : BaseFragment() {

    private val recyclerView: RecyclerView by bindView<RecyclerView>(DebugViewIds.fragmentBluetoothMetricsRecyclerView)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(LayoutIds.fragment_bluetooth_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = GenericListAdapter()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        adapter.setItems(listOf(
            GenericListItemLeftRightText(leftText = "Bluetooth enabled", rightText = yesNo(BroadcastController.Companion.isBluetoothEnabled())),
            GenericListItemLeftRightText(leftText = "Broadcasting supported", rightText = yesNo(BroadcastController.Companion.supportsBroadcasting(view.context))),
            GenericListItemLeftRightText(leftText = "Broadcasting", rightText = yesNo(BroadcastController.Companion.isBroadcasting()))
        ))
    }

    private fun yesNo(value: Boolean) = if (value) "yes" else "no"

    companion object {
        fun create() = BluetoothInfoFragment()
    }
}
