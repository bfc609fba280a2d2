/*
 * Shows the order number after a purchase and closes the flow. Every exit here, whether the menu
 * close, home, close() or the back-to-clip button, sets result 1 and finishes. Each purchase
 * screen below then closes in turn through EcBaseFragment.onActivityResult.
 */
package tv.talmelix.harajuku.ui.fragment.ec;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import tv.talmelix.harajuku.R;

public class OrderCompleteFragment extends EcBaseFragment {
    @BindView(R.id.ec_order_number_text_view) TextView orderNumberTextView;

    public OrderCompleteFragment() {
    }

    public static OrderCompleteFragment newInstance(Bundle arguments) {
        OrderCompleteFragment fragment = new OrderCompleteFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public String getScreenName() {
        return "ec_complete";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_order_complete;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // 親クラスのメニューは表示しない
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.close:
                getActivity().setResult(1);
                getActivity().finish();
                return true;
            case android.R.id.home:
                getActivity().setResult(1);
                getActivity().finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle arguments = getArguments();
        // The number comes from the order_number argument and is shown as given; a null number
        // leaves the text view empty.
        String orderNumber = arguments.getString("order_number");

        orderNumberTextView.setText(orderNumber);
    }

    public void close() {
        getActivity().setResult(1);
        getActivity().finish();
    }

    @OnClick(R.id.back_to_clip)
    void onClickBackToClip() {
        getActivity().setResult(1);
        getActivity().finish();
    }
}
