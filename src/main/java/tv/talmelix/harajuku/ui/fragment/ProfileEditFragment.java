/*
 * Profile editing screen for the signed-in user. It takes a User from the "user" argument, shows
 * its name, introduction, email and icon, and keeps changes in that User until the save menu item
 * sends them to the Api. Results from other screens come back through onActivityResult, dispatched
 * by request code: name and introduction editors, camera or gallery pictures routed through
 * CropImageActivity, and logout. The icon can also be taken from Facebook or Twitter, or cleared;
 * every path ends in setUserIcon. imagePathUri and isUpdate are kept across recreation with
 * Icepick. Logout calls the Api, then wipes cached data, stored preferences and social sessions
 * before opening MainActivity.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import androidx.core.app.ActivityCompat;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Optional;
import com.google.android.gms.R;
import com.twitter.sdk.android.core.TwitterSession;

import icepick.Icepick;
import icepick.State;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.OkHttpClient;

import org.parceler.Parcels;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import tv.talmelix.harajuku.data.api.Api;
import tv.talmelix.harajuku.data.api.model.AuthType;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.data.api.response.BaseResponse;
import tv.talmelix.harajuku.data.pref.AuthPreferences;
import tv.talmelix.harajuku.data.pref.BooleanPreference;
import tv.talmelix.harajuku.data.pref.IntPreference;
import tv.talmelix.harajuku.data.pref.LongPreference;
import tv.talmelix.harajuku.data.pref.StringPreference;
import tv.talmelix.harajuku.manager.FacebookManager;
import tv.talmelix.harajuku.manager.TwitterManager;
import tv.talmelix.harajuku.ui.activity.CropImageActivity;
import tv.talmelix.harajuku.ui.activity.MailSettingTopActivity;
import tv.talmelix.harajuku.ui.activity.MainActivity;
import tv.talmelix.harajuku.ui.activity.MultiLineTextEditActivity;
import tv.talmelix.harajuku.ui.activity.SingleLineTextEditActivity;
import tv.talmelix.harajuku.ui.dialog.ConfirmDialogWithAction;
import tv.talmelix.harajuku.ui.dialog.ListDialog;
import tv.talmelix.harajuku.ui.util.CustomSnackbarManager;
import tv.talmelix.harajuku.ui.view.ProfileCacheImageView;
import tv.talmelix.harajuku.util.AppObservable;
import tv.talmelix.harajuku.util.AppUtil;
import tv.talmelix.harajuku.util.ErrorUtil;
import tv.talmelix.harajuku.util.ExifUtils;
import tv.talmelix.harajuku.util.ImageUtil;
import tv.talmelix.harajuku.util.IntentUtil;

public class ProfileEditFragment extends BaseFragment {

    /**
     * Request codes for startActivityForResult and requestPermissions. onActivityResult switches
     * on the activity ones, while REQUEST_PERMISSIONS is checked in onRequestPermissionsResult.
     * Each value must stay distinct.
     */
    private static final int REQUEST_CAMERA = 2;
    private static final int REQUEST_PHOTO_LIBRARY = 3;
    private static final int REQUEST_CROP_IMAGE = 4;
    private static final int REQUEST_EDIT_INTRODUCTION = 8;
    private static final int REQUEST_EDIT_NAME = 9;
    private static final int REQUEST_LOGOUT = 10;
    private static final int REQUEST_PERMISSIONS = 21;

    /**
     * Filled by the inject adapter before the fragment is used. Most of the named preferences are
     * deleted during logout.
     */
    @Inject Api api;
    @Inject FacebookManager facebookManager;
    @Inject TwitterManager twitterManager;
    @Inject AuthPreferences authPreferences;
    @Inject
    @Named("NotyCount")
    IntPreference notyCount;
    @Inject
    @Named("NotyReadTime")
    LongPreference notyReadTime;
    @Inject
    @Named("MyProfile")
    StringPreference myProfile;
    @Inject
    @Named("UserRank")
    IntPreference userRank;
    @Inject
    @Named("UserRankGetDate")
    LongPreference userRankGetDate;
    @Inject
    @Named("AlreadyGetFirstPoint")
    BooleanPreference alreadyGetFirstPoint;
    @Inject
    @Named("DailyPointCheckDate")
    StringPreference dailyPointCheckDate;
    @Inject OkHttpClient okHttpClient;
    @Inject Handler handler;

    @BindView(R.id.userIcon) ProfileCacheImageView userIcon;
    @BindView(R.id.userName) TextView userNameText;
    @BindView(R.id.email) TextView emailText;
    @BindView(R.id.selfIntroductionText) TextView selfIntroductionText;
    @BindView(R.id.progressContainer) ViewGroup progressContainer;

    /**
     * Survive recreation. imagePathUri is the file the camera was told to write to, held from
     * launchCamera until cropping starts. isUpdate becomes true after a successful save.
     */
    @State Uri imagePathUri;
    @State boolean isUpdate;

    /**
     * Working copy of the profile. Edits change its fields and saveProfile reads them. It is not
     * kept by Icepick and is set again from the "user" argument in onActivityCreated.
     */
    private User user;

    public ProfileEditFragment() {
    }

    /**
     * The bundle must hold a Parcels-wrapped User under "user", because onActivityCreated unwraps
     * it without a null check.
     */
    public static ProfileEditFragment newInstance(Bundle bundle) {
        ProfileEditFragment fragment = new ProfileEditFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_profile_edit;
    }

    @Override
    public String getScreenName() {
        return "profile_setting";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        user = Parcels.unwrap(getArguments().getParcelable("user"));

        // A failure while filling the views goes to handleException and does not propagate out of
        // the lifecycle callback.
        try {
            bindUser(user);
        } catch (Exception e) {
            handleException(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result, whatever its request code, is passed to both social managers first, so
        // their own login flows can finish.
        facebookManager.onActivityResult(requestCode, resultCode, data);
        twitterManager.onActivityResult(requestCode, resultCode, data);

        // Any non-OK result for any request ends here. A cancelled editor or picker therefore
        // leaves user and the views untouched.
        if (resultCode != Activity.RESULT_OK) {
            // discard the photo file prepared for the camera
            Optional.ofNullable(imagePathUri).ifPresent(imagePathUri -> ImageUtil.deleteFile(imagePathUri.getPath()));
            return;
        }
        String fileName;
        switch (requestCode) {
            case REQUEST_CAMERA:
                // imagePathUri is null when cropImageFile already consumed it, as onCreate does
                // after recreation, which stops a second crop.
                if (imagePathUri != null) {
                    cropImageFile(imagePathUri.getPath());
                }
                break;
            case REQUEST_PHOTO_LIBRARY:
                // The gallery result is a content URI, which goes straight to cropping with its
                // MediaStore orientation.
                startCrop(data.getData());
                break;
            case REQUEST_CROP_IMAGE:
                fileName = data.getStringExtra("fileName");
                Uri imageUri = Uri.parse(String.format("file://%s/%s", getActivity().getFilesDir().getAbsolutePath(), fileName));
                // The cropped image URI is stored in the MyProfile preference as well as in user.
                myProfile.set(imageUri.toString());
                setUserIcon(imageUri.toString());
                break;
            case REQUEST_EDIT_NAME:
                applyUserName(data);
                break;
            case REQUEST_EDIT_INTRODUCTION:
                applyIntroduction(data);
                break;
            case REQUEST_LOGOUT:
                AppObservable
                        .bind(this, api.logout())
                        .subscribe((response) -> clearSessionAndRestart(), this::handleError);
                break;
        }
    }

    /**
     * Only the view and the in-memory user change. Nothing reaches the server until saveProfile
     * runs.
     */
    void applyUserName(Intent data) {
        String newUserName = data.getStringExtra("text");
        userNameText.setText(newUserName);
        user.name = newUserName;
    }

    void applyIntroduction(Intent data) {
        String newIntroduction = data.getStringExtra("text");
        selfIntroductionText.setText(newIntroduction);
        user.profile = newIntroduction;
    }

    /**
     * Reads the EXIF rotation so CropImageActivity gets the photo's angle. If reading throws
     * IOException, the error is only logged and no crop starts. imagePathUri is cleared in either
     * case, so onCreate will not crop this file again.
     */
    void cropImageFile(String filePath) {
        try {
            int angle = ExifUtils.getRotationAngle(filePath);
            Intent intent = new Intent(getActivity(), CropImageActivity.class);
            intent.putExtra("filePath", filePath);
            intent.putExtra("angle", angle);
            startActivityForResult(intent, REQUEST_CROP_IMAGE);
        } catch (IOException e) {
            ErrorUtil.logError(e);
        }

        imagePathUri = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // State must be restored before the check below, which depends on imagePathUri coming back
        // from the Bundle.
        Icepick.restoreInstanceState(this, savedInstanceState);

        // A restored, non-null imagePathUri means the fragment was rebuilt while a camera photo
        // was pending, so cropping starts here. cropImageFile then clears the field, and a later
        // REQUEST_CAMERA result finds null and skips.
        if (savedInstanceState != null && imagePathUri != null) {
            cropImageFile(imagePathUri.getPath());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The save menu is added only when errorContainer exists and is GONE, so it is not offered
        // while an error is showing.
        if (errorContainer != null && errorContainer.getVisibility() == View.GONE) {
            inflater.inflate(R.menu.menu_profile_setting, menu);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        facebookManager.release();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // Saving does not consume the event: the super result is returned for every item.
            case R.id.action_save:
                saveProfile();
                break;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode != REQUEST_PERMISSIONS) {
            return;
        }

        // A denied permission whose rationale should not be shown counts as permanently denied.
        // That ends the loop at once with the settings message. Any other denial only clears
        // allGranted. Example: with two permissions, one granted and one denied with rationale
        // true, the result is allGranted false and the plain denial message.
        boolean allGranted = true;

        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[i])) {
                    showPermissionMessage(true);
                    return;
                }

                allGranted = false;
            }
        }

        if (allGranted) {
            launchCamera();
        } else {
            showPermissionMessage(false);
        }
    }

    /**
     * When finished is true, the snackbar offers an action that opens this app's settings screen.
     * When false, it only shows the denial text.
     */
    private void showPermissionMessage(boolean finished) {
        CustomSnackbarManager manager = CustomSnackbarManager.make(ButterKnife.findById(getActivity(), R.id.container), CustomSnackbarManager.Type.NOTIFICATION);
        if (finished) {
            manager
                    .setMessage(R.string.permission_permanently_denied).setActionText(R.string.app_settings)
                    .setAction((v) -> startActivity(IntentUtil.createAppSettingsIntent(getActivity())))
                    .show();
        } else {
            manager.setMessage(R.string.permission_denied).show();
        }
    }

    /**
     * Queries the ORIENTATION column for the picked image. Returns 0 when the cursor is null or
     * empty, or when the resolver throws IllegalArgumentException for the URI. The cursor is
     * closed on both paths that open it.
     */
    private int getImageOrientation(Uri imageUri) {
        try {
            Cursor cursor = getActivity().getContentResolver()
                    .query(imageUri,
                            new String[]{MediaStore.Images.Media.ORIENTATION},
                            null, null, null);
            if (cursor != null) {
                if (cursor.getCount() == 0) {
                    cursor.close();
                    return 0;
                }
                cursor.moveToFirst();

                int orientation = cursor.getInt(0);
                cursor.close();

                return orientation;
            } else {
                return 0;
            }
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    private void bindUser(final User user) {
        View view = getContentView();
        // The icon is set 100 ms later through the injected Handler. The lambda uses the user
        // passed in, not the field.
        handler.postDelayed(() -> userIcon.setUserImage(user), 100);

        // A null field leaves the layout's own text in place.
        Optional.ofNullable(user.name).ifPresent(userNameText::setText);
        Optional.ofNullable(user.profile).ifPresent(selfIntroductionText::setText);
        Optional.ofNullable(user.email).ifPresent(emailText::setText);

        // Email rows stay visible only for accounts whose AuthType is EMAIL.
        if (authPreferences.getAuthType() != AuthType.EMAIL) {
            ButterKnife.findById(view, R.id.emailSection).setVisibility(View.GONE);
            ButterKnife.findById(view, R.id.emailCell).setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.cameraIcon)
    void onClickCameraIcon() {
        String title = getString(R.string.background_image_update);
        String[] menus = getResources().getStringArray(R.array.background_picker);

        // The selected position is mapped to an icon source in onPictureMenuSelected.
        ListDialog dialog = ListDialog.Companion.newInstance(title, menus, true);
        dialog.setOnItemSelectedListener((position) -> onPictureMenuSelected(position));
        dialog.show(getChildFragmentManager(), "pictureMenu");
    }

    @OnClick(R.id.userNameCell)
    void onClickUserNameCell() {
        openNameEditor(user.name);
    }

    void openNameEditor(String name) {
        Intent intent = new Intent(getActivity(), SingleLineTextEditActivity.class);
        intent.putExtra("text", name);
        intent.putExtra("title", getString(R.string.name_of_show));
        // The name editor is capped at 24 characters, and the introduction editor below at 400.
        intent.putExtra("maxLength", 24);
        startActivityForResult(intent, REQUEST_EDIT_NAME);
    }

    @OnClick(R.id.introductionCell)
    void onClickIntroductinCell() {
        openIntroductionEditor(user.profile);
    }

    void openIntroductionEditor(String introduction) {
        Intent intent = new Intent(getActivity(), MultiLineTextEditActivity.class);
        intent.putExtra("text", introduction);
        intent.putExtra("title", getString(R.string.introduction));
        intent.putExtra("maxLength", 400);
        startActivityForResult(intent, REQUEST_EDIT_INTRODUCTION);
    }

    @OnClick(R.id.logoutCell)
    void onClickLogoutCell() {
        String title = getString(R.string.alert_logout);
        String message = getString(R.string.alert_logout_explanation);

        ConfirmDialogWithAction dialog = ConfirmDialogWithAction.Companion.newInstance(title, message);
        // Logout runs only when the user confirms the dialog.
        dialog.setPositiveAction(this::logout);
        dialog.show(getChildFragmentManager(), "logout");
    }

    @OnClick(R.id.emailCell)
    void onClickEmailCell() {
        Intent intent = new Intent(getActivity(), MailSettingTopActivity.class);
        intent.putExtra("user", Parcels.wrap(user));
        startActivity(intent);
    }

    /**
     * Local data is cleared only after the logout call succeeds. On error, nothing local changes
     * and the error is shown.
     */
    private void logout() {
        AppObservable
                .bind(this, api.logout())
                .subscribe((response) -> clearSessionAndRestart(), this::handleError);
    }

    /**
     * Runs in order: HTTP cache, auth and notification preferences, Facebook and Twitter sessions,
     * rank and point preferences, then MainActivity is started and the event is tracked.
     */
    private void clearSessionAndRestart() {
        // キャッシュクリア
        clearCache();

        // sharedPreferenceクリア
        authPreferences.clear();
        notyCount.delete();
        notyReadTime.delete();

        //facebookのセッションクリア
        facebookManager.logout();
        twitterManager.logout();

        // ポイント周りクリア
        userRank.delete();
        userRankGetDate.delete();
        alreadyGetFirstPoint.delete();
        dailyPointCheckDate.delete();

        startActivity(new Intent(getActivity(), MainActivity.class));

        tracker.sendEvent("Auth", "ログアウト", "ログアウト");
    }

    private void clearCache() {
        // cache() may be null when the client has none. An IOException during eviction is ignored
        // so the rest of logout still runs.
        Optional.ofNullable(okHttpClient.cache()).ifPresent((cache) -> {
            try {
                cache.evictAll();
            } catch (IOException ignore) {
            }
        });
    }

    private void saveProfile() {
        Observable<BaseResponse> observable;

        Uri uri = null;
        String scheme = null;
        // Only the resolved URL is inspected; the request still carries user.imageUrl as stored. A
        // null imageUrl, for example after clearing the icon, leaves uri null and takes the URL
        // branch with null.
        if (user.imageUrl != null) {
            uri = Uri.parse(AppUtil.resolveImageUrl(user.imageUrl));
            scheme = uri.getScheme();
        }

        // a local file is uploaded, otherwise the existing URL is sent
        if (uri != null && scheme != null && scheme.equals("file")) {
            File file = new File(uri.getPath());
            observable = api.updateProfileWithImage(file, user.name, user.profile);
        } else {
            observable = api.updateProfile(user.imageUrl, user.name, user.profile);
        }

        // The progress overlay is shown before subscribing and hidden by doOnTerminate after
        // either success or error.
        progressContainer.setVisibility(View.VISIBLE);

        AppObservable
                .bind(this, observable)
                .doOnTerminate(() -> progressContainer.setVisibility(View.GONE))
                .subscribe(response -> onUpdateResponse(response), this::handleError);
    }

    void loadFacebookImage() {
        AppObservable
                .bind(this, facebookManager.fetchProfileImageUrl())
                .subscribe(this::setUserIcon, this::handleError);
    }

    void loadTwitterImage() {
        // Goes from the Twitter session to the Twitter user, then to its HTTPS profile image URL.
        // bindToLifecycle ties the chain to the fragment, and results are delivered on the main
        // thread.
        Observable<TwitterSession> observable = twitterManager.getSessionObservable().doOnError((Action1<Throwable>) e -> handleError(e));
        observable.flatMap(twitterManager::getUserObservable)
                .map(twUser -> twUser.profileImageUrlHttps)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setUserIcon, e -> handleError(e));
    }

    /**
     * Changes both the stored user and the displayed icon. Passing null clears the picture, and
     * saveProfile then sends a null URL.
     */
    void setUserIcon(String url) {
        user.imageUrl = url;
        userIcon.setUserImage(user);
    }

    private void onUpdateResponse(BaseResponse response) {
        // isUpdate records that at least one save succeeded and is kept in saved state.
        isUpdate = true;
        CustomSnackbarManager.make(getContentView(), CustomSnackbarManager.Type.NOTIFICATION)
                .setMessage(response.message).show();
    }

    private void handleError(Throwable e) {
        showError(e);
    }

    void launchCamera() {
        // The file is named after the current time in milliseconds with ".jpg" added.
        String fileName = System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

        // The camera writes into the public DCIM directory. imagePathUri keeps that file path so
        // the camera result, or onCreate after recreation, can find it.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        imagePathUri = Uri.fromFile(new File(dir, fileName));
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imagePathUri);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    void pickImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PHOTO_LIBRARY);
    }

    /**
     * Sends the content URI and its MediaStore orientation to the crop screen. cropImageFile sends
     * a file path and its EXIF angle instead.
     */
    void startCrop(Uri imageUri) {
        Intent intent = new Intent(getActivity(), CropImageActivity.class);
        intent.putExtra("imageUri", imageUri);
        intent.putExtra("angle", getImageOrientation(imageUri));
        startActivityForResult(intent, REQUEST_CROP_IMAGE);
    }

    private void onPictureMenuSelected(int position) {
        // Positions must follow the order of entries in R.array.background_picker: 0 clears, 1
        // Facebook, 2 Twitter, 3 camera, 4 gallery. Any other value does nothing.
        switch (position) {
            case 0:
                setUserIcon(null);
                break;
            case 1:
                loadFacebookImage();
                break;
            case 2:
                loadTwitterImage();
                break;
            case 3:
                requestCameraPermissions();
                break;
            case 4:
                pickImageFromGallery();
                break;
        }
    }

    /**
     * The camera opens at once when no camera permission is missing. Otherwise only the missing
     * ones are requested, and onRequestPermissionsResult launches the camera if all are granted.
     */
    private void requestCameraPermissions() {
        List<String> deniedPermissions = AppUtil.getMissingCameraPermissions(getActivity());
        if (deniedPermissions.size() == 0) {
            launchCamera();
        } else {
            requestPermissions(deniedPermissions.toArray(new String[deniedPermissions.size()]), REQUEST_PERMISSIONS);
        }
    }
}
