/*
 * Collects a shopper's shipping address and answers to an optional questionnaire, then passes them
 * with the order to the payment screen. When the activity is created, it unwraps the "order_info"
 * argument, fetches a token and the questionnaire for the item, and builds one spinner for each
 * selection question; spinner choices are kept in selectedEnqueteItems. Once the zip code is
 * valid, an address lookup fills prefecture, city and address1. The next button validates every
 * field and checks stock for the chosen variation. Only when stock is above zero does it copy the
 * form, token, questionnaire id and sorted answers into the OrderInfo and start
 * PaymentInfoEditActivity.
 */
package tv.talmelix.harajuku.ui.fragment.ec;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.android.gms.R;

import io.repro.android.Repro;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

import org.parceler.Parcels;

import tv.talmelix.harajuku.data.api.model.EnqueteItem;
import tv.talmelix.harajuku.data.api.model.EnqueteSelectionItem;
import tv.talmelix.harajuku.data.api.model.OrderInfo;
import tv.talmelix.harajuku.data.api.response.AddressResponse;
import tv.talmelix.harajuku.data.api.response.EnqueteResponse;
import tv.talmelix.harajuku.data.api.response.StockResponse;
import tv.talmelix.harajuku.data.pref.StringPreference;
import tv.talmelix.harajuku.ui.activity.PaymentInfoEditActivity;
import tv.talmelix.harajuku.ui.view.ValidationEditText;
import tv.talmelix.harajuku.ui.view.ZipCodeEditText;
import tv.talmelix.harajuku.util.AppObservable;
import tv.talmelix.harajuku.util.IntentUtil;
import tv.talmelix.harajuku.util.KeyboardUtil;
import tv.talmelix.harajuku.util.StringUtil;
import tv.talmelix.harajuku.util.WindowUtil;

public class ShippingInfoEditFragment extends EcBaseFragment implements TextWatcher {
    @BindView(R.id.first_name)
    ValidationEditText firstName;
    @BindView(R.id.last_name)
    ValidationEditText lastName;
    @BindView(R.id.first_kana)
    ValidationEditText firstKana;
    @BindView(R.id.last_kana)
    ValidationEditText lastKana;
    @BindView(R.id.zip_code)
    ZipCodeEditText zipCode;
    @BindView(R.id.prefecture)
    ValidationEditText prefecture;
    @BindView(R.id.city)
    ValidationEditText city;
    @BindView(R.id.address1)
    ValidationEditText address1;
    @BindView(R.id.address2)
    ValidationEditText address2;
    @BindView(R.id.tel)
    ValidationEditText tel;
    @BindView(R.id.email)
    ValidationEditText email;
    @BindView(R.id.progress_container)
    ViewGroup progressContainer;
    @BindView(R.id.enquete_wrapper)
    ViewGroup enqueteWrapper;
    @BindView(R.id.ec_note)
    TextView ecNote;

    /**
     * Read in onActivityCreated as the format argument for the commercial-law and terms URLs; the
     * inject adapter assigns it, so it is null until injection has run.
     */
    @Inject
    @Named("Lang")
    StringPreference langPreference;

    /**
     * Answers chosen in the spinners, with at most one entry per question; an entry is removed
     * when its spinner goes back to the placeholder row, and the list is sorted by order only when
     * it is copied into OrderInfo.
     */
    private List<EnqueteItem> selectedEnqueteItems = new ArrayList<>();
    /**
     * Set from the questionnaire response even when no questionnaire is shown, and passed on as
     * OrderInfo.token; it is null until that response arrives.
     */
    private String token;
    /**
     * Stays 0 when the response has no questionnaire, and OrderInfo then carries that 0.
     */
    private int enqueteId;

    @Override
    protected int getLayoutId() {
     return R.layout.fragment_shipping_info_edit;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Makes this fragment the zip code's TextWatcher, so onTextChanged below fires on each
        // edit of that field.
        zipCode.setTextWatcher(this);
        // The arguments must hold an "order_info" parcel, as set up through newInstance, because
        // orderInfo is dereferenced right away.
        OrderInfo orderInfo = Parcels.unwrap(getArguments().getParcelable("order_info"));

        // doOnTerminate hides the progress overlay whether the request succeeds or fails; errors
        // go to handleError, which shows a dialog.
        AppObservable.observe(this, api.getTokenAndEnquetesByEc(orderInfo.ecItem.enqueteId))
                .doOnTerminate(() -> progressContainer.setVisibility(View.GONE))
                .subscribe(response -> showEnquetes(response), this::handleError);

        // The ec_note string takes three arguments: the commercial-law URL and the terms URL, both
        // formatted with the stored language, and the contact URL.
        String ecNoteText = getString(
                R.string.ec_note,
                getString(R.string.url_ec_commercial_law, langPreference.get()),
                getString(R.string.url_ec_terms, langPreference.get()),
                getString(R.string.url_ec_contact)
        );
        ecNote.setText(Html.fromHtml(ecNoteText));
        // Link taps inside the note are routed to onLinkClicked instead of the default handling.
        BetterLinkMovementMethod.linkifyHtml(ecNote).setOnLinkClickListener(this::onLinkClicked);
    }

