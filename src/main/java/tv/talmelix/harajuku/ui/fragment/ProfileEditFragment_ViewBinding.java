/*
 * Binds the profile edit screen's views to fields of the fragment and routes clicks on five cells
 * to the fragment's handler methods. The constructor looks up each view by id in the source tree,
 * and unbind later clears both the fields and the listeners. The click views are kept in this
 * object's own fields so that unbind can reach them once the fragment's references are gone.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.view.ProfileCacheImageView;

public class ProfileEditFragment_ViewBinding extends BaseFragment_ViewBinding {
    private ProfileEditFragment target;

    /**
     * Held only so unbind can remove the click listener; the same applies to the four cell fields
     * below.
     */
    private View cameraIconView;

    private View userNameCellView;

    private View introductionCellView;

    private View emailCellView;

    private View logoutCellView;

    public ProfileEditFragment_ViewBinding(final ProfileEditFragment target, View source) {
        // The superclass runs first, so the base fragment's bindings exist before this screen's
        // own views are looked up.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class; the quoted text names the field in that error.
        target.progressContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'progressContainer'", ViewGroup.class);
        target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ProfileCacheImageView.class);
        target.userNameText = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameText'", TextView.class);
        target.selfIntroductionText = Utils.findRequiredViewAsType(source, R.id.self_introduction, "field 'selfIntroductionText'", TextView.class);
        target.emailText = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailText'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.camera_icon, "method 'onClickCameraIcon'");
        cameraIconView = view;
        // DebouncingOnClickListener drops clicks that arrive too soon after an earlier one, so a
        // quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCameraIcon();
            }
        });
        view = Utils.findRequiredView(source, R.id.user_name_cell, "method 'onClickUserNameCell'");
        userNameCellView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickUserNameCell();
            }
        });
        view = Utils.findRequiredView(source, R.id.introductin_cell, "method 'onClickIntroductinCell'");
        introductionCellView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickIntroductinCell();
            }
        });
        view = Utils.findRequiredView(source, R.id.email_cell, "method 'onClickEmailCell'");
        emailCellView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickEmailCell();
            }
        });
        view = Utils.findRequiredView(source, R.id.logout_cell, "method 'onClickLogoutCell'");
        logoutCellView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickLogoutCell();
            }
        });
    }

    @Override
    public void unbind() {
        ProfileEditFragment target = this.target;
        // A second call to unbind fails here, because the target reference is cleared on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressContainer = null;
        target.userIcon = null;
        target.userNameText = null;
        target.selfIntroductionText = null;
        target.emailText = null;

        // Removing the listeners keeps the views from holding the anonymous listeners, which still
        // refer to the fragment.
        cameraIconView.setOnClickListener(null);
        cameraIconView = null;
        userNameCellView.setOnClickListener(null);
        userNameCellView = null;
        introductionCellView.setOnClickListener(null);
        introductionCellView = null;
        emailCellView.setOnClickListener(null);
        emailCellView = null;
        logoutCellView.setOnClickListener(null);
        logoutCellView = null;

        // The superclass is unbound last, after this subclass has released its own fields.
        super.unbind();
    }
}
