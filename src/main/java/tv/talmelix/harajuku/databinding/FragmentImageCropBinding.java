/*
 * Declares the typed handle for the image-crop layout: one public crop view and a boolean
 * visibility variable set through the subclass's setVisible. The static bind methods attach an
 * already inflated view of that layout through the data binding library.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.theartofdev.edmodo.cropper.CropImageView;

public abstract class FragmentImageCropBinding extends ViewDataBinding {

    public final CropImageView cropView;

    protected boolean mVisible;

    protected FragmentImageCropBinding(Object _bindingComponent, View _root,
                               int _localFieldCount,
                               CropImageView cropView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cropView = cropView;
    }

    public abstract void setVisible(boolean visible);

    /**
     * Uses the default component from DataBindingUtil.
     */
    public static FragmentImageCropBinding bind(View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentImageCropBinding bind(View v, Object bindingComponent) {
        return (FragmentImageCropBinding)bind(bindingComponent, v, tv.talmelix.harajuku.R.layout.fragment_image_crop);
    }
}
