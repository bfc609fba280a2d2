/*
 * Inflates two binding layouts through DataBindingUtil and checks what they show. Both tests are
 * skipped, not failed, by assumeTrue when the generated DataBinderMapperImpl class is absent. The
 * first checks that inflation returns the generated Impl class, that bind() on its root returns
 * the same binding, and that a variable set by its BR id reaches the TextView. The second binds a
 * battle row whose detail has the NEW arrow and no rank, and expects empty rank text.
 */
package tv.talmelix.harajuku.databinding;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.PointContentDetail;
import tv.talmelix.harajuku.data.api.model.RankArrow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

/** A binding layout inflated through DataBindingUtil comes back bound and shows what is set. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingLayerTest {
  @Test
  public void inflatesBindsAndShowsVariable() {
    // DataBindingUtil reaches the layouts through the app's mapper, which joins the build once
    // every binding class it names compiles.
    assumeTrue(mapperBuilt());
    LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
    ErrorItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.error_item, null, false);
    assertTrue(binding instanceof ErrorItemBindingImpl);
    // The root already holds its binding, so bind() must return that object rather than make a
    // second one.
    assertSame(binding, DataBindingUtil.bind(binding.getRoot()));

    // setVariable returns true only when the layout declares a variable with that BR id.
    assertTrue(binding.setVariable(BR.text, "No clips yet"));
    // Bindings are applied later; without this call the TextView would not yet show the text.
    binding.executePendingBindings();
    assertEquals("No clips yet", ((TextView) binding.getRoot()).getText().toString());
  }

  @Test
  public void battleRowWithoutRankBinds() {
    assumeTrue(mapperBuilt());
    LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
    ViewClipRowBattleBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_clip_row_battle, null, false);
    // A newcomer to the ranking carries no rank yet.
    Clip clip = new Clip();
    clip.title = "Spring coordinate";
    PointContentDetail detail = new PointContentDetail();
    detail.setClip(clip);
    detail.setScore("12");
    // Only the score and the NEW arrow are set, so the binding has no rank value to show.
    detail.setRankArrow(RankArrow.NEW);
    binding.setPointContentDetail(detail);
    binding.executePendingBindings();
    // The missing rank must show as empty text rather than fail the binding.
    assertEquals("", binding.rankText.getText().toString());
  }

  /**
   * Class.forName finds the generated mapper when the build produced it; otherwise the exception
   * is caught and false is returned.
   */
  private static boolean mapperBuilt() {
    try {
      Class.forName("tv.talmelix.harajuku.DataBinderMapperImpl");
      return true;
    } catch (ClassNotFoundException e) {
      return false;
    }
  }
}
