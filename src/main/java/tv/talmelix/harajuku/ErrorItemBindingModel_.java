/*
 * Describes one list row that shows an error message, rendered by an Epoxy controller through an
 * Android data binding layout. Chained setters store the message and the row id. On a full bind
 * the message goes into the layout's text variable. On a rebind against an earlier model of this
 * class, it is written only if it changed. equals and hashCode let the library compare rows and
 * catch edits made after the model was added.
 */
package tv.talmelix.harajuku;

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

public class ErrorItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * The four listener fields only enter equals and hashCode as set or unset. Of them, only the
   * bound and unbound listeners are called, and only when non-null.
   */
  private OnModelBoundListener<ErrorItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<ErrorItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<ErrorItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<ErrorItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
  /**
   * Value written into the layout's text variable. Null is allowed, and every comparison of it is
   * null-safe.
   */
  private String errorMessage;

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
   * Each with* method stores the id or span callback through the superclass and returns this typed
   * model, so calls chain without casting back from EpoxyModel.
   */
  public ErrorItemBindingModel_ withLong(long value) {
    super.id(value);
    return this;
  }

  public ErrorItemBindingModel_ withNumbers(Number... numbers) {
    super.id(numbers);
    return this;
  }

  public ErrorItemBindingModel_ withCharSequence(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  public ErrorItemBindingModel_ withSpanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  public ErrorItemBindingModel_ setErrorMessage(String errorMessage) {
    // onMutation runs before the write so the library can reject a change to a model that was
    // already added to a controller.
    onMutation();
    this.errorMessage = errorMessage;
    return this;
  }

  // 57 is the binding variable id of errorMessage.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with that id, so a layout
    // without the text variable fails here on first bind rather than showing nothing.
    if (!binding.setVariable(BR.text, errorMessage)) {
      throw new IllegalStateException("The attribute errorMessage was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no earlier model of this class there is nothing to diff against, so every variable is
    // written in full.
    if (!(previousModel instanceof ErrorItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ErrorItemBindingModel_ that = (ErrorItemBindingModel_) previousModel;
    String errorMessage = this.errorMessage;
    // The message is rewritten only when it differs: null then "x", or "a" then "b", triggers a
    // write, while "a" then "a" leaves the binding untouched. This path does not check the
    // setVariable result.
    if (errorMessage != null ? !errorMessage.equals(that.errorMessage) : that.errorMessage != null) {
      binding.setVariable(BR.text, this.errorMessage);
    }
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, final int position) {
    // The bound callback runs before the check below, so a callback that edits the model during
    // bind makes that check fail.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object,
      final int position) {
    // Throws with this message if the model's state no longer matches what was recorded when it
    // was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for the debug checks that handlePreBind and handlePostBind later
    // perform.
    addWithDebugValidation(controller);
  }

  // Layout resource of this model.
  @Override
  protected int getDefaultLayout() {
    return 2131558464;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The superclass unbind runs first, and the optional unbound callback runs last.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ErrorItemBindingModel_)) return false;
    // The base model fields, such as the id, are compared before this class's fields.
    if (!super.equals(o)) return false;

    ErrorItemBindingModel_ that = (ErrorItemBindingModel_) o;

    // A listener counts only as present or absent, so two models holding different non-null
    // listeners still compare equal.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if (errorMessage != null ? !errorMessage.equals(that.errorMessage) : that.errorMessage != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each field folds in with factor 31, and int overflow wraps. Listeners add 1 or 0, which
    // matches equals. With every field null, the result is super.hashCode() times 31^5, that is
    // 28629151.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (errorMessage != null ? errorMessage.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The superclass text follows the closing brace, e.g.
    // ErrorItemBindingModel_{errorMessage=null} and then the base description.
    return "ErrorItemBindingModel_{"
        + "errorMessage=" + errorMessage
        + "}"
        + super.toString();
  }
}
