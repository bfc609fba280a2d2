/*
 * Collects a live channel's title, thumbnail and category, plus a shop and its products for
 * shopping channels, then hands the filled LiveChannel to DistributeVideoActivity. The companion's
 * argument bundles choose CREATE or EDIT mode. Icepick restores liveChannel and imageUri on
 * recreation, and onActivityCreated fills liveChannel from the arguments only on first creation.
 * Pickers and the camera, gallery and crop screens are started for result, and onActivityResult
 * routes their replies either to the annotated thumbnail handlers or to its own branches. Each
 * time the submit button is re-evaluated, it is enabled only when the type check, the title length
 * check and the idle progress state all pass.
 */
package tv.talmelix.harajuku.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.jakewharton.rxbinding.widget.RxTextView
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent

import icepick.Icepick
import icepick.State

import java.io.File

import javax.inject.Inject

import onactivityresult.ActivityResult
import onactivityresult.OnActivityResult

import org.parceler.Parcels

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

import rx.functions.Action0
import rx.functions.Action1

import tv.talmelix.harajuku.data.api.model.LiveCategory
import tv.talmelix.harajuku.data.api.model.LiveChannel
import tv.talmelix.harajuku.data.api.model.LiveChannelType
import tv.talmelix.harajuku.data.api.model.LiveEcItem
import tv.talmelix.harajuku.data.api.model.LiveShop
import tv.talmelix.harajuku.data.api.response.LiveShopProductListResponse
import tv.talmelix.harajuku.data.bundler.LiveChannelBundler
import tv.talmelix.harajuku.data.viewmodel.LiveInfoEditViewModel
import tv.talmelix.harajuku.databinding.FragmentLiveInfoEditBinding
import tv.talmelix.harajuku.ui.activity.DistributeVideoActivity
import tv.talmelix.harajuku.ui.activity.ImageCropActivity
import tv.talmelix.harajuku.ui.activity.LiveCategoryPickerActivity
import tv.talmelix.harajuku.ui.activity.LiveShopPickerActivity
import tv.talmelix.harajuku.ui.activity.LiveShopProductPickerActivity
import tv.talmelix.harajuku.ui.dialog.AlertDialog
import tv.talmelix.harajuku.ui.dialog.ListDialog
import tv.talmelix.harajuku.ui.util.CustomSnackbarManager
import tv.talmelix.harajuku.ui.util.DividerItemDecoration
import tv.talmelix.harajuku.ui.util.IcochanModule
import tv.talmelix.harajuku.ui.view.adapter.LiveShopProductPickerItemAdapter
import tv.talmelix.harajuku.util.AppObservable
import tv.talmelix.harajuku.util.IntentUtil
import tv.talmelix.harajuku.util.KeyboardUtil
import tv.talmelix.harajuku.v3.R

@RuntimePermissions
class LiveInfoEditFragment : BaseFragment() {
    /**
     * Chosen by the companion's argument builders and read back in onActivityCreated to decide
     * where liveChannel comes from.
     */
    enum class Mode {
        CREATE,
        EDIT,
    }

    /**
     * Lazy because resolving a color needs a context, which exists only once the fragment is
     * attached.
     */
    private val textColorRed by lazy { ContextCompat.getColor(requireContext(), R.color.colorAccent) }
    private val textColorGray by lazy { ContextCompat.getColor(requireContext(), R.color.colorGray) }
    private val textColorBlack by lazy { ContextCompat.getColor(requireContext(), R.color.black) }

