/*
 * Shows a full-screen dialog with an image and two button labels, all read from the argument
 * bundle that newInstance builds. Tapping either button or the root view dismisses the dialog.
 * Only the two buttons then run their callback, cancelCallback or okCallback. The callbacks are
 * plain properties and are not put in the arguments, so the caller must set them on the instance
 * it shows.
 */
package tv.talmelix.harajuku.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.DrawableRes
import com.squareup.picasso.Picasso
import tv.talmelix.harajuku.databinding.DialogPushReminderBinding

class PushReminderDialog : BaseDialog() {

  var cancelCallback: (() -> Unit)? = null

  var okCallback: (() -> Unit)? = null

  private lateinit var binding: DialogPushReminderBinding

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // A transparent window background lets the layout draw its own backdrop, and the MATCH_PARENT
    // size lets the root click area cover the whole screen.
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = DialogPushReminderBinding.inflate(inflater, container, false)
    // Throws if the dialog was created without arguments, so instances must come from newInstance.
    val args = arguments!!

    val imageUrl = args.getString("imageUrl")
    val defaultImageRes = args.getInt("defaultImageRes")
    val cancel = args.getString("cancel")
    val ok = args.getString("ok")

    // A blank URL shows the default image directly; otherwise it is the error fallback of the load
    when {
      // This branch matches only a non-null blank URL, such as "" or "  ". A null URL gives null
      // == false, which is false, so it goes to the Picasso branch.
      imageUrl?.isNotBlank() == false -> binding.thumbnailImage.setImageResource(defaultImageRes)
      else -> Picasso.with(context).load(imageUrl)
        .placeholder(ColorDrawable(Color.WHITE))
        .error(defaultImageRes)
        .into(binding.thumbnailImage)
    }

    binding.cancelButtonText.setText(cancel)
    binding.okButtonText.setText(ok)

    // Both buttons dismiss first and then call their callback, which may be null.
    binding.secondaryClickListener = object : View.OnClickListener {
      override fun onClick(v: View?) {
        dismiss()
        cancelCallback?.invoke()
      }
    }
    binding.primaryClickListener = object : View.OnClickListener {
      override fun onClick(v: View?) {
        dismiss()
        okCallback?.invoke()
      }
    }
    // A tap on the root dismisses without running either callback.
    binding.rootClickListener = object : View.OnClickListener {
      override fun onClick(v: View?) {
        dismiss()
      }
    }

    return binding.root
  }

  companion object {
    /**
     * These keys must match the ones read in onCreateView.
     */
    fun newInstance(imageUrl: String, @DrawableRes defaultImageRes: Int, cancelText: String, okText: String): PushReminderDialog {
      val args = Bundle().apply {
        putString("imageUrl", imageUrl)
        putInt("defaultImageRes", defaultImageRes)
        putString("cancel", cancelText)
        putString("ok", okText)
      }
      return PushReminderDialog().apply {
        arguments = args
      }
    }
  }

}
