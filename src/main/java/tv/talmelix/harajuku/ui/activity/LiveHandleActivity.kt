/*
 * Routes an incoming live id to the right screen. onCreate extends the application's Dagger graph
 * with ActivityModule and injects api; onResume asks the API for the live channel and, on success,
 * starts MainActivity topped by either the live video or the archived clip, while any error opens
 * SplashActivity. Both paths finish this activity, and onPause unsubscribes so that a result
 * arriving after pause is dropped.
 */
package tv.talmelix.harajuku.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.ObjectGraph
import javax.inject.Inject
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import android.app.TaskStackBuilder
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.Api
import tv.talmelix.harajuku.di.ActivityModule
import tv.talmelix.harajuku.di.Injector

class LiveHandleActivity : AppCompatActivity() {
    private lateinit var objectGraph: ObjectGraph
    @Inject lateinit var api: Api
    private var subscription: Subscription? = null

    companion object {
        private const val EXTRA_LIVE_ID = "EXTRA_LIVE_ID"
        fun createIntent(context: Context, liveId: Int): Intent {
            val intent = Intent(context, LiveHandleActivity::class.java)
            intent.putExtra(EXTRA_LIVE_ID, liveId)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_live_handle)

        val applicationGraph = (application as Injector).objectGraph
        objectGraph = applicationGraph.plus(*getModules())
        // Must run here, before onResume, because api is a lateinit field that onResume reads.
        objectGraph.inject(this)
    }

    override fun onResume() {
        super.onResume()

        // A missing extra yields 0, which is still sent to the API.
        val liveId = intent.getIntExtra(EXTRA_LIVE_ID, 0)

        // Because this runs in onResume, the request is sent again each time the activity resumes
        // before it finishes.
        subscription = api.getLiveChannel(liveId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                // Open the archived clip when one exists, otherwise the live stream
                val archiveClipId = response.liveChannel.archiveClipId
                val nextIntent =
                    if (archiveClipId == null) {
                        LiveVideoActivity.createIntent(this, liveId)
                    } else {
                        ClipDetailActivity.createIntent(this, archiveClipId)
                    }

                // MainActivity sits below the target, so pressing back from the target returns to
                // the main screen instead of leaving the app.
                TaskStackBuilder.create(this)
                    .addNextIntent(MainActivity.createIntent(this))
                    .addNextIntent(nextIntent)
                    .startActivities()
                finish()
            }
            ) {
                startActivity(Intent(this, SplashActivity::class.java))
                finish()
            }
    }

    override fun onPause() {
        super.onPause()
        subscription?.unsubscribe()
    }

    private fun getModules(): Array<Any> = arrayOf(
        ActivityModule(this)
    )
}
