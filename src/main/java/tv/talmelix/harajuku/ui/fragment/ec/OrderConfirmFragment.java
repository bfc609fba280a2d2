/*
 * Shows the final review screen of a purchase and posts the order. The order arrives as a
 * Parcels-wrapped OrderInfo under the "order_info" argument. onActivityCreated fills the views
 * from it and then asks the Api for the shipping fee, and the submit button stays disabled until
 * that fee arrives. A tap on the button, or the retry dialog's positive action, runs submitOrder,
 * which posts the order and either opens the completion screen or turns the error status into a
 * dialog. While the fragment is resumed, the whole screen is masked for Repro.
 */
package tv.talmelix.harajuku.ui.fragment.ec;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import io.repro.android.Repro;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.Observable;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.Api;
import tv.talmelix.harajuku.data.api.ApiError;
import tv.talmelix.harajuku.data.api.model.EcItem;
import tv.talmelix.harajuku.data.api.model.OrderInfo;
import tv.talmelix.harajuku.data.api.model.PaymentType;
import tv.talmelix.harajuku.data.api.request.ShippingRequest;
import tv.talmelix.harajuku.ui.activity.OrderCompleteActivity;
import tv.talmelix.harajuku.ui.dialog.ConfirmDialogWithAction;
import tv.talmelix.harajuku.util.AppObservable;
import tv.talmelix.harajuku.util.StringUtil;
import tv.talmelix.harajuku.util.WindowUtil;

public class OrderConfirmFragment extends EcBaseFragment {

    @BindView(R.id.ec_thumbnail) ImageView ecThumbnail;
    @BindView(R.id.ec_item_name) TextView ecItemName;
    @BindView(R.id.price) TextView price;
    @BindView(R.id.postage) TextView postage;
    @BindView(R.id.total) TextView total;
    @BindView(R.id.full_name) TextView fullName;
    @BindView(R.id.full_name_kana) TextView fullNameKana;
    @BindView(R.id.zip_code) TextView zipCode;
    @BindView(R.id.address) TextView address;
    @BindView(R.id.mail_address) TextView mailAddress;
    @BindView(R.id.credit_card) TextView creditCard;
    @BindView(R.id.enquete_wrapper) View enqueteWrapper;
    @BindView(R.id.btn_post_order) View btnPostOrder;
    @BindView(R.id.progress_container) View progressContainer;
    @BindView(R.id.cod_container) View codContainer;
    @BindView(R.id.cod_cost) TextView codCost;
    @BindView(R.id.credit_card_container) View creditCardContainer;
    @BindView(R.id.payment_type) TextView paymentType;

    /**
     * Filled by the inject adapter; both loadShippingFee and submitOrder depend on it.
     */
    @Inject Api api;

