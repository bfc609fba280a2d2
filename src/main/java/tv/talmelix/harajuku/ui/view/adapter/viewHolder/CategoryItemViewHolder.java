/*
 * Renders one category row: a clickable header with the category label above a grid of up to four
 * clip tiles. Each tile shows a thumbnail, title, like count and a marker for recently opened
 * clips. Click actions are read at tap time from the fields set by setClickActions, so they may be
 * supplied after bind. Unused tiles are made INVISIBLE rather than GONE, so they keep their space
 * and the grid keeps its shape.
 */
package tv.talmelix.harajuku.ui.view.adapter.viewHolder;

import android.content.Context;
import androidx.gridlayout.widget.GridLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import rx.functions.Action1;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Category;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.manager.LikeCountManager;
import tv.talmelix.harajuku.ui.util.ImageReductionTransformation;
import tv.talmelix.harajuku.ui.util.ViewsUtil;
import tv.talmelix.harajuku.util.AppUtil;
import tv.talmelix.harajuku.util.ObservableOptional;
import tv.talmelix.harajuku.util.WindowUtil;

public class CategoryItemViewHolder extends BaseViewHolder<Category> {
    @BindView(R.id.header) ViewGroup header;
    @BindView(R.id.grid_layout) GridLayout gridLayout;
    @BindView(R.id.category_name) TextView categoryName;
    Action1<Category> categoryClickAction;
    Action1<Clip> clipClickAction;

    public CategoryItemViewHolder(Context context, View itemView) {
        super(context, itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setClickActions(Action1<Category> categoryClickAction, Action1<Clip> clipClickAction) {
        this.categoryClickAction = categoryClickAction;
        this.clipClickAction = clipClickAction;
    }

    @Override
    public void bind(Category category) {
        categoryName.setText(category.label);
        header.setOnClickListener(v -> ObservableOptional
                .toObservable(categoryClickAction)
                .subscribe(action -> action.call(category)));
        // category.clips must be non-null, since its size is read in the loops below. One
        // transformation instance is shared by every thumbnail load of this bind.
        ImageReductionTransformation transformation = new ImageReductionTransformation();
        // Fills at most four tiles, and the grid needs at least that many children. Tiles beyond
        // the clip count are hidden.
        for (int i = 0; i < category.clips.size() && i < 4; i++) {
            View itemView = gridLayout.getChildAt(i);
            itemView.setVisibility(View.VISIBLE);
            // Each tile is sized to half the window width in both directions, so two square tiles
            // share a row; a 1081 px window gives 540 by 540 after integer division.
            int width = WindowUtil.getWindowWidth();
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.width = width / 2;
            params.height = width / 2;
            // Captured in each loop pass, so each tile's click listener passes its own clip to the
            // action.
            Clip target = category.clips.get(i);
            ImageView thumbnailImageView = ButterKnife.findById(itemView, R.id.thumbnail_image_view);
            TextView titleTextView = ButterKnife.findById(itemView, com.facebook.R.id.title);
            View clickView = ButterKnife.findById(itemView, R.id.click_view);
            TextView likeCount = ButterKnife.findById(itemView, R.id.like_count);
            ImageView openedIcon = ButterKnife.findById(itemView, R.id.opened_icon);
            clickView.setOnClickListener(v -> ObservableOptional
                    .toObservable(clipClickAction)
                    .subscribe(clipAction -> clipAction.call(target))
            );
            titleTextView.setText(target.title);
            likeCount.setText(LikeCountManager.getInstance().getLikeCountText(target));
            openedIcon.setVisibility(AppUtil.isWithinLastThreeDays(target.openedAt) ? View.VISIBLE : View.GONE);
            // no_image shows while the thumbnail loads and stays if the load fails; the URL comes
            // from ViewsUtil.getThumbnailUrl.
            Picasso.with(context)
                    .load(ViewsUtil.getThumbnailUrl(target))
                    .transform(transformation)
                    .placeholder(R.drawable.no_image)
                    .error(R.drawable.no_image)
                    .into(thumbnailImageView);
        }
        // Starts at the first tile the loop left untouched; with 2 clips it hides tiles 2 and 3,
        // and with 4 or more clips it does nothing.
        for (int i = Math.min(category.clips.size(), 4); i < 4; i++) {
            gridLayout.getChildAt(i).setVisibility(View.INVISIBLE);
        }
    }
}
