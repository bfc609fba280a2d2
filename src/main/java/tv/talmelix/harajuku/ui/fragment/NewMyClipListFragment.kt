/*
 * Shows the signed-in user's own clips in a three-column grid and lets them open, edit, delete or
 * publish/unpublish each one. The list starts from the clips passed to newInstance, which count as
 * page 1, and later pages come from the API for currentSortType as the user scrolls. nextPage and
 * currentSortType are the shared paging state: a sort change resets paging and replaces the list,
 * while a scroll request appends and advances it. Taps on clips open a ClipEditDialog, and its
 * choices open a ConfirmDialogWithAction whose positive action runs the API call. A successful
 * delete or publish/unpublish removes the clip from the adapter.
 */
package tv.talmelix.harajuku.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.malinskiy.superrecyclerview.OnMoreListener

import javax.inject.Inject

import org.parceler.Parcels

import rx.Observable

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.response.ClipListResponse
import tv.talmelix.harajuku.data.api.model.Clip
import tv.talmelix.harajuku.data.constant.SortType
import tv.talmelix.harajuku.databinding.FragmentNewMyClipListBinding
import tv.talmelix.harajuku.ui.activity.ClipDetailActivity
import tv.talmelix.harajuku.ui.activity.PostInfoEditActivity
import tv.talmelix.harajuku.ui.dialog.ClipEditDialog
import rx.functions.Action0
import tv.talmelix.harajuku.ui.dialog.ConfirmDialogWithAction
import tv.talmelix.harajuku.ui.util.Clip3DividerDecoration
import tv.talmelix.harajuku.util.AppObservable

class NewMyClipListFragment : BaseFragment(), OnMoreListener {
    companion object {
        fun newInstance(clips: List<Clip>): NewMyClipListFragment {
            return NewMyClipListFragment().apply {
                arguments = Bundle().apply {
                    // Parceler wraps the list so a List<Clip> can travel in the Bundle;
                    // onViewCreated unwraps it under the same key.
                    putParcelable(EXTRA_CLIPS, Parcels.wrap(clips))
                }
            }
        }

        private val EXTRA_CLIPS = "EXTRA_CLIPS"
    }

    @Inject
    lateinit var adapter: NewMyClipItemAdapter

    /**
     * Page number for the next request. The seeded list counts as page 1, so this is 2 once the
     * view is created, and each successful fetch adds one.
     */
    var nextPage = 1

    var currentSortType = SortType.PUBLIC

    /**
     * PUBLIC and PRIVATE share getMyClips and differ only by the boolean flag; every other sort
     * type lists appearance clips for the stored user id.
     */
    private fun fetchClips(type: SortType, page: Int): Observable<ClipListResponse> = when (type) {
        SortType.PUBLIC -> api.getMyClips(true, page)
        SortType.PRIVATE -> api.getMyClips(false, page)
        else -> api.getAppearanceClips(page, authPrefs.userId)
    }

    override fun getLayoutId(): Int = R.layout.fragment_new_my_clip_list

