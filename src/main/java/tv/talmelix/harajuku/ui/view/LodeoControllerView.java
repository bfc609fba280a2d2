/*
 * Control bar drawn over a Lodeo video ad, acting as the ad view's LDOUIControlViewDelegate. When
 * the ad view hands itself over through a(LDOVideoAdView), it is stored, marked as playing and the
 * progress bar reset. After that, a(float, float) updates the elapsed-time label and progress bar.
 * The pause button toggles playback on the stored ad view and redraws its icon, while the skip and
 * detail buttons pass straight through to it. Views are bound in onAttachedToWindow, and each view
 * and ad access goes through Optional, so calls before binding or before an ad arrives do nothing.
 */
package tv.talmelix.harajuku.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Optional;

import java.util.Locale;

import jp.co.valmedex.lodeo.LDOUIControlViewDelegate;
import jp.co.valmedex.lodeo.LDOVideoAdView;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.util.IcochanModule;

public class LodeoControllerView extends RelativeLayout implements LDOUIControlViewDelegate {

    @BindView(R.id.button_pause) ImageButton pauseImageButton;
    @BindView(R.id.progress_bar) ProgressBar progressBar;
    @BindView(R.id.text_view_current_time) TextView currentTimeTextView;

    @Nullable private LodeoEventListener eventListener;

    @Nullable private LDOVideoAdView videoAdView;

    /**
     * Play state kept locally; set true when an ad arrives and changed afterwards only by
     * onPauseClicked.
     */
    private boolean playing;

    public LodeoControllerView(Context context) {
        super(context);
        setupViews();
    }

    public LodeoControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews();
    }

    public LodeoControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LodeoControllerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void setupViews() {

    }

    /**
     * True draws the pause glyph, false the play glyph, both white at 28dp, so the button shows
     * the action the next tap performs.
     */
    private void updatePauseButton(boolean pauese) {
        Optional.ofNullable(pauseImageButton).ifPresent(pauseImageButton1 -> {
            if (pauese) {
                pauseImageButton1.setImageDrawable(IcochanModule.iconDrawable(getContext(), R.string.icon_pause_dagarum).color(0xffffffff).sizeDp(28));
            } else {
                pauseImageButton1.setImageDrawable(IcochanModule.iconDrawable(getContext(), R.string.icon_play_dagarum).color(0xffffffff).sizeDp(28));
            }
        });
    }

    private void onPauseClicked(View v) {
        Optional.ofNullable(videoAdView).ifPresent(ldoVideoAdView -> {
            // While playing, playing becomes the negation of i()'s result; while paused, it takes
            // j()'s result directly. The icon is redrawn from the new value either way.
            if (playing) {
                playing = !ldoVideoAdView.i();
            } else {
                playing = ldoVideoAdView.j();
            }
            updatePauseButton(playing);
        });
    }

    @Override
    public void a(float percentage, float totalTime) {
        // The whole part of the first argument is split into minutes and seconds, minutes wrapping
        // at 60: 75.4 gives 01:15 and 3725 gives 02:05.
        int minute = ((int)percentage / 60) % 60;
        int second = (int)percentage % 60;
        String time = String.format(Locale.getDefault(), "%02d:%02d", minute, second);
        Optional.ofNullable(currentTimeTextView).ifPresent(textView -> textView.setText(time));
        // The bar gets the first value as a share of the second, scaled to 0–100 and truncated, so
        // 15 of 30 gives 50.
        Optional.ofNullable(progressBar).ifPresent(progressBar1 -> progressBar1.setProgress((int)(percentage / totalTime * 100f)));
    }

    @Override
    public void a(LDOVideoAdView ldoVideoAdView) {
        this.videoAdView = ldoVideoAdView;

        // State for a newly delivered ad view: assumed playing, with the bar at 0 out of a maximum
        // of 100.
        playing = true;

        Optional.ofNullable(progressBar).ifPresent(progressBar1 -> {
            progressBar1.setProgress(0);
            progressBar1.setMax(100);
        });

        updatePauseButton(playing);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binding here rather than in a constructor leaves the bound fields null until the view is
        // attached, which the Optional wrappers cover. The pause button gets its plain listener
        // here because the binding class wires only skip and detail.
        ButterKnife.bind(this);

        pauseImageButton.setOnClickListener(v -> onPauseClicked(v));
    }

    @OnClick(R.id.button_detail)
    void onClickDetail() {
        Optional.ofNullable(videoAdView).ifPresent(ldoVideoAdView -> ldoVideoAdView.a());
    }

    @OnClick(R.id.button_skip)
    void onClickSkip() {
        Optional.ofNullable(videoAdView).ifPresent(ldoVideoAdView -> ldoVideoAdView.b());
    }

    public interface LodeoEventListener {
    }

    public void setLodeoEventListener(@Nullable LodeoEventListener eventListener) {
        this.eventListener = eventListener;
    }
}
