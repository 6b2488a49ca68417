package com.draledor.one.debugviews.plugin.debug.mqttdebug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.draledor.one.base.plugin.view.BaseFragment
import com.draledor.one.feature.debugviews.DebugViewIds
import com.draledor.one.feature.debugviews.LayoutIds
import unnamed.StringResourceIds

/** The MQTT debug screen: this app has no MQTT client nor a Sixt One API client to publish through, so only the status shows. */
class MqttDebugFragment : BaseFragment() {

    private val statusTextView: TextView by bindView<TextView>(DebugViewIds.fragmentMqttStatusTextView)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(LayoutIds.fragment_mqtt_debug, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusTextView.text = getString(StringResourceIds.mqtt_debug_status, "no MQTT client in this app")
    }

    companion object {
        fun create() = MqttDebugFragment()
    }
}
