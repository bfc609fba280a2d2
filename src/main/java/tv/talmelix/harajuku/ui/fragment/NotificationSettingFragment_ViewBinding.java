/*
 * Butter Knife binding for NotificationSettingFragment. The constructor looks up each view by its
 * resource id, assigns the fragment's fields and attaches checked-change listeners that call the
 * fragment's three handlers. It keeps references to the three switch views so unbind can detach
 * those listeners later. unbind clears the fragment's fields and the listeners, then calls the
 * base unbind. A second call throws IllegalStateException.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.Utils;

public class NotificationSettingFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The fragment being bound. It is set to null in unbind, which marks the binding as cleared.
   */
  private NotificationSettingFragment target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View activitySwitchView;
  private View relatedSwitchView;
  private View fortuneSwitchView;

  public NotificationSettingFragment_ViewBinding(final NotificationSettingFragment target,
      View source) {
    // The base binding runs first, so the inherited views are bound before this class's views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, 2131361870, "field 'activitySwitch' and method 'onCheckChangedActivity'");
    // castView checks that the found view is a SwitchCompat before assigning it to the field.
    target.activitySwitch = Utils.castView(view, 2131361870, "field 'activitySwitch'", SwitchCompat.class);
    activitySwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Each checked change goes straight to the fragment handler, including changes made in
        // code with setChecked.
        target.onCheckChangedActivity(checked);
      }
    });
    view = Utils.findRequiredView(source, 2131362549, "field 'relatedSwitch' and method 'onCheckChangedRelated'");
    target.relatedSwitch = Utils.castView(view, 2131362549, "field 'relatedSwitch'", SwitchCompat.class);
    relatedSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheckChangedRelated(checked);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call.
    target.activityLabel = Utils.findRequiredViewAsType(source, 2131361869, "field 'activityLabel'", TextView.class);
    target.activityDescLabel = Utils.findRequiredViewAsType(source, 2131361868, "field 'activityDescLabel'", TextView.class);
    view = Utils.findRequiredView(source, 2131362237, "field 'fortuneSwitch' and method 'onCheckChangedFortune'");
    target.fortuneSwitch = Utils.castView(view, 2131362237, "field 'fortuneSwitch'", SwitchCompat.class);
    fortuneSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheckChangedFortune(checked);
      }
    });
    target.fortuneWrapper = Utils.findRequiredViewAsType(source, 2131362238, "field 'fortuneWrapper'", ViewGroup.class);
    // The progress overlay toggled by showProgress and hideProgress.
    target.progressContainer = Utils.findRequiredViewAsType(source, 2131362520, "field 'progressContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    NotificationSettingFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields first. The listeners are then removed from the stored
    // switch views, so no further handler calls reach the fragment.
    target.activitySwitch = null;
    target.relatedSwitch = null;
    target.activityLabel = null;
    target.activityDescLabel = null;
    target.fortuneSwitch = null;
    target.fortuneWrapper = null;
    target.progressContainer = null;

    ((CompoundButton) activitySwitchView).setOnCheckedChangeListener(null);
    activitySwitchView = null;
    ((CompoundButton) relatedSwitchView).setOnCheckedChangeListener(null);
    relatedSwitchView = null;
    ((CompoundButton) fortuneSwitchView).setOnCheckedChangeListener(null);
    fortuneSwitchView = null;

    // The base bindings are cleared last, after this class's own bindings.
    super.unbind();
  }
}
