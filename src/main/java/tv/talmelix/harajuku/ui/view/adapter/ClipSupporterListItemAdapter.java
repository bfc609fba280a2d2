/*
 * An injectable activity-context subclass of UserFollowRowAdapter that adds no behaviour; all row
 * handling comes from the parent.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import android.content.Context;

import javax.inject.Inject;

import tv.talmelix.harajuku.module.ForActivity;

/**
 * Supporters of a clip.
 */
public class ClipSupporterListItemAdapter extends UserFollowRowAdapter {

    @Inject
    public ClipSupporterListItemAdapter(@ForActivity Context context) {
        super(context);
    }
}
