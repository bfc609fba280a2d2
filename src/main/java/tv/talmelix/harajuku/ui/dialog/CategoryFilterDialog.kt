/*
 * Lists an "all" row followed by one row per category from the arguments and reports the tapped
 * row to the parent fragment through onActivityResult with request code 801. newInstance wraps the
 * list with Parceler and onCreateDialog unwraps it to build the rows.
 */
package tv.talmelix.harajuku.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import org.parceler.Parcels

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.Category

/**
 * Picks one of the categories in the arguments; the choice goes to the parent fragment as
 * request code 801 with "category" (null for all categories).
 */
class CategoryFilterDialog : BaseDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // If the unwrapped list is null, only the all row is shown.
        val categories = Parcels.unwrap<List<Category>>(arguments!!.getParcelable("categories")) ?: emptyList()
        // Row 0 is the all-categories label, so row n maps to categories[n - 1]; a category with a
        // null name shows as an empty row. Example: with two categories, tapping row 2 picks the
        // second one.
        val labels = arrayOf(getString(R.string.category_filter_all)) + categories.map { it.name ?: "" }
        return AlertDialog.Builder(requireContext())
            .setItems(labels) { _, which ->
                val category = if (which == 0) null else categories[which - 1]
                parentFragment?.onActivityResult(801, Activity.RESULT_OK, Intent().putExtra("category", Parcels.wrap(category)))
            }
            .setNegativeButton(R.string.dialog_cancel, null)
            .create()
    }

    companion object {
        @JvmStatic
        fun newInstance(categories: List<Category>?): CategoryFilterDialog = CategoryFilterDialog().apply {
            arguments = Bundle().apply { putParcelable("categories", Parcels.wrap(categories)) }
        }
    }
}
