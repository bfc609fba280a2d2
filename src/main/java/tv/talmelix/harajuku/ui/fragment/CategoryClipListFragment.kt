/*
 * Lists the clips of one category by running a clip search with an empty query, filtered by the
 * "categoryId" argument; paging and sorting come from the parent list.
 */
package tv.talmelix.harajuku.ui.fragment

import android.os.Bundle

import rx.Observable

import tv.talmelix.harajuku.data.api.model.Clip
import tv.talmelix.harajuku.data.api.model.SearchMode

/**
 * The clips of the category in the arguments ("categoryId").
 */
class CategoryClipListFragment : TagClipListFragment() {

    /**
     * arguments!! throws when the fragment was built without arguments; a missing "categoryId"
     * reads as 0.
     */
    override fun fetchClips(page: Int, sortType: ClipListFragment.SortType): Observable<List<Clip>> =
        api.search("", page, SearchMode.CLIP, sortType, arguments!!.getInt("categoryId")).map { it.clips }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?): CategoryClipListFragment = CategoryClipListFragment().apply { arguments = args }
    }
}
