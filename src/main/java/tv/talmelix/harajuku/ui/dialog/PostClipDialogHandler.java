package tv.talmelix.harajuku.ui.dialog;

import android.view.View;

/**
 * Click targets for the post-clip dialog layout's data binding.
 */
public interface PostClipDialogHandler {

  void onPostClick(final View v);

  void onPostAndClick(final View v);

  void onDeleteClipClick(final View v);

  void onDeleteCaptureClick(final View v);

  void onCancelClick(final View v);
}
