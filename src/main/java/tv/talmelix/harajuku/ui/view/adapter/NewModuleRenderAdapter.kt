/*
 * Turns a flat list of ModuleAdapterItem rows into RecyclerView rows. getItemViewType maps each
 * row's container type, module type, ad type or stored birthday to an integer view type;
 * onCreateViewHolder inflates the matching layout into one of the nested holder classes;
 * onBindViewHolder pushes the row's module items and click handlers into that holder's data
 * binding. Handler fields set by the owner are wrapped so that each tap is forwarded and also
 * reported through trackModuleEvent, which sends SHOW and CLICK events to ModuleAnalyticsManager
 * or, for some taps, to the Firebase wrapper. Fortune and ad rows can remove themselves from the
 * shared items list, and each removal is followed by the matching notify call so RecyclerView
 * stays in step with the list.
 */
package tv.talmelix.harajuku.ui.view.adapter

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.appevents.AppEventsLogger
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.AdType
import tv.talmelix.harajuku.data.api.model.Channel
import tv.talmelix.harajuku.data.api.model.Clip
import tv.talmelix.harajuku.data.api.model.ContainerType
import tv.talmelix.harajuku.data.api.model.LiveChannel
import tv.talmelix.harajuku.data.api.model.ModuleAdapterItem
import tv.talmelix.harajuku.data.api.model.ModuleItem
import tv.talmelix.harajuku.data.api.model.ModuleType
import tv.talmelix.harajuku.data.api.model.Tag
import tv.talmelix.harajuku.data.api.model.User
import tv.talmelix.harajuku.data.api.model.WebFeature
import tv.talmelix.harajuku.data.constant.Constellation
import tv.talmelix.harajuku.data.pref.LongPreference
import tv.talmelix.harajuku.databinding.ViewModuleAd116x9SimpleBinding
import tv.talmelix.harajuku.databinding.ViewModuleChannel116x9SimpleBinding
import tv.talmelix.harajuku.databinding.ViewModuleChannel13x1NormalBinding
import tv.talmelix.harajuku.databinding.ViewModuleClip116x9NormalBinding
import tv.talmelix.harajuku.databinding.ViewModuleClip116x9SimpleBinding
import tv.talmelix.harajuku.databinding.ViewModuleClip12x3NormalBinding
import tv.talmelix.harajuku.databinding.ViewModuleClip13x2NormalBinding
import tv.talmelix.harajuku.databinding.ViewModuleClip21x1NormalBinding
import tv.talmelix.harajuku.databinding.ViewModuleClip29x16NormalBinding
import tv.talmelix.harajuku.databinding.ViewModuleClip39x16NormalBinding
import tv.talmelix.harajuku.databinding.ViewModuleClip39x16SimpleBinding
import tv.talmelix.harajuku.databinding.ViewModuleClipTripleleft2x3NormalBinding
import tv.talmelix.harajuku.databinding.ViewModuleClipTripleright2x3NormalBinding
import tv.talmelix.harajuku.databinding.ViewModuleFortune11x1NormalBinding
import tv.talmelix.harajuku.databinding.ViewModuleFortune11x1NormalEmptyBinding
import tv.talmelix.harajuku.databinding.ViewModuleImage1FreeNormalBinding
import tv.talmelix.harajuku.databinding.ViewModuleLink116x9SimpleBinding
import tv.talmelix.harajuku.databinding.ViewModuleLive19x16NormalBinding
import tv.talmelix.harajuku.databinding.ViewModuleLiveN9x16NormalBinding
import tv.talmelix.harajuku.databinding.ViewModuleRankingclip116x9NormalBinding
import tv.talmelix.harajuku.databinding.ViewModuleRankinguser11x1NormalBinding
import tv.talmelix.harajuku.databinding.ViewModuleTag116x9SimpleBinding
import tv.talmelix.harajuku.databinding.ViewModuleText1FreeNormalBinding
import tv.talmelix.harajuku.databinding.ViewModuleText1FreeSimpleBinding
import tv.talmelix.harajuku.databinding.ViewModuleUser116x9SimpleBinding
import tv.talmelix.harajuku.databinding.ViewModuleUser11x1NormalBinding
import tv.talmelix.harajuku.databinding.ViewModuleUser21x1NormalBinding
import tv.talmelix.harajuku.databinding.ViewModuleUser31x1NormalBinding
import tv.talmelix.harajuku.databinding.ViewModuleUser41x1NormalBinding
import tv.talmelix.harajuku.databinding.ViewModuleWebfeature11x1NormalBinding
import tv.talmelix.harajuku.manager.ModuleAnalyticsManager
import tv.talmelix.harajuku.manager.RemoteConfigManager
import tv.talmelix.harajuku.ui.fragment.ChannelActionHandlers
import tv.talmelix.harajuku.ui.fragment.ClipActionForAnalyticsHandlers
import tv.talmelix.harajuku.ui.fragment.ClipActionHandlers
import tv.talmelix.harajuku.ui.fragment.FollowActionHandlers
import tv.talmelix.harajuku.ui.fragment.FortuneActionHandlers
import tv.talmelix.harajuku.ui.fragment.LiveActionHandlers
import tv.talmelix.harajuku.ui.fragment.TagActionHandlers
import tv.talmelix.harajuku.ui.fragment.TextActionHandlers
import tv.talmelix.harajuku.ui.fragment.UrlActionHandlers
import tv.talmelix.harajuku.ui.fragment.UserActionHandlers
import tv.talmelix.harajuku.ui.fragment.WebFeatureActionHandlers
import tv.talmelix.harajuku.ui.util.LiveItemDecoration
import tv.talmelix.harajuku.ui.view.FortuneModuleView
import tv.talmelix.harajuku.ui.view.RoundClipFrameLayout
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.CarouselViewHolder
import tv.talmelix.harajuku.util.AppExecutors
import tv.talmelix.harajuku.util.BatchUtil
import tv.talmelix.harajuku.util.Firebase
import tv.talmelix.harajuku.util.RxGlide
import tv.talmelix.harajuku.util.SizeUtil

/**
 * Injected adapter whose injected fields (analyticsManager, firebase, birthday, handler,
 * appEventsLogger, remoteConfigManager, appExecutors) are lateinit, so each must be filled before
 * the first call that reads it: getItemViewType reads birthday, onCreateViewHolder reads
 * analyticsManager and appExecutors, and the bind paths read the rest. The handler fields are
 * plain nullable properties set by the owner; when a wrapped handler is null, the tap is not
 * forwarded but the wrapper's own tracking still runs.
 */
