/*
 * Describes one list row for a muted clip, rendered by an Epoxy controller through a data binding
 * layout with a clip variable and a click listener variable. Chained setters fill in the clip, the
 * un-mute click handler and the row id. A full bind writes both variables and fails loudly if the
 * layout lacks either. A rebind against an earlier model of this class writes only the ones that
 * changed. equals and hashCode drive the library's change detection and its checks against edits
 * after the model was added.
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

import tv.talmelix.harajuku.v3.data.network.model.Clip;

public class MutedClipItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  private OnModelBoundListener<MutedClipItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<MutedClipItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<MutedClipItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<MutedClipItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
  /**
   * Compared and hashed through Clip's own equals and hashCode, so the behaviour of those methods
   * decides when the row rebinds.
   */
  private Clip clip;
  /**
   * Passed to the layout's clickListener variable. It only ever counts as set or unset when models
   * are compared.
   */
  private View.OnClickListener onUnMuteClick;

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
   * These chainable wrappers call the superclass id and span methods and hand back this concrete
   * type.
   */
  public MutedClipItemBindingModel_ withLong(long value) {
    super.id(value);
    return this;
  }

  public MutedClipItemBindingModel_ withNumbers(Number... numbers) {
    super.id(numbers);
    return this;
  }

  public MutedClipItemBindingModel_ withCharSequence(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  public MutedClipItemBindingModel_ withSpanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  public MutedClipItemBindingModel_ setOnUnMuteClick(View.OnClickListener onUnMuteClick) {
    // onMutation precedes the assignment so the library can refuse edits once the model belongs to
    // a controller. setClip below follows the same order.
    onMutation();
    this.onUnMuteClick = onUnMuteClick;
    return this;
  }

  public MutedClipItemBindingModel_ setClip(Clip clip) {
    onMutation();
    this.clip = clip;
    return this;
  }

  // 66 and 41 are the binding variable ids of clip and onUnMuteClick.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // The clip is bound first. A false result means the layout has no clip variable, and the bind
    // aborts before the listener is set.
    if (!binding.setVariable(BR.clip, clip)) {
      throw new IllegalStateException("The attribute clip was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // The un-mute handler goes into the clickListener variable. A layout without that variable
    // makes the bind throw.
    if (!binding.setVariable(BR.clickListener, onUnMuteClick)) {
      throw new IllegalStateException("The attribute onUnMuteClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Falls back to a full write when the earlier model is absent or of another class.
    if (!(previousModel instanceof MutedClipItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    MutedClipItemBindingModel_ that = (MutedClipItemBindingModel_) previousModel;
    Clip clip = this.clip;
    // A clip that differs from the earlier one, including a change to or from null, is written
    // again. An equal clip is skipped.
    if (clip != null ? !clip.equals(that.clip) : that.clip != null) {
      binding.setVariable(BR.clip, this.clip);
    }
    // Only a change between null and non-null rewrites the listener. If one non-null listener
    // replaces another, the binding keeps the earlier object.
    if ((onUnMuteClick == null) != (that.onUnMuteClick == null)) {
      binding.setVariable(BR.clickListener, onUnMuteClick);
    }
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, final int position) {
    // The optional bound callback fires before the post-bind check, so an edit it makes is
    // reported as a change during bind.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object,
      final int position) {
    // Fails if the model changed between being added to the controller and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The superclass add runs first, then the model is registered for the pre- and post-bind debug
    // checks.
    addWithDebugValidation(controller);
  }

  // Layout resource of this model.
  @Override
  protected int getDefaultLayout() {
    return 2131558547;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // Releases the binding through the superclass before notifying the optional unbound callback.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MutedClipItemBindingModel_)) return false;
    // The id and the other base fields must match before this class's fields are examined.
    if (!super.equals(o)) return false;

    MutedClipItemBindingModel_ that = (MutedClipItemBindingModel_) o;

    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if (clip != null ? !clip.equals(that.clip) : that.clip != null) return false;
    // As with the other listeners, onUnMuteClick is matched by presence only, which keeps equals
    // consistent with the partial rebind above.
    if ((onUnMuteClick == null) != (that.onUnMuteClick == null)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and multiplies by 31 per field. Listeners contribute 1 or 0 and
    // the clip contributes its own hash, so any two models that equals accepts hash alike.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (clip != null ? clip.hashCode() : 0);
    result = 31 * result + (onUnMuteClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the clip and listener through their own toString, then appends the base model's text.
    return "MutedClipItemBindingModel_{"
        + "clip=" + clip
        + ", onUnMuteClick=" + onUnMuteClick
        + "}"
        + super.toString();
  }
}
