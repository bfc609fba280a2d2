/*
 * Subclass of the framework SearchView that only supplies the two standard constructors and adds
 * no behaviour; used as the search box.
 */
package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SearchView;

/**
 * Search box of the search screens.
 */
public class CustomSearchView extends SearchView {

    public CustomSearchView(Context context) {
        super(context);
    }

    public CustomSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
