// Stand-in for the androidx data binding runtime: the callback list behind BaseObservable.
package androidx.databinding;

/**
 * Unlike the androidx class, this stub has no notifyChange(observable, propertyId).
 */
public class PropertyChangeRegistry
    extends CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void> {
  private static final NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>
      NOTIFIER = new NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>() {
        @Override
        public void onNotifyCallback(Observable.OnPropertyChangedCallback callback,
            Observable sender, int fieldId, Void unused) {
          callback.onPropertyChanged(sender, fieldId);
        }
      };

  public PropertyChangeRegistry() {
    super(NOTIFIER);
  }
}
