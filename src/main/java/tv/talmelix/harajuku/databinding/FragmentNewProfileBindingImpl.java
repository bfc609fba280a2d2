/*
 * Binds a user profile screen's views to the values and click listeners set on it, such as the
 * user, the upload statuses, the error, the loading flag and a header alpha. Each setter stores
 * its value, marks one bit in a shared dirty mask under a lock, announces the change and asks for
 * a rebind. Later, executeBindings takes and clears the mask, derives display values (counts,
 * visibility of icons, overlays and upload banners) and touches only the views whose bits are set.
 * invalidateAll sets a single bit that every view group treats as dirty, so the first bind after
 * construction refreshes everything.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.model.Sns;
import tv.talmelix.harajuku.data.api.model.Survey;
import tv.talmelix.harajuku.data.api.model.UploadStatus;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.data.api.model.UserType;
import tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt;
import tv.talmelix.harajuku.ui.view.ClipperMark;
import tv.talmelix.harajuku.ui.view.FollowTextButton;
import tv.talmelix.harajuku.ui.view.IcochanView;
import tv.talmelix.harajuku.ui.view.NewFollowButton;
import tv.talmelix.harajuku.ui.view.SeeMoreTextView;
import tv.talmelix.harajuku.ui.view.ShapeFrameLayout;
import tv.talmelix.harajuku.ui.view.ShapeTextView;
import tv.talmelix.harajuku.ui.view.TouchableCoordinatorLayout;
import tv.talmelix.harajuku.util.StringUtil;

/**
 * Subclass that fills in the view fields declared by FragmentNewProfileBinding and keeps a few
 * extra views private, all taken from one bindings array built at construction.
 */
