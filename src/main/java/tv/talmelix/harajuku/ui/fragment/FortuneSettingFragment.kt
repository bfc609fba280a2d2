/*
 * Lets the user pick and store a birthday and shows it on a bound label. onViewCreated binds the
 * layout and shows either the stored date or a prompt. The click listener opens a
 * BirthdayPickerDialog, and the picked date is saved to the Birthday preference, tracked as
 * yyyy-MM-dd, shown, and used to set the push zodiac. A pick made while the preference still held
 * -1 also turns on fortune push.
 */
package tv.talmelix.harajuku.ui.fragment

import android.os.Bundle
import android.view.View
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.format.DateTimeFormatter
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.constant.Constellation
import tv.talmelix.harajuku.data.pref.LongPreference
import tv.talmelix.harajuku.databinding.FragmentFortuneSettingBinding
import tv.talmelix.harajuku.ui.dialog.BirthdayPickerDialog
import tv.talmelix.harajuku.util.PushUtil
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import javax.inject.Named

class FortuneSettingFragment : BaseFragment() {
    @Inject
    @field:Named("Birthday")
    lateinit var birthdayPreference: LongPreference

    override fun getLayoutId(): Int = R.layout.fragment_fortune_setting

    /**
     * Set in onViewCreated, and showBirthdayText reads it, so that method may only run after the
     * view is created.
     */
    private lateinit var binding: FragmentFortuneSettingBinding

    private fun showBirthdayText(year: Int, month: Int, day: Int) {
        // month is zero-based, so a December pick (11) is shown as 12.
        binding.actionText.text = getString(R.string.fortune_setting_date_is, year, month + 1, day)

        // The zodiac is refreshed each time a date is shown, including when the view is created.
        PushUtil.setZodiac(Constellation.fromDate(month + 1, day))
    }

    private fun showBirthday(time: Long) {
        val cal = Calendar.getInstance()
        cal.time = Date(time)

        showBirthdayText(cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH])
    }

    private fun showBirthdayPicker() {
        // Read before the dialog opens and captured by the callback, so the first-time check below
        // sees the value from before this pick.
        val time = birthdayPreference.get()
        val birthdayPickerDialog =
            if (birthdayPreference.isSet) {
                val cal = Calendar.getInstance()
                cal.time = Date(time)
                BirthdayPickerDialog.newInstance(
                    cal[Calendar.YEAR],
                    cal[Calendar.MONTH],
                    cal[Calendar.DAY_OF_MONTH],
                    true
                )
            } else {
                // With no stored birthday the dialog opens without a preset date.
                BirthdayPickerDialog.newInstance(true)
            }

        birthdayPickerDialog.setOnBirthdayPicked { year, month, day ->
            val cal = Calendar.getInstance()
            // Only the date fields change, so the stored millis keep the current time of day.
            cal.set(year, month, day)
            birthdayPreference.set(cal.time.time)

            tracker.track("birth_date",
                    DateTimeUtils.toZonedDateTime(cal).format(DateTimeFormatter.ofPattern("yyyy-MM-dd")))

            showBirthdayText(year, month, day)

            // Enable notification with the zodiac if this is set at firstly
            if (time == -1L) {
                PushUtil.setFortunePushEnabled(true)
            }
        }
        // Shown through childFragmentManager, so the dialog belongs to this fragment.
        birthdayPickerDialog.show(childFragmentManager, "birthday")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentFortuneSettingBinding.bind(view)
        binding.clickListener = View.OnClickListener {
            showBirthdayPicker()
        }

        if (birthdayPreference.isSet) {
            showBirthday(birthdayPreference.get())
        } else {
            binding.actionText.setText(R.string.action_bind_birthday)
        }
    }

    companion object {

        fun newInstance(): FortuneSettingFragment {
            return FortuneSettingFragment()
        }
    }

}
