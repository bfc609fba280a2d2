// Stand-in for the androidx data binding runtime: an Observable that notifies its callbacks.
package androidx.databinding;

public class BaseObservable implements Observable {
  private transient PropertyChangeRegistry mCallbacks;

  @Override
  public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    synchronized (this) {
      if (mCallbacks == null) mCallbacks = new PropertyChangeRegistry();
    }
    mCallbacks.add(callback);
  }

  @Override
  public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    PropertyChangeRegistry callbacks;
    synchronized (this) {
      callbacks = mCallbacks;
    }
    if (callbacks != null) callbacks.remove(callback);
  }

  /** fieldId is a BR id; 0 (BR._all) means every property changed. */
  public void notifyPropertyChanged(int fieldId) {
    PropertyChangeRegistry callbacks;
    synchronized (this) {
      callbacks = mCallbacks;
    }
    if (callbacks != null) callbacks.notifyCallbacks(this, fieldId, null);
  }
}
