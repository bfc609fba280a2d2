/*
 * Builds the view for each content module in a RecyclerView of Container items, and routes taps on
 * those views to analytics and then to handlers supplied by the screen. A subclass passes a Module
 * to createModuleView. That method rejects invalid modules, picks a layout by moduleType, inflates
 * it, binds one to four entries of moduleItems and attaches click handlers. Most click handlers
 * first call trackItem, which reports a CLICK status to the injected analyticsManager, and then
 * forward the tap to the matching handler field. The handler fields and rankCounter are shared by
 * every view built, so set the handlers and finish injection before any view is created.
 */
package tv.talmelix.harajuku.ui.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.Container
import tv.talmelix.harajuku.data.api.model.Module
import tv.talmelix.harajuku.data.api.model.ModuleItem
import tv.talmelix.harajuku.data.api.model.ModuleType.*
import tv.talmelix.harajuku.databinding.ViewModuleAd116x9SimpleBinding
import tv.talmelix.harajuku.databinding.ViewModuleChannel116x9SimpleBinding
import tv.talmelix.harajuku.databinding.ViewModuleChannel13x1NormalBinding
import tv.talmelix.harajuku.databinding.ViewModuleClip116x9NormalBinding
import tv.talmelix.harajuku.databinding.ViewModuleClip116x9SimpleBinding
import tv.talmelix.harajuku.databinding.ViewModuleClip12x3NormalBinding
import tv.talmelix.harajuku.databinding.ViewModuleClip13x2NormalBinding
import tv.talmelix.harajuku.databinding.ViewModuleClip21x1NormalBinding
import tv.talmelix.harajuku.databinding.ViewModuleClip29x16NormalBinding
import tv.talmelix.harajuku.databinding.ViewModuleClip39x16SimpleBinding
import tv.talmelix.harajuku.databinding.ViewModuleClipTripleleft2x3NormalBinding
import tv.talmelix.harajuku.databinding.ViewModuleClipTripleright2x3NormalBinding
import tv.talmelix.harajuku.databinding.ViewModuleImage1FreeNormalBinding
import tv.talmelix.harajuku.databinding.ViewModuleLink116x9SimpleBinding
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
import tv.talmelix.harajuku.manager.MoPubManager
import tv.talmelix.harajuku.manager.ModuleAnalyticsManager
import tv.talmelix.harajuku.ui.fragment.ChannelActionHandlers
import tv.talmelix.harajuku.ui.fragment.ClipActionForAnalyticsHandlers
import tv.talmelix.harajuku.ui.fragment.ClipActionHandlers
import tv.talmelix.harajuku.ui.fragment.TagActionHandlers
import tv.talmelix.harajuku.ui.fragment.TextActionHandlers
import tv.talmelix.harajuku.ui.fragment.UrlActionHandlers
import tv.talmelix.harajuku.ui.fragment.UserActionHandlers
import tv.talmelix.harajuku.util.AppUtilKotlin

/**
 * 画面からBaseModuleAdapterで生成したModuleViewを受け取る処理を共通化するための抽象クラス
 */
abstract class BaseModuleAdapter(context: Context) : BaseAdapter<Container, RecyclerView.ViewHolder>(context) {

    @Inject
    lateinit var moPubManager: MoPubManager
    /**
     * Read by trackItem on every tracked click. Because it is lateinit, a click that arrives
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticsManager: ModuleAnalyticsManager

    var clipAnalyticsHandlers: ClipActionForAnalyticsHandlers? = null
    /**
     * The click wrappers in createModuleView read these fields when the tap happens, so a handler
     * set after a view is built still receives that view's clicks. Where a field is handed
     * straight to a binding, as userHandlers and textHandlers are in some layouts, the view keeps
     * whatever reference the field held at build time.
     */
    var clipHandlers: ClipActionHandlers? = null
    var userHandlers: UserActionHandlers? = null
    var channelHandlers: ChannelActionHandlers? = null
    var textHandlers: TextActionHandlers? = null
    var urlHandlers: UrlActionHandlers? = null
    var tagHandlers: TagActionHandlers? = null