    /**
     * Callers must put an "order_info" parcel in args, since onActivityCreated and onClickToNext
     * both unwrap it.
     */
    public static ShippingInfoEditFragment newInstance(Bundle args) {
        ShippingInfoEditFragment fragment = new ShippingInfoEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same key as onResume, so the mask exists only while the fragment is resumed.
        Repro.unmask("shipping_info_edit");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The rectangle covers the whole screen, from (0,0) to the current screen width and
        // height.
        Repro.mask("shipping_info_edit", new Rect(0, 0, WindowUtil.getScreenWidth(), WindowUtil.getScreenHeight()));
    }

    /**
     * The focus requests are posted to the main looper, so they run after this method has
     * returned; they move focus through the fields in form order and leave it on email. The &&
     * chain stops at the first invalid field, so isValid() is not called here for the fields after
     * it.
     */
    private boolean validateFields() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> firstName.requestFocus());
        handler.post(() -> lastName.requestFocus());
        handler.post(() -> firstKana.requestFocus());
        handler.post(() -> lastKana.requestFocus());
        handler.post(() -> zipCode.requestFocus());
        handler.post(() -> prefecture.requestFocus());
        handler.post(() -> city.requestFocus());
        handler.post(() -> address1.requestFocus());
        handler.post(() -> address2.requestFocus());
        handler.post(() -> tel.requestFocus());
        handler.post(() -> email.requestFocus());
        return firstName.isValid() &&
                lastName.isValid() &&
                firstKana.isValid() &&
                lastKana.isValid() &&
                zipCode.isValid() &&
                prefecture.isValid() &&
                city.isValid() &&
                address1.isValid() &&
                address2.isValid() &&
                tel.isValid() &&
                email.isValid();
    }

    private void proceedToPayment(OrderInfo orderInfo, StockResponse stockResponse) {
        // Zero or negative stock stops the flow with a dialog and leaves OrderInfo untouched.
        if (stockResponse.stock <= 0) {
            showOutOfStockDialog();
            return;
        }
        // Answers are ordered by each item's order value, whatever order the user picked them in;
        // for example, items with order 2.0, 1.0 and 3.0 go out as 1.0, 2.0, 3.0.
        orderInfo.enqueteResults = Stream.of(selectedEnqueteItems).sorted((i1, i2) -> Double.compare(i1.order, i2.order)).toList();
        orderInfo.firstName = firstName.getText();
        orderInfo.lastName = lastName.getText();
        orderInfo.firstNameKana = firstKana.getText();
        orderInfo.lastNameKana = lastKana.getText();
        orderInfo.zipCode = zipCode.getText();
        orderInfo.prefecture = prefecture.getText();
        orderInfo.city = city.getText();
        orderInfo.address1 = address1.getText();
        orderInfo.address2 = address2.getText();
        orderInfo.tel = tel.getText();
        orderInfo.email = email.getText();
        orderInfo.token = token;
        orderInfo.enquateId = enqueteId;
        // stockResponse.codPrice comes from the stock check and is passed alongside the OrderInfo;
        // 5003 is the request code for this activity's result.
        startActivityForResult(PaymentInfoEditActivity.createIntent(getContext(), orderInfo, stockResponse.codPrice), 5003);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit but queries only when the zip code is valid; each further valid edit
        // sends another request, and the empty handler drops lookup errors.
        if (zipCode.isValid()) {
            AppObservable.observe(this, api.getAddressByZipCode(zipCode.getText())).subscribe(this::fillAddress, o -> {});
        }
    }

    private void fillAddress(AddressResponse response) {
        Handler handler = new Handler(Looper.getMainLooper());
        // When the response has no prefecture, nothing is filled and focus only moves to the
        // prefecture field.
        if (StringUtil.isEmpty(response.prefecture)) {
            handler.post(() -> prefecture.requestFocus());
        } else {
            prefecture.setText(response.prefecture);
            city.setText(response.city);
            address1.setText(response.town);
            // These posted tasks run in order after this method returns: focus moves through
            // prefecture, city and address1, then the last task puts the cursor at the end of the
            // address1 text.
            handler.post(() -> prefecture.requestFocus());
            handler.post(() -> city.requestFocus());
            handler.post(() -> address1.requestFocus());
            handler.post(() -> Optional.ofNullable(address1).ifPresent(editText -> editText.setSelection(editText.getText().length())));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @OnClick(R.id.btn_next)
    void onClickToNext() {
        KeyboardUtil.hideKeyboard(getActivity());
        // On failure, the focus requests queued by validateFields still run, and an error message
        // is shown.
        if (!validateFields()) {
            showErrorMessage(R.string.validation_shipping_info);
            return;
        }
        // Read again from the arguments, because no OrderInfo is kept in a field.
        OrderInfo orderInfo = Parcels.unwrap(getArguments().getParcelable("order_info"));

        // Checks stock for the chosen item and variation just before payment; success goes to
        // proceedToPayment and failures go to handleRequestError.
        AppObservable.observe(this, api.validateVariation(orderInfo.ecItem.id, orderInfo.variation.id))
                .subscribe(stockResponse -> proceedToPayment(orderInfo, stockResponse),
                        this::handleRequestError);
    }

    private void showEnquetes(EnqueteResponse enqueteResponse) {
        // Stored before the check below, so the token is kept even when the questionnaire is
        // hidden.
        token = enqueteResponse.token;
        // A null questionnaire, or one with id 0, counts as none: the wrapper is hidden and
        // enqueteId keeps its default.
        if (enqueteResponse.enquete == null || enqueteResponse.enquete.id == 0) {
            enqueteWrapper.setVisibility(View.GONE);
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        enqueteId = enqueteResponse.enquete.id;
        for (int i = 0; i < enqueteResponse.enquete.items.size(); i++) {
            final EnqueteItem enqueteItem = enqueteResponse.enquete.items.get(i);
            // Only SELECTION items get a view; items of other types are skipped and never enter
            // selectedEnqueteItems.
            if (enqueteItem.type != EnqueteItem.Type.SELECTION) {
                continue;
            }
            View enqueteView = inflater.inflate(R.layout.item_enquete_selection, enqueteWrapper, false);
            TextView titleView = ButterKnife.findById(enqueteView, com.facebook.common.R.id.title);
            Spinner spinner = ButterKnife.findById(enqueteView, R.id.spinner);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                    // Row 0 is the placeholder added to the labels below, so picking it withdraws
                    // the answer; if the spinner reports its initial position 0, removing an item
                    // that is not yet in the list changes nothing.
                    if (position == 0) {
                        selectedEnqueteItems.remove(enqueteItem);
                    } else {
                        // Spinner rows are offset by one from selectionItems because of the
                        // placeholder; for example, row 2 maps to selectionItems.get(1).
                        EnqueteSelectionItem selectionItem = enqueteItem.selectionItems.get(position - 1);
                        int itemIndex = selectedEnqueteItems.indexOf(enqueteItem);
                        // The first answer to a question stores the choice on the item and adds
                        // the item; a later change updates the entry already in the list, so each
                        // question appears at most once.
                        if (itemIndex == -1) {
                            enqueteItem.selectValue = String.valueOf(selectionItem.value);
                            enqueteItem.selectLabel = selectionItem.label;
                            enqueteItem.enquateItemId = enqueteItem.id;
                            selectedEnqueteItems.add(enqueteItem);
                        } else {
                            EnqueteItem selectedItem = selectedEnqueteItems.get(itemIndex);
                            selectedItem.selectValue = String.valueOf(selectionItem.value);
                            selectedItem.selectLabel = selectionItem.label;
                            selectedItem.enquateItemId = enqueteItem.id;
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // The number is i + 1 over the full items list, skipped non-selection items included;
            // if item 0 is not a selection question, the first title shown carries 2.
            titleView.setText(getString(R.string.ec_enquete_title, (i + 1), enqueteItem.label));
            List<String> selectionLabels = Stream.of(enqueteItem.selectionItems).map(selectionItem -> selectionItem.label).toList();
            // Prepended so that spinner row 0 means unanswered and row n maps to
            // selectionItems.get(n - 1).
            selectionLabels.add(0, getString(R.string.ec_enquete_unselected));
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, selectionLabels);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);
            // On finger up, focus moves to the enquete_focus view and the keyboard is hidden;
            // returning false lets the spinner still handle the touch and open its list.
            spinner.setOnTouchListener((view, motionEvent) -> {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    View currentFocus = ButterKnife.findById(getRootView(), R.id.enquete_focus);
                    currentFocus.requestFocus();
                    KeyboardUtil.hideKeyboard(getActivity());
                }
                return false;
            });

            enqueteWrapper.addView(enqueteView);
        }

    }

    @Override
    public String getScreenName() {
        return "ec_shipping_info";
    }

    /**
     * Opens the tapped URL through IntentUtil and returns true to mark the click as handled, so
     * the default link action does not also run.
     */
    private boolean onLinkClicked(TextView textView, String url) {
        IntentUtil.openUrl(getActivity(), url);
        return true;
    }

    private void handleError(Throwable e) {
        showErrorDialog(e);
    }
}
