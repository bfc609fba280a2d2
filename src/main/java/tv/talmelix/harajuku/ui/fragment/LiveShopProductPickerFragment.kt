/*
 * Shows a fixed list of live-shop items passed in through the fragment arguments, lets the user
 * select some of them, and hands the selection back to the hosting activity. createArguments wraps
 * the list with Parceler under "live_ec_items", and newInstance attaches that bundle.
 * onInitAdapter unwraps the same key, puts the injected adapter into selection mode and fills it.
 * Nothing is fetched, so refresh and load-more do no loading.
 */
package tv.talmelix.harajuku.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import org.parceler.Parcels
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.LiveEcItem
import tv.talmelix.harajuku.ui.util.DividerItemDecoration
import tv.talmelix.harajuku.ui.view.adapter.LiveShopProductPickerItemAdapter
import tv.talmelix.harajuku.util.SizeUtil
import javax.inject.Inject

class LiveShopProductPickerFragment : BaseListFragment() {
    @Inject lateinit var adapter: LiveShopProductPickerItemAdapter

    override fun getLayoutId() = R.layout.superrecyclerview_without_swipe

    override fun onInitAdapter(args: Bundle?, savedState: Bundle?) {
        // Reads the fragment's own arguments, not the args parameter; the !! throws if the
        // fragment was built without the bundle from createArguments.
        val items = Parcels.unwrap<List<LiveEcItem>>(arguments!!.getParcelable("live_ec_items"))

        adapter.setSelectionMode(true)
        recyclerAdapter = adapter

        adapter.setItems(items)
    }

    override fun onLoadMore(args: Bundle?) {
        // No further pages exist, so load-more only clears the progress indicator it showed.
        recyclerView.hideMoreProgress()
    }

    override fun onRefresh(args: Bundle?) {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // 52dp is converted to pixels here and passed to the divider decoration below.
        val margin = SizeUtil.dpToPx(52f)

        val recyclerView = this.recyclerView
        val swipeToRefresh = recyclerView.swipeToRefresh
        // Pull-to-refresh is turned off because the whole list is supplied up front.
        swipeToRefresh.isEnabled = false

        this.recyclerView.layoutManager = LinearLayoutManager(activity as Context)
        val itemDecoration = DividerItemDecoration(activity as Context, margin)
        this.recyclerView.addItemDecoration(itemDecoration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, onCreateOptionsMenu is not called and the done item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.channel_detail, menu)
    }

    private fun returnSelectedProduct() {
        val resultIntent = Intent()
        // The caller reads the selection from the "shop_product" extra and unwraps it with
        // Parceler.
        resultIntent.putExtra("shop_product", Parcels.wrap(adapter.selectedItems))
        activity?.setResult(Activity.RESULT_OK, resultIntent)
        activity?.finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.done) {
            returnSelectedProduct()
        }
        // Every item, including done, still goes on to the base handling.
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun newInstance(args: Bundle?): LiveShopProductPickerFragment {
            val fragment = LiveShopProductPickerFragment()
            fragment.arguments = args
            return fragment
        }

        fun createArguments(liveEcItems: List<LiveEcItem>): Bundle {
            val bundle = Bundle()
            bundle.putParcelable("live_ec_items", Parcels.wrap(liveEcItems))
            return bundle
        }
    }
}
