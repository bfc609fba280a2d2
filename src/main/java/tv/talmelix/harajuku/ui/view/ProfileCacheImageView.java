/*
 * Round image view that shows a user's picture. If the user has a non-empty image URL, Picasso
 * loads it with the no-image drawable as placeholder. Otherwise, including for a null user, the
 * view shows that drawable directly.
 */
package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.util.StringUtil;

/**
 * Round profile image of a user, loaded through Picasso's cache.
 */
public class ProfileCacheImageView extends RoundedImageView {

    public ProfileCacheImageView(Context context) {
        super(context);
    }

    public ProfileCacheImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUserImage(User user) {
        if (user != null && StringUtil.isNotEmpty(user.imageUrl)) {
            Picasso.with(getContext()).load(user.imageUrl).placeholder(R.drawable.no_image).into(this);
        } else {
            // Cancelling first stops an earlier load from replacing the fallback image on this
            // view after it has been set.
            Picasso.with(getContext()).cancelRequest(this);
            setImageResource(R.drawable.no_image);
        }
    }
}
