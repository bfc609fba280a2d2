/*
 * Declares the typed handle for the gift layout: five public views set once by the constructor and
 * a handlers object whose setter the subclass implements. It has no static bind helpers and no
 * getter for the handlers.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import tv.talmelix.harajuku.ui.fragment.clipdetail.GiftHandlers;
import tv.talmelix.harajuku.ui.view.ShapeTextView;

public abstract class FragmentGiftBinding extends ViewDataBinding {

    public final ShapeTextView primaryButton;
    public final SuperRecyclerView recyclerView;
    public final ShapeTextView secondaryButton;
    public final LinearLayout footerLayout;
    public final TextView emptyText;

    /**
     * Set by the subclass; its click callbacks are wired to the two buttons and the root frame.
     */
    protected GiftHandlers mHandlers;

    protected FragmentGiftBinding(Object _bindingComponent, View _root,
                          int _localFieldCount,
                          ShapeTextView primaryButton, SuperRecyclerView recyclerView, ShapeTextView secondaryButton, LinearLayout footerLayout,
                          TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.recyclerView = recyclerView;
        this.secondaryButton = secondaryButton;
        this.footerLayout = footerLayout;
        this.emptyText = emptyText;
    }

    public abstract void setHandlers(GiftHandlers handlers);
}
