/*
 * Lists a user's SNS accounts in a RecyclerView with an adapter written inline. onViewCreated
 * unwraps the User from the "user" argument and keeps only accounts with a non-empty url. Each
 * row's data binding gets its Sns, and the icon glyph, icon colour and label come from the
 * account's type, with Other used when type is null. Tapping a row opens its url through
 * IntentUtil.
 */
package tv.talmelix.harajuku.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.parceler.Parcels

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.Sns
import tv.talmelix.harajuku.data.api.model.User
import tv.talmelix.harajuku.databinding.FragmentSnsListBinding
import tv.talmelix.harajuku.databinding.ViewSnsItemRowBinding
import tv.talmelix.harajuku.ui.util.IcochanModule
import tv.talmelix.harajuku.util.IntentUtil

/**
 * The SNS accounts of the user in the "user" argument, each with its kind's icon and name; a tap opens the account's page.
 */
class SnsListFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_sns_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentSnsListBinding.bindDefault(view)
        val user = Parcels.unwrap<User>(arguments!!.getParcelable("user"))
        // A null sns list gives no rows. Example: accounts with urls "x", "" and null keep only
        // the first.
        val items: List<Sns> = user.sns?.filter { !it.url.isNullOrEmpty() } ?: emptyList() // the kinds not set come with an empty url
        binding.recyclerView.setLayoutManager(LinearLayoutManager(context))
        binding.recyclerView.setAdapter(object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_sns_item_row, parent, false)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val sns = items[position]
                val row = ViewSnsItemRowBinding.bind(holder.itemView)
                row.setSns(sns)
                val type = sns.type ?: Sns.Type.Other
                row.icon.text = IcochanModule.iconText(requireContext(), type.iconTextRes)
                row.icon.setTextColor(ContextCompat.getColor(requireContext(), type.iconColorRes))
                row.label.setText(type.nameRes)
                // The url was checked non-empty by the filter, so the null test only satisfies the
                // nullable type.
                holder.itemView.setOnClickListener { sns.url?.let { IntentUtil.openUrl(requireContext(), it) } }
            }

            override fun getItemCount(): Int = items.size
        })
    }

    companion object {
        /**
         * Lets Java callers write SnsListFragment.newInstance without going through Companion.
         */
        @JvmStatic
        fun newInstance(args: Bundle?): SnsListFragment = SnsListFragment().apply { arguments = args }
    }
}
