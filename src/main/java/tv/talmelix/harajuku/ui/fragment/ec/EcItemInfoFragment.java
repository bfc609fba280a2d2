/*
 * Shows one shop item. It fetches the item by the id in its arguments, or rebinds a saved copy,
 * then fills the image pager, prices, stock lines, related items and order buttons from it. The
 * response kept in itemResponse is what the page label, the order and kind buttons and the 303
 * result read later, so they depend on bindItem having run. Ordering goes either straight to the
 * shipping screen with the only variation or through a kind picker, and a result for request 303
 * then carries the chosen variation.
 */
package tv.talmelix.harajuku.ui.fragment.ec;

import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import org.parceler.Parcels;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.EcItem;
import tv.talmelix.harajuku.data.api.model.OrderInfo;
import tv.talmelix.harajuku.data.api.model.Variation;
import tv.talmelix.harajuku.data.api.response.EcItemResponse;
import tv.talmelix.harajuku.ui.activity.EcItemInfoActivity;
import tv.talmelix.harajuku.ui.activity.ShippingInfoEditActivity;
import tv.talmelix.harajuku.ui.dialog.KindPickerDialog;
import tv.talmelix.harajuku.ui.util.LeftAndRightPaddingDecoration;
import tv.talmelix.harajuku.ui.view.adapter.EcItemAdapter;
import tv.talmelix.harajuku.ui.view.adapter.EcItemImagePagerAdapter;
import tv.talmelix.harajuku.util.AppObservable;

public class EcItemInfoFragment extends EcBaseFragment implements ViewPager.OnPageChangeListener {
    @BindView(R.id.progress_container) ViewGroup progressContainer;
    @BindView(R.id.pager) ViewPager pager;
    @BindView(R.id.page_label) TextView pageLabel;
    @BindView(R.id.discount_rate) TextView discountRate;
    @BindView(R.id.before_price) TextView beforePrice;
    @BindView(R.id.price) TextView price;
    @BindView(R.id.days_and_stock) TextView daysAndStock;
    @BindView(R.id.name) TextView name;
    @BindView(R.id.brand) TextView brand;
    @BindView(R.id.description) TextView description;
    @BindView(R.id.note) TextView note;
    @BindView(R.id.stock_container) ViewGroup stockContainer;
    @BindView(R.id.related_ec_items) RecyclerView relatedEcItems;
    @BindView(R.id.related_ec_item_container) ViewGroup relatedEcItemContainer;
    @BindView(R.id.order_button) TextView orderButton;
    @BindView(R.id.select_kind_button) TextView selectKindButton;

    @Inject EcItemImagePagerAdapter imagePagerAdapter;
    @Inject EcItemAdapter relatedItemAdapter;

    /**
     * Set at the start of bindItem and written to the saved state; null until the first bind.
     */
    private EcItemResponse itemResponse;

    public EcItemInfoFragment() {
    }

