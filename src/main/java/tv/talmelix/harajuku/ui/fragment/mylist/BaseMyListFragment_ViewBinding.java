/*
 * Connects the fragment's filter bar and category label to views found in the layout, and makes a
 * tap on the filter bar call onClickFilter through a click listener that ignores rapid repeated
 * taps. The view lookups fail at bind time if either view is missing or has the wrong type. unbind
 * reverses this: it nulls both fields, removes the listener, and then lets the parent binding
 * clear its own views.
 */
package tv.talmelix.harajuku.ui.fragment.mylist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.fragment.BaseListFragment_ViewBinding;

public class BaseMyListFragment_ViewBinding extends BaseListFragment_ViewBinding {
    private BaseMyListFragment target;

    /**
     * The view is kept only so that unbind can detach its click listener.
     */
    private View filterView;

    public BaseMyListFragment_ViewBinding(final BaseMyListFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.filter, "field 'filter' and method 'onClickFilter'");
        target.filter = Utils.castView(view, R.id.filter, "field 'filter'", ViewGroup.class);
        filterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickFilter();
            }
        });
        target.categoryView = Utils.findRequiredViewAsType(source, R.id.categoryView, "field 'categoryView'", TextView.class);
    }

    @Override
    public void unbind() {
        BaseMyListFragment target = this.target;
        // The target is nulled on the first unbind, so a second call throws instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.filter = null;
        target.categoryView = null;

        filterView.setOnClickListener(null);
        filterView = null;

        super.unbind();
    }
}
