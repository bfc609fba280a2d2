package tv.talmelix.harajuku.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.text.Editable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding.widget.RxTextView
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent

import icepick.Icepick
import icepick.State

import java.io.File
import java.io.IOException

import javax.inject.Inject
import javax.inject.Named

import okhttp3.OkHttpClient

import onactivityresult.ActivityResult

import org.parceler.Parcels

import rx.functions.Action0
import rx.functions.Action1
import rx.functions.Func1
import rx.schedulers.Schedulers

import tv.talmelix.harajuku.data.api.ApiError
import tv.talmelix.harajuku.data.api.model.AuthType
import tv.talmelix.harajuku.data.api.model.Sns
import tv.talmelix.harajuku.data.api.model.User
import tv.talmelix.harajuku.data.api.model.UserForDetail
import tv.talmelix.harajuku.data.api.response.BaseResponse
import tv.talmelix.harajuku.data.api.response.UserResponse
import tv.talmelix.harajuku.data.pref.BooleanPreference
import tv.talmelix.harajuku.data.pref.IntPreference
import tv.talmelix.harajuku.data.pref.LongPreference
import tv.talmelix.harajuku.data.pref.StringPreference
import tv.talmelix.harajuku.databinding.FragmentNewProfileEditBinding
import tv.talmelix.harajuku.manager.FacebookManager
import tv.talmelix.harajuku.manager.TwitterManager
import tv.talmelix.harajuku.ui.activity.ImageCropActivity
import tv.talmelix.harajuku.ui.activity.MailSettingTopActivity
import tv.talmelix.harajuku.ui.activity.MainActivity
import tv.talmelix.harajuku.ui.dialog.AlertDialog
import tv.talmelix.harajuku.ui.dialog.ConfirmDialogWithAction
import tv.talmelix.harajuku.ui.dialog.ListDialog
import tv.talmelix.harajuku.ui.util.CustomSnackbarManager
import tv.talmelix.harajuku.ui.util.setCoverImage
import tv.talmelix.harajuku.util.AppObservable
import tv.talmelix.harajuku.util.AppUtil
import tv.talmelix.harajuku.util.BatchUtil
import tv.talmelix.harajuku.util.Firebase
import tv.talmelix.harajuku.util.IntentUtil
import tv.talmelix.harajuku.util.KeyboardUtil
import tv.talmelix.harajuku.v3.R

/**
 * Create it with newInstance(createArguments(user)) so that onViewCreated finds the wrapped User
 * under EXTRA_USER.
 */
class NewProfileEditFragment : BaseFragment() {
    override fun getScreenName(): String {
        return "profile_setting"
    }

    @Inject @field:Named("MyProfile") lateinit var myProfile: StringPreference
    @Inject @field:Named("UserRank") lateinit var userRank: IntPreference
    @Inject @field:Named("UserRankGetDate") lateinit var userRankGetDate: LongPreference
    @Inject @field:Named("AlreadyGetFirstPoint") lateinit var alreadyGetFirstPoint: BooleanPreference
    @Inject @field:Named("DailyPointCheckDate") lateinit var dailyPointCheckDate: StringPreference
    @Inject @field:Named("IsEnabledLive") lateinit var isEnabledLive: BooleanPreference
    @Inject @field:Named("IsEnabledLiveShopping") lateinit var isEnabledLiveShopping: BooleanPreference
    /**
     * Passed to BatchUtil as the user identifier on logout, together with a null nickname.
     */
    @Inject @field:Named("Uuid") lateinit var uuid: String
    @Inject lateinit var okHttpClient: OkHttpClient
    @Inject lateinit var twitterManager: TwitterManager
    @Inject lateinit var facebookManager: FacebookManager

    /**
     * The colours are resolved lazily because requireContext() throws before attachment; the first
     * read comes from text-change callbacks, after the view exists.
     */
    private val textColorRedLazy = lazy { ContextCompat.getColor(this.requireContext(), R.color.red) }
    private val textColorGrayLazy = lazy { ContextCompat.getColor(this.requireContext(), R.color.gray) }
    private val textColorBlackLazy = lazy { ContextCompat.getColor(this.requireContext(), R.color.black) }

    private val textColorRed: Int get() = textColorRedLazy.value

    private val textColorGray: Int get() = textColorGrayLazy.value

