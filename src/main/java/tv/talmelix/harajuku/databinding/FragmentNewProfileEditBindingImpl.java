/*
 * Carries values from ten setters to the profile edit views in batches tracked by bits in
 * mDirtyFlags. Each setter stores its value, ORs in its own bit under the instance lock, notifies
 * property observers and asks for a rebind. executeBindings later takes and clears all bits at
 * once and updates only the views whose bits are set. Bit 0x400 means invalidate everything and is
 * part of every block's mask, so invalidateAll refreshes every view. The user block splits the sns
 * list by position into five entries, and the sns type block colours inputs and sets badge
 * visibility by list membership.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.model.Sns;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt;
import tv.talmelix.harajuku.ui.view.ClipSubmitButton;
import tv.talmelix.harajuku.ui.view.IcochanView;
import tv.talmelix.harajuku.ui.view.ShapeTextView;
import tv.talmelix.harajuku.util.StringUtil;

public class FragmentNewProfileEditBindingImpl extends FragmentNewProfileEditBinding  {

    /**
     * No included layouts, so mapBindings has nothing nested to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 29 to 71 come from this
     * table. Slots 0 to 28 are the views whose tags the constructor clears later.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mopub.mobileads.facebookaudiencenetwork.R.id.toolbar, 29);
        sViewsWithIds.put(com.airbnb.viewmodeladapter.R.id.container, 30);
        sViewsWithIds.put(2131362562, 31);
        sViewsWithIds.put(2131362327, 32);
        sViewsWithIds.put(2131362409, 33);
        sViewsWithIds.put(2131362822, 34);
        sViewsWithIds.put(2131362393, 35);
        sViewsWithIds.put(2131362824, 36);
        sViewsWithIds.put(2131362821, 37);
        sViewsWithIds.put(2131361908, 38);
        sViewsWithIds.put(2131362307, 39);
        sViewsWithIds.put(2131361907, 40);
        sViewsWithIds.put(2131362391, 41);
        sViewsWithIds.put(2131361909, 42);
        sViewsWithIds.put(2131361906, 43);
        sViewsWithIds.put(2131362348, 44);
        sViewsWithIds.put(2131362352, 45);
        sViewsWithIds.put(2131362351, 46);
        sViewsWithIds.put(2131362295, 47);
        sViewsWithIds.put(2131362297, 48);
        sViewsWithIds.put(2131362296, 49);
        sViewsWithIds.put(2131362802, 50);
        sViewsWithIds.put(2131362804, 51);
        sViewsWithIds.put(2131362803, 52);
        sViewsWithIds.put(2131362912, 53);
        sViewsWithIds.put(2131362914, 54);
        sViewsWithIds.put(2131362913, 55);
        sViewsWithIds.put(2131362202, 56);
        sViewsWithIds.put(2131362204, 57);
        sViewsWithIds.put(2131362203, 58);
        sViewsWithIds.put(2131362456, 59);
        sViewsWithIds.put(2131362458, 60);
        sViewsWithIds.put(2131362457, 61);
        sViewsWithIds.put(2131361836, 62);
        sViewsWithIds.put(2131361837, 63);
        sViewsWithIds.put(2131362271, 64);
        sViewsWithIds.put(2131362388, 65);
        sViewsWithIds.put(2131362275, 66);
        sViewsWithIds.put(2131362383, 67);
        sViewsWithIds.put(2131362384, 68);
        sViewsWithIds.put(2131362385, 69);
        sViewsWithIds.put(2131362378, 70);
        sViewsWithIds.put(2131361899, 71);
    }
    // views
    private final RelativeLayout rootLayout;
    private final LinearLayout contentLayout;
    private final FrameLayout coverLayout;
    private final View backView;
    private final View coverView;

    /**
     * mapBindings walks root and returns an array of 72 slots. The private constructor then casts
     * each slot to the type the parent constructor expects.
     */
    public FragmentNewProfileEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view actually found in that slot; a mismatch throws
     * ClassCastException during construction.
     */
    private FragmentNewProfileEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable objects are registered. This matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[62]
            , (View) bindings[63]
            , (Barrier) bindings[71]
            , (View) bindings[43]
            , (TextView) bindings[40]
            , (ShapeTextView) bindings[38]
            , (View) bindings[42]
            , (FrameLayout) bindings[30]
            , (ImageView) bindings[3]
            , (EditText) bindings[8]
            , (EditText) bindings[19]
            , (EditText) bindings[10]
            , (EditText) bindings[22]
            , (EditText) bindings[13]
            , (EditText) bindings[7]
            , (EditText) bindings[16]
            , (IcochanView) bindings[20]
            , (IcochanView) bindings[11]
            , (IcochanView) bindings[23]
            , (IcochanView) bindings[14]
            , (IcochanView) bindings[17]
            , (View) bindings[56]
            , (View) bindings[58]
            , (TextView) bindings[57]
            , (Group) bindings[26]
            , (Group) bindings[27]
            , (IcochanView) bindings[18]
            , (IcochanView) bindings[9]
            , (IcochanView) bindings[21]
            , (IcochanView) bindings[64]
            , (IcochanView) bindings[12]
            , (IcochanView) bindings[15]
            , (IcochanView) bindings[66]
            , (View) bindings[47]
            , (View) bindings[49]
            , (TextView) bindings[48]
            , (TextView) bindings[39]
            , (TextView) bindings[32]
            , (ShapeTextView) bindings[44]
            , (View) bindings[46]
            , (TextView) bindings[45]
            , (View) bindings[70]
            , (TextView) bindings[25]
            , (View) bindings[24]
            , (View) bindings[67]
            , (Space) bindings[68]
            , (View) bindings[69]
            , (TextView) bindings[65]
            , (TextView) bindings[41]
            , (TextView) bindings[35]
            , (TextView) bindings[33]
            , (View) bindings[59]
            , (View) bindings[61]
            , (TextView) bindings[60]
            , (RoundedImageView) bindings[5]
            , (ShapeTextView) bindings[31]
            , (ClipSubmitButton) bindings[1]
            , (Toolbar) bindings[29]
            , (View) bindings[50]
            , (View) bindings[52]
            , (TextView) bindings[51]
            , (View) bindings[37]
            , (TextView) bindings[34]
            , (View) bindings[36]
            , (View) bindings[53]
            , (View) bindings[55]
            , (TextView) bindings[54]
        );
        // Clears the tag on every one of slots 0 to 28 once mapBindings has used it to find the
        // view.
        this.avatarImage.setTag(null);
        this.profileInput.setTag(null);
        this.facebookInput.setTag(null);
        this.instagramInput.setTag(null);
        this.otherInput.setTag(null);
        this.twitterInput.setTag(null);
        this.nameInput.setTag(null);
        this.youtubeInput.setTag(null);
        this.facebookBadge.setTag(null);
        this.instagramBadge.setTag(null);
        this.otherBadge.setTag(null);
        this.twitterBadge.setTag(null);
        this.youtubeBadge.setTag(null);
        this.visibilityGroup.setTag(null);
        this.editGroup.setTag(null);
        this.facebookIcon.setTag(null);
        this.instagramIcon.setTag(null);
        this.otherIcon.setTag(null);
        this.twitterIcon.setTag(null);
        this.youtubeIcon.setTag(null);
        this.headerClickText.setTag(null);
        this.footerClickView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.coverLayout = (FrameLayout) bindings[28];
        this.coverLayout.setTag(null);
        this.backView = (View) bindings[4];
        this.backView.setTag(null);
        this.coverView = (View) bindings[6];
        this.coverView.setTag(null);
        this.profileImage.setTag(null);
        this.submitButton.setTag(null);
        // Tags the root with this binding, so looking up the binding from the root view finds this
        // instance.
        setRootTag(root);
        // Forces the first pass to write every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x400 alone already selects every block in
                // executeBindings, so any separate setter bits would add nothing before that pass
                // clears them.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after any setter until
        // the next pass clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes a generic variable id to its typed setter and returns false for any id this
        // layout does not declare. A null given for coverVisible, editing or groupVisible throws
        // NullPointerException on unboxing, and a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.coverVisible == variableId) {
            setCoverVisible((boolean) variable);
        }
        else if (BR.backClickListener == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.submitClickListener == variableId) {
            setSubmitClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.coverClickListener == variableId) {
            setCoverClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.headerClickListener == variableId) {
            setHeaderClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.editing == variableId) {
            setEditing((boolean) variable);
        }
        else if (BR.user == variableId) {
            setUser((tv.talmelix.harajuku.data.api.model.User) variable);
        }
        else if (BR.footerClickListener == variableId) {
            setFooterClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.groupVisible == variableId) {
            setGroupVisible((boolean) variable);
        }
        else if (BR.snsTypes == variableId) {
            setSnsTypes((java.util.List<tv.talmelix.harajuku.data.api.model.Sns.Type>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoverVisible(boolean CoverVisible) {
        this.mCoverVisible = CoverVisible;
        synchronized(this) {
            // Bits per setter: 0x1 coverVisible, 0x2 back, 0x4 submit, 0x8 cover click, 0x10
            // header, 0x20 editing, 0x40 user, 0x80 footer, 0x100 groupVisible, 0x200 snsTypes.
            // The lock keeps concurrent ORs from losing a bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.coverVisible);
        // requestRebind schedules a pass rather than running one. Several setters called in a row
        // therefore end in one executeBindings that sees all their bits combined.
        super.requestRebind();
    }
    @Override
    public void setBackClickListener(android.view.View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.backClickListener);
        super.requestRebind();
    }
    @Override
    public void setSubmitClickListener(android.view.View.OnClickListener SubmitClickListener) {
        this.mSubmitClickListener = SubmitClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.submitClickListener);
        super.requestRebind();
    }
    @Override
    public void setCoverClickListener(android.view.View.OnClickListener CoverClickListener) {
        this.mCoverClickListener = CoverClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.coverClickListener);
        super.requestRebind();
    }
    @Override
    public void setHeaderClickListener(android.view.View.OnClickListener HeaderClickListener) {
        this.mHeaderClickListener = HeaderClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.headerClickListener);
        super.requestRebind();
    }
    @Override
    public void setEditing(boolean Editing) {
        this.mEditing = Editing;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.editing);
        super.requestRebind();
    }
    @Override
    public void setUser(tv.talmelix.harajuku.data.api.model.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x40 selects the user block (mask 0x440). That block rewrites all seven inputs,
            // five icon colours and both images, even when only one sns value changed.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setFooterClickListener(android.view.View.OnClickListener FooterClickListener) {
        this.mFooterClickListener = FooterClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.footerClickListener);
        super.requestRebind();
    }
    @Override
    public void setGroupVisible(boolean GroupVisible) {
        this.mGroupVisible = GroupVisible;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.groupVisible);
        super.requestRebind();
    }
    @Override
    public void setSnsTypes(java.util.List<tv.talmelix.harajuku.data.api.model.Sns.Type> SnsTypes) {
        this.mSnsTypes = SnsTypes;
        synchronized(this) {
            // Bit 0x200 selects the sns type block (mask 0x600), which recolours the five sns
            // inputs and sets the five badges.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.snsTypes);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. A setter that runs during this pass sets a
        // bit for the next pass instead of having it wiped here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so all views written in this pass see the same
        // value of it.
        boolean coverVisible = mCoverVisible;
        View.OnClickListener backClickListener = mBackClickListener;
        View.OnClickListener submitClickListener = mSubmitClickListener;
        View.OnClickListener coverClickListener = mCoverClickListener;
        View.OnClickListener headerClickListener = mHeaderClickListener;
        boolean editing = mEditing;
        User user = mUser;
        View.OnClickListener footerClickListener = mFooterClickListener;
        boolean groupVisible = mGroupVisible;
        List<Sns.Type> snsTypes = mSnsTypes;
        // Locals start at null, false or 0, and each block that runs overwrites the ones it later
        // writes to views.
        String userProfile = null;
        String userName = null;
        String userImageUrl = null;
        String userFacebookUrl = null;
        String userInstagramId = null;
        String userOtherUrl = null;
        String userYoutubeUrl = null;
        String userTwitterId = null;
        List<Sns> userSns = null;
        Sns snsAsInstagram = null;
        Sns snsAsTwitter = null;
        Sns snsAsYoutube = null;
        Sns snsAsFacebook = null;
        Sns snsAsOther = null;
        boolean hasInstagramId = false;
        boolean hasTwitterId = false;
        boolean hasYoutubeUrl = false;
        boolean hasFacebookUrl = false;
        boolean hasOtherUrl = false;
        int facebookIconColor = 0;
        int instagramIconColor = 0;
        int otherIconColor = 0;
        int twitterIconColor = 0;
        int youtubeIconColor = 0;
        boolean isTypeInstagram = false;
        boolean isTypeOther = false;
        boolean isTypeTwitter = false;
        boolean isTypeYoutube = false;
        boolean isTypeFacebook = false;
        int facebookInputColor = 0;
        int instagramInputColor = 0;
        int otherInputColor = 0;
        int twitterInputColor = 0;
        int youtubeInputColor = 0;

        // Runs when the user changed or after invalidateAll. With a null user, every string stays
        // null and every presence flag is computed from null.
        if ((dirtyFlags & 0x440L) != 0) {

                if (user != null) {
                    userName = user.name;
                    userProfile = user.profile;
                    userImageUrl = user.imageUrl;
                    userSns = user.sns;
                }

                // the user's sns list is ordered Instagram, Twitter, Youtube, Facebook, Other
                if (userSns != null) {
                    // getFromList returns null for an index past the end. A list with three
                    // entries therefore leaves Facebook and Other null, and their inputs get null
                    // text.
                    snsAsOther = getFromList(userSns, 4);
                    snsAsTwitter = getFromList(userSns, 1);
                    snsAsInstagram = getFromList(userSns, 0);
                    snsAsFacebook = getFromList(userSns, 3);
                    snsAsYoutube = getFromList(userSns, 2);
                }

                // The Other, Facebook and Youtube inputs show the entry's URL, while Twitter and
                // Instagram show its id.
                if (snsAsOther != null) {
                    userOtherUrl = snsAsOther.getUrl();
                }
                if (snsAsTwitter != null) {
                    userTwitterId = snsAsTwitter.getId();
                }
                if (snsAsInstagram != null) {
                    userInstagramId = snsAsInstagram.getId();
                }
                if (snsAsFacebook != null) {
                    userFacebookUrl = snsAsFacebook.getUrl();
                }
                if (snsAsYoutube != null) {
                    userYoutubeUrl = snsAsYoutube.getUrl();
                }

                // These five flags pick each icon's colour below.
                hasOtherUrl = StringUtil.isNotBlank(userOtherUrl);
                hasTwitterId = StringUtil.isNotBlank(userTwitterId);
                hasInstagramId = StringUtil.isNotBlank(userInstagramId);
                hasFacebookUrl = StringUtil.isNotBlank(userFacebookUrl);
                hasYoutubeUrl = StringUtil.isNotBlank(userYoutubeUrl);
            if((dirtyFlags & 0x440L) != 0) {
                // Records each outcome as one of two bits in the local flag copy only; mDirtyFlags
                // is not touched.
                if(hasInstagramId) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x440L) != 0) {
                if(hasTwitterId) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x440L) != 0) {
                if(hasOtherUrl) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x440L) != 0) {
                if(hasYoutubeUrl) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x440L) != 0) {
                if(hasFacebookUrl) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // An icon gets its own colour when the user has a non-blank value for that type,
                // and the shared colour 2131099794 otherwise. getColorFromResource reads the
                // colour through the given view's resources.
                if (hasOtherUrl) {
                    otherIconColor = getColorFromResource(otherIcon, 2131099814);
                } else {
                    otherIconColor = getColorFromResource(otherIcon, 2131099794);
                }

                if (hasTwitterId) {
                    twitterIconColor = getColorFromResource(twitterIcon, 2131099952);
                } else {
                    twitterIconColor = getColorFromResource(twitterIcon, 2131099794);
                }

                if (hasInstagramId) {
                    instagramIconColor = getColorFromResource(instagramIcon, 2131099812);
                } else {
                    instagramIconColor = getColorFromResource(instagramIcon, 2131099794);
                }

                if (hasFacebookUrl) {
                    facebookIconColor = getColorFromResource(facebookIcon, 2131099787);
                } else {
                    facebookIconColor = getColorFromResource(facebookIcon, 2131099794);
                }

                if (hasYoutubeUrl) {
                    youtubeIconColor = getColorFromResource(youtubeIcon, 2131099958);
                } else {
                    youtubeIconColor = getColorFromResource(youtubeIcon, 2131099794);
                }

        }
            // Runs when snsTypes changed or after invalidateAll. A null list leaves all five type
            // flags false, so every input takes colour 2131099794 and every badge is passed false.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (snsTypes != null) {
                        // For example, the list [Twitter, Youtube] gives those two inputs colour
                        // 2131099900 and passes true to their badges; the other three inputs get
                        // 2131099794 and their badges get false.
                        isTypeInstagram = snsTypes.contains(Sns.Type.Instagram);
                        isTypeOther = snsTypes.contains(Sns.Type.Other);
                        isTypeTwitter = snsTypes.contains(Sns.Type.Twitter);
                        isTypeYoutube = snsTypes.contains(Sns.Type.Youtube);
                        isTypeFacebook = snsTypes.contains(Sns.Type.Facebook);
                    }
                    if((dirtyFlags & 0x600L) != 0) {
                        if(isTypeInstagram) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x600L) != 0) {
                        if(isTypeOther) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x600L) != 0) {
                        if(isTypeTwitter) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    if((dirtyFlags & 0x600L) != 0) {
                        if(isTypeYoutube) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if((dirtyFlags & 0x600L) != 0) {
                        if(isTypeFacebook) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }

                    if (isTypeInstagram) {
                        instagramInputColor = getColorFromResource(instagramInput, 2131099900);
                    } else {
                        instagramInputColor = getColorFromResource(instagramInput, 2131099794);
                    }

                    if (isTypeOther) {
                        otherInputColor = getColorFromResource(otherInput, 2131099900);
                    } else {
                        otherInputColor = getColorFromResource(otherInput, 2131099794);
                    }

                    if (isTypeTwitter) {
                        twitterInputColor = getColorFromResource(twitterInput, 2131099900);
                    } else {
                        twitterInputColor = getColorFromResource(twitterInput, 2131099794);
                    }

                    if (isTypeYoutube) {
                        youtubeInputColor = getColorFromResource(youtubeInput, 2131099900);
                    } else {
                        youtubeInputColor = getColorFromResource(youtubeInput, 2131099794);
                    }

                    if (isTypeFacebook) {
                        facebookInputColor = getColorFromResource(facebookInput, 2131099900);
                    } else {
                        facebookInputColor = getColorFromResource(facebookInput, 2131099794);
                    }
            }

        // TextViewBindingAdapter.setText returns early when the new text matches what the view
        // already shows. A rebind with unchanged values therefore leaves text the user is editing
        // alone.
        if ((dirtyFlags & 0x440L) != 0) {

            // The avatar adapter receives the whole user, possibly null, while the profile image
            // adapter receives only the URL.
            ViewBindingAdapterKt.setUserIcon(this.avatarImage, user);
            TextViewBindingAdapter.setText(this.profileInput, userProfile);
            TextViewBindingAdapter.setText(this.facebookInput, userFacebookUrl);
            TextViewBindingAdapter.setText(this.instagramInput, userInstagramId);
            TextViewBindingAdapter.setText(this.otherInput, userOtherUrl);
            TextViewBindingAdapter.setText(this.twitterInput, userTwitterId);
            TextViewBindingAdapter.setText(this.nameInput, userName);
            TextViewBindingAdapter.setText(this.youtubeInput, userYoutubeUrl);
            // These colours depend on the user's values alone, never on snsTypes.
            this.facebookIcon.setTextColor(facebookIconColor);
            this.instagramIcon.setTextColor(instagramIconColor);
            this.otherIcon.setTextColor(otherIconColor);
            this.twitterIcon.setTextColor(twitterIconColor);
            this.youtubeIcon.setTextColor(youtubeIconColor);
            ViewBindingAdapterKt.setImageUrl(this.profileImage, userImageUrl);
        }
        // Input text colours and badge visibility depend only on snsTypes, so an input keeps its
        // type colour whatever text it holds.
        if ((dirtyFlags & 0x600L) != 0) {

            this.facebookInput.setTextColor(facebookInputColor);
            this.instagramInput.setTextColor(instagramInputColor);
            this.otherInput.setTextColor(otherInputColor);
            this.twitterInput.setTextColor(twitterInputColor);
            this.youtubeInput.setTextColor(youtubeInputColor);

            ViewBindingAdapterKt.setVisible(this.facebookBadge, isTypeFacebook);
            ViewBindingAdapterKt.setVisible(this.instagramBadge, isTypeInstagram);
            ViewBindingAdapterKt.setVisible(this.otherBadge, isTypeOther);
            ViewBindingAdapterKt.setVisible(this.twitterBadge, isTypeTwitter);
            ViewBindingAdapterKt.setVisible(this.youtubeBadge, isTypeYoutube);
        }
        // Masks 0x500, 0x420, 0x410, 0x480, 0x401, 0x402, 0x408 and 0x404 each pair one setter bit
        // with 0x400. Each view below is touched only when its own value changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x500L) != 0) {

            ViewBindingAdapterKt.setVisible(this.visibilityGroup, groupVisible);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            ViewBindingAdapterKt.setVisible(this.editGroup, editing);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            // A null listener is attached as given and replaces any earlier one; the same holds
            // for the other four listener blocks.
            this.headerClickText.setOnClickListener(headerClickListener);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            this.footerClickView.setOnClickListener(footerClickListener);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            // The cover container's visibility follows coverVisible, while coverView, which sits
            // inside this class's own fields, gets only the click listener.
            ViewBindingAdapterKt.setVisible(this.coverLayout, coverVisible);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            this.backView.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            this.coverView.setOnClickListener(coverClickListener);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            this.submitButton.setOnClickListener(submitClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
