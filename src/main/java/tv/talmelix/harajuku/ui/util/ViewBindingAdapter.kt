/*
 * Top-level view setters that map model values onto views: visibility, enabled and selected
 * states, typefaces, Picasso image loads, formatted text and custom-view data. Many entries are
 * aliases that forward to one shared implementation. Changing setVisible, load, setUserIcon,
 * bindClip or setErrorText therefore changes every alias that uses it. Every image setter goes
 * through the private load(), which clears the view and cancels its pending request when the
 * address is null or empty. Null models usually clear the view's text or image.
 */
package tv.talmelix.harajuku.ui.util

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.squareup.picasso.Picasso
import rx.functions.Action0
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.Channel
import tv.talmelix.harajuku.data.api.model.Clip
import tv.talmelix.harajuku.data.api.model.LiveChannel
import tv.talmelix.harajuku.data.api.model.LiveComment
import tv.talmelix.harajuku.data.api.model.LiveEcItem
import tv.talmelix.harajuku.data.api.model.Tag
import tv.talmelix.harajuku.data.api.model.User
import tv.talmelix.harajuku.data.api.response.ReportResponse
import tv.talmelix.harajuku.ui.view.ClipperMark
import tv.talmelix.harajuku.ui.view.RelativeRadioGroup
import tv.talmelix.harajuku.ui.view.ReportFourMonthsChartView
import tv.talmelix.harajuku.ui.view.ReportWeekChartView
import tv.talmelix.harajuku.ui.view.UserChainView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Binding adapters called by the generated *BindingImpl classes.

