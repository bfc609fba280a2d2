/*
 * Hosts CropImageFragment in the toolbar layout, passes it the launch extras unchanged, and adds
 * it only on first creation.
 */
package tv.talmelix.harajuku.ui.activity

import android.os.Bundle

import tv.talmelix.harajuku.ui.fragment.CropImageFragment

class CropImageActivity : ToolbarActivity() {
    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(getFragmentContainerId(), CropImageFragment.newInstance(intent.extras))
                .commit()
        }
    }
}
