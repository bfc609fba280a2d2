/*
 * A retained fragment without a view keeps a Bundle across activity recreation. getOrCreate finds
 * it by tag or adds a new one. mergeSavedState accumulates state, and takeSavedState hands it out
 * once.
 */
package tv.talmelix.harajuku.ui.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class SavedInstanceFragment: Fragment() {
    private var savedState: Bundle? = null

    init {
        retainInstance = true
    }

    companion object {
        fun getOrCreate(manager: FragmentManager?): SavedInstanceFragment {
            // With a null manager, a new fragment is returned without being added.
            return manager?.findFragmentByTag("SavedInstanceFragment")?.let {
                it as SavedInstanceFragment
            } ?: let {
                val f = SavedInstanceFragment()

                val tra = manager?.beginTransaction()
                tra?.add(f, "SavedInstanceFragment")?.commit()

                f
            }
        }
    }

    fun takeSavedState(): Bundle? {
        val b = savedState
        savedState = null

        return b
    }

    fun mergeSavedState(instanceState: Bundle): SavedInstanceFragment {
        val b = savedState

        if (b == null) {
            savedState = instanceState
        } else {
            // Keys already present are overwritten: merging {a:2, b:3} into {a:1} gives {a:2,
            // b:3}.
            b.putAll(instanceState)
        }

        return this
    }

}
