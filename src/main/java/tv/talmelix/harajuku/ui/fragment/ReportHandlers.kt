/*
 * Click callbacks for the report screen's two period toggles.
 */
package tv.talmelix.harajuku.ui.fragment

import android.view.View

interface ReportHandlers {
    fun onPreviousDayClick(v: View?)
    fun onLastSevenDaysClick(v: View?)
}
