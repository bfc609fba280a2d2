/*
 * Declares the two text views and the place variable for the place list item binding, and leaves
 * setPlace to the concrete subclass. The bind helpers attach a binding to an inflated view. The
 * one-argument form uses the default binding component.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewPlaceListItemBinding extends ViewDataBinding {
    public final TextView vicinityText;
    public final TextView nameText;
    protected tv.talmelix.harajuku.data.api.model.places.Place place;

    protected ViewPlaceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView vicinityText
        , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vicinityText = vicinityText;
        this.nameText = nameText;
    }
    public abstract void setPlace(tv.talmelix.harajuku.data.api.model.places.Place place);

    @Deprecated
    public static ViewPlaceListItemBinding bind(View view, Object bindingComponent) {
        // Asks the framework for the binding of the place item layout and casts the result to this
        // type.
        return (ViewPlaceListItemBinding)bind(bindingComponent, view, tv.talmelix.harajuku.v3.R.layout.view_place_list_item);
    }
    public static ViewPlaceListItemBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
