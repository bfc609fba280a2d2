package tv.talmelix.harajuku.v3.ui.common

import android.content.Intent

/**
 * The result of an activity started with BaseActivity.startForResult.
 */
data class ActivityResult(val resultCode: Int, val data: Intent?)
