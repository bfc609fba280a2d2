/*
 * Declares what a channel detail screen's binding exposes: a SuperRecyclerView list and a toolbar
 * as public fields, plus a ChannelDetailViewModel variable held in mViewModel. Instances come from
 * bind on an inflated root. A subclass implements setViewModel, observing the model and rewriting
 * bound text when it changes.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChannelDetailBinding extends ViewDataBinding {

    public final com.malinskiy.superrecyclerview.SuperRecyclerView recyclerView;

    public final androidx.appcompat.widget.Toolbar toolbar;

    protected tv.talmelix.harajuku.data.viewmodel.ChannelDetailViewModel mViewModel;

    public static FragmentChannelDetailBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChannelDetailBinding bind(View root, Object bindingComponent) {
        // The library looks up the binding for root under the fixed layout id; the cast assumes
        // the result is this type.
        return (FragmentChannelDetailBinding) bind(bindingComponent, root, 2131558475);
    }

    protected FragmentChannelDetailBinding(Object bindingComponent, android.view.View root, int localFieldCount, com.malinskiy.superrecyclerview.SuperRecyclerView recyclerView, androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    /**
     * The shown implementation registers the model for change callbacks here, so replacing it
     * should go through this setter rather than the field.
     */
    public abstract void setViewModel(tv.talmelix.harajuku.data.viewmodel.ChannelDetailViewModel ViewModel);

}
