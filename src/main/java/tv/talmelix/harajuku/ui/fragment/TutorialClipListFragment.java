/*
 * Shows a fixed list of tutorial clips handed in through arguments and forwards a tapped clip to
 * the parent fragment. The clip list arrives as a Parcels-wrapped "clips" argument and goes
 * straight into the injected adapter, with no loading or paging. Opening the screen is recorded
 * with both tracking libraries. A tap does not start an activity here: it builds the detail intent
 * and passes it to the parent fragment's onActivityResult, so this fragment must be hosted inside
 * a parent fragment.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.facebook.appevents.AppEventsLogger;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.repro.android.Repro;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.ui.activity.ClipDetailActivity;
import tv.talmelix.harajuku.ui.view.adapter.TutorialClipItemAdapter;

public class TutorialClipListFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Inject
    TutorialClipItemAdapter clipAdapter;

    @Inject
    AppEventsLogger analytics;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Layout manager, dividers and adapter are set before the items so the first layout
        // already uses them.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .sizeResId(R.dimen.divider_height)
                .colorResId(R.color.chmaterial_grey_300)
                .build());
        recyclerView.setAdapter(clipAdapter);
        clipAdapter.setOnItemClickListener((adapter, view, clip) -> onClipClicked(adapter, view, clip));

        // The "clips" argument is required; it is expected to be wrapped with Parcels.wrap, as a
        // List of Clip.
        List<Clip> clips = Parcels.unwrap(getArguments().getParcelable("clips"));
        clipAdapter.setItems(clips);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The same event name goes to both trackers so their counts line up.
        Repro.track("movie_list_view");
        analytics.logEvent("movie_list_view");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clip_list;
    }

    private void onClipClicked(TutorialClipItemAdapter adapter, View view, Clip clip) {
        // Sends the clip id as the event label so taps can be told apart per clip.
        eventTracker.sendEvent("チュートリアル", "動画リスト", clip.id);

        Fragment parent = getParentFragment();
        Intent intent = ClipDetailActivity.Companion.createIntent(getContext(), clip.id);
        intent.putExtra("subRequestCode", 2001);
        // Calls the parent directly with request code 7 and RESULT_OK, carrying the detail intent
        // with subRequestCode 2001; the parent decides what to do with it, and a missing parent
        // would throw here.
        parent.onActivityResult(7, Activity.RESULT_OK, intent);
    }

}