fun setVisible(view: View, visible: Boolean) {
    // GONE removes the view from layout, unlike setVisibleOrInvisible, which keeps its space.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

fun setVisibleOrGone(view: View, visible: Boolean) = setVisible(view, visible)

fun bindVisible(view: View, visible: Boolean) = setVisible(view, visible)

fun bindVisibility(view: View, visible: Boolean) = setVisible(view, visible)

fun bindGroupVisible(view: View, visible: Boolean) = setVisible(view, visible)

fun toggleVisibility(view: View, visible: Boolean) = setVisible(view, visible)

/** Enables or disables the view (the gift panel starts Send disabled until its gifts load). */
fun setIf(view: View, enabled: Boolean) {
    view.isEnabled = enabled
}

fun bindIsClipper(view: View, isClipper: Boolean) = setVisible(view, isClipper)

fun setBlocked(view: View, blocked: Boolean) = setVisible(view, blocked)

fun setVisibleOrInvisible(view: View, visible: Boolean) {
    // INVISIBLE hides the view but keeps its place in the layout.
    view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun setVisibleHide(view: View, visible: Boolean) = setVisibleOrInvisible(view, visible)

/** Fades the view in or out over 200 ms, ending VISIBLE or GONE. */
fun setFadeVisible(view: View, visible: Boolean) {
    // Cancels first, so an earlier fade stops before the new one starts.
    view.animate().cancel()
    if (visible) {
        // Starts from transparent only when the view was hidden, so an already visible view does
        // not flash.
        if (view.visibility != View.VISIBLE) view.alpha = 0f
        view.visibility = View.VISIBLE
        // Clears any listener left on the view's animator.
        view.animate().alpha(1f).setDuration(200).setListener(null)
    } else if (view.visibility == View.VISIBLE) {
        view.animate().alpha(0f).setDuration(200).withEndAction { view.visibility = View.GONE }
    }
}

fun setEnabledStyle(view: View, enabled: Boolean) {
    view.isEnabled = enabled
    // Uses the same 0.4 alpha for disabled as ViewsUtil.setEnabled.
    view.alpha = if (enabled) 1f else 0.4f
}

fun setTextSelected(view: TextView, selected: Boolean) {
    view.isSelected = selected
}

fun setHasMyList(view: View, hasMyList: Boolean) {
    view.isSelected = hasMyList
}

fun setLiked(view: View, liked: Boolean) {
    view.isSelected = liked
}

fun setLikeAction(view: View, action: Action0?) {
    // A listener is set even for a null action. The tap then does nothing but is still taken as a
    // click.
    view.setOnClickListener { action?.call() }
}

fun setSecondLikeAction(view: View, action: Action0?) {
    view.setOnLongClickListener {
        action?.call()
        // Returns false when there is no action, so the long press is reported as not handled.
        action != null
    }
}

fun setTextStyleFlag(view: TextView, bold: Boolean) {
    // A null typeface keeps the default family with the chosen style.
    view.setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
}

fun setTitleStyleFlag(view: TextView, bold: Boolean) = setTextStyleFlag(view, bold)

fun setImageResource(view: ImageView, resId: Int) {
    // Resource id 0 means no image, so the drawable is cleared instead.
    if (resId != 0) view.setImageResource(resId) else view.setImageDrawable(null)
}

private fun load(view: ImageView, url: String?, placeholder: Drawable? = null,
                 scaleType: ImageView.ScaleType? = null, priority: Picasso.Priority? = null) {
    // The scale type is applied even when there is no address to load.
    scaleType?.let { view.scaleType = it }
    if (url.isNullOrEmpty()) {
        // Cancelling stops an earlier load from landing later in a reused view.
        Picasso.with(view.context).cancelRequest(view)
        view.setImageDrawable(placeholder)
        return
    }
    var request = Picasso.with(view.context).load(url)
    if (placeholder != null) request = request.placeholder(placeholder)
    if (priority != null) request = request.priority(priority)
    request.into(view)
}

fun loadImage(view: ImageView, url: String?) = load(view, url)

fun loadImage(view: ImageView, url: String?, placeholder: Drawable?) = load(view, url, placeholder)

fun loadImage(view: ImageView, url: String?, scaleType: ImageView.ScaleType) = load(view, url, scaleType = scaleType)

fun loadImage(view: ImageView, url: String?, priority: Picasso.Priority) = load(view, url, priority = priority)

fun loadImageUrl(view: ImageView, url: String?) = load(view, url)

fun setImageUrl(view: ImageView, url: String?) = load(view, url)

fun bindImageUrl(view: ImageView, url: String?) = load(view, url)

fun loadImageWithPlaceholder(view: ImageView, url: String?, placeholder: Drawable?) = load(view, url, placeholder)

fun loadImageWithScaleType(view: ImageView, url: String?, scaleType: ImageView.ScaleType) = load(view, url, scaleType = scaleType)

fun setProductImage(view: ImageView, url: String?, scaleType: ImageView.ScaleType) = load(view, url, scaleType = scaleType)

fun loadClipThumbnail(view: ImageView, clip: Clip?, priority: Picasso.Priority) =
        load(view, clip?.let { ViewsUtil.getThumbnailUrl(it) }, priority = priority)

fun loadThumbnail(view: ImageView, clip: Clip?, priority: Picasso.Priority) = loadClipThumbnail(view, clip, priority)

fun loadImage(view: ImageView, clip: Clip?, priority: Picasso.Priority) = loadClipThumbnail(view, clip, priority)

fun bindThumbnail(view: ImageView, clip: Clip?, scaleType: ImageView.ScaleType) =
        load(view, clip?.let { ViewsUtil.getThumbnailUrl(it) }, scaleType = scaleType)

fun loadUserIcon(view: ImageView, user: User?, priority: Picasso.Priority) = load(view, user?.imageUrl, priority = priority)

fun loadUserImage(view: ImageView, user: User?, priority: Picasso.Priority) = loadUserIcon(view, user, priority)

fun loadUserBackground(view: ImageView, user: User?) = load(view, user?.coverImageUrl)

fun setLiveChannel(view: ImageView, liveChannel: LiveChannel?) = load(view, liveChannel?.thumbnail)

/** Cover image of the user, or none. */
fun ImageView.setCoverImage(user: User?) = load(this, user?.coverImageUrl)

/**
 * A user counts as a clipper when either flag is set. A null user never does.
 */
private fun isClipper(user: User?) = user != null && (user.isModelClipper || user.isCoverClipper)

/** Icon views next to a user: the image when the view shows images, else shown only for clippers. */
fun setUserIcon(view: View, user: User?) {
    // An ImageView shows the user's picture. Any other view is a badge that is shown only for
    // clippers and is GONE otherwise.
    if (view is ImageView) load(view, user?.imageUrl) else setVisible(view, isClipper(user))
}

fun bindUser(view: View, user: User?) = setUserIcon(view, user)

fun setUser(view: View, user: User?) = setUserIcon(view, user)

fun setIcochanUser(view: View, user: User?) = setUserIcon(view, user)

fun bindIcochan(view: View, user: User?) = setUserIcon(view, user)

fun setUploaderIcon(view: View, user: User?) = setUserIcon(view, user)

fun bindUploaderIcon(view: View, user: User?) = setUserIcon(view, user)

fun bindUploader(view: View, user: User?) = setUserIcon(view, user)

fun setUserBadge(view: View, user: User?) = setUserIcon(view, user)

fun setPlaylistId(view: View, user: User?) = setUserIcon(view, user)

fun bindClipperMark(view: ClipperMark, user: User?) = view.setUser(user)

fun setClipperUser(view: ClipperMark, user: User?) = view.setUser(user)

fun setUserLabel(view: TextView, user: User?) {
    view.text = user?.name
}

/** Like count of the clip, selected when the user likes it. */
fun bindClip(view: TextView, clip: Clip?) {
    view.text = clip?.likeCount
    // A null clip clears the text and unselects the view.
    view.isSelected = clip?.isLike ?: false
}

/** The like count beside a clip row's comment count, which its binding sets itself. */
fun setClip(view: TextView, clip: Clip?) = bindClip(view, clip)

fun bindClipInfo(view: TextView, clip: Clip?) = bindClip(view, clip)

fun setSequence(view: TextView, clip: Clip?) {
    // A null clip or a null sequence leaves the text empty.
    view.text = clip?.sequence?.toString()
}

fun setChannel(view: TextView, channel: Channel?) {
    view.text = channel?.title
}

fun setChannelInfo(view: TextView, channel: Channel?) {
    view.text = channel?.let {
        // The format gets the clipper, clip and follower counts in that order. A null channel
        // clears the text.
        view.context.getString(R.string.channel_info_format, it.clipperCount, it.clipCount, it.followerCount)
    }
}

fun setSeeMoreText(view: TextView, text: String?) {
    view.text = text
}

fun setTagList(view: TextView, tags: List<Tag>?) {
    // Example: labels "a" and "b" give "#a #b". An empty list gives an empty text.
    view.text = tags?.joinToString(" ") { "#" + it.label }
}

fun setDate(view: TextView, date: Date?, format: String) {
    // The pattern is used with the device's default locale, through a new formatter on every call.
    view.text = date?.let { SimpleDateFormat(format, Locale.getDefault()).format(it) }
}

/** Error message, shown only when there is one (a Throwable or a text). */
fun setErrorText(view: TextView, error: Any?) {
    // A Throwable contributes its message, which may be null and then hides the view. Any other
    // object contributes its toString().
    val message = if (error is Throwable) error.message else error?.toString()
    view.text = message
    setVisible(view, !message.isNullOrEmpty())
}

fun setError(view: TextView, error: Throwable?) = setErrorText(view, error)

fun setFlairImage(view: TextView, item: LiveEcItem?) {
    view.text = item?.discountStr
    setVisible(view, !item?.discountStr.isNullOrEmpty())
}

/** "name body", the name in bold. */
fun setLiveComment(view: TextView, comment: LiveComment?, selected: Boolean) {
    if (comment == null) {
        // Returns before setting the selected state, so a null comment leaves that state
        // unchanged.
        view.text = null
        return
    }
    val text = SpannableStringBuilder(comment.userName).append(' ').append(comment.body)
    // The bold span covers only the user name. Example: name "aki" and body "hi" gives "aki hi"
    // with the first three characters bold.
    text.setSpan(StyleSpan(Typeface.BOLD), 0, comment.userName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    view.text = text
    view.isSelected = selected
}

fun setChainUsers(view: UserChainView, users: List<User>?) {
    // Removes earlier icons so rebinding does not pile up views.
    view.removeAllViews()
    // A 24 dp square, truncated to pixels. Example: density 2.625 gives 63 px.
    val size = (24 * view.resources.displayMetrics.density).toInt()
    // Shows at most the first five users.
    users?.take(5)?.forEach { user ->
        val icon = ImageView(view.context)
        view.addView(icon, size, size)
        load(icon, user.imageUrl)
    }
}

fun setOnCheckedChangeListener(view: RelativeRadioGroup, listener: RelativeRadioGroup.OnCheckedChangeListener?) {
    view.setOnCheckedChangeListener(listener)
}

fun bindOnCheckedChangeListener(view: RelativeRadioGroup, listener: RelativeRadioGroup.OnCheckedChangeListener?) =
        setOnCheckedChangeListener(view, listener)

fun setWeekChartData(view: ReportWeekChartView, data: List<ReportResponse.ChartData>?) = view.setChartData(data)

fun setFourMonthsChartData(view: ReportFourMonthsChartView, data: List<ReportResponse.ChartData>?) = view.setChartData(data)
