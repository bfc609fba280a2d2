/*
 * Binds a ClipInfoDialog's view fields to views found by id under a given root, wires five click
 * handlers, and undoes both in unbind. The constructor writes each view straight into the target
 * and keeps the clickable views in its own fields so that unbind can detach their listeners.
 * Construction needs the inflated layout, and unbind works once; a second call throws.
 */
package tv.talmelix.harajuku.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.view.CustomTagView;

public class ClipInfoDialog_ViewBinding implements Unbinder {
    private ClipInfoDialog target;
    /**
     * The five click views are held here because unbind must reach them to clear their listeners,
     * and three of them have no field in the target.
     */
    private View channelClickView;
    private View urlClickView;
    private View categoryClickView;
    private View telClickView;
    private View mapClickView;

    /**
     * Every lookup is required: a missing id or a wrong view type fails here with a message naming
     * the field or method, so a renamed layout id breaks binding at once rather than showing up
     * later as a null.
     */
    public ClipInfoDialog_ViewBinding(ClipInfoDialog target, View source) {
        this.target = target;
        target.shopContainer = Utils.findRequiredViewAsType(source, R.id.shopLayout, "field 'shopContainer'", ViewGroup.class);
        target.url = Utils.findRequiredViewAsType(source, R.id.url, "field 'url'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", ScrollView.class);
        target.urlContainer = Utils.findRequiredViewAsType(source, R.id.urlLayout, "field 'urlContainer'", ViewGroup.class);
        // channelLayout serves two bindings from one lookup: it is cast to ViewGroup for
        // channelContainer and also receives the onClickChannel listener.
        View channelView = Utils.findRequiredView(source, R.id.channelLayout, "field 'channelContainer' and method 'onClickChannel'");
        target.channelContainer = Utils.castView(channelView, R.id.channelLayout, "field 'channelContainer'", ViewGroup.class);
        this.channelClickView = channelView;
        // DebouncingOnClickListener ignores repeat clicks fired in quick succession, so a fast
        // double tap calls onClickChannel once.
        channelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickChannel();
            }
        });
        target.tagContainer = Utils.findRequiredViewAsType(source, R.id.tagLayout, "field 'tagContainer'", ViewGroup.class);
        // Same two-way binding as the channel row: the category row is both a container field and
        // the trigger for onClickCategory.
        View categoryView = Utils.findRequiredView(source, R.id.categoryLayout, "field 'categoryContainer' and method 'onClickCategory'");
        target.categoryContainer = Utils.castView(categoryView, R.id.categoryLayout, "field 'categoryContainer'", ViewGroup.class);
        this.categoryClickView = categoryView;
        categoryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCategory();
            }
        });
        target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tagGroup, "field 'tagGroup'", CustomTagView.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
        target.addressContainer = Utils.findRequiredViewAsType(source, R.id.addressLayout, "field 'addressContainer'", ViewGroup.class);
        target.channel = Utils.findRequiredViewAsType(source, R.id.channel, "field 'channel'", TextView.class);
        target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.telContainer = Utils.findRequiredViewAsType(source, R.id.telLayout, "field 'telContainer'", ViewGroup.class);
        // The tel, map and url icons are bound for clicks only; no target field refers to them, so
        // this class holds the only references.
        View telIcon = Utils.findRequiredView(source, R.id.telIcon, "method 'onClickTel'");
        this.telClickView = telIcon;
        telIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTel();
            }
        });
        View mapIcon = Utils.findRequiredView(source, R.id.mapIcon, "method 'onClickMap'");
        this.mapClickView = mapIcon;
        mapIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickMap();
            }
        });
        View urlIcon = Utils.findRequiredView(source, R.id.urlIcon, "method 'onClickUrl'");
        this.urlClickView = urlIcon;
        urlIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickUrl();
            }
        });
    }

    @Override
    public void unbind() {
        ClipInfoDialog target = this.target;
        // target is cleared before anything else, so a second unbind finds null and throws instead
        // of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Clearing the target's view fields lets the views be released while the dialog object may
        // live on, so dialog code must not use these fields after unbind.
        target.shopContainer = null;
        target.url = null;
        target.scrollView = null;
        target.urlContainer = null;
        target.channelContainer = null;
        target.tagContainer = null;
        target.categoryContainer = null;
        target.tagGroup = null;
        target.shopName = null;
        target.addressContainer = null;
        target.channel = null;
        target.tel = null;
        target.description = null;
        target.category = null;
        target.address = null;
        target.telContainer = null;
        // Listeners are removed before the references are dropped because each anonymous listener
        // holds the target, and a view that outlives the binding would otherwise keep the dialog
        // reachable.
        this.channelClickView.setOnClickListener(null);
        this.channelClickView = null;
        this.categoryClickView.setOnClickListener(null);
        this.categoryClickView = null;
        this.telClickView.setOnClickListener(null);
        this.telClickView = null;
        this.mapClickView.setOnClickListener(null);
        this.mapClickView = null;
        this.urlClickView.setOnClickListener(null);
        this.urlClickView = null;
    }
}