    // The adapter's containers: the same list as items
    val containers: MutableList<Container>
        get() = items

    /**
     * Subclasses decide how new containers join items and what they notify. The parameter type
     * allows null, so each implementation must handle a null list.
     */
    abstract fun addContainers(newContainers: List<Container>?)

    // Running number shown on ranking modules, advanced for each ranking view built
    var rankCounter = 1

    /**
     * Returns the view for one module, or null when the module fails AppUtilKotlin.isValidModule
     * or its type has no branch here. index is the module's position and is passed through to
     * analytics; adUnitId is used only by the ad branch. Positional reads such as moduleItems!![2]
     * assume moduleItems is non-null and holds enough entries for the layout, and they throw
     * otherwise. Views are inflated with no parent, so the root's layout_ attributes are not
     * applied.
     */
    protected fun createModuleView(
        screenName : String?,
        module: Module,
        index : Int,
        adUnitId: String?,
        rank: Int = -1
    ): View? {
        // Each branch stores its inflated view here. If DataBindingUtil.bind yields null, the
        // ?.let block is skipped and the view is still returned, but without data or handlers.
        var v : View? = null
        // The validity check runs before any inflation, so an invalid module costs no layout work
        // and yields null.
        if (!AppUtilKotlin.isValidModule(module)) return null

        when (module.moduleType) {
            // Most branches below follow this pattern: inflate the type's layoutId, bind the first
            // item, and install an anonymous handler that reports the click before forwarding it.
            // The position passed to trackItem is the tapped item's indexOf within moduleItems,
            // which is 0 here because only one item is bound. indexOf returns -1 if the item is
            // not in the list.
            CHANNEL_1_16X9_SIMPLE -> {
                v = LayoutInflater.from(context)
                    .inflate(CHANNEL_1_16X9_SIMPLE.layoutId, null)
                DataBindingUtil.bind<ViewModuleChannel116x9SimpleBinding>(v)?.let { binding ->
                    binding.module = module.moduleItems!![0]
                    binding.setHandlers(object : ChannelActionHandlers {
                        override fun onClickChannel(view: View, item: ModuleItem) {
                            trackItem(screenName, module, index, item, module.moduleItems!!.indexOf(item), ModuleAnalyticsManager.Status.CLICK)
                            // channelHandlers is read at tap time, so if it is null the click is
                            // still tracked but goes no further.
                            channelHandlers?.onClickChannel(view, item)
                        }
                    })
                }
            }
            // Has the same shape as the 16x9 channel row but a different layout. Only item 0 is
            // bound, so any further items are ignored.
            CHANNEL_1_3X1_NORMAL -> {
                v = LayoutInflater.from(context)
                    .inflate(CHANNEL_1_3X1_NORMAL.layoutId, null )
                DataBindingUtil.bind<ViewModuleChannel13x1NormalBinding>(v)?.let { binding ->
                    binding.setModule(module.moduleItems!![0])
                    binding.setHandlers(object : ChannelActionHandlers {
                        override fun onClickChannel(view: View, item: ModuleItem) {
                            trackItem(screenName, module, index, item, module.moduleItems!!.indexOf(item), ModuleAnalyticsManager.Status.CLICK)
                            channelHandlers?.onClickChannel(view, item)
                        }
                    })
                }
            }
            // User taps inside this layout go straight to userHandlers without a trackItem call.
            // Only clip taps are tracked.
            CLIP_1_16X9_NORMAL -> {
                v = LayoutInflater.from(context)
                    .inflate(CLIP_1_16X9_NORMAL.layoutId, null)
                DataBindingUtil.bind<ViewModuleClip116x9NormalBinding>(v)?.let { binding ->
                    binding.setUserActionHandlers(userHandlers)
                    binding.moduleItem = module.moduleItems!![0]
                    binding.setClipActionHandlers(object : ClipActionHandlers {
                        override fun onClickClip(view: View, item: ModuleItem) {
                            trackItem(screenName, module, index, item, module.moduleItems!!.indexOf(item), ModuleAnalyticsManager.Status.CLICK)
                            clipHandlers?.onClickClip(view, item)
                        }
                    })
                }
            }
            // Unlike the normal 16x9 clip, this layout gets no user handler, so it binds only the
            // item and the clip click.
            CLIP_1_16X9_SIMPLE -> {
                v = LayoutInflater.from(context)
                    .inflate(CLIP_1_16X9_SIMPLE.layoutId, null)
                DataBindingUtil.bind<ViewModuleClip116x9SimpleBinding>(v)?.let { binding ->
                    binding.moduleItem = module.moduleItems!![0]
                    binding.setClipActionHandlers(object : ClipActionHandlers {
                        override fun onClickClip(view: View, item: ModuleItem) {
                            trackItem(screenName, module, index, item, module.moduleItems!!.indexOf(item), ModuleAnalyticsManager.Status.CLICK)
                            clipHandlers?.onClickClip(view, item)
                        }
                    })
                }
            }
            // Clip taps are tracked here, while user taps in this layout are forwarded untracked
            // through userHandlers.
            CLIP_1_2X3_NORMAL -> {
                v = LayoutInflater.from(context)
                    .inflate(CLIP_1_2X3_NORMAL.layoutId, null)
                DataBindingUtil.bind<ViewModuleClip12x3NormalBinding>(v)?.let { binding ->
                    binding.setUserActionHandlers(userHandlers)
                    binding.moduleItem = module.moduleItems!![0]
                    binding.setClipActionHandlers(object : ClipActionHandlers {
                        override fun onClickClip(view: View, item: ModuleItem) {
                            trackItem(screenName, module, index, item, module.moduleItems!!.indexOf(item), ModuleAnalyticsManager.Status.CLICK)
                            clipHandlers?.onClickClip(view, item)
                        }
                    })
                }
            }
            CLIP_1_3X2_NORMAL -> {
                v = LayoutInflater.from(context)
                    .inflate(CLIP_1_3X2_NORMAL.layoutId, null)
                DataBindingUtil.bind<ViewModuleClip13x2NormalBinding>(v)?.let { binding ->
                    binding.setUserActionHandlers(userHandlers)
                    binding.moduleItem = module.moduleItems!![0]
                    binding.setClipActionHandlers(object : ClipActionHandlers {
                        override fun onClickClip(view: View, item: ModuleItem) {
                            trackItem(screenName, module, index, item, module.moduleItems!!.indexOf(item), ModuleAnalyticsManager.Status.CLICK)
                            clipHandlers?.onClickClip(view, item)
                        }
                    })
                }
            }
            // Binds two items. A tap on the first reports position 0 and a tap on the second
            // reports position 1.
            CLIP_2_1X1_NORMAL -> {
                v = LayoutInflater.from(context)
                    .inflate(CLIP_2_1X1_NORMAL.layoutId, null)
                DataBindingUtil.bind<ViewModuleClip21x1NormalBinding>(v)?.let { binding ->
                    binding.setUserActionHandlers(userHandlers)
                    binding.moduleItem = module.moduleItems!![0]
                    binding.secondModuleItem = module.moduleItems!![1]
                    binding.setClipActionHandlers(object : ClipActionHandlers {
                        override fun onClickClip(view: View, item: ModuleItem) {
                            trackItem(screenName, module, index, item, module.moduleItems!!.indexOf(item), ModuleAnalyticsManager.Status.CLICK)
                            clipHandlers?.onClickClip(view, item)
                        }
                    })
                }
            }
            // A two-item row, so moduleItems must hold at least two entries or the read of index 1
            // throws.
            CLIP_2_9X16_NORMAL -> {
                v = LayoutInflater.from(context)
                    .inflate(CLIP_2_9X16_NORMAL.layoutId, null)
                DataBindingUtil.bind<ViewModuleClip29x16NormalBinding>(v)?.let { binding ->
                    binding.setUserActionHandlers(userHandlers)
                    binding.moduleItem = module.moduleItems!![0]
                    binding.setSecondModuleItem(module.moduleItems!![1])
                    binding.setClipActionHandlers(object : ClipActionHandlers {
                        override fun onClickClip(view: View, item: ModuleItem) {
                            trackItem(screenName, module, index, item, module.moduleItems!!.indexOf(item), ModuleAnalyticsManager.Status.CLICK)
                            clipHandlers?.onClickClip(view, item)
                        }
                    })
                }
            }
            // Needs at least three items. A tap on the third reports position 2.
            CLIP_3_9X16_SIMPLE -> {
                v = LayoutInflater.from(context)
                    .inflate(CLIP_3_9X16_SIMPLE.layoutId, null)
                DataBindingUtil.bind<ViewModuleClip39x16SimpleBinding>(v)?.let { binding ->
                    binding.firstItem = module.moduleItems!![0]
                    binding.secondItem = module.moduleItems!![1]
                    binding.thirdItem = module.moduleItems!![2]
                    binding.setClipActionHandlers(object : ClipActionHandlers {
                        override fun onClickClip(view: View, item: ModuleItem) {
                            trackItem(screenName, module, index, item, module.moduleItems!!.indexOf(item), ModuleAnalyticsManager.Status.CLICK)
                            clipHandlers?.onClickClip(view, item)
                        }
                    })
                }
            }
            // Has the same three-item shape as the simple 9x16 row, plus a user handler that is
            // passed through untracked.
            CLIP_TRIPLELEFT_2X3_NORMAL -> {
                v = LayoutInflater.from(context)
                    .inflate(CLIP_TRIPLELEFT_2X3_NORMAL.layoutId, null)
                DataBindingUtil.bind<ViewModuleClipTripleleft2x3NormalBinding>(v)?.let { binding ->
                    binding.setUserActionHandlers(userHandlers)
                    binding.firstItem = module.moduleItems!![0]
                    binding.secondItem = module.moduleItems!![1]
                    binding.thirdItem = module.moduleItems!![2]
                    binding.setClipActionHandlers(object : ClipActionHandlers {
                        override fun onClickClip(view: View, item: ModuleItem) {
                            trackItem(screenName, module, index, item, module.moduleItems!!.indexOf(item), ModuleAnalyticsManager.Status.CLICK)
                            clipHandlers?.onClickClip(view, item)
                        }
                    })
                }
            }
            // This layout's binding names its variables differently (mainItem, subItem, item,
            // setClickHandlers), but items 0, 1 and 2 map to them in the same order as the other
            // triple rows.
            CLIP_TRIPLERIGHT_2X3_NORMAL -> {
                v = LayoutInflater.from(context)
                    .inflate(CLIP_TRIPLERIGHT_2X3_NORMAL.layoutId, null)
                DataBindingUtil.bind<ViewModuleClipTripleright2x3NormalBinding>(v)?.let { binding ->
                    binding.setUserHandlers(userHandlers)
                    binding.mainItem = module.moduleItems!![0]
                    binding.subItem = module.moduleItems!![1]
                    binding.item = module.moduleItems!![2]
                    binding.setClickHandlers(object : ClipActionHandlers {
                        override fun onClickClip(view: View, item: ModuleItem) {
                            trackItem(screenName, module, index, item, module.moduleItems!!.indexOf(item), ModuleAnalyticsManager.Status.CLICK)
                            clipHandlers?.onClickClip(view, item)
                        }
                    })
                }
            }
            // Image and link modules forward taps through urlHandlers, after the same CLICK
            // tracking.
            IMAGE_1_FREE_NORMAL -> {
                v = LayoutInflater.from(context)
                    .inflate(IMAGE_1_FREE_NORMAL.layoutId, null)
                DataBindingUtil.bind<ViewModuleImage1FreeNormalBinding>(v)?.let { binding ->
                    binding.moduleItem = module.moduleItems!![0]
                    binding.setUrlActionHandlers(object : UrlActionHandlers {
                        override fun onClickUrl(view: View, item: ModuleItem) {
                            trackItem(screenName, module, index, item, module.moduleItems!!.indexOf(item), ModuleAnalyticsManager.Status.CLICK)
                            urlHandlers?.onClickUrl(view, item)
                        }
                    })
                }
            }
            LINK_1_16X9_SIMPLE -> {
                v = LayoutInflater.from(context)
                    .inflate(LINK_1_16X9_SIMPLE.layoutId, null)
                DataBindingUtil.bind<ViewModuleLink116x9SimpleBinding>(v)?.let { binding ->
                    binding.moduleItem = module.moduleItems!![0]
                    binding.setUrlActionHandlers(object : UrlActionHandlers {
                        override fun onClickUrl(view: View, item: ModuleItem) {
                            trackItem(screenName, module, index, item, module.moduleItems!!.indexOf(item), ModuleAnalyticsManager.Status.CLICK)
                            urlHandlers?.onClickUrl(view, item)
                        }
                    })
                }
            }
            // The rank label is taken from rankCounter and then advanced, so the number depends on
            // the order views are built, not on index. For example, with rankCounter at 1,
            // building a ranking clip and then a ranking user gives labels "1" and "2", and
            // rankCounter ends at 3. Nothing in this class resets the counter, so rebuilding the
            // same list without resetting it continues numbering from 3.
            RANKINGCLIP_1_16X9_NORMAL -> {
                v = LayoutInflater.from(context)
                    .inflate(RANKINGCLIP_1_16X9_NORMAL.layoutId, null)
                DataBindingUtil.bind<ViewModuleRankingclip116x9NormalBinding>(v)?.let { binding ->
                    binding.moduleItem = module.moduleItems!![0]
                    binding.title = rankCounter.toString()
                    // The counter advances when the view is built, whether or not the view is ever
                    // shown.
                    rankCounter++
                    binding.setActionHandlers(object : ClipActionHandlers {
                        override fun onClickClip(view: View, item: ModuleItem) {
                            trackItem(screenName, module, index, item, module.moduleItems!!.indexOf(item), ModuleAnalyticsManager.Status.CLICK)
                            clipHandlers?.onClickClip(view, item)
                        }
                    })
                }
            }
            // Shares rankCounter with ranking clips, so mixed ranking modules form one running
            // sequence.
            RANKINGUSER_1_1X1_NORMAL -> {
                v = LayoutInflater.from(context)
                    .inflate(RANKINGUSER_1_1X1_NORMAL.layoutId, null)
                DataBindingUtil.bind<ViewModuleRankinguser11x1NormalBinding>(v)?.let { binding ->
                    binding.item = module.moduleItems!![0]
                    binding.setTitle(rankCounter.toString())
                    rankCounter++
                    binding.setUserHandlers(object : UserActionHandlers {
                        override fun onClickUser(view: View, item: ModuleItem) {
                            trackItem(screenName, module, index, item, module.moduleItems!!.indexOf(item), ModuleAnalyticsManager.Status.CLICK)
                            userHandlers?.onClickUser(view, item)
                        }
                    })
                }
            }
            // textHandlers goes to the binding as-is, so text taps skip trackItem. If the field is
            // null when this view is built, the view gets no handler.
            TEXT_1_FREE_NORMAL -> {
                v = LayoutInflater.from(context)
                    .inflate(TEXT_1_FREE_NORMAL.layoutId, null)
                DataBindingUtil.bind<ViewModuleText1FreeNormalBinding>(v)?.let { binding ->
                    binding.setModuleItem(module.moduleItems!![0])
                    binding.setActionHandlers(textHandlers)
                }
            }
            USER_1_16X9_SIMPLE -> {
                v = LayoutInflater.from(context)
                    .inflate(USER_1_16X9_SIMPLE.layoutId, null)
                DataBindingUtil.bind<ViewModuleUser116x9SimpleBinding>(v)?.let { binding ->
                    binding.item = module.moduleItems!![0]
                    binding.setActionHandlers(object : UserActionHandlers {
                        override fun onClickUser(view: View, item: ModuleItem) {
                            trackItem(screenName, module, index, item, module.moduleItems!!.indexOf(item), ModuleAnalyticsManager.Status.CLICK)
                            userHandlers?.onClickUser(view, item)
                        }
                    })
                }
            }
            // A single user: the tap is tracked as position 0 and then forwarded to userHandlers.
            USER_1_1X1_NORMAL -> {
                v = LayoutInflater.from(context)
                    .inflate(USER_1_1X1_NORMAL.layoutId, null)
                DataBindingUtil.bind<ViewModuleUser11x1NormalBinding>(v)?.let { binding ->
                    binding.item = module.moduleItems!![0]
                    binding.setActionHandlers(object : UserActionHandlers {
                        override fun onClickUser(view: View, item: ModuleItem) {
                            trackItem(screenName, module, index, item, module.moduleItems!!.indexOf(item), ModuleAnalyticsManager.Status.CLICK)
                            userHandlers?.onClickUser(view, item)
                        }
                    })
                }
            }
            USER_2_1X1_NORMAL -> {
                v = LayoutInflater.from(context)
                    .inflate(USER_2_1X1_NORMAL.layoutId, null)
                DataBindingUtil.bind<ViewModuleUser21x1NormalBinding>(v)?.let { binding ->
                    binding.item = module.moduleItems!![0]
                    binding.secondItem = module.moduleItems!![1]
                    binding.setHandlers(object : UserActionHandlers {
                        override fun onClickUser(view: View, item: ModuleItem) {
                            trackItem(screenName, module, index, item, module.moduleItems!!.indexOf(item), ModuleAnalyticsManager.Status.CLICK)
                            userHandlers?.onClickUser(view, item)
                        }
                    })
                }
            }
            // Three users, reported as positions 0 to 2.
            USER_3_1X1_NORMAL -> {
                v = LayoutInflater.from(context)
                    .inflate(USER_3_1X1_NORMAL.layoutId, null)
                DataBindingUtil.bind<ViewModuleUser31x1NormalBinding>(v)?.let { binding ->
                    binding.item = module.moduleItems!![0]
                    binding.secondItem = module.moduleItems!![1]
                    binding.thirdItem = module.moduleItems!![2]
                    binding.setHandlers(object : UserActionHandlers {
                        override fun onClickUser(view: View, item: ModuleItem) {
                            trackItem(screenName, module, index, item, module.moduleItems!!.indexOf(item), ModuleAnalyticsManager.Status.CLICK)
                            userHandlers?.onClickUser(view, item)
                        }
                    })
                }
            }
            // Binds four items, so taps report positions 0 to 3, and moduleItems needs at least
            // four entries.
            USER_4_1X1_NORMAL -> {
                v = LayoutInflater.from(context)
                    .inflate(USER_4_1X1_NORMAL.layoutId, null)
                DataBindingUtil.bind<ViewModuleUser41x1NormalBinding>(v)?.let { binding ->
                    binding.firstItem = module.moduleItems!![0]
                    binding.secondItem = module.moduleItems!![1]
                    binding.thirdItem = module.moduleItems!![2]
                    binding.fourthItem = module.moduleItems!![3]
                    binding.setActionHandlers(object : UserActionHandlers {
                        override fun onClickUser(view: View, item: ModuleItem) {
                            trackItem(screenName, module, index, item, module.moduleItems!!.indexOf(item), ModuleAnalyticsManager.Status.CLICK)
                            userHandlers?.onClickUser(view, item)
                        }
                    })
                }
            }
            // Uses R.layout directly instead of the type's layoutId and binds it with the
            // generated static bind. The ad is placed into binding.adContainer by the moPubManager
            // reached through the first module item. If moduleItems, its first entry or that
            // manager is null, the container stays empty. adUnitId must be non-null for this type,
            // because the !! throws otherwise.
            AD_1_16X9_NORMAL -> {
               val adView = LayoutInflater.from(context)
                    .inflate(R.layout.view_module_ad_1_16x9_simple, null, false)
                 ViewModuleAd116x9SimpleBinding.bind(adView).let { binding ->
                     module.moduleItems?.get(0)?.moPubManager?.showAdInto(displayName = adUnitId!!, parent = binding.adContainer)
                }
                // Returns its own view early instead of falling through to return v.
                return adView
            }
            // Display-only: it binds the item with no handlers, so nothing in this view is
            // tracked.
            TEXT_1_FREE_SIMPLE -> {
                v = LayoutInflater.from(context)
                    .inflate(TEXT_1_FREE_SIMPLE.layoutId, null)
                DataBindingUtil.bind<ViewModuleText1FreeSimpleBinding>(v)?.let { binding ->
                    binding.setItem(module.moduleItems!![0])
                }
            }
            // Tag taps are tracked first and then forwarded to tagHandlers.
            TAG_1_16X9_SIMPLE -> {
                v = LayoutInflater.from(context)
                    .inflate(TAG_1_16X9_SIMPLE.layoutId, null)
                DataBindingUtil.bind<ViewModuleTag116x9SimpleBinding>(v)?.let { binding ->
                    binding.moduleItem = module.moduleItems!![0]
                    binding.setActionHandlers(object : TagActionHandlers {
                        override fun onClickTag(view: View, item: ModuleItem) {
                            trackItem(screenName, module, index, item, module.moduleItems!!.indexOf(item), ModuleAnalyticsManager.Status.CLICK)
                            tagHandlers?.onClickTag(view, item)
                        }
                    })
                }
            }
            else -> return null
        }

        // Reached by every branch except the ad branch and else, which both return directly.
        return v
    }

