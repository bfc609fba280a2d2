/*
 * Base for the purchase-flow screens: it gives them a close menu and a set of exit dialogs, and it
 * chains activity results so that finishing a deeper screen can finish the screens beneath it.
 * Each exit path sets result 1, 2 or 3 on the hosting activity and finishes it. onActivityResult
 * passes a code from a called screen down the chain by setting the same code and finishing in
 * turn.
 */
package tv.talmelix.harajuku.ui.fragment.ec;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.dialog.AlertDialog;
import tv.talmelix.harajuku.ui.dialog.ConfirmDialogWithAction;
import tv.talmelix.harajuku.ui.fragment.BaseFragment;

public abstract class EcBaseFragment extends BaseFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting RESULT_OK (-1) first means a screen left by back or home reports -1. That
        // matches no branch in onActivityResult, so the caller stays open.
        getActivity().setResult(Activity.RESULT_OK);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.ec, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.close:
                showCloseDialog();
                return true;
            case android.R.id.home:
                getActivity().finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void showCloseDialog() {
        ConfirmDialogWithAction action =
                ConfirmDialogWithAction.Companion.newInstance(getString(R.string.ec_above_return_policy),
                        getString(R.string.ec_after_return_policy),
                        getString(R.string.cancel),
                        getString(R.string.ok));
        // Code 1 runs down the whole chain: each caller gets 1 in onActivityResult, sets 1 itself
        // and finishes, so one confirm leaves every purchase screen.
        action.setPositiveAction(() -> {
            getActivity().setResult(1);
            getActivity().finish();
        });
        action.show(getFragmentManager(), "ec_close");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 呼び出し先の結果に応じてこの画面も閉じる
        if (requestCode == 5014) {
            // The request code is checked before any result code, so a return from request 5014
            // always ends with 2, whatever code it carried.
            getActivity().setResult(2);
            getActivity().finish();
        } else if (resultCode == 1) {
            getActivity().setResult(1);
            getActivity().finish();
        } else if (resultCode == 0) {
            // A called screen that reports 0 (Activity.RESULT_CANCELED) is treated like 1 and
            // closes this one too.
            getActivity().setResult(1);
            getActivity().finish();
        } else if (resultCode == 3) {
            // A 3 that reaches PaymentInfoEditFragment stops there; any other screen passes it on.
            if (this instanceof PaymentInfoEditFragment) {
                return;
            }
            getActivity().setResult(3);
            getActivity().finish();
        } else if (resultCode == 2) {
            // A 2 stops at EcItemInfoFragment, so the item page stays shown after the later
            // screens close.
            if (this instanceof EcItemInfoFragment) {
                return;
            }
            getActivity().setResult(2);
            getActivity().finish();
        }
    }

    /** Error of a request made from the purchase flow. */
    void handleRequestError(Throwable throwable) {
        handleError(throwable);
    }

    void showOutOfStockDialog() {
        AlertDialog dialog = AlertDialog.newInstance(null, getString(R.string.ec_already_out_of_stock));
        dialog.setOkAction(() -> {
            getActivity().setResult(2);
            getActivity().finish();
        });
        // Made non-cancelable so that the OK action, which sets 2 and finishes, is how the dialog
        // ends.
        dialog.setCancelable(false);
        dialog.show(getFragmentManager(), "ec_out_of_stock");
    }

    void showErrorDialog(String message) {
        AlertDialog dialog = AlertDialog.newInstance(null, message);
        dialog.setOkAction(() -> {
            getActivity().setResult(2);
            getActivity().finish();
        });
        dialog.setCancelable(false);
        dialog.show(getFragmentManager(), "ec_error");
    }

    void showPaymentFailedDialog() {
        AlertDialog dialog =
                AlertDialog.newInstance(null, getString(R.string.ec_payment_failed_description));
        dialog.setOkAction(() -> {
            // Code 3 passes down the chain until the early return for PaymentInfoEditFragment in
            // onActivityResult.
            getActivity().setResult(3);
            getActivity().finish();
        });
        dialog.setCancelable(false);
        dialog.show(getFragmentManager(), "ec_payment_failed");
    }
}
