/*
 * Collects the payment method for an order and passes it on to the confirmation screen. The two
 * radio buttons drive onPaymentTypeChanged, which enables the confirm button and animates the
 * card-entry block open or closed. toConfirm unwraps the OrderInfo from the "order_info" argument
 * and sets the payment type. For card payment it also checks and copies the four card fields. It
 * then starts the confirm activity with request code 5004. A "cod_price" argument of zero shows
 * the free campaign text.
 */
package tv.talmelix.harajuku.ui.fragment.ec;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import io.repro.android.Repro;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.parceler.Parcels;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.OrderInfo;
import tv.talmelix.harajuku.data.api.model.PaymentType;
import tv.talmelix.harajuku.ui.activity.OrderConfirmActivity;
import tv.talmelix.harajuku.ui.view.ValidationEditText;
import tv.talmelix.harajuku.util.KeyboardUtil;
import tv.talmelix.harajuku.util.WindowUtil;

public class PaymentInfoEditFragment extends EcBaseFragment {

    @BindView(R.id.cash_on_delivery) View cashOnDelivery;
    @BindView(R.id.space) View space;
    @BindView(R.id.credit_card_number) ValidationEditText creditCardNumber;
    @BindView(R.id.credit_card_expire_month) ValidationEditText creditCardExpireMonth;
    @BindView(R.id.credit_card_expire_year) ValidationEditText creditCardExpireYear;
    @BindView(R.id.credit_card_security_code) ValidationEditText creditCardSecurityCode;
    @BindView(R.id.credit_card_container) ViewGroup creditCardContainer;
    @BindView(R.id.btn_confirm) View btnConfirm;
    @BindView(R.id.free_campaign_text) View freeCampaignText;
    @BindView(R.id.payment_radio) RadioGroup paymentType;

    public static PaymentInfoEditFragment newInstance(Bundle args) {
        PaymentInfoEditFragment fragment = new PaymentInfoEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Setting the LayoutParams back requests a new layout pass, which is what makes each animation
     * frame visible.
     */
    private void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * Returns true when any character is a digit: "12a" gives true and "ab" gives false. The whole
     * string does not have to be digits.
     */
    private boolean containsDigit(String value) {
        Matcher matcher = Pattern.compile("\\d").matcher(value);
        return matcher.find();
    }

    private void showCreditCardContainer() {
        // Measuring with UNSPECIFIED specs gives the block's natural height, whatever its current
        // height is; after an earlier hide that height may still be 0.
        creditCardContainer.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        creditCardContainer.setVisibility(View.VISIBLE);
        int measuredHeight = creditCardContainer.getMeasuredHeight();
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, measuredHeight);
        valueAnimator.addUpdateListener(animation -> {
            int animatedValue = (int) animation.getAnimatedValue();
            setViewHeight(creditCardContainer, animatedValue);
            // Alpha follows height, so at half of the measured height the block is half opaque.
            creditCardContainer.setAlpha((float) animatedValue / measuredHeight);
        });
        valueAnimator.setDuration(500).start();
    }