    private val textColorBlack: Int get() = textColorBlackLazy.value

    /**
     * Content URI of the file the camera writes into; takePicture sets it, and the take-result
     * handlers read it. It is kept in saved state so that a result arriving after recreation can
     * still find it.
     */
    @State @JvmField var imageUri: Uri? = null
    private lateinit var user: User

    private lateinit var binding: FragmentNewProfileEditBinding

    override fun getLayoutId(): Int =
        R.layout.fragment_new_profile_edit


    /**
     * Each result is handed to the OnActivityResult dispatcher for this fragment, which calls the
     * matching *Ok handler for request codes 0–5 with RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ActivityResult.onResult(requestCode, resultCode, data).into(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        // imageUri is restored here, so a camera result delivered after recreation still finds the
        // output URI.
        Icepick.restoreInstanceState(this, savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // root is assumed non-null; the binding attaches to whatever view the base class built
        // from getLayoutId().
        binding = FragmentNewProfileEditBinding.bind(root!!)

        // RxBinding emits an event as soon as it is subscribed, so the counters set here are
        // overwritten at once with the current text lengths.
        initLengthCounters()

        // テキストフィールドに入力があった場合のリスナー
        RxTextView.afterTextChangeEvents(binding.nameInput)
                .subscribe(Action1 { event: TextViewAfterTextChangeEvent -> updateTextLength(event.view(), event.editable()) })
        RxTextView.afterTextChangeEvents(binding.profileInput)
                .subscribe(Action1 { event: TextViewAfterTextChangeEvent -> updateTextLength(event.view(), event.editable()) })

        //自己紹介にフォーカスを当てたとき親のScrollViewのスクロールを禁止する。
        binding.profileInput.setOnTouchListener { view, event ->
            if (view != null && event != null) {
                // While a finger is down in the bio field, the parent scroll view is told not to
                // intercept, so the field scrolls its own text; ACTION_UP releases the parent
                // again.
                view.parent.requestDisallowInterceptTouchEvent(true)
                if (event.actionMasked == MotionEvent.ACTION_UP) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false leaves the touch for EditText to handle normally (cursor, selection,
            // focus).
            false
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Unwraps the Parceler-wrapped User stored by createArguments; nothing may read user
        // before this line.
        this.user = Parcels.unwrap<User>(arguments?.getParcelable<Parcelable>(EXTRA_USER))
        binding.setUser(this.user)
        // Social link fields are shown only for a Japanese locale, and saveProfile sends null for
        // all five of them otherwise.
        binding.setGroupVisible(isSnsAvailable)
        val authType = authPrefs.authType
        // Fields are editable only when the account authenticated by EMAIL.
        binding.setEditing(authType == AuthType.EMAIL)

        binding.setHeaderClickListener(View.OnClickListener { this.showLogoutConfirm() })
        binding.setFooterClickListener(View.OnClickListener { this.openMailSettings() })
        binding.setCoverClickListener(View.OnClickListener { this.showProfilePictureMenu() })
        binding.setBackClickListener(View.OnClickListener { this.showCoverPictureMenu() })

        setupSnsFocusListeners()

        // Flushes the binding so that nameInput already holds the user's name; otherwise
        // setSelection at the name's length could point past the current text and throw.
        binding.executePendingBindings()

        // カーソルを終端にし、 保存ボタンをEnableに
        binding.nameInput.setSelection(this.user.name.length)
        // Submit needs a non-blank name, lengths in range and no save in progress; for example,
        // the name "ab" fails the minimum of 3, so the button starts disabled.
        binding.submitButton.setEnabled(this.hasUserName && isInputValid && !binding.isCoverVisible)
        binding.setSubmitClickListener(View.OnClickListener { this.saveProfile() })
        setupActionBar()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results go to the same dispatcher that handleProfileImageChoice and
        // handleCoverImageChoice call for the camera checks.
        NewProfileEditFragmentPermissionsDispatcher.handleCameraPermissionResult(this, requestCode, grantResults)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Writes imageUri into outState before the superclass saves its own state.
        Icepick.saveInstanceState(this, outState)
        super.onSaveInstanceState(outState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            // Up finishes the whole hosting activity instead of popping this fragment; the
            // superclass is still called for every item.
            android.R.id.home -> {
                val activity = getActivity()
                if (activity != null) {
                    activity.finish()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Gallery result (code 0): the picked content URI goes to the cropper with code 4, whose
     * result arrives in onProfileImageCropOk.
     */
    fun onProfileImageSelectOk(data: Intent) {
        val selectedUri = data.data
        val title = getString(R.string.label_profile_image_settings)
        val intent = ImageCropActivity.createIntent(requireContext(), selectedUri, title)
        startActivityForResult(intent, 4)
    }

