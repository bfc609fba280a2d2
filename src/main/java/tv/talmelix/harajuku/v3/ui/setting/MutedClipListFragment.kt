/*
 * Shows muted clips in a three-column grid with pull-to-refresh and paging, and unmutes a clip
 * after a confirmation dialog. onViewCreated sets up the RecyclerView around the controller and
 * then observes the view model's clip results. Each status updates the controller and the loading
 * indicators. First-page results replace the list and later pages are appended. Confirming an
 * unmute calls the view model for that clip and removes its row when the call succeeds.
 */
package tv.talmelix.harajuku.v3.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.talmelix.harajuku.databinding.MutedClipListFragmentBinding
import tv.talmelix.harajuku.util.SizeUtil
import tv.talmelix.harajuku.v3.R
import tv.talmelix.harajuku.v3.data.Status
import tv.talmelix.harajuku.v3.data.network.ErrorFeedBack
import tv.talmelix.harajuku.v3.data.network.model.Clip
import tv.talmelix.harajuku.v3.ui.common.BaseFragment
import tv.talmelix.harajuku.v3.util.FirebaseEvent
import tv.talmelix.harajuku.v3.util.GridSpacingDecoration
import tv.talmelix.harajuku.v3.viewmodel.setting.MutedClipListViewModel

class MutedClipListFragment : BaseFragment(), MutedClipListController.MutedClipItemCallback {

    companion object {
        fun newInstance() = MutedClipListFragment()
    }

    private lateinit var binding: MutedClipListFragmentBinding
    private val viewModel: MutedClipListViewModel by viewModel()

    /**
     * The fragment is passed as the callback, so unmute taps on rows arrive in onClipClick.
     */
    private val controller = MutedClipListController(this)

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            // The adapter's span count is set before controller.spanCount and spanSizeLookup are
            // read for the GridLayoutManager. This keeps the error row's full-width override
            // consistent with the 3 columns.
            controller.adapter.setSpanCount(3)
            adapter = controller.adapter
            val manager = GridLayoutManager(context, controller.spanCount)
            manager.spanSizeLookup = controller.spanSizeLookup
            layoutManager = manager
            // Reaching the end of the list asks for the next page, and the result comes back
            // through the observer in observeViewModel.
            setOnMoreListener { _, _, _ ->
                viewModel.loadNextPage()
            }
            setRefreshListener {
                viewModel.refresh()
            }
            swipeToRefresh.setColorSchemeResources(R.color.yellow)
            addItemDecoration(GridSpacingDecoration(SizeUtil.dpToPx(context, 1f)))
        }
    }

    private fun observeViewModel() {
        viewModel.isAuthenticated().observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    // On the first page, meaning the initial load or a refresh, refresh is true
                    // and old clips are cleared. Later pages are appended. setData also clears any
                    // error row.
                    controller.setData(it.data!!.clips, refresh = viewModel.isFirstPage())
                    resetRefreshState()
                    binding.recyclerView.showRecycler()
                }
                Status.LOADING -> {
                    // The full-screen progress appears only for a first-page load that
                    // swipe-to-refresh did not start, since that gesture already shows its own
                    // spinner.
                    if (viewModel.isFirstPage() && !binding.recyclerView.swipeToRefresh.isRefreshing)
                        binding.recyclerView.showProgress()
                }
                Status.ERROR -> {
                    resetRefreshState()
                    val errorMessage = ErrorFeedBack.from(it.error!!).toMessage(context!!)
                    // A first-page error replaces the list with the controller's error row. An
                    // error on a later page keeps the loaded clips and shows the message through
                    // showError.
                    if (viewModel.isFirstPage()) {
                        controller.setErrorMessage(errorMessage)
                        binding.recyclerView.showRecycler()
                    } else {
                        showError(errorMessage)
                    }
                }
            }
        })
    }

    /**
     * This runs on both success and error, so whichever indicator was showing (full progress,
     * load-more or swipe) gets hidden.
     */
    private fun resetRefreshState() {
        binding.recyclerView.hideProgress()
        binding.recyclerView.hideMoreProgress()
        binding.recyclerView.swipeToRefresh.isRefreshing = false
    }

    override fun onClipClick(clip: Clip, button: Button) {
        AlertDialog.Builder(context!!)
                .setMessage(R.string.muted_clip_list_confirm_unmute)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.muted_clip_list_confirm_button_release) { _, _ ->
                    button.isEnabled = false
                    // Each confirmation attaches a new observer tied to the view lifecycle. The
                    // button stays disabled until SUCCESS or ERROR arrives, and other statuses
                    // leave it disabled.
                    viewModel.loadPage(clip.sequence).observe(viewLifecycleOwner, Observer {
                        when (it.status) {
                            Status.SUCCESS -> {
                                button.isEnabled = true
                                // The row is removed locally without reloading the list.
                                controller.remove(clip)
                                // A missing category or uploader is logged as an empty string or
                                // 0.
                                firebaseEvent().logEvent(
                                        "contents_mute_cancel",
                                        FirebaseEvent.Builder()
                                                .addString("param_event_label", "mute_list")
                                                .addString("param_id", clip.id)
                                                .addString("param_title", clip.title)
                                                .addString("param_category", clip.category?.name ?: "")
                                                .addInt("param_account", clip.uploader?.id ?: 0)
                                                .addString("param_account_id", clip.uploader?.name ?: "")
                                                .build()
                                )
                            }
                            Status.ERROR -> {
                                button.isEnabled = true
                                val errorMessage = ErrorFeedBack.from(it.error!!).toMessage(context!!)
                                showError(errorMessage)
                            }
                            else -> {}
                        }
                    })
                }
                .show()
    }

    // region life cycle methods

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.muted_clip_list_fragment,
                container,
                false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This lets binding expressions in the layout observe LiveData with this fragment as
        // owner.
        binding.lifecycleOwner = this
        // The view model gets the fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
        setupRecyclerView()
        observeViewModel()
    }

    // endregion
}
