/*
 * Pages through EcItem image models in a ViewPager, one page per image, each page an inflated
 * layout whose ImageView is filled by Picasso. addImages grows the list and getCount reports its
 * size. instantiateItem builds and attaches a page and returns the page view itself as the key,
 * which isViewFromObject compares by identity and destroyItem removes. The context field must be
 * injected before any page is created.
 */
package tv.talmelix.harajuku.ui.view.adapter;


import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import tv.talmelix.harajuku.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import tv.talmelix.harajuku.data.api.model.EcItem;
import tv.talmelix.harajuku.module.ForActivity;
import tv.talmelix.harajuku.util.StringUtil;

public class EcItemImagePagerAdapter extends PagerAdapter {
    @Inject
    @ForActivity
    Context context;

    private final List<EcItem.ImageModel> images = new ArrayList<>();

    public void addImages(Collection<EcItem.ImageModel> models) {
        // Appends instead of replacing, so passing the same models twice shows them twice.
        images.addAll(models);
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view){
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        EcItem.ImageModel image = images.get(position);
        // false stops inflate from attaching the view; it is added explicitly below.
        View view = LayoutInflater.from(context).inflate(R.layout.view_ec_item_image, collection, false);
        ViewHolder holder = new ViewHolder(view);

        // An empty URL starts no load, leaving the layout's own ImageView content.
        if (StringUtil.isNotEmpty(image.image)) {
            Picasso.with(context).load(image.image)
                    .placeholder(R.drawable.img_loading_default)
                    .into(holder.image);
        }

        collection.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object){
        return view == object;
    }

    static class ViewHolder {
        @BindView(R.id.image)
        ImageView image;

        /**
         * There is no super call because this holder is a plain object, not a
         * RecyclerView.ViewHolder.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
