/*
 * Emits the latest values of both sources as a Pair whenever either one changes.
 */
package tv.talmelix.harajuku.v3.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class PairMediatorLiveData<A, B>(a: LiveData<A>, b: LiveData<B>) : MediatorLiveData<Pair<A,B>>() {
    init {
        // Each emission asserts the other source's value non-null, so that source must already
        // hold a value.
        addSource(a) { a -> this@PairMediatorLiveData.value = a to b.value!! }
        addSource(b) { b -> this@PairMediatorLiveData.value = a.value!! to b }
    }
}
