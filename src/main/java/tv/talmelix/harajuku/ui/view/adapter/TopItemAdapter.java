/*
 * RecyclerView adapter for the top screen that flattens a Top model into rows, each tagged with an
 * integer view type from 0 to 10. getItemCount rebuilds the parallel viewTypes and items lists on
 * every call, so the row types that getItemViewType reads come from the latest count.
 * onCreateViewHolder maps each type to a holder and wires in the click actions stored earlier, and
 * onBindViewHolder fills the holder and reports the clips it shows to the analytics manager. Type
 * 8 rows show a Facebook or an AppLovin native ad.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import tv.talmelix.harajuku.R;

import android.content.Context;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.facebook.ads.NativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;

import tv.talmelix.harajuku.data.api.model.BannerForTop;
import tv.talmelix.harajuku.data.api.model.BannerType;
import tv.talmelix.harajuku.data.api.model.Category;
import tv.talmelix.harajuku.data.api.model.Channel;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.Pickup;
import tv.talmelix.harajuku.data.api.model.Top;
import tv.talmelix.harajuku.manager.TopClipAnalyticsManager;
import tv.talmelix.harajuku.module.ForActivity;
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.AppLovinViewHolder;
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.CarouselItemViewHolder;
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.CategoryItemViewHolder;
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.FacebookNativeAdHolder;
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.SmallBannerItemViewHolder;
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.SpecialItemViewHolder;
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.SpecialTitleItemViewHolder;
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.TopChannelItemViewHolder;

public class TopItemAdapter extends BaseAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * Passed to every carousel holder built in onCreateViewHolder, so all carousel rows made by
     * this adapter share this one pager adapter.
     */
    @Inject TopBannerPagerAdapter bannerAdapter;
    @Inject TopClipAnalyticsManager analyticsManager;

    /**
     * Source model for getItemCount; setTop stores it without notifying, so the rows change only
     * when the RecyclerView next asks for the count.
     */
    private Top top;
    /**
     * The first Facebook ad received. It is overwritten by secondFacebookNativeAd when a type 8
     * row with a Facebook holder is bound and a second ad exists.
     */
    private NativeAd facebookNativeAd;
    private NativeAd secondFacebookNativeAd;
    private AppLovinNativeAd appLovinAd;
    private Action0 onRetryAction;
    private Action1<Category> onCategoryClick;
    private Action1<Clip> onClipClick;
    private Action1<BannerForTop> onBannerClick;
    private Action1<Channel> onChannelClick;
    private Action1<Channel> onChannelMoreClick;

    /**
     * Parallel to items: entry n is the view type of row n, and it is rebuilt together with items
     * on each getItemCount call.
     */
    private List<Integer> viewTypes = new ArrayList<>();
    private boolean loadingVisible = false;
    private boolean compactMode = false;

    @Inject
    public TopItemAdapter(@ForActivity Context context) {
        super(context);
    }

    public void setAppLovinAd(AppLovinNativeAd ad) {
        appLovinAd = ad;
    }

    /**
     * While facebookNativeAd is still null the ad goes there; any later call overwrites
     * secondFacebookNativeAd, so only the latest extra ad is kept.
     */
    public void addFacebookNativeAd(NativeAd ad) {
        if (facebookNativeAd == null)
            facebookNativeAd = ad;
        else
            secondFacebookNativeAd = ad;
    }

    public void setOnRetryAction(Action0 onRetryAction) {
        this.onRetryAction = onRetryAction;
    }

    /**
     * Actions are handed to holders as onCreateViewHolder creates them, so holders built before
     * this call keep the earlier, possibly null, actions.
     */
    public void setClickListeners(Action1<Category> onCategoryClick,
                                  Action1<Clip> onClipClick,
                                  Action1<BannerForTop> onBannerClick,
                                  Action1<Channel> onChannelClick,
                                  Action1<Channel> onChannelMoreClick) {
        this.onCategoryClick = onCategoryClick;
        this.onClipClick = onClipClick;
        this.onBannerClick = onBannerClick;
        this.onChannelClick = onChannelClick;
        this.onChannelMoreClick = onChannelMoreClick;
    }

    public void setTop(Top top) {
        this.top = top;
    }

    /**
     * Compact mode only changes the highlighting of the small-banner row, but the full notify
     * rebinds every row, which also repeats that row's analytics tracking.
     */
    public void setCompactMode(boolean compact) {
        compactMode = compact;
        notifyDataSetChanged();
    }

    public Top getTop() {
        return top;
    }

    public void showLoading() {
        loadingVisible = true;
        notifyDataSetChanged();
    }

    /**
     * Removes row 1, because getItemCount puts the loading row directly after the header; the flag
     * check stops a second call from removing another row.
     */
    public void hideLoading() {
        if (loadingVisible) {
            loadingVisible = false;
            notifyItemRemoved(1);
        }
    }

    @Override
    public int getItemCount() {
        // Both lists are cleared and rebuilt here; row 0 is the header with a null item in every
        // case, even when top is null.
        int count = 0;
        viewTypes.clear();
        items.clear();

        viewTypes.add(0);
        count++;
        items.add(null);

        if (top != null) {
            // Insert loading view
            if (loadingVisible) {
                viewTypes.add(1);
                count++;
                items.add(null);
            }

            // Main banners
            if (top.banners != null && top.banners.size() > 0) {
                viewTypes.add(2);
                count++;
                items.add(top.banners);
            }

            // Small banners
            if (top.smallBanners != null && top.smallBanners.size() > 0) {
                viewTypes.add(3);
                count++;
                items.add(top.smallBanners);
            }

            // Special pickups
            boolean isLang_ja = Locale.getDefault().getLanguage().equals("ja");
            int specialCount = isLang_ja ? 2 : 1;
            if (top.pickups != null && top.pickups.size() > 0) {
                for (int i = 0; i < top.pickups.size() && i < specialCount; i++) {
                    Pickup pickup = top.pickups.get(i);
                    if (pickup.clips != null && pickup.clips.size() > 0) {
                        viewTypes.add(4);
                        count++;
                        items.add(pickup);

                        count += pickup.clips.size();
                        for (Clip clip : pickup.clips) {
                            // The type depends on the pickup's index i, not on how many sections
                            // were shown, so the second pickup uses type 6 even if the first was
                            // skipped for having no clips.
                            if (i == 0) {
                                viewTypes.add(5);
                            } else {
                                viewTypes.add(6);
                            }

                            items.add(clip);
                        }
                    }
                }
            }

            // Channel section
            boolean hasChannel = false;
            // The channel row is counted here but is added to the lists further down, either in
            // the category loop or after the ad row when there are no categories.
            if (top.channelParent != null &&
                    top.channelParent.clips != null &&
                    top.channelParent.clips.size() > 0) {
                hasChannel = true;
                count++;
            }

            // Category section
            if (top.categories != null && top.categories.size() > 0) {
                // Remove category with clips less than four
                for (int i = top.categories.size() - 1; i >= 0; i--) {
                    // Removal changes top.categories itself, so short categories stay gone for
                    // later calls too, and the count below uses the filtered size.
                    if (top.categories.get(i).clips.size() < 4) {
                        top.categories.remove(i);
                    }
                }

                count += top.categories.size();
                // limit is the number of rows in this section: one per category, one for the ad,
                // and one more when a channel row is present.
                int limit = top.categories.size() + 1;
                int channelIndex = -99;
                int adIndex = top.adIndex;
                if (hasChannel) {
                    limit++;
                    channelIndex = top.channelParent.channel.index;
                }

                // Ads position must be within the category count
                if (top.categories.size() < adIndex) adIndex = top.categories.size();
                // Channel position must be within the category count
                if (top.categories.size() < channelIndex) channelIndex = top.categories.size();
                // Ads index must not be equal to channel index
                if (adIndex == channelIndex) channelIndex++;

                // Example: with 3 categories, adIndex 1 and a channel index of 1, the channel
                // moves to 2 and limit is 5. The rows come out as category 0, ad, channel,
                // category 1, category 2.
                for (int i = 0; i < limit; i++) {
                    if (i == adIndex) {
                        viewTypes.add(8);
                        count++;
                        items.add(null);
                    } else if (channelIndex == i) {
                        viewTypes.add(9);
                        items.add(top.channelParent);
                    } else {
                        viewTypes.add(7);

                        // Real index of the items
                        int index = i;

                        // A slot past the ad row, and again a slot at or past the channel row, is
                        // shifted back by one to index categories; in the example above, slot 4
                        // becomes 4 - 1 - 1 = 2.
                        if (i > adIndex) {
                            index--;
                        }

                        if (channelIndex >= 0 && index >= channelIndex) {
                            index--;
                        }

                        items.add(top.categories.get(index));
                    }
                }
            } else {
                // Always add new section even has no category
                viewTypes.add(8);
                count++;
                items.add(null);

                // The channel row goes directly after the ad row; it was already counted above
                // through hasChannel.
                if (hasChannel) {
                    viewTypes.add(9);
                    items.add(top.channelParent);
                }
            }
        }

        String lang = Locale.getDefault().getLanguage();
        // A footer spacer row ends the list only for Japanese or English locales, and it is added
        // even when top is null.
        if ("ja".equals(lang) || "en".equals(lang)) {
            viewTypes.add(10);
            count++;
            items.add(null);
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the list built by the latest getItemCount; a position beyond that list throws
        // IndexOutOfBoundsException.
        return viewTypes.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 2:
                final List<BannerForTop> banners = (List<BannerForTop>) getItem(position);
                // Push event for clip banners
                Observable.from(banners)
                        .filter(banner -> BannerType.CLIP.equals(banner.type))
                        .subscribe(banner -> {
                            // indexOf returns the first equal entry, so the label holds the
                            // banner's 1-based place in the whole list, clip or not; for example,
                            // a clip at index 2 is sent as カルーセル[3].
                            int index = banners.indexOf(banner);
                            analyticsManager.trackClip(banner.targetId,
                                    String.format(Locale.US, "カルーセル[%d]", index + 1));
                        });
                ((CarouselItemViewHolder) holder).bindBanners(banners);
                break;
            case 3:
                SmallBannerItemViewHolder smallBannerHolder = (SmallBannerItemViewHolder) holder;
                // The highlight follows compactMode; the full notify in setCompactMode rebinds
                // this row so that a change is applied.
                smallBannerHolder.setHighlighted(compactMode);
                smallBannerHolder.bind((List<BannerForTop>) getItem(position));
                break;
            case 4:
                ((SpecialTitleItemViewHolder) holder).bind((Pickup) getItem(position));
                break;
            case 5: {
                // Clips from the first pickup are tracked with one fixed label, and type 6 clips
                // from the second pickup with another. Tracking runs on every bind, not once per
                // clip.
                Clip clip = (Clip) getItem(position);
                analyticsManager.trackClip(clip.id, "特集1");
                ((SpecialItemViewHolder) holder).bind(clip);
                break;
            }
            case 6: {
                Clip clip = (Clip) getItem(position);
                analyticsManager.trackClip(clip.id, "特集2");
                ((SpecialItemViewHolder) holder).bind(clip);
                break;
            }
            case 7:
                Category category = (Category) getItem(position);

                // Only the first four clips are tracked, which is the same minimum that
                // getItemCount requires of each category.
                for (int i = 0; i < category.clips.size() && i < 4; i++) {
                    Clip clip = category.clips.get(i);
                    analyticsManager.trackClip(clip.id, category.label);
                }

                ((CategoryItemViewHolder) holder).bind(category);
                break;
            case 8:
                if (facebookNativeAd != null && holder instanceof FacebookNativeAdHolder) {
                    // Once a second ad exists, it replaces the first for this bind and for every
                    // later Facebook bind; the first ad is not used again.
                    if (secondFacebookNativeAd != null) {
                        // Replace current Facebook native ad with next one
                        facebookNativeAd = secondFacebookNativeAd;
                    }

                    ((FacebookNativeAdHolder) holder).bind(facebookNativeAd);
                } else {
                    ((AppLovinViewHolder) holder).bindAd(appLovinAd);
                }
                break;
            case 9:
                Top.ChannelParent channelParent = (Top.ChannelParent) getItem(position);

                // At most the first two channel clips are tracked, each labelled with the channel
                // title.
                for (int i = 0; i < channelParent.clips.size() && i < 2; i++) {
                    Clip clip = channelParent.clips.get(i);
                    analyticsManager.trackClip(clip.id,
                            String.format(Locale.US, "チャンネル(%s)", channelParent.channel.title));
                }

                ((TopChannelItemViewHolder) holder).bind(channelParent);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // The holder follows the view type set in getItemCount. Types 5 and 6 share one holder
        // class, and a type outside 0 to 10 returns null.
        switch (viewType) {
            case 0:
                holder = new RawViewHolder(inflate(R.layout.view_top_header, parent));
                break;
            case 1:
                holder = new RawViewHolder(inflate(R.layout.view_top_item_loading, parent));
                break;
            case 2:
                holder = new CarouselItemViewHolder(context, inflate(R.layout.view_top_item_carousel, parent), bannerAdapter);
                ((CarouselItemViewHolder) holder).setBannerClickListener(onBannerClick);
                break;
            case 3:
                holder = new SmallBannerItemViewHolder(context, inflate(R.layout.view_top_item_small_banner, parent));
                ((SmallBannerItemViewHolder) holder).setClickListener(onBannerClick);
                break;
            case 4:
                holder = new SpecialTitleItemViewHolder(context, inflate(R.layout.view_top_item_special_title, parent));
                break;
            case 5:
            case 6:
                holder = new SpecialItemViewHolder(context, inflate(R.layout.view_top_item_special, parent));
                ((SpecialItemViewHolder) holder).setClickListener(onClipClick);
                break;
            case 7:
                holder = new CategoryItemViewHolder(context, inflate(R.layout.view_top_item_category, parent));
                ((CategoryItemViewHolder) holder).setClickActions(onCategoryClick, onClipClick);
                break;
            case 8:
                // onBindViewHolder checks the holder made here, since a Facebook ad may arrive
                // after this holder was created.
                if (facebookNativeAd != null) {
                    holder = new FacebookNativeAdHolder(
                            context,
                            inflate(R.layout.view_top_item_facebook_ad, parent));
                    ((FacebookNativeAdHolder) holder).setMediaCompleteListener(onRetryAction);
                } else {
                    holder = new AppLovinViewHolder(context, inflate(R.layout.view_top_item_applovin, parent));
                    ((AppLovinViewHolder) holder).setVideoCompleteListener(onRetryAction);
                }
                break;
            case 9:
                holder = new TopChannelItemViewHolder(context, inflate(R.layout.view_top_item_channel, parent));
                ((TopChannelItemViewHolder) holder).setClickActions(
                        onChannelClick, onClipClick, onChannelMoreClick);
                break;
            case 10:
                // The footer is an empty Space whose height comes from a dimension resource, which
                // leaves room after the last row.
                Space space = new Space(context);
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        context.getResources().getDimensionPixelSize(R.dimen.top_footer_space_height));
                space.setLayoutParams(params);
                holder = new RawViewHolder(space);
        }

        return holder;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        // A carousel stops auto-scrolling while its row is off screen, and a Facebook ad holder
        // drops its ad.
        if (holder instanceof CarouselItemViewHolder) {
            ((CarouselItemViewHolder) holder).stopAutoScroll();
        }

        if (holder instanceof FacebookNativeAdHolder) {
            ((FacebookNativeAdHolder) holder).clearAd();
        }
    }

    /**
     * Plain holder for the header, loading and footer rows, which onBindViewHolder leaves
     * untouched.
     */
    static class RawViewHolder extends RecyclerView.ViewHolder {
        public RawViewHolder(View view) {
            super(view);
        }
    }
}