    /**
     * Camera result (code 1): the photo sits behind imageUri, not in the result Intent; if
     * imageUri is null, nothing happens.
     */
    fun onProfileImageTakeOk() {
        val uri = this.imageUri
        if (uri != null) {
            val title = getString(R.string.label_profile_image_settings)
            this.startActivityForResult(ImageCropActivity.createIntent(this.requireContext(), uri, title), 4)
        }
    }

    /**
     * Gallery result for the cover (code 2); the crop result comes back as code 5.
     */
    fun onCoverImageSelectOk(data: Intent) {
        val selectedUri = data.data
        val title = getString(R.string.label_cover_image_settings)
        val intent = ImageCropActivity.createIntent(requireContext(), selectedUri, title)
        startActivityForResult(intent, 5)
    }

    /**
     * Camera result for the cover (code 3), reading the same imageUri field as the profile flow.
     */
    fun onCoverImageTakeOk() {
        val uri = this.imageUri
        if (uri != null) {
            val title = getString(R.string.label_cover_image_settings)
            val intent = ImageCropActivity.createIntent(requireContext(), uri, title)
            startActivityForResult(intent, 5)
        }
    }

    fun onProfileImageCropOk(data: Intent) {
        val imageFilePath = data.getStringExtra("path")
        this.user.imageUrl = "file://" + imageFilePath
        Glide.with(this.requireContext()).load(Uri.parse(this.user.imageUrl)).into(binding.profileImage)
    }

    /**
     * Same as the profile crop, but it writes coverImageUrl and shows the image in coverImage.
     */
    fun onCoverImageCropOk(data: Intent) {
        val imageFilePath = data.getStringExtra("path")
        this.user.coverImageUrl = "file://" + imageFilePath
        Glide.with(this.requireContext()).load(Uri.parse(this.user.coverImageUrl)).into(binding.coverImage)
    }

    /**
     * ApiError puts the response's errorLinks into binding.snsTypes, the list from which
     * setSnsFocusListener removes a type when its field gains focus, and then shows the server
     * message; any other error goes to handleError.
     */
    private fun handleSaveError(err: Throwable) {
        if (err is ApiError) {
            val urls = err.response.errorLinks
            binding.snsTypes = urls

            val dialog = AlertDialog.newInstance(null, err.response.message)
            dialog.show(childFragmentManager, "alert")
        } else {
            handleError(err)
        }
    }

    /**
     * EditTextの文字数をカウントする
     */
    private fun updateTextLength(editText: View, editable: Editable?) {
        // The changed view is chosen by identity. The counter shows the length, coloured red above
        // the maximum, red for a name of 2 characters or fewer, and otherwise black text with a
        // grey counter. For example, a name of 3 characters is black and 25 is red.
        var editTextLengthView: TextView? = null
        var editTextView: EditText? = null
        val maxLength: Int

        if (editText === binding.nameInput) {
            editTextLengthView = binding.userNameLength
            editTextView = binding.nameInput
            maxLength = INPUT_LENGTH_MAX_USERNAME
        } else if (editText === binding.profileInput) {
            editTextLengthView = binding.bioLength
            editTextView = binding.profileInput
            maxLength = INPUT_LENGTH_MAX_BIO
        } else {
            maxLength = 0
        }

        if (editTextView != null && editTextLengthView != null && editable != null) {
            editTextLengthView.setText(editable.length.toString())
            if (editable.length <= maxLength) {
                // エラーでない場合
                if (editText === binding.nameInput && editable.length <= 2) {
                    // 表示名の場合 文字数が2文字以下の場合は赤くする
                    editTextView.setTextColor(textColorRed)
                    editTextLengthView.setTextColor(textColorRed)
                } else {
                    editTextView.setTextColor(textColorBlack)
                    editTextLengthView.setTextColor(textColorGray)
                }
            } else {
                // エラーの場合
                editTextView.setTextColor(textColorRed)
                editTextLengthView.setTextColor(textColorRed)
            }
        } else {
            editTextLengthView!!.setTextColor(textColorGray)
            editTextView!!.setTextColor(textColorBlack)
        }
        // Re-evaluated on every edit, so crossing a length limit enables or disables submit at
        // once.
        binding.submitButton.setEnabled(this.hasUserName && isInputValid && !binding.isCoverVisible)
    }

