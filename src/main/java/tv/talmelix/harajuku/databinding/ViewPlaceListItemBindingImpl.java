/*
 * Shows a Place as two lines of text, its name and its vicinity. setPlace stores the place, sets
 * bit 0x1 and requests a rebind. executeBindings then takes a snapshot of the flags, reads both
 * getters once and sets both texts. A null place clears both texts to null instead of failing.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import tv.talmelix.harajuku.BR;

public class ViewPlaceListItemBindingImpl extends ViewPlaceListItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ViewPlaceListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout, the name text in slot 1 and the vicinity text in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewPlaceListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.vicinityText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so both texts are set even before any place arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed. Bit 0x2 still passes the 0x3 mask, so both texts are
                // rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only BR.place is accepted, and any other id returns false.
            if (BR.place == variableId) {
                setPlace((tv.talmelix.harajuku.data.api.model.places.Place) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPlace(tv.talmelix.harajuku.data.api.model.places.Place Place) {
        this.place = Place;
        synchronized(this) {
            // Bit 0x1 marks the place as changed. The text views are updated later, not in this
            // call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.place);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared inside the lock, so a setPlace call during the pass schedules
            // a fresh one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String placeVicinity = null;
        tv.talmelix.harajuku.data.api.model.places.Place place = this.place;
        java.lang.String placeName = null;

        // The 0x3 mask matches a new place or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no place both locals stay null, and both text views are set to null.
                if (place != null) {
                    // read place.name
                    placeName = place.getName();
                    // read place.vicinity
                    placeVicinity = place.getVicinity();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both texts are set in the same pass from the same snapshot of the place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vicinityText, placeVicinity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, placeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): place
        flag 1 (0x2L): null
    flag mapping end*/
}
