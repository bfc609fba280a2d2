/*
 * Loads the analysis report from api.report and shows its play count, points and ranked popular
 * clips for either the previous day or the last seven days. onCreateView binds the layout and
 * registers the fragment as its click handlers. onActivityCreated, and a successful QR scan, fetch
 * the report, and showReport stores it in binding.report. The two toggle handlers read the period
 * they show from binding.report and rebuild the clip list through showPopularClips. Because every
 * path writes to binding, none of them may run before onCreateView has set it.
 */
package tv.talmelix.harajuku.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.Clip
import tv.talmelix.harajuku.data.api.response.ReportResponse
import tv.talmelix.harajuku.databinding.FragmentReportBinding
import tv.talmelix.harajuku.databinding.ViewClipRowAnalyticsBinding
import tv.talmelix.harajuku.ui.activity.MainActivity
import tv.talmelix.harajuku.ui.activity.QrReaderActivity
import tv.talmelix.harajuku.util.AppObservable

class ReportFragment: BaseFragment(), ReportHandlers {

    /**
     * Tags the QR reader launch so onActivityResult can recognise its result.
     */
    private val qrRequestCode = 2

    companion object {

        private var userIdKey = "user_id"

        /**
         * Passes the user id through the fragment arguments under userIdKey.
         */
        fun newInstance(userId: Int): ReportFragment {
            val args = Bundle().apply {
                putInt(userIdKey, userId)
            }

            val f = ReportFragment()
            f.arguments = args

            return f
        }
    }

    /**
     * Assigned in onCreateView; lateinit throws if a handler or subscription callback touches it
     * earlier.
     */
    private lateinit var binding: FragmentReportBinding

    override fun getLayoutId(): Int {
        return R.layout.fragment_report
    }

    override fun getScreenName(): String {
        return "analysis_report"
    }

    /**
     * onCreateView has already run at this lifecycle step, so binding is set before the request
     * starts.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val a = activity as? MainActivity
        a?.updateActionBarToggle()

        // doOnTerminate hides the progress container whether the request succeeds or fails.
        AppObservable.bindLifecycle(this, api.report)
                .doOnTerminate {
                    binding.progressContainer.visibility = View.GONE
                }
                .subscribe(
                        { response -> showReport(response) },
                        { e -> showError(e) }
                )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled scan or another request code leaves the current report as it is; only a
        // successful scan reloads it.
        if (resultCode == Activity.RESULT_OK && requestCode == qrRequestCode) {
            AppObservable.bindLifecycle(this, api.report)
                    .doOnTerminate {
                        binding.progressContainer.visibility = View.GONE
                    }
                    .subscribe(
                            { response -> showReport(response) },
                            { e -> showError(e) }
                    )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, neither onCreateOptionsMenu nor onOptionsItemSelected is called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // The !! throws if the fragment is not attached when the menu is built.
        val a = activity!!
        a.setTitle(R.string.title_analysis_report)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // DataBindingUtil.bind accepts only a root inflated from a data-binding layout, so the
        // view returned here must be that layout.
        val root = super.onCreateView(inflater, container, savedInstanceState)!!

        binding = DataBindingUtil.bind<FragmentReportBinding>(root)!!
        // Layout click handlers are routed to onPreviousDayClick and onLastSevenDaysClick through
        // this reference.
        binding.handlers = this

        return root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_scan) {
            val context = requireContext()
            val intent = QrReaderActivity.createIntent(context)

            startActivityForResult(intent, qrRequestCode)
        }

        // Falls through to super even after launching the scanner, so the base class decides the
        // return value.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Mirrors onLastSevenDaysClick, with the toggle states and the white and primary text colours
     * swapped.
     */
    override fun onPreviousDayClick(v: View?) {
        binding.toggleButtonPreviousDay.isSelected = true
        binding.pointLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))

        binding.toggleButtonLastSevenDays.isSelected = false
        binding.dailyTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.textPrimary))

        // The fallback branch runs when report or dailyReport is null, so both figures then read
        // "0".
        binding.report?.dailyReport?.let {
            binding.playCount.text = it.playCount
            binding.point.text = it.earnPoint

        } ?: let {
            binding.playCount.text = "0"
            binding.point.text = "0"
        }

        // A null list hides the popular clips section.
        showPopularClips(binding.report?.dailyReport?.popularClips)
    }

    override fun onLastSevenDaysClick(v: View?) {
        binding.toggleButtonPreviousDay.isSelected = false
        binding.pointLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.textPrimary))

        binding.toggleButtonLastSevenDays.isSelected = true
        binding.dailyTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))

        binding.report?.weeklyReport?.let {
            binding.playCount.text = it.playCount
            binding.point.text = it.earnPoint
        } ?: let {
            binding.playCount.text = "0"
            binding.point.text = "0"
        }

        showPopularClips(binding.report?.weeklyReport?.popularClips)
    }

    /**
     * Inflated with a null parent, so the row takes default layout params when it is added to
     * dailyChartRow.
     */
    fun inflateClipRow(clip: Clip, rank: String): View {
        val view = View.inflate(context, R.layout.view_clip_row_analytics, null)
        val binding = DataBindingUtil.bind<ViewClipRowAnalyticsBinding>(view)!!

        binding.setClip(clip)
        binding.setLabel(rank)

        return view
    }

    fun showPopularClips(clips: List<Clip>?) {
        // The old rows stay in dailyChartRow and are only hidden.
        if (clips == null || clips.isEmpty()) {
            binding.popularClipsWrapper.visibility = View.GONE
            return
        }

        binding.popularClipsWrapper.visibility = View.VISIBLE
        // Clears earlier rows so switching periods does not append to the previous list.
        binding.dailyChartRow.removeAllViews()

        clips.forEach {
            // The rank comes from indexOf plus one, so three clips are labelled "1", "2" and "3".
            val row = inflateClipRow(it, (clips.indexOf(it) + 1).toString())
            binding.dailyChartRow.addView(row)
        }
    }

    fun showReport(response: ReportResponse) {
        binding.report = response

        binding.toggleButtonLastSevenDays.isSelected = true
        binding.dailyTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))

        // The previous-day period is the first view shown after every load; this call sets both
        // toggles and text colours.
        onPreviousDayClick(null)
    }

}
