/*
 * Shows the current user's notifications in an InfiniteListView, fetched in pages of REQUEST_LIMIT
 * items. onCreate binds the view, attaches an adapter over notificationsItems and calls
 * loadNewItems. loadNewItems starts the list's loading state and requests page REQUEST_PAGE with
 * the current user's token, with this activity as the callback. gettingNotificationsCompleted
 * appends the page, decides whether more pages exist and ends the loading state. refreshList
 * starts over from page 0 on an emptied list.
 */
package app.rentevan.com.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import app.rentevan.com.Adapters.NotificationsAdapter;
import app.rentevan.com.Constants.Constant;
import app.rentevan.com.Entities.Notification;
import app.rentevan.com.Entities.Notifications;
import app.rentevan.com.Network.CallBacks.UserNotificationsCallBack;
import app.rentevan.com.Network.ES_API;
import app.rentevan.com.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.softw4re.views.InfiniteListView;

import java.util.ArrayList;

public class InvitationsActivity extends AppCompatActivity implements UserNotificationsCallBack {

    @BindView(R.id.list_notifications)
    InfiniteListView listViewNotifications;

    private final int REQUEST_LIMIT = 10;
    /**
     * Page index sent with the next request; it starts at 0 and advances only after a full page,
     * so 25 notifications arrive as pages 0, 1 and 2 with 10, 10 and 5 items.
     */
    private int REQUEST_PAGE = 0;

    private ArrayList<Notification> notificationsItems = new ArrayList<>();
    private NotificationsAdapter notificationsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitations);
        ButterKnife.bind(this);

        notificationsAdapter = new NotificationsAdapter<>(this, R.layout.row_notification,notificationsItems);
        listViewNotifications.setAdapter(notificationsAdapter);

        loadNewItems();
    }

    public void loadNewItems() {
        listViewNotifications.startLoading();

        // The token comes from the current user in Constant, so a user must be set before this
        // screen loads.
        String access = Constant.sharedInstance().getCurrentUser().getToken();

        ES_API.sharedInstance().getUserNotifications(this,access,REQUEST_LIMIT,REQUEST_PAGE,this);
    }

    public void refreshList() {
        // The page is reset before the list is cleared, so the following loadNewItems asks for the
        // first page again.
        REQUEST_PAGE = 0;
        listViewNotifications.clearList();
        loadNewItems();
    }

    public void clickItem(int position) {

    }

    public void longClickItem(int position) {}

    @OnClick(R.id.btn_back)
    public void back() {
        finish();
    }

    @Override
    public void gettingNotificationsCompleted(Notifications notifications) {
        listViewNotifications.addAll(notifications.getNotifications());

        // A full page may have more after it, so the next request asks for the following page.
        // A shorter one is the last, and hasMore(false) stops the list from asking for more.
        if (notifications.getNotifications().size() < REQUEST_LIMIT) {
            listViewNotifications.hasMore(false);
        } else {
            listViewNotifications.hasMore(true);
            REQUEST_PAGE++;
        }

        listViewNotifications.stopLoading();
    }
}
