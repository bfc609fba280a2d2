/*
 * Compound follow button that inflates layout_hyper_follow_button into itself, binds its icon text
 * view through ButterKnife and changes the icon glyph whenever the selected state changes.
 * initView sets no glyph, so the icon text comes only from setSelected.
 */
package tv.talmelix.harajuku.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.util.IcochanModule;

public class HyperFollowButton extends LinearLayout {

    @BindView(R.id.icon) TextView icon;

    public HyperFollowButton(final Context context) {
        super(context);
        initView();
    }

    public HyperFollowButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HyperFollowButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @SuppressLint("NewApi")
    public HyperFollowButton(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing this as the root attaches the inflated layout directly to the button, so binding
        // against it finds R.id.icon.
        final View layout = inflater.inflate(R.layout.layout_hyper_follow_button, this);
        ButterKnife.bind(this, layout);
    }

    @Override
    public void setSelected(final boolean selected) {
        super.setSelected(selected);

        // Selected gives the icon_follow_dagarum glyph, unselected icon_follow; the glyph is set
        // as text on the TextView, not as a drawable.
        icon.setText(IcochanModule.iconText(
                getContext(),
                selected ? R.string.icon_follow_dagarum : R.string.icon_follow
        ));
    }
}