    /**
     * Set by injection, but onActivityCreated replaces it with a freshly built adapter, whose rows
     * are what submit turns into sellProductIds.
     */
    @Inject
    lateinit var ecItemAdapter: LiveShopProductPickerItemAdapter
    /**
     * Saved and restored through LiveChannelBundler so the form survives recreation.
     */
    @JvmField
    @State(LiveChannelBundler::class)
    var liveChannel: LiveChannel = LiveChannel()
    private val viewModel = LiveInfoEditViewModel()
    private lateinit var binding: FragmentLiveInfoEditBinding
    /**
     * Full product list of the current shop with isSelected flags, while liveChannel.liveEcItems
     * holds only the chosen subset; this full list is what pickProducts passes to the product
     * picker.
     */
    private var ecItems: MutableList<LiveEcItem> = ArrayList()
    /**
     * Kept in saved state because the camera app writes to this URI while the fragment may be
     * recreated, and onProfileImageTakeOk reads it afterwards.
     */
    @JvmField
    @State
    var imageUri: Uri? = null

    companion object {
        /**
         * Codes 0, 1 and 4 are matched as literals in LiveInfoEditFragmentOnActivityResult, so
         * changing them here alone breaks the thumbnail flow.
         */
        private const val REQUEST_CODE_GALLERY = 0
        private const val REQUEST_CODE_CAMERA = 1
        private const val REQUEST_CODE_CROP = 4
        private const val REQUEST_CODE_PICK_CATEGORY = 7011
        private const val REQUEST_CODE_PICK_SHOP = 7012
        private const val REQUEST_CODE_PICK_WEAR = 7013
        /**
         * Titles longer than this turn the counter red and keep submit disabled.
         */
        private const val MAX_TITLE_LENGTH = 40

        /**
         * The keys written here ("mode", "live_channel") must match the ones onActivityCreated
         * reads.
         */
        fun createEditArgs(liveChannel: LiveChannel): Bundle {
            return Bundle().apply {
                putSerializable("mode", Mode.EDIT)
                putParcelable("live_channel", Parcels.wrap(liveChannel))
            }
        }

        /**
         * CREATE carries only the channel type under "live_channel_type"; the channel itself is
         * built empty in onActivityCreated.
         */
        fun createCreateArgs(liveChannelType: LiveChannelType): Bundle {
            return Bundle().apply {
                putSerializable("mode", Mode.CREATE)
                putParcelable("live_channel_type", Parcels.wrap(liveChannelType))
            }
        }

        /**
         * Expects a bundle from createEditArgs or createCreateArgs; without a "mode" key
         * liveChannel keeps its default empty value.
         */
        fun newInstance(intent: Bundle): LiveInfoEditFragment {
            return LiveInfoEditFragment().apply {
                arguments = intent
            }
        }
    }

    override fun getScreenName() = "live_info_setting"

