package tv.talmelix.harajuku.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import tv.talmelix.harajuku.R;

/**
 * An activity without a toolbar. Its default layout is one container (R.id.m_root); a subclass
 * that turns the default layout off puts its fragment straight into the window's content.
 */
public abstract class NoToolbarActivity extends BaseActivity {
    @BindView(R.id.m_root) ViewGroup parent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (isFullscreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
        if (isDefaultLayoutEnabled()) {
            setContentView(R.layout.activity_no_toolbar);
            ButterKnife.bind(this);
        }
    }

    protected boolean isFullscreen() {
        return false;
    }

    protected boolean isDefaultLayoutEnabled() {
        return true;
    }

    protected int getContentContainerId() {
        return isDefaultLayoutEnabled() ? R.id.container : android.R.id.content;
    }

    protected int getContainerId() {
        return getContentContainerId();
    }

    protected int getFragmentContainerId() {
        return getContentContainerId();
    }
}
