/*
 * Describes one comment row for an Epoxy list that uses data binding. Three values set through
 * chainable setters are pushed into the row's layout as the binding variables
 * commentClickListener, comment and mine. A full bind sets all three and throws if the layout
 * lacks any of them. A bind against a previous model of this class resets only the values that
 * differ. Equality and hashing cover the same values, and Epoxy's diffing and its mutation checks
 * rely on both.
 */
package tv.talmelix.harajuku;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class TemplateCommentItemRowBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    private OnModelBoundListener<TemplateCommentItemRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
    private OnModelUnboundListener<TemplateCommentItemRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<TemplateCommentItemRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TemplateCommentItemRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener;
    private View.OnClickListener onClickItem;
    private String template;
    private boolean isTemplate;

    /**
     * These four overrides only route Epoxy's id and span builders to the withX methods below,
     * which return this class instead of EpoxyModel so calls can keep chaining.
     */
    @Override
    public EpoxyModel id(long id) {
        return withId(id);
    }

    @Override
    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return withSpanSizeOverride(spanSizeOverride);
    }

    @Override
    public EpoxyModel id(CharSequence key) {
        return withId(key);
    }

    @Override
    public EpoxyModel id(Number[] ids) {
        return withId(ids);
    }

    /**
     * Each setter calls onMutation before storing, so the Epoxy base class can refuse the change
     * if the model may no longer be mutated, for example after it was added to a controller with
     * debug validation on.
     */
    public TemplateCommentItemRowBindingModel_ setOnClickItem(View.OnClickListener onClick) {
        onMutation();
        onClickItem = onClick;
        return this;
    }

    public TemplateCommentItemRowBindingModel_ setTemplate(String setTemplate) {
        onMutation();
        template = setTemplate;
        return this;
    }

    public TemplateCommentItemRowBindingModel_ setIsTemplate(boolean isTemplate) {
        onMutation();
        this.isTemplate = isTemplate;
        return this;
    }

    /**
     * Full bind for a view with no usable previous model. setVariable returns false when the
     * layout declares no variable with that id, and each such case becomes an
     * IllegalStateException, so a layout missing any of the three variables fails on its first
     * bind.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(BR.commentClickListener, onClickItem)) {
            throw new IllegalStateException("The attribute onClickItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.comment, template)) {
            throw new IllegalStateException("The attribute template was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.mine, Boolean.valueOf(isTemplate))) {
            throw new IllegalStateException("The attribute isTemplate was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Partial bind for a view that last showed previousModel. A different model type falls back to
     * the full bind, because its fields cannot be compared with these.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof TemplateCommentItemRowBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        TemplateCommentItemRowBindingModel_ that = (TemplateCommentItemRowBindingModel_) previousModel;
        // As in equals, listeners are compared only by whether they are null, so replacing one
        // non-null listener with another makes no setVariable call here. Results are not checked
        // in this path, so a missing variable is reported only by the full bind.
        if ((onClickItem == null) != (that.onClickItem == null)) {
            binding.setVariable(BR.commentClickListener, onClickItem);
        }
        // Null-safe comparison: two nulls match, and otherwise String.equals decides whether the
        // comment text is rebound.
        if (template != null ? !template.equals(that.template) : that.template != null) {
            binding.setVariable(BR.comment, template);
        }
        if (isTemplate != that.isTemplate) {
            binding.setVariable(BR.mine, isTemplate);
        }
    }

    /**
     * The bound listener receives the model and position first. The state check runs afterwards
     * and throws if anything changed the model during binding, including that listener.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        OnModelBoundListener<TemplateCommentItemRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener = onModelBoundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * After the base class adds the model, addWithDebugValidation registers it for Epoxy's debug
     * checks, which the pre-bind and post-bind validations compare against.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public TemplateCommentItemRowBindingModel_ withId(long id) {
        super.id(id);
        return this;
    }

    public TemplateCommentItemRowBindingModel_ withSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public TemplateCommentItemRowBindingModel_ withId(CharSequence key) {
        super.id(key);
        return this;
    }

    public TemplateCommentItemRowBindingModel_ withId(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * The unbound listener runs only after the base class has finished its own unbind of the
     * holder.
     */
    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder binding) {
        super.unbind(binding);
        OnModelUnboundListener<TemplateCommentItemRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener = onModelUnboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, binding);
        }
    }

    /**
     * Beyond the base class fields, the lifecycle listeners and onClickItem match when both sides
     * are null or both are non-null, while template and isTemplate must match by value.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TemplateCommentItemRowBindingModel_)) return false;
        if (!super.equals(o)) return false;
        TemplateCommentItemRowBindingModel_ that = (TemplateCommentItemRowBindingModel_) o;
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }
        if ((onClickItem == null) != (that.onClickItem == null)) {
            return false;
        }
        if (template != null ? !template.equals(that.template) : that.template != null) {
            return false;
        }
        if (isTemplate != that.isTemplate) return false;
        return true;
    }

    @Override
    protected int getDefaultLayout() {
        return 2131558569;
    }

    /**
     * Mirrors equals, so equal models hash alike, and each listener adds only 1 or 0. Example with
     * base hash h, no lifecycle listeners, onClickItem set, template null and isTemplate true: the
     * four listener steps give 31^4·h, onClickItem gives 31^5·h+1, template gives 31^6·h+31, and
     * isTemplate gives 31^7·h+962, all with int wraparound.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (onClickItem != null ? 1 : 0);
        result = 31 * result + (template != null ? template.hashCode() : 0);
        result = 31 * result + (isTemplate ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TemplateCommentItemRowBindingModel_{" +
                "onClickItem=" + onClickItem +
                ", template=" + template +
                ", isTemplate=" + isTemplate +
                "}" + super.toString();
    }
}
