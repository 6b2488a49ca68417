package com.draledor.one.debugviews.plugin.debug.userinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draledor.one.base.plugin.view.BaseFragment
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemLabel
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemLeftRightText
import com.draledor.one.feature.debugviews.DebugViewIds
import com.draledor.one.feature.debugviews.LayoutIds
import com.draledor.one.feature.mydriver.event.CustomerUpdatedEvent
import unnamed.EventBus2
import unnamed.GenericListAdapter

/** The debug user info screen: the logged-in customer's data (sticky CustomerUpdatedEvent), or "not logged in". */
class DebugUserInfoFragment : BaseFragment() {

    private val recyclerView: RecyclerView by bindView<RecyclerView>(DebugViewIds.fragmentDebugUserInfoRecyclerView)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(LayoutIds.fragment_debug_user_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = GenericListAdapter()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        val customer = EventBus2.getBus().getStickyEvent(CustomerUpdatedEvent::class.java)?.customer
        adapter.setItems(if (customer == null) listOf(GenericListItemLabel("not logged in")) else listOf(
            GenericListItemLeftRightText("Customer id", customer.customerId.toString()),
            GenericListItemLeftRightText("Name", "${customer.firstName} ${customer.lastName}"),
            GenericListItemLeftRightText("E-mail", customer.email),
            GenericListItemLeftRightText("Phone", customer.phone ?: "-"),
            GenericListItemLeftRightText("Active profile", customer.getProfile(customer.activeProfileId.toLong())?.name ?: "-")
        ))
    }

    companion object {
        fun create() = DebugUserInfoFragment()
    }
}
