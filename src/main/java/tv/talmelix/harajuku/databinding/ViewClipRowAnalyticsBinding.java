/*
 * Abstract base for a clip analytics row that exposes its badge text view and holds the clip and
 * label variables. Concrete subclasses implement the two setters and bind the values into the
 * views.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.data.api.model.Clip;

public abstract class ViewClipRowAnalyticsBinding extends ViewDataBinding {

    @NonNull
    public final TextView badgeText;
    /**
     * Set by the subclass's setters and read in its executeBindings; both stay null until set.
     */
    protected Clip clip;
    protected String label;

    protected ViewClipRowAnalyticsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView badgeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeText = badgeText;
    }
    public abstract void setClip(@Nullable Clip clip);
    public abstract void setLabel(@Nullable String label);
}
