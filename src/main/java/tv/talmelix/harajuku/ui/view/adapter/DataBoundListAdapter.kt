/*
 * Base for RecyclerView lists whose rows are data-binding layouts held by a ListAdapter. Submitted
 * lists are diffed with the given item callback on the appExecutors.diskIO() executor.
 * onCreateViewHolder wraps whatever binding the subclass creates, and onBindViewHolder passes
 * binding, item and position to the subclass's bind.
 */
package tv.talmelix.harajuku.ui.view.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.DataBoundViewHolder
import tv.talmelix.harajuku.util.AppExecutors

/**
 * ListAdapter whose rows are data-bound layouts; list differences are worked out off the main
 * thread.
 */
abstract class DataBoundListAdapter<T, V : ViewDataBinding>(
        appExecutors: AppExecutors,
        diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, DataBoundViewHolder<V>>(
        AsyncDifferConfig.Builder<T>(diffCallback)
                .setBackgroundThreadExecutor(appExecutors.diskIO())
                .build()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<V> =
            DataBoundViewHolder(createBinding(parent))

    protected abstract fun createBinding(parent: ViewGroup): V

    override fun onBindViewHolder(holder: DataBoundViewHolder<V>, position: Int) {
        bind(holder.binding, getItem(position), position)
        // Applies the bindings now instead of on the next frame, so a recycled row is not measured
        // or shown with the previous item's values.
        holder.binding.executePendingBindings()
    }

    protected abstract fun bind(binding: V, item: T, position: Int)
}
