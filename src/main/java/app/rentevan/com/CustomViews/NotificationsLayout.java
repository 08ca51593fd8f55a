/*
 * Shows a dashboard list of notifications. init inflates the layout, binds the views and attaches
 * a NotificationsDashboardAdapter built over a list this view owns. setNotifications refills that
 * same list and tells the adapter to redraw. A tap on the container hides the whole view, and the
 * more link opens the invitations screen.
 */
package app.rentevan.com.CustomViews;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import app.rentevan.com.Activities.InvitationsActivity;
import app.rentevan.com.Adapters.NotificationsDashboardAdapter;
import app.rentevan.com.Entities.Notification;
import app.rentevan.com.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

public class NotificationsLayout extends RelativeLayout {

    @BindView(R.id.list_notifications)
    ListView listViewNotifications;

    View rootView;
    Context mContext;
    /**
     * This list is only ever cleared and refilled, never reassigned, because the adapter was built
     * over this instance.
     */
    private ArrayList<Notification> notifications = new ArrayList<Notification>();
    private NotificationsDashboardAdapter adapter;

    public NotificationsLayout(Context context) {

        super(context);
        init(context);
    }

    public NotificationsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NotificationsLayout(Context context,
                               AttributeSet attrs,
                               int defStyle) {
        super(context, attrs, defStyle);

        init(context);
    }

    private void init(Context context) {
        // With this as the root, inflate returns this view, so hiding rootView later hides the
        // whole layout.
        rootView = inflate(context, R.layout.layout_notifications, this);
        ButterKnife.bind(rootView, this);

        mContext = context;

        adapter = new NotificationsDashboardAdapter(mContext, notifications);
        listViewNotifications.setAdapter(adapter);
    }

    @OnClick(R.id.container_notifications)
    public void mainLayout() {
        rootView.setVisibility(GONE);
    }

    @OnClick(R.id.tv_more)
    public void more() {
        mContext.startActivity(new Intent(mContext, InvitationsActivity.class));
    }

    /**
     * The caller's items are copied into the list the adapter was built over, which the adapter
     * keeps showing.
     */
    public void setNotifications(ArrayList<Notification> notifications) {
        // Clearing first means a call replaces the content rather than appending to it: 3 items
        // followed by a call with 2 items leaves 2 shown.
        this.notifications.clear();
        this.notifications.addAll(notifications);
        adapter.notifyDataSetChanged();
    }
}