public class FragmentNewProfileBindingImpl extends FragmentNewProfileBinding {
    /**
     * Null means this layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 39 to 46 of the bindings array, for views that carry no binding
     * expression but still need a field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit mask of pending work; 0x1 to 0x4000 are one bit per setter, 0x8000 is the full-rebind
     * bit from invalidateAll, and bits from 0x10000 up are set inside executeBindings to record
     * which branch was taken. It starts as all ones until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    private final FrameLayout rootLayout;
    private final ImageView backgroundImage;
    private final LinearLayout countLayout;
    private final ShapeFrameLayout editProfileButton;
    private final View overlay;
    private final View overlay2;
    private final LinearLayout uploadFailedLayout;
    private final TextView uploadFailedMessage;
    private final IcochanView uploadFailedIcon;
    private final LinearLayout uploadingLayout;
    private final TextView uploadingText;
    private final IcochanView uploadingIcon;
    private final FrameLayout loadingLayout;
    private final TextView errorText;
    private final TextView labelText;

    static {
        sViewsWithIds.put(2131362695, 39);
        sViewsWithIds.put(2131362074, 40);
        sViewsWithIds.put(2131361889, 41);
        sViewsWithIds.put(2131362034, 42);
        sViewsWithIds.put(2131361967, 43);
        sViewsWithIds.put(com.mopub.mobileads.facebookaudiencenetwork.R.id.toolbar, 44);
        sViewsWithIds.put(2131362585, 45);
        sViewsWithIds.put(2131362472, 46);
    }

    /**
     * Public entry point; mapBindings walks the inflated view tree and fills an array of 47 slots,
     * one per view this binding knows.
     */
    public FragmentNewProfileBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 47, sIncludes, sViewsWithIds));
    }

    /**
     * Passing 0 as the local field count means no observable objects are watched, which is why
     * onFieldChange always returns false.
     */
    private FragmentNewProfileBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (AppBarLayout) bindings[41], (RoundedImageView) bindings[2], (Space) bindings[43], (TextView) bindings[6],
                (ClipperMark) bindings[4], (CollapsingToolbarLayout) bindings[42], (TouchableCoordinatorLayout) bindings[40],
                (FollowTextButton) bindings[22], (NewFollowButton) bindings[28], (TextView) bindings[7], (TextView) bindings[8],
                (IcochanView) bindings[20], (IcochanView) bindings[17], (IcochanView) bindings[21], (IcochanView) bindings[18],
                (IcochanView) bindings[19], (TextView) bindings[5], (TextView) bindings[3], (ViewPager) bindings[46], (SeeMoreTextView) bindings[24],
                (NestedScrollView) bindings[45], (ShapeTextView) bindings[26], (FrameLayout) bindings[25], (SwipeRefreshLayout) bindings[39],
                (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (View) bindings[13], (View) bindings[14], (View) bindings[15],
                (Toolbar) bindings[44], (ShapeFrameLayout) bindings[30]);
        // Tags that mapBindings used to find bound views are cleared to null so they don't linger;
        // the two follow buttons instead get the distinct string tags "profile" and
        // "profile_collapsing", which lets code reading the tag tell the two apart.
        avatar.setTag(null);
        channelCountText.setTag(null);
        clipperMark.setTag(null);
        followButton.setTag("profile");
        followButton2.setTag("profile_collapsing");
        followCountText.setTag(null);
        followerCountText.setTag(null);
        snsIcon3.setTag(null);
        snsIcon0.setTag(null);
        snsIcon4.setTag(null);
        snsIcon1.setTag(null);
        snsIcon2.setTag(null);
        likeCountText.setTag(null);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        backgroundImage = (ImageView) bindings[1];
        backgroundImage.setTag(null);
        countLayout = (LinearLayout) bindings[16];
        countLayout.setTag(null);
        editProfileButton = (ShapeFrameLayout) bindings[23];
        editProfileButton.setTag(null);
        overlay = (View) bindings[27];
        overlay.setTag(null);
        overlay2 = (View) bindings[29];
        overlay2.setTag(null);
        uploadFailedLayout = (LinearLayout) bindings[31];
        uploadFailedLayout.setTag(null);
        uploadFailedMessage = (TextView) bindings[32];
        uploadFailedMessage.setTag(null);
        uploadFailedIcon = (IcochanView) bindings[33];
        uploadFailedIcon.setTag(null);
        uploadingLayout = (LinearLayout) bindings[34];
        uploadingLayout.setTag(null);
        uploadingText = (TextView) bindings[35];
        uploadingText.setTag(null);
        uploadingIcon = (IcochanView) bindings[36];
        uploadingIcon.setTag(null);
        loadingLayout = (FrameLayout) bindings[37];
        loadingLayout.setTag(null);
        errorText = (TextView) bindings[38];
        errorText.setTag(null);
        labelText = (TextView) bindings[9];
        labelText.setTag(null);
        nameText.setTag(null);
        profileText.setTag(null);
        surveyButton.setTag(null);
        surveyContainer.setTag(null);
        tabText1.setTag(null);
        tabText2.setTag(null);
        tabText3.setTag(null);
        tabButton1.setTag(null);
        tabButton2.setTag(null);
        tabButton3.setTag(null);
        uploadStatusContainer.setTag(null);
        // The binding is stored on the root view, and then invalidateAll schedules the first full
        // bind; without it no view would show data until a setter ran.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Header alpha for the collapsing header; bit 0x4000 (or a full rebind) makes executeBindings
     * apply it to every header view.
     */
    @Override
    public void setProgress(float headerAlpha) {
        // Every setter follows this order: store the field, mark its bit under the lock so
        // executeBindings sees it, notify observers, then request a rebind. Several calls before
        // the next frame merge into one bind pass.
        mProgress = headerAlpha;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }

    @Override
    public void setChannelListClickListener(View.OnClickListener listener) {
        mChannelListClickListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.channelListClickListener);
        super.requestRebind();
    }

    /**
     * A non-null error can show the overlays and always feeds errorText; when loading without a
     * user, the overlay shows whatever the error is.
     */
    @Override
    public void setError(Throwable error) {
        mError = error;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    /**
     * Only the first element drives the failed or uploading banner, and the container is shown
     * only for a non-null, non-empty list.
     */
    @Override
    public void setUploadStatuses(List<UploadStatus> uploadStatuses) {
        mUploadStatuses = uploadStatuses;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.uploadStatuses);
        super.requestRebind();
    }

    /**
     * Drives almost every text, image and visibility in the header; null hides the count texts and
     * follow buttons and clears texts.
     */
    @Override
    public void setUser(User user) {
        mUser = user;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    /**
     * The stored flag is read as loading in executeBindings: it shows loadingLayout and, together
     * with a null user, the overlays.
     */
    @Override
    public void setFollowed(boolean loading) {
        mFollowed = loading;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.followed);
        super.requestRebind();
    }

    /**
     * Generic setter used by the data binding runtime: it dispatches on the variable id to the
     * matching typed setter and returns false for ids this layout doesn't declare.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.profileTextClickListener == variableId) {
            setProfileTextClickListener((View.OnClickListener) variable);
        } else if (BR.followed == variableId) {
            setFollowed(((Boolean) variable).booleanValue());
        } else if (BR.snsClickListener == variableId) {
            setSnsClickListener((View.OnClickListener) variable);
        } else if (BR.error == variableId) {
            setError((Throwable) variable);
        } else if (BR.followClickListener == variableId) {
            setFollowClickListener((View.OnClickListener) variable);
        } else if (BR.editClickListener == variableId) {
            setEditClickListener((View.OnClickListener) variable);
        } else if (BR.surveyClickListener == variableId) {
            setSurveyClickListener((View.OnClickListener) variable);
        } else if (BR.followingClickListener == variableId) {
            setFollowingClickListener((View.OnClickListener) variable);
        } else if (BR.user == variableId) {
            setUser((User) variable);
        } else if (BR.uploadStatuses == variableId) {
            setUploadStatuses((List) variable);
        } else if (BR.followerClickListener == variableId) {
            setFollowerClickListener((View.OnClickListener) variable);
        } else if (BR.profileImageClickListener == variableId) {
            setProfileImageClickListener((View.OnClickListener) variable);
        } else if (BR.channelListClickListener == variableId) {
            setChannelListClickListener((View.OnClickListener) variable);
        } else if (BR.uploadStatusCloseClickListener == variableId) {
            setUploadStatusCloseClickListener((View.OnClickListener) variable);
        } else {
            // Any id that matched none of the names above reaches here; only 109 is accepted and
            // it is unboxed as the progress value.
            if (109 != variableId) {
                return false;
            }
            setProgress(((Float) variable).floatValue());
        }
        return true;
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFollowingClickListener(View.OnClickListener listener) {
        mFollowingClickListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.followingClickListener);
        super.requestRebind();
    }

    /**
     * Runs on the rebind pass: copies the setter fields into locals and updates only the views
     * whose dirty bits are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is read and zeroed under the same lock the setters use, so a setter called
        // during binding marks a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener profileClickListener = mProfileTextClickListener;
        boolean loading = mFollowed;
        View.OnClickListener countClickListener = mSnsClickListener;
        Throwable error = mError;
        View.OnClickListener followClickListener = mFollowClickListener;
        View.OnClickListener editProfileClickListener = mEditClickListener;
        View.OnClickListener surveyClickListener = mSurveyClickListener;
        View.OnClickListener secondTabClickListener = mFollowingClickListener;
        User user = mUser;
        List<UploadStatus> uploadStatuses = mUploadStatuses;
        View.OnClickListener thirdTabClickListener = mFollowerClickListener;
        View.OnClickListener avatarClickListener = mProfileImageClickListener;
        View.OnClickListener firstTabClickListener = mChannelListClickListener;
        View.OnClickListener uploadStatusClickListener = mUploadStatusCloseClickListener;
        float headerAlpha = mProgress;
        // 0x810a is full rebind, user, error and followed; any of these changes the overlay
        // decision, so the loading branch is recorded as bit 0x80000 (true) or 0x40000 (false).
        long loadingDirty = dirtyFlags & 0x810aL;
        if (loadingDirty != 0L && loadingDirty != 0L) {
            if (loading) {
                dirtyFlags |= 0x80000L;
            } else {
                dirtyFlags |= 0x40000L;
            }
        }
        String uploadMessage = null;
        String likeCount;
        boolean hasUrl2;
        String followerCount;
        String surveyTitle;
        String profile;
        boolean isMe;
        String name;
        String imageUrl;
        boolean hasProfile;
        boolean hasSurvey;
        boolean isClipper;
        boolean hasUrl4;
        boolean hasUrl1;
        boolean hasUrl0;
        boolean hasUrl3;
        String channelCount;
        boolean notMe;
        boolean isFollow;
        String followCount;
        boolean hasUser;
        // User-derived values are computed only when the user bit or the full-rebind bit is set;
        // otherwise the locals stay at defaults and are never written to views, because the
        // matching view block checks the same mask.
        if ((dirtyFlags & 0x8100L) != 0L) {
            User.Info info;
            Survey survey;
            UserType userType;
            List<Sns> sns;
            // A null user gives null texts and false flags, so counts clear, follow buttons hide
            // (notMe is false) and the edit button hides.
            if (user != null) {
                name = user.name;
                profile = user.profile;
                userType = user.userType;
                isMe = user.isMe;
                imageUrl = user.imageUrl;
                sns = user.sns;
                info = user.info;
                isFollow = user.isFollow;
                survey = user.survey;
            } else {
                info = null;
                userType = null;
                sns = null;
                survey = null;
                profile = null;
                name = null;
                imageUrl = null;
                isMe = false;
                isFollow = false;
            }
            hasUser = user != null;
            hasProfile = StringUtil.isNotEmpty(profile);
            isClipper = userType == UserType.CLIPPER;
            notMe = !isMe;
            hasSurvey = survey != null;
            Sns snsAt4;
            Sns snsAt1;
            Sns snsAt0;
            Sns snsAt3;
            Sns snsAt2;
            // getFromList returns null for an index past the end, so a list with two entries gives
            // snsAt0 and snsAt1 and leaves slots 2 to 4 null; those icons then hide.
            if (sns != null) {
                snsAt4 = getFromList(sns, 4);
                snsAt1 = getFromList(sns, 1);
                snsAt0 = getFromList(sns, 0);
                snsAt3 = getFromList(sns, 3);
                snsAt2 = getFromList(sns, 2);
            } else {
                snsAt2 = null;
                snsAt4 = null;
                snsAt1 = null;
                snsAt0 = null;
                snsAt3 = null;
            }
            if (info != null) {
                followCount = info.followCount;
                channelCount = info.channelCount;
                followerCount = info.followerCount;
                likeCount = info.likeCount;
            } else {
                likeCount = null;
                followerCount = null;
                followCount = null;
                channelCount = null;
            }
            surveyTitle = survey != null ? survey.getTitle() : null;
            String url4 = snsAt4 != null ? snsAt4.getUrl() : null;
            String url1 = snsAt1 != null ? snsAt1.getUrl() : null;
            String url0 = snsAt0 != null ? snsAt0.getUrl() : null;
            String url3 = snsAt3 != null ? snsAt3.getUrl() : null;
            String url2 = snsAt2 != null ? snsAt2.getUrl() : null;
            // An icon shows only when its entry exists and its URL is non-empty per
            // StringUtil.isNotEmpty.
            hasUrl4 = StringUtil.isNotEmpty(url4);
            hasUrl1 = StringUtil.isNotEmpty(url1);
            hasUrl0 = StringUtil.isNotEmpty(url0);
            hasUrl3 = StringUtil.isNotEmpty(url3);
            hasUrl2 = StringUtil.isNotEmpty(url2);
        } else {
            imageUrl = null;
            channelCount = null;
            followCount = null;
            followerCount = null;
            likeCount = null;
            name = null;
            profile = null;
            surveyTitle = null;
            hasUser = false;
            notMe = false;
            isClipper = false;
            isFollow = false;
            hasUrl3 = false;
            hasUrl0 = false;
            hasUrl4 = false;
            hasUrl1 = false;
            hasUrl2 = false;
            isMe = false;
            hasProfile = false;
            hasSurvey = false;
        }
        // 0x8200 is the upload-status bit plus full rebind; the branch on whether the list is
        // non-null is recorded as 0x20000 or 0x10000 for the visibility check below.
        long uploadDirty = dirtyFlags & 0x8200L;
        int uploadStatusesPresent;
        boolean uploadFailed;
        boolean uploading;
        if (uploadDirty != 0L) {
            UploadStatus firstStatus;
            if (uploadStatuses != null) {
                firstStatus = getFromList(uploadStatuses, 0);
            } else {
                firstStatus = null;
            }
            if (uploadStatuses != null) {
                uploadStatusesPresent = 1;
            } else {
                uploadStatusesPresent = 0;
            }
            if (uploadDirty != 0L) {
                if (uploadStatusesPresent != 0) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            UploadStatus.Status state;
            // The state and message come from the first status only; an empty list yields a null
            // state, so neither banner shows.
            if (firstStatus != null) {
                state = firstStatus.getStatus();
                uploadMessage = firstStatus.getMessage();
            } else {
                state = null;
            }
            uploadFailed = state == UploadStatus.Status.FAILED;
            uploading = state == UploadStatus.Status.UPLOADING;
        } else {
            uploadMessage = null;
            uploadFailed = false;
            uploadStatusesPresent = 0;
            uploading = false;
        }
        int loadingWithoutUser;
        // Loading without a user holds only when the loading-true branch bit was set and the user
        // is null.
        if ((dirtyFlags & 0x80000L) != 0L && user == null) {
            loadingWithoutUser = 1;
        } else {
            loadingWithoutUser = 0;
        }
        boolean showUploadStatuses;
        // With a non-null list, an empty one hides the container; a list of one or more statuses
        // shows it.
        if ((dirtyFlags & 0x20000L) != 0L) {
            showUploadStatuses = !(uploadStatuses != null ? uploadStatuses.isEmpty() : false);
        } else {
            showUploadStatuses = false;
        }
        // Forces the container hidden when upload data was not recomputed or the list is null, so
        // the value is only true after a real non-empty check.
        if ((dirtyFlags & 0x8200L) == 0L || uploadStatusesPresent == 0) {
            showUploadStatuses = false;
        }
        long loadingDirty2 = dirtyFlags & 0x810aL;
        // When not loading, the loading-without-user case can't hold; the result is recorded as
        // 0x200000 or 0x100000 so the error check below runs only when that case is false.
        if (loadingDirty2 != 0L) {
            if (!loading) {
                loadingWithoutUser = 0;
            }
            if (loadingDirty2 != 0L) {
                if (loadingWithoutUser != 0) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            loadingWithoutUser = 0;
        }
        // The error counts only outside the loading-without-user case. Example: loading true, user
        // null, error set gives loadingWithoutUser 1 and hasError false; the overlay still shows
        // through the first condition.
        boolean hasError = (dirtyFlags & 0x100000L) != 0L && error != null;
        long overlayDirty = dirtyFlags & 0x810aL;
        // Overlays show while loading without a user, or when an error is set.
        boolean showOverlay;
        if (overlayDirty != 0L) {
            // Example: loading false, user present, error non-null gives loadingWithoutUser 0 and
            // hasError true, so both overlays show; with no error they hide.
            showOverlay = loadingWithoutUser != 0 ? true : hasError;
        } else {
            showOverlay = false;
        }
        // View.setAlpha exists from API 11, so older builds skip this block and the header stays
        // fully opaque.
        if ((dirtyFlags & 0xc000L) != 0L && getBuildSdkInt() >= 11) {
            this.avatar.setAlpha(headerAlpha);
            this.channelCountText.setAlpha(headerAlpha);
            followButton.setAlpha(headerAlpha);
            this.followCountText.setAlpha(headerAlpha);
            followerCountText.setAlpha(headerAlpha);
            this.likeCountText.setAlpha(headerAlpha);
            countLayout.setAlpha(headerAlpha);
            editProfileButton.setAlpha(headerAlpha);
            labelText.setAlpha(headerAlpha);
            nameText.setAlpha(headerAlpha);
            profileText.setAlpha(headerAlpha);
            surveyContainer.setAlpha(headerAlpha);
            tabText1.setAlpha(headerAlpha);
            tabText2.setAlpha(headerAlpha);
            tabText3.setAlpha(headerAlpha);
        }
        if ((dirtyFlags & 0x8800L) != 0L) {
            this.avatar.setOnClickListener(avatarClickListener);
        }
        // Applied only on user or full rebind, so a change to a click listener alone never reloads
        // the avatar or resets texts.
        if ((dirtyFlags & 0x8100L) != 0L) {
            ViewBindingAdapterKt.loadImage(this.avatar, imageUrl, getDrawableFromResource(this.avatar, 2131230882));
            TextViewBindingAdapter.setText(this.channelCountText, channelCount);
            ViewBindingAdapterKt.bindClipperMark(clipperMark, user);
            ViewBindingAdapterKt.setVisible(clipperMark, isClipper);
            // Both follow buttons mirror the same follow state and are hidden for the viewer's own
            // profile, where the edit button shows instead.
            followButton.setChecked(isFollow);
            ViewBindingAdapterKt.setVisible(followButton, notMe);
            followButton2.setChecked(isFollow);
            ViewBindingAdapterKt.setVisible(followButton2, notMe);
            TextViewBindingAdapter.setText(this.followCountText, followCount);
            ViewBindingAdapterKt.setVisible(this.followCountText, hasUser);
            TextViewBindingAdapter.setText(followerCountText, followerCount);
            ViewBindingAdapterKt.setVisible(followerCountText, hasUser);
            ViewBindingAdapterKt.setVisible(snsIcon3, hasUrl3);
            ViewBindingAdapterKt.setVisible(snsIcon0, hasUrl0);
            ViewBindingAdapterKt.setVisible(snsIcon4, hasUrl4);
            ViewBindingAdapterKt.setVisible(snsIcon1, hasUrl1);
            ViewBindingAdapterKt.setVisible(snsIcon2, hasUrl2);
            TextViewBindingAdapter.setText(this.likeCountText, likeCount);
            ViewBindingAdapterKt.loadUserBackground(backgroundImage, user);
            ViewBindingAdapterKt.setVisible(editProfileButton, isMe);
            TextViewBindingAdapter.setText(nameText, name);
            ViewBindingAdapterKt.setSeeMoreText(profileText, profile);
            ViewBindingAdapterKt.setVisible(profileText, hasProfile);
            TextViewBindingAdapter.setText(surveyButton, surveyTitle);
            ViewBindingAdapterKt.setVisible(surveyContainer, hasSurvey);
        }
        if ((0x8010L & dirtyFlags) != 0L) {
            followButton.setOnClickListener(followClickListener);
            followButton2.setOnClickListener(followClickListener);
        }
        if ((0x8004L & dirtyFlags) != 0L) {
            countLayout.setOnClickListener(countClickListener);
        }
        if ((0x8020L & dirtyFlags) != 0L) {
            editProfileButton.setOnClickListener(editProfileClickListener);
        }
        // Both overlays share one flag and are refreshed only when user, error, loading or full
        // rebind changed.
        if (overlayDirty != 0L) {
            ViewBindingAdapterKt.setVisible(overlay, showOverlay);
            ViewBindingAdapterKt.setVisible(overlay2, showOverlay);
        }
        // The failed and uploading banners are chosen by the first status's state;
        // uploadFailedMessage takes its message and may be null.
        if ((dirtyFlags & 0x8200L) != 0L) {
            ViewBindingAdapterKt.setVisible(uploadFailedLayout, uploadFailed);
            TextViewBindingAdapter.setText(uploadFailedMessage, uploadMessage);
            ViewBindingAdapterKt.setVisible(uploadingLayout, uploading);
            ViewBindingAdapterKt.setVisible(uploadStatusContainer, showUploadStatuses);
        }
        // Bit 0x8000 is set only by invalidateAll, so these two calls run on a full rebind and not
        // on later setter changes.
        if ((0x8000L & dirtyFlags) != 0L) {
            ViewBindingAdapterKt.setTextSelected(uploadFailedMessage, true);
            ViewBindingAdapterKt.setTextSelected(uploadingText, true);
        }
        // 0xa000 is the close-listener bit plus full rebind; one listener serves both the failed
        // and the uploading icon.
        if ((0xa000L & dirtyFlags) != 0L) {
            uploadFailedIcon.setOnClickListener(uploadStatusClickListener);
            uploadingIcon.setOnClickListener(uploadStatusClickListener);
        }
        // loadingLayout follows the followed flag directly, independent of whether a user is set.
        if ((0x8002L & dirtyFlags) != 0L) {
            ViewBindingAdapterKt.setVisible(loadingLayout, loading);
        }
        if ((0x8008L & dirtyFlags) != 0L) {
            ViewBindingAdapterKt.setErrorText(errorText, error);
        }
        if ((0x8001L & dirtyFlags) != 0L) {
            profileText.setOnClickListener(profileClickListener);
        }
        if ((0x8040L & dirtyFlags) != 0L) {
            surveyButton.setOnClickListener(surveyClickListener);
        }
        // Tab buttons take the channel list, following and follower listeners in that order, each
        // refreshed by its own bit or a full rebind.
        if ((0x9000L & dirtyFlags) != 0L) {
            tabButton1.setOnClickListener(firstTabClickListener);
        }
        if ((0x8080L & dirtyFlags) != 0L) {
            tabButton2.setOnClickListener(secondTabClickListener);
        }
        if ((dirtyFlags & 0x8400L) != 0L) {
            tabButton3.setOnClickListener(thirdTabClickListener);
        }
    }

    @Override
    public void setFollowerClickListener(View.OnClickListener listener) {
        mFollowerClickListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.followerClickListener);
        super.requestRebind();
    }

    /**
     * Assigns rather than ORs the full-rebind bit; every view block checks 0x8000, so one pass
     * rebinds all of them and the per-setter bits aren't needed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32768L;
        }
        requestRebind();
    }

    @Override
    public void setFollowClickListener(View.OnClickListener listener) {
        mFollowClickListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.followClickListener);
        super.requestRebind();
    }

    @Override
    public void setSnsClickListener(View.OnClickListener listener) {
        mSnsClickListener = listener;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.snsClickListener);
        super.requestRebind();
    }

    /**
     * True while any bit is set, including after invalidateAll and before executeBindings clears
     * the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setSurveyClickListener(View.OnClickListener listener) {
        mSurveyClickListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.surveyClickListener);
        super.requestRebind();
    }

    @Override
    public void setProfileImageClickListener(View.OnClickListener listener) {
        mProfileImageClickListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.profileImageClickListener);
        super.requestRebind();
    }

    @Override
    public void setProfileTextClickListener(View.OnClickListener listener) {
        mProfileTextClickListener = listener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.profileTextClickListener);
        super.requestRebind();
    }

    @Override
    public void setEditClickListener(View.OnClickListener listener) {
        mEditClickListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.editClickListener);
        super.requestRebind();
    }

    /**
     * The same listener is later set on both the upload-failed and uploading icons.
     */
    @Override
    public void setUploadStatusCloseClickListener(View.OnClickListener listener) {
        mUploadStatusCloseClickListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.uploadStatusCloseClickListener);
        super.requestRebind();
    }
}
