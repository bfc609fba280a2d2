/*
 * Base type for the loading overlay binding: it exposes the progress bar view and holds the
 * Resource that the implementation reads to decide visibility; subclasses supply setResource.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.v3.data.Resource;

public abstract class V3LoadingBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    protected Resource mResource;

    protected V3LoadingBinding(Object bindingComponent, View root, int localFieldCount
                               , ProgressBar progressBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }

    public abstract void setResource(Resource Resource);

}
