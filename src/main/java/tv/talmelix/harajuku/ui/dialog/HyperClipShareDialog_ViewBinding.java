/*
 * Connects HyperClipShareDialog's layout to the dialog. It assigns the sharePart field and hooks
 * eight buttons to their click handlers through debouncing listeners, keeping each button in a
 * field so it can be detached later. The constructor runs when the dialog binds in onCreateView.
 * unbind nulls the dialog's field, removes every listener and clears every reference, and may run
 * only once.
 */
package tv.talmelix.harajuku.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;

public class HyperClipShareDialog_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind nulls it, and a second unbind call throws.
   */
  private HyperClipShareDialog target;

  private View viewFacebook;

  private View viewLine;

  private View viewTwitter;

  private View viewMail;

  private View viewCopy;

  private View viewMyList;

  private View viewReportProblem;

  private View viewClose;

  public HyperClipShareDialog_ViewBinding(final HyperClipShareDialog target, View source) {
    this.target = target;

    View view;
    // Writes the dialog's field directly, so sharePart must stay non-private and in this package.
    target.sharePart = Utils.findRequiredView(source, R.id.share_part, "field 'sharePart'");
    // Any missing id throws here and stops construction, leaving the earlier buttons' listeners
    // attached.
    view = Utils.findRequiredView(source, R.id.facebook_button, "method 'onClickFacebook'");
    viewFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.twitter_button, "method 'onClickTwitter'");
    viewTwitter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTwitter();
      }
    });
    view = Utils.findRequiredView(source, R.id.line_button, "method 'onClickLine'");
    viewLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLine();
      }
    });
    view = Utils.findRequiredView(source, R.id.mail_button, "method 'onClickMail'");
    viewMail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMail();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_list_button, "method 'onClickMyList'");
    viewMyList = view;
    // Only this handler receives the clicked view, so the dialog can relabel the my-list button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMyList(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_button, "method 'onClickCopy'");
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCopy();
      }
    });
    view = Utils.findRequiredView(source, R.id.report_problem_button, "method 'onClickReportProblem'");
    viewReportProblem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickReportProblem();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onCloseClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the dialog reachable after this.target is cleared, so its sharePart
    // field can still be reset below.
    HyperClipShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping sharePart stops the dialog from holding a view of the layout after unbind.
    target.sharePart = null;

    // The anonymous listeners capture the dialog, so detaching them breaks the view-to-dialog
    // reference.
    viewFacebook.setOnClickListener(null);
    viewFacebook = null;
    viewTwitter.setOnClickListener(null);
    viewTwitter = null;
    viewLine.setOnClickListener(null);
    viewLine = null;
    viewMail.setOnClickListener(null);
    viewMail = null;
    viewMyList.setOnClickListener(null);
    viewMyList = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
    viewReportProblem.setOnClickListener(null);
    viewReportProblem = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
