/*
 * Base class for a sort-selector binding. It exposes a radio group holding two radio buttons, plus
 * a spacer, as public fields, and keeps one checked-change listener as a variable that a subclass
 * sets and binds. bind attaches to a view that is already inflated, with the one-argument form
 * using the default binding component. getCheckedChangeListener returns whatever
 * mCheckedChangeListener holds.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewNewSortPopularLatestBinding extends ViewDataBinding {

    // views
    public final androidx.legacy.widget.Space spacerView;
    public final tv.talmelix.harajuku.ui.view.CheckedBoldRadioButton popularButton;
    public final tv.talmelix.harajuku.ui.view.RelativeRadioGroup sortGroup;
    public final tv.talmelix.harajuku.ui.view.CheckedBoldRadioButton latestButton;
    // variables
    protected tv.talmelix.harajuku.ui.view.RelativeRadioGroup.OnCheckedChangeListener mCheckedChangeListener;

    protected ViewNewSortPopularLatestBinding(
            Object bindingComponent, View root,
            int bindingId, androidx.legacy.widget.Space SpacerView,
            tv.talmelix.harajuku.ui.view.CheckedBoldRadioButton PopularButton,
            tv.talmelix.harajuku.ui.view.RelativeRadioGroup SortGroup,
            tv.talmelix.harajuku.ui.view.CheckedBoldRadioButton LatestButton) {
        // Only stores the view references handed in by the subclass; the int goes to
        // ViewDataBinding unchanged.
        super(bindingComponent, root, bindingId);
        this.spacerView = SpacerView;
        this.popularButton = PopularButton;
        this.sortGroup = SortGroup;
        this.latestButton = LatestButton;
    }

    public abstract void setCheckedChangeListener(tv.talmelix.harajuku.ui.view.RelativeRadioGroup.OnCheckedChangeListener CheckedChangeListener);

    public static ViewNewSortPopularLatestBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewNewSortPopularLatestBinding bind(android.view.View view, Object component) {
        // Gets the binding for view using this selector's layout id and casts it, so view must
        // come from that layout.
        return (ViewNewSortPopularLatestBinding)androidx.databinding.ViewDataBinding.bind(component, view, tv.talmelix.harajuku.R.layout.view_new_sort_popular_latest);
    }

    public tv.talmelix.harajuku.ui.view.RelativeRadioGroup.OnCheckedChangeListener getCheckedChangeListener() {
        return mCheckedChangeListener;
    }
}
