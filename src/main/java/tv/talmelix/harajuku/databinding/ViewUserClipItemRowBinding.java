/*
 * Abstract binding for a clip row. It exposes titleText and holds two variables, clip and
 * clickListener. Subclasses implement the abstract setters that store them, and the getters read
 * them back. The static inflate and bind methods resolve R.layout.view_user_clip_item_row and cast
 * the result to this type; the short overloads use DataBindingUtil's default component.
 */
package tv.talmelix.harajuku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Clip;

/**
 * Clip row of a user's clip list: the clip's title, and a click listener for the whole row.
 */
public abstract class ViewUserClipItemRowBinding extends ViewDataBinding {
    public final TextView titleText;

    /**
     * Written by the subclass setters, which also mark the binding dirty. Both are null until
     * first set.
     */
    protected Clip clip;
    protected OnClickListener clickListener;

    protected ViewUserClipItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    /**
     * The implementation stores the clip and schedules a rebind that refreshes the title.
     */
    public abstract void setClip(Clip clip);

    public Clip getClip() {
        return clip;
    }

    /**
     * The implementation stores the listener and schedules a rebind that re-applies it.
     */
    public abstract void setClickListener(OnClickListener clickListener);

    public OnClickListener getClickListener() {
        return clickListener;
    }

    public static ViewUserClipItemRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewUserClipItemRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the row layout and builds its binding. attachToRoot decides whether the view is
        // added to root.
        return ViewDataBinding.<ViewUserClipItemRowBinding>inflateInternal(inflater, R.layout.view_user_clip_item_row, root, attachToRoot, component);
    }

    public static ViewUserClipItemRowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewUserClipItemRowBinding bind(View view, Object component) {
        // The cast holds when view was inflated from view_user_clip_item_row.
        return (ViewUserClipItemRowBinding) bind(component, view, R.layout.view_user_clip_item_row);
    }
}
