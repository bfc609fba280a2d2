/*
 * Styles a section title from a pickup: background and text colors from its color strings, and one
 * or two labels. Empty label text leaves the previous text in place, and the second label is
 * removed from the layout when it has none.
 */
package tv.talmelix.harajuku.ui.view.adapter.viewHolder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Pickup;
import tv.talmelix.harajuku.util.StringUtil;

public class SpecialTitleItemViewHolder extends BaseViewHolder<Pickup> {

    @BindView(R.id.background)
    public ViewGroup background;

    @BindView(R.id.label1)
    public TextView label1;

    @BindView(R.id.label2)
    public TextView label2;

    public SpecialTitleItemViewHolder(Context context, View view) {
        super(context, view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Pickup element) {

        try {
            // Both colors are parsed before any is applied, so one bad or null string leaves all
            // three colors as they were.
            int bgColor = Color.parseColor(element.bgColor);
            int textColor = Color.parseColor(element.fontColor);
            background.setBackgroundColor(bgColor);
            label1.setTextColor(textColor);
            label2.setTextColor(textColor);
        } catch (IllegalArgumentException | NullPointerException e) {
            // Missing or invalid colors keep the current ones
        }


        if (StringUtil.isNotEmpty(element.label)) {
            label1.setText(element.label);
        }

        if (StringUtil.isNotEmpty(element.label2)) {
            label2.setText(element.label2);
            label2.setVisibility(View.VISIBLE);
        } else {
            // GONE, unlike INVISIBLE, frees the second label's space.
            label2.setVisibility(View.GONE);
        }
    }
}
