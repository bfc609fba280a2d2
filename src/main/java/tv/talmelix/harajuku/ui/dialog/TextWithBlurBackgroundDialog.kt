/*
 * Inflates its own layout, fills the text view with the text argument and closes when the root
 * view is tapped.
 */
package tv.talmelix.harajuku.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.ButterKnife

import tv.talmelix.harajuku.R

/**
 * Shows one text over the dimmed screen; a tap closes it.
 */
class TextWithBlurBackgroundDialog : BaseBlurDialog() {
    /**
     * Assigned by ButterKnife.bind in onCreateView; JvmField exposes it as a plain Java field that
     * the binding class can set.
     */
    @JvmField var textView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_text_with_blur_background, container, false)
        ButterKnife.bind(this, view)
        textView?.text = arguments?.getString("text")
        view.setOnClickListener { dismiss() }
        return view
    }

    companion object {
        @JvmStatic
        fun newInstance(text: String?): TextWithBlurBackgroundDialog =
            TextWithBlurBackgroundDialog().apply { arguments = Bundle().apply { putString("text", text) } }
    }
}
