/*
 * Hosts the form for posting a new clip or editing an existing one. The "mode" argument decides
 * whether the fragment takes a video path or content uri, or loads the clip and user from the API.
 * Text fields write into uploadModel through onTextChangedFor, and picker screens write into it
 * through onActivityResult. After each change, submit is enabled only when isFormValid and
 * isFieldsWithinLimit both hold and nothing is loading. uploadModel, clip and imageUri survive
 * recreation through Icepick, and submit sends uploadModel through postClip or editClip.
 */
package tv.talmelix.harajuku.ui.fragment

import android.Manifest.permission
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.text.Editable
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding.widget.RxTextView

import icepick.Icepick

import java.io.File
import java.io.FileOutputStream
import java.util.regex.Pattern

import javax.inject.Inject
import javax.inject.Named

import org.parceler.Parcels

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

import rx.Emitter
import rx.Observable
import rx.functions.Action1
import rx.schedulers.Schedulers

import tv.talmelix.harajuku.data.api.model.Category
import tv.talmelix.harajuku.data.api.model.ChannelForUpload
import tv.talmelix.harajuku.data.api.model.Clip
import tv.talmelix.harajuku.data.api.model.Lang
import tv.talmelix.harajuku.data.api.model.ShopInfo
import tv.talmelix.harajuku.data.api.model.UploadModel
import tv.talmelix.harajuku.data.api.model.places.Place
import tv.talmelix.harajuku.data.pref.StringPreference
import tv.talmelix.harajuku.data.viewmodel.PostEditViewModel
import tv.talmelix.harajuku.databinding.FragmentPostInfoEditBinding
import tv.talmelix.harajuku.ui.activity.CategoryPickerActivity
import tv.talmelix.harajuku.ui.activity.ChannelPickerActivity
import tv.talmelix.harajuku.ui.activity.ImageCropActivity
import tv.talmelix.harajuku.ui.activity.LanguagePickerActivity
import tv.talmelix.harajuku.ui.activity.LoginActivity
import tv.talmelix.harajuku.ui.activity.PlacePickerActivity
import tv.talmelix.harajuku.ui.dialog.AlertDialog
import tv.talmelix.harajuku.ui.dialog.ListDialog
import tv.talmelix.harajuku.ui.util.CustomSnackbarManager
import tv.talmelix.harajuku.ui.util.IcochanModule
import tv.talmelix.harajuku.ui.util.ViewsUtil
import tv.talmelix.harajuku.util.AppObservable
import tv.talmelix.harajuku.util.IntentUtil
import tv.talmelix.harajuku.util.LocaleUtil
import tv.talmelix.harajuku.util.LocationUtil
import tv.talmelix.harajuku.util.ValidationUtil
import tv.talmelix.harajuku.v3.R

@RuntimePermissions
class PostInfoEditFragment : BaseFragment(), PostInfoEditHandlers {
    /**
     * The language chosen in settings. Its get can return null, and every caller then falls back
     * to the device language code.
     */
    @Inject
    @field:Named("Lang")
    lateinit var appLang: StringPreference

    // Inputs to be uploaded
    @JvmField
    var uploadModel = UploadModel()
    // Prepared clip to be edited by this fragment
    @JvmField
    var clip: Clip? = null
    /**
     * Assigned in onCreateView, so any use before that throws because the property is lateinit.
     */
    lateinit var binding: FragmentPostInfoEditBinding
    // Uri of Temporary image, while image capture
    @JvmField
    var imageUri: Uri? = null

    /**
     * langNames is only read by fetchLang, as a fallback when the server's language list cannot be
     * loaded. It is keyed by language code.
     */
    companion object {

        // =============================================
        // === Constants                             ===
        // =============================================
        val langNames: Map<String, String> = mapOf(
                "ja" to "日本語",
                "en" to "English",
                "zh" to "中文",
                "th" to "ประเทศไทย",
                "id" to "Indonesia")

        /**
         * Each request code is distinct so onActivityResult can route results by code. The login
         * code also gets its own check there, because a non-OK login result closes the screen.
         */
        private const val REQUEST_CODE_LOGIN = 2004
        private const val REQUEST_CODE_CATEGORY = 7002
        private const val REQUEST_CODE_CHANNEL = 7004
        private const val REQUEST_CODE_LANG = 7006
        private const val REQUEST_CODE_PLACE_PICKER = 7007
        private const val REQUEST_CODE_THUMBNAIL_PICKED_FROM_CAMERA = 7008
        private const val REQUEST_CODE_THUMBNAIL_PICKED_FROM_FILE = 7009
        private const val REQUEST_CODE_THUMBNAIL_CROP = 7010

        /**
         * The bundle should come from one of the argsFor builders, because onActivityCreated,
         * onViewCreated and the submit path read "mode" with a non-null assertion and a cast.
         */
        fun newInstance(bundle: Bundle): PostInfoEditFragment {
            return PostInfoEditFragment().apply { arguments = bundle }
        }

        /**
         * EDIT mode carries the clip wrapped with Parceler. onActivityCreated and submitEdit
         * unwrap it from the same "clip" key.
         */
        fun argsForEdit(clip: Clip): Bundle {
            return Bundle().apply {
                putParcelable("clip", Parcels.wrap(clip))
                putSerializable("mode", Mode.EDIT)
            }
        }

        /**
         * A ready file path: onActivityCreated copies it straight into uploadModel.videoPath
         * without any permission check.
         */
        fun argsForVideo(videoPath: String): Bundle {
            return Bundle().apply {
                putString("videoPath", videoPath)
                putSerializable("mode", Mode.POST)
            }
        }

        /**
         * A uri-only POST has no videoPath, so onActivityCreated runs the storage permission check
         * first. copyVideoToCache can turn such a uri into a file path in the cache directory.
         */
        fun argsForUri(uri: Uri): Bundle {
            return Bundle().apply {
                putParcelable("uri", uri)
                putSerializable("mode", Mode.POST)
            }
        }

    }

