package com.draledor.one.feature.mydriver.plugin.profileselection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draledor.app.kit.mydriver.model.MdProfile
import com.draledor.one.feature.mydriver.R

/** The profiles to choose from; a tap makes the row the active one and tells the listener. */
class ProfilesAdapter : RecyclerView.Adapter<ProfilesAdapter.Holder>() {

    private var profiles: List<ProfileItem> = emptyList()
    private var activeProfileId: Int? = null
    private var listener: ((MdProfile) -> Unit)? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    fun setProfiles(profiles: List<ProfileItem>) {
        this.profiles = profiles
        activeProfileId = profiles.firstOrNull { it.isActive }?.mdProfile?.profileId
        notifyDataSetChanged()
    }

    fun setOnProfileClickListener(listener: (MdProfile) -> Unit) {
        this.listener = listener
    }

    override fun getItemCount() = profiles.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.view_profile_selected_list_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = profiles[position]
        val view = holder.itemView
        view.findViewById<TextView>(R.id.viewProfileListItemName).text = item.title
        view.findViewById<TextView>(R.id.viewProfileListItemCreditCardNumber).text = item.details
        if (item.iconResId != 0) view.findViewById<ImageView>(R.id.viewProfileListItemCreditCardIcon).setImageResource(item.iconResId)
        view.isSelected = item.mdProfile.profileId == activeProfileId
        view.findViewById<View>(R.id.viewProfileListItemContainer).setOnClickListener {
            activeProfileId = item.mdProfile.profileId
            notifyDataSetChanged()
            listener?.invoke(item.mdProfile)
        }
    }
}
