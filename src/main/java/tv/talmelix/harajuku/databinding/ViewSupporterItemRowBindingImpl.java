/*
 * Binds a supporter row to a User, a position and an Action2 callback. Each setter stores its
 * value, ORs in its own dirty bit under the object's lock and requests a rebind: 0x1 for action,
 * 0x2 for position and 0x4 for user, while invalidateAll sets 0x8. executeBindings takes and
 * clears the bits, then updates only the views whose inputs changed, using masks that combine a
 * variable's bit with 0x8. Clicks on the follow button go through one shared OnClickListener that
 * calls back onClickItem, which reads the current action and user at click time.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.generated.callback.OnClickListener;

public class ViewSupporterItemRowBindingImpl extends ViewSupporterItemRowBinding implements tv.talmelix.harajuku.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewIdToIndex = new android.util.SparseIntArray();

    static {
        // Only right_frame is resolved by id, into slot 7. The other slots hold the views cast in
        // the constructor: 0 root, 1 nameText, 2 avatar, 3 leftFrame, 4 icon view, 5 countText, 6
        // follow button.
        viewIdToIndex.put(tv.talmelix.harajuku.R.id.right_frame, 7);
    }

    // views
    private final android.widget.RelativeLayout rootLayout;
    private final com.makeramen.roundedimageview.RoundedImageView avatarImage;
    private final tv.talmelix.harajuku.ui.view.IcochanView iconView;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ViewSupporterItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdToIndex));
    }

    private ViewSupporterItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (tv.talmelix.harajuku.v3.ui.common.view.FollowButton) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.leftFrame.setTag(null);
        this.followButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.iconView = (tv.talmelix.harajuku.ui.view.IcochanView) bindings[4];
        this.iconView.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to onClickItem on each click; this listener is built once and
        // attached only on a full refresh.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.action == variableId) {
            setAction((rx.functions.Action2) variable);
        }
        else if (BR.position == variableId) {
            // The value is unboxed here, so a null variable throws NullPointerException and a
            // non-Integer throws ClassCastException.
            setPosition((int) variable);
        }
        else if (BR.user == variableId) {
            setUser((tv.talmelix.harajuku.data.api.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAction(rx.functions.Action2 Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.action);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setUser(tv.talmelix.harajuku.data.api.model.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        rx.functions.Action2 action = mAction;
        int position = mPosition;
        tv.talmelix.harajuku.data.api.model.User user = mUser;
        java.lang.String positionStringValueOfPosition = null;
        // These defaults apply when user is null: not me, not following, no name and no user type.
        int userIsClipperViewVISIBLEViewGONE = 0;
        boolean userIsMe = false;
        boolean userIsNotMe = false;
        boolean userIsClipper = false;
        java.lang.String userName = null;
        boolean userIsFollow = false;
        tv.talmelix.harajuku.data.api.model.UserType userUserType = null;

        // 0xa is the position bit plus the full-refresh bit. For example, setPosition(3) alone
        // sets 0x2, which passes here and yields the string "3", but it fails the 0xc check, so
        // the user views are left as they are.
        if ((dirtyFlags & 0xaL) != 0) {
            // read String.valueOf(position)
            positionStringValueOfPosition = java.lang.String.valueOf(position);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null user the fields keep their defaults. userIsNotMe becomes true, so
                // the follow button is shown; the null type is unequal to CLIPPER, so leftFrame is
                // GONE; and the name handed to countText is null.
                if (user != null) {
                    // read user.isMe
                    userIsMe = user.isMe;
                    // read user.name
                    userName = user.name;
                    // read user.isFollow
                    userIsFollow = user.isFollow;
                    // read user.userType
                    userUserType = user.userType;
                }
                // read !user.isMe
                userIsNotMe = !userIsMe;
                // read user.userType==UserType.CLIPPER
                userIsClipper = (userUserType) == (tv.talmelix.harajuku.data.api.model.UserType.CLIPPER);
            if((dirtyFlags & 0xcL) != 0) {
                if(userIsClipper) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read user.userType==UserType.CLIPPER ? View.VISIBLE : View.GONE
                userIsClipperViewVISIBLEViewGONE = userIsClipper ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Every user-derived view is written together whenever the user bit or a full refresh is
        // pending; loadUserImage and setIcochanUser receive the user object itself, which may be
        // null.
        if ((dirtyFlags & 0xcL) != 0) {
            this.leftFrame.setVisibility(userIsClipperViewVISIBLEViewGONE);
            this.followButton.setChecked(userIsFollow);
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.setVisible(this.followButton, userIsNotMe);
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.loadUserImage(this.avatarImage, user, com.squareup.picasso.Picasso.Priority.NORMAL);
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.setIcochanUser(this.iconView, user);
            // countText receives the user's name, while nameText further down receives the
            // position string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, userName);
        }
        // Setting the action re-attaches nothing, because mCallback1 reads mAction only when
        // clicked, so bit 0x1 drives no view update here.
        if ((dirtyFlags & 0x8L) != 0) {
            this.followButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, positionStringValueOfPosition);
        }
    }

    @Override
    public final void onClickItem(int sourceId , android.view.View callbackArg_1) {
        // localize variables for thread safety
        rx.functions.Action2 action = mAction;
        // sourceId is not consulted because this row has a single callback. When action is null
        // the click is dropped, so clicks before setAction do nothing; the user passed on may be
        // null.
        boolean actionJavaLangObjectNull = false;
        tv.talmelix.harajuku.data.api.model.User user = mUser;

        actionJavaLangObjectNull = (action) != (null);
        if (actionJavaLangObjectNull) {
            action.call(user, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
