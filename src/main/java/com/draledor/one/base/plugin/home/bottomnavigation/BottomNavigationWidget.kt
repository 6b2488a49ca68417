/*
 * Shows the bottom navigation as a TabLayout with tabs for RENT, SHARE, RIDE and MY_SIXT, each
 * built from an inflated custom view tagged with its item. The widget is the BottomNavigationView
 * of its own presenter. User tab changes are forwarded to the presenter, and the presenter calls
 * back to select tabs, hide disabled ones, swap the account tab's label and icon, and detach
 * account fragments. The presenter is attached and stopped along with the widget's window
 * attachment, so it only receives events while the widget is on screen.
 */
package com.draledor.one.base.plugin.home.bottomnavigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.draledor.common.eventbus.event.DetachFragmentEvent
import com.draledor.one.base.utils.DensityUtils
import unnamed.ColorIds
import unnamed.EventBus2
import unnamed.IconRes
import unnamed.LayoutIds
import unnamed.ResourceIds
import unnamed.StringResourceIds

class BottomNavigationWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr), BottomNavigationView {
    private val presenter: BottomNavigationPresenter = BottomNavigationPresenter(context, this)
    private val tabs: Map<BottomNavigationItem, Tab>

    init {
        val rentTab = createTab(
            resources.getString(StringResourceIds.tab_label_rent),
            IconRes.ic_tab_rent,
            BottomNavigationItem.RENT
        )
        val shareTab = createTab(
            resources.getString(StringResourceIds.tab_label_share),
            IconRes.ic_tab_share,
            BottomNavigationItem.SHARE
        )
        val rideTab = createTab(
            resources.getString(StringResourceIds.tab_label_ride),
            BottomNavigationPresenter.getRideIcon(context),
            BottomNavigationItem.RIDE
        )
        val myySixtTab = createTab(
            resources.getString(getAccountLabel(presenter.isLoggedIn)),
            getAccountIcon(presenter.isLoggedIn),
            BottomNavigationItem.MY_SIXT
        )
        // mapOf keeps insertion order, so the tabs are added left to right in this order.
        tabs = mapOf(
            BottomNavigationItem.RENT to rentTab,
            BottomNavigationItem.SHARE to shareTab,
            BottomNavigationItem.RIDE to rideTab,
            BottomNavigationItem.MY_SIXT to myySixtTab
        )

        for (tab in tabs.values) {
            this@BottomNavigationWidget.addTab(tab)
        }
        // The tabs are already added at this point, which selectWithAnimation needs in order to
        // reach each tab view's parent.
        selectWithAnimation(BottomNavigationItem.SHARE, presenter.isShareEnabled)
        selectWithAnimation(BottomNavigationItem.RIDE, presenter.isRideEnabled)
        select(BottomNavigationItem.RENT)

        // Registered after the initial select(RENT), so setting up the tabs does not reach the
        // presenter.
        this.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                // The tag is the item set in createTab.
                presenter.select(tab.tag as BottomNavigationItem)
            }

            override fun onTabUnselected(tab: Tab) {
            }

            override fun onTabReselected(tab: Tab) {
            }
        })
    }

    private fun getAccountIcon(isLoggedIn: Boolean): Int {
        return if (isLoggedIn) {
            IconRes.ic_tab_my_sixt
        } else {
            IconRes.ic_tab_login
        }
    }

    private fun getAccountLabel(isLoggedIn: Boolean): Int {
        return if (isLoggedIn) {
            StringResourceIds.common_account
        } else {
            StringResourceIds.common_login
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attach()
    }

    override fun onDetachedFromWindow() {
        presenter.stop()
        super.onDetachedFromWindow()
    }

    override fun setBottomNavigationVisible(visible: Boolean) {
        DensityUtils.setVisible(this, visible)
    }

    private fun createTab(text: CharSequence, iconRes: Int, item: BottomNavigationItem): Tab {
        val tab = newTab()

        val view = LayoutInflater.from(context).inflate(LayoutIds.view_tab, null)
        val textView = view.findViewById<TextView>(ResourceIds.viewBottomNavigationTextView)

        val drawable = context.getDrawable(iconRes)!!
        drawable.setTintList(context.getColorStateList(ColorIds.navigation_color_selector))

        textView.text = text
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)

        tab.customView = view
        // The item is kept on the tab so the selection listener can map it back.
        tab.tag = item
        return tab
    }


    /**
     * Returns true when it had to select RENT because the sticky selection is another item or
     * absent, and false when RENT is already the sticky selection.
     */
    fun ensureDefaultSelection(): Boolean {
        val event = EventBus2.getStickyEvent(BottomNavigationSelectionUpdatedEvent::class.java)
        if (event?.item != BottomNavigationItem.RENT) {
            select(BottomNavigationItem.RENT)
            return true
        }
        return false
    }

    /**
     * Only the account tab changes: its label and icon switch between the account and login forms.
     * For example, true gives common_account with ic_tab_my_sixt.
     */
    override fun setItemsEnabled(isLoggedIn: Boolean) {
        val view =
            tabs.getValue(BottomNavigationItem.MY_SIXT).customView?.findViewById<TextView>(
                ResourceIds.viewBottomNavigationTextView
            )
        val drawable = context.getDrawable(
            getAccountIcon(isLoggedIn)
        )!!
        drawable.setTintList(context.getColorStateList(ColorIds.selectable_color_selector))
        view?.text = resources.getString(getAccountLabel(isLoggedIn))
        view?.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
    }


    override fun selectWithAnimation(
        item: BottomNavigationItem,
        visible: Boolean
    ) {
        val tab = tabs.getValue(item)
        // The custom view's parent is the tab's own view in the strip, so hiding it removes the
        // whole tab.
        val parent = tab.customView!!.parent as View

        DensityUtils.setVisible(parent, visible, View.GONE)
        // A hidden tab must not stay selected, so the selection falls back to RENT.
        if (!visible && tab.isSelected) {
            select(BottomNavigationItem.RENT)
        }
    }

    override fun select(item: BottomNavigationItem) {
        // Selecting a tab that is not already selected fires the listener, which forwards the item
        // to the presenter.
        val tab = tabs[item]
        tab?.select()
    }

    override fun reset() {
        val root = rootView
        if (root != null) {
            val layout = root.findViewById<FrameLayout>(
                ResourceIds.fragmentHomeBottomNavigationContentContainer
            )
            if (layout != null) {
                // Any child in the content container triggers detach events for both account
                // fragment tags, whichever one is present; with no root, no container or no child,
                // nothing is posted.
                if (layout.childCount > 0) {
                    EventBus2.post(
                        DetachFragmentEvent(
                            tag = "profile_entry_tag_tab"
                        )
                    )
                    EventBus2.post(
                        DetachFragmentEvent(
                            tag = "user_dashboard_tag_tab"
                        )
                    )
                }
            }
        }
    }
}
