/*
 * Shows the details of one Clip, passed in as a Parceler-wrapped argument, in a full-screen
 * dialog, and turns taps on its bound views into ActionType values sent to actionListener.
 * newInstance stores the clip and a coupon flag in the arguments, onCreateView inflates and binds
 * the layout, and onActivityCreated, which runs after it, sets up the window, wires the listeners,
 * fills in the content and sets telFrame's visibility. Tapping a tag opens TagClipListActivity for
 * that tag, and dismissAction runs once the dialog is dismissed.
 */
package tv.talmelix.harajuku.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.annimon.stream.Stream
import org.parceler.Parcels
import rx.functions.Action0
import rx.functions.Action1
import tv.talmelix.harajuku.data.api.model.Clip
import tv.talmelix.harajuku.databinding.ViewClipInfoBinding
import tv.talmelix.harajuku.ui.activity.TagClipListActivity
import tv.talmelix.harajuku.R

class ClipInfoDialog : BaseBlurDialog() {

    /**
     * Set in onCreateView, so any use before that, such as calling showCloseButton straight after
     * newInstance, throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ViewClipInfoBinding
    /**
     * These callbacks are plain fields rather than arguments, so they are not restored if the
     * system recreates the fragment.
     */
    var dismissAction : Action0? = null
    var actionListener: Action1<ActionType>? = null


    enum class ActionType {MAP, CALL, WEB, CATEGORY, CHANNEL, TAG}

    companion object {

        /**
         * Parceler wraps the clip so it fits in the Bundle, and onActivityCreated and
         * handleTagClick unwrap it again from there.
         */
        fun newInstance(clip: Clip, coupon: Boolean): ClipInfoDialog {
            val dialog = ClipInfoDialog()
            val args = Bundle()
            args.putParcelable("clip", Parcels.wrap(clip))
            args.putBoolean("coupon", coupon)
            dialog.arguments = args
            return dialog
        }



    }

    override fun isBlurEnabled(): Boolean {
        return false
    }

    override fun getTheme(): Int {
        return R.style.ClipInfoDialogTheme
    }

    /**
     * If called between onCreateView and onActivityCreated, this is overwritten by the
     * coupon-based visibility set at the end of onActivityCreated.
     */
    fun showCloseButton() {
        binding.telFrame.visibility = View.VISIBLE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // activity!! throws if the fragment is not attached.
        firebase.trackScreen(activity!!, "movie_information")

        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#CCFFFFFF")))
        binding.scrollView.isVerticalFadingEdgeEnabled = true
        binding.scrollView.setFadingEdgeLength(resources.getDimensionPixelSize(R.dimen.clip_info_fading_edge))


        // Each listener forwards one fixed value: icon sends MAP, category sends CALL, url sends
        // WEB, address sends CATEGORY and name sends CHANNEL. A null actionListener makes the tap
        // do nothing.
        binding.setIconClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (actionListener != null) {
                    actionListener!!.call(ActionType.MAP)
                }
            }
        })


        binding.setCategoryClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (actionListener != null) {
                    actionListener!!.call(ActionType.CALL)
                }
            }
        })

        binding.setUrlClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (actionListener != null) {
                    actionListener!!.call(ActionType.WEB)
                }
            }
        })

        binding.setAddressClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (actionListener != null) {
                    actionListener!!.call(ActionType.CATEGORY)
                }
            }
        })

        binding.setNameClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (actionListener != null) {
                    actionListener!!.call(ActionType.CHANNEL)
                }
            }
        })


        // Dismissing leads to onDismiss, which in turn runs dismissAction.
        binding.setTelClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dismiss()
            }
        })
        // arguments!! throws for an instance not made through newInstance.
        setContent(Parcels.unwrap<Clip>(arguments!!.getParcelable<Parcelable>("clip")))
        // With coupon true the frame is INVISIBLE, so it still takes up its layout space, unlike
        // GONE.
        binding.telFrame.visibility = if (arguments!!.getBoolean("coupon")) View.INVISIBLE else View.VISIBLE
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title bar is removed here, before any content is set on the dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment attaches the returned view itself.
        val v = inflater.inflate(R.layout.view_clip_info, container, false)
        binding = ViewClipInfoBinding.bind(v)
        return v
    }

    /**
     * A null clip or one with no tags hides the tag view with GONE. For tags labelled "food" and
     * "cafe", the view shows "#food" and "#cafe".
     */
    private fun setContent(clip: Clip?) {
        binding.setClip(clip)
        if (clip?.tags != null && clip.tags.size > 0) {
            binding.tagView.setTags(Stream.of(clip.tags).map<String> { s -> "#" + s.label }.toList())
            // The mapping keeps the list order, so index i in the tag view is the same as index i
            // in clip.tags.
            binding.tagView.setOnTagClickListener { i, _ -> handleTagClick(i) }
        } else {
            binding.tagView.visibility = View.GONE
        }

    }

    /**
     * The clip is unwrapped again from the arguments rather than kept in a field. An index outside
     * clip.tags throws.
     */
    private fun handleTagClick(i: Int) {
        val clip = Parcels.unwrap<Clip>(arguments!!.getParcelable<Parcelable>("clip"))
        val tag = clip.tags[i]
        startActivityForResult(TagClipListActivity.createIntent(context, tag.id, tag.label), 2007)
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (dismissAction != null) {
            dismissAction!!.call()
        }
    }

}