    enum class Mode {
        POST, EDIT
    }

    override fun getLayoutId(): Int = R.layout.fragment_post_info_edit

    // =============================================
    // === View / Layouts                        ===
    // =============================================
    private val textColorRed by lazy { ContextCompat.getColor(requireContext(), R.color.red_error) }
    /**
     * The three colors are lazy because requireContext only works once the fragment is attached,
     * which is later than field initialisation.
     */
    private val textColorGray by lazy { ContextCompat.getColor(requireContext(), R.color.gray_500) }
    private val textColorBlack by lazy { ContextCompat.getColor(requireContext(), R.color.black) }

    // =============================================
    // === Models, DTOs, ...etc                  ===
    // =============================================
    private val viewModel = PostEditViewModel()

    /**
     * Loads the signed-in user and copies enablePostEc into the view model. The loading flag is on
     * only while the request runs, and an error goes to the view model instead.
     */
    private fun fetchUserEcSetting() {
        AppObservable.bindFragment(this, api.getUser(authPrefs.getUserId()))
                .doOnSubscribe { viewModel.setLoading(true) }
                .doOnTerminate { viewModel.setLoading(false) }
                .subscribe(
                        { viewModel.setEcEnabled(it.user.enablePostEc) },
                        { viewModel.setError(it) }
                )
    }

    /**
     * Finds the locale in the server's language list and stores each match in uploadModel, so the
     * last match wins and no match leaves lang as it was. If the request fails, langNames supplies
     * the name: "en" becomes Lang(name = "English", locale = "en"), while a code missing from the
     * map leaves lang unchanged.
     */
    private fun fetchLang(locale: String) {
        AppObservable.bindFragment(this, api.getLocaleList())
                .subscribe({ response ->
                    response.langs
                            ?.filter { it.locale == locale }
                            ?.forEach {
                                uploadModel.lang = it
                                binding.viewModel?.setUploadModel(uploadModel)
                            }
                }, {
                    // Fall back to the built-in language names
                    if (langNames.containsKey(locale)) {
                        uploadModel.lang = Lang(name = langNames[locale], locale = locale)
                        binding.viewModel?.setUploadModel(uploadModel)
                    }
                })
    }

