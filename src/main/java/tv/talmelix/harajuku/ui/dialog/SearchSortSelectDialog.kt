/*
 * Lists the sort options as an AlertDialog. The chosen row's index becomes a
 * ClipListFragment.SortType, which is sent to the parent fragment through onActivityResult with
 * request code 802 and the extra "sort".
 */
package tv.talmelix.harajuku.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.ui.fragment.ClipListFragment

class SearchSortSelectDialog : BaseDialog(), DialogInterface.OnClickListener {

  companion object {
    fun newInstance(): SearchSortSelectDialog {
      return SearchSortSelectDialog()
    }
  }

  /**
   * The order of R.array.dialog_menu_sort_select must match this mapping: 0 is RECOMMENDED, 1 is
   * RECENT and any other index is POPULAR.
   */
  override fun onClick(dialog: DialogInterface?, which: Int) {
    val intent = Intent().apply {
      putExtra("sort", when (which) {
        0 -> ClipListFragment.SortType.RECOMMENDED
        1 -> ClipListFragment.SortType.RECENT
        else -> ClipListFragment.SortType.POPULAR
      })
    }
    // If there is no parent fragment, the choice is dropped.
    parentFragment?.onActivityResult(802, Activity.RESULT_OK, intent)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return AlertDialog.Builder(context)
      .setTitle(R.string.dialog_menu_sort)
      .setItems(R.array.dialog_menu_sort_select, this)
      .setNegativeButton(R.string.dialog_cancel, null)
      .create()
  }

}
