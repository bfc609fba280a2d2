/*
 * Wires the login_button view in NotLoginHomeFragment's layout to the fragment's
 * onClickLogin$app_prodRelease method. It keeps that view so unbind can detach the listener. The
 * constructor runs the base binding first, and unbind undoes this class's own work before calling
 * the base unbind.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;

public final class NotLoginHomeFragment_ViewBinding extends BaseFragment_ViewBinding {
    private NotLoginHomeFragment target;

    private View loginView;

    public NotLoginHomeFragment_ViewBinding(final NotLoginHomeFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Throws if the layout has no login_button, so loginView is non-null after construction.
        view = Utils.findRequiredView(source, R.id.login_button, "method 'onClickLogin$app_prodRelease'");
        loginView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been
        // dispatched, so rapid taps reach the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLogin$app_prodRelease(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the listener drops the anonymous listener's reference to target.
        loginView.setOnClickListener(null);
        loginView = null;

        super.unbind();
    }
}
