/*
 * An injectable subclass of UserItemAdapter built with the activity Context; it adds no behaviour,
 * so all row handling is the parent's.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import android.content.Context;

import javax.inject.Inject;

import tv.talmelix.harajuku.module.ForActivity;

/**
 * Users found by a search.
 */
public class SearchResultUserItemAdapter extends UserItemAdapter {

    @Inject
    public SearchResultUserItemAdapter(@ForActivity Context context) {
        super(context);
    }
}
