/*
 * Feeds the tab strip of a RecyclerTabLayout from the ViewPager it controls. The pager's adapter
 * must be MainFragment.TopPagerAdapter, or the constructor's cast throws. Each row shows the
 * pager's title for its position, and tapping a row moves the pager there. The row count follows
 * the pager adapter's count. getTabCount instead reads realCount through
 * RecyclerTabLayout.LoopProvider, which the same adapter must also implement.
 */
package tv.talmelix.harajuku.ui.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.nshmura.recyclertablayout.RecyclerTabLayout
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.databinding.ViewMainTopTabRowBinding
import tv.talmelix.harajuku.ui.fragment.MainFragment

class MainTopTabItemAdapter(pager: ViewPager) : RecyclerTabLayout.Adapter<RecyclerView.ViewHolder>(pager) {

    private val pagerAdapter: MainFragment.TopPagerAdapter = pager.adapter as MainFragment.TopPagerAdapter

    fun bindItem(holder: ViewHolder, position: Int) {
        holder.binding.text = pagerAdapter.getPageTitle(position).toString()
        // Applies the title right away, so a reused row never shows its previous title.
        holder.binding.executePendingBindings()
        holder.itemView?.setOnClickListener {
            // The position is read at tap time, so it stays correct if rows have shifted since
            // binding.
            viewPager.currentItem = holder.adapterPosition
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_main_top_tab_row, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return pagerAdapter.count
    }

    override fun getTabCount(): Int {
        // Throws a ClassCastException if the pager adapter does not implement LoopProvider.
        return (pagerAdapter as RecyclerTabLayout.LoopProvider).realCount
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ViewMainTopTabRowBinding = ViewMainTopTabRowBinding.bind(itemView)
    }
}