    private void hideCreditCardContainer() {
        // getHeight reads the current laid-out height, so hiding starts from whatever height a
        // running or finished show has left.
        final int measuredHeight = creditCardContainer.getHeight();
        ValueAnimator valueAnimator = ValueAnimator.ofInt(measuredHeight, 0);
        valueAnimator.addUpdateListener(animation -> {
            int animatedValue = ((int) animation.getAnimatedValue());
            setViewHeight(creditCardContainer, animatedValue);
            creditCardContainer.setAlpha((float) animatedValue / measuredHeight);
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // GONE is set only after the animation ends, so the block stays in the layout
                // while it shrinks.
                creditCardContainer.setVisibility(View.GONE);
            }
        });
        valueAnimator.setDuration(500).start();
    }

    @OnClick({R.id.btn_confirm})
    void toConfirm() {
        OrderInfo orderInfo = Parcels.unwrap(getArguments().getParcelable("order_info"));
        // Cash on delivery skips every card check.
        if (paymentType.getCheckedRadioButtonId() == R.id.cash_on_delivery) {
            orderInfo.paymentType = PaymentType.COD;
        } else {
            orderInfo.paymentType = PaymentType.CREDIT_CARD;
            Handler handler = new Handler(Looper.getMainLooper());
            // Move focus through each card field in turn, ending on the spacer
            handler.post(() -> creditCardNumber.requestFocus());
            handler.post(() -> creditCardExpireYear.requestFocus());
            handler.post(() -> creditCardExpireMonth.requestFocus());
            handler.post(() -> creditCardSecurityCode.requestFocus());
            // Focusing the space triggers the listener from onViewCreated, which hides the
            // keyboard.
            handler.post(() -> space.requestFocus());
            // This first check uses each field's own isValid; the second check below also requires
            // at least one digit in every field.
            if (!creditCardNumber.isValid() || !creditCardExpireYear.isValid()
                    || !creditCardExpireMonth.isValid() || !creditCardSecurityCode.isValid()) {
                showErrorMessage(R.string.validation_credit_card);
                return;
            }
            String cardNumber = creditCardNumber.getText();
            String expireMonth = creditCardExpireMonth.getText();
            String expireYear = creditCardExpireYear.getText();
            String securityCode = creditCardSecurityCode.getText();
            if (!containsDigit(cardNumber) || !containsDigit(expireMonth)
                    || !containsDigit(expireYear) || !containsDigit(securityCode)) {
                showErrorMessage(R.string.validation_credit_card);
                return;
            }
            orderInfo.creditCardNumber = cardNumber;
            // Month and year are parsed and zero-padded to at least two digits: "3" becomes "03"
            // and "27" stays "27".
            orderInfo.creditCardExpireMonth = String.format(Locale.US, "%02d", Integer.parseInt(expireMonth));
            orderInfo.creditCardExpireYear = String.format(Locale.US, "%02d", Integer.parseInt(expireYear));
            orderInfo.creditCardSecurityCode = securityCode;
        }
        // Request code 5004 marks the result that comes back from the confirmation activity.
        startActivityForResult(OrderConfirmActivity.createIntent(getContext(), orderInfo),
                5004);
    }

    @OnCheckedChanged({R.id.credit_card_radio, R.id.cash_on_delivery})
    void onPaymentTypeChanged(RadioButton button) {
        // Both buttons fire on check and on uncheck. Only the newly checked button acts, so each
        // switch runs once.
        if (button.isChecked()) {
            btnConfirm.setEnabled(true);
            switch (button.getId()) {
                case R.id.cash_on_delivery:
                    // Hiding is skipped when the block is already GONE, so no height animation
                    // starts from zero.
                    if (creditCardContainer.getVisibility() != View.GONE) {
                        hideCreditCardContainer();
                    }
                    break;
                case R.id.credit_card_radio:
                    showCreditCardContainer();
                    break;
            }
        }
    }

    @OnClick({R.id.free_campaign_text})
    void onCampaignTextClick() {
        // Tapping the campaign text selects cash on delivery by the same path as tapping the
        // button, including onPaymentTypeChanged.
        cashOnDelivery.performClick();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        space.setOnFocusChangeListener((view1, hasFocus) -> {
            if (hasFocus) {
                KeyboardUtil.hideKeyboard(getActivity());
            }
        });
        // Confirm stays disabled until a payment type is checked.
        btnConfirm.setEnabled(false);
        int cost = getArguments().getInt("cod_price");
        // Only a cod_price of exactly 0 shows the free campaign text. A missing key also reads as
        // 0.
        freeCampaignText.setVisibility(cost != 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public String getScreenName() {
        return "ec_payment_info";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_payment_info_edit;
    }

    @Override
    public void onPause() {
        super.onPause();
        Repro.unmask("payment_info_edit");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Masks the full screen under "payment_info_edit" while the fragment is resumed; onPause
        // removes the mask.
        Repro.mask("payment_info_edit",
                new Rect(0, 0, WindowUtil.getScreenWidth(), WindowUtil.getScreenHeight()));
    }
}
