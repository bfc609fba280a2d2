/*
 * Binds the lottery layout, resolving 23 views into fields and looking up two more by id outside
 * the binding map. It wires the start and submit buttons to a LotteryHandlers object. setHandlers
 * stores the handlers, sets dirty bit 1 and requests a rebind. executeBindings consumes the bits
 * and attaches reusable listeners: start forwards to onPrimaryClick and submit to
 * onSecondaryClick. Most other views carry no bindings and are only exposed for the screen code to
 * drive.
 */
package tv.talmelix.harajuku.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.core.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.fragment.LotteryHandlers;
import tv.talmelix.harajuku.ui.view.LotteryView;

public class FragmentLotteryBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Maps 19 view ids to slots 4 to 22; slots 0 to 3 are found by tag.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final LinearLayout listContainer;
    public final Button startButton;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final EditText editText1;
    public final EditText editText2;
    public final TextView textView1;
    public final ImageView imageView3;
    public final TextView textView2;
    public final Button submitButton;
    public final TextView textView3;
    public final ImageView imageView4;
    public final TextView textView4;
    public final LinearLayout linearLayout1;
    public final LotteryView lotteryView;
    private final RelativeLayout rootLayout;
    public final FrameLayout frameLayout;
    public final TextView textView5;
    public final LinearLayout linearLayout2;
    public final NestedScrollView scrollView;
    public final Space space;
    public final Button button2;
    public final LinearLayout linearLayout3;
    // Views the lottery screen drives directly; found by id in the layout.
    public final View remainingCountBase;
    public final View addressFormContainer;
    private LotteryHandlers handlers;
    private OnClickListenerImpl listenerImpl;
    private OnClickListenerImpl1 listenerImpl1;
    /**
     * Bit 0 (value 1) marks a handlers change and bit 1 (value 2) a full rebind. The constructor's
     * invalidateAll replaces the initial -1 with 2.
     */
    private long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.scroll_view, 4);
        viewsWithIds.put(R.id.image_view3, 5);
        viewsWithIds.put(R.id.lottery_view, 6);
        viewsWithIds.put(R.id.image_view1, 7);
        viewsWithIds.put(R.id.image_view2, 8);
        viewsWithIds.put(R.id.linear_layout1, 9);
        viewsWithIds.put(R.id.space, 10);
        viewsWithIds.put(R.id.image_view4, 11);
        viewsWithIds.put(R.id.button2, 12);
        viewsWithIds.put(R.id.text_view4, 13);
        viewsWithIds.put(R.id.linear_layout2, 14);
        viewsWithIds.put(R.id.text_view5, 15);
        viewsWithIds.put(R.id.list_container, 16);
        viewsWithIds.put(R.id.linear_layout3, 17);
        viewsWithIds.put(R.id.edit_text1, 18);
        viewsWithIds.put(R.id.edit_text2, 19);
        viewsWithIds.put(R.id.text_view1, 20);
        viewsWithIds.put(R.id.text_view2, 21);
        viewsWithIds.put(R.id.message_view, 22);
    }

    public FragmentLotteryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 23 slots: the root at 0, startButton, submitButton and frameLayout at 1 to 3, and the
        // id-mapped views at 4 to 22.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, includes, viewsWithIds);
        this.listContainer = (LinearLayout) bindings[16];
        this.startButton = (Button) bindings[1];
        // Only the four tag-located views have their tag reset; the id-mapped views keep theirs.
        this.startButton.setTag(null);
        this.imageView1 = (ImageView) bindings[7];
        this.imageView2 = (ImageView) bindings[8];
        this.editText1 = (EditText) bindings[18];
        this.editText2 = (EditText) bindings[19];
        this.textView1 = (TextView) bindings[20];
        this.imageView3 = (ImageView) bindings[5];
        this.textView2 = (TextView) bindings[21];
        this.submitButton = (Button) bindings[2];
        this.submitButton.setTag(null);
        // Slot 22, the view with id message_view, lands in textView3.
        this.textView3 = (TextView) bindings[22];
        this.imageView4 = (ImageView) bindings[11];
        this.textView4 = (TextView) bindings[13];
        this.linearLayout1 = (LinearLayout) bindings[9];
        this.lotteryView = (LotteryView) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[3];
        this.frameLayout.setTag(null);
        this.textView5 = (TextView) bindings[15];
        this.linearLayout2 = (LinearLayout) bindings[14];
        this.scrollView = (NestedScrollView) bindings[4];
        this.space = (Space) bindings[10];
        this.button2 = (Button) bindings[12];
        this.linearLayout3 = (LinearLayout) bindings[17];
        // These two are found with findViewById on the root after mapBindings, so they take no
        // slot. findViewById yields null when no view in the tree has the id.
        this.remainingCountBase = root.findViewById(tv.talmelix.harajuku.R.id.remaining_count_base);
        this.addressFormContainer = root.findViewById(tv.talmelix.harajuku.R.id.address_form_container);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentLotteryBinding bind(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's tag string, null included, causes a
        // RuntimeException naming the tag.
        if ("layout/fragment_lottery_0".equals(view.getTag())) {
            return new FragmentLotteryBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    /**
     * Written before the dirty bit, so the rebind requested below reads these handlers; observers
     * are notified under BR.handlers.
     */
    public void setHandlers(LotteryHandlers handlers) {
        this.handlers = handlers;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        android.view.View.OnClickListener handlersOnSecondaryClickAndroidViewViewOnClickListener = null;
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step keeps a concurrent setHandlers from
        // being lost; its bit survives and triggers its own rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LotteryHandlers handlersLotteryHandlers = handlers;
        android.view.View.OnClickListener handlersOnPrimaryClickAndroidViewViewOnClickListener = null;

        // Set after setHandlers (1) or invalidateAll (2); listeners are created only for non-null
        // handlers.
        if ((dirtyFlags & 0x3L) != 0 && handlersLotteryHandlers != null) {
            // read handlers::onPrimaryClick
            handlersOnPrimaryClickAndroidViewViewOnClickListener = (((listenerImpl == null) ? (listenerImpl = new OnClickListenerImpl()) : listenerImpl).setValue(handlersLotteryHandlers));
            // read handlers::onSecondaryClick
            handlersOnSecondaryClickAndroidViewViewOnClickListener = (((listenerImpl1 == null) ? (listenerImpl1 = new OnClickListenerImpl1()) : listenerImpl1).setValue(handlersLotteryHandlers));
        }
        // Runs even with null handlers, which removes the listeners from both buttons.
        if ((dirtyFlags & 0x3L) != 0) {
            startButton.setOnClickListener(handlersOnPrimaryClickAndroidViewViewOnClickListener);
            submitButton.setOnClickListener(handlersOnSecondaryClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LotteryHandlers value;
        /**
         * Reused on each rebind. Returns null for null handlers so no listener is installed.
         */
        public OnClickListenerImpl setValue(LotteryHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onPrimaryClick; installed on startButton.
            this.value.onPrimaryClick(arg0); 
        }
    }
    /**
     * Forwards to onSecondaryClick; installed on submitButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LotteryHandlers value;
        public OnClickListenerImpl1 setValue(LotteryHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSecondaryClick(arg0); 
        }
    }

    public void invalidateAll() {
        synchronized(this) {
                // Keeps only the full-rebind bit; the 0x3 mask in executeBindings still catches
                // it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.handlers is accepted, cast to LotteryHandlers; other ids return false and change
        // nothing.
        boolean variableSet = true;
        if (BR.handlers == variableId) {
            setHandlers((LotteryHandlers) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has cleared every dirty bit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
