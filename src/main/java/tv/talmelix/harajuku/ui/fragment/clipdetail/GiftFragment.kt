/*
 * Shows a four-column grid of gifts and lets a logged-in user send the selected one to the parent
 * fragment after checking its cost against their point balance. When the activity is created it
 * loads the gift list, zipped with the balance if the user is logged in, and adds only gifts that
 * have a known image to the adapter. The balance lives as text in emptyText, and both onSendClick
 * and updateStockPoint read it back from there. A send plays a short sound, disables the primary
 * button and calls the parent's onActivityResult with code 612; the button stays off until
 * updateStockPoint or enableSendButton runs.
 */
package tv.talmelix.harajuku.ui.fragment.clipdetail

import android.app.Activity
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import javax.inject.Inject
import org.parceler.Parcels
import rx.Observable
import rx.functions.Func2
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.Gift
import tv.talmelix.harajuku.data.api.model.GiftListResponse
import tv.talmelix.harajuku.data.api.response.PointResponse
import tv.talmelix.harajuku.databinding.FragmentGiftBinding
import tv.talmelix.harajuku.ui.activity.LoginActivity
import tv.talmelix.harajuku.ui.dialog.AlertDialog
import tv.talmelix.harajuku.ui.fragment.BaseFragment
import tv.talmelix.harajuku.ui.view.adapter.GiftItemAdapter
import tv.talmelix.harajuku.util.AppObservable

class GiftFragment : BaseFragment(), GiftHandlers {
    @Inject
    lateinit var adapter: GiftItemAdapter

    /**
     * Rebuilt on every onResume and released on every onPause.
     */
    private var soundPool: SoundPool? = null
    /**
     * Id returned by load for the send sound; it is 0 until initSoundPool runs.
     */
    private var soundId: Int = 0

    lateinit var binding: FragmentGiftBinding

    private fun initSoundPool() {
        // SoundPool.Builder and AudioAttributes need API 21, the first level above KITKAT_WATCH,
        // so older devices use the deprecated constructor.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            val attrs = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
            soundPool = SoundPool.Builder()
                .setAudioAttributes(attrs)
                .setMaxStreams(1)
                .build()
        } else {
            @Suppress("DEPRECATION")
            soundPool = SoundPool(1, AudioManager.STREAM_MUSIC, 0)
        }

