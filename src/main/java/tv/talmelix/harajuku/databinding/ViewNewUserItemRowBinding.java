/*
 * Declares the view references and the user variable for the user-row layout binding, and leaves
 * the setter to the concrete subclass. The bind helpers attach a binding to a view that is already
 * inflated. The one-argument form supplies the default binding component, and the deprecated form
 * takes the component directly.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ViewNewUserItemRowBinding extends ViewDataBinding {
    public final tv.talmelix.harajuku.ui.view.IcochanView icon;
    public final tv.talmelix.harajuku.ui.view.FollowTextButton followButton;
    public final RoundedImageView avatar;
    public final TextView nameText;
    protected tv.talmelix.harajuku.data.api.model.User user;

    protected ViewNewUserItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , tv.talmelix.harajuku.ui.view.IcochanView icon
        , tv.talmelix.harajuku.ui.view.FollowTextButton followButton
        , RoundedImageView avatar
        , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.followButton = followButton;
        this.avatar = avatar;
        this.nameText = nameText;
    }
    /**
     * The implementation stores the user, marks it dirty and schedules a rebind instead of
     * updating the views at once.
     */
    public abstract void setUser(tv.talmelix.harajuku.data.api.model.User user);

    @Deprecated
    public static ViewNewUserItemRowBinding bind(View view, Object bindingComponent) {
        // Asks the framework for the binding of this row layout and casts it to this type.
        return (ViewNewUserItemRowBinding)bind(bindingComponent, view, tv.talmelix.harajuku.v3.R.layout.view_new_user_item_row);
    }
    public static ViewNewUserItemRowBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
