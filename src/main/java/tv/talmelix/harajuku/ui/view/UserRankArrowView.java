package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Arrow next to the user's rank: up when ranked, hidden when unranked (0).
 */
public class UserRankArrowView extends IcochanView {

    public UserRankArrowView(Context context) {
        super(context);
    }

    public UserRankArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRank(int rank) {
        setVisibility(rank > 0 ? VISIBLE : INVISIBLE);
    }
}
