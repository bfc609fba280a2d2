package tv.talmelix.harajuku.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import tv.talmelix.harajuku.databinding.DialogBirthdayPickerBinding

/**
 * Picks a birthday (year, month from 0, day); the date shown first is the one in the arguments
 * when given. "showLabel" shows the explanation label.
 */
class BirthdayPickerDialog : BaseDialog() {
    private var onPicked: ((Int, Int, Int) -> Unit)? = null

    fun setOnBirthdayPicked(listener: (Int, Int, Int) -> Unit) {
        onPicked = listener
    }

    fun setOnDateSetListener(listener: (Int, Int, Int) -> Unit) {
        onPicked = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogBirthdayPickerBinding.inflate(inflater)
        val args = arguments!!
        binding.setShowLabel(args.getBoolean("showLabel"))
        if (args.containsKey("year")) {
            binding.datePicker.updateDate(args.getInt("year"), args.getInt("month"), args.getInt("day"))
        }
        binding.setConfirmClickListener(View.OnClickListener {
            onPicked?.invoke(binding.datePicker.year, binding.datePicker.month, binding.datePicker.dayOfMonth)
            dismiss()
        })
        binding.setOutsideClickListener(View.OnClickListener { dismiss() })
        return binding.root
    }

    companion object {
        fun newInstance(showLabel: Boolean): BirthdayPickerDialog =
            BirthdayPickerDialog().apply { arguments = Bundle().apply { putBoolean("showLabel", showLabel) } }

        fun newInstance(year: Int, month: Int, day: Int, showLabel: Boolean): BirthdayPickerDialog =
            newInstance(showLabel).apply {
                arguments!!.putInt("year", year)
                arguments!!.putInt("month", month)
                arguments!!.putInt("day", day)
            }
    }
}