    // 文字列の長さが範囲内にあるかどうか調べる
    private fun isLengthInRange(s: String?, from: Int, to: Int): Boolean {
        // True when from ≤ length ≤ to, and null counts as in range; "ab" with 3..24 gives false
        // because 3 > 2.
        return !(s != null && (from > s.length || to < s.length))
    }

    /**
     * Depends only on the device locale, so the value can change between calls if the locale
     * changes.
     */
    private val isSnsAvailable: Boolean
        get() = AppUtil.isJapaneseLocale()


    private val isInputValid: Boolean
        get() {
            // Reads the live view text each time; the bio minimum of 0 makes an empty bio valid.
            val isValidName = isLengthInRange(binding.nameInput.text.toString(), INPUT_LENGTH_MIN_USERNAME, INPUT_LENGTH_MAX_USERNAME)
            val isValidBio = isLengthInRange(binding.profileInput.text.toString(), INPUT_LENGTH_MIN_BIO, INPUT_LENGTH_MAX_BIO)
            return isValidName && isValidBio
        }


    private fun initLengthCounters() {
        // テキストフィールド2つ
        binding.userNameLength.setText("0")
        binding.bioLength.setText("0")

        // 字数上限
        binding.maxLengthUserName.setText(String.format("/%d", INPUT_LENGTH_MAX_USERNAME))
        binding.maxLengthBio.setText(String.format("/%d", INPUT_LENGTH_MAX_BIO))
        // The validation hint is formatted with the minimum name length, 3.
        binding.moreCharacters.setText(requireContext().getString(R.string.profileEdit_name_validation, INPUT_LENGTH_MIN_USERNAME))
    }

    // ニックネーム欄が入力されているかどうか
    private val hasUserName: Boolean
        get() {
            val s = binding.nameInput.text

            // isBlank treats a name of spaces only as missing, so "   " keeps submit disabled even
            // though its length of 3 passes the range check.
            return !s.isBlank()
        }

    private fun setupSnsFocusListeners() {
        this.setSnsFocusListener(binding.instagramInput, Sns.Type.Instagram)
        this.setSnsFocusListener(binding.twitterInput, Sns.Type.Twitter)
        this.setSnsFocusListener(binding.youtubeInput, Sns.Type.Youtube)
        this.setSnsFocusListener(binding.facebookInput, Sns.Type.Facebook)
        this.setSnsFocusListener(binding.otherInput, Sns.Type.Other)
    }

