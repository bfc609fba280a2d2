/*
 * Shows a full-screen coach overlay with a transparent window, message text taken from remote
 * config, and a top spacer whose height comes from the caller. Callers build it through
 * newInstance, which puts the Y position in the arguments bundle. onCreateView reads the position
 * back and sizes the spacer. A tap anywhere on the root dismisses the overlay, and onDismiss then
 * runs the optional callback.
 */
package tv.talmelix.harajuku.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import rx.functions.Action0
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.databinding.DialogFortuneCoachBinding
import tv.talmelix.harajuku.manager.RemoteConfigManager

class FortuneCoachDialog : BaseDialog() {
    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager
    private lateinit var binding: DialogFortuneCoachBinding
    /**
     * Stays null unless setDismissCallback is called. While it is null, dismissing does nothing
     * extra.
     */
    private var dismissCallback: Action0? = null

    fun setDismissCallback(action: Action0?) {
        dismissCallback = action
    }

    override fun getTheme(): Int {
        return R.style.Dialog_FullScreen
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The window exists only once the dialog has been created. That is why the transparent
        // background and match-parent size are set here and not in onCreateView.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DialogFortuneCoachBinding.inflate(inflater, container, false)

        // This throws if the dialog was not built through newInstance, because then there is no
        // arguments bundle.
        val args = arguments!!
        val moduleTopY = args.getInt(EXTRA_MODULE_TOP_Y)

        // The spacer's height is set directly to the stored value. If the key were missing, getInt
        // would return 0 and the spacer would collapse.
        binding.topView.getLayoutParams().height = moduleTopY
        binding.messageText.text = remoteConfigManager.fortuneCoachText
        // The whole root layout is the dismiss target, so a tap on the message also closes the
        // overlay.
        binding.rootLayout.setOnClickListener { dismiss() }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (dismissCallback != null) {
            dismissCallback!!.call()
        }
    }

    companion object {
        private const val EXTRA_MODULE_TOP_Y = "moduleTopY"

        fun newInstance(moduleTopY: Int): FortuneCoachDialog {
            val args = Bundle()
            args.putInt(EXTRA_MODULE_TOP_Y, moduleTopY)
            val dialog = FortuneCoachDialog()
            dialog.arguments = args
            return dialog
        }
    }
}