    // =============================================
    // === Lifecycle                             ===
    // =============================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this the options menu callbacks never run. onCreateOptionsMenu is what re-checks
        // the submit button after each invalidateOptionsMenu call.
        setHasOptionsMenu(true)
        // Restoring here, before onActivityCreated, lets that method see a restored clip and
        // uploadModel and skip the network fetches.
        Icepick.restoreInstanceState(this, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Icepick.saveInstanceState(this, outState)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // The root comes from BaseFragment's onCreateView. The cast to FragmentPostInfoEditBinding
        // only holds for the layout named in getLayoutId.
        this.binding = DataBindingUtil.bind<ViewDataBinding>(root!!)!! as FragmentPostInfoEditBinding

        // The layout's click handlers call the PostInfoEditHandlers methods below. After the
        // counters are reset, each of the eight text fields reports every edit to
        // onTextChangedFor.
        binding.setHandlers(this)
        // Show initial numbers
        initWordCounts()
        // Listen for text change events
        arrayOf<EditText>(binding.titleItem.titleInput,
                binding.descriptionItem.editText,
                binding.overlayUrlItem.editText,
                binding.overlayTextItem.editText,
                binding.shopInfoNameItem.nameInput,
                binding.shopInfoTelItem.telInput,
                binding.shopInfoAddressItem.addressInput,
                binding.shopInfoUrlItem.urlInput)
                .forEach { v ->
                    RxTextView.afterTextChangeEvents(v)
                            .subscribe { onTextChangedFor(it.view(), it.editable()) }
                }

        // Allow scrolling in textarea.
        binding.descriptionItem.editText.setOnTouchListener { v, event ->
            if (v != null && event != null) {
                // keep the parent from intercepting while the text is scrolled
                v.parent.requestDisallowInterceptTouchEvent(true)
                // ACTION_UP lets the parent intercept again, so the page scrolls normally once the
                // finger leaves the description.
                when (event.actionMasked) {
                    MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false leaves the event to the EditText itself, so cursor placement and its
            // own scrolling still work.
            false
        }

        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This must come before applyClip runs at the restored-clip branch below. applyClip
        // reaches the view model through binding.viewModel, and with a null binding.viewModel its
        // safe calls would silently skip.
        binding.viewModel = viewModel

        // Every start clears the removed-thumbnail flag. Only choice 0 of the thumbnail menu sets
        // it again.
        uploadModel.isRemovedThumbnail = false

        when (arguments!!.getSerializable("mode")) {
            PostInfoEditFragment.Mode.POST -> {
                if (!arguments!!.containsKey("videoPath")) {
                    // No ready path means the video arrives as a content uri, so storage
                    // permission is checked through the dispatcher before the video is read.
                    PostInfoEditFragmentPermissionsDispatcher.withStoragePermissionCheck(this)
                } else {
                    uploadModel.videoPath = arguments!!.getString("videoPath")
                }
                // Icepick has already restored uploadModel in onCreate, so a language chosen
                // before recreation is kept instead of fetched again. With no language saved in
                // the settings, the device's language is used.
                if (uploadModel.lang == null) {
                    this.fetchLang(appLang.get() ?: LocaleUtil.getLanguageCode())
                }
                if (this.authPrefs.isLoggedIn()) {
                    fetchUserEcSetting()
                } else {
                    // A non-OK login result finishes the activity in onActivityResult. An OK
                    // result loads the user's settings there instead of here.
                    startActivityForResult(LoginActivity.createIntent(context, true), REQUEST_CODE_LOGIN)
                }
            }
            PostInfoEditFragment.Mode.EDIT -> {
                // Loading is switched off again inside applyClip once clip data is applied.
                viewModel.setLoading(true)
                val currentClip = clip
                // clip is null on first creation and restored by Icepick after recreation. A
                // rebuilt fragment therefore reuses the clip instead of fetching it again.
                if (currentClip == null) {
                    val preparedClip = Parcels.unwrap<Clip>(arguments!!.getParcelable<Parcelable>("clip"))
                    val clipObs = api.getClipDetailForEdit(preparedClip!!.id)
                    val userObs = api.getUser(authPrefs.getUserId())
                    // zip waits for both the clip detail and the user before emitting one pair, so
                    // the form and the setting are filled together. If either request fails, only
                    // setError runs.
                    AppObservable.bindFragment(this, Observable.zip(clipObs, userObs, { detail, user -> detail to user }))
                            .subscribe({
                                applyClip(it.first.clip)
                                // Stored so Icepick saves it, which sends a later recreation down
                                // the else branch.
                                clip = it.first.clip
                                viewModel.setEcEnabled(it.second.user.enablePostEc)
                            }, {
                                viewModel.setError(it)
                            })
                } else {
                    applyClip(currentClip)
                }
            }
        }

        // Runs in both modes, so the view shows the current uploadModel before any async result
        // arrives.
        viewModel.setUploadModel(uploadModel)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // invalidateOptionsMenu calls from applyClip, onActivityResult and submitPost land here,
        // so picker results and loading changes re-check the button. For example, while loading is
        // true the button stays disabled even for a valid form.
        val enabled = isFormValid && isFieldsWithinLimit && binding.viewModel?.isLoading() == false
        binding.submitButton.isEnabled = enabled
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow closes the screen without submitting anything.
            activity?.finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mode = arguments!!.getSerializable("mode") as Mode
        when (mode) {
            Mode.POST -> binding.submitButton.setText(R.string.action_info_upload)
            Mode.EDIT -> {
                binding.submitButton.setText(R.string.common_done)
                binding.toolbar.setTitle(R.string.label_clip_edit)
            }
        }
        // binding.viewModel is still unset here, because onActivityCreated runs after
        // onViewCreated. null == false is false, so the button always starts disabled.
        binding.submitButton.isEnabled =
                isFormValid
                        && isFieldsWithinLimit
                        && binding.viewModel?.isLoading() == false

        // The submit button's clicks go to submit, which runs its own validation before sending.
        binding.setClickListener(View.OnClickListener(this::submit))
        setupToolbar()
        setupPostCaution()
    }

    private fun setupToolbar() {
        (activity as? AppCompatActivity)?.let {
            it.setSupportActionBar(binding.toolbar)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            it.supportActionBar?.setHomeAsUpIndicator(IcochanModule.createIcon(context, R.string.icochan_back).sizeDp(24))
        }
    }

    private fun setupPostCaution() {
        // Both URLs take the language code, from settings or the device, as their format argument.
        val termsUrl = getString(R.string.url_terms, appLang.get() ?: LocaleUtil.getLanguageCode())
        val policyUrl = getString(R.string.url_privacy_policy, appLang.get() ?: LocaleUtil.getLanguageCode())

        val termsMatcher = Pattern.compile(getString(R.string.regex_terms_of_use))
        // Each match of the terms regex in statusText becomes a link. The TransformFilter ignores
        // the matched text, so every match points to termsUrl.
        Linkify.addLinks(binding.statusText, termsMatcher, termsUrl, null, Linkify.TransformFilter { _, _ -> termsUrl })

        val policyMatcher = Pattern.compile(getString(R.string.regex_privacy_policy))
        Linkify.addLinks(binding.statusText, policyMatcher, policyUrl, null, Linkify.TransformFilter { _, _ -> policyUrl })
    }

    private val isFormValid: Boolean
        get() {
            val titleValid = uploadModel.title.isNullOrBlank().not()
            val descValid = uploadModel.description.isNullOrBlank().not()
            // A category id of -1 is treated as no category, the same as null.
            val catSet = uploadModel.category != null && uploadModel.category?.id != -1

            val overlayUrl = uploadModel.overlayUrl
            val overlayText = uploadModel.overlayText
            // Both overlay fields are filled or both are empty
            val overlayValid = overlayUrl.isBlank() == overlayText.isBlank()

            // Example: with title and description filled, a category with id 3, an overlay url set
            // and the overlay text empty, overlayValid is false, so the whole check is false.
            return titleValid && descValid && catSet && overlayValid
        }

    private fun applyClip(clip: Clip?) {
        // A null clip leaves the form untouched and does not clear loading.
        clip ?: return
        // Push uploading data from transferred clip
        uploadModel.apply {
            title = clip.title
            description = clip.description
            category = clip.category
            // Overlay fields are copied only as a pair, which keeps the both-or-neither rule that
            // isFormValid checks.
            if (clip.ecUrl.isNotBlank() && clip.ecText.isNotBlank()) {
                overlayUrl = clip.ecUrl
                overlayText = clip.ecText
            }
            // A channelSequence of 0 or less leaves the channel with its current values.
            if (clip.channelSequence > 0) {
                channel.id = clip.channelSequence
                channel.title = clip.channelTitle
            }
            shopInfo.name = clip.shopName
            shopInfo.tel = clip.shopTel
            shopInfo.address = clip.shopAddress
            shopInfo.url = clip.shopUrl
        }
        binding.viewModel?.setUploadModel(uploadModel)
        // Ends the loading state that EDIT mode turned on in onActivityCreated.
        binding.viewModel?.setLoading(false)

        binding.setClip(clip)
        binding.thumbnailItem.setThumbnailUrl(ViewsUtil.getThumbnailUrl(clip))
        val lang = clip.locale!!

        // Replaces uploadModel.lang with the clip's language once the language list answers.
        this.fetchLang(lang)
        // Re-runs onCreateOptionsMenu so the submit button reflects the newly filled form.
        activity!!.invalidateOptionsMenu()
    }

    private val isFieldsWithinLimit: Boolean
        get() {
            // Check max length
            val titleLength = isWithinLength(uploadModel.title, 40)
            val descriptionLength = isWithinLength(uploadModel.description, 1024)
            val overlayUrlLength = isWithinLength(uploadModel.overlayUrl, 256)
            val overlayTextLength = isWithinLength(uploadModel.overlayText, 10)
            val shopNameLength = isWithinLength(uploadModel.shopInfo.name, 256)
            val shopTelLength = isWithinLength(uploadModel.shopInfo.tel, 30)
            val shopAddressLength = isWithinLength(uploadModel.shopInfo.address, 256)
            val shopUrlLength = isWithinLength(uploadModel.shopInfo.url, 256)
            // These limits must stay equal to those in initWordCounts and onTextChangedFor.
            // Otherwise the counter colour and the submit button can disagree.
            return titleLength && descriptionLength && overlayUrlLength && overlayTextLength &&
                    shopNameLength && shopTelLength && shopAddressLength && shopUrlLength
        }

    /**
     * This parses as (str?.length ?: length) <= length, so a null string passes. With limit 40,
     * null gives 40 <= 40, which is true, and a 41-character title gives false.
     */
    private fun isWithinLength(str: String?, length: Int) = str?.length ?: length <= length

    private fun initWordCounts() {
        // Counters start at "0" and are replaced by onTextChangedFor on the first edit of each
        // field.
        listOf<TextView>(
                binding.titleHeader.countView,
                binding.descriptionHeader.count,
                binding.shopInfoNameHeader.valueView,
                binding.shopInfoTelHeader.valueView,
                binding.shopInfoAddressHeader.valueView,
                binding.shopInfoUrlHeader.valueView,
                binding.overlayUrlHeader.titleText,
                binding.overlayTextHeader.title)
                .forEach { it.text = "0" }
        // Limit labels shown beside each counter. Each number must match its field's limit in
        // isFieldsWithinLimit and onTextChangedFor.
        binding.titleHeader.valueView.text = String.format("/%d", 40)
        binding.descriptionHeader.afterText.text = String.format("/%d", 1024)
        binding.shopInfoNameHeader.valueView.text = String.format("/%d", 256)
        binding.shopInfoTelHeader.valueView.text = String.format("/%d", 30)
        binding.shopInfoAddressHeader.valueView.text = String.format("/%d", 256)
        binding.shopInfoUrlHeader.valueView.text = String.format("/%d", 256)
        binding.overlayUrlHeader.titleText.text = String.format("/%d", 256)
        binding.overlayTextHeader.afterText.text = String.format("/%d", 10)
    }

    // Stores the changed text and updates its character count
    private fun onTextChangedFor(view: View, editable: Editable?) {
        // when matches the changed view against each field's EditText. Every branch stores the
        // text into its uploadModel property and picks that field's counter and limit.
        var countView: TextView? = null
        var editText: EditText? = null
        val maxLength: Int
        when (view) {
            binding.titleItem.titleInput -> {
                countView = binding.titleHeader.countView
                editText = binding.titleItem.titleInput
                maxLength = 40
                uploadModel.title = editable.toString()
            }
            binding.descriptionItem.editText -> {
                countView = binding.descriptionHeader.count
                editText = binding.descriptionItem.editText
                maxLength = 1024
                uploadModel.description = editable.toString()
            }
            binding.overlayUrlItem.editText -> {
                countView = binding.overlayUrlHeader.titleText
                editText = binding.overlayUrlItem.editText
                uploadModel.overlayUrl = editable.toString()
                maxLength = 256
            }
            binding.overlayTextItem.editText -> {
                countView = binding.overlayTextHeader.title
                editText = binding.overlayTextItem.editText
                maxLength = 10
                uploadModel.overlayText = editable.toString()
            }
            binding.shopInfoNameItem.nameInput -> {
                countView = binding.shopInfoNameHeader.valueView
                editText = binding.shopInfoNameItem.nameInput
                uploadModel.shopInfo.name = editable.toString()
                maxLength = 256
            }
            binding.shopInfoTelItem.telInput -> {
                countView = binding.shopInfoTelHeader.valueView
                editText = binding.shopInfoTelItem.telInput
                maxLength = 30
                uploadModel.shopInfo.tel = editable.toString()
            }
            binding.shopInfoAddressItem.addressInput -> {
                countView = binding.shopInfoAddressHeader.valueView
                editText = binding.shopInfoAddressItem.addressInput
                uploadModel.shopInfo.address = editable.toString()
                maxLength = 256
            }
            binding.shopInfoUrlItem.urlInput -> {
                countView = binding.shopInfoUrlHeader.valueView
                editText = binding.shopInfoUrlItem.urlInput
                uploadModel.shopInfo.url = editable.toString()
                maxLength = 256
            }
            else -> maxLength = 0
        }
        // Example: a 41-character title shows "41" and turns both the counter and the input red,
        // since 41 > 40. Deleting one character restores gray and black.
        if (editText != null && countView != null && editable != null) {
            countView.text = editable.length.toString()
            if (editable.length > maxLength) {
                countView.setTextColor(textColorRed)
                editText.setTextColor(textColorRed)
            } else {
                countView.setTextColor(textColorGray)
                editText.setTextColor(textColorBlack)
            }
        } else {
            countView!!.setTextColor(textColorGray)
            editText!!.setTextColor(textColorBlack)
        }
        // Re-checked on every edit, so the button follows validity without waiting for a menu
        // refresh.
        binding.submitButton.isEnabled =
                isFormValid
                        && isFieldsWithinLimit
                        && binding.viewModel?.isLoading() == false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // For unauthenticated users
        if (requestCode == REQUEST_CODE_LOGIN && resultCode != Activity.RESULT_OK) {
            activity?.finish()
            return
        }
        // As a precondition, allow only RESULT_OK state.
        if (resultCode != Activity.RESULT_OK) {
            // Any other cancelled picker leaves uploadModel as it was.
            return
        }
        when (requestCode) {
            // The user's settings, skipped in onActivityCreated while signed out, are loaded now.
            REQUEST_CODE_LOGIN -> fetchUserEcSetting()
            REQUEST_CODE_CATEGORY -> {
                val category = Parcels.unwrap<Category>(data?.getParcelableExtra("category"))
                uploadModel.category = category
            }
            REQUEST_CODE_CHANNEL -> {
                val channel = Parcels.unwrap<ChannelForUpload>(data?.getParcelableExtra("channel"))
                uploadModel.channel = channel
            }
            REQUEST_CODE_LANG -> {
                val lang = Parcels.unwrap<Lang>(data?.getParcelableExtra("currentLang"))
                uploadModel.lang = lang
            }
            REQUEST_CODE_PLACE_PICKER -> {
                val place = Parcels.unwrap<Place>(data?.getParcelableExtra("place"))
                // The whole shopInfo is replaced from the picked place, so its four values
                // overwrite whatever the shop fields held.
                uploadModel.shopInfo = ShopInfo(place.name, place.vicinity, place.phoneNumber, place.url)
            }
            REQUEST_CODE_THUMBNAIL_PICKED_FROM_CAMERA -> {
                // imageUri is kept across recreation by Icepick, so the captured file is still
                // found if the fragment was rebuilt while the camera was open.
                val uri = imageUri
                if (uri != null) {
                    val hint = getString(R.string.label_post_thumbnail_settings)
                    // Camera and file results both go through the crop screen, whose result comes
                    // back as REQUEST_CODE_THUMBNAIL_CROP.
                    val intent = ImageCropActivity.createIntent(requireContext(), uri, hint, 9, 16)
                    startActivityForResult(intent, REQUEST_CODE_THUMBNAIL_CROP)
                }
            }
            REQUEST_CODE_THUMBNAIL_PICKED_FROM_FILE -> {
                if (data != null) {
                    val uri = data.data
                    val hint = getString(R.string.label_post_thumbnail_settings)
                    val intent = ImageCropActivity.createIntent(requireContext(), uri, hint, 9, 16)
                    startActivityForResult(intent, REQUEST_CODE_THUMBNAIL_CROP)
                }
            }
            REQUEST_CODE_THUMBNAIL_CROP -> {
                uploadModel.thumbnailPath = "file://" + data?.getStringExtra("path")
                uploadModel.isRemovedThumbnail = false
                binding.thumbnailItem.setThumbnailUrl(uploadModel.thumbnailPath)
            }
        }
        // Pushes the accepted result into the view and re-checks the submit button through
        // onCreateOptionsMenu.
        binding.viewModel?.setUploadModel(uploadModel)
        activity!!.invalidateOptionsMenu()
    }

    // =============================================
    // === DataBinding                           ===
    // =============================================

    override fun onEditTitle(v: View) {
        // Shows the thumbnail menu and passes the chosen index to onThumbnailMenuSelected. There 0
        // removes the thumbnail, 1 uses the camera and 2 picks a file, so the entries of
        // array_menu_my_picture must keep that order.
        val title = getString(R.string.label_post_thumbnail_settings)
        val items = resources.getStringArray(R.array.array_menu_my_picture)
        val listDialog = ListDialog.newInstance(title, items, true)
        listDialog.setOnItemSelectedListener(Action1 { onThumbnailMenuSelected(it) })
        listDialog.show(childFragmentManager, "postInfoThumbnailMenu")
    }

    /**
     * @param str Thumbnail string. `file://.....`.
     * @return a pure file path from `file://..`
     */
    private fun resolveThumbnailPath(str: String?): String {
        // With no thumbnail set, an empty path is returned.
        if (str == null) {
            return ""
        }
        val uri = Uri.parse(str)
        return if (uri.scheme == "file") uri.path ?: "" else if (uri.scheme == null) str else ""
    }


    // =============================================
    // === Helpers                               ===
    // =============================================
    private fun onThumbnailMenuSelected(index: Int) {
        val mode = arguments!!.getSerializable("mode") as Mode
        when (index) {
            0 -> {
                uploadModel.thumbnailPath = null
                uploadModel.isRemovedThumbnail = true
                when (mode) {
                    Mode.POST -> binding.thumbnailItem.setThumbnailUrl(null)
                    // In EDIT mode the clip's existing thumbnail stays visible after removal,
                    // while isRemovedThumbnail records the removal in uploadModel.
                    Mode.EDIT -> binding.thumbnailItem.setThumbnailUrl(ViewsUtil.getThumbnailUrl(clip))
                }
            }
            // The camera is only opened through the dispatcher's camera permission check, which
            // ends in startThumbnailCrop.
            1 -> PostInfoEditFragmentPermissionsDispatcher.withCameraPermissionCheck(this)
            2 -> {
                val intent = Intent(Intent.ACTION_GET_CONTENT).apply { type = "image/*" }
                startActivityForResult(intent, REQUEST_CODE_THUMBNAIL_PICKED_FROM_FILE)
            }
        }
    }

    @NeedsPermission(permission.CAMERA)
    fun startThumbnailCrop() = startImageCapture(REQUEST_CODE_THUMBNAIL_PICKED_FROM_CAMERA)

    private fun startImageCapture(requestCode: Int) {
        // Each capture gets a new timestamped file in the cache directory, so earlier captures are
        // not overwritten.
        val filename = "${System.currentTimeMillis()}.jpg"
        val tempFile = File(requireContext().cacheDir, filename)
        // The camera app writes into this content uri. The authority must match a FileProvider
        // declared for the app, or getUriForFile throws.
        this.imageUri = FileProvider.getUriForFile(requireContext(), "tv.talmelix.harajuku.fileprovider", tempFile)

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION.or(Intent.FLAG_GRANT_WRITE_URI_PERMISSION))

        startActivityForResult(intent, requestCode)
    }

    override fun onEditDescription(v: View) {
        // Opens the category picker, whose result sets uploadModel.category.
        startActivityForResult(CategoryPickerActivity.createIntent(context), REQUEST_CODE_CATEGORY)
    }

    override fun onEditTags(v: View) {
        // Opens the channel picker, whose result replaces uploadModel.channel.
        startActivityForResult(ChannelPickerActivity.createIntent(context), REQUEST_CODE_CHANNEL)
    }

    override fun onEditThumbnail(v: View) {
        // Until a language is known, for example before fetchLang answers, the tap does nothing.
        val currentLang = uploadModel.lang ?: return
        startActivityForResult(LanguagePickerActivity.createIntent(context, true, currentLang.locale), REQUEST_CODE_LANG)
    }

    override fun onEditVisibility(v: View) {
        // The place picker is reached only through the location permission check, which ends in
        // openPlacePicker.
        PostInfoEditFragmentPermissionsDispatcher.withLocationPermissionCheck(this)
    }

    private fun submit(view: View) {
        // Disabled first so repeated taps do not submit twice. If validation fails, the button
        // stays disabled until the next edit or menu refresh re-checks it.
        binding.submitButton.isEnabled = false
        // EC scheme validation
        with(binding) {
            var valid = true
            // All three checks run before returning, so every invalid field is marked red at once.
            if (!ValidationUtil.isValidUrl(uploadModel.overlayUrl)) {
                overlayUrlItem.editText.setTextColor(textColorRed)
                valid = false
            }
            if (!ValidationUtil.isValidTel(uploadModel.shopInfo.tel)) {
                shopInfoTelItem.telInput.setTextColor(textColorRed)
                valid = false
            }
            if (!ValidationUtil.isValidUrl(uploadModel.shopInfo.url)) {
                shopInfoUrlItem.urlInput.setTextColor(textColorRed)
                valid = false
            }
            if (!valid) {
                // with is inline, so this return leaves submit itself, not just the block.
                return
            }
        }

        // Trying submit
        if (authPrefs.isLoggedIn()) {
            val mode = arguments!!.getSerializable("mode") as Mode
            when (mode) {
                // POST goes through the dispatcher's storage permission check before submitPost
                // reads any files.
                Mode.POST -> PostInfoEditFragmentPermissionsDispatcher.withGalleryPermissionCheck(this)
                Mode.EDIT -> submitEdit()
            }
        } else {
            // Started without a request code, so the login result is not handled here, and the
            // user must tap submit again.
            startActivity(LoginActivity.createIntent(context, true))
        }
    }

    @NeedsPermission(permission.READ_EXTERNAL_STORAGE)
    fun submitPost() {
        binding.viewModel?.setLoading(true)
        // Refreshing the menu makes onCreateOptionsMenu disable the submit button while the upload
        // runs.
        activity!!.invalidateOptionsMenu()

        uploadModel.thumbnailPath = resolveThumbnailPath(uploadModel.thumbnailPath)

        AppObservable.bindFragment(this, api.postClip(uploadModel))
                .doOnTerminate {
                    binding.viewModel?.setLoading(false)
                    activity!!.invalidateOptionsMenu()
                }
                .subscribe({
                    firebase.logEvent("post_complete")

                    val title = getString(R.string.label_post_complete)
                    val message = getString(R.string.label_post_after_message)
                    val alertDialog = AlertDialog.newInstance(title, message)
                    // Not cancelable, so the only way out is OK, which closes the screen.
                    alertDialog.isCancelable = false
                    alertDialog.setOnOkListener { activity!!.finish() }
                    alertDialog.show(childFragmentManager, "post_complete")
                }) { handleError(it) }
    }

    private fun submitEdit() {
        // The clip is read from the arguments, so its sequence is the one the screen was opened
        // with.
        val clip = Parcels.unwrap<Clip>(arguments!!.getParcelable<Parcelable>("clip"))

        binding.viewModel?.setLoading(true)
        // Override invalid path by empty string
        uploadModel.thumbnailPath = resolveThumbnailPath(uploadModel.thumbnailPath)
        AppObservable.bindFragment(this, api.editClip(clip.sequence, uploadModel))
                .doOnTerminate {
                    viewModel.setLoading(false)
                    activity?.invalidateOptionsMenu()
                }
                .subscribe({
                    // The caller receives the new title with RESULT_OK, which is set only when the
                    // user confirms the dialog.
                    val result = Intent().apply {
                        putExtra("clipTitle", uploadModel.title)
                    }
                    val alertDialog = AlertDialog.newInstance(null, getString(R.string.edit_complete_message))
                    alertDialog.setOnOkListener {
                        activity!!.setResult(Activity.RESULT_OK, result)
                        activity!!.finish()
                    }
                    firebase.logEvent("post_complete")
                    alertDialog.show(childFragmentManager, "edit_success")
                }) { handleError(it) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the grant result to the dispatcher, which then runs the waiting @NeedsPermission
        // method.
        PostInfoEditFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    fun onEmptyAction() {
    }

    fun showLoginSnackbar() {
        // This snackbar stays until dismissed, and its action opens the settings screen.
        CustomSnackbarManager.make(binding.root, CustomSnackbarManager.Type.NOTIFICATION)
                .setText(R.string.message_not_logged_in)
                .setDuration(Snackbar.LENGTH_INDEFINITE)
                .setActionText(R.string.message_settings)
                .setActionListener(View.OnClickListener { startActivity(IntentUtil.createSettingsIntent(context)) })
                .show()
    }

    fun showSettingsSnackbar() {
        CustomSnackbarManager.make(binding.root, CustomSnackbarManager.Type.NOTIFICATION)
                .setText(R.string.message_without_location)
                .setActionText(R.string.message_settings)
                .setDuration(Snackbar.LENGTH_INDEFINITE)
                .setActionListener(View.OnClickListener { startActivity(IntentUtil.createSettingsIntent(context)) })
                .show()
    }

    fun showErrorSnackbar() {
        CustomSnackbarManager.make(binding.root, CustomSnackbarManager.Type.NOTIFICATION)
                .setText(R.string.message_error_common)
                .show()
    }

    fun showNetworkErrorSnackbar() {
        CustomSnackbarManager.make(binding.root, CustomSnackbarManager.Type.NOTIFICATION)
                .setText(R.string.global_error_offline)
                .show()
    }

    fun showLocationSettingsSnackbar() {
        CustomSnackbarManager.make(binding.root, CustomSnackbarManager.Type.NOTIFICATION)
                .setText(R.string.message_without_location)
                .setActionText(R.string.message_settings)
                .setActionListener(View.OnClickListener { startActivity(IntentUtil.createSettingsIntent(context)) })
                .show()
    }

    @NeedsPermission(permission.ACCESS_FINE_LOCATION, permission.ACCESS_COARSE_LOCATION)
    fun openPlacePicker() {
        val googleAvailability = GoogleApiAvailability.getInstance()
        when (googleAvailability.isGooglePlayServicesAvailable(context)) {
            // The place picker starts only when Play services report SUCCESS and location is
            // switched on. Every other status shows the Play services message.
            ConnectionResult.SUCCESS -> {
                if (LocationUtil.isLocationEnabled(context)) {
                    val intent = PlacePickerActivity.createIntent(context)
                    startActivityForResult(intent, REQUEST_CODE_PLACE_PICKER)
                } else {
                    showErrorText(getString(R.string.no_facility_location))
                }
            }
            else -> {
                showErrorText(getString(R.string.no_google_play_service))
            }
        }
    }

    @NeedsPermission(permission.READ_EXTERNAL_STORAGE)
    fun loadVideoFromArgs() {
        // Captured once, so loading is switched off on the same view model that switched it on.
        val model = binding.viewModel
        model?.setLoading(true)
        arguments!!.getParcelable<Uri>("uri")
                .let { AppObservable.bindFragment(this, copyVideoToCache(it)) }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    uploadModel.videoPath = it
                    model?.setLoading(false)
                }, {
                    model?.setLoading(false)
                    handleError(it)
                })
    }

    // Copies the picked video into the cache directory and emits its path
    private fun copyVideoToCache(uri: Uri?): Observable<String> = Observable.create<String>(Action1<Emitter<String>> {
            val inputStream = requireContext().contentResolver.openInputStream(uri ?: Uri.EMPTY)
            // Each copy gets a new timestamped .mp4 in the cache directory.
            val editedFile = File(requireContext().cacheDir, "${System.currentTimeMillis()}.mp4")
            // use closes both streams even when the copy throws.
            inputStream.use { istmp ->
                FileOutputStream(editedFile).use { ostmp ->
                    istmp?.copyTo(ostmp)
                }
            }
            // The emitted path becomes uploadModel.videoPath in loadVideoFromArgs.
            it.onNext(editedFile.absolutePath)
        }, Emitter.BackpressureMode.BUFFER)
}