        // Loading is asynchronous, so a play call made before it finishes may stay silent.
        soundId = soundPool!!.load(context, R.raw.se_gift_send, 1)
    }

    private fun playSendSound() {
        // Plays once (loop 0) at 20% volume on both channels and at normal rate, using the pool
        // that onResume built.
        soundPool!!.play(soundId, 0.2f, 0.2f, 0, 0, 1f)
    }

    override fun onCloseClick(view: View) {
        fragmentManager!!.popBackStack()
    }

    override fun onSendClick(view: View) {
        // The sound plays before any check, so it also plays for logged-out users and for users
        // who are short of points.
        playSendSound()

        if (authPrefs.isLoggedIn()) {
            val gift = adapter.selectedItem
            // The balance is the text set by showPointInfo; if that text is not yet a number, the
            // click does nothing more.
            val stockPoint = binding.emptyText.text.toString().toIntOrNull() ?: return
            // For example, a balance of 100 and a gift costing 150 shows the shortage alert and
            // sends nothing.
            if (stockPoint < gift.point) {
                val alert = AlertDialog.newInstance(getString(R.string.point_short), getString(R.string.please_zukkyun))
                alert.show(childFragmentManager, "alert")
                return
            }

            // Blocks repeat sends until updateStockPoint or enableSendButton turns the button back
            // on.
            binding.primaryButton.isEnabled = false

            val i = Intent().apply { putExtra("gift", Parcels.wrap(gift)) }
            // request code 612: send the selected gift to the parent fragment
            parentFragment?.onActivityResult(612, Activity.RESULT_OK, i)
        } else {
            startLoginActivity()
        }
    }

    private fun startLoginActivity() {
        val i = LoginActivity.createIntent(context, true)
        // request code 2004: login
        startActivityForResult(i, 2004)
    }

    override fun onLoginClick(view: View) {
        startLoginActivity()
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_gift

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.setLayoutManager(layoutManager)
        binding.recyclerView.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER

        val isLoggedIn = authPrefs.isLoggedIn()
        // The secondary button shows only to logged-out users and the footer only to logged-in
        // ones; showPointInfo switches both after a login.
        binding.secondaryButton.visibility = if (isLoggedIn) View.GONE else View.VISIBLE
        binding.footerLayout.visibility = if (authPrefs.isLoggedIn()) View.VISIBLE else View.GONE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (authPrefs.isLoggedIn()) {
            // zip waits for both requests and emits a single pair, so the balance and the list
            // appear together; an error in either request goes to handleError.
            val obs = Observable.zip<PointResponse, GiftListResponse, Pair<PointResponse, GiftListResponse>>(api.myPoint, api.gifts,
                    Func2<PointResponse, GiftListResponse, Pair<PointResponse, GiftListResponse>> { a, b -> a to b })
            AppObservable.bindLifecycle(this, obs)
                    .doOnSubscribe { binding.recyclerView.adapter = adapter }
                    .subscribe({
                        showPointInfo(it.first)
                        showGiftList(it.second)
                    }, { handleError(it) })
        } else {
            val obs = api.gifts
            AppObservable.bindLifecycle(this, obs)
                    .doOnSubscribe { binding.recyclerView.adapter = adapter }
                    .subscribe({ showGiftList(it) }, { handleError(it) })
        }
    }

    fun showPointInfo(pointResponse: PointResponse) {
        binding.secondaryButton.visibility = View.GONE
        binding.footerLayout.visibility = View.VISIBLE
        binding.emptyText.text = pointResponse.total.toString()
    }

    fun showGiftList(giftListResponse: GiftListResponse) {
        // Only gifts whose id is a key in giftResIds are added, so a gift with id 5 is dropped; a
        // null list adds nothing but still enables the button.
        giftListResponse.gifts?.filter { it.id in giftResIds }
                ?.forEach {
                    it.resId = giftResIds[it.id]!!
                    adapter.addItem(it)
                }

        binding.primaryButton.isEnabled = true
    }

    fun updateStockPoint(gift: Gift) {
        // For example, a balance of 500 and a gift costing 120 leaves 380.
        val stockPoint = binding.emptyText.text.toString().toInt()
        binding.emptyText.text = (stockPoint - gift.point).toString()

        binding.primaryButton.isEnabled = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // After a successful login, fetch the balance so the footer appears and the login button
        // hides; the gift list loaded earlier is kept.
        if (requestCode == 2004 && resultCode == Activity.RESULT_OK) {
            AppObservable.bindLifecycle(this, api.myPoint)
                    .subscribe({ showPointInfo(it) }, { handleError(it) })
        }
    }

    fun enableSendButton() {
        binding.primaryButton.isEnabled = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binding the view here makes the binding ready before onViewCreated and onActivityCreated
        // use it.
        val v: View = super.onCreateView(inflater, container, savedInstanceState)!!
        binding = DataBindingUtil.bind<FragmentGiftBinding>(v)!!;
        binding.setHandlers(this)
        return v
    }

    override fun onResume() {
        super.onResume()

        initSoundPool()

        // Sending stays off until at least one gift has loaded.
        binding.primaryButton.isEnabled = adapter.itemCount > 0
    }

    override fun onPause() {
        super.onPause()

        // Frees the pool's sounds; onResume builds a new pool.
        soundPool?.release()
    }

    companion object {
        /**
         * Maps each gift id to its grid image; gifts with ids outside 1 to 4 are never shown.
         */
        private val giftResIds = mapOf(1 to R.drawable.img_gift_item01, 2 to R.drawable.img_gift_item02, 3 to R.drawable.img_gift_item03, 4 to R.drawable.img_gift_item04)

        private val pointIconMap = mapOf(
                1 to R.drawable.ic_point_item01,
                2 to R.drawable.ic_point_item02,
                3 to R.drawable.ic_point_item03,
                4 to R.drawable.ic_point_item04)


        /**
         * Read-only access to the point icons, keyed by the same ids 1 to 4.
         */
        val iconMap: Map<Int, Int>
            get() = pointIconMap

        fun newInstance(): GiftFragment {
            return GiftFragment()
        }
    }
}