    /**
     * The arguments are expected to hold the item id under ec_item_id; a missing key reads as 0 in
     * onActivityCreated.
     */
    public static EcItemInfoFragment newInstance(Bundle arguments) {
        EcItemInfoFragment fragment = new EcItemInfoFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        relatedEcItems.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL,
                false));
        int padding = getResources().getDimensionPixelSize(R.dimen.space_24);
        relatedEcItems.addItemDecoration(new LeftAndRightPaddingDecoration(padding));
        relatedItemAdapter.setOnItemClickListener(this::onRelatedItemClick);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_ec_item_info;
    }

    @Override
    public String getScreenName() {
        return "ec_item_detail";
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // 親クラスのメニューは表示しない
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // On first creation, and on a restore before the item had come, the item is fetched. On
        // restore, a response saved in onSaveInstanceState is rebound without a request.
        if (savedInstanceState == null || savedInstanceState.getParcelable("ecItemResponse") == null) {
            int ecItemId = getArguments().getInt("ec_item_id");

            // The progress view is hidden on both success and error through doOnTerminate.
            AppObservable.bindFragment(this, apiService.getEcItem(ecItemId))
                    .doOnTerminate(() -> progressContainer.setVisibility(View.GONE))
                    .subscribe(this::bindItem, this::onLoadError);
        } else {
            itemResponse = Parcels.unwrap(savedInstanceState.getParcelable("ecItemResponse"));
            bindItem(itemResponse);
            progressContainer.setVisibility(View.GONE);
        }
    }

    private void bindItem(EcItemResponse response) {
        // Stored first because updatePageLabel, called a few lines below, reads the image count
        // from it.
        itemResponse = response;
        EcItem ecItem = response.ecItem;

        pager.setAdapter(imagePagerAdapter);
        pager.addOnPageChangeListener(this);
        imagePagerAdapter.addImages(ecItem.images);
        // The label is set here for the first page; later changes come through onPageSelected.
        updatePageLabel(0);

        discountRate.setText(ecItem.discountRate);
        beforePrice.setText(ecItem.beforePrice);
        price.setText(ecItem.price);

        brand.setText(ecItem.brand);
        name.setText(ecItem.title);
        description.setText(ecItem.description);
        note.setText(ecItem.note);

        // 在庫設定
        for (Variation variation : ecItem.variations) {
            // Each variation gets one line: one with stock shows its label and count, and an empty
            // one shows its label in the subtext color.
            TextView stockTextView = new TextView(getContext());
            if (variation.stock > 0) {
                stockTextView.setText(getString(R.string.ec_item_stock_bar, variation.label,
                        variation.stock));
            } else {
                stockTextView.setText(getString(R.string.ec_item_stock_empty,
                        variation.label));
                stockTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.subtext));
            }
            stockContainer.addView(stockTextView);
        }

        // 関連商品設定
        if (ecItem.relatedItems == null || ecItem.relatedItems.isEmpty()) {
            // The whole container is hidden rather than showing an empty list.
            relatedEcItemContainer.setVisibility(View.GONE);
        } else {
            relatedEcItems.setAdapter(relatedItemAdapter);
            relatedItemAdapter.addItems(ecItem.relatedItems);
        }

        // A single variation is ordered directly by the order button; two or more go through the
        // kind picker first.
        if (ecItem.variations.size() == 1) {
            selectKindButton.setVisibility(View.GONE);
            orderButton.setVisibility(View.VISIBLE);
        } else {
            selectKindButton.setVisibility(View.VISIBLE);
            orderButton.setVisibility(View.GONE);
        }

        // Equal strings mean there is no discount, so the rate and the earlier price are hidden.
        if (ecItem.beforePrice.equals(ecItem.price)) {
            discountRate.setVisibility(View.GONE);
            beforePrice.setVisibility(View.GONE);
        }

        // Expiry is checked before stock, so an expired item shows the sale-end text even with
        // stock left.
        if (ecItem.isExpired) {
            daysAndStock.setText(R.string.ec_sale_end);
            daysAndStock.setTextColor(ContextCompat.getColor(getContext(), R.color.health));
        } else if (ecItem.stockCount == 0) {
            daysAndStock.setText(R.string.toast_ec_out_of_stock);
            daysAndStock.setTextColor(ContextCompat.getColor(getContext(), R.color.health));
        } else {
            daysAndStock.setText(getString(R.string.ec_day_and_stock_count, ecItem.remainingDay,
                    ecItem.stockCount));
            daysAndStock.setTextColor(ContextCompat.getColor(getContext(), R.color.charity));
        }

        // Both buttons follow the same rule: for example, stockCount 3 on an item that has not
        // expired enables them, while stockCount 0 or an expired item disables them.
        selectKindButton.setEnabled(!ecItem.isExpired && ecItem.stockCount > 0);
        orderButton.setEnabled(!ecItem.isExpired && ecItem.stockCount > 0);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // If no response has come yet, itemResponse is still null when it is wrapped here.
        outState.putParcelable("ecItemResponse", Parcels.wrap(itemResponse));
    }

    @OnClick(R.id.select_kind_button)
    void onClickKindButton() {
        // Reads itemResponse, so it relies on bindItem having run; the picker is attached to the
        // child fragment manager.
        KindPickerDialog.newInstance(itemResponse.ecItem.variations)
                .show(getChildFragmentManager(), "select_kind");
    }

    @OnClick(R.id.order_button)
    void onClickOrder() {
        OrderInfo orderInfo = new OrderInfo();
        // Used only when there is a single variation, since this button is hidden otherwise.
        orderInfo.variation = itemResponse.ecItem.variations.get(0);
        orderInfo.ecItem = itemResponse.ecItem;

        startActivityForResult(ShippingInfoEditActivity.createIntent(getContext(), orderInfo),
                5002);
    }

    private void onRelatedItemClick(EcItemAdapter adapter, View view, EcItem item) {
        Intent intent = EcItemInfoActivity.createIntent(getContext(), item.id);
        // Opens another item page for request 5001; its result codes go through the base class, so
        // a 1 closes this page too.
        startActivityForResult(intent, 5001);
    }

    @Override
    public void onPageSelected(int position) {
        updatePageLabel(position);
    }

    private void updatePageLabel(int position) {
        // position is zero-based, so position + 1 gives the page the user sees: position 2 with 5
        // images reads 3 and 5.
        pageLabel.setText(
                getString(R.string.ec_item_page_label_bar, position + 1, itemResponse.ecItem.images.size()));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void onLoadError(Throwable throwable) {
        handleError(throwable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class runs first and may already finish this activity for the result code
        // before the 303 case below.
        super.onActivityResult(requestCode, resultCode, data);

        // A 303 result carries the chosen variation under the variation key, and the order then
        // starts the same way as onClickOrder, using that variation.
        if (requestCode == 303) {
            OrderInfo orderInfo = new OrderInfo();
            orderInfo.variation = Parcels.unwrap(data.getParcelableExtra("variation"));
            orderInfo.ecItem = itemResponse.ecItem;

            startActivityForResult(ShippingInfoEditActivity.createIntent(getContext(), orderInfo),
                    5002);
        }
    }
}
