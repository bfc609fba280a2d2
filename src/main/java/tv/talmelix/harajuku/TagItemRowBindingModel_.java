/*
 * Describes one list row showing a tag string that reacts to clicks, rendered by an Epoxy
 * controller through a data binding layout. Setters fill the tag, the click handler and the row
 * id, and each returns the model so calls chain. A full bind writes the tag into the layout's text
 * variable and the handler into its clickListener variable. A rebind against an earlier model of
 * this class writes only what changed. equals and hashCode let the library detect changed rows and
 * catch edits made after the model was added.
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

public class TagItemRowBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  private OnModelBoundListener<TagItemRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<TagItemRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<TagItemRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<TagItemRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
  /**
   * Written into the text variable. It is compared by String equality, and null is handled on both
   * sides.
   */
  private String tag;
  /**
   * Written into the clickListener variable. Comparisons look only at whether it is null.
   */
  private View.OnClickListener onClick;

  // The following overrides forward to the typed variants below.
  @Override
  public EpoxyModel id(long value) {
    return withLong(value);
  }

  @Override
  public EpoxyModel spanSizeOverride(SpanSizeOverrideCallback callback) {
    return withSpanSizeOverride(callback);
  }

  @Override
  public EpoxyModel id(CharSequence sequence) {
    return withCharSequence(sequence);
  }

  @Override
  public EpoxyModel id(Number[] numbers) {
    return withNumbers(numbers);
  }

  /**
   * Stores the id through the superclass and returns this type, so the override above can forward
   * here and callers keep the concrete type.
   */
  public TagItemRowBindingModel_ withLong(long value) {
    super.id(value);
    return this;
  }

  public TagItemRowBindingModel_ withNumbers(Number... numbers) {
    super.id(numbers);
    return this;
  }

  public TagItemRowBindingModel_ withCharSequence(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  public TagItemRowBindingModel_ withSpanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  public TagItemRowBindingModel_ setOnClick(View.OnClickListener onClick) {
    // onMutation comes before the write so an edit to a model that was already added to a
    // controller can be rejected. setTag does the same.
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public TagItemRowBindingModel_ setTag(String tag) {
    onMutation();
    this.tag = tag;
    return this;
  }

  // 79 and 68 are the binding variable ids of tag and onClick.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable reports false when the layout has no text variable, and the bind then fails with
    // this message instead of leaving the row blank.
    if (!binding.setVariable(BR.text, tag)) {
      throw new IllegalStateException("The attribute tag was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // The handler is written after the tag. A missing clickListener variable in the layout throws
    // here.
    if (!binding.setVariable(BR.clickListener, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A first bind, or a previous model of another class, takes the full path and writes both
    // variables.
    if (!(previousModel instanceof TagItemRowBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    TagItemRowBindingModel_ that = (TagItemRowBindingModel_) previousModel;
    String tag = this.tag;
    // A tag going from "a" to "b", or between null and a value, is rewritten. An unchanged tag is
    // skipped.
    if (tag != null ? !tag.equals(that.tag) : that.tag != null) {
      binding.setVariable(BR.text, this.tag);
    }
    // The handler is rewritten only when it becomes set or unset. Swapping one non-null listener
    // for another leaves the bound listener as it was.
    if ((onClick == null) != (that.onClick == null)) {
      binding.setVariable(BR.clickListener, onClick);
    }
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, final int position) {
    // If present, the bound callback runs first, then the post-bind check, which throws if the
    // callback changed the model.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object,
      final int position) {
    // Throws if the model's state differs from what was recorded when it was added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the superclass add, the model is registered for the debug checks made in handlePreBind
    // and handlePostBind.
    addWithDebugValidation(controller);
  }

  // Layout resource of this model.
  @Override
  protected int getDefaultLayout() {
    return 2131558568;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The unbound callback, if any, is called only after the superclass unbind has finished.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TagItemRowBindingModel_)) return false;
    // Base model fields, such as the id, must be equal before the tag and listeners are compared.
    if (!super.equals(o)) return false;

    TagItemRowBindingModel_ that = (TagItemRowBindingModel_) o;

    // Listeners take part only as set or unset. This matches hashCode, which counts them as 1 or
    // 0.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if (tag != null ? !tag.equals(that.tag) : that.tag != null) return false;
    // The click handler is matched by presence, not identity, in line with the partial rebind
    // above.
    if ((onClick == null) != (that.onClick == null)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Seeded with the base hash, then each field is folded in with factor 31, letting int overflow
    // wrap.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (tag != null ? tag.hashCode() : 0);
    // The handler contributes 1 when set, so two models differing only in which non-null handler
    // they hold hash alike and compare equal.
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The tag and handler are printed inside the braces, followed by the base model's description.
    return "TagItemRowBindingModel_{"
        + "tag=" + tag
        + ", onClick=" + onClick
        + "}"
        + super.toString();
  }
}