    /**
     * Forwards one event to analyticsManager.trackModule and adds the module's type. The rank
     * argument carries whatever position the caller supplies; the click wrappers above pass the
     * tapped item's index within moduleItems. item may be null.
     */
    fun trackItem(
        screenName: String?,
        module: Module,
        index: Int,
        item: ModuleItem?,
        rank: Int,
        status: ModuleAnalyticsManager.Status
    ) {
        analyticsManager.trackModule(
            screenName,
            module.moduleType,
            item,
            index,
            rank,
            status
        )
    }

    companion object {
        /**
         * Lets code holding an adapter reference report an event through the same path; it only
         * delegates to the instance method.
         */
        fun trackItem(adapter: BaseModuleAdapter, screenName: String?, module: Module, index: Int, item: ModuleItem?, rank: Int, status: ModuleAnalyticsManager.Status) =
            adapter.trackItem(screenName, module, index, item, rank, status)
    }

    /**
     * Creates a CarouselPagerAdapter with this adapter's context and copies five handler
     * references as they stand at call time. Handlers changed on this adapter afterwards do not
     * reach the carousel, so call this only after the handlers are assigned. textHandlers and
     * clipAnalyticsHandlers are not copied.
     */
    fun buildCarouselPagerAdapter(): CarouselPagerAdapter {
        return CarouselPagerAdapter(context).apply {
            clipActionHandlers = clipHandlers
            userActionHandlers = userHandlers
            channelActionHandlers = channelHandlers
            urlActionHandlers = urlHandlers
            tagActionHandlers = tagHandlers
        }
    }
}
