/*
 * Lets the user pick one in-stock Variation by its label and returns it to the parent fragment
 * through onActivityResult. The in-stock list is filtered once in newInstance and kept in the
 * arguments, so the labels shown and the index of the tapped row refer to the same list.
 */
package tv.talmelix.harajuku.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;

import com.annimon.stream.Stream;

import java.util.List;

import org.parceler.Parcels;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Variation;

public class KindPickerDialog
    extends BaseDialog
    implements DialogInterface.OnClickListener {

  public static KindPickerDialog newInstance(List<Variation> variations) {
    final KindPickerDialog dialog = new KindPickerDialog();
    final Bundle args = new Bundle();
    // Only variations in stock can be picked
    args.putParcelable("variations", Parcels.wrap(
        Stream.of(variations)
            .filter(variation -> variation.stock > 0)
            .toList()
    ));
    // If every variation has stock 0, the stored list is empty and the dialog shows only its
    // title.
    dialog.setArguments(args);
    return dialog;
  }

  @Override
  public void onClick(final DialogInterface dialog, final int which) {
    // which is the position in the filtered list; with stocks 0, 3 and 5, tapping the first row
    // gives which 0 and the variation with stock 3.
    final Variation v = (Variation) ((List) Parcels.unwrap(getArguments().getParcelable("variations"))).get(which);
    final Intent intent = new Intent();
    intent.putExtra("variation", Parcels.wrap(v));
    // Requires the dialog to be shown from a fragment's child manager; the parent has to match
    // request code 303 and unwrap the "variation" extra with Parcels.
    getParentFragment().onActivityResult(
        303,
        Activity.RESULT_OK,
        intent
    );
  }

  @Override
  public Dialog onCreateDialog(final Bundle s) {
    final List<Variation> variations = Parcels.unwrap(getArguments().getParcelable("variations"));
    final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    // map keeps the order, so label i belongs to variation i and to click position i.
    final List<String> labels = Stream
        .of(variations)
        .map(v -> v.label)
        .toList();
    builder.setTitle(R.string.dialog_kind_picker_title);
    builder.setItems(labels.toArray(new String[labels.size()]), this);
    return builder.create();
  }
}
