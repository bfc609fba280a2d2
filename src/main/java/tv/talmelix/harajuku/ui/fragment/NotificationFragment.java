/*
 * Shows the notification list. loadNotifications fetches a response that holds both informations
 * and notifications, with the subscription tied to the fragment's lifecycle. On success,
 * bindNotifications fills the adapter and marks everything as read. Taps come back through
 * OnItemClickListener: an information opens its URL and logs an event, and a notification opens a
 * profile or clip screen chosen by its action type. onActivityCreated sets up the list with a
 * linear layout and the nested DividerItemDecoration. That decoration reserves space under each
 * row and paints a divider, which is inset between two neighbouring rows of the same view type.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;
import javax.inject.Named;

import tv.talmelix.harajuku.data.api.Api;
import tv.talmelix.harajuku.data.api.model.Information;
import tv.talmelix.harajuku.data.api.model.Notification;
import tv.talmelix.harajuku.data.api.response.NotificationResponse;
import tv.talmelix.harajuku.data.constant.ReactionType;
import tv.talmelix.harajuku.data.pref.IntPreference;
import tv.talmelix.harajuku.data.pref.LongPreference;
import tv.talmelix.harajuku.ui.activity.ClipDetailActivity;
import tv.talmelix.harajuku.ui.activity.MainActivity;
import tv.talmelix.harajuku.ui.activity.ProfileActivity;
import tv.talmelix.harajuku.ui.view.adapter.NotificationItemAdapter;
import tv.talmelix.harajuku.util.AppObservable;
import tv.talmelix.harajuku.util.Firebase;
import tv.talmelix.harajuku.util.IntentUtil;
import tv.talmelix.harajuku.util.SizeUtil;
import tv.talmelix.harajuku.R;

public class NotificationFragment
        extends BaseListFragment
        implements NotificationItemAdapter.OnItemClickListener {

    /**
     * These fields are filled by the inject adapter, which assigns them directly, so they must
     * stay non-private.
     */
    @Inject Api api;
    @Inject NotificationItemAdapter adapter;
    @Inject @Named("NotyCount") IntPreference notificationCountPref;
    @Inject @Named("NotyReadTime") LongPreference notificationReadTimePref;

    private void bindNotifications(NotificationResponse response) {
        // The adapter is attached to the list only after a successful load. Until then the list
        // keeps the progress state set in prepareList.
        setAdapter(adapter);

        adapter.setInformations(response.informations);
        adapter.setNotifications(response.notifications);

        // Stores the read time in seconds, not milliseconds. For example, 12_345_678 ms is stored
        // as 12_345.
        notificationReadTimePref.set(System.currentTimeMillis() / 1000L);
        // The unread count is reset only here, on success. After a failed load, neither preference
        // changes.
        notificationCountPref.set(0);
    }

    public static NotificationFragment newInstance() {
        return new NotificationFragment();
    }

    private void handleLoadError(Throwable e) {
        onLoadError(e);
    }

    @Override
    protected void setupViews(Bundle bundle) {}

    @Override
    protected void loadNotifications(Bundle state, Bundle arguments) {
        // bindLifecycle ties the request to this fragment. Errors go through handleLoadError to
        // onLoadError.
        AppObservable.bindLifecycle(this, api.getNotifications())
                .subscribe(this::bindNotifications, this::handleLoadError);
    }

    @Override
    public void onInformationClick(NotificationItemAdapter adapter, View view, Information information) {
        // Opens the information's URL, then logs "information_click" with the id as the event
        // label and the title as the other parameter.
        IntentUtil.openUrl(getActivity(), information.url);
        firebase.logEvent(
                "information_click",
                new Firebase.Builder()
                        .put("param_event_label", information.id)
                        .put("param_other", information.title)
                        .build()
        );
    }

    @Override
    public void onNotificationClick(NotificationItemAdapter adapter, View view, Notification notification) {
        // A null action type is handled as a plain clip: clip detail opens with no reaction type.
        if (notification.actionType == null) {
            startActivity(ClipDetailActivity.Companion.createIntent(getActivity(), notification.targetId));
            return;
        }

        Intent intent;
        switch (notification.actionType) {
            case FOLLOW:
                // For FOLLOW, targetId holds a numeric user id. A non-numeric value makes parseInt
                // throw NumberFormatException.
                int userId = Integer.parseInt(notification.targetId);
                intent = ProfileActivity.createIntent(getActivity(), userId);
                break;
            case LIKE:
                intent = ClipDetailActivity.Companion.createIntent(getActivity(), notification.targetId, ReactionType.LIKE);
                break;
            case GIFT:
                intent = ClipDetailActivity.Companion.createIntent(getActivity(), notification.targetId, ReactionType.GIFT);
                break;
            case COMMENT:
            // Both comment kinds open the clip on its COMMENT reaction.
            case REPLY_COMMENT:
                intent = ClipDetailActivity.Companion.createIntent(getActivity(), notification.targetId, ReactionType.COMMENT);
                break;
            // Any other action type starts no activity.
            default:
                return;
        }

        startActivity(intent);
    }

    @Override
    protected void prepareList(Bundle savedInstanceState) {
        // Shows progress before the data arrives. bindNotifications replaces it by attaching the
        // adapter.
        recyclerView.showProgress();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_notification;
    }

    @Override
    public String getListName() {
        return "activity_list";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));
        // Pull-to-refresh is switched off for this list.
        recyclerView.getSwipeToRefresh().setEnabled(false);
        // The adapter reports information and notification taps back to this fragment.
        adapter.setOnItemClickListener(this);

        // The action bar toggle is refreshed only when the host is MainActivity.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).updateActionBarToggle();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is never called and the title set there would not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        getActivity().setTitle(R.string.notification_title);
    }

    /**
     * Decoration that reserves divider space under every row and draws the theme's list divider
     * there. The divider is inset between rows of the same type.
     */
    static class DividerItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * The single theme attribute read in the constructor. Index 0 of the resulting TypedArray
         * is the divider drawable.
         */
        private static final int[] listDividerAttrs = { android.R.attr.listDivider };

        private final Drawable divider;
        private final int dividerInset;

        @Inject
        public DividerItemDecoration(Context context) {
            // Reads the listDivider drawable from the context's theme. recycle() returns the
            // TypedArray once the drawable is taken.
            final TypedArray array = context.obtainStyledAttributes(listDividerAttrs);
            divider = array.getDrawable(0);
            array.recycle();

            // The inset is 60dp, converted to pixels once here.
            dividerInset = SizeUtil.dpToPx(60.0F);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Adds the divider's intrinsic height below each child, which leaves the gap that
            // onDraw paints into.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            final int left = parent.getPaddingLeft();
            final int right = parent.getWidth() - parent.getPaddingRight();

            for (int i = 0, childCount = parent.getChildCount(); i < childCount; i++) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // The divider starts just below the child's bottom margin and is as tall as the
                // offset reserved in getItemOffsets.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + divider.getIntrinsicHeight();

                int itemCount = parent.getAdapter().getItemCount();
                int position = parent.getChildAdapterPosition(child);
                int type = parent.getAdapter().getItemViewType(position);

                // The last item has no next item to compare with, so its divider spans the full
                // width.
                if (position + 1 >= itemCount) {
                    divider.setBounds(left, top, right, bottom);
                } else {
                    int nextType = parent.getAdapter().getItemViewType(position + 1);
                    // Between two items of the same kind the divider is inset, with the inset area painted white
                    if (type == 1 && nextType == 1
                            || type == 3 && nextType == 3) {
                        // The white area runs from x=0 to paddingLeft + inset, covering the
                        // padding as well. For example, with paddingLeft 16 and an inset of 180
                        // px, white fills 0..196 and the divider starts at 196.
                        ColorDrawable whiteColor = new ColorDrawable(Color.WHITE);
                        whiteColor.setBounds(0, top, parent.getPaddingLeft() + dividerInset, bottom);
                        whiteColor.draw(c);
                        divider.setBounds(left + dividerInset, top, right, bottom);
                    } else {
                        divider.setBounds(left, top, right, bottom);
                    }
                }

                divider.draw(c);
            }
        }
    }
}
