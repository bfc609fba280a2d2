/*
 * Two click callbacks, primary and secondary, each given the clicked view.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.view.View;

public interface InvitationCodeHandlers {

  public void onPrimaryClick(View target);

  public void onSecondaryClick(View target);

}
