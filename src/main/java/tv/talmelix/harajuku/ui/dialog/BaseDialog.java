package tv.talmelix.harajuku.ui.dialog;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxDialogFragment;

import tv.talmelix.harajuku.di.FragmentModule;
import tv.talmelix.harajuku.ui.activity.BaseActivity;

/**
 * Base of the app's dialogs: injects the dialog from the host activity's graph (plus a
 * FragmentModule) when it is attached.
 */
public abstract class BaseDialog extends RxDialogFragment {
    protected BaseActivity.Tracker tracker;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            try {
                ((BaseActivity) context).getObjectGraph().plus(new FragmentModule(this)).inject(this);
            } catch (IllegalArgumentException notListed) {
                // Dialogs that the graph does not list have nothing injected.
            }
            tracker = new BaseActivity.Tracker((BaseActivity) context);
        }
    }
}
