/*
 * Loads the live categories into an injected adapter and returns the one the user taps. The click
 * listener is set before the request, so rows that appear can be tapped right away. A tap wraps
 * the category with Parceler, returns it as the "category" extra with RESULT_OK, and finishes the
 * activity; load errors go to handleError.
 */
package tv.talmelix.harajuku.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.malinskiy.superrecyclerview.SuperRecyclerView

import javax.inject.Inject

import org.parceler.Parcels

import rx.functions.Action1

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.LiveCategory
import tv.talmelix.harajuku.ui.view.adapter.LiveCategoryPickerItemAdapter
import tv.talmelix.harajuku.util.AppObservable

/**
 * Lists what a live stream can be set to and returns the tapped one as "category".
 */
class LiveCategoryPickerFragment : BaseFragment() {
    /**
     * Injected before onViewCreated runs; reading it earlier throws, because it is lateinit.
     */
    @Inject lateinit var adapter: LiveCategoryPickerItemAdapter

    override fun getLayoutId(): Int = R.layout.superrecyclerview_without_swipe

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<SuperRecyclerView>(R.id.comment_list)
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        recyclerView.setAdapter(adapter)
        // Only the first tap counts, since the activity finishes straight after setting the
        // result.
        adapter.clickListener = Action1<LiveCategory> { item ->
            activity?.setResult(Activity.RESULT_OK, Intent().putExtra("category", Parcels.wrap(item)))
            activity?.finish()
        }
        AppObservable.bindLifecycle(this, api.getLiveCategories())
            .subscribe({ response -> adapter.setItems(response.categories) }, { e -> handleError(e) })
    }

    companion object {
        fun newInstance(): LiveCategoryPickerFragment = LiveCategoryPickerFragment()
    }
}
