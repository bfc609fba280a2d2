/*
 * Shows a ShopInfo's name, address, phone number and URL in four text views and makes the whole
 * row clickable through a PostInfoEditHandlers. The two setters mark separate dirty bits, so
 * executeBindings refreshes only the text views when the shop info changes and only the click
 * listener when the handlers change; a full invalidation refreshes both. The four line views are
 * located by id and exposed without any bound value.
 */
package tv.talmelix.harajuku.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.ShopInfo;
import tv.talmelix.harajuku.ui.fragment.PostInfoEditHandlers;

/**
 * ショップ情報表示View
 * <ul>
 * <li>ショップ名</li>
 * <li>住所</li>
 * <li>電話番号</li>
 * <li>WebサイトURL</li>
 * </ul>
 */
public class ViewPostShopInfoItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 are found by id and never bound; slots 0 to 4 are found through layout
        // tags, which the constructor clears.
        sViewsWithIds.put(R.id.line_three_view, 5);
        sViewsWithIds.put(R.id.line_one_view, 6);
        sViewsWithIds.put(R.id.line_two_view, 7);
        sViewsWithIds.put(R.id.line_four_view, 8);

    }

    // views
    public final TextView addressView;
    public final TextView telView;
    public final TextView nameView;
    public final TextView lineOneView;
    public final TextView lineTwoView;
    public final TextView lineThreeView;
    public final TextView lineFourView;
    public final TextView urlView;
    public final RelativeLayout rootLayout;
    // variables
    private ShopInfo shopInfo;
    private PostInfoEditHandlers actionHandlers;
    // listeners
    private OnClickListenerImpl clickListener;
    /**
     * Bit 0x1 marks new shop info, 0x2 new handlers and 0x4 a full rebind; starts as all ones
     * until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public ViewPostShopInfoItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.addressView = (TextView) bindings[2];
        this.addressView.setTag(null);
        this.telView = (TextView) bindings[3];
        this.telView.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.lineOneView = (TextView) bindings[6];
        this.lineTwoView = (TextView) bindings[7];
        this.lineThreeView = (TextView) bindings[5];
        this.lineFourView = (TextView) bindings[8];
        this.urlView = (TextView) bindings[4];
        this.urlView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ViewPostShopInfoItemBinding bind(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/view_post_shop_info_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewPostShopInfoItemBinding(bindingComponent, view);
    }

    public void setShopInfo(ShopInfo shopInfo) {
        this.shopInfo = shopInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shopInfo);
        super.requestRebind();
    }

    public void setActionHandlers(PostInfoEditHandlers actionHandlers) {
        this.actionHandlers = actionHandlers;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionHandlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String shopInfoUrl = null;
        java.lang.String shopInfoTel = null;
        java.lang.String shopInfoAddress = null;
        java.lang.String shopInfoName = null;
        OnClickListenerImpl actionHandlersOnShopInfoClick = null;
        ShopInfo shopInfo = null;
        PostInfoEditHandlers actionHandlers = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        shopInfo = this.shopInfo;
        actionHandlers = this.actionHandlers;


        // 0x5 means the shop info changed or a full rebind was requested. Example: after only
        // setShopInfo the pending bits are 0x1, so this branch runs while the listener branch
        // (0x6) is skipped. A null shop info leaves all four strings null and clears the texts.
        if ((dirtyFlags & 0x5L) != 0) {
            if (shopInfo != null) {
                shopInfoUrl = shopInfo.getUrl();
                shopInfoTel = shopInfo.getTel();
                shopInfoAddress = shopInfo.getAddress();
                shopInfoName = shopInfo.getName();
            }
        }
        // The single listener stub is created once and reused; a null handler leaves the local
        // null, which removes the row's click listener below.
        if ((dirtyFlags & 0x6L) != 0) {
            if (actionHandlers != null) {
                // read actionHandlers::onShopInfoClick
                actionHandlersOnShopInfoClick = ((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : this.clickListener).setValue(actionHandlers);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.addressView, shopInfoAddress);
            TextViewBindingAdapter.setText(this.telView, shopInfoTel);
            TextViewBindingAdapter.setText(this.nameView, shopInfoName);
            TextViewBindingAdapter.setText(this.urlView, shopInfoUrl);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(actionHandlersOnShopInfoClick);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes the shopInfo and actionHandlers ids to their setters and returns false for any
        // other id.
        if (BR.shopInfo == variableId) {
            setShopInfo((ShopInfo) variable);
        }
        else if (BR.actionHandlers == variableId) {
            setActionHandlers((PostInfoEditHandlers) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits with 0x4, which matches both the 0x5 and 0x6 masks, so
            // texts and listener are both applied on the first pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private PostInfoEditHandlers value;

        public OnClickListenerImpl setValue(PostInfoEditHandlers value) {
            this.value = value;
            // A null handler yields null so the result can be passed directly to
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the tapped view to the handler set most recently through setValue.
            this.value.onShopInfoClick(arg0);
        }
    }
}
