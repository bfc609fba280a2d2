/*
 * Describes one user row for an Epoxy list that uses data binding. A User and two click listeners,
 * set through chainable setters, go into the layout as the variables user, clickListener and
 * itemClickListener. Binding a fresh view sets all three and fails fast on a missing layout
 * variable. Rebinding over an earlier model of this class touches only the changed values. equals
 * and hashCode cover the same fields, so Epoxy's diffing decides from them whether the row must be
 * rebound.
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

import tv.talmelix.harajuku.v3.data.network.model.User;

public class UserItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    private OnModelBoundListener<UserItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
    private OnModelUnboundListener<UserItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<UserItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<UserItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener;
    /**
     * The user is compared through User.equals, so what counts as a change depends on that class.
     * The two listeners below count only by whether they are set.
     */
    private User user;
    private View.OnClickListener onItemClick;
    private View.OnClickListener onFollowClick;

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
     * The setter runs onMutation before the write, letting the Epoxy base class reject changes to
     * a model it no longer allows to change, then returns this for chaining.
     */
    public UserItemBindingModel_ setOnItemClick(View.OnClickListener onItemClick) {
        onMutation();
        this.onItemClick = onItemClick;
        return this;
    }

    public UserItemBindingModel_ setUser(User user) {
        onMutation();
        this.user = user;
        return this;
    }

    /**
     * Each setVariable result is checked because false means the layout has no variable of that
     * id. The exception names the model attribute, not the layout variable.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(BR.user, user)) {
            throw new IllegalStateException("The attribute user was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.clickListener, onItemClick)) {
            throw new IllegalStateException("The attribute onItemClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.itemClickListener, onFollowClick)) {
            throw new IllegalStateException("The attribute onFollowClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * A previous model of another type cannot be diffed field by field, so the whole row is
     * rebound.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof UserItemBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        UserItemBindingModel_ that = (UserItemBindingModel_) previousModel;
        // The user is rebound when exactly one side is null or User.equals reports a difference.
        // Listeners are rebound only when one side is null and the other is not.
        if (user != null ? !user.equals(that.user) : that.user != null) {
            binding.setVariable(BR.user, user);
        }
        if ((onItemClick == null) != (that.onItemClick == null)) {
            binding.setVariable(BR.clickListener, onItemClick);
        }
        if ((onFollowClick == null) != (that.onFollowClick == null)) {
            binding.setVariable(BR.itemClickListener, onFollowClick);
        }
    }

    /**
     * The state check follows the bound listener, so a change made inside that listener is caught
     * and the stated exception is raised.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        OnModelBoundListener<UserItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener = onModelBoundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * addWithDebugValidation runs after the base add so the debug checks start from the state the
     * controller received.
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
        // Catches a setter called after the model was added but before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public UserItemBindingModel_ withId(long id) {
        super.id(id);
        return this;
    }

    /**
     * Works like the other setters despite sitting among the id helpers: it checks mutation,
     * stores the follow listener and returns this.
     */
    public UserItemBindingModel_ setOnFollowClick(View.OnClickListener onFollowClick) {
        onMutation();
        this.onFollowClick = onFollowClick;
        return this;
    }

    public UserItemBindingModel_ withSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public UserItemBindingModel_ withId(CharSequence key) {
        super.id(key);
        return this;
    }

    public UserItemBindingModel_ withId(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * The base class unbinds the holder first, and only then does the unbound listener, if set,
     * receive this model and holder.
     */
    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder binding) {
        super.unbind(binding);
        OnModelUnboundListener<UserItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener = onModelUnboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, binding);
        }
    }

    /**
     * The cheap identity and type checks come before the base class comparison. After that, the
     * lifecycle listeners and both click listeners are compared only by presence, and the user by
     * value.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserItemBindingModel_)) return false;
        if (!super.equals(o)) return false;
        UserItemBindingModel_ that = (UserItemBindingModel_) o;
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
        if (user != null ? !user.equals(that.user) : that.user != null) {
            return false;
        }
        if ((onItemClick == null) != (that.onItemClick == null)) {
            return false;
        }
        if ((onFollowClick == null) != (that.onFollowClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    protected int getDefaultLayout() {
        // Fixed layout resource id. That layout must declare the user, clickListener and
        // itemClickListener variables, or the full bind throws.
        return 2131558575;
    }

    /**
     * Same fields as equals, so equal models share a hash. Example with base hash h, no lifecycle
     * listeners, a user hashing to u, onItemClick set and onFollowClick null: four listener steps
     * give 31^4·h, user gives 31^5·h+u, onItemClick gives 31^6·h+31u+1, and onFollowClick gives
     * 31^7·h+961u+31, with int wraparound.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (user != null ? user.hashCode() : 0);
        result = 31 * result + (onItemClick != null ? 1 : 0);
        result = 31 * result + (onFollowClick != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the row fields before the base class text, using each listener's own toString.
        return "UserItemBindingModel_{" +
                "user=" + user +
                ", onItemClick=" + onItemClick +
                ", onFollowClick=" + onFollowClick +
                "}" + super.toString();
    }
}
