/*
 * Shows a list of Bgm tracks, each row with a name, a selection button, and a play/stop control
 * that gives way to a progress view while loading. Three row indexes decide how each row looks:
 * playingPosition, loadingPosition and selectedPosition. For the first two, -1 means no row. The
 * setters find a Bgm with indexOf and redraw the list, and getView reads the indexes back for
 * every row. Play taps go to the listener from setPlayClickListener, together with whether that
 * row was playing before the tap.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Bgm;
import tv.talmelix.harajuku.ui.util.IcochanModule;
import tv.talmelix.harajuku.ui.view.FollowButton;
import tv.talmelix.harajuku.util.ObservableOptional;

public class BgmItemAdapter extends ArrayAdapter<Bgm> {

  private List<Bgm> bgms;

  int playingPosition = -1; // 再生中の位置
  private int loadingPosition = -1;
  /**
   * Starts at 0, so the first row shows as selected until a selection button is tapped.
   */
  int selectedPosition = 0; // 選択中の位置
  OnBgmPlayClickListener playClickListener;

  public BgmItemAdapter(Context context, List<Bgm> bgms) {
    super(context, R.layout.item_select_bgm, bgms);

    this.bgms = bgms;
  }

  public void clearPlaying() {
    playingPosition = -1;
    notifyDataSetChanged();
  }

  public void setPlaying(Bgm bgm) {
    // indexOf gives -1 for a Bgm not in the list, so such a call leaves no row marked as playing.
    playingPosition = bgms.indexOf(bgm);
    notifyDataSetChanged();
  }

  public void setPlayClickListener(OnBgmPlayClickListener listener) {
    playClickListener = listener;
  }

  public void clearLoading() {
    loadingPosition = -1;
    notifyDataSetChanged();
  }

  public void setLoading(Bgm bgm) {
    loadingPosition = bgms.indexOf(bgm);
    notifyDataSetChanged();
  }

  public int getSelectedPosition() {
    return selectedPosition;
  }

  public boolean isPlaying(Bgm bgm) {
    return playingPosition == bgms.indexOf(bgm);
  }

  public boolean isLoading(Bgm bgm) {
    return loadingPosition == bgms.indexOf(bgm);
  }

  @Override
  public int getCount() {
    return bgms.size();
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    // A recycled row keeps its ViewHolder in its tag, so the id lookups run once per inflated row.
    if (convertView == null) {
      convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_select_bgm, parent, false);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    Bgm data = getItem(position);
    assert data != null;

    holder.nameView.setText(data.name);
    holder.selectionButton.setSelected(position == selectedPosition);
    // Listeners are set again on every bind, so a recycled row acts on its current position and
    // not the one it was first inflated for.
    holder.selectionButton.setOnClickListener(v -> {
      selectedPosition = position;
      notifyDataSetChanged();
    });

    // The row whose name equals the no-BGM string has nothing to play, so its control is hidden
    // and the loading views below are left as they are.
    if (getContext().getString(R.string.bgm_no_bgm).equals(data.name)) {
      holder.playCtrlView.setVisibility(View.INVISIBLE);
    } else {
      holder.playCtrlView.setVisibility(View.VISIBLE);
      holder.playCtrlView.setText(IcochanModule.getIconText(getContext(), playingPosition == position ? R.string.ic_stop :  R.string.ic_play));
      holder.playCtrlView.setOnClickListener(v -> {
        // Example: tapping row 2 while playingPosition is 2 sends isPlaying true and sets
        // playingPosition to -1, while tapping it while row 5 plays sends false and makes 2 the
        // playing row.
        boolean isPlaying = playingPosition == position;
        ObservableOptional.toObservable(playClickListener)
            .subscribe(listener -> listener.onPlayClick(data, isPlaying));

        if (isPlaying) {
          playingPosition = -1;
        } else {
          playingPosition = position;
        }

      });

      // These run after the visibility set above, so a loading row hides its control and shows the
      // progress view in its place.
      holder.progress.setVisibility(isLoading(data) ? View.VISIBLE : View.GONE);
      holder.playCtrlView.setVisibility(isLoading(data) ? View.INVISIBLE : View.VISIBLE);
    }

    return convertView;
  }

  public interface OnBgmPlayClickListener {

    void onPlayClick(Bgm data, boolean isPlaying);
  }

  static class ViewHolder {

    @BindView(R.id.probgm_widget_bgm_select_button) TextView playCtrlView;
    @BindView(R.id.bgm_select_progress) View progress;
    @BindView(R.id.use_bgm_widget_bgm_name) TextView nameView;
    @BindView(R.id.bgm_widget_select_follow_button) FollowButton selectionButton;

    public ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
