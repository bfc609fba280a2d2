/*
 * Concrete binding for the post-clip dialog. Each setter stores its value, sets one bit in
 * mDirtyFlags, notifies observers and asks for a rebind. executeBindings later reads and clears
 * those bits under the object's lock and touches only the views whose inputs changed. The handlers
 * variable is fanned out into five reusable click listeners: delete-clip, post, cancel,
 * delete-capture and the frame at mboundView1. The visibility flags drive bindVisible on two
 * buttons and bindGroupVisible on three groups, and setVariable lets generic code set any of the
 * five variables by id.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.ui.dialog.PostClipDialogHandler;
import tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt;
import tv.talmelix.harajuku.ui.view.IcochanView;
import tv.talmelix.harajuku.ui.view.ShapeFrameLayout;

public class ViewPostClipDialogBindingImpl extends ViewPostClipDialogBinding  {

  /**
   * There are no included sub-layouts, so mapBindings gets null for includes.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array for views found by id rather than by binding tag;
   * it is filled once in the static block below.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // variables
  private OnClickListenerImpl mHandlersOnPostAndClickAndroidViewViewOnClickListener;
  /**
   * These cached listener instances are created lazily in executeBindings and kept for the
   * binding's lifetime, so a new handlers value only swaps their target instead of allocating
   * again.
   */
  private OnClickListenerImpl1 mHandlersOnDeleteCaptureClickAndroidViewViewOnClickListener;
  private OnClickListenerImpl2 mHandlersOnCancelClickAndroidViewViewOnClickListener;
  private OnClickListenerImpl3 mHandlersOnDeleteClipClickAndroidViewViewOnClickListener;
  private OnClickListenerImpl4 mHandlersOnPostClickAndroidViewViewOnClickListener;
  // dirty flag
  private long mDirtyFlags = -1L;
  // views
  private final ConstraintLayout mboundView0;
  /**
   * The frame view in slot 1 has no public field and is reached only here, where it receives the
   * onPostAndClick listener.
   */
  private final ShapeFrameLayout mboundView1;

  static {
    // Slots 9 to 25 are located by id. Slots 0 to 8 have no entry here; mapBindings finds them
    // through their binding tags instead.
    sViewsWithIds.put(2131362078, 9);
    sViewsWithIds.put(2131362079, 10);
    sViewsWithIds.put(2131361954, 11);
    sViewsWithIds.put(2131362651, 12);
    sViewsWithIds.put(2131361955, 13);
    sViewsWithIds.put(2131361953, 14);
    sViewsWithIds.put(2131362242, 15);
    sViewsWithIds.put(2131362244, 16);
    sViewsWithIds.put(2131362243, 17);
    sViewsWithIds.put(2131362241, 18);
    sViewsWithIds.put(2131362361, 19);
    sViewsWithIds.put(2131362371, 20);
    sViewsWithIds.put(2131362364, 21);
    sViewsWithIds.put(2131362359, 22);
    sViewsWithIds.put(2131362367, 23);
    sViewsWithIds.put(2131362369, 24);
    sViewsWithIds.put(2131362368, 25);
  }

  public ViewPostClipDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root's hierarchy and fills a 26-slot array, indices 0 to 25, which the
    // private constructor then casts into typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private ViewPostClipDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observable local fields, in line with onFieldChange always returning
    // false. Each bindings index must match the slot assigned by a tag or the id map, or the cast
    // throws ClassCastException at construction.
    super(bindingComponent, root, 0
        , (View) bindings[2]
        , (View) bindings[14]
        , (ImageView) bindings[11]
        , (IcochanView) bindings[13]
        , (RoundedImageView) bindings[9]
        , (View) bindings[10]
        , (View) bindings[3]
        , (View) bindings[18]
        , (IcochanView) bindings[15]
        , (IcochanView) bindings[17]
        , (TextView) bindings[16]
        , (View) bindings[4]
        , (View) bindings[22]
        , (Group) bindings[7]
        , (IcochanView) bindings[19]
        , (IcochanView) bindings[21]
        , (View) bindings[5]
        , (Group) bindings[8]
        , (IcochanView) bindings[23]
        , (IcochanView) bindings[25]
        , (TextView) bindings[24]
        , (TextView) bindings[20]
        , (Group) bindings[6]
        , (TextView) bindings[12]
        );
    // Clears the binding tags on the nine tag-located views, which are slots 0 to 8, now that they
    // are held in fields.
    this.deleteClipButton.setTag(null);
    this.postButton.setTag(null);
    this.cancelButton.setTag(null);
    this.lGroup.setTag(null);
    this.deleteCaptureButton.setTag(null);
    this.dGroup.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ShapeFrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.optionGroup.setTag(null);
    // Tags the root with this binding so the binding can later be looked up from the view.
    setRootTag(root);
    // Replaces the initial all-ones flags with the single 0x20 all bit and schedules the first
    // pass. Because every mask in executeBindings includes 0x20, that pass applies every binding
    // once.
    invalidateAll();
  }

  @Override
  public void setHandlers(PostClipDialogHandler Handlers) {
    this.handlers = Handlers;
    synchronized(this) {
        // Bit 0x10 marks handlers; only the listener block of executeBindings tests it, through
        // the 0x30 mask.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.handlers);
    // Schedules executeBindings instead of running it now, so several setters called in a row are
    // applied in one pass.
    super.requestRebind();
  }

  @Override
  public void setOptionVisible(boolean OptionVisible) {
    this.optionVisible = OptionVisible;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.optionVisible);
    super.requestRebind();
  }

  /**
   * Dispatches by variable id to the matching setter and returns true when one matched. A Boolean
   * argument is unboxed, so a null value for any of the four flag ids throws NullPointerException.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
      if (BR.buttonsHidden == variableId) {
        setButtonsHidden(((Boolean) variable).booleanValue());
      }
      else if (BR.optionVisible == variableId) {
        setOptionVisible(((Boolean) variable).booleanValue());
      }
      else if (BR.dVisible == variableId) {
        setDVisible(((Boolean) variable).booleanValue());
      }
      else if (BR.lVisible == variableId) {
        setLVisible(((Boolean) variable).booleanValue());
      }
      else {
        // Ids not matched above return false unless equal to 61; that id is cast to
        // PostClipDialogHandler and passed to setHandlers.
        if (61 != variableId) {
          return false;
        }
        setHandlers((PostClipDialogHandler) variable);
      }
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so field changes never trigger a rebind.
    return false;
  }

  @Override
  public void setLVisible(boolean LVisible) {
    this.lVisible = LVisible;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.lVisible);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Takes the pending bits and clears them in one locked step. A setter that runs after this
    // point leaves its bit for the next pass, so its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    boolean buttonsHidden = this.buttonsHidden;
    boolean optionVisible = this.optionVisible;
    boolean dVisible = this.dVisible;
    boolean buttonsVisible = false;
    boolean lVisible = this.lVisible;
    PostClipDialogHandler handlers = this.handlers;
    // Each mask pairs one variable's bit with the 0x20 all bit. Example: after only
    // setOptionVisible, flags are 0x2, so optionDirty is 0x2. buttonsDirty (0x2 & 0x21), dDirty,
    // lDirty and handlersDirty are all 0, so only optionGroup is touched.
    long buttonsDirty = dirtyFlags & 0x21L;
    if (buttonsDirty != 0L) {
      // When buttonsDirty is 0 this stays false, but it is then never read.
      buttonsVisible = !buttonsHidden;
    }
    long optionDirty = dirtyFlags & 0x22L;
    long dDirty = dirtyFlags & 0x24L;
    long lDirty = dirtyFlags & 0x28L;
    long handlersDirty = dirtyFlags & 0x30L;
    OnClickListenerImpl3 handlersOnDeleteClipClick = null;
    OnClickListenerImpl2 handlersOnCancelClick;
    OnClickListenerImpl1 handlersOnDeleteCaptureClick;
    OnClickListenerImpl4 handlersOnPostClick;
    OnClickListenerImpl handlersOnPostAndClick;
    // With a null handler, the else branch leaves every listener null. The block below then
    // detaches all five click listeners rather than keeping ones aimed at an old handler.
    if (handlersDirty != 0L && handlers != null) {
      // listener objects are created once and then reused with the new handler
      if (mHandlersOnPostAndClickAndroidViewViewOnClickListener == null) {
        mHandlersOnPostAndClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
      }
      // setValue stores the handler and returns the same listener object, so each view keeps one
      // listener instance across handler changes.
      handlersOnPostAndClick = mHandlersOnPostAndClickAndroidViewViewOnClickListener.setValue(handlers);
      if (mHandlersOnDeleteCaptureClickAndroidViewViewOnClickListener == null) {
        mHandlersOnDeleteCaptureClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
      }
      handlersOnDeleteCaptureClick = mHandlersOnDeleteCaptureClickAndroidViewViewOnClickListener.setValue(handlers);
      if (mHandlersOnCancelClickAndroidViewViewOnClickListener == null) {
        mHandlersOnCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
      }
      handlersOnCancelClick = mHandlersOnCancelClickAndroidViewViewOnClickListener.setValue(handlers);
      if (mHandlersOnDeleteClipClickAndroidViewViewOnClickListener == null) {
        mHandlersOnDeleteClipClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
      }
      handlersOnDeleteClipClick = mHandlersOnDeleteClipClickAndroidViewViewOnClickListener.setValue(handlers);
      if (mHandlersOnPostClickAndroidViewViewOnClickListener == null) {
        mHandlersOnPostClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
      }
      handlersOnPostClick = mHandlersOnPostClickAndroidViewViewOnClickListener.setValue(handlers);
    } else {
      handlersOnPostClick = null;
      handlersOnCancelClick = null;
      handlersOnDeleteCaptureClick = null;
      handlersOnPostAndClick = null;
    }

    // Listeners are reassigned only when handlers or the all bit changed; otherwise the views keep
    // what an earlier pass set.
    if (handlersDirty != 0L) {
        this.deleteClipButton.setOnClickListener(handlersOnDeleteClipClick);
        this.postButton.setOnClickListener(handlersOnPostClick);
        this.cancelButton.setOnClickListener(handlersOnCancelClick);
        this.deleteCaptureButton.setOnClickListener(handlersOnDeleteCaptureClick);
        this.mboundView1.setOnClickListener(handlersOnPostAndClick);
    }
    // Cancel and delete-capture share one visibility, the inverse of buttonsHidden; postButton and
    // deleteClipButton are not affected by it.
    if (buttonsDirty != 0L) {
        ViewBindingAdapterKt.bindVisible(this.cancelButton, buttonsVisible);
        ViewBindingAdapterKt.bindVisible(this.deleteCaptureButton, buttonsVisible);
    }
    // Each group follows only its own flag, so lGroup, dGroup and optionGroup can be shown in any
    // combination.
    if (lDirty != 0L) {
        ViewBindingAdapterKt.bindGroupVisible(this.lGroup, lVisible);
    }
    if (dDirty != 0L) {
        ViewBindingAdapterKt.bindGroupVisible(this.dGroup, dVisible);
    }
    if (optionDirty != 0L) {
        ViewBindingAdapterKt.bindGroupVisible(this.optionGroup, optionVisible);
    }
  }

  @Override
  public void setDVisible(boolean DVisible) {
    this.dVisible = DVisible;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.dVisible);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which drops any single pending bits; nothing is lost because
        // 0x20 alone selects every binding.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  /**
   * Public only on this class; bit 0x1 feeds the buttonsDirty mask.
   */
  public void setButtonsHidden(boolean ButtonsHidden) {
    this.buttonsHidden = ButtonsHidden;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.buttonsHidden);
    super.requestRebind();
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

  /**
   * Each listener class below forwards to one handler method. setValue returns null for a null
   * handler, so executeBindings can pass its result straight to setOnClickListener.
   */
  public static class OnClickListenerImpl4 implements View.OnClickListener{
        private PostClipDialogHandler value;
        public OnClickListenerImpl4 setValue(PostClipDialogHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Reads value at click time, so it calls whichever handler setValue stored most
            // recently.
            this.value.onPostClick(arg0);
        }
    }
  public static class OnClickListenerImpl3 implements View.OnClickListener{
        private PostClipDialogHandler value;
        public OnClickListenerImpl3 setValue(PostClipDialogHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onDeleteClipClick(arg0);
        }
    }
  public static class OnClickListenerImpl2 implements View.OnClickListener{
        private PostClipDialogHandler value;
        public OnClickListenerImpl2 setValue(PostClipDialogHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onCancelClick(arg0);
        }
    }
  public static class OnClickListenerImpl1 implements View.OnClickListener{
        private PostClipDialogHandler value;
        public OnClickListenerImpl1 setValue(PostClipDialogHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onDeleteCaptureClick(arg0);
        }
    }
  public static class OnClickListenerImpl implements View.OnClickListener{
        private PostClipDialogHandler value;
        public OnClickListenerImpl setValue(PostClipDialogHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onPostAndClick(arg0);
        }
    }
  /* flag mapping
        flag 0 (0x1L): buttonsHidden
        flag 1 (0x2L): optionVisible
        flag 2 (0x4L): dVisible
        flag 3 (0x8L): lVisible
        flag 4 (0x10L): handlers
        flag 5 (0x20L): all
    flag mapping end*/
}
