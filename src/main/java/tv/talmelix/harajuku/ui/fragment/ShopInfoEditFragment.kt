/*
 * Edits a shop's details and hands them back to the host activity. A caller builds arguments with
 * createArguments, which wraps the ShopInfo with Parceler under the key "shop", and passes them to
 * newInstance. onCreateView binds the layout, and onActivityCreated then unwraps the argument and
 * gives it to the binding to fill the form. The send menu action reads the four edit fields into a
 * new ShopInfo and puts it, wrapped the same way under the same key, into the result intent. It
 * then sets RESULT_OK and finishes the activity.
 */
package tv.talmelix.harajuku.ui.fragment

import android.app.Activity
import android.content.Intent
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import org.parceler.Parcels
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.ShopInfo
import tv.talmelix.harajuku.databinding.FragmentShopInfoEditBinding

class ShopInfoEditFragment : BaseFragment() {

    companion object {
        fun newInstance(bundle: Bundle): ShopInfoEditFragment {
            val f = ShopInfoEditFragment()
            f.arguments = bundle
            return f
        }

        fun createArguments(shopInfo: ShopInfo): Bundle {
            val args = Bundle()
            val wrapShopInfo = Parcels.wrap<ShopInfo>(shopInfo)
            args.putParcelable(argumentKey, wrapShopInfo)
            return args
        }

        /**
         * The same key names both the argument and the result extra, so the caller reads the
         * edited shop back under "shop".
         */
        val argumentKey = "shop"
    }

    lateinit var binding: FragmentShopInfoEditBinding
    // Set by ShopInfoEditFragment_ViewBinding; the same views as the binding's edit fields.
    @JvmField var shopNameEdit: EditText? = null
    @JvmField var addressEdit: EditText? = null
    @JvmField var telEdit: EditText? = null
    @JvmField var urlEdit: EditText? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_shop_info_edit
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The !! throws if the fragment was created without the bundle from createArguments.
        val info = Parcels.unwrap<ShopInfo>(arguments!!.getParcelable(argumentKey))
        // onCreateView runs before this callback, so the lateinit binding is already set when the
        // form is filled.
        binding.setShopInfo(info)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked and the send action never
        // appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater?.inflate(R.menu.menu_shop_info_edit, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.bind(view)
        return view
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item?.itemId == R.id.action_send) {

            val i = Intent()
            // The values are read from the binding's fields, not from the @JvmField EditText
            // references above.
            val shopName = binding.nameEdit.text.toString()
            val address = binding.addressEdit.text.toString()
            val phone = binding.telEdit.text.toString()
            val homepage = binding.urlEdit.text.toString()
            // Constructor order is name, address, phone, homepage; an empty field becomes an empty
            // string, not null.
            val shopInfo = ShopInfo(shopName, address, phone, homepage)
            val wrappedShopInfo = Parcels.wrap<ShopInfo>(shopInfo)
            i.putExtra(argumentKey, wrappedShopInfo)
            activity!!.setResult(Activity.RESULT_OK, i)
            activity!!.finish()
        }
        // The super result is returned even after the send action, so the selection is still
        // passed on after finish.
        return super.onOptionsItemSelected(item)
    }
}