    private lateinit var binding: FragmentNewMyClipListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)!!

        binding = FragmentNewMyClipListBinding.bind(root)

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val lm = GridLayoutManager(context, 3).apply {
            setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Items of view type 2 take all three columns as a full-width row; every other
                    // item fills one cell.
                    return if (adapter.getItemViewType(position) != 2) {
                        1
                    } else {
                        3
                    }
                }
            })
        }

        binding.recyclerView.addItemDecoration(Clip3DividerDecoration(context!!))
        binding.recyclerView.setLayoutManager(lm)
        binding.recyclerView.adapter = adapter
        // SuperRecyclerView calls onMoreAsked when the user scrolls near the end of the list, with
        // 3 as the item threshold.
        binding.recyclerView.setupMoreListener(this, 3)

        adapter.setOnSortChanged {
            applySortType(it)
        }

        adapter.setOnClipClick {
            showEditMenu(it)
        }

        adapter.setOnClipAction {
            openClipDetail(it)
        }

        // Seeds the adapter without a network call, then moves nextPage past that first page so
        // scrolling asks for page 2.
        val clips = Parcels.unwrap<List<Clip>>(arguments?.getParcelable(EXTRA_CLIPS))

        adapter.addItems(clips)
        nextPage++
    }

    private fun showEditMenu(clip: Clip) {
        ClipEditDialog.newInstance(clip).apply {
            // This lambda's clip parameter shadows the outer one and is the clip the dialog
            // reports.
            setOnMenuSelected { clip, menu ->
                handleEditMenu(clip, menu)
            }
        }.show(childFragmentManager, "clipEditMenu")
    }

    private fun handleEditMenu(clip: Clip, menu: ClipEditDialog.EditMenu) {
        when (menu) {
            ClipEditDialog.EditMenu.EDIT -> openPostInfoEdit(clip)
            ClipEditDialog.EditMenu.DELETE -> {
                ConfirmDialogWithAction.newInstance(null, getString(R.string.msg_confirm_delete_clip))
                        .apply { positiveAction = Action0 { deleteClip(clip) } }
                        .show(childFragmentManager, "deleteConfirm")
            }
            // The message follows clip.isValid: a valid clip is asked to go private, any other is
            // asked to go public, matching the choice made in switchPublication.
            ClipEditDialog.EditMenu.PUBLIC, ClipEditDialog.EditMenu.PRIVATE -> {
                ConfirmDialogWithAction.newInstance(null,
                if (clip.isValid) {
                    getString(R.string.msg_confirm_private)
                } else {
                    getString(R.string.msg_confirm_public)
                })
                        .apply { positiveAction = Action0 { switchPublication(clip) } }
                        .show(childFragmentManager, "switchPublicationConfirm")
            }
        }
    }

    /**
     * ソートタイプに合わせて動画リストの取得元を変更する
     */
    private fun applySortType(id: Int) {
        // Any view id other than the two sort buttons falls back to APPEARANCE.
        currentSortType = when (id) {
            R.id.btn_sort_public -> SortType.PUBLIC
            R.id.btn_sort_private -> SortType.PRIVATE
            else -> SortType.APPEARANCE
        }

        // Reset so the request starts at page 1. On success the list is replaced and this becomes
        // 2. On error the new sort type is kept and paging stays at 1.
        nextPage = 1

        AppObservable.bindFragment(this, fetchClips(currentSortType, nextPage))
                .map { it.clips }
                .subscribe({
                    adapter.clearItems()
                    adapter.addItems(it)
                    nextPage++
                }, {
                    handleError(it)
                })
    }

    /**
     * 動画詳細画面を開く
     */
    private fun openClipDetail(clip: Clip) {
        startActivity(ClipDetailActivity.createIntent(context!!, clip.id))
    }

    /**
     * 引数のclipに対応する動画を削除する
     */
    private fun deleteClip(clip: Clip) {
        // The server call identifies the clip by sequence, while the detail screen uses id. The
        // clip leaves the list only after the call succeeds.
        AppObservable.bindFragment(this, api.deleteClip(clip.sequence))
                .subscribe({
                    adapter.removeClip(clip)
                }, {
                    handleError(it)
                })
    }

    /**
     * 引数のclip.isValidに応じてclipを公開/非公開にする
     */
    private fun switchPublication(clip: Clip) {
        val apiCall = if (clip.isValid) {
            api.privateClip(clip.sequence)
        } else {
            api.publicClip(clip.sequence)
        }

        // On success the clip is removed from whatever list is showing, whichever sort type is
        // active.
        AppObservable.bindFragment(this, apiCall).subscribe({
            adapter.removeClip(clip)
        }, {
            handleError(it)
        })
    }

    /**
     * 投稿情報編集画面を開く
     */
    private fun openPostInfoEdit(clip: Clip) {
        startActivity(PostInfoEditActivity.createIntent(context!!, clip))
    }

    override fun onMoreAsked(overallItemsCount: Int, itemsBeforeMore: Int, maxLastVisiblePosition: Int) {
        // Appends the next page of the current sort. doOnTerminate hides the progress indicator on
        // success or error. nextPage advances only on success, so a failed page is asked for again
        // on the next scroll.
        AppObservable.bindFragment(this, fetchClips(currentSortType, nextPage))
                .map { it.clips }
                .doOnTerminate {
                    binding.recyclerView.hideMoreProgress()
                }
                .subscribe({
                    adapter.addItems(it)
                    nextPage++
                }, {
                    handleError(it)
                })
    }
}
