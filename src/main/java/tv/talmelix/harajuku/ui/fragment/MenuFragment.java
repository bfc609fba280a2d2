/*
 * Fragment for the top navigation menu. It shows a ListView with one non-selectable inflated
 * header, fills it from two parallel string arrays, and embeds a MenuHeaderFragment child in a
 * container. The hosting context must implement both listener interfaces, which onAttach checks.
 * Item clicks go to that host. The child fragment reports its events by calling this fragment's
 * onActivityResult with its own request codes, and the load code re-reads the shared NotyCount
 * preference into the badge of the info row. A highlight index from the arguments chooses the
 * checked row, shifted past the header.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.annimon.stream.Optional;
import com.jakewharton.rxbinding.widget.AdapterViewItemClickEvent;
import com.jakewharton.rxbinding.widget.RxAdapterView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.data.pref.AuthPreferences;
import tv.talmelix.harajuku.data.pref.IntPreference;
import tv.talmelix.harajuku.data.pref.LongPreference;
import tv.talmelix.harajuku.ui.activity.MainActivity;
import tv.talmelix.harajuku.ui.view.adapter.TextWithIconAdapter;
import tv.talmelix.harajuku.ui.view.dto.TextWithIcon;

public class MenuFragment extends BaseFragment {
  @Inject AuthPreferences authPreferences;
  @Inject @javax.inject.Named("NotyCount") IntPreference notyCountPreference;
  @Inject @javax.inject.Named("NotyReadTime") LongPreference notyReadTimePreference;

  @BindView(R.id.top_menu) ListView topMenusView;

  private TextWithIconAdapter topMenuAdapter;
  OnTopMenuSelectedListener topMenuListener;
  OnSettingsClickListener settingsClickListener;
  /**
   * -1 until the arguments or setHighlightIndex supply one. List positions always add the header
   * count, so index 0 checks the first real menu row.
   */
  private int highlightIndex = -1;

  private void onTopMenuItemClick(AdapterViewItemClickEvent event) {
    // The position is the ListView position, which counts the header row. The first menu entry
    // therefore reaches the host as 1.
    topMenuListener.onTopMenuSelected(event.position());
  }

  /**
   * The index goes into the arguments so it is still present after the fragment is re-created.
   * onViewCreated reads it back.
   */
  public static MenuFragment newInstanceWithHighlight(int index) {
    MenuFragment menuFragment = new MenuFragment();
    Bundle args = new Bundle();
    args.putInt("highlight_index", index);
    menuFragment.setArguments(args);
    return menuFragment;
  }

  public static MenuFragment newInstance() {
    return new MenuFragment();
  }

  // ******************************************** View Methods *******************************************

  protected View createHeaderView(ViewGroup parent) {
    // attachToRoot is false because the ListView attaches the header itself through addHeaderView.
    return LayoutInflater.from(getActivity()).inflate(R.layout.header_menu, parent, false);
  }

  @Override protected int getLayoutResId() {
    return R.layout.fragment_menu;
  }

  public void setHighlightIndex(int index) {
    // The index is stored only after populateMenu has built the adapter. Earlier calls are
    // dropped, and the stored value does not take effect until highlightSelectedItem runs.
    if (topMenuAdapter != null) {
      this.highlightIndex = index;
    }
  }

  public void highlightSelectedItem() {
    if (topMenusView == null) return;
    int headerCount = topMenusView.getHeaderViewsCount();
    // Example: highlightIndex 2 with one header checks list position 3.
    topMenusView.setItemChecked(highlightIndex + headerCount, true);
  }

  // ******************************************** Life Cycle Methods ********************************************

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Options-menu participation is what makes onCreateOptionsMenu run, and that method reloads
    // the header and rebuilds the list.
    setHasOptionsMenu(true);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    topMenusView.setSelector(R.drawable.list_selector_highlight);
    View header = createHeaderView(topMenusView);
    // The header is added while no adapter is set yet, since setAdapter only happens later in
    // onActivityCreated. Passing isSelectable as false keeps the header from being clicked or
    // checked.
    topMenusView.addHeaderView(header, null, false);

    if (getArguments() != null) {
      // With newInstance there are no arguments, so the index stays -1. If the arguments lack the
      // key, getInt returns 0.
      highlightIndex = getArguments().getInt("highlight_index");
    }
  }

  private void onActivityReady(FragmentActivity activity) {
    populateMenu();
  }

  private void populateMenu() {
    List<TextWithIcon> topMenus = new ArrayList<>(2);
    String[] topTexts = getResources().getStringArray(R.array.top_menu_texts);
    String[] topIconNames = getResources().getStringArray(R.array.top_menu_icons);
    // The texts array drives the loop, so the icons array must be at least as long, or the lookup
    // throws ArrayIndexOutOfBoundsException.
    for (int i = 0; i < topTexts.length; i++) {
      // Only the row whose index equals INFO's code gets a badge count, taken from the NotyCount
      // preference at the moment the menu is built.
      topMenus.add(i == MainActivity.Content.INFO.getCode()
          ? new TextWithIcon(topTexts[i], topIconNames[i], notyCountPreference.get())
          : new TextWithIcon(topTexts[i], topIconNames[i]));
    }
    topMenuAdapter = new TextWithIconAdapter(getActivity(), R.layout.list_item_menu, topMenus);
    topMenusView.setAdapter(topMenuAdapter);
    // The +1 assumes exactly the one header added in onViewCreated, matching what
    // getHeaderViewsCount gives in highlightSelectedItem.
    topMenusView.setItemChecked(highlightIndex + 1, true);
  }

  // ************************************* Lifecycle Callback methods *************************************

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Each call builds a new adapter. This happens here and again from onCreateOptionsMenu, so the
    // badge count is re-read each time.
    populateMenu();
    RxAdapterView.itemClickEvents(topMenusView)
        .subscribe(this::onTopMenuItemClick);

    // The tag lookup stops a second header fragment from being added when the child fragment
    // manager has already restored one after re-creation.
    if (getChildFragmentManager().findFragmentByTag("menu_header") == null) {
      getChildFragmentManager().beginTransaction()
          .add(R.id.container, MenuHeaderFragment.newInstance(), "menu_header")
          .commit();
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == MenuHeaderFragment.REQUEST_CODE_USER_ICON) {
      // A tap on the header's user image or name is forwarded to the host as top-menu code 2.
      topMenuListener.onTopMenuSelected(2);
    } else if (requestCode == MenuHeaderFragment.REQUEST_CODE_USER_LOAD) {
      // Once a header exists, getAdapter returns a HeaderViewListAdapter, so the real adapter is
      // unwrapped first. Its indices have no header offset, which is why INFO's code is used
      // directly.
      final ArrayAdapter<TextWithIcon> adapter = (ArrayAdapter<TextWithIcon>) ((HeaderViewListAdapter) topMenusView.getAdapter()).getWrappedAdapter();
      Object item = adapter.getItem(MainActivity.Content.INFO.getCode());
      if (item instanceof TextWithIcon) {
        ((TextWithIcon) item).count = notyCountPreference.get();
      }
      // The adapter is notified so the updated count is drawn.
      adapter.notifyDataSetChanged();
    } else if (requestCode == MenuHeaderFragment.REQUEST_CODE_SETTINGS) {
      // The intent comes from the header's settings click. The wrapped user is null if no user has
      // loaded yet.
      User user = Parcels.unwrap(data.getParcelableExtra("user"));
      settingsClickListener.onSettingsClick(user);
    }
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    try {
      // Both casts sit in one try block, so a context that lacks either interface fails
      // attachment.
      topMenuListener = (OnTopMenuSelectedListener) context;
      settingsClickListener = (OnSettingsClickListener) context;
    } catch (ClassCastException e) {
      throw new ClassCastException("must implements OnTopMenuSelectedListener & OnBottomMenuSelectedListener");
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    // The guard skips the work when the fragment is no longer attached to its activity.
    if (isAdded()) {
      Fragment fragment = getChildFragmentManager().findFragmentByTag("menu_header");
      if (fragment instanceof MenuHeaderFragment) {
        ((MenuHeaderFragment) fragment).loadUserData();
      }
      // If getActivity returns null, the menu is not rebuilt on this pass.
      Optional.ofNullable(getActivity())
          .ifPresent(this::onActivityReady);
    }
  }

  public interface OnTopMenuSelectedListener {
    void onTopMenuSelected(int code);
  }

  public interface OnSettingsClickListener {
    void onSettingsClick(User user);
  }
}
