/*
 * Shows a fortune passed in through the arguments and lets the user fetch it again for a stored
 * birthday. onActivityCreated fills the shared FortuneDetailViewModule from the Parcel-wrapped
 * Fortune and the birthday preference, and onViewCreated binds that same module to the layout, so
 * later changes to it reach the view. The options menu opens a BirthdayPickerDialog, and its
 * result goes through updateBirthday into requestFortune. requestFortune sets the push zodiac,
 * toggles loading, and then stores either the new fortune or an error flag. Tapping the bound
 * click listener runs requestFortune again with the saved birthday.
 */
package tv.talmelix.harajuku.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import org.parceler.Parcels
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.format.DateTimeFormatter
import rx.functions.Action0
import rx.functions.Action1
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.Fortune
import tv.talmelix.harajuku.data.api.response.FortuneResponse
import tv.talmelix.harajuku.data.constant.Constellation
import tv.talmelix.harajuku.data.pref.LongPreference
import tv.talmelix.harajuku.data.viewmodel.FortuneDetailViewModule
import tv.talmelix.harajuku.databinding.FragmentFortuneDetailBinding
import tv.talmelix.harajuku.ui.dialog.BirthdayPickerDialog
import tv.talmelix.harajuku.util.AppObservable
import tv.talmelix.harajuku.util.PushUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

class FortuneDetailFragment : BaseFragment() {

    /**
     * Holds the birthday as epoch milliseconds and is read via Date(birthdayPreference.get()), so
     * it must be injected before any method here reads it.
     */
    @Inject
    @field:Named("Birthday")
    lateinit var birthdayPreference: LongPreference

    /**
     * Created with the fragment instead of injected, so it lives as long as this fragment
     * instance, across view recreation.
     */
    private val viewModule = FortuneDetailViewModule()

    override fun getLayoutId(): Int = R.layout.fragment_fortune_detail

    override fun getScreenName() = "fortune_telling"

    /**
     * Takes the picker's year, its zero-based Calendar month and its day of month.
     */
    private fun updateBirthday(year: Int, month: Int, day: Int) {
        val cal = Calendar.getInstance()
        // Only year, month and day are replaced, so cal keeps the current time of day and its
        // millis differ from the stored value even for the same date.
        cal.set(year, month, day)

        val oldCal = Calendar.getInstance()
        oldCal.time = Date(birthdayPreference.get())

        // The new millis are written before the comparison, so picking the same date still
        // overwrites the stored time of day.
        birthdayPreference.set(cal.time.time)

        // Skip if the date is the same as the former bound date
        if (cal[Calendar.YEAR] == oldCal[Calendar.YEAR] && cal[Calendar.MONTH] == oldCal[Calendar.MONTH]
                && cal[Calendar.DAY_OF_MONTH] == oldCal[Calendar.DAY_OF_MONTH]) {
            return
        }

        // Logs the picked date as yyyy-MM-dd, for example 1990-03-05, and only when the date
        // changed.
        tracker.track("birth_date",
                DateTimeUtils.toZonedDateTime(cal).format(DateTimeFormatter.ofPattern("yyyy-MM-dd")))

        requestFortune(cal.time.time)
    }

    /**
     * Derives the constellation from the local month and day of the given time, then fetches the
     * fortune for that same time.
     */
    private fun requestFortune(time: Long) {
        val cal = Calendar.getInstance()
        cal.time = Date(time)
        // Calendar months start at 0, so March (2) is passed as 3.
        val constellation = Constellation.fromDate(cal[Calendar.MONTH] + 1, cal[Calendar.DAY_OF_MONTH])
        PushUtil.setZodiac(constellation)

        viewModule.setLoading(true)

        // doOnTerminate runs on both completion and error, so loading is cleared on either path,
        // while the fortune and constellation change only on success and keep their old values on
        // failure.
        AppObservable.bindLifecycle(this, api.getFortune(cal.time.time))
                .doOnTerminate(Action0 { viewModule.setLoading(false) })
                .subscribe(Action1<FortuneResponse> { response ->
                    viewModule.setFortune(response.fortune)
                    viewModule.setConstellation(constellation)
                    viewModule.setError(false)
                }, Action1<Throwable> { throwable ->
                    viewModule.setError(true)
                    handleError(throwable)
                })
    }

    /**
     * Seeds the picker with the date of the stored birthday.
     */
    private fun showBirthdayPicker() {
        val cal = Calendar.getInstance()
        cal.time = Date(birthdayPreference.get())

        val birthdayPickerDialog = BirthdayPickerDialog.newInstance(
                cal[Calendar.YEAR],
                cal[Calendar.MONTH],
                cal[Calendar.DAY_OF_MONTH],
                false)
        // Picked values go straight to updateBirthday, which decides whether to fetch again.
        birthdayPickerDialog.setOnBirthdayPicked { year, month, day -> updateBirthday(year, month, day) }

        // fragmentManager!! throws if the fragment is detached, and commitAllowingStateLoss lets
        // the dialog be added even after state was saved.
        fragmentManager!!.beginTransaction()
                .add(birthdayPickerDialog, "birthday")
                .commitAllowingStateLoss()
    }

    /**
     * Called by the layout's click listener to retry with the saved birthday.
     */
    private fun loadSavedFortune() {
        requestFortune(birthdayPreference.get())
    }

    /**
     * Needs arguments built by createArguments, because arguments!! throws when none are set.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Read the fortune passed in the arguments
        val fortune = Parcels.unwrap<Fortune>(arguments!!.getParcelable(argumentKey))
        viewModule.setFortune(fortune)

        val cal = Calendar.getInstance()
        cal.time = Date(birthdayPreference.get())
        // The constellation comes from the stored birthday, not from the passed fortune.
        viewModule.setConstellation(Constellation.fromDate(cal[Calendar.MONTH] + 1, cal[Calendar.DAY_OF_MONTH]))

        val sdf = SimpleDateFormat(dateFormat, Locale.getDefault())
        // Formats the current date, not a date from the fortune, with dateFormat in the default
        // locale.
        viewModule.setFormattedDate(sdf.format(Date()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.fragment_fortune_detail, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.set_birthday) {
            showBirthdayPicker()
        }
        // The birthday item is not reported as consumed; the base result is returned either way.
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentFortuneDetailBinding.bind(view)
        binding.viewModule = viewModule
        binding.clickListener = View.OnClickListener { loadSavedFortune() }
    }

    companion object {

        /**
         * Argument key for `Fortune` extra
         */
        private val argumentKey = "fortune"

        /**
         * Format for displaying a date of a fortune
         */
        private val dateFormat = "M月d日"

        /**
         * Create instance arguments holding the given fortune
         */
        fun createArguments(fortune: Fortune): Bundle {
            // Wrapped with Parceler here and unwrapped under the same key in onActivityCreated.
            val args = Bundle()
            args.putParcelable(argumentKey, Parcels.wrap(fortune))
            return args
        }

        /**
         * Create FortuneDetailFragment instance
         */
        fun newInstance(args: Bundle): FortuneDetailFragment {
            // Callers pass the Bundle from createArguments.
            val fragment = FortuneDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
