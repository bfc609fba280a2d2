// Stand-in for the androidx data binding runtime: base class of the generated *Binding classes.
package androidx.databinding;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class ViewDataBinding extends BaseObservable {
  /** Keyed-tag slot on the root view that holds its binding (an id outside aapt's range). */
  private static final int BINDING_KEY = 0x7fff0001;

  private final View mRoot;
  private final FieldListener[] mLocalFieldObservers;
  private boolean mPendingRebind;
  private boolean mIsExecutingPendingBindings;
  private boolean mInLiveDataRegisterObserver;
  private ViewDataBinding mContainingBinding;
  private LifecycleOwner mLifecycleOwner;
  private LifecycleEventObserver mOnStartListener;

  private final Runnable mRebindRunnable = () -> {
    synchronized (this) {
      mPendingRebind = false;
    }
    executePendingBindings();
  };

  /**
   * This stub stores neither the component nor makes any thread check. The library's constructor
   * keeps the component for generated bindings and throws IllegalStateException when the calling
   * thread has no Looper.
   */
  protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    mRoot = root;
    mLocalFieldObservers = new FieldListener[localFieldCount];
  }

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    this((DataBindingComponent) bindingComponent, root, localFieldCount);
  }

  public abstract boolean setVariable(int variableId, Object value);

  protected abstract void executeBindings();

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  public View getRoot() {
    return mRoot;
  }

  static ViewDataBinding getBinding(View view) {
    Object binding = view.getTag(BINDING_KEY);
    return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
  }

  protected void setRootTag(View view) {
    view.setTag(BINDING_KEY, this);
  }

  protected void setContainedBinding(ViewDataBinding included) {
    if (included != null) included.mContainingBinding = this;
  }

  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  /** LiveData is observed through the owner, and a rebind waits until the owner is started. */
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    if (mLifecycleOwner == lifecycleOwner) return;
    if (mLifecycleOwner != null) mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
    mLifecycleOwner = lifecycleOwner;
    if (lifecycleOwner != null) {
      if (mOnStartListener == null) {
        mOnStartListener = (source, event) -> {
          if (event == Lifecycle.Event.ON_START) executePendingBindings();
        };
      }
      lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
    }
    for (FieldListener listener : mLocalFieldObservers) {
      if (listener != null && listener.target instanceof LiveData) {
        listener.unregister();
        listener.register(lifecycleOwner);
      }
    }
  }

  /** Runs executePendingBindings on the root view's next frame (once the view is attached). */
  protected void requestRebind() {
    if (mContainingBinding != null) {
      mContainingBinding.requestRebind();
      return;
    }
    if (mLifecycleOwner != null
        && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      return;
    }
    synchronized (this) {
      if (mPendingRebind) return;
      mPendingRebind = true;
    }
    mRoot.postOnAnimation(mRebindRunnable);
  }

  public void executePendingBindings() {
    if (mContainingBinding == null) {
      executeBindingsInternal();
    } else {
      mContainingBinding.executePendingBindings();
    }
  }

  private void executeBindingsInternal() {
    if (mIsExecutingPendingBindings) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) return;
    mIsExecutingPendingBindings = true;
    try {
      executeBindings();
    } finally {
      mIsExecutingPendingBindings = false;
    }
  }

  protected static void executeBindingsOn(ViewDataBinding other) {
    other.executeBindingsInternal();
  }

  public void unbind() {
    for (FieldListener listener : mLocalFieldObservers) {
      if (listener != null) listener.unregister();
    }
  }

  protected boolean updateRegistration(int localFieldId, Observable observable) {
    return register(localFieldId, observable);
  }

  protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
    mInLiveDataRegisterObserver = true;
    try {
      return register(localFieldId, observable);
    } finally {
      mInLiveDataRegisterObserver = false;
    }
  }

  /** Points slot localFieldId at target; true if the slot changed. */
  private boolean register(int localFieldId, Object target) {
    FieldListener listener = mLocalFieldObservers[localFieldId];
    if (listener != null) {
      if (listener.target == target) return false;
      listener.unregister();
      mLocalFieldObservers[localFieldId] = null;
    }
    if (target == null) return listener != null;
    listener = new FieldListener(this, localFieldId, target);
    mLocalFieldObservers[localFieldId] = listener;
    listener.register(mLifecycleOwner);
    return true;
  }

  private void handleFieldChange(int localFieldId, Object object, int fieldId) {
    if (mInLiveDataRegisterObserver) return;
    if (onFieldChange(localFieldId, object, fieldId)) requestRebind();
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }

  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
      int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) bindingComponent);
  }

  protected static boolean safeUnbox(Boolean boxed) {
    return boxed != null && boxed;
  }

  protected static int safeUnbox(Integer boxed) {
    return boxed == null ? 0 : boxed;
  }

  protected static int getBuildSdkInt() {
    return Build.VERSION.SDK_INT;
  }

  /**
   * This stub always uses Context.getColor, which needs API 23. The library falls back to
   * Resources.getColor on older versions.
   */
  protected static int getColorFromResource(View view, int resourceId) {
    return view.getContext().getColor(resourceId);
  }

  protected static Drawable getDrawableFromResource(View view, int resourceId) {
    return view.getContext().getDrawable(resourceId);
  }

  protected static <T> T getFromList(List<T> list, int index) {
    return list == null || index < 0 || index >= list.size() ? null : list.get(index);
  }

  /**
   * Walks the layout and returns its views by binding index: the root by its "layout/name_N" tag,
   * others by their "binding_N" tag or, untagged, by id through viewsWithIds. An included binding
   * layout under a view listed in includes is bound as a whole and stored as its binding.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(DataBindingComponent bindingComponent, View view,
      Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    if (getBinding(view) != null) return;
    Object tagObject = view.getTag();
    String tag = tagObject instanceof String ? (String) tagObject : null;
    int index = -1;
    // A root tag that starts with "layout" but has no number after its last underscore makes
    // parseInt throw here. The library checks for digits and leaves such a root unindexed.
    if (tag != null && isRoot && tag.startsWith("layout")) {
      index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
    } else if (tag != null && tag.startsWith("binding_")) {
      index = Integer.parseInt(tag.substring(8));
    } else if (viewsWithIds != null && view.getId() > 0) {
      int idIndex = viewsWithIds.get(view.getId(), -1);
      if (idIndex >= 0 && bindings[idIndex] == null) bindings[idIndex] = view;
    }
    if (index >= 0 && bindings[index] == null) bindings[index] = view;
    if (!(view instanceof ViewGroup)) return;
    ViewGroup group = (ViewGroup) view;
    String[] includeNames = includes != null && index >= 0 ? includes.layouts[index] : null;
    int nextInclude = 0;
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      int include = -1;
      if (includeNames != null && child.getTag() instanceof String) {
        String childTag = (String) child.getTag();
        int slash = childTag.indexOf('/');
        if (childTag.startsWith("layout") && childTag.endsWith("_0") && slash > 0) {
          String name = childTag.substring(slash + 1, childTag.length() - 2);
          for (int j = nextInclude; j < includeNames.length && include < 0; j++) {
            if (name.equals(includeNames[j])) include = j;
          }
        }
      }
      // Only the single "_0" child is bound for an include. The library also gathers the following
      // "_1", "_2" siblings of a merge-rooted include and binds them together as a View array.
      if (include >= 0) {
        nextInclude = include + 1;
        bindings[includes.indexes[index][include]] = DataBindingUtil.bind(bindingComponent, child,
            includes.layoutIds[index][include]);
      } else {
        mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
      }
    }
  }

  /** Binding layouts included under the view with each binding index. */
  protected static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }

  /** Observes one local field (an Observable or a LiveData) for a binding it holds weakly. */
  private static final class FieldListener extends Observable.OnPropertyChangedCallback
      implements Observer<Object> {
    final WeakReference<ViewDataBinding> binding;
    final int localFieldId;
    final Object target;

    FieldListener(ViewDataBinding binding, int localFieldId, Object target) {
      this.binding = new WeakReference<>(binding);
      this.localFieldId = localFieldId;
      this.target = target;
    }

    void register(LifecycleOwner owner) {
      if (target instanceof Observable) {
        ((Observable) target).addOnPropertyChangedCallback(this);
      } else if (owner != null) {
        ((LiveData<?>) target).observe(owner, this);
      }
    }

    void unregister() {
      if (target instanceof Observable) {
        ((Observable) target).removeOnPropertyChangedCallback(this);
      } else {
        ((LiveData<?>) target).removeObserver(this);
      }
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      changed(propertyId);
    }

    @Override
    public void onChanged(Object value) {
      changed(0);
    }

    private void changed(int fieldId) {
      ViewDataBinding owner = binding.get();
      if (owner == null) {
        unregister();
      } else {
        owner.handleFieldChange(localFieldId, target, fieldId);
      }
    }
  }
}
