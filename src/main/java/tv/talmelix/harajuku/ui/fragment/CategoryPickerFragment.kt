/*
 * Loads the categories from the API and shows them in a plain list once the response arrives.
 * Tapping a row wraps that Category with Parceler, returns it to the calling activity as the
 * "category" extra with RESULT_OK, and finishes the activity. The adapter holds the fixed list
 * from that one response and never changes it.
 */
package tv.talmelix.harajuku.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.malinskiy.superrecyclerview.SuperRecyclerView

import org.parceler.Parcels

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.Category
import tv.talmelix.harajuku.databinding.ViewCategoryPickerItemBinding
import tv.talmelix.harajuku.util.AppObservable

/**
 * The categories a clip can be posted in; the tapped one is returned as "category".
 */
class CategoryPickerFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.superrecyclerview_without_swipe

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<SuperRecyclerView>(R.id.comment_list)
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        // A null category list becomes an empty adapter, so the list shows no rows instead of
        // failing; errors go to handleError.
        AppObservable.bindLifecycle(this, api.getCategories())
            .subscribe({ response -> recyclerView.setAdapter(CategoryAdapter(response.categories ?: emptyList())) }, { e -> handleError(e) })
    }

    private fun select(category: Category) {
        // Parcels.wrap turns the Category into a Parcelable so it can travel as an Intent extra;
        // the caller unwraps it from "category".
        activity?.setResult(Activity.RESULT_OK, Intent().putExtra("category", Parcels.wrap(category)))
        activity?.finish()
    }

    /**
     * Holds the list from the one response; the view holders are anonymous and keep no state, so
     * each bind starts from holder.itemView.
     */
    private inner class CategoryAdapter(val items: List<Category>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_category_picker_item, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val category = items[position]
            // The item binding is rebuilt from the view on every bind instead of being stored in
            // the holder.
            ViewCategoryPickerItemBinding.bind(holder.itemView).categoryText.text = category.name
            // The click listener is replaced on each bind, so a recycled row always selects the
            // category it now shows.
            holder.itemView.setOnClickListener { select(category) }
        }

        override fun getItemCount(): Int = items.size
    }

    companion object {
        @JvmStatic
        fun newInstance(): CategoryPickerFragment = CategoryPickerFragment()
    }
}