class NewModuleRenderAdapter @Inject constructor(
    context: Context
) : BaseAdapter<ModuleAdapterItem, RecyclerView.ViewHolder>(context) {

    /**
     * Receives every SHOW and CLICK sent through trackModuleEvent, except non-SHOW web-feature
     * events while analyticsEnabled is false. Carousel holders get it only if analyticsEnabled was
     * true when the holder was created.
     */
    @Inject
    lateinit var analyticsManager: ModuleAnalyticsManager

    /**
     * Used for named events outside ModuleAnalyticsManager: ranking-clip and ranking-user clip
     * taps, empty-fortune taps, and web-feature taps while analyticsEnabled is false.
     */
    @Inject
    lateinit var firebase: Firebase

    /**
     * isSet chooses between the two fortune view types in getItemViewType and decides whether
     * recordFortuneTap computes a constellation label. get() is read as epoch milliseconds for a
     * java.util.Date.
     */
    @Inject
    @Named("Birthday")
    lateinit var birthday: LongPreference

    /**
     * Only used to post the fortune row's self-removal from the kill callback in onBindViewHolder.
     */
    @Inject
    lateinit var handler: Handler

    /**
     * Receives clip taps with the container tracker id, module type, module item, the row's
     * moduleIndex, the slot index within the module and the adapter position at bind time. The
     * wrappers read this property when the tap happens, so assigning it later still reaches rows
     * already bound. Carousel holders are the exception: they copy it once, when they are created.
     */
    var clipActionForAnalyticsHandlers: ClipActionForAnalyticsHandlers? = null
    /**
     * Several clip bindings receive this value directly at bind time instead of through a wrapper.
     * Those rows keep the value that was current when they were last bound, and user taps through
     * that path produce no CLICK event from this adapter.
     */
    var userActionHandlers: UserActionHandlers? = null
    var channelActionHandlers: ChannelActionHandlers? = null
    var textActionHandlers: TextActionHandlers? = null
    var urlActionHandlers: UrlActionHandlers? = null
    var tagActionHandlers: TagActionHandlers? = null
    var fortuneActionHandlers: FortuneActionHandlers? = null
    var webFeatureActionHandlers: WebFeatureActionHandlers? = null
    var liveActionHandlers: LiveActionHandlers? = null
    /**
     * Passed unwrapped into the ranking-user binding at bind time, so follow taps are not tracked
     * here.
     */
    var followActionHandlers: FollowActionHandlers? = null
    /**
     * Controls two things. It decides whether carousel holders receive analyticsManager, and this
     * is checked only at holder creation. In trackModuleEvent it decides whether web-feature taps
     * go to firebase instead of analyticsManager. All other events reach analyticsManager whatever
     * its value.
     */
    var analyticsEnabled = false

    /**
     * Must be non-null before any ad row is bound. The three ad branches of onBindViewHolder
     * unwrap it with !! and throw NullPointerException otherwise.
     */
    var moPubAdUnitId: String? = null
    var enabled = true

    /** The tab's display name, set by NewModuleRenderFragment with the rows. */
    private var tabDisplayName: String? = null

    fun setDisplayName(displayName: String?) {
        tabDisplayName = displayName
    }

    /**
     * Only read by recordFortuneTap.
     */
    @Inject
    lateinit var appEventsLogger: AppEventsLogger

    /**
     * Supplies the thumbnail pair shown by empty fortune rows.
     */
    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    /**
     * Handed to each LiveItemAdapter created for a horizontal live row.
     */
    @Inject
    lateinit var appExecutors: AppExecutors

    /**
     * View type ids shared by getItemViewType and onCreateViewHolder. The values only need to be
     * distinct, and each id returned by getItemViewType needs a branch in onCreateViewHolder,
     * which throws otherwise. RecyclerView pools holders per view type, so separate ids also keep
     * a holder of one layout from being reused for another.
     */
    companion object {
        private const val VIEW_TYPE_CAROUSEL = 0
        private const val VIEW_TYPE_CHANNEL_1_16X9_SIMPLE = 1
        private const val VIEW_TYPE_CHANNEL_1_3X1_NORMAL = 2
        private const val VIEW_TYPE_CLIP_1_16X9_NORMAL = 3
        private const val VIEW_TYPE_CLIP_1_16X9_SIMPLE = 4
        private const val VIEW_TYPE_CLIP_1_2X3_NORMAL = 5
        private const val VIEW_TYPE_CLIP_1_3X2_NORMAL = 6
        private const val VIEW_TYPE_CLIP_2_1X1_NORMAL = 7
        private const val VIEW_TYPE_CLIP_2_9X16_NORMAL = 8
        private const val VIEW_TYPE_CLIP_3_9X16_SIMPLE = 9
        private const val VIEW_TYPE_CLIP_TRIPLELEFT_2X3_NORMAL = 10
        private const val VIEW_TYPE_CLIP_TRIPLERIGHT_2X3_NORMAL = 11
        private const val VIEW_TYPE_IMAGE_1_FREE_NORMAL = 12
        private const val VIEW_TYPE_LINK_1_16X9_SIMPLE = 13
        private const val VIEW_TYPE_RANKINGCLIP_1_16X9_NORMAL = 16
        private const val VIEW_TYPE_RANKINGUSER_1_1X1_NORMAL = 17
        private const val VIEW_TYPE_TEXT_1_FREE_NORMAL = 18
        private const val VIEW_TYPE_USER_1_16X9_SIMPLE = 19
        private const val VIEW_TYPE_USER_1_1X1_NORMAL = 20
        private const val VIEW_TYPE_USER_2_1X1_NORMAL = 21
        private const val VIEW_TYPE_USER_3_1X1_NORMAL = 22
        private const val VIEW_TYPE_USER_4_1X1_NORMAL = 23
        private const val VIEW_TYPE_TEXT_1_FREE_SIMPLE = 24
        private const val VIEW_TYPE_TAG_1_16X9_SIMPLE = 25
        /**
         * The three ad ids share one layout but stay separate, so a pooled ad holder is only
         * reused for the same ad type.
         */
        private const val VIEW_TYPE_AD_1_16X9_SIMPLE_FIVE = 26
        private const val VIEW_TYPE_AD_1_16X9_SIMPLE_FACEBOOK_APPLOVIN = 27
        /**
         * Fallback for unknown module types and for ad modules whose first item has no recognised
         * ad type. It renders a bare View.
         */
        private const val VIEW_TYPE_EMPTY = 28
        private const val VIEW_TYPE_FORTUNE_1_1X1_NORMAL = 30
        private const val VIEW_TYPE_FORTUNE_1_1X1_NORMAL_EMPTY = 31
        private const val VIEW_TYPE_CLIP_3_9X16_NORMAL = 32
        private const val VIEW_TYPE_WEBFEATURE_1_1X1_NORMAL = 33
        private const val VIEW_TYPE_AD_1_16X9_SIMPLE_POLY = 34
        private const val VIEW_TYPE_LIVE_1_9X16_NORMAL = 38
        private const val VIEW_TYPE_LIVE_N_9X16_NORMAL = 39
    }

    /**
     * A carousel container wins over the module type, so a carousel row is always a carousel
     * whatever its module says. Otherwise the module type maps one to one, with two exceptions: ad
     * modules split by the ad type of their first item, and fortune modules split by whether a
     * birthday is stored. A null module, a null module type or an unlisted type gives
     * VIEW_TYPE_EMPTY.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        if (item.containerType == ContainerType.CAROUSEL) {
            return VIEW_TYPE_CAROUSEL
        }

        return when (item.module?.moduleType) {
            ModuleType.CHANNEL_1_16X9_SIMPLE -> VIEW_TYPE_CHANNEL_1_16X9_SIMPLE
            ModuleType.CHANNEL_1_3X1_NORMAL -> VIEW_TYPE_CHANNEL_1_3X1_NORMAL
            ModuleType.CLIP_1_16X9_NORMAL -> VIEW_TYPE_CLIP_1_16X9_NORMAL
            ModuleType.CLIP_1_16X9_SIMPLE -> VIEW_TYPE_CLIP_1_16X9_SIMPLE
            ModuleType.CLIP_1_2X3_NORMAL -> VIEW_TYPE_CLIP_1_2X3_NORMAL
            ModuleType.CLIP_1_3X2_NORMAL -> VIEW_TYPE_CLIP_1_3X2_NORMAL
            ModuleType.CLIP_2_1X1_NORMAL -> VIEW_TYPE_CLIP_2_1X1_NORMAL
            ModuleType.CLIP_2_9X16_NORMAL -> VIEW_TYPE_CLIP_2_9X16_NORMAL
            ModuleType.CLIP_3_9X16_SIMPLE -> VIEW_TYPE_CLIP_3_9X16_SIMPLE
            ModuleType.CLIP_3_9X16_NORMAL -> VIEW_TYPE_CLIP_3_9X16_NORMAL
            ModuleType.CLIP_TRIPLELEFT_2X3_NORMAL -> VIEW_TYPE_CLIP_TRIPLELEFT_2X3_NORMAL
            ModuleType.CLIP_TRIPLERIGHT_2X3_NORMAL -> VIEW_TYPE_CLIP_TRIPLERIGHT_2X3_NORMAL
            ModuleType.IMAGE_1_FREE_NORMAL -> VIEW_TYPE_IMAGE_1_FREE_NORMAL
            ModuleType.LINK_1_16X9_SIMPLE -> VIEW_TYPE_LINK_1_16X9_SIMPLE
            ModuleType.RANKINGCLIP_1_16X9_NORMAL -> VIEW_TYPE_RANKINGCLIP_1_16X9_NORMAL
            ModuleType.RANKINGUSER_1_1X1_NORMAL -> VIEW_TYPE_RANKINGUSER_1_1X1_NORMAL
            ModuleType.TEXT_1_FREE_NORMAL -> VIEW_TYPE_TEXT_1_FREE_NORMAL
            ModuleType.USER_1_16X9_SIMPLE -> VIEW_TYPE_USER_1_16X9_SIMPLE
            ModuleType.USER_1_1X1_NORMAL -> VIEW_TYPE_USER_1_1X1_NORMAL
            ModuleType.USER_2_1X1_NORMAL -> VIEW_TYPE_USER_2_1X1_NORMAL
            ModuleType.USER_3_1X1_NORMAL -> VIEW_TYPE_USER_3_1X1_NORMAL
            ModuleType.USER_4_1X1_NORMAL -> VIEW_TYPE_USER_4_1X1_NORMAL
            // Only the first module item decides. With no items, no ad or an unlisted ad type,
            // getOrNull(0) and the safe calls lead to VIEW_TYPE_EMPTY. For example, a module whose
            // item 0 has AdType.POLY gets VIEW_TYPE_AD_1_16X9_SIMPLE_POLY whatever the later items
            // hold.
            ModuleType.AD_1_16X9_NORMAL -> {
                val moduleItem = item.module?.moduleItems?.getOrNull(0)
                when (moduleItem?.ad?.adType) {
                    AdType.FIVE -> VIEW_TYPE_AD_1_16X9_SIMPLE_FIVE
                    AdType.FACEBOOK_APPLOVIN -> VIEW_TYPE_AD_1_16X9_SIMPLE_FACEBOOK_APPLOVIN
                    AdType.POLY -> VIEW_TYPE_AD_1_16X9_SIMPLE_POLY
                    else -> VIEW_TYPE_EMPTY
                }
            }
            ModuleType.TEXT_1_FREE_SIMPLE -> VIEW_TYPE_TEXT_1_FREE_SIMPLE
            ModuleType.TAG_1_16X9_SIMPLE -> VIEW_TYPE_TAG_1_16X9_SIMPLE
            ModuleType.FORTUNE_1_1X1_NORMAL -> {
                // This choice is made each time RecyclerView asks for the row's type. A birthday
                // set or cleared while the row is on screen therefore changes its layout only when
                // RecyclerView asks again, for example after the row is notified as changed or
                // scrolled back in.
                if (birthday.isSet) VIEW_TYPE_FORTUNE_1_1X1_NORMAL else VIEW_TYPE_FORTUNE_1_1X1_NORMAL_EMPTY
            }
            ModuleType.WEBFEATURE_1_1X1_NORMAL -> VIEW_TYPE_WEBFEATURE_1_1X1_NORMAL
            ModuleType.LIVE_1_9X16_NORMAL -> VIEW_TYPE_LIVE_1_9X16_NORMAL
            ModuleType.LIVE_N_9X16_NORMAL -> VIEW_TYPE_LIVE_N_9X16_NORMAL
            else -> VIEW_TYPE_EMPTY
        }
    }

    /**
     * Inflates the layout for the view type and wraps it in its holder. Each holder binds its data
     * binding once here; all per-row data is set later in onBindViewHolder. Any id without a
     * branch throws RuntimeException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_CAROUSEL -> {
                val view = inflate(R.layout.view_container_carousel, parent)
                // Each carousel holder gets its own CarouselPagerAdapter, filled with the handler
                // fields as they are right now. Handlers assigned after this holder exists do not
                // reach it. Text, fortune, web-feature, live and follow handlers are not passed to
                // it.
                val carouselPagerAdapter = CarouselPagerAdapter(context)
                carouselPagerAdapter.clipActionForAnalyticsHandlers = clipActionForAnalyticsHandlers
                carouselPagerAdapter.userActionHandlers = userActionHandlers
                carouselPagerAdapter.channelActionHandlers = channelActionHandlers
                carouselPagerAdapter.urlActionHandlers = urlActionHandlers
                carouselPagerAdapter.tagActionHandlers = tagActionHandlers
                // analyticsEnabled is read once here, so a carousel created while it was false
                // keeps a null manager even if analytics is turned on later.
                val moduleAnalyticsManager = if (analyticsEnabled) analyticsManager else null
                CarouselViewHolder(view, carouselPagerAdapter, moduleAnalyticsManager)
            }
            VIEW_TYPE_CHANNEL_1_16X9_SIMPLE -> Channel116x9SimpleViewHolder(inflate(R.layout.view_module_channel_1_16x9_simple, parent))
            VIEW_TYPE_CHANNEL_1_3X1_NORMAL -> Channel13x1NormalViewHolder(inflate(R.layout.view_module_channel_1_3x1_normal, parent))
            VIEW_TYPE_CLIP_1_16X9_NORMAL -> Clip116x9NormalViewHolder(inflate(R.layout.view_module_clip_1_16x9_normal, parent))
            VIEW_TYPE_CLIP_1_16X9_SIMPLE -> Clip116x9SimpleViewHolder(inflate(R.layout.view_module_clip_1_16x9_simple, parent))
            VIEW_TYPE_CLIP_1_2X3_NORMAL -> Clip12x3NormalViewHolder(inflate(R.layout.view_module_clip_1_2x3_normal, parent))
            VIEW_TYPE_CLIP_1_3X2_NORMAL -> Clip13x2NormalViewHolder(inflate(R.layout.view_module_clip_1_3x2_normal, parent))
            VIEW_TYPE_CLIP_2_1X1_NORMAL -> Clip21x1NormalViewHolder(inflate(R.layout.view_module_clip_2_1x1_normal, parent))
            VIEW_TYPE_CLIP_2_9X16_NORMAL -> Clip29x16NormalViewHolder(inflate(R.layout.view_module_clip_2_9x16_normal, parent))
            VIEW_TYPE_CLIP_3_9X16_SIMPLE -> Clip39x16SimpleViewHolder(inflate(R.layout.view_module_clip_3_9x16_simple, parent))
            VIEW_TYPE_CLIP_TRIPLELEFT_2X3_NORMAL -> ClipTripleleft2x3NormalViewHolder(
                inflate(R.layout.view_module_clip_tripleleft_2x3_normal, parent)
            )
            VIEW_TYPE_CLIP_TRIPLERIGHT_2X3_NORMAL -> ClipTripleright2x3NormalViewHolder(
                inflate(R.layout.view_module_clip_tripleright_2x3_normal, parent)
            )
            VIEW_TYPE_IMAGE_1_FREE_NORMAL -> Image1FreeNormalViewHolder(inflate(R.layout.view_module_image_1_free_normal, parent))
            VIEW_TYPE_LINK_1_16X9_SIMPLE -> Link116x9SimpleViewHolder(inflate(R.layout.view_module_link_1_16x9_simple, parent))
            VIEW_TYPE_RANKINGCLIP_1_16X9_NORMAL -> Rankingclip116x9NormalViewHolder(
                inflate(R.layout.view_module_rankingclip_1_16x9_normal, parent)
            )
            VIEW_TYPE_RANKINGUSER_1_1X1_NORMAL -> Rankinguser11x1NormalViewHolder(
                inflate(R.layout.view_module_rankinguser_1_1x1_normal, parent)
            )
            VIEW_TYPE_TEXT_1_FREE_NORMAL -> Text1FreeNormalViewHolder(inflate(R.layout.view_module_text_1_free_normal, parent))
            VIEW_TYPE_USER_1_16X9_SIMPLE -> User116x9SimpleViewHolder(inflate(R.layout.view_module_user_1_16x9_simple, parent))
            VIEW_TYPE_USER_1_1X1_NORMAL -> User11x1NormalViewHolder(inflate(R.layout.view_module_user_1_1x1_normal, parent))
            VIEW_TYPE_USER_2_1X1_NORMAL -> User21x1NormalViewHolder(inflate(R.layout.view_module_user_2_1x1_normal, parent))
            VIEW_TYPE_USER_3_1X1_NORMAL -> User31x1NormalViewHolder(inflate(R.layout.view_module_user_3_1x1_normal, parent))
            VIEW_TYPE_USER_4_1X1_NORMAL -> User41x1NormalViewHolder(inflate(R.layout.view_module_user_4_1x1_normal, parent))
            VIEW_TYPE_TEXT_1_FREE_SIMPLE -> Text1FreeSimpleViewHolder(inflate(R.layout.view_module_text_1_free_simple, parent))
            VIEW_TYPE_TAG_1_16X9_SIMPLE -> Tag116x9SimpleViewHolder(inflate(R.layout.view_module_tag_1_16x9_simple, parent))
            // The three ad holders inflate the same layout and differ only in class; the bind step
            // sends all three to bindMopubAd.
            VIEW_TYPE_AD_1_16X9_SIMPLE_FIVE -> Ad116x9SimpleFiveViewHolder(inflate(R.layout.view_module_ad_1_16x9_simple, parent))
            VIEW_TYPE_AD_1_16X9_SIMPLE_FACEBOOK_APPLOVIN -> Ad116x9SimpleFacebookAppLovinViewHolder(
                inflate(R.layout.view_module_ad_1_16x9_simple, parent)
            )
            // A plain View created in code, not inflated. onBindViewHolder has no branch for
            // EmptyViewHolder, so the row stays blank.
            VIEW_TYPE_EMPTY -> EmptyViewHolder(View(context))
            VIEW_TYPE_FORTUNE_1_1X1_NORMAL -> Fortune11x1NormalViewHolder(inflate(R.layout.view_module_fortune_1_1x1_normal, parent))
            VIEW_TYPE_FORTUNE_1_1X1_NORMAL_EMPTY -> Fortune11x1NormalEmptyViewHolder(
                inflate(
                    R.layout.view_module_fortune_1_1x1_normal_empty,
                    parent
                )
            )
            VIEW_TYPE_CLIP_3_9X16_NORMAL -> Clip39x16NormalViewHolder(inflate(R.layout.view_module_clip_3_9x16_normal, parent))
            VIEW_TYPE_WEBFEATURE_1_1X1_NORMAL -> WebFeature11x1NormalViewHolder(inflate(R.layout.view_module_webfeature_1_1x1_normal, parent))
            VIEW_TYPE_AD_1_16X9_SIMPLE_POLY -> Ad116x9SimplePolyViewHolder(inflate(R.layout.view_module_ad_1_16x9_simple, parent))
            VIEW_TYPE_LIVE_1_9X16_NORMAL -> Live19x16NormalViewHolder(inflate(R.layout.view_module_live_1_9x16_normal, parent))
            VIEW_TYPE_LIVE_N_9X16_NORMAL -> {
                // Each horizontal live row gets its own LiveItemAdapter built with appExecutors.
                // The holder's init block attaches it to the inner RecyclerView once.
                val liveAdapter = LiveItemAdapter(appExecutors)
                LiveN9x16NormalViewHolder(inflate(R.layout.view_module_live_n_9x16_normal, parent), liveAdapter)
            }
            else -> throw RuntimeException()
        }
    }

    /**
     * Dispatches on the holder's class. Most branches follow one pattern: read up to four module
     * items with getOrNull (missing items become null), set them on the binding, install wrappers
     * that forward the tap and call trackModuleEvent with CLICK and the slot index, apply the
     * row's layout style, then report SHOW for each slot. Wrappers are reinstalled on every bind,
     * so a recycled holder never keeps its previous row's closures. The position the closures
     * capture is the one passed to this call.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Guards against a position past the end of items; in that case the holder keeps whatever
        // it showed before.
        if (position >= items.size) return
        val adapterItem = getItem(position)

        when (holder) {
            is CarouselViewHolder -> {
                // modules must be non-null for carousel rows, or the !! throws
                // NullPointerException. The holder receives the tracker id and position for its
                // own tracking.
                holder.bindModules(
                    adapterItem.modules!!,
                    adapterItem.containerTrackerId,
                    position
                )
            }
            is Channel116x9SimpleViewHolder -> {
                // Single-item channel row. A tap forwards the channel, then reports CLICK for slot
                // 0. SHOW for slot 0 is reported on every bind, so a row scrolled out and back in
                // reports SHOW again.
                val moduleItem = adapterItem.module?.moduleItems?.getOrNull(0)
                holder.binding.module = moduleItem
                holder.binding.setHandlers(object : ChannelActionHandlers {
                    override fun onClickChannel(channel: Channel?) {
                        channelActionHandlers?.onClickChannel(channel)
                        trackModuleEvent(adapterItem, moduleItem, 0, ModuleAnalyticsManager.Status.CLICK)
                    }
                })
                trackModuleEvent(adapterItem, moduleItem, 0, ModuleAnalyticsManager.Status.SHOW)
            }
            is Channel13x1NormalViewHolder -> {
                val moduleItem = adapterItem.module?.moduleItems?.getOrNull(0)
                holder.binding.setModule(moduleItem)
                holder.binding.setHandlers(object : ChannelActionHandlers {
                    override fun onClickChannel(channel: Channel?) {
                        channelActionHandlers?.onClickChannel(channel)
                        trackModuleEvent(adapterItem, moduleItem, 0, ModuleAnalyticsManager.Status.CLICK)
                    }
                })
                // Padding goes on the row root; corners and colour go on contentFrame. Rows such
                // as Channel116x9Simple, Clip116x9Simple, Link116x9Simple, User116x9Simple and
                // Tag116x9Simple never call applyLayoutStyle and keep their layout's own values.
                applyLayoutStyle(holder.binding.root, holder.binding.contentFrame, adapterItem)
                trackModuleEvent(adapterItem, moduleItem, 0, ModuleAnalyticsManager.Status.SHOW)
            }
            is Clip116x9NormalViewHolder -> {
                val moduleItem = adapterItem.module?.moduleItems?.getOrNull(0)
                holder.binding.moduleItem = moduleItem
                holder.binding.setClipActionHandlers(object : ClipActionHandlers {
                    override fun onClickClip(v: Clip?) {
                        // The tap goes to clipActionForAnalyticsHandlers with the tracker id,
                        // module type, this item, the row's moduleIndex, slot 0 and the bind-time
                        // position, and is then tracked as CLICK for slot 0.
                        clipActionForAnalyticsHandlers?.onClickClipForAnalytics(v, adapterItem.containerTrackerId, adapterItem.module?.moduleType, moduleItem, adapterItem.moduleIndex, 0, position)
                        trackModuleEvent(adapterItem, moduleItem, 0, ModuleAnalyticsManager.Status.CLICK)
                    }
                })
                // Handed over unwrapped, so user taps in this row are forwarded with the value
                // current at this bind and no CLICK event is sent from this adapter.
                holder.binding.setUserActionHandlers(userActionHandlers)
                applyLayoutStyle(holder.binding.root, holder.binding.thumbnailClip, adapterItem)
                trackModuleEvent(adapterItem, moduleItem, 0, ModuleAnalyticsManager.Status.SHOW)
            }
            is Clip116x9SimpleViewHolder -> {
                val moduleItem = adapterItem.module?.moduleItems?.getOrNull(0)
                holder.binding.moduleItem = moduleItem
                holder.binding.setClipActionHandlers(object : ClipActionHandlers {
                    override fun onClickClip(v: Clip?) {
                        clipActionForAnalyticsHandlers?.onClickClipForAnalytics(v, adapterItem.containerTrackerId, adapterItem.module?.moduleType, moduleItem, adapterItem.moduleIndex, 0, position)
                        trackModuleEvent(adapterItem, moduleItem, 0, ModuleAnalyticsManager.Status.CLICK)
                    }
                })
                // The simple clip row sets no user handlers and no layout style. Its clip taps are
                // forwarded and tracked like those of the normal row.
                trackModuleEvent(adapterItem, moduleItem, 0, ModuleAnalyticsManager.Status.SHOW)
            }
            is Clip12x3NormalViewHolder -> {
                val moduleItem = adapterItem.module?.moduleItems?.getOrNull(0)
                holder.binding.moduleItem = moduleItem
                holder.binding.setClipActionHandlers(object : ClipActionHandlers {
                    override fun onClickClip(value: Clip?) {
                        clipActionForAnalyticsHandlers?.onClickClipForAnalytics(value, adapterItem.containerTrackerId, adapterItem.module?.moduleType, moduleItem, adapterItem.moduleIndex, 0, position)
                        trackModuleEvent(adapterItem, moduleItem, 0, ModuleAnalyticsManager.Status.CLICK)
                    }
                })
                holder.binding.setUserActionHandlers(userActionHandlers)
                applyLayoutStyle(holder.binding.root, holder.binding.clipFrame, adapterItem)
                trackModuleEvent(adapterItem, moduleItem, 0, ModuleAnalyticsManager.Status.SHOW)
            }
            is Clip13x2NormalViewHolder -> {
                val moduleItem = adapterItem.module?.moduleItems?.getOrNull(0)
                holder.binding.moduleItem = moduleItem
                holder.binding.setClipActionHandlers(object : ClipActionHandlers {
                    override fun onClickClip(data: Clip?) {
                        clipActionForAnalyticsHandlers?.onClickClipForAnalytics(data, adapterItem.containerTrackerId, adapterItem.module?.moduleType, moduleItem, adapterItem.moduleIndex, 0, position)
                        trackModuleEvent(adapterItem, moduleItem, 0, ModuleAnalyticsManager.Status.CLICK)
                    }
                })
                holder.binding.setUserActionHandlers(userActionHandlers)
                // The frame is looked up by id and inferred as RoundClipFrameLayout. The layout
                // must contain a view with id content_frame of that type: a missing view gives
                // null to a non-null parameter, and a different type fails the cast.
                applyLayoutStyle(holder.binding.root, holder.binding.root.findViewById(R.id.content_frame), adapterItem)
                trackModuleEvent(adapterItem, moduleItem, 0, ModuleAnalyticsManager.Status.SHOW)
            }
            is Clip21x1NormalViewHolder -> {
                // Two-slot rows share one clip handler, so the tapped clip is compared by equality
                // with each slot's clip to recover its slot index. A clip equal to both slots'
                // clips runs both branches, forwarding and tracking the tap twice. A clip matching
                // neither slot is neither forwarded nor tracked.
                val moduleItem0 = adapterItem.module?.moduleItems?.getOrNull(0)
                val moduleItem1 = adapterItem.module?.moduleItems?.getOrNull(1)
                holder.binding.moduleItem = moduleItem0
                holder.binding.secondModuleItem = moduleItem1
                holder.binding.setClipActionHandlers(object : ClipActionHandlers {
                    override fun onClickClip(v: Clip?) {
                        if (v != null && v == moduleItem0?.clip) {
                            clipActionForAnalyticsHandlers?.onClickClipForAnalytics(v, adapterItem.containerTrackerId, adapterItem.module?.moduleType, moduleItem0, adapterItem.moduleIndex, 0, position)
                            trackModuleEvent(adapterItem, moduleItem0, 0, ModuleAnalyticsManager.Status.CLICK)
                        }
                        if (v != null && v == moduleItem1?.clip) {
                            clipActionForAnalyticsHandlers?.onClickClipForAnalytics(v, adapterItem.containerTrackerId, adapterItem.module?.moduleType, moduleItem1, adapterItem.moduleIndex, 1, position)
                            trackModuleEvent(adapterItem, moduleItem1, 1, ModuleAnalyticsManager.Status.CLICK)
                        }
                    }
                })
                holder.binding.setUserActionHandlers(userActionHandlers)
                applyLayoutStyle(holder.binding.root, holder.binding.root.findViewById(R.id.content_frame), adapterItem)
                // SHOW is reported for both slots even when the module has only one item; the
                // missing slot goes through with a null moduleItem and index 1.
                trackModuleEvent(adapterItem, moduleItem0, 0, ModuleAnalyticsManager.Status.SHOW)
                trackModuleEvent(adapterItem, moduleItem1, 1, ModuleAnalyticsManager.Status.SHOW)
            }
            is Clip29x16NormalViewHolder -> {
                // Same two-slot matching as the clip_2_1x1 row. The second item is set through
                // setSecondModuleItem.
                val moduleItem0 = adapterItem.module?.moduleItems?.getOrNull(0)
                val moduleItem1 = adapterItem.module?.moduleItems?.getOrNull(1)
                holder.binding.moduleItem = moduleItem0
                holder.binding.setSecondModuleItem(moduleItem1)
                holder.binding.setClipActionHandlers(object : ClipActionHandlers {
                    override fun onClickClip(v: Clip?) {
                        if (v != null && v == moduleItem0?.clip) {
                            clipActionForAnalyticsHandlers?.onClickClipForAnalytics(v, adapterItem.containerTrackerId, adapterItem.module?.moduleType, moduleItem0, adapterItem.moduleIndex, 0, position)
                            trackModuleEvent(adapterItem, moduleItem0, 0, ModuleAnalyticsManager.Status.CLICK)
                        }
                        if (v != null && v == moduleItem1?.clip) {
                            clipActionForAnalyticsHandlers?.onClickClipForAnalytics(v, adapterItem.containerTrackerId, adapterItem.module?.moduleType, moduleItem1, adapterItem.moduleIndex, 1, position)
                            trackModuleEvent(adapterItem, moduleItem1, 1, ModuleAnalyticsManager.Status.CLICK)
                        }
                    }
                })
                holder.binding.setUserActionHandlers(userActionHandlers)
                // Here the frame comes from the clipFrame binding field rather than from an id
                // lookup.
                applyLayoutStyle(holder.binding.root, holder.binding.clipFrame, adapterItem)
                trackModuleEvent(adapterItem, moduleItem0, 0, ModuleAnalyticsManager.Status.SHOW)
                trackModuleEvent(adapterItem, moduleItem1, 1, ModuleAnalyticsManager.Status.SHOW)
            }
            is Clip39x16SimpleViewHolder -> {
                // Three-slot version of the same pattern. Slots 0, 1 and 2 are read with
                // getOrNull, so a module with two items leaves the third slot's binding field
                // null, and its SHOW event carries a null item with index 2.
                val moduleItem0 = adapterItem.module?.moduleItems?.getOrNull(0)
                val moduleItem1 = adapterItem.module?.moduleItems?.getOrNull(1)
                val moduleItem2 = adapterItem.module?.moduleItems?.getOrNull(2)
                holder.binding.firstItem = moduleItem0
                holder.binding.secondItem = moduleItem1
                holder.binding.thirdItem = moduleItem2
                holder.binding.setClipActionHandlers(object : ClipActionHandlers {
                    override fun onClickClip(v: Clip?) {
                        if (v != null && v == moduleItem0?.clip) {
                            clipActionForAnalyticsHandlers?.onClickClipForAnalytics(v, adapterItem.containerTrackerId, adapterItem.module?.moduleType, moduleItem0, adapterItem.moduleIndex, 0, position)
                            trackModuleEvent(adapterItem, moduleItem0, 0, ModuleAnalyticsManager.Status.CLICK)
                        }
                        if (v != null && v == moduleItem1?.clip) {
                            clipActionForAnalyticsHandlers?.onClickClipForAnalytics(v, adapterItem.containerTrackerId, adapterItem.module?.moduleType, moduleItem1, adapterItem.moduleIndex, 1, position)
                            trackModuleEvent(adapterItem, moduleItem1, 1, ModuleAnalyticsManager.Status.CLICK)
                        }
                        if (v != null && v == moduleItem2?.clip) {
                            clipActionForAnalyticsHandlers?.onClickClipForAnalytics(v, adapterItem.containerTrackerId, adapterItem.module?.moduleType, moduleItem2, adapterItem.moduleIndex, 2, position)
                            trackModuleEvent(adapterItem, moduleItem2, 2, ModuleAnalyticsManager.Status.CLICK)
                        }
                    }
                })
                applyLayoutStyle(holder.binding.root, holder.binding.roundFrame, adapterItem)
                trackModuleEvent(adapterItem, moduleItem0, 0, ModuleAnalyticsManager.Status.SHOW)
                trackModuleEvent(adapterItem, moduleItem1, 1, ModuleAnalyticsManager.Status.SHOW)
                trackModuleEvent(adapterItem, moduleItem2, 2, ModuleAnalyticsManager.Status.SHOW)
            }
            is Clip39x16NormalViewHolder -> {
                val moduleItem0 = adapterItem.module?.moduleItems?.getOrNull(0)
                val moduleItem1 = adapterItem.module?.moduleItems?.getOrNull(1)
                val moduleItem2 = adapterItem.module?.moduleItems?.getOrNull(2)
                // The three items feed differently named binding slots (module, preview, header),
                // but tracking still uses their list indices 0, 1 and 2.
                holder.binding.setModuleItem(moduleItem0)
                holder.binding.setPreviewModuleItem(moduleItem1)
                holder.binding.setHeaderModuleItem(moduleItem2)
                holder.binding.setClipActionHandlers(object : ClipActionHandlers {
                    override fun onClickClip(v: Clip?) {
                        if (v != null && v == moduleItem0?.clip) {
                            clipActionForAnalyticsHandlers?.onClickClipForAnalytics(v, adapterItem.containerTrackerId, adapterItem.module?.moduleType, moduleItem0, adapterItem.moduleIndex, 0, position)
                            trackModuleEvent(adapterItem, moduleItem0, 0, ModuleAnalyticsManager.Status.CLICK)
                        }
                        if (v != null && v == moduleItem1?.clip) {
                            clipActionForAnalyticsHandlers?.onClickClipForAnalytics(v, adapterItem.containerTrackerId, adapterItem.module?.moduleType, moduleItem1, adapterItem.moduleIndex, 1, position)
                            trackModuleEvent(adapterItem, moduleItem1, 1, ModuleAnalyticsManager.Status.CLICK)
                        }
                        if (v != null && v == moduleItem2?.clip) {
                            clipActionForAnalyticsHandlers?.onClickClipForAnalytics(v, adapterItem.containerTrackerId, adapterItem.module?.moduleType, moduleItem2, adapterItem.moduleIndex, 2, position)
                            trackModuleEvent(adapterItem, moduleItem2, 2, ModuleAnalyticsManager.Status.CLICK)
                        }
                    }
                })
                holder.binding.setUserActionHandlers(userActionHandlers)
                applyLayoutStyle(holder.binding.root, holder.binding.roundClipLayout, adapterItem)
                trackModuleEvent(adapterItem, moduleItem0, 0, ModuleAnalyticsManager.Status.SHOW)
                trackModuleEvent(adapterItem, moduleItem1, 1, ModuleAnalyticsManager.Status.SHOW)
                trackModuleEvent(adapterItem, moduleItem2, 2, ModuleAnalyticsManager.Status.SHOW)
            }
            is ClipTripleleft2x3NormalViewHolder -> {
                // Tripleleft rows use the same three-slot clip matching, binding items 0 to 2 as
                // first, second and third.
                val moduleItem0 = adapterItem.module?.moduleItems?.getOrNull(0)
                val moduleItem1 = adapterItem.module?.moduleItems?.getOrNull(1)
                val moduleItem2 = adapterItem.module?.moduleItems?.getOrNull(2)
                holder.binding.firstItem = moduleItem0
                holder.binding.secondItem = moduleItem1
                holder.binding.thirdItem = moduleItem2
                holder.binding.setClipActionHandlers(object : ClipActionHandlers {
                    override fun onClickClip(v: Clip?) {
                        if (v != null && v == moduleItem0?.clip) {
                            clipActionForAnalyticsHandlers?.onClickClipForAnalytics(v, adapterItem.containerTrackerId, adapterItem.module?.moduleType, moduleItem0, adapterItem.moduleIndex, 0, position)
                            trackModuleEvent(adapterItem, moduleItem0, 0, ModuleAnalyticsManager.Status.CLICK)
                        }
                        if (v != null && v == moduleItem1?.clip) {
                            clipActionForAnalyticsHandlers?.onClickClipForAnalytics(v, adapterItem.containerTrackerId, adapterItem.module?.moduleType, moduleItem1, adapterItem.moduleIndex, 1, position)
                            trackModuleEvent(adapterItem, moduleItem1, 1, ModuleAnalyticsManager.Status.CLICK)
                        }
                        if (v != null && v == moduleItem2?.clip) {
                            clipActionForAnalyticsHandlers?.onClickClipForAnalytics(v, adapterItem.containerTrackerId, adapterItem.module?.moduleType, moduleItem2, adapterItem.moduleIndex, 2, position)
                            trackModuleEvent(adapterItem, moduleItem2, 2, ModuleAnalyticsManager.Status.CLICK)
                        }
                    }
                })
                holder.binding.setUserActionHandlers(userActionHandlers)
                applyLayoutStyle(holder.binding.root, holder.binding.clipFrame, adapterItem)

                trackModuleEvent(adapterItem, moduleItem0, 0, ModuleAnalyticsManager.Status.SHOW)
                trackModuleEvent(adapterItem, moduleItem1, 1, ModuleAnalyticsManager.Status.SHOW)
                trackModuleEvent(adapterItem, moduleItem2, 2, ModuleAnalyticsManager.Status.SHOW)
            }
            is ClipTripleright2x3NormalViewHolder -> {
                val moduleItem0 = adapterItem.module?.moduleItems?.getOrNull(0)
                val moduleItem1 = adapterItem.module?.moduleItems?.getOrNull(1)
                val moduleItem2 = adapterItem.module?.moduleItems?.getOrNull(2)
                // Item 0 becomes mainItem, item 1 subItem and item 2 item, while tracking keeps
                // list indices 0 to 2. In this binding the handler setters are named
                // setClickHandlers and setUserHandlers.
                holder.binding.mainItem = moduleItem0
                holder.binding.subItem = moduleItem1
                holder.binding.item = moduleItem2
                holder.binding.setClickHandlers(object : ClipActionHandlers {
                    override fun onClickClip(v: Clip?) {
                        if (v != null && v == moduleItem0?.clip) {
                            clipActionForAnalyticsHandlers?.onClickClipForAnalytics(v, adapterItem.containerTrackerId, adapterItem.module?.moduleType, moduleItem0, adapterItem.moduleIndex, 0, position)
                            trackModuleEvent(adapterItem, moduleItem0, 0, ModuleAnalyticsManager.Status.CLICK)
                        }
                        if (v != null && v == moduleItem1?.clip) {
                            clipActionForAnalyticsHandlers?.onClickClipForAnalytics(v, adapterItem.containerTrackerId, adapterItem.module?.moduleType, moduleItem1, adapterItem.moduleIndex, 1, position)
                            trackModuleEvent(adapterItem, moduleItem1, 1, ModuleAnalyticsManager.Status.CLICK)
                        }
                        if (v != null && v == moduleItem2?.clip) {
                            clipActionForAnalyticsHandlers?.onClickClipForAnalytics(v, adapterItem.containerTrackerId, adapterItem.module?.moduleType, moduleItem2, adapterItem.moduleIndex, 2, position)
                            trackModuleEvent(adapterItem, moduleItem2, 2, ModuleAnalyticsManager.Status.CLICK)
                        }
                    }
                })
                holder.binding.setUserHandlers(userActionHandlers)
                applyLayoutStyle(holder.binding.root, holder.binding.clipFrame, adapterItem)
                trackModuleEvent(adapterItem, moduleItem0, 0, ModuleAnalyticsManager.Status.SHOW)
                trackModuleEvent(adapterItem, moduleItem1, 1, ModuleAnalyticsManager.Status.SHOW)
                trackModuleEvent(adapterItem, moduleItem2, 2, ModuleAnalyticsManager.Status.SHOW)
            }
            is Image1FreeNormalViewHolder -> {
                // URL taps are forwarded as received and then tracked as CLICK for slot 0.
                val moduleItem = adapterItem.module?.moduleItems?.getOrNull(0)
                holder.binding.moduleItem = moduleItem
                holder.binding.setUrlActionHandlers(object : UrlActionHandlers {
                    override fun onClickUrl(url: String?) {
                        urlActionHandlers?.onClickUrl(url)
                        trackModuleEvent(adapterItem, moduleItem, 0, ModuleAnalyticsManager.Status.CLICK)
                    }
                })
                applyLayoutStyle(holder.binding.root, holder.binding.clipFrameLayout, adapterItem)
            }
            is Link116x9SimpleViewHolder -> {
                val moduleItem = adapterItem.module?.moduleItems?.getOrNull(0)
                holder.binding.moduleItem = moduleItem
                holder.binding.setUrlActionHandlers(object : UrlActionHandlers {
                    override fun onClickUrl(url: String?) {
                        urlActionHandlers?.onClickUrl(url)
                        trackModuleEvent(adapterItem, moduleItem, 0, ModuleAnalyticsManager.Status.CLICK)
                    }
                })
                trackModuleEvent(adapterItem, moduleItem, 0, ModuleAnalyticsManager.Status.SHOW)
            }
            is Rankingclip116x9NormalViewHolder -> {
                // A tap forwards the clip and tracks CLICK, then logs select_movie_in_clipranking
                // with the binding's title as label. The title is read when the tap happens, so it
                // is the rank set by the line after this block.
                val moduleItem = adapterItem.module?.moduleItems?.getOrNull(0)
                holder.binding.moduleItem = moduleItem
                holder.binding.setActionHandlers(object : ClipActionHandlers {
                    override fun onClickClip(v: Clip?) {
                        clipActionForAnalyticsHandlers?.onClickClipForAnalytics(v, adapterItem.containerTrackerId, adapterItem.module?.moduleType, moduleItem, adapterItem.moduleIndex, 0, position)
                        trackModuleEvent(adapterItem, moduleItem, 0, ModuleAnalyticsManager.Status.CLICK)

                        firebase.logEvent(
                            "select_movie_in_clipranking",
                            Firebase.Builder()
                                .put("param_event_label", holder.binding.title)
                                .build()
                        )
                    }
                })
                // The rank is moduleIndex plus one, with null treated as 0: moduleIndex 4 shows
                // "5", and null shows "1".
                holder.binding.title = ((adapterItem.moduleIndex ?: 0) + 1).toString()
            }
            is Rankinguser11x1NormalViewHolder -> {
                // User taps are forwarded and tracked as CLICK. Clip taps are forwarded with the
                // usual analytics arguments and then logged to firebase as click_from, with no
                // trackModuleEvent call.
                val moduleItem = adapterItem.module?.moduleItems?.getOrNull(0)
                holder.binding.item = moduleItem
                holder.binding.setUserHandlers(object : UserActionHandlers {
                    override fun onClickUser(v: User?) {
                        userActionHandlers?.onClickUser(v)
                        trackModuleEvent(adapterItem, moduleItem, 0, ModuleAnalyticsManager.Status.CLICK)
                    }
                })
                holder.binding.setClipHandlers(object : ClipActionHandlers {
                    override fun onClickClip(v: Clip?) {
                        clipActionForAnalyticsHandlers?.onClickClipForAnalytics(v, adapterItem.containerTrackerId, adapterItem.module?.moduleType, moduleItem, adapterItem.moduleIndex, 0, position)
                        firebase.logEvent(
                            "click_from",
                            Firebase.Builder()
                                .put("param_event_label", "ranking")
                                .put("param_account_id", moduleItem?.user?.id.toString())
                                .put("param_account", moduleItem?.user?.name)
                                .put("param_id", v?.id)
                                .build()
                        )
                    }
                })
                holder.binding.setFollowHandlers(followActionHandlers)
                // The rank text follows the same moduleIndex + 1 rule as the ranking clip row.
                holder.binding.setTitle(((adapterItem.moduleIndex ?: 0) + 1).toString())
            }
            is Text1FreeNormalViewHolder -> {
                // textActionHandlers goes to the binding unwrapped, so text taps are forwarded
                // without any tracking from this adapter.
                val moduleItem = adapterItem.module?.moduleItems?.getOrNull(0)
                holder.binding.setModuleItem(moduleItem)
                holder.binding.setActionHandlers(textActionHandlers)
                applyLayoutStyle(holder.binding.root, holder.binding.clipFrame, adapterItem)
            }
            is User116x9SimpleViewHolder -> {
                // Single user row. It forwards the tapped user, tracks CLICK for slot 0, and
                // reports SHOW on bind.
                val moduleItem = adapterItem.module?.moduleItems?.getOrNull(0)
                holder.binding.item = moduleItem
                holder.binding.setActionHandlers(object : UserActionHandlers {
                    override fun onClickUser(v: User?) {
                        userActionHandlers?.onClickUser(v)
                        trackModuleEvent(adapterItem, moduleItem, 0, ModuleAnalyticsManager.Status.CLICK)
                    }
                })
                trackModuleEvent(adapterItem, moduleItem, 0, ModuleAnalyticsManager.Status.SHOW)
            }
            is User11x1NormalViewHolder -> {
                val moduleItem = adapterItem.module?.moduleItems?.getOrNull(0)
                holder.binding.item = moduleItem
                holder.binding.setActionHandlers(object : UserActionHandlers {
                    override fun onClickUser(v: User?) {
                        userActionHandlers?.onClickUser(v)
                        trackModuleEvent(adapterItem, moduleItem, 0, ModuleAnalyticsManager.Status.CLICK)
                    }
                })
                applyLayoutStyle(holder.binding.root, holder.binding.roundClipFrame, adapterItem)
                trackModuleEvent(adapterItem, moduleItem, 0, ModuleAnalyticsManager.Status.SHOW)
            }
            is User21x1NormalViewHolder -> {
                // Unlike the clip rows, user rows always forward the tapped user, even one that
                // matches no slot. Only the CLICK tracking depends on matching. A user equal to
                // two slots' users is tracked once for each matching slot.
                val moduleItem0 = adapterItem.module?.moduleItems?.getOrNull(0)
                val moduleItem1 = adapterItem.module?.moduleItems?.getOrNull(1)
                holder.binding.item = moduleItem0
                holder.binding.secondItem = moduleItem1
                holder.binding.setHandlers(object : UserActionHandlers {
                    override fun onClickUser(v: User?) {
                        userActionHandlers?.onClickUser(v)
                        if (v != null && v == moduleItem0?.user) { trackModuleEvent(adapterItem, moduleItem0, 0, ModuleAnalyticsManager.Status.CLICK) }
                        if (v != null && v == moduleItem1?.user) { trackModuleEvent(adapterItem, moduleItem1, 1, ModuleAnalyticsManager.Status.CLICK) }
                    }
                })
                // mRoot is the frame that receives corners and colour for the two- and three-user
                // rows.
                applyLayoutStyle(holder.binding.root, holder.binding.mRoot, adapterItem)
                trackModuleEvent(adapterItem, moduleItem0, 0, ModuleAnalyticsManager.Status.SHOW)
                trackModuleEvent(adapterItem, moduleItem1, 1, ModuleAnalyticsManager.Status.SHOW)
            }
            is User31x1NormalViewHolder -> {
                val moduleItem0 = adapterItem.module?.moduleItems?.getOrNull(0)
                val moduleItem1 = adapterItem.module?.moduleItems?.getOrNull(1)
                val moduleItem2 = adapterItem.module?.moduleItems?.getOrNull(2)
                holder.binding.item = moduleItem0
                holder.binding.secondItem = moduleItem1
                holder.binding.thirdItem = moduleItem2
                holder.binding.setHandlers(object : UserActionHandlers {
                    override fun onClickUser(v: User?) {
                        userActionHandlers?.onClickUser(v)
                        if (v != null && v == moduleItem0?.user) { trackModuleEvent(adapterItem, moduleItem0, 0, ModuleAnalyticsManager.Status.CLICK) }
                        if (v != null && v == moduleItem1?.user) { trackModuleEvent(adapterItem, moduleItem1, 1, ModuleAnalyticsManager.Status.CLICK) }
                        if (v != null && v == moduleItem2?.user) { trackModuleEvent(adapterItem, moduleItem2, 2, ModuleAnalyticsManager.Status.CLICK) }
                    }
                })
                applyLayoutStyle(holder.binding.root, holder.binding.mRoot, adapterItem)
                trackModuleEvent(adapterItem, moduleItem0, 0, ModuleAnalyticsManager.Status.SHOW)
                trackModuleEvent(adapterItem, moduleItem1, 1, ModuleAnalyticsManager.Status.SHOW)
                trackModuleEvent(adapterItem, moduleItem2, 2, ModuleAnalyticsManager.Status.SHOW)
            }
            is User41x1NormalViewHolder -> {
                // Four-slot version. Slots 0 to 3 each get SHOW on bind, and a CLICK when the
                // tapped user equals that slot's user.
                val moduleItem0 = adapterItem.module?.moduleItems?.getOrNull(0)
                val moduleItem1 = adapterItem.module?.moduleItems?.getOrNull(1)
                val moduleItem2 = adapterItem.module?.moduleItems?.getOrNull(2)
                val moduleItem3 = adapterItem.module?.moduleItems?.getOrNull(3)
                holder.binding.firstItem = moduleItem0
                holder.binding.secondItem = moduleItem1
                holder.binding.thirdItem = moduleItem2
                holder.binding.fourthItem = moduleItem3
                holder.binding.setActionHandlers(object : UserActionHandlers {
                    override fun onClickUser(v: User?) {
                        userActionHandlers?.onClickUser(v)
                        if (v != null && v == moduleItem0?.user) { trackModuleEvent(adapterItem, moduleItem0, 0, ModuleAnalyticsManager.Status.CLICK) }
                        if (v != null && v == moduleItem1?.user) { trackModuleEvent(adapterItem, moduleItem1, 1, ModuleAnalyticsManager.Status.CLICK) }
                        if (v != null && v == moduleItem2?.user) { trackModuleEvent(adapterItem, moduleItem2, 2, ModuleAnalyticsManager.Status.CLICK) }
                        if (v != null && v == moduleItem3?.user) { trackModuleEvent(adapterItem, moduleItem3, 3, ModuleAnalyticsManager.Status.CLICK) }
                    }
                })
                applyLayoutStyle(holder.binding.root, holder.binding.clipFrame, adapterItem)
                trackModuleEvent(adapterItem, moduleItem0, 0, ModuleAnalyticsManager.Status.SHOW)
                trackModuleEvent(adapterItem, moduleItem1, 1, ModuleAnalyticsManager.Status.SHOW)
                trackModuleEvent(adapterItem, moduleItem2, 2, ModuleAnalyticsManager.Status.SHOW)
                trackModuleEvent(adapterItem, moduleItem3, 3, ModuleAnalyticsManager.Status.SHOW)
            }
            is Text1FreeSimpleViewHolder -> {
                // Simple text rows only set the item: no handlers, no style, no tracking.
                val moduleItem = adapterItem.module?.moduleItems?.getOrNull(0)
                holder.binding.setItem(moduleItem)
            }
            is Ad116x9SimpleFiveViewHolder -> {
                // All three ad holders go through bindMopubAd with the same unit id and their
                // adContainer.
                bindMopubAd(adapterItem, moPubAdUnitId!!, position, holder.binding.adContainer)
            }
            is Ad116x9SimpleFacebookAppLovinViewHolder -> {
                bindMopubAd(adapterItem, moPubAdUnitId!!, position, holder.binding.adContainer)
            }
            is Ad116x9SimplePolyViewHolder -> {
                bindMopubAd(adapterItem, moPubAdUnitId!!, position, holder.binding.adContainer)
            }
            is Tag116x9SimpleViewHolder -> {
                // A tag tap is forwarded and then tracked as CLICK for slot 0; SHOW is tracked on
                // bind.
                val moduleItem = adapterItem.module?.moduleItems?.getOrNull(0)
                holder.binding.moduleItem = moduleItem
                holder.binding.setActionHandlers(object : TagActionHandlers {
                    override fun onClickTag(v: Tag?) {
                        tagActionHandlers?.onClickTag(v)
                        trackModuleEvent(adapterItem, moduleItem, 0, ModuleAnalyticsManager.Status.CLICK)
                    }
                })
                trackModuleEvent(adapterItem, moduleItem, 0, ModuleAnalyticsManager.Status.SHOW)
            }
            is Fortune11x1NormalViewHolder -> {
                // Fortune rows install two callbacks on the binding: one that lets the view remove
                // its own row, and a click listener.
                val moduleItem = adapterItem.module?.moduleItems?.getOrNull(0)

                trackModuleEvent(adapterItem, moduleItem, 0, ModuleAnalyticsManager.Status.SHOW)
                applyLayoutStyle(holder.binding.root, holder.binding.clipFrame, adapterItem)

                // drops this module from the list when the view asks to be removed
                holder.binding.moduleView.setKillCallback {
                    // The removal is posted to the handler, so it runs on a later message-loop turn
                    // rather than inside the view's own callback. It takes the row's position at
                    // that time and notifies it together with the list change.
                    handler.post {
                        // adapterPosition is read when the posted block runs, not at bind time, so
                        // removals of other rows in between are reflected; NO_POSITION covers a
                        // holder no longer tied to a row. For example, if the row was bound at 5
                        // and a row above it was then removed, the block reads 4 and removes index
                        // 4.
                        val current = holder.adapterPosition
                        if (current != RecyclerView.NO_POSITION && current < items.size) {
                            // The list is shortened first, then notifyItemRemoved reports the same
                            // index, keeping RecyclerView's rows matched to items.
                            items.removeAt(current)
                            notifyItemRemoved(current)
                        }
                    }
                }

                // The listener receives the clicked view and acts only when it is a
                // FortuneModuleView, taking the fortune from that view; clicks on any other view
                // are ignored.
                holder.binding.setOnClickListener { view ->
                    if (view is FortuneModuleView) {
                        val fortune = view.fortune
                        fortuneActionHandlers?.onClickFortune(fortune)

                        trackModuleEvent(adapterItem, moduleItem, 0, ModuleAnalyticsManager.Status.CLICK)
                        // Besides the CLICK above, the tap is also logged to AppEventsLogger and
                        // BatchUtil.
                        recordFortuneTap()
                    }
                }
            }
            is Fortune11x1NormalEmptyViewHolder -> {
                // Shows the bundled placeholder drawable. It is used when either remote setting is
                // blank or the image load fails.
                val onErrorGetImage = {
                    holder.binding.emptyImage.setImageResource(R.drawable.fortune_model_ph)
                }
                // The setting destructures into two strings; both must be non-blank, or the load
                // is skipped and the placeholder is shown.
                val (thumbnail, thumbnailPh) = remoteConfigManager.emptyFortuneModuleSetting
                if (!thumbnail.isNullOrBlank() && !thumbnailPh.isNullOrBlank()) {
                    // context must be non-null here because of the !!. The completion action hides
                    // the image, each emitted bitmap makes it visible and shows it, and an error
                    // falls back to the placeholder.
                    RxGlide
                        .load(context!!, thumbnail, thumbnailPh)
                        .doOnComplete(Action { holder.binding.emptyImage.visibility = View.GONE })
                        .subscribe(Consumer {
                            holder.binding.emptyImage.visibility = View.VISIBLE
                            holder.binding.emptyImage.setImageBitmap(it)
                        }, Consumer {
                            onErrorGetImage()
                        })
                } else {
                    onErrorGetImage()
                }
                // Empty fortune rows track slot 0 with whatever first item the module has, which
                // may be null.
                trackModuleEvent(adapterItem, adapterItem.module?.moduleItems?.getOrNull(0), 0, ModuleAnalyticsManager.Status.SHOW)
                applyLayoutStyle(holder.binding.root, holder.binding.frameView, adapterItem)

                // A tap asks the owner to handle the empty state, tracks CLICK, records the
                // fortune tap and logs click_from_empty_fortune.
                holder.binding.setOnClickListener {
                    fortuneActionHandlers?.onClickEmptyFortune()
                    trackModuleEvent(adapterItem, adapterItem.module?.moduleItems?.getOrNull(0), 0, ModuleAnalyticsManager.Status.CLICK)
                    recordFortuneTap()
                    firebase.logEvent("click_from_empty_fortune")
                }
            }
            is WebFeature11x1NormalViewHolder -> {
                // The index text uses the moduleIndex + 1 rule. Taps forward the web feature and
                // pass through trackModuleEvent, which sends them to firebase instead of
                // analyticsManager while analyticsEnabled is false.
                val moduleItem = adapterItem.module?.moduleItems?.getOrNull(0)

                trackModuleEvent(adapterItem, moduleItem, 0, ModuleAnalyticsManager.Status.SHOW)
                holder.binding.setItem(moduleItem)
                holder.binding.setText(((adapterItem.moduleIndex ?: 0) + 1).toString())
                applyLayoutStyle(holder.binding.root, holder.binding.clipFrame, adapterItem)
                holder.binding.setActionHandlers(object : WebFeatureActionHandlers {
                    override fun onClickWebFeature(v: WebFeature?) {
                        webFeatureActionHandlers?.onClickWebFeature(v)
                        trackModuleEvent(adapterItem, moduleItem, 0, ModuleAnalyticsManager.Status.CLICK)
                    }
                })
            }
            is Live19x16NormalViewHolder -> {
                val moduleItem = adapterItem.module?.moduleItems?.getOrNull(0)

                holder.binding.setModuleItem(moduleItem)
                // The clipper mark receives the live channel's user, which is null if the item or
                // its liveChannel is missing.
                holder.binding.clipperMark.setUser(moduleItem?.liveChannel?.user)
                holder.binding.setLiveActionHandlers(object : LiveActionHandlers {
                    override fun onClickLive(channel: LiveChannel?) {
                        liveActionHandlers?.onClickLive(channel)
                        trackModuleEvent(adapterItem, moduleItem, 0, ModuleAnalyticsManager.Status.CLICK)
                    }
                })
            }
            is LiveN9x16NormalViewHolder -> {
                // The module's full item list goes to the inner adapter. onModuleClick is
                // reassigned on every bind so that it refers to this row's adapterItem. It
                // receives the tapped item and its index in the list, and that index becomes the
                // CLICK slot index.
                holder.liveAdapter.submitList(adapterItem.module?.moduleItems)
                holder.liveAdapter.onModuleClick = { moduleItem, index ->
                    liveActionHandlers?.onClickLive(moduleItem.liveChannel)
                    trackModuleEvent(adapterItem, moduleItem, index, ModuleAnalyticsManager.Status.CLICK)
                }
            }
        }
    }

    /**
     * Converts the row's eight dp values with SizeUtil.dpToPx. The four paddings go on the row
     * root view. The four radii (left-top, right-top, left-bottom, right-bottom) and bgColor go on
     * the RoundClipFrameLayout. Every value is set on every bind, so a recycled holder takes the
     * new row's padding, corners and colour.
     */
    private fun applyLayoutStyle(view: View, layout: RoundClipFrameLayout, item: ModuleAdapterItem) {
        val paddingLeft = SizeUtil.dpToPx(item.paddingLeft.toFloat())
        val paddingRight = SizeUtil.dpToPx(item.paddingRight.toFloat())
        val paddingTop = SizeUtil.dpToPx(item.paddingTop.toFloat())
        val paddingBottom = SizeUtil.dpToPx(item.paddingBottom.toFloat())

        val leftTopRadius = SizeUtil.dpToPx(item.radiusLeftTop.toFloat())
        val rightTopRadius = SizeUtil.dpToPx(item.radiusRightTop.toFloat())
        val leftBottomRadius = SizeUtil.dpToPx(item.radiusLeftBottom.toFloat())
        val rightBottomRadius = SizeUtil.dpToPx(item.radiusRightBottom.toFloat())
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        layout.setRadius(leftTopRadius, rightTopRadius, leftBottomRadius, rightBottomRadius)
        layout.setColor(item.bgColor)

        // In SPECIAL_CONTENTS_1 containers, the frame's first child gets 6 dp of left and right
        // padding, and its top and bottom padding are set to 0. Image and free-text-simple modules
        // are excluded. The frame must have at least one child here.
        if (item.containerType == ContainerType.SPECIAL_CONTENTS_1) {
            val moduleType = item.module?.moduleType
            if (moduleType != ModuleType.IMAGE_1_FREE_NORMAL && moduleType != ModuleType.TEXT_1_FREE_SIMPLE) {
                val horizontalPadding = SizeUtil.dpToPx(6f)
                layout.getChildAt(0).setPadding(horizontalPadding, 0, horizontalPadding, 0)
            }
        }
    }

    /**
     * Asks the row's moPubManager to show the ad for adUnitId into group; with no manager, nothing
     * is shown. The callback removes the row only if it was bound at position 0 and the adapter is
     * still attached to a RecyclerView, shrinking items and notifying removal at index 0; at any
     * other position the row stays. SHOW for slot 0 is tracked on every call, whatever happens to
     * the ad.
     */
    private fun bindMopubAd(adapterItem: ModuleAdapterItem, adUnitId: String, position: Int, group: ViewGroup) {
        adapterItem.moPubManager?.showAdInto(adUnitId, group, null) {
            if (position == 0 && recyclerView?.adapter != null) {
                items.removeAt(position)
                notifyItemRemoved(position)
            }
        }
        trackModuleEvent(adapterItem, adapterItem.module?.moduleItems?.getOrNull(0), 0, ModuleAnalyticsManager.Status.SHOW)
    }

    /**
     * Only non-SHOW web-feature events while analyticsEnabled is false bypass analyticsManager:
     * they go to firebase under status.label, with the feature id and fixed article labels.
     * Example: a web-feature CLICK with analyticsEnabled false goes only to firebase; the same
     * CLICK with it true goes only to analyticsManager; a SHOW always goes to analyticsManager.
     */
    private fun trackModuleEvent(adapterItem: ModuleAdapterItem?, moduleItem: ModuleItem?, moduleIndex: Int, status: ModuleAnalyticsManager.Status) {
        if (!analyticsEnabled && status != ModuleAnalyticsManager.Status.SHOW) {
            when (adapterItem?.module?.moduleType) {
                ModuleType.WEBFEATURE_1_1X1_NORMAL -> {
                    firebase.logEvent(
                        status.label,
                        Firebase.Builder()
                            .put("param_id", moduleItem?.webFeature?.id)
                            .put("param_event_label", "article")
                            .put("param_category", "article_ranking")
                            .build()
                    )
                    return
                }
                else -> {}
            }
        }
        // Null values pass straight through: a null adapterItem or module reaches trackModule as
        // null arguments instead of the event being dropped.
        analyticsManager.trackModule(adapterItem?.containerTrackerId, adapterItem?.module?.moduleType, moduleItem, adapterItem?.moduleIndex, moduleIndex, status)
    }

    /**
     * itemCount is read before items.clear(), so the range reported to RecyclerView covers the
     * rows that were shown.
     */
    override fun clear() {
        val size = itemCount
        items.clear()
        notifyItemRangeRemoved(0, size)
    }

    /**
     * Stops a carousel's auto-scroll and removes its page listener when its row leaves the window;
     * other holder types need no cleanup here.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is CarouselViewHolder) {
            holder.stopAutoScroll()
            holder.removePageChangeListener()
        }
    }

    /**
     * Sends a fortune event with action tap to AppEventsLogger, then a FORTUNE event to BatchUtil.
     * The BatchUtil label is the constellation of the stored birthday, or null when none is
     * stored.
     */
    private fun recordFortuneTap() {
        appEventsLogger.logEvent(
            "fortune",
            Bundle().apply {
                putString("action", "tap")
            }
        )
        val label = if (birthday.isSet) {
            // Calendar.getInstance uses the default time zone. Calendar.MONTH is zero-based, hence
            // the + 1: a birthday whose MONTH is 2 and DAY_OF_MONTH is 21 gives
            // Constellation.of(3, 21).
            val calendar = Calendar.getInstance().apply { time = Date(birthday.get()) }
            Constellation.of(calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH]).label
        } else {
            null
        }
        BatchUtil.trackEvent("FORTUNE", label)
    }

    /**
     * Each holder binds its generated data binding once, in its constructor, so onBindViewHolder
     * only updates variables on an existing binding.
     */
    class Channel116x9SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewModuleChannel116x9SimpleBinding.bind(itemView)
    }

    class Clip12x3NormalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewModuleClip12x3NormalBinding.bind(itemView)
    }

    class Clip116x9SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewModuleClip116x9SimpleBinding.bind(itemView)
    }

    class Clip116x9NormalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewModuleClip116x9NormalBinding.bind(itemView)
    }

    class Clip39x16SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewModuleClip39x16SimpleBinding.bind(itemView)
    }

    class Channel13x1NormalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewModuleChannel13x1NormalBinding.bind(itemView)
    }

    class Clip21x1NormalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewModuleClip21x1NormalBinding.bind(itemView)
    }

    class ClipTripleleft2x3NormalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewModuleClipTripleleft2x3NormalBinding.bind(itemView)
    }

    class ClipTripleright2x3NormalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewModuleClipTripleright2x3NormalBinding.bind(itemView)
    }

    class Clip29x16NormalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewModuleClip29x16NormalBinding.bind(itemView)
    }

    class Clip39x16NormalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewModuleClip39x16NormalBinding.bind(itemView)
    }

    class Clip13x2NormalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewModuleClip13x2NormalBinding.bind(itemView)
    }

    class Text1FreeNormalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewModuleText1FreeNormalBinding.bind(itemView)
    }

    class Image1FreeNormalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewModuleImage1FreeNormalBinding.bind(itemView)
    }

    class Link116x9SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewModuleLink116x9SimpleBinding.bind(itemView)
    }

    class Rankingclip116x9NormalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewModuleRankingclip116x9NormalBinding.bind(itemView)
    }

    class Rankinguser11x1NormalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewModuleRankinguser11x1NormalBinding.bind(itemView)
    }

    class User116x9SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewModuleUser116x9SimpleBinding.bind(itemView)
    }

    class User11x1NormalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewModuleUser11x1NormalBinding.bind(itemView)
    }

    class User21x1NormalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewModuleUser21x1NormalBinding.bind(itemView)
    }

    class User31x1NormalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewModuleUser31x1NormalBinding.bind(itemView)
    }

    class User41x1NormalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewModuleUser41x1NormalBinding.bind(itemView)
    }

    /**
     * The three ad holders bind the same binding class; only their Kotlin types differ, which is
     * what onBindViewHolder dispatches on.
     */
    class Ad116x9SimpleFiveViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewModuleAd116x9SimpleBinding.bind(itemView)
    }

    class Ad116x9SimpleFacebookAppLovinViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewModuleAd116x9SimpleBinding.bind(itemView)
    }

    class Ad116x9SimplePolyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewModuleAd116x9SimpleBinding.bind(itemView)
    }

    class Text1FreeSimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewModuleText1FreeSimpleBinding.bind(itemView)
    }

    class Tag116x9SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewModuleTag116x9SimpleBinding.bind(itemView)
    }

    class Fortune11x1NormalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewModuleFortune11x1NormalBinding.bind(itemView)
    }

    class Fortune11x1NormalEmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewModuleFortune11x1NormalEmptyBinding.bind(itemView)
    }

    class WebFeature11x1NormalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewModuleWebfeature11x1NormalBinding.bind(itemView)
    }

    /**
     * Holds the bare View for unknown types; it has no binding and nothing is set on it.
     */
    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class Live19x16NormalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewModuleLive19x16NormalBinding.bind(itemView)
    }

    /**
     * The inner adapter is a public constructor property so onBindViewHolder can submit lists to
     * it, while the binding stays private.
     */
    class LiveN9x16NormalViewHolder(itemView: View, val liveAdapter: LiveItemAdapter) : RecyclerView.ViewHolder(itemView) {
        private val binding = ViewModuleLiveN9x16NormalBinding.bind(itemView)

        /**
         * Layout manager, decoration and adapter are set once per holder. Doing this in
         * onBindViewHolder would add another LiveItemDecoration on every bind, because
         * addItemDecoration appends to the existing decorations.
         */
        init {
            val context = binding.root.context
            binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.addItemDecoration(LiveItemDecoration(context))
            binding.recyclerView.adapter = liveAdapter
        }
    }
}
