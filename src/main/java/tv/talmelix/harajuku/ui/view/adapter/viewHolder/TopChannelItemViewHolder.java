/*
 * Binds one channel entry of a top list into a row: the channel title and thumbnail, then clip
 * previews into the child slots the layout already provides. The constructor binds the views
 * through ButterKnife, and setClickActions stores three callbacks that the listeners read only
 * when a click fires, so they may be set before or after bind. Each listener wraps its stored
 * callback with ObservableOptional.toObservable and passes the channel or clip captured when bind
 * ran.
 */
package tv.talmelix.harajuku.ui.view.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import rx.functions.Action1;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Channel;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.Top;
import tv.talmelix.harajuku.ui.util.ViewsUtil;
import tv.talmelix.harajuku.util.AppUtil;
import tv.talmelix.harajuku.util.ObservableOptional;

public class TopChannelItemViewHolder extends BaseViewHolder<Top.ChannelParent> {

  @BindView(R.id.title) TextView title;
  @BindView(R.id.thumbnail_image_view) ImageView thumbnail;
  @BindView(R.id.header) ViewGroup header;
  @BindView(R.id.dummy_press_view_) View titlePressView;
  @BindView(R.id.top_videos) ViewGroup clipParent;

  /**
   * The listeners read these fields at click time, so replacing them also changes what clicks on
   * rows that are already bound will do.
   */
  Action1<Channel> titleClickAction;
  Action1<Clip> clipClickAction;
  Action1<Channel> headerClickAction;

  public TopChannelItemViewHolder(Context context, View itemView) {
    super(context, itemView);
    ButterKnife.bind(this, itemView);
  }

  public void setClickActions(Action1<Channel> titleClickAction,
                              Action1<Clip> clipClickAction,
                              Action1<Channel> headerClickAction) {
    this.titleClickAction = titleClickAction;
    this.clipClickAction = clipClickAction;
    this.headerClickAction = headerClickAction;
  }

  public void bind(Top.ChannelParent data) {
    title.setText(data.channel.title);
    // The header forwards to titleClickAction, while titlePressView below forwards to
    // headerClickAction; callers get exactly this pairing.
    header.setOnClickListener(__ -> ObservableOptional.toObservable(titleClickAction)
        .subscribe(action -> action.call(data.channel)));
    Picasso.with(context)
        .load(data.channel.imageUrl)
        .placeholder(tv.talmelix.harajuku.R.drawable.channel_no_image)
        .into(thumbnail);

    titlePressView.setOnClickListener(__ -> ObservableOptional.toObservable(headerClickAction)
        .subscribe(action -> action.call(data.channel)));

    // Fill the prepared clip slots with as many clips as there are
    for (int i = 0; i < clipParent.getChildCount(); i++) {
      View c = clipParent.getChildAt(i);
      if (i >= data.clips.size()) {
        break;
      }

      Clip clip = data.clips.get(i);

      // Each slot must contain all five ids, because the views found here are used without null
      // checks.
      ImageView clipImageView = ButterKnife.findById(c, R.id.thumbnail);
      TextView clipTitle = ButterKnife.findById(c, R.id.title);
      TextView clipLikeCount = ButterKnife.findById(c, R.id.like_count);
      View dummyPressView = ButterKnife.findById(c, R.id.dummy_press_view);
      ImageView openedMark = ButterKnife.findById(c, R.id.opened_mark);

      // clip is a new local on each pass, so each slot's listener keeps its own clip.
      dummyPressView.setOnClickListener(__ -> ObservableOptional.toObservable(clipClickAction)
          .subscribe(action -> action.call(clip)));

      clipTitle.setText(clip.title);
      clipLikeCount.setText(clip.likeCount);
      // GONE rather than INVISIBLE, so the mark takes no space unless
      // AppUtil.isWithinLastThreeDays accepts openedAt.
      openedMark.setVisibility(AppUtil.isWithinLastThreeDays(clip.openedAt) ? View.VISIBLE : View.GONE);

      // The same sample drawable is shown while the image loads and when it fails.
      Picasso.with(context)
          .load(ViewsUtil.getThumbnailUrl(clip))
          .placeholder(R.drawable.clip_sample)
          .error(R.drawable.clip_sample)
          .into(clipImageView);

    }
  }
}
