/*
 * Shows a custom-layout ad inside a FrameLayout. `load()` asks the repository for an ad, builds a
 * pixel-scaled AdLayoutSpec from its design layout, creates the video view and hands both to an
 * AdPlayer. The player then calls back `onLayout`/`onLayoutWithFallback`, which rebuild the ad's
 * items (images, animated images, HTML, text) whose display conditions hold at the given playback
 * position, reusing views from a cache. Touches go through hotspots: `onInterceptTouchEvent`
 * claims a touch only when it hits an active hotspot, and the TouchHandler's `onClick` maps that
 * hotspot's action to player calls. All coordinates scale by `layoutWidth` over the layout's
 * design width.
 */
package com.elvovia.oemad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class OemFiveAdCustomLayout extends FrameLayout implements OemFiveAdInterface {
    private static final String LOG_TAG = OemFiveAdCustomLayout.class.getName();
    private static final OemFiveAdFormat FORMAT = OemFiveAdFormat.CUSTOM_LAYOUT;

    final Context context;
    /**
     * Pixel width that every design coordinate is scaled to; fixed at construction.
     */
    private final int layoutWidth;
    /**
     * Set by `createLayout` from the ad's aspect ratio. It stays 0 until an ad with a usable
     * layout is loaded, and while 0, `layoutItems` does nothing.
     */
    private int layoutHeight = 0;
    private final AdRepository adRepository;
    final Handler handler;
    /**
     * Views built per item, keyed by the item object, so relayouts at later positions reuse them
     * instead of decoding images or reloading HTML again.
     */
    private final HashMap<Ad.AdContent.AdItem, View> viewCache = new HashMap<>();
    /**
     * Frame animations held while this view is not attached to a window. They are posted again
     * when it is attached.
     */
    private final List<Runnable> pausedAnimations = new ArrayList<>();

    /**
     * Spec of the ad being shown; null before a successful `load`, which is why most methods start
     * with null guards on it.
     */
    private AdLayoutSpec currentAd;
    AdVideoView videoView;
    final AdPlayer adPlayer;

    /**
     * Returns true only when the point hits a hotspot active at the current video position, so
     * this layout's touch listener handles it; any other touch goes on to children such as
     * WebViews.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // タッチイベントをハンドルしないなら子ビューに転送する。
        // そのためホットスポットに触れていないとき、falseを返す。
        if (currentAd == null) return false;
        if (currentAd.ad.content == null) return false;
        if (currentAd.ad.content.layout == null) return false;
        if (videoView == null) return false;

        // Current video position in milliseconds, used to evaluate hotspot timing conditions.
        int t = videoView.getCurrentPosition();
        return findHotspot(t, currentAd.ad.content.layout.hotspots, ev.getX(), ev.getY()) != null;
    }

    /**
     * Among hotspots whose condition holds at `ms` and whose scaled rectangle contains (lx, ly),
     * edges included, returns the one with the highest order, or null if none match.
     */
    private Ad.AdContent.AdHotspot findHotspot(int ms, List<Ad.AdContent.AdHotspot> hotspots,
                                               float lx, float ly) {
        if (currentAd == null) return null;
        if (currentAd.ad.content == null) return null;
        if (currentAd.ad.content.layout == null) return null;
        if (videoView == null) return null;

        // ホットスポットの座標をレイアウトのピクセルに換算する倍率。
        double scaleX = (double) currentAd.layoutSize.width / currentAd.ad.content.layout.width;
        double scaleY = (double) currentAd.layoutSize.height / currentAd.ad.content.layout.height;

        Ad.AdContent.AdHotspot ret = null;
        for (Ad.AdContent.AdHotspot hotspot : hotspots) {
            if (hotspot.condition != null && !isConditionMet(ms, hotspot.condition)) {
                continue;
            }
            if (hotspot.x * scaleX <= lx && lx <= (hotspot.x + hotspot.width) * scaleX &&
                    hotspot.y * scaleY <= ly && ly <= (hotspot.y + hotspot.height) * scaleY) {
                // Strict comparison keeps the earlier hotspot in the list when two share the same
                // order.
                if (ret == null || ret.order < hotspot.order) {
                    ret = hotspot;
                }
            }
        }
        return ret;
    }

    /**
     * Returns null when the ad has no content or layout, has no movie item, or the movie item has
     * no imageCrop; the do/while(false) lets each check break out to that null return. As a side
     * effect it sets `layoutHeight`.
     */
    private AdLayoutSpec createLayout(Ad ad) {
        AdLayoutSpec layoutSpec = null;
        do {
            if (ad.content == null) break;
            if (ad.content.layout == null) break;

            Ad.AdContent.AdLayout layout = ad.content.layout;

            // 動画アイテムをみつける。
            Ad.AdContent.AdItem movieItem = null;
            // When several items are movies, the last one in list order is used.
            for (Ad.AdContent.AdItem item : layout.items) {
                if (item.content.type == Ad.AdContent.ItemType.MOVIE) {
                    movieItem = item;
                }
            }
            if (movieItem == null) break;
            if (movieItem.content.imageCrop == null) break;

            // 論理ピクセルサイズを計算する。
            layoutHeight = (layoutWidth * layout.height) / layout.width;
            AdLayoutSpec.Dimensions layoutSize =
                    new AdLayoutSpec.Dimensions(layoutWidth, layoutHeight);
            // Movie item rectangle mapped from design units to pixels, each coordinate truncated.
            AdLayoutSpec.Bounds movieBounds =
                    new AdLayoutSpec.Bounds((layoutWidth * movieItem.x) / layout.width,
                            (layoutHeight * movieItem.y) / layout.height,
                            (layoutWidth * movieItem.width) / layout.width,
                            (layoutHeight * movieItem.height) / layout.height);

            // crop region dimensions
            AdLayoutSpec.Dimensions cropSize;
            AdLayoutSpec.Bounds cropBounds;
            Ad.AdContent.CropRect cropRect = movieItem.content.imageCrop.cropRect;
            // Without a crop rect, the whole video size (`ad.size`) is scaled by the same
            // pixels-per-design-unit ratio as the layout, and the crop covers all of it.
            if (cropRect == null) {
                cropSize = new AdLayoutSpec.Dimensions(
                        (ad.size.width * layoutSize.width) / layout.width,
                        (ad.size.height * layoutSize.height) / layout.height);
                cropBounds = new AdLayoutSpec.Bounds(
                        0, 0, cropSize.width, cropSize.height);
            } else {
                // With a crop rect, the video is scaled so the crop rect fills the movie item's
                // pixel size, and cropBounds places the crop inside that scaled video. Example:
                // design width 640 at 320 px, movie width 320, crop width 400 of an 800-wide
                // video: cropSize width = 800*320*320/(640*400) = 320 and crop width = 160 px.
                cropSize = new AdLayoutSpec.Dimensions(
                        (ad.size.width * layoutSize.width * movieItem.width) /
                                (layout.width * cropRect.width),
                        (ad.size.height * layoutSize.height * movieItem.height) /
                                (layout.height * cropRect.height));
                cropBounds = new AdLayoutSpec.Bounds(
                        (cropRect.x * layoutSize.width * movieItem.width) /
                                (layout.width * cropRect.width),
                        (cropRect.y * layoutSize.height * movieItem.height) /
                                (layout.height * cropRect.height),
                        (cropRect.width * layoutSize.width * movieItem.width) /
                                (layout.width * cropRect.width),
                        (cropRect.height * layoutSize.height * movieItem.height) /
                                (layout.height * cropRect.height));
            }
            layoutSpec = new AdLayoutSpec(ad, FORMAT, layoutSize,
                    movieBounds, cropSize, cropBounds);
        } while (false);
        return layoutSpec;
    }

    /**
     * Timing (when present), sound state and playback state must all pass. An unknown enum value
     * or a null video view fails the condition.
     */
    private boolean isConditionMet(int ms, Ad.AdContent.Condition condition) {
        if (videoView == null) return false;
        if (condition.timing != null) {
            Ad.TimingCondition timing = condition.timing;
            switch (timing.type) {
                case AFTER_VIEW_THROUGH: if (!videoView.isViewThrough()) return false; break;
                case ALL_TIME: break;
                case BEFORE_VIEW_THROUGH: if (videoView.isViewThrough()) return false; break;
                // START_END is the half-open window [startMs, endMs). A null startMs fails and a
                // null endMs means no end. Example: start 1000 and end 3000 pass at 1000 and 2999
                // but not at 3000.
                case START_END:
                    if (timing.startMs == null || ms < timing.startMs) return false;
                    if (timing.endMs != null && timing.endMs <= ms) return false;
                    break;
                // Passes from startMs onward, but only until the video has been viewed through.
                case START_MS_TO_BEFORE_VIEW_THROUGH:
                    if (timing.startMs == null || ms < timing.startMs) return false;
                    if (videoView.isViewThrough()) return false;
                    break;
                default:
                    return false;
            }
        }
        switch (condition.enabledState) {
            case ALWAYS: break;
            case ONLY_WHEN_ENABLED: if (!videoView.isSoundEnabled()) return false; break;
            case ONLY_WHEN_DISABLED: if (videoView.isSoundEnabled()) return false; break;
            default: return false;
        }
        switch (condition.playbackState) {
            case ALWAYS: break;
            case ONLY_WHEN_PLAYING: if (!videoView.isPlaying()) return false; break;
            case ONLY_WHEN_PAUSED: if (videoView.isPlaying()) return false; break;
            default: return false;
        }
        return true;
    }

    /**
     * Rebuilds the children for position `ms`. It removes every cached view, then adds back, in
     * ascending order, each item whose condition holds now.
     */
    private void layoutItems(int ms) {
        if (currentAd == null) return;
        if (currentAd.ad.content == null) return;
        if (currentAd.ad.content.layout == null) return;
        if (layoutHeight == 0) return;

        // いったん全部消す。
        for (View v : viewCache.values()) {
            AdViewUtils.removeFromParent(v);
        }

        Ad.AdContent.AdLayout layout = currentAd.ad.content.layout;

        // Sorts the ad's own item list in place, ascending by order. Children added later draw
        // above earlier ones, so higher order ends up on top.
        Collections.sort(layout.items, new Comparator<Ad.AdContent.AdItem>() {
            @Override
            public int compare(Ad.AdContent.AdItem lhs, Ad.AdContent.AdItem rhs) {
                return lhs.order - rhs.order;
            }
        });

        for (Ad.AdContent.AdItem item : layout.items) {
            if (item.condition != null) {
                if (!isConditionMet(ms, item.condition)) continue;
            }

            View view = viewCache.get(item);

            // create a view object if it is not in cache.
            if (view == null) {
                switch (item.content.type) {
                    // Builds a container plus a runnable that shows one frame per run, decoding
                    // each frame the first time it is shown and keeping it in frameViews. `run()`
                    // is called once right away to show the first frame.
                    case ANIMATED_IMAGE: {
                        if (item.content.animation == null) break;

                        final Ad.AdContent.AnimatedImage animation = item.content.animation;
                        if (animation.frames.size() == 0) break;

                        final FrameLayout frameLayout = new FrameLayout(context);
                        final AdLayoutSpec shownAd = currentAd;
                        view = frameLayout;
                        new Runnable() {
                            final ImageView[] frameViews = new ImageView[animation.frames.size()];
                            int frameIndex = 0;

                            @Override
                            public void run() {
                                ImageView frame = frameViews[frameIndex];
                                do {
                                    if (frame != null) break;
                                    Ad.ImageRef image = animation.frames.get(frameIndex);
                                    String path = null;
                                    if (image.localImage != null) {
                                        path = image.localImage.path;
                                    } else if (image.remoteImage != null) {
                                        path = image.remoteImage.path;
                                    } else {
                                        // A frame with neither a local nor a remote image ends the
                                        // animation here, because nothing is rescheduled.
                                        return;
                                    }
                                    frame = new ImageView(context);
                                    Bitmap bmp = BitmapFactory.decodeFile(path);
                                    frame.setImageBitmap(bmp);
                                    frameViews[frameIndex] = frame;
                                } while (false);
                                // Removes the previous frame so the container holds a single
                                // ImageView.
                                for (int j = 0; j < frameLayout.getChildCount(); ++j) {
                                    View v = frameLayout.getChildAt(j);
                                    AdViewUtils.removeFromParent(v);
                                }
                                frameLayout.addView(frame,
                                        new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.MATCH_PARENT));
                                ++frameIndex;
                                // Looping animations wrap back to frame 0. A non-looping one
                                // leaves frameIndex equal to the frame count, so the check below
                                // stops it after the last frame.
                                if (frameIndex >= animation.frames.size() && animation.loop) {
                                    frameIndex = 0;
                                }
                                // Schedules the next frame only while this ad is still current. If
                                // the view is detached, the runnable is parked in
                                // `pausedAnimations` and reposted by `onAttachedToWindow`.
                                if (frameIndex < animation.frames.size() && currentAd == shownAd) {
                                    if (getWindowToken() == null) {
                                        pausedAnimations.add(this);
                                    } else {
                                        handler.postDelayed(this, animation.frameDurationMs);
                                    }
                                }
                            }
                        }.run();
                    }
                    break;
                    case HTML: {
                        if (item.content.html == null) break;

                        Ad.AdContent.HtmlInfo html = item.content.html;
                        WebView webView = new WebView(context);
                        view = webView;
                        // Each script callback is forwarded to the player with the current video
                        // position, or reported as an internal error if the video view is gone.
                        WebViewLoader.load(webView, html, null, new WebViewLoader.WebViewCallback() {
                            @Override
                            public void onError(Throwable e) {
                                adPlayer.reportError(OemFiveAdListener.ErrorCode.INTERNAL_ERROR, Log.getStackTraceString(e));
                            }

                            @Override
                            public void onAnswerTiming(int answerIndex) {
                                if (videoView == null) {
                                    adPlayer.reportError(OemFiveAdListener.ErrorCode.INTERNAL_ERROR,
                                            "AdVideoView is null on answer timing.");
                                    return;
                                }
                                adPlayer.answer(videoView.getCurrentPosition(), answerIndex);
                            }

                            @Override
                            public void onClickTiming() {
                                if (videoView == null) {
                                    adPlayer.reportError(OemFiveAdListener.ErrorCode.INTERNAL_ERROR,
                                            "AdVideoView is null on click timing.");
                                    return;
                                }
                                adPlayer.redirect(videoView.getCurrentPosition());
                            }

                            @Override
                            public void onCloseTiming() {
                                if (videoView == null) {
                                    adPlayer.reportError(OemFiveAdListener.ErrorCode.INTERNAL_ERROR,
                                            "AdVideoView is null on close timing.");
                                    return;
                                }
                                adPlayer.close(videoView.getCurrentPosition());
                            }
                        });
                        webView.setVisibility(VISIBLE);
                    }
                    break;
                    case IMAGE: {
                        if (item.content.image == null) break;

                        Ad.ImageRef image = item.content.image;
                        // The local image is preferred over the remote one. With neither, the view
                        // stays null and nothing is shown or cached for this item.
                        if (image.localImage != null) {
                            view = new ImageView(context);
                            Bitmap bmp = BitmapFactory.decodeFile(image.localImage.path);
                            ((ImageView) view).setImageBitmap(bmp);
                        } else if (image.remoteImage != null) {
                            view = new ImageView(context);
                            Bitmap bmp = BitmapFactory.decodeFile(image.remoteImage.path);
                            ((ImageView) view).setImageBitmap(bmp);
                        }
                    }
                    break;
                    // The movie item gets no cached view. Instead it raises the video view at its
                    // place in the order, so items with higher order still draw above it, unless
                    // playback is fullscreen.
                    case MOVIE: {
                        // フルスクリーン再生中でなければ動画ビューを前面に出す。
                        if (videoView != null && !adPlayer.isFullscreen()) {
                            videoView.bringToFront();
                        }
                        view = null;
                    }
                    break;
                    case TEXT: {
                        if (item.content.text == null) break;

                        Ad.AdContent.TextInfo text = item.content.text;
                        view = AdViewUtils.createTextView(context, text.text, text.fontSize, text.color);
                    }
                    break;
                }

                // put a view object into cache.
                if (view != null) {
                    viewCache.put(item, view);
                }
            }

            if (view == null) continue;

            // add child view.
            LayoutParams lp = new LayoutParams(
                    layoutWidth * item.width / layout.width,
                    layoutHeight * item.height / layout.height);
            lp.leftMargin = layoutWidth * item.x / layout.width;
            lp.topMargin = layoutHeight * item.y / layout.height;
            addView(view, lp);
        }
    }

    /**
     * OemFiveAdCustomLayout を作成します。
     * @param context コンテキスト
     * @param slotId スロットID
     * @param width レイアウトの幅
     */
    public OemFiveAdCustomLayout(Context context, String slotId, int width) {
        // Takes the slot context from AdSdkFacade's components.
        this(context, slotId, width, AdSdkFacade.getComponents().slotContext);
    }

    private OemFiveAdCustomLayout(Context context, String slotId, final int width,
                                  AdSlotContext slotContext) {
        super(context);

        this.context = context;
        // A width of 0 falls back to 320 multiplied by the display density.
        layoutWidth = width != 0 ? width : (int)(320.0f * slotContext.display.density());
        adRepository = slotContext.adRepository;
        // The player's layout callbacks trigger a relayout. The fallback variant lays out at the
        // ad's stored position when an ad is loaded, instead of the given ms.
        adPlayer = new AdPlayer(this, context, slotId, this,
                slotContext.adRepository, slotContext.adFactory,
                slotContext.timer, slotContext.playerFactory, slotContext.videoLoader) {
            @Override
            public void onLayout(int ms) {
                super.onLayout(ms);
                layoutItems(ms);
            }

            @Override
            public void onLayoutWithFallback(int ms) {
                super.onLayoutWithFallback(ms);
                layoutItems(currentAd != null ? currentAd.ad.position : ms);
            }
        };

        // Animation frames are posted on the main thread, where views may be changed.
        handler = new Handler(Looper.getMainLooper());

        setClickable(true);

        // Clicks use the same hotspot search as interception and map the hotspot's action to a
        // player call. A click outside any active hotspot does nothing.
        setOnTouchListener(new TouchHandler(this, new TouchHandler.TouchCallback() {
            @Override
            public void onClick(float x, float y) {
                new StringBuilder("onClick: ").append(x).append(", ").append(y);
                if (currentAd == null) return;
                if (currentAd.ad.content == null) return;
                if (currentAd.ad.content.layout == null) return;
                if (videoView == null) return;

                int t = videoView.getCurrentPosition();
                Ad.AdContent.AdHotspot hotspot = findHotspot(t, currentAd.ad.content.layout.hotspots, x, y);
                if (hotspot == null) return;
                switch (hotspot.action) {
                    case REDIRECT: adPlayer.redirect(t); break;
                    // Toggles based on the video view's current playing state.
                    case PAUSE_RESUME: {
                        if (videoView != null) {
                            if (videoView.isPlaying()) {
                                adPlayer.pause();
                            } else {
                                adPlayer.resume();
                            }
                        }
                    } break;
                    case REPLAY: adPlayer.replay(); break;
                    case PLAY_IN_FULLSCREEN: adPlayer.playInFullscreen(t); break;
                    // Inverts the player's current muted flag.
                    case TOGGLE_SOUND: adPlayer.setMuted(!adPlayer.muted.get(), null); break;
                    case CLOSE: adPlayer.close(t); break;
                }
            }
        }));
    }

    /**
     * Does nothing unless the player is ready to load. It picks an ad for this format and slot and
     * reports an error if none is usable. It then sizes this view, gives the player the spec and
     * the video view, and lays items out at position 0.
     */
    public void load() {
        if (!adPlayer.isReadyToLoad()) {
            return;
        }

        AdResult result = adRepository.selectToShow(FORMAT, getSlotId());
        if (result.isError()) {
            adPlayer.reportError(result.errorCode, null);
            return;
        }

        Ad ad = result.ad;
        if (ad == null || ad.content == null) {
            adPlayer.reportError(OemFiveAdListener.ErrorCode.INTERNAL_ERROR,
                    LOG_TAG + ": selectToShow(" + FORMAT + ", " + getSlotId() + ") chose ad" + ad +
                    ", but config is corrupted.");
            return;
        }

        // Also sets `layoutHeight`, which the sizing below and `layoutItems` depend on.
        currentAd = createLayout(ad);
        if (currentAd == null) {
            adPlayer.reportError(OemFiveAdListener.ErrorCode.INTERNAL_ERROR,
                    LOG_TAG + ": no ad found.");
            return;
        }

        // 背景を透明にする。
        setBackgroundColor(Color.TRANSPARENT);

        // ビデオを作成する。
        videoView = new AdVideoView(context, currentAd, null, this, adPlayer);

        // サイズを指定する。
        ViewGroup.LayoutParams lp = getLayoutParams();
        // Existing layout params from a parent are kept so their type is preserved; only width and
        // height are overwritten.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(layoutWidth, layoutHeight);
        } else {
            lp.width = layoutWidth;
            lp.height = layoutHeight;
        }
        setLayoutParams(lp);

        adPlayer.setAd(currentAd);
        adPlayer.setVideoView(videoView);
        // Runs last because it needs `currentAd`, `layoutHeight` and `videoView` to be set.
        layoutItems(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts frame animations that were parked while detached. Clearing the list afterwards
        // keeps each one from being posted twice.
        for (Runnable r : pausedAnimations) {
            handler.post(r);
        }
        pausedAnimations.clear();
    }

    public String getAdParameter() {
        return adPlayer.getAdParameter();
    }

    public String getAdvertiserName() {
        // Returns an empty string rather than null when no ad or no name is known.
        return (currentAd == null || currentAd.ad == null || currentAd.ad.advertiserName == null) ?
                "" : currentAd.ad.advertiserName;
    }

    /**
     * get current listener.
     * @return current listener.
     */
    public OemFiveAdListener getListener() {
        return adPlayer.getListener();
    }

    public int getLogicalHeight() {
        int result = getHeight();
        // Before the view is measured (height 0), a loaded ad reports the computed layout height
        // instead.
        if (result == 0 && getState() == OemFiveAdState.LOADED) {
            result = layoutHeight;
        }
        return result;
    }

    public int getLogicalWidth() {
        int result = getWidth();
        // Same fallback as `getLogicalHeight`, using the fixed layout width.
        if (result == 0 && getState() == OemFiveAdState.LOADED) {
            result = layoutWidth;
        }
        return result;
    }

    public String getSlotId() {
        return adPlayer.slotId;
    }

    public OemFiveAdState getState() {
        return adPlayer.getState();
    }

    /**
     * set a listener for this ad.
     * @param listener a listener.
     */
    public void setListener(OemFiveAdListener listener) {
        adPlayer.setListener(listener);
    }
}
