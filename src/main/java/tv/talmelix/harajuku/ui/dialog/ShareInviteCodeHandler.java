/*
 * Five share-button click handlers, implemented by InviteFriendsShareDialog and set on its layout
 * binding.
 */
package tv.talmelix.harajuku.ui.dialog;

import android.view.View;

public interface ShareInviteCodeHandler {

  void onFacebookClick(final View v);

  void onTwitterClick(final View v);

  void onLineClick(final View v);

  void onMailClick(final View v);

  void onCopyClick(final View v);
}
