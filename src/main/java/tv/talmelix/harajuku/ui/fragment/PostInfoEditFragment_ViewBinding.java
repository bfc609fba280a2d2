/*
 * Binds the views of PostInfoEditFragment's layout to its fields and sends taps on seven cells to
 * its handler methods, on top of the base class binding. The constructor runs the parent binding
 * first. It then looks up ten text and container views and stores them on the fragment. For each
 * clickable cell, it keeps the view in a private field and attaches a debouncing listener that
 * calls the fragment. unbind undoes this in reverse: it clears the fragment's fields, removes the
 * listeners, drops the cell references and then lets the parent clear its own part.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.R;

public class PostInfoEditFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Holds the fragment until unbind; null here means the bindings have already been cleared.
   */
  private PostInfoEditFragment target;

  /**
   * The cell views are kept only so that unbind can detach their click listeners later.
   */
  private View channelCellView;

  private View categoryCellView;

  private View languageCellView;

  private View shopInfoCellView;

  private View setByLocationView;

  private View descriptionCellView;

  private View titleCellView;

  public PostInfoEditFragment_ViewBinding(final PostInfoEditFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view is not of the requested type. The quoted
    // string names the field in that failure message.
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressTextView'", TextView.class);
    target.channelTextView = Utils.findRequiredViewAsType(source, R.id.channel, "field 'channelTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.currentLangView = Utils.findRequiredViewAsType(source, R.id.currentLangView, "field 'currentLangView'", TextView.class);
    target.shopNameTextView = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopNameTextView'", TextView.class);
    target.telTextView = Utils.findRequiredViewAsType(source, R.id.tel, "field 'telTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionTextView'", TextView.class);
    target.categoryTextView = Utils.findRequiredViewAsType(source, R.id.categoryText, "field 'categoryTextView'", TextView.class);
    target.urlTextView = Utils.findRequiredViewAsType(source, R.id.url, "field 'urlTextView'", TextView.class);
    target.progressContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'progressContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.cell_category, "method 'onClickCategoryCell'");
    categoryCellView = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCategoryCell(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cell_language, "method 'onClickLanguageCell'");
    languageCellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other handlers, the language handler gets no View argument.
        target.onClickLanguageCell();
      }
    });
    view = Utils.findRequiredView(source, R.id.cell_description, "method 'onClickDescriptionCell'");
    descriptionCellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDescriptionCell(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cellTitle, "method 'onClickTitleCell'");
    titleCellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTitleCell(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cell_set_by_location, "method 'onClickSetByLocation'");
    setByLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSetByLocation(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cell_channel, "method 'onClickChannelCell'");
    channelCellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickChannelCell(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cell_shop_info, "method 'onClickShopInfoCell'");
    shopInfoCellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShopInfoCell(v);
      }
    });
  }

  @Override
  public void unbind() {
    PostInfoEditFragment target = this.target;
    // The check runs before anything is cleared, so a second unbind throws and leaves nothing half
    // reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressTextView = null;
    target.channelTextView = null;
    target.titleTextView = null;
    target.currentLangView = null;
    target.shopNameTextView = null;
    target.telTextView = null;
    target.descriptionTextView = null;
    target.categoryTextView = null;
    target.urlTextView = null;
    target.progressContainer = null;

    // Detaching the listener matters because each anonymous listener captures the fragment, and a
    // surviving view would otherwise keep the fragment reachable.
    channelCellView.setOnClickListener(null);
    channelCellView = null;
    categoryCellView.setOnClickListener(null);
    categoryCellView = null;
    languageCellView.setOnClickListener(null);
    languageCellView = null;
    shopInfoCellView.setOnClickListener(null);
    shopInfoCellView = null;
    setByLocationView.setOnClickListener(null);
    setByLocationView = null;
    descriptionCellView.setOnClickListener(null);
    descriptionCellView = null;
    titleCellView.setOnClickListener(null);
    titleCellView = null;

    // The parent unbinds last, after this class has cleared its own fields, which reverses the
    // constructor's order.
    super.unbind();
  }
}