    override fun getLayoutId() = R.layout.fragment_live_info_edit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        // Restoring here runs before onActivityCreated, which replaces liveChannel from the
        // arguments only on first creation when a "mode" argument is present. imageUri keeps its restored value,
        // which the camera result depends on.
        Icepick.restoreInstanceState(this, savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The view from the base class is bound as fragment_live_info_edit, so it must be that
        // layout's root.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!

        binding = FragmentLiveInfoEditBinding.bind(view)

        initTitleCounter()

        // Each title change stores the text in liveChannel.title, recolors the counter and
        // rechecks submit.
        RxTextView.afterTextChangeEvents(binding.titleEdit)
                .subscribe(Action1<TextViewAfterTextChangeEvent> { onTitleTextChanged(it.view(), it.editable()) })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setSubmitClickListener(View.OnClickListener { submit() })
        binding.setThumbnailClickListener(View.OnClickListener { showThumbnailMenu() })
        binding.setCategoryClickListener(View.OnClickListener { openCategoryPicker() })
        binding.setShopClickListener(View.OnClickListener { openShopPicker() })
        binding.setOptionClickListener(View.OnClickListener { pickProducts() })
        // The stock switch only records the flag on liveChannel; it plays no part in validation.
        binding.setStockCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
            setDisplayStock(isChecked)
        })

        binding.submitButton.setText(R.string.label_proceed)

        // Makes the binding's toolbar the action bar so onOptionsItemSelected receives its home
        // item.
        setupToolbar()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val bundle = arguments
        val mode = bundle?.getSerializable("mode")

        // Only a first creation takes the channel from arguments; on recreation liveChannel
        // already holds the restored value and is left as is.
        if (savedInstanceState == null && mode == Mode.CREATE) {
            liveChannel = LiveChannel()
            liveChannel.type = Parcels.unwrap(bundle?.getParcelable("live_channel_type"))
        } else if (savedInstanceState == null && mode == Mode.EDIT) {
            liveChannel = Parcels.unwrap(bundle?.getParcelable("live_channel"))
        }

        // An edited shopping channel stores only product ids, so the shop's products are fetched
        // to rebuild the chosen items; this runs on every activity creation, including after
        // restore.
        if (mode == Mode.EDIT && liveChannel.type == LiveChannelType.SHOPPING) {
            binding.viewModel?.setIsShowProgress(true)
            AppObservable.bindFragment(this, api.getLiveShopProducts(liveChannel.liveShop?.id.toString()))
                .doOnTerminate(Action0 { binding.viewModel?.setIsShowProgress(false) })
                .subscribe(Action1<LiveShopProductListResponse> { res ->
                    ecItems = res.products

                    val ecItemsSelected = ArrayList<LiveEcItem>()
                    for (ecItem in ecItems) {
                        // Marks matching products selected so ecItems carries the saved choice
                        // into the product picker. Example: sellProductIds [3, 7] against products
                        // 3, 5 and 7 selects 3 and 7 only.
                        if (liveChannel.sellProductIds.contains(ecItem.id)) {
                            ecItem.isSelected = true
                            ecItemsSelected.add(ecItem)
                        }
                    }

                    liveChannel.liveEcItems = ecItemsSelected
                    ecItemAdapter.clear()
                    ecItemAdapter.addAll(ecItemsSelected)

                    refreshEcItemsVisibility()

                }, Action1<Throwable> { e ->
                    handleError(e)
                })
        }

        // Starts from liveChannel.liveEcItems, which after recreation is the restored selection.
        ecItemAdapter = LiveShopProductPickerItemAdapter(requireContext())
        ecItemAdapter.setSelectionMode(false)
        ecItemAdapter.addAll(liveChannel.liveEcItems)
        ecItemAdapter.setSwipeAction {
            KeyboardUtil.hideKeyboard(activity)
            binding.titleEdit.clearFocus()
        }
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.addItemDecoration(DividerItemDecoration(activity, 0))
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = ecItemAdapter

        viewModel.setLiveChannel(liveChannel)
        binding.viewModel = viewModel
        // The shop and product section is shown only for shopping channels.
        binding.setOptionVisible(liveChannel.type == LiveChannelType.SHOPPING)

        // Tapping a listed product opens its url.
        ecItemAdapter.setItemClickListener(Action1 { item ->
            openEcItemUrl(item)
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves liveChannel and imageUri for the restore in onCreate.
        Icepick.saveInstanceState(this, outState)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The submit state is recomputed whenever the options menu is built.
        binding.submitButton.isEnabled =
                isFormValidForType() && isTitleValid() && binding.viewModel?.isShowProgress() == false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The home item, shown as a close icon by setupToolbar, closes the whole activity
            // without submitting.
            activity?.finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Dispatches gallery, camera and crop results to the annotated methods below through
        // LiveInfoEditFragmentOnActivityResult; the when below handles only the picker codes.
        ActivityResult.onResult(requestCode, resultCode, data)
                .into(this)

        // Any non-OK result returns early, leaving the channel, the binding and the submit state
        // untouched.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    REQUEST_CODE_PICK_CATEGORY -> {
                        val category = Parcels.unwrap<LiveCategory>(data?.getParcelableExtra("category"))
                        liveChannel.liveCategory = category
                    }

                    // Switching shop clears the chosen products, since they came from the previous
                    // shop, and replaces ecItems with the new shop's list for the next picker run.
                    REQUEST_CODE_PICK_SHOP -> {
                        val shop = Parcels.unwrap<LiveShop>(data?.getParcelableExtra("shop"))
                        liveChannel.liveShop = shop
                        liveChannel.liveEcItems = ArrayList()

                        // doOnTerminate hides the progress on success and on error alike.
                        binding.viewModel?.setIsShowProgress(true)
                        AppObservable.bindFragment(this, api.getLiveShopProducts(shop.id.toString()))
                                .doOnTerminate(Action0 { binding.viewModel?.setIsShowProgress(false) })
                                .subscribe(Action1<LiveShopProductListResponse> { res ->
                                    ecItems = res.products

                                    refreshEcItemsVisibility()

                                }, Action1<Throwable> { e ->
                                    handleError(e)
                                })
                    }

                    REQUEST_CODE_PICK_WEAR -> {
                        // The picker returns the whole list with isSelected flags; ecItems keeps
                        // all of it while only flagged items go to the adapter and the channel.
                        // Example: five products with two flagged leave two rows.
                        val products = Parcels.unwrap<Any>(data?.getParcelableExtra("shop_product")) as MutableList<LiveEcItem>
                        ecItems = products

                        val selected = ArrayList<LiveEcItem>()
                        for (product in products) {
                            if (product.isSelected) {
                                selected.add(product)
                            }
                        }

                        ecItemAdapter.clear()
                        ecItemAdapter.addAll(selected)
                        liveChannel.liveEcItems = selected

                        refreshEcItemsVisibility()
                    }
                }
            }
            else -> return
        }

        // Sets the view model on the binding again after the channel changed, then rechecks
        // submit, which a new category, shop or product choice can change.
        binding.viewModel = viewModel
        binding.submitButton.isEnabled = isFormValidForType() && isTitleValid() && binding.viewModel?.isShowProgress() == false
    }

    private fun refreshEcItemsVisibility() {
        // The alternative option row is shown once at least one product is chosen.
        binding.setAltOptionVisible(liveChannel.liveEcItems.isNotEmpty())
    }

    /**
     * Only the title field is handled. Example: 41 characters show "41" and red text, and
     * isTitleValid fails so submit stays disabled; 40 characters show a gray count and black text.
     */
    private fun onTitleTextChanged(view: View, s: Editable?) {
        var countLabel: TextView? = null
        var editText: EditText? = null
        var limit = 0
        val addTextColor: Int

        if (view == binding.titleEdit) {
            countLabel = binding.titleBadge
            editText = binding.titleEdit
            limit = MAX_TITLE_LENGTH
            liveChannel.title = s.toString()
        }

        if (editText != null && countLabel != null && s != null) {
            countLabel.text = s.length.toString()

            if (s.length > limit) {
                countLabel.setTextColor(textColorRed)
                addTextColor = textColorRed
            } else {
                countLabel.setTextColor(textColorGray)
                addTextColor = textColorBlack
            }
        } else {
            countLabel!!.setTextColor(textColorGray)
            addTextColor = textColorBlack
        }

        editText!!.setTextColor(addTextColor)
        binding.submitButton.isEnabled = isFormValidForType() && isTitleValid() && binding.viewModel?.isShowProgress() == false
    }

    private fun setupToolbar() {
        val activity = activity as? AppCompatActivity
        activity?.setSupportActionBar(binding.toolbar)

        activity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The up indicator is replaced by a 24 dp icon built from the close string resource.
        activity?.supportActionBar?.setHomeAsUpIndicator(IcochanModule.createIcon(requireContext(), R.string.close)
                .sizeDp(24))
    }

    private fun openCategoryPicker() {
        val intent = LiveCategoryPickerActivity.createIntent(requireContext())
        startActivityForResult(intent, REQUEST_CODE_PICK_CATEGORY)
    }

    private fun pickProducts() {
        // Products belong to a shop, so without one an alert is shown instead of the picker.
        if (liveChannel.liveShop == null) {
            val alert = AlertDialog.newInstance(null, getString(R.string.error_no_shop_selected))
            alert.show(childFragmentManager, "alert")
        } else {
            val intent = LiveShopProductPickerActivity.createIntent(requireContext(), ecItems)
            startActivityForResult(intent, REQUEST_CODE_PICK_WEAR)
        }
    }

    private fun openShopPicker() {
        val intent = LiveShopPickerActivity.createIntent(requireContext())
        startActivityForResult(intent, REQUEST_CODE_PICK_SHOP)
    }

    private fun submit() {
        // Progress and a disabled button keep a second tap from launching twice before the
        // activity finishes.
        KeyboardUtil.hideKeyboard(activity)
        binding.viewModel?.setIsShowProgress(true)
        binding.submitButton.isEnabled = false

        // Copies the picked category and shop into the id fields; submit is enabled only when
        // isFormValidForType sees a category id.
        liveChannel.cateId = liveChannel.liveCategory!!.id
        liveChannel.liveShop?.let { liveChannel.shopId = it.id }

        val sellProductIds = ArrayList<Int>()
        // The adapter's rows, in order, define what is sold; their ids and the items themselves
        // are written back to the channel.
        val adapterItems = (0 until ecItemAdapter.itemCount).map { ecItemAdapter.getItem(it) }
        for (item in adapterItems) {
            sellProductIds.add(item.id)
        }
        liveChannel.sellProductIds = sellProductIds
        liveChannel.liveEcItems = adapterItems

        // The channel goes on to DistributeVideoActivity and the hosting activity closes.
        startActivity(DistributeVideoActivity.createIntent(requireContext(), liveChannel))
        activity?.finish()
    }

    private fun isFormValidForType(): Boolean {
        // NORMAL needs a thumbnail, a non-blank title and a category whose id is neither null nor
        // -1; SHOPPING also needs such a shop and at least one chosen product. Example: a shopping
        // channel complete except for products is invalid.
        return when (liveChannel.type) {
            LiveChannelType.NORMAL ->
                !liveChannel.thumbnail.isBlank()
                        && !binding.titleEdit.text.isBlank()
                        && liveChannel.liveCategory?.id != null
                        && liveChannel.liveCategory?.id != -1

            LiveChannelType.SHOPPING ->
                !liveChannel.thumbnail.isBlank()
                        && !binding.titleEdit.text.isBlank()
                        && liveChannel.liveCategory?.id != null
                        && liveChannel.liveCategory?.id != -1
                        && liveChannel.liveShop?.id != null
                        && liveChannel.liveShop?.id != -1
                        && liveChannel.liveEcItems.isNotEmpty()
        }
    }

    private fun isTitleValid(): Boolean {
        return isTitleLengthValid(binding.titleEdit.text.toString(), 0, MAX_TITLE_LENGTH)
    }

    /**
     * Bounds are inclusive and a null text counts as valid. Example: with min 0 and max 40, a
     * 40-character title passes and a 41-character one fails.
     */
    private fun isTitleLengthValid(text: String?, min: Int, max: Int): Boolean {
        return if (text == null) {
            true
        } else {
            !(min > text.length || max < text.length)
        }
    }

    private fun initTitleCounter() {
        binding.titleBadge.text = "0"
        // The label shows the limit, for example "/40", next to the live count in titleBadge.
        binding.descriptionLabel.text = String.format("/%d", MAX_TITLE_LENGTH)
    }

    private fun showThumbnailMenu() {
        val title = getString(R.string.label_post_thumbnail_settings)
        // The array's order must match pickThumbnailSource: index 0 is the camera, 1 the gallery.
        val items = resources.getStringArray(R.array.array_menu_live_info_picture)
        val menu = ListDialog.newInstance(title, items, true)

        menu.setOnItemClickListener(Action1 { i -> pickThumbnailSource(i) })
        menu.show(childFragmentManager, "thumbnailMenu")
    }

    private fun pickThumbnailSource(i: Int) {
        when (i) {
            // The camera goes through the permission dispatcher, which calls takeThumbnailPhoto
            // once CAMERA is granted; indexes other than 0 and 1 do nothing.
            0 -> LiveInfoEditFragmentPermissionsDispatcher.takeThumbnailPhotoWithCheck(this)
            1 -> {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "image/*"
                startActivityForResult(intent, REQUEST_CODE_GALLERY)
            }
        }
    }

    /**
     * Reached through LiveInfoEditFragmentPermissionsDispatcher after the CAMERA check.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    fun takeThumbnailPhoto() {
        launchCamera(REQUEST_CODE_CAMERA)
    }

    /**
     * Shown when CAMERA is refused; the action opens this app's settings screen.
     */
    @OnPermissionDenied(Manifest.permission.CAMERA)
    fun showPermissionSnackbar() {
        val type = CustomSnackbarManager.Type.NOTIFICATION
        CustomSnackbarManager.make(binding.root, type)
                .setMessage(R.string.snack_text_no_permit)
                .setActionText(R.string.action_setting)
                .setActionListener { startActivity(IntentUtil.createAppSettingsIntent(context)) }
                .show()
    }

    /**
     * Shown when CAMERA was refused with "never ask again", where only the settings screen can
     * still grant it.
     */
    @OnNeverAskAgain(Manifest.permission.CAMERA)
    fun showNoticeSnackbar() {
        val type = CustomSnackbarManager.Type.NOTIFICATION
        CustomSnackbarManager.make(binding.root, type)
                .setMessage(R.string.snack_text_never_ask)
                .setActionText(R.string.action_setting)
                .setActionListener { startActivity(IntentUtil.createAppSettingsIntent(context)) }
                .show()
    }

    private fun launchCamera(requestCode: Int) {
        // A timestamped name in the cache directory gives each capture its own file; the
        // FileProvider URI with read and write grants lets the camera app write to it.
        val fileName = "${System.currentTimeMillis()}.jpg"
        val imagePath = File(requireContext().cacheDir, fileName)
        imageUri = FileProvider.getUriForFile(requireContext(), "tv.talmelix.harajuku.fileprovider", imagePath)

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

        startActivityForResult(intent, requestCode)
    }

    private fun openEcItemUrl(item: LiveEcItem) {
        IntentUtil.openUrl(activity, item.url)
    }

    /**
     * Runs for code 1 with RESULT_OK; if imageUri is null nothing happens. The photo goes to the
     * crop screen with the same title and 9, 16 arguments as the gallery path.
     */
    @OnActivityResult(requestCode = REQUEST_CODE_CAMERA, resultCodes = [Activity.RESULT_OK])
    fun onProfileImageTakeOk() {
        val uri: Uri? = imageUri
        uri?.let {
            val title = getString(R.string.label_post_thumbnail_settings)
            val intent = ImageCropActivity.createIntent(requireContext(), it, title, 9, 16)
            startActivityForResult(intent, REQUEST_CODE_CROP)
        }
    }

    /**
     * The gallery reply carries the picked content URI in data.data, which is handed to the crop
     * screen.
     */
    @OnActivityResult(requestCode = REQUEST_CODE_GALLERY, resultCodes = [Activity.RESULT_OK])
    fun onProfileImageSelectOk(data: Intent) {
        val intent = ImageCropActivity.createIntent(requireContext(),
                data.data, getString(R.string.label_post_thumbnail_settings), 9, 16)
        startActivityForResult(intent, REQUEST_CODE_CROP)
    }

    @OnActivityResult(requestCode = REQUEST_CODE_CROP, resultCodes = [Activity.RESULT_OK])
    fun onProfileImageCropOk(data: Intent) {
        liveChannel.thumbnail = "file://${data.getStringExtra("path")}"

        Glide.with(requireContext())
                .load(Uri.parse(liveChannel.thumbnail))
                .into(binding.thumbnailImage)

        binding.submitButton.isEnabled = isFormValidForType() && isTitleValid() && binding.viewModel?.isShowProgress() == false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding lets the dispatcher call takeThumbnailPhoto or one of the snackbar methods
        // once the user answers.
        LiveInfoEditFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    private fun setDisplayStock(isChecked: Boolean) {
        liveChannel.isDisplayStock = isChecked
    }
}