    public static OrderConfirmFragment newInstance(Bundle args) {
        OrderConfirmFragment fragment = new OrderConfirmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The positive button reruns submitOrder, so a retry goes through the same disabling, progress
     * display and error handling as a tap.
     */
    private void showRetryDialog(String message) {
        ConfirmDialogWithAction dialog = ConfirmDialogWithAction.Companion
                .newInstance(null, message, getString(R.string.retry), getString(R.string.cancel));
        dialog.setPositiveAction(this::submitOrder);
        getChildFragmentManager().beginTransaction()
                .add(dialog, "ec_error_retry")
                .commit();
    }

    private void bindOrderInfo() {
        // Each method here unwraps OrderInfo from the arguments itself rather than keeping it in a
        // field.
        OrderInfo orderInfo = Parcels.unwrap(getArguments().getParcelable("order_info"));

        EcItem ecItem = orderInfo.ecItem;
        // Picasso is skipped when the thumbnail is empty, so the image view keeps its layout
        // content.
        if (StringUtil.isNotEmpty(ecItem.thumbnail)) {
            Picasso.with(getContext()).load(ecItem.thumbnail).placeholder(R.drawable.noimage_landscape).into(ecThumbnail);
        }

        ecItemName.setText(ecItem.title);
        fullName.setText(getString(R.string.format_name, orderInfo.lastName, orderInfo.firstName));
        fullNameKana.setText(getString(R.string.format_name2, orderInfo.lastNameKana,
                orderInfo.firstNameKana));
        // The zip code needs at least seven characters: "1500001" is split into "150" and "0001"
        // for the format string.
        zipCode.setText(getString(R.string.format_zip_code, orderInfo.zipCode.substring(0, 3),
                orderInfo.zipCode.substring(3, 7)));
        address.setText(orderInfo.prefecture + orderInfo.city + orderInfo.address1 + orderInfo.address2);
        mailAddress.setText(orderInfo.email);

        // Cash on delivery shows the COD cost row; any other payment type shows the card row
        // instead.
        if (orderInfo.paymentType == PaymentType.COD) {
            codContainer.setVisibility(View.VISIBLE);
            creditCardContainer.setVisibility(View.GONE);
        } else {
            codContainer.setVisibility(View.GONE);
            creditCardContainer.setVisibility(View.VISIBLE);
            // Only the last four characters are shown. A 16-character number gives substring(12,
            // 16), so the number must have at least four characters.
            int creditCardNumberLength = orderInfo.creditCardNumber.length();
            creditCard.setText(getString(R.string.custom_format_creditcard,
                    orderInfo.creditCardNumber.substring(creditCardNumberLength-4, creditCardNumberLength)));
        }

        paymentType.setText(orderInfo.paymentType.getResId());

        // A null or an empty enqueteResults list hides the whole wrapper.
        if (orderInfo.enqueteResults == null || orderInfo.enqueteResults.size() == 0) {
            enqueteWrapper.setVisibility(View.GONE);
        } else {
            final ViewGroup viewGroup = ButterKnife.findById(enqueteWrapper, R.id.enquete_answer_wrapper);
            // Observable.from emits synchronously on subscribe, so this inflates and appends one
            // answer row per entry, in list order.
            Observable.from(orderInfo.enqueteResults).subscribe(enqueteResult -> {
                View enqueteView = View.inflate(getContext(), R.layout.item_enquete_answer, null);
                TextView enqueteLabel = ButterKnife.findById(enqueteView, R.id.enquete_answer_question);
                TextView enqueteNum = ButterKnife.findById(enqueteView, R.id.enquete_answer_number);
                enqueteLabel.setText(enqueteResult.label);
                enqueteNum.setText(enqueteResult.selectLabel);
                viewGroup.addView(enqueteView);
            });
        }
    }

    private void loadShippingFee() {
        OrderInfo orderInfo = Parcels.unwrap(getArguments().getParcelable("order_info"));
        ShippingRequest shippingRequest = new ShippingRequest(String.valueOf(orderInfo.ecItem.id),
                orderInfo.prefecture, orderInfo.city, orderInfo.paymentType);
        // Only a successful fee response enables the submit button, so no order can be posted
        // before the prices are shown.
        btnPostOrder.setEnabled(false);
        AppObservable.bindFragment(this, api.getShippingFee(shippingRequest)).subscribe(shippingResponse -> {
            price.setText(shippingResponse.itemprice);
            postage.setText(shippingResponse.shipping);
            total.setText(shippingResponse.amount);
            // codCost is set for card payments as well; its row is simply hidden by bindOrderInfo.
            codCost.setText(shippingResponse.codCost);
            btnPostOrder.setEnabled(true);
        }, e -> {
            handleError(e);
        });
    }

    private void submitOrder() {
        // Disabling the button first blocks a second post while this one runs.
        btnPostOrder.setEnabled(false);
        progressContainer.setVisibility(View.VISIBLE);
        OrderInfo orderInfo = Parcels.unwrap(getArguments().getParcelable("order_info"));
        // itemId and variationId are filled as strings from the nested item and variation just
        // before posting.
        orderInfo.itemId = String.valueOf(orderInfo.ecItem.id);
        orderInfo.variationId = String.valueOf(orderInfo.variation.id);
        AppObservable.bindFragment(this,
                api.postOrder(orderInfo)).subscribe(orderResponse -> {
            // Request code 5005 identifies the result from the completion screen. On success the
            // progress view is left visible.
            startActivityForResult(OrderCompleteActivity.createIntent(getContext(), orderResponse.orderId),
                    5005);
        }, e -> {
            progressContainer.setVisibility(View.GONE);
            // Status 404 shows the out-of-stock dialog, 400 shows a retry-message dialog and 403
            // shows the payment-failed dialog; each of these returns with the button still
            // disabled. Any other ApiError, or any failure that is not an ApiError, re-enables the
            // button and offers a retry dialog.
            if (e instanceof ApiError) {
                ApiError apiError = (ApiError) e;
                if (apiError.getStatusCode() == 404) {
                    showOutOfStockDialog();
                    return;
                } else if (apiError.getStatusCode() == 400) {
                    showErrorDialog(getString(R.string.ec_retry_message));
                    return;
                } else if (apiError.getStatusCode() == 403) {
                    showPaymentFailedDialog();
                    return;
                }
            }
            btnPostOrder.setEnabled(true);
            showRetryDialog(getString(R.string.ec_server_error));
        });
    }

    @OnClick(R.id.btn_post_order)
    void postOrder(View view) {
        submitOrder();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The views are filled before the fee request, so the price fields are the only ones that
        // wait on the network.
        bindOrderInfo();
        loadShippingFee();
    }

    @Override
    public String getScreenName() {
        return "ec_confirm";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_order_confirm;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the full-screen mask that onResume set under the same key.
        Repro.unmask("order_confirm");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The rect runs from the origin to the screen's width and height, so it covers the whole
        // screen while the fragment is in the foreground.
        Repro.mask("order_confirm",
                new Rect(0, 0, WindowUtil.getScreenWidth(), WindowUtil.getScreenHeight()));
    }
}
