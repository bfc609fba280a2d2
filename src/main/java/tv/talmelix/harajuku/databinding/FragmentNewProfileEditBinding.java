/*
 * Gives typed access to the views of a profile editing form and declares the ten values bound to
 * them: the user, a list of sns types, three visibility flags and five click listeners. A subclass
 * finds the views, passes them to the constructor in a fixed order, and the constructor looks up
 * six more by id on the root. Values reach the views only through the abstract setters, which the
 * subclass implements to store the value and schedule a binding pass. Only two of the values have
 * getters here. The static bind methods wrap a view that has already been inflated.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Sns;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.ui.view.ClipSubmitButton;
import tv.talmelix.harajuku.ui.view.IcochanView;
import tv.talmelix.harajuku.ui.view.ShapeTextView;

public abstract class FragmentNewProfileEditBinding extends ViewDataBinding {

    /**
     * Last value handed to setCoverVisible. isCoverVisible returns this field, not the actual
     * visibility of any view.
     */
    protected boolean mCoverVisible;

    /**
     * The five listener fields hold exactly what their setters received, null included; the
     * binding pass attaches them to their views as they are.
     */
    protected View.OnClickListener mBackClickListener;

    protected View.OnClickListener mSubmitClickListener;

    protected View.OnClickListener mCoverClickListener;

    protected View.OnClickListener mHeaderClickListener;

    /**
     * The editing and group flags are plain booleans, so they stay false until a setter runs. The
     * binding pass feeds each one into the visibility of one Group.
     */
    protected boolean mEditing;

    /**
     * Source of the name, profile text, image URL and sns entries shown in the form. When it is
     * null, the binding pass leaves all of those strings null.
     */
    protected User mUser;

    protected View.OnClickListener mFooterClickListener;

    protected boolean mGroupVisible;

    /**
     * Types whose badge is shown and whose input is recoloured. The binding pass tests each type
     * with contains, so order and duplicates in the list make no difference.
     */
    protected List<Sns.Type> mSnsTypes;

    /**
     * Every view field is final and set once in the constructor from its argument, so a binding
     * instance never points at a different view later.
     */
    public final TextView lowerTitleText;

    public final View lowerDivider;

    public final Barrier contentBarrier;

    public final View sectionBottomDivider;

    public final TextView sectionSubtitleText;

    public final ShapeTextView sectionButton;

    public final View sectionDivider;

    public final FrameLayout container;

    public final ImageView avatarImage;

    /**
     * Seven inputs in all. The name and profile inputs take the user's text, and the five sns
     * inputs take the matching id or URL.
     */
    public final EditText profileInput;

    public final EditText facebookInput;

    public final EditText instagramInput;

    public final EditText otherInput;

    public final EditText twitterInput;

    public final EditText nameInput;

    public final EditText youtubeInput;

    /**
     * Badges and icons come in five sns pairs. Badges follow snsTypes, while icons are coloured by
     * whether the user has a non-blank value for that type.
     */
    public final IcochanView facebookBadge;

    public final IcochanView instagramBadge;

    public final IcochanView otherBadge;

    public final IcochanView twitterBadge;

    public final IcochanView youtubeBadge;

    public final View fourthRowView;

    public final View fourthRowDivider;

    public final TextView fourthRowText;

    /**
     * Both are ConstraintLayout Groups, so one visibility call in the binding pass reaches every
     * view the group references.
     */
    public final Group visibilityGroup;

    public final Group editGroup;

    public final IcochanView facebookIcon;

    public final IcochanView instagramIcon;

    public final IcochanView otherIcon;

    public final IcochanView lowerIcon;

    public final IcochanView twitterIcon;

    public final IcochanView youtubeIcon;

    public final IcochanView lowerEndIcon;

    public final View firstRowView;

    public final View firstRowDivider;

    public final TextView firstRowText;

    public final TextView sectionTitleText;

    public final TextView titleText;

    public final ShapeTextView linkButton;

    public final View linkDivider;

    public final TextView linkText;

    public final View bottomLine;

    public final TextView headerClickText;

    public final View footerClickView;

    public final View bottomDivider;

    public final Space bottomSpace;

    public final View bottomBorder;

    public final TextView lowerText;

    public final TextView sectionNoteText;

    public final TextView noteText;

    public final TextView subtitleText;

    public final View fifthRowView;

    public final View fifthRowDivider;

    public final TextView fifthRowText;

    /**
     * Receives only the user's image URL, whereas avatarImage is handed the whole user object.
     */
    public final RoundedImageView profileImage;

    public final ShapeTextView actionButton;

    /**
     * This is the button the binding pass attaches the submit listener to. The other buttons
     * exposed here are left for callers to wire.
     */
    public final ClipSubmitButton submitButton;

    public final Toolbar toolbar;

    public final View secondRowView;

    public final View secondRowDivider;

    public final TextView secondRowText;

    public final View upperDivider;

    public final TextView descriptionText;

    public final View noteDivider;

    public final View thirdRowView;

    public final View thirdRowDivider;

    public final TextView thirdRowText;
    // Views the edit screen drives directly; found by id in the layout.
    public final TextView userNameLength;
    public final TextView bioLength;
    public final TextView maxLengthUserName;
    public final TextView maxLengthBio;
    public final TextView moreCharacters;
    public final ImageView coverImage;

    /**
     * The subclass must pass the views in exactly this order. Many parameters share the type View
     * or TextView, so a swapped argument still compiles and silently binds the wrong view to a
     * field.
     */
    protected FragmentNewProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            TextView lowerTitleText, View lowerDivider, Barrier contentBarrier,
                                            View sectionBottomDivider, TextView sectionSubtitleText,
                                            ShapeTextView sectionButton, View sectionDivider, FrameLayout container,
                                            ImageView avatarImage, EditText profileInput, EditText facebookInput,
                                            EditText instagramInput, EditText otherInput, EditText twitterInput,
                                            EditText nameInput, EditText youtubeInput, IcochanView facebookBadge,
                                            IcochanView instagramBadge, IcochanView otherBadge,
                                            IcochanView twitterBadge, IcochanView youtubeBadge, View fourthRowView,
                                            View fourthRowDivider, TextView fourthRowText, Group visibilityGroup,
                                            Group editGroup, IcochanView facebookIcon, IcochanView instagramIcon,
                                            IcochanView otherIcon, IcochanView lowerIcon, IcochanView twitterIcon,
                                            IcochanView youtubeIcon, IcochanView lowerEndIcon, View firstRowView,
                                            View firstRowDivider, TextView firstRowText, TextView sectionTitleText,
                                            TextView titleText, ShapeTextView linkButton, View linkDivider,
                                            TextView linkText, View bottomLine, TextView headerClickText,
                                            View footerClickView, View bottomDivider, Space bottomSpace,
                                            View bottomBorder, TextView lowerText, TextView sectionNoteText,
                                            TextView noteText, TextView subtitleText, View fifthRowView,
                                            View fifthRowDivider, TextView fifthRowText,
                                            RoundedImageView profileImage, ShapeTextView actionButton,
                                            ClipSubmitButton submitButton, Toolbar toolbar, View secondRowView,
                                            View secondRowDivider, TextView secondRowText, View upperDivider,
                                            TextView descriptionText, View noteDivider, View thirdRowView,
                                            View thirdRowDivider, TextView thirdRowText) {
        // _localFieldCount tells the superclass how many observable fields to track; the subclass
        // in this document passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.lowerTitleText = lowerTitleText;
        this.lowerDivider = lowerDivider;
        this.contentBarrier = contentBarrier;
        this.sectionBottomDivider = sectionBottomDivider;
        this.sectionSubtitleText = sectionSubtitleText;
        this.sectionButton = sectionButton;
        this.sectionDivider = sectionDivider;
        this.container = container;
        this.avatarImage = avatarImage;
        this.profileInput = profileInput;
        this.facebookInput = facebookInput;
        this.instagramInput = instagramInput;
        this.otherInput = otherInput;
        this.twitterInput = twitterInput;
        this.nameInput = nameInput;
        this.youtubeInput = youtubeInput;
        this.facebookBadge = facebookBadge;
        this.instagramBadge = instagramBadge;
        this.otherBadge = otherBadge;
        this.twitterBadge = twitterBadge;
        this.youtubeBadge = youtubeBadge;
        this.fourthRowView = fourthRowView;
        this.fourthRowDivider = fourthRowDivider;
        this.fourthRowText = fourthRowText;
        this.visibilityGroup = visibilityGroup;
        this.editGroup = editGroup;
        this.facebookIcon = facebookIcon;
        this.instagramIcon = instagramIcon;
        this.otherIcon = otherIcon;
        this.lowerIcon = lowerIcon;
        this.twitterIcon = twitterIcon;
        this.youtubeIcon = youtubeIcon;
        this.lowerEndIcon = lowerEndIcon;
        this.firstRowView = firstRowView;
        this.firstRowDivider = firstRowDivider;
        this.firstRowText = firstRowText;
        this.sectionTitleText = sectionTitleText;
        this.titleText = titleText;
        this.linkButton = linkButton;
        this.linkDivider = linkDivider;
        this.linkText = linkText;
        this.bottomLine = bottomLine;
        this.headerClickText = headerClickText;
        this.footerClickView = footerClickView;
        this.bottomDivider = bottomDivider;
        this.bottomSpace = bottomSpace;
        this.bottomBorder = bottomBorder;
        this.lowerText = lowerText;
        this.sectionNoteText = sectionNoteText;
        this.noteText = noteText;
        this.subtitleText = subtitleText;
        this.fifthRowView = fifthRowView;
        this.fifthRowDivider = fifthRowDivider;
        this.fifthRowText = fifthRowText;
        this.profileImage = profileImage;
        this.actionButton = actionButton;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
        this.secondRowView = secondRowView;
        this.secondRowDivider = secondRowDivider;
        this.secondRowText = secondRowText;
        this.upperDivider = upperDivider;
        this.descriptionText = descriptionText;
        this.noteDivider = noteDivider;
        this.thirdRowView = thirdRowView;
        this.thirdRowDivider = thirdRowDivider;
        this.thirdRowText = thirdRowText;
        // These lookups run on _root after the argument views are stored. findViewById returns
        // null when the layout has no view with that id, and nothing here checks the result, so
        // these six fields can be null where the others cannot.
        this.userNameLength = _root.findViewById(R.id.user_name_length);
        this.bioLength = _root.findViewById(R.id.bio_length);
        this.maxLengthUserName = _root.findViewById(R.id.max_length_user_name);
        this.maxLengthBio = _root.findViewById(R.id.max_length_bio);
        this.moreCharacters = _root.findViewById(R.id.more_characters);
        this.coverImage = _root.findViewById(R.id.cover_image);
    }

    /**
     * The subclass implements each setter to store the value, mark it changed and request a
     * rebind. Writing the protected field directly skips those steps, and the views stay stale
     * until some other change triggers a pass.
     */
    public abstract void setSnsTypes(List<Sns.Type> snsTypes);

    public abstract void setFooterClickListener(View.OnClickListener footerClickListener);

    public abstract void setUser(User user);

    public abstract void setEditing(boolean editing);

    public abstract void setHeaderClickListener(View.OnClickListener headerClickListener);

    public abstract void setGroupVisible(boolean groupVisible);

    public abstract void setBackClickListener(View.OnClickListener backClickListener);

    public abstract void setCoverClickListener(View.OnClickListener coverClickListener);

    public abstract void setSubmitClickListener(View.OnClickListener submitClickListener);

    public abstract void setCoverVisible(boolean coverVisible);

    /**
     * Returns the stored flag. Until the pending binding pass runs, this can differ from the cover
     * view's real visibility.
     */
    public boolean isCoverVisible() {
        return mCoverVisible;
    }

    /**
     * Returns the stored reference itself. Changing the list in place marks nothing dirty, so call
     * setSnsTypes again to redraw the badges and input colours.
     */
    public List<Sns.Type> getSnsTypes() {
        return mSnsTypes;
    }

    /**
     * Casts whatever the library's bind returns for this view. If the view belongs to a binding of
     * another class, the cast throws ClassCastException.
     */
    @Deprecated
    public static FragmentNewProfileEditBinding bindWithComponent(View view, Object bindingComponent) {
        return (FragmentNewProfileEditBinding) bind(bindingComponent, view, 2131558509);
    }

    /**
     * Uses the process-wide default component held by DataBindingUtil, which is null unless one
     * was set.
     */
    public static FragmentNewProfileEditBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
