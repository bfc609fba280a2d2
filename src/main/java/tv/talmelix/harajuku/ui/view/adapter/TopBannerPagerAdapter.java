/*
 * ViewPager adapter that makes a short banner list look endless by reporting many repeated pages
 * and reducing every page position modulo the real banner count. Banners are appended or replaced
 * through addBanners and replaceBanners, neither of which calls notifyDataSetChanged. Each page is
 * inflated from a layout and filled with the image, the title and, for clip banners, a play icon,
 * and it forwards clicks to the optional listener.
 */
package tv.talmelix.harajuku.ui.view.adapter;


import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import tv.talmelix.harajuku.data.api.model.BannerForTop;
import tv.talmelix.harajuku.data.api.model.BannerType;
import tv.talmelix.harajuku.module.ForActivity;
import tv.talmelix.harajuku.ui.util.ImageReductionTransformation;
import tv.talmelix.harajuku.util.ObservableOptional;

public class TopBannerPagerAdapter extends PagerAdapter implements InfiniteScrollable {
    /**
     * Set by injection and used both to inflate pages and to load images, so it must be injected
     * before the pager calls instantiateItem.
     */
    @Inject @ForActivity Context context;

    OnItemClickListener onItemClickListener;

    private final List<BannerForTop> banners = new ArrayList<>();

    @Override
    public int getBannerCount() {
        return banners.size();
    }

    public void addBanners(Collection<? extends BannerForTop> newBanners) {
        banners.addAll(newBanners);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void replaceBanners(Collection<? extends BannerForTop> newBanners) {
        banners.clear();
        addBanners(newBanners);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        int bannerCount = getBannerCount();
        // With zero or one banner the real count is returned, so a lone banner is not repeated;
        // three banners give 3 * 1000 = 3000 pages.
        if (bannerCount == 0 || bannerCount == 1) {
            return bannerCount;
        }

        // Create fake large size
        return banners.size() * 1000;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return super.getPageTitle(position % getBannerCount());
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Current position of the pages become out of range. Need to get real position
        position %= getBannerCount();
        // For example, with 3 banners, page 1001 becomes 1001 % 3 = 2, which is the third banner.
        BannerForTop banner = banners.get(position);

        View view = LayoutInflater.from(context).inflate(R.layout.view_top_item_banner, container, false);
        ViewHolder holder = new ViewHolder(view);
        Picasso.with(context)
                .load(banner.thumbnailUrl)
                .placeholder(R.drawable.no_image)
                .transform(new ImageReductionTransformation())
                .into(holder.thumbnail);

        holder.title.setText(banner.label);
        holder.playIcon.setVisibility(banner.type == BannerType.CLIP ? View.VISIBLE : View.GONE);

        // The listener field is read when the click happens rather than when the page is built, so
        // a listener set after the page exists still receives clicks.
        view.setOnClickListener(v -> ObservableOptional.toObservable(onItemClickListener)
                .subscribe(listener -> listener.onItemClick(this, v, banner)));

        container.addView(view);

        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page View itself as its key, so an identity comparison
        // matches a page to its view.
        return view == object;
    }

    /**
     * Holds the three views of one banner page; ButterKnife.bind fills them in the constructor
     * before instantiateItem uses them.
     */
    static class ViewHolder {
        @BindView(R.id.thumbnail) ImageView thumbnail;
        @BindView(R.id.title) TextView title;
        @BindView(R.id.play_icon) ImageView playIcon;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(TopBannerPagerAdapter adapter, View view, BannerForTop banner);
    }
}
