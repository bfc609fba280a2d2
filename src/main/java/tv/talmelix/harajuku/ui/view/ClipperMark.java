package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import tv.talmelix.harajuku.data.api.model.User;

/**
 * Badge shown next to users who are clippers; hidden for everyone else.
 */
public class ClipperMark extends AppCompatImageView {

    public ClipperMark(Context context) {
        super(context);
    }

    public ClipperMark(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUser(User user) {
        setVisibility(user != null && (user.isModelClipper || user.isCoverClipper) ? VISIBLE : GONE);
    }
}
