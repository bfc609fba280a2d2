package tv.talmelix.harajuku.ui.fragment;

import android.view.View;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.activity.MainActivity;
import tv.talmelix.harajuku.ui.view.video.VideoPlayerView;

/**
 * The login screen shown at the first start, over a background video; "skip" goes on to the
 * main screen without logging in.
 */
public class LoginAtFirstFragment extends LoginFragment {
    VideoPlayerView videoView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_at_first;
    }

    void onClickSkip(View view) {
        startActivity(MainActivity.createIntentFromSplash(getContext(), false));
        getActivity().finish();
    }
}
