/*
 * Concrete binding for a language row. setLanguage and setHandlers store their values and mark
 * bits 0x1 and 0x2. executeBindings then writes the language's subtext into the text view in slot
 * 1 and attaches one reusable click listener to rootLayout. The check icon is only located;
 * nothing in this class changes it.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Lang;
import tv.talmelix.harajuku.ui.fragment.PostInfoEditHandlers;
import tv.talmelix.harajuku.ui.view.IcochanView;

public class ViewPostLanguageItemBindingImpl extends ViewPostLanguageItemBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // variables
  private OnClickListenerImpl mHandlersOnLanguageClickAndroidViewViewOnClickListener;
  // dirty flag
  private long mDirtyFlags = -1L;
  // views
  private final TextView mboundView1;

  static {
    // Only check, in slot 2, is found by id; rootLayout and the text view in slots 0 and 1 come
    // from binding tags.
    sViewsWithIds.put(R.id.check, 2);
  }

  public ViewPostLanguageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewPostLanguageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (IcochanView) bindings[2]
        , (RelativeLayout) bindings[0]
        );
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLanguage(Lang Language) {
    this.language = Language;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.language);
    super.requestRebind();
  }
  @Override
  public void setHandlers(PostInfoEditHandlers Handlers) {
    this.handlers = Handlers;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.handlers);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      // The language id routes to setLanguage. Otherwise only 61 is accepted, cast to
      // PostInfoEditHandlers and passed to setHandlers; every other id returns false.
      if (BR.language == variableId) {
        setLanguage((Lang) variable);
      }
      else {
        if (61 != variableId) {
          return false;
        }
        setHandlers((PostInfoEditHandlers) variable);
      }
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Lang language = this.language;
    PostInfoEditHandlers handlers = this.handlers;
    OnClickListenerImpl handlersOnLanguageClickAndroidViewViewOnClickListener = null;
    // Reads the subtext only when the language or all bit is set and language is non-null; a null
    // language yields null text. Example: setLanguage alone gives flags 0x1, and 0x1 & 0x5 is
    // nonzero, so the subtext is read and written.
    String languageSubtext = (dirtyFlags & 0x5L) != 0L && language != null ? language.getSubtext() : null;

    // With a null handler the listener stays null, so the 0x6 block below clears any click
    // listener on rootLayout.
    if ((dirtyFlags & 0x6L) != 0L && handlers != null) {
        if (mHandlersOnLanguageClickAndroidViewViewOnClickListener == null) {
            mHandlersOnLanguageClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        handlersOnLanguageClickAndroidViewViewOnClickListener = mHandlersOnLanguageClickAndroidViewViewOnClickListener.setValue(handlers);
    }
    if ((dirtyFlags & 0x5L) != 0L) {
        TextViewBindingAdapter.setText(this.mboundView1, languageSubtext);
    }
    if ((dirtyFlags & 0x6L) != 0L) {
        // Runs only when handlers or the all bit changed, so a language change alone keeps the
        // current listener.
        this.rootLayout.setOnClickListener(handlersOnLanguageClickAndroidViewViewOnClickListener);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The all bit 0x4 is in both masks, so the first pass sets both the text and the listener.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
        return false;
    }
  }

  public static class OnClickListenerImpl implements View.OnClickListener{
        private PostInfoEditHandlers value;
        public OnClickListenerImpl setValue(PostInfoEditHandlers value) {
            this.value = value;
            // Returns null for a null handler, which executeBindings passes straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // A click anywhere on rootLayout calls the handlers' onEditThumbnail with the clicked
            // view.
            this.value.onEditThumbnail(arg0);
        }
    }
  /* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): handlers
        flag 2 (0x4L): all
    flag mapping end*/
}
