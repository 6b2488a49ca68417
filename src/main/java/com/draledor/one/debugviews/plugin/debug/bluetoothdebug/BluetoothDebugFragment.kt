package com.draledor.one.debugviews.plugin.debug.bluetoothdebug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.draledor.one.base.plugin.view.BaseFragment
import com.draledor.one.feature.debugviews.LayoutIds

/** The Bluetooth debug screen: the vehicle connection's status (BluetoothConnectionStatus view). */
class BluetoothDebugFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(LayoutIds.fragment_bluetooth_debug, container, false)

    companion object {
        fun create() = BluetoothDebugFragment()
    }
}
