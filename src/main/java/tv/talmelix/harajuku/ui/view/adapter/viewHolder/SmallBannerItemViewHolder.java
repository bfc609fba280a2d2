/*
 * Fills a grid with up to six banner cells, three per row, rebuilding every cell on each bind. A
 * fortune banner gets a cell showing today's date and a panel image picked by the highlighted
 * flag, and any other banner gets a cell loading its thumbnail URL. Each cell's press view passes
 * its banner to the click listener held at tap time, so setHighlighted must come before bind,
 * while setClickListener may come before or after.
 */
package tv.talmelix.harajuku.ui.view.adapter.viewHolder;

import android.content.Context;
import androidx.gridlayout.widget.GridLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.functions.Action1;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.BannerForTop;
import tv.talmelix.harajuku.data.api.model.BannerType;
import tv.talmelix.harajuku.ui.util.ImageReductionTransformation;
import tv.talmelix.harajuku.util.ObservableOptional;
import tv.talmelix.harajuku.util.WindowUtil;

public class SmallBannerItemViewHolder extends BaseViewHolder<List<BannerForTop>> {
    @BindView(R.id.gridLayout)
    GridLayout gridLayout;
    private boolean highlighted;

    public SmallBannerItemViewHolder(Context context, View view) {
        super(context, view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(List<BannerForTop> element) {
        // The holder is reused, so cells from the previous list are dropped before new ones are
        // added.
        gridLayout.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(context);

        // Banners past the sixth are ignored, and an empty list leaves the grid empty.
        for (int i = 0; i < element.size() && i < 6; i++) {

            final BannerForTop item = element.get(i);
            View view;


            if (item.type == BannerType.FORTUNE) {
                view = inflater.inflate(R.layout.bulb_fortune_cell_for_gridview, gridLayout, false);

                // Formats the current date as month/day plus a short weekday, kept in English by
                // Locale.US whatever the device language.
                SimpleDateFormat dateFormat = new SimpleDateFormat("M/d (E)", Locale.US);

                TextView dateLabel = (TextView) ButterKnife.findById(view, R.id.date);
                dateLabel.setText(dateFormat.format(new Date()));

                ImageView thumbnail = (ImageView) ButterKnife.findById(view, R.id.image);
                // highlighted is read here, during bind, so changing it later has no effect until
                // the next bind.
                Picasso.with(context)
                        .load(highlighted ? R.drawable.t_fortune_panel_focus : R.drawable.t_fortune_panel_normal)
                        .into(thumbnail);

            } else {
                view = inflater.inflate(R.layout.top_bulb_cell_for_gridview, gridLayout, false);

                ImageView thumbnail = (ImageView) ButterKnife.findById(view, R.id.image);
                Picasso.with(context).load(item.thumbnailUrl)
                        .placeholder(R.drawable.t_loading_thumbnail)
                        .transform(new ImageReductionTransformation())
                        .into(thumbnail);
            }

            View pushView = ButterKnife.findById(view, R.id.pressView);
            pushView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Forwards the tapped banner to the listener, if one is set
                    ObservableOptional.toObservable(clickListener).subscribe(new Action1<Action1<BannerForTop>>() {
                        @Override
                        public void call(Action1<BannerForTop> clickListener) {
                            clickListener.call(item);
                        }
                    });
                }
            });

            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            // Width is a third of WindowUtil.getScreenWidth() and height is 16:9 of that, with integer
            // division. For example, 1080 gives 360 wide and 202 tall.
            layoutParams.width = WindowUtil.getScreenWidth() / 3;
            layoutParams.height = layoutParams.width * 9 / 16;

            int margin = context.getResources().getDimensionPixelSize(R.dimen.margin_sp);

            // Every cell but the last of each row of three gets a right margin: i of 0 and 1 do, 2
            // does not, 3 and 4 do, 5 does not.
            if ((i + 1) % 3 != 0) {
                layoutParams.rightMargin = margin;
            }
            // Cells from index 3 on form the second row and get a top margin to separate it from
            // the first.
            if (i > 2) {
                layoutParams.topMargin = margin;
            }

            view.setLayoutParams(layoutParams);
            gridLayout.addView(view);
        }
    }

    /**
     * Read when a cell is tapped, not when it is bound.
     */
    Action1<BannerForTop> clickListener;

    public void setClickListener(Action1<BannerForTop> clickListener) {
        this.clickListener = clickListener;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }
}