    private fun setupActionBar() {
        val activity = getActivity()
        // Only AppCompatActivity hosts receive the toolbar and the Up arrow; other hosts are left
        // alone.
        if (activity !is AppCompatActivity) {
            return
        }

        val appCompatActivity = activity
        appCompatActivity.setSupportActionBar(binding.toolbar)
        val actionBar = appCompatActivity.supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun saveProfile() {
        KeyboardUtil.hideKeyboard(activity)
        // Focus moves to the name field, so a social field that had focus loses it, and a later
        // tap on that field counts as a new focus for setSnsFocusListener.
        binding.nameInput.requestFocus()

        val newName = binding.nameInput.text.toString()
        // Disabled before the request so that it cannot be sent twice; doOnTerminate re-enables it
        // on both success and error.
        binding.submitButton.setEnabled(false)
        val api = this.api
        val profileImage = toLocalFile(this.user.imageUrl)
        val coverImage = toLocalFile(this.user.coverImageUrl)
        val bio = binding.profileInput.text.toString()
        val twitter = if (isSnsAvailable) binding.twitterInput.text.toString() else null
        val instagram = if (isSnsAvailable) binding.instagramInput.text.toString() else null
        val facebook = if (isSnsAvailable) binding.facebookInput.text.toString() else null
        val youtube = if (isSnsAvailable) binding.youtubeInput.text.toString() else null
        val other = if (isSnsAvailable) binding.otherInput.text.toString() else null

        // doOnSubscribe sets isCoverVisible, which also stops updateTextLength from re-enabling
        // submit while the request is in flight.
        AppObservable.bindLifecycle(this, api.editProfile(
                this.user.imageUrl, this.user.coverImageUrl, newName, bio,
                profileImage, coverImage, instagram, twitter, youtube, facebook, other)
        )
                .subscribeOn(Schedulers.io()).doOnSubscribe(Action0 { binding.isCoverVisible = true })
                .doOnTerminate(Action0 {
                    binding.isCoverVisible = false
                    binding.submitButton.setEnabled(true)
                })
                .flatMap(Func1 { response: BaseResponse ->
                    api.getUser(this.user.id).map(Func1 { userResponse: UserResponse ->
                        Pair<BaseResponse, UserForDetail>(response, userResponse.user)
                    })
                })
                .subscribe({ (first, second) ->
                    CustomSnackbarManager.make(binding.root, CustomSnackbarManager.Type.NOTIFICATION).setText(first.message).show()
                    // The assignment compiles only because UserForDetail is a User; later saves
                    // and mail settings use this server copy.
                    user = second
                    binding.setUser(this@NewProfileEditFragment.user)
                    // Keeps BatchUtil's nickname attribute in step with the saved name.
                    BatchUtil.setUserStringAttribute("nickname", this@NewProfileEditFragment.user.name)
                }) { this.handleSaveError(it) }
    }

    private fun openMailSettings() {
        val intent = MailSettingTopActivity.createIntent(requireContext(), this.user)
        startActivity(intent)
    }

    /**
     * The local logout runs in doOnNext, only after the server logout replies, and before
     * syncBatchData; a failure at either step goes to handleError.
     */
    private fun showLogoutConfirm() {
        val title = getString(R.string.msg_do_you_want_to_logout_title)
        val message = getString(R.string.msg_do_you_want_to_logout)

        val confirmDialog = ConfirmDialogWithAction.newInstance(title, message)
        confirmDialog.positiveAction = Action0 {
            AppObservable.bindLifecycle(this, api.logout()
                    .doOnNext(Action1<BaseResponse> { this.logout() })
                    .flatMap(Func1 { _: BaseResponse -> this.api.syncBatchData() }))
                    .subscribe({ }) { this.handleError(it) }
        }
        confirmDialog.show(childFragmentManager, "logoutConfirm")
    }

    /**
     * Order: HTTP cache, the social sessions through facebookManager and twitterManager, auth
     * prefs, the per-user prefs, analytics identity reset to anonymous, the BatchUtil identity set
     * to uuid, and finally MainActivity.
     */
    private fun logout() {
        clearHttpCache()

        facebookManager.logout()
        twitterManager.logout()

        authPrefs.clear()
        myProfile.delete()
        userRank.delete()
        userRankGetDate.delete()
        alreadyGetFirstPoint.delete()
        dailyPointCheckDate.delete()
        isEnabledLive.delete()
        isEnabledLiveShopping.delete()

        firebase.logEvent("logout")
        firebase.setUserId("")
        firebase.setUserProperty("KEY_PROPERTY_LOGIN_STATUS", "ANONYMOUS")

        //BATCH匿名化
        BatchUtil.setUserIdentifier(uuid)
        BatchUtil.setUserStringAttribute("nickname", null)

        val intent = MainActivity.createIntent(context)
        startActivity(intent)
    }

    /**
     * cache() is null when the client has no cache; an IOException from evictAll is swallowed so
     * logout goes on.
     */
    private fun clearHttpCache() {
        try {
            val cache = okHttpClient.cache()
            cache?.evictAll()
        } catch (ignored: IOException) {
        }

    }

    /**
     * On focus, the field's type is removed from the error list set by handleSaveError, and the
     * list is assigned back to the binding; a null list stays null.
     */
    private fun setSnsFocusListener(editText: EditText, type: Sns.Type) {
        editText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                val types = binding.snsTypes
                types?.remove(type)
                binding.snsTypes = types
            }
        }
    }

    private fun showProfilePictureMenu() {
        val title = getString(R.string.label_change_profile_picture)
        // Both menus use this array, and the handlers read index 0 as remove, 1 as camera and 2 as
        // gallery.
        val items = resources.getStringArray(R.array.array_menu_my_picture)
        val dialog = ListDialog.newInstance(title, items, true)
        dialog.setOnItemSelectedListener {
            handleProfileImageChoice(it)
        }
        dialog.show(childFragmentManager, "profileMenu")
    }

    private fun showCoverPictureMenu() {
        val title = getString(R.string.label_change_cover_picture)
        val items = resources.getStringArray(R.array.array_menu_my_picture)
        val dialog = ListDialog.newInstance(title, items, true)
        dialog.setOnItemSelectedListener {
            handleCoverImageChoice(it)
        }
        dialog.show(childFragmentManager, "coverMenu")
    }

    /**
     * 0 clears imageUrl, so saveProfile sends a null URL and no file; 1 goes through the camera
     * permission check; 2 opens the gallery with request code 0.
     */
    private fun handleProfileImageChoice(index: Int) {
        when (index) {
            0 -> {
                user.imageUrl = null
                Glide.with(requireContext()).load(R.drawable.userimage_default).into(binding.profileImage)
            }
            1 -> NewProfileEditFragmentPermissionsDispatcher.checkCameraPermission(this)
            2 -> {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "image/*"
                startActivityForResult(intent, 0)
            }
        }
    }

    /**
     * 0 clears coverImageUrl and lets setCoverImage redraw from the user; 1 uses the second
     * permission check; 2 opens the gallery with code 2.
     */
    private fun handleCoverImageChoice(index: Int) {
        when (index) {
            0 -> {
                user.coverImageUrl = null
                binding.coverImage.setCoverImage(user)
            }
            1 -> NewProfileEditFragmentPermissionsDispatcher.checkCameraPermissionAgain(this)
            2 -> {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "image/*"
                startActivityForResult(intent, 2)
            }
        }
    }

    private fun toLocalFile(url: String?): File? {
        var result: File? = null
        if (url != null) {
            val uri = Uri.parse(url)
            if (uri.scheme == "file") {
                result = File(uri.path)
            }
        }

        return result
    }

    /**
     * Code 1 makes the result call onProfileImageTakeOk.
     */
    fun takeProfilePhoto() {
        takePicture(1)
    }

    /**
     * Code 3 makes the result call onCoverImageTakeOk.
     */
    fun takeCoverPhoto() {
        takePicture(3)
    }

    /**
     * Names a file by millisecond timestamp in cacheDir. FileProvider exposes it under the given
     * authority, which has to match a registered provider. The URI is stored in imageUri before
     * launch, and the flags let the camera app write to it.
     */
    private fun takePicture(requestCode: Int) {
        val imageFileName = java.lang.Long.toString(System.currentTimeMillis()) + ".jpg"
        val outputFile = File(requireContext().cacheDir, imageFileName)

        imageUri = FileProvider.getUriForFile(requireContext(), "tv.talmelix.harajuku.fileprovider", outputFile)

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

        startActivityForResult(intent, requestCode)
    }

    fun showSaveSnackbar() {
        Snackbar.make(requireView(), R.string.misc_saveSettingFinishMessage, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * The Snackbar action opens the settings screen built by IntentUtil.createSettingsIntent.
     */
    fun showSettingsSnackbar() {
        Snackbar.make(requireView(), R.string.notification_top_please_turn_on, Snackbar.LENGTH_LONG)
                .setAction(R.string.common_setting_misc_title) { startActivity(IntentUtil.createSettingsIntent(context)) }
                .show()
    }

    companion object {

        /**
         * The name must be 3–24 characters and the bio 0–1024; the two maximums are internal and
         * visible to the rest of the module.
         */
        private val EXTRA_USER = "EXTRA_USER"
        internal val INPUT_LENGTH_MAX_BIO = 1024
        internal val INPUT_LENGTH_MAX_USERNAME = 24
        private val INPUT_LENGTH_MIN_BIO = 0
        private val INPUT_LENGTH_MIN_USERNAME = 3

        /**
         * Only sets the arguments; the Bundle must come from createArguments so that EXTRA_USER is
         * present.
         */
        fun newInstance(arguments: Bundle): NewProfileEditFragment {
            val fragment = NewProfileEditFragment()
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Wraps the User with Parceler so that onViewCreated can unwrap it under the same key.
         */
        fun createArguments(user: User): Bundle {
            val arguments = Bundle()
            arguments.putParcelable(EXTRA_USER, Parcels.wrap(user))
            return arguments
        }
    }
}
