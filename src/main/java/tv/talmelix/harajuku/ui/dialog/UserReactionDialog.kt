/*
 * Shows a full-screen dialog whose radio group swaps one container between a comment fragment, a
 * supporter list and a like list. Every child is built from this dialog's own argument bundle.
 * reactionType chooses the first tab and is kept across recreation through Icepick. Any dismissal
 * runs the optional dismissAction. Activity results are passed on to the parent fragment.
 */
package tv.talmelix.harajuku.ui.dialog

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RadioGroup
import icepick.Icepick
import org.parceler.Parcels
import rx.functions.Action0
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.Clip
import tv.talmelix.harajuku.data.constant.ReactionType
import tv.talmelix.harajuku.databinding.DialogUserReactionBinding
import tv.talmelix.harajuku.ui.fragment.clipdetail.CommentFragment
import tv.talmelix.harajuku.ui.fragment.clipdetail.LikeListFragment
import tv.talmelix.harajuku.ui.fragment.clipdetail.SupporterListFragment

class UserReactionDialog : BaseBlurDialog() {

  // Saved and restored through UserReactionDialog$$Icepick
  @JvmField
  var reactionType: ReactionType = ReactionType.GIFT

  /**
   * Set through setDismissAction and run in onDismiss. It is not saved, so it must be set again on
   * a recreated instance.
   */
  private var dismissAction: Action0? = null

  internal lateinit var binding: DialogUserReactionBinding
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Restore runs first. Arguments are read only on a fresh start, so a restored reactionType is
    // not overwritten. handleChecked never changes reactionType, so the saved value is always the
    // tab the dialog opened with.
    Icepick.restoreInstanceState(this, savedInstanceState)
    if (savedInstanceState == null) {
      reactionType = arguments!!.getSerializable("reactionType") as ReactionType
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    // Icepick writes reactionType before the base class saves its own state.
    Icepick.saveInstanceState(this, outState)
    super.onSaveInstanceState(outState)
  }

  /**
   * Lazy, so one supporter list and one like list serve the whole life of the dialog and are
   * reused on every tab switch.
   */
  private val supporterListFragment: SupporterListFragment by lazy {
    SupporterListFragment.newInstance(arguments!!)
  }
  private val likeListFragment: LikeListFragment by lazy {
    LikeListFragment.newInstance(arguments)
  }
  /**
   * Used only for the initial COMMENT tab. A later tap on the comment tab always passes false.
   */
  private val showKeyboard: Boolean by lazy {
    arguments!!.getBoolean("isShowKeyboard")
  }
  private val currentPlayPos: Int by lazy {
    arguments!!.getInt("currentPlayPos")
  }

  /**
   * Each call builds a new CommentFragment. commitAllowingStateLoss avoids an exception when the
   * swap happens after state was saved, but such a swap may not survive recreation.
   */
  private fun showCommentFragment(isShowKeyboard: Boolean) {
    childFragmentManager.beginTransaction()
      .replace(R.id.container, CommentFragment.newInstance(arguments, isShowKeyboard, currentPlayPos))
      .commitAllowingStateLoss()
  }

  private fun showSupporterList() {
    childFragmentManager.beginTransaction().replace(R.id.container, supporterListFragment).commitAllowingStateLoss()
  }

  private fun showLikeList() {
    childFragmentManager.beginTransaction().replace(R.id.container, likeListFragment).commitAllowingStateLoss()
  }

  fun setDismissAction(action: Action0?) {
    this.dismissAction = action
  }

  override fun isBlurEnabled(): Boolean {
    return false
  }

  override fun getTheme(): Int {
    return R.style.Dialog_NoTitle_NoBackground
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    dismissAction?.call()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // The base return value is ignored; this layout is inflated and bound here instead.
    super.onCreateView(inflater, container, savedInstanceState)
    val v = inflater.inflate(R.layout.dialog_user_reaction, container, false)
    binding = DialogUserReactionBinding.bind(v).apply {
      // Checked changes drive the fragment swaps, and the bound click listener dismisses the
      // dialog.
      setCheckedChangeListener(RadioGroup.OnCheckedChangeListener { _, checkedId -> handleChecked(checkedId) })
      setClickListener(View.OnClickListener { dismiss() })
    }

    return v
  }

  /**
   * The first radio shows comments without a keyboard, the third shows supporters, and any other
   * id, including the second radio, shows likes.
   */
  private fun handleChecked(checkedId: Int) {
    when(checkedId) {
      binding.firstRadio.id -> showCommentFragment(false)
      binding.thirdRadio.id -> showSupporterList()
      else -> showLikeList()
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#CCFFFFFF")))
    dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

    // GIFT opens the third radio with the supporter list, COMMENT opens the first radio with the
    // keyboard flag from the arguments, and any other type opens the second radio with the like
    // list.
    when (reactionType) {
      ReactionType.GIFT -> {
        binding.radioGroup.check(binding.thirdRadio.id)
        showSupporterList()
      }
      ReactionType.COMMENT -> {
        binding.radioGroup.check(binding.firstRadio.id)
        showCommentFragment(showKeyboard)
      }
      else -> {
        binding.radioGroup.check(binding.secondRadio.id)
        showLikeList()
      }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Results are also handed to the parent fragment, so it sees results aimed at this dialog.
    parentFragment?.onActivityResult(requestCode, resultCode, data)
  }

  companion object {
    /**
     * This bundle is passed whole to each child fragment's newInstance, so its keys are shared
     * with them. commentTemplate is left out entirely when it is null.
     */
    fun newInstance(clip: Clip, type: ReactionType, isShowKeyboard: Boolean, currentPlayPos: Int, commentTemplate: String?): UserReactionDialog {

      val bundle = Bundle().apply {
        putParcelable("clip", Parcels.wrap(clip))
        putSerializable("reactionType", type)
        putBoolean("isShowKeyboard", isShowKeyboard)
        putInt("currentPlayPos", currentPlayPos)
        if (commentTemplate != null) {
          putString("commentTemplate", commentTemplate)
        }
      }

      return UserReactionDialog().apply {
        arguments = bundle
      }
    }
  }
}
