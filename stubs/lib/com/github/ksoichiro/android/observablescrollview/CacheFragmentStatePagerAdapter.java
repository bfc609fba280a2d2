// Stand-in for CacheFragmentStatePagerAdapter (android-observablescrollview) on AndroidX (the served
// AAR extends the old support-library FragmentStatePagerAdapter): pages come from createItem.
package com.github.ksoichiro.android.observablescrollview;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class CacheFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
    public CacheFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return createItem(position);
    }

    protected abstract Fragment createItem(int position);
}
