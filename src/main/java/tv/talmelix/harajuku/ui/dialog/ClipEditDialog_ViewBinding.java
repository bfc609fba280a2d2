/*
 * Connects five buttons in a ClipEditDialog layout to the dialog's click handlers, and disconnects
 * them later. The constructor finds each required view by id in the source, keeps it in a field
 * and attaches a debouncing listener that forwards to the matching target method. unbind clears
 * the target, removes every listener and drops every view reference, and may run only once after
 * construction.
 */
package tv.talmelix.harajuku.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;

public class ClipEditDialog_ViewBinding implements Unbinder {
  /**
   * Stays non-null while bindings are live; unbind nulls it, so a second unbind call throws.
   */
  private ClipEditDialog target;

  private View viewDelete;

  private View viewPublic;

  private View viewPrivate;

  private View viewEdit;

  private View viewCancel;

  public ClipEditDialog_ViewBinding(final ClipEditDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, using the description string to
    // name the handler.
    view = Utils.findRequiredView(source, R.id.delete_button, "method 'onClickDeleteButton'");
    viewDelete = view;
    // The debouncing listener ignores clicks that arrive before it re-enables, so a fast double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDeleteButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.public_button, "method 'onClickPublicButton'");
    viewPublic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPublicButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.private_button, "method 'onClickPrivateButton'");
    viewPrivate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPrivateButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_button, "method 'onClickEditButton'");
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEditButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onClickCancelButton'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancelButton();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each anonymous listener captures the final constructor parameter target, so the listeners
    // must be detached to stop the views from keeping the dialog reachable.
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewPublic.setOnClickListener(null);
    viewPublic = null;
    viewPrivate.setOnClickListener(null);
    viewPrivate = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
