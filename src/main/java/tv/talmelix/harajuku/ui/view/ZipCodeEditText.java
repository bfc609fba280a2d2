/*
 * ValidationEditText that adds a hidden progress spinner inside its bound image container. Each
 * constructor runs the parent's setup first, which binds imageContainer through
 * ZipCodeEditText_ViewBinding. Only then does it create the spinner, so the container is in place
 * when the spinner is added.
 */
package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import androidx.annotation.NonNull;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;

import tv.talmelix.harajuku.R;

public class ZipCodeEditText extends ValidationEditText {

    @BindView(R.id.image_container) ViewGroup imageContainer;

    /**
     * Square spinner sized by inline_progress_bar_size, added to the container once and created
     * with visibility GONE.
     */
    ProgressBar progressBar;

    public ZipCodeEditText(final Context context) {
        super(context);
        initProgressBar(context);
    }

    public ZipCodeEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initProgressBar(context);
    }

    public ZipCodeEditText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initProgressBar(context);
    }

    public ZipCodeEditText(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initProgressBar(context);
    }

    private void initProgressBar(@NonNull final Context context) {
        final int size = getContext().getResources().getDimensionPixelSize(R.dimen.inline_progress_bar_size);
        progressBar = new ProgressBar(context);
        final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(size, size);
        progressBar.setLayoutParams(params);
        // Relies on imageContainer having been bound during the parent constructor.
        imageContainer.addView(progressBar);
        progressBar.setVisibility(GONE);
    }
}
