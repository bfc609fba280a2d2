/*
 * Holds the current playback time as LiveData so that one component sets it and fragments observe
 * it. setTime assigns the value directly, so it must be called on the main thread.
 */
package tv.talmelix.harajuku.ui.fragment.clipdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedViewModel : ViewModel() {
    private val time: MutableLiveData<Int> = MutableLiveData()

    fun setTime(i: Int) {
        time.value = i
    }

    fun getTime(): LiveData<Int> = time
}
