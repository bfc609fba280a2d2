/*
 * Builds a campaign prompt from values kept in the fragment arguments. newInstance copies the five
 * campaign fields into a Bundle, onCreateDialog reads them back to build an AlertDialog, and
 * onDismiss reads the id again. The listeners are kept only in fields, not in the arguments, so a
 * recreated dialog has none until setListeners is called again.
 */
package tv.talmelix.harajuku.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import rx.functions.Action1;
import rx.functions.Action2;

import tv.talmelix.harajuku.ui.fragment.MainFragment;

/**
 * Shows a campaign from the launch arguments: its title and text and a button that opens the
 * campaign's URL. The listeners get the campaign id (and the URL).
 */
public class CampaignDialog extends BaseBlurDialog {
    private Action2<String, String> actionListener;
    private Action1<String> dismissListener;

    public static CampaignDialog newInstance(MainFragment.Campaign campaign) {
        Bundle args = new Bundle();
        args.putString("campaign_id", campaign.campaignId);
        args.putString("campaign_title", campaign.title);
        args.putString("campaign_text", campaign.text);
        args.putString("campaign_button_title", campaign.buttonTitle);
        args.putString("campaign_button_url", campaign.buttonUrl);
        CampaignDialog dialog = new CampaignDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setListeners(Action2<String, String> actionListener, Action1<String> dismissListener) {
        this.actionListener = actionListener;
        this.dismissListener = dismissListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        String id = args.getString("campaign_id");
        String url = args.getString("campaign_button_url");
        return new androidx.appcompat.app.AlertDialog.Builder(requireContext())
                .setTitle(args.getString("campaign_title"))
                .setMessage(args.getString("campaign_text"))
                .setPositiveButton(args.getString("campaign_button_title"), (dialog, which) -> {
                    // The button does nothing without a URL, so a campaign with a null buttonUrl
                    // never reaches actionListener; the id itself may still be null.
                    if (actionListener != null && url != null) actionListener.call(id, url);
                })
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on any dismissal, including the one that follows a button tap, so a tap reaches
        // actionListener first and dismissListener after it; only the id is passed here.
        if (dismissListener != null) dismissListener.call(requireArguments().getString("campaign_id"));
    }
}
