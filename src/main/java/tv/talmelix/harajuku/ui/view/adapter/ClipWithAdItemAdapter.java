/*
 * Keeps two lists. clips holds only the clips given to addAll, while the base list gets those
 * clips with ad clips put in at the fixed positions in adPositions. Ads are taken from adClips in
 * order across calls, and getClips returns the list without ads.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import tv.talmelix.harajuku.data.api.model.Clip;

/**
 * 広告を混ぜるアダプタ
 */
public class ClipWithAdItemAdapter extends ClipItemAdapter {

  public static final List<Integer> adPositions = Arrays.asList(3, 9, 15);

  private final List<Clip> clips = new ArrayList<>();
  private List<Clip> adClips;

  public ClipWithAdItemAdapter(Context context) {
    super(context);
  }

  @Override
  public List<Clip> getClips() {
    return clips;
  }

  @Override
  public void addAll(Collection<? extends Clip> newClips) {
    clips.addAll(newClips);

    // With no ads set, clips pass straight to the base list, so ads appear only in addAll calls
    // made after setAdClips.
    if (adClips == null || adClips.size() == 0) {
      super.addAll(newClips);
      return;
    }

    int startPosition = getItemCount();
    int i = 0;
    int adIndex = 0;
    // Ads inserted by earlier calls, so each call draws the next ads in adClips.
    int adsBefore = items.size() - (clips.size() - newClips.size());
    for (Clip clip : newClips) {
      // Example: starting empty with 5 clips, clips fill 0–2, ad 0 takes 3, and clips fill 4–5.
      if (adPositions.contains(startPosition+i+adIndex) && adClips.size() > adsBefore + adIndex) {
        Clip adClip = adClips.get(adsBefore + adIndex);
        adClip.visibleDate = false;
        add(adClip);
        adIndex += 1;
      }
      // At most one ad goes in before each clip, and none after the last clip of a call.
      add(clip);
      i += 1;
    }
  }

  @Override
  public void clear() {
    clips.clear();
    super.clear();
  }

  public void setAdClips(List<Clip> adClips) {
    this.adClips = adClips;
  }
}
