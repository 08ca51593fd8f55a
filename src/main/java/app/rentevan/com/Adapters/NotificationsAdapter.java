/*
 * Shows notifications in an endless list owned by the invitations screen. getView reuses each
 * row's holder through the view tag and fills the sender name and the message from the
 * Notification at that position. Requests to load more or refresh, clicks and long clicks each go
 * straight to the activity.
 */
package app.rentevan.com.Adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.rentevan.com.Activities.InvitationsActivity;
import app.rentevan.com.Entities.Notification;
import app.rentevan.com.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.softw4re.views.InfiniteListAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class NotificationsAdapter<T> extends InfiniteListAdapter<T> {

    private int itemLayoutRes;
    private InvitationsActivity invitationsActivity;
    /**
     * This is the adapter's own reference to the item list passed to the constructor, and getView
     * reads items from it.
     */
    private ArrayList<T> notifications;

    public NotificationsAdapter(InvitationsActivity invitationsActivity, int layout, ArrayList<T> items) {
        super(invitationsActivity, layout, items);
        this.invitationsActivity = invitationsActivity;
        this.itemLayoutRes = layout;
        this.notifications = items;
    }

    @SuppressWarnings({"ConstantConditions", "SuspiciousMethodCalls"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        // A recycled row already carries its holder in its tag; a new row is inflated from
        // itemLayoutRes without attaching to the parent.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        else {
            convertView = invitationsActivity.getLayoutInflater().inflate(itemLayoutRes, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        // Items are cast to Notification, so the list must hold only Notification objects or
        // nulls; a null item leaves a recycled row's texts unchanged.
        Notification listItem = (Notification) notifications.get(position);

        if (listItem != null) {

            // Both texts are set on every bind, so a recycled row never keeps the previous
            // item's name.
            if (listItem.getNotifyUser() != null) {
                viewHolder.textViewFullName.setText(listItem.getNotifyUser().getName());
            }
            else {
                viewHolder.textViewFullName.setText("");
            }
            viewHolder.textViewMessage.setText(listItem.getMessage());
        }

        return convertView;
    }

    @Override
    public void onNewLoadRequired() {
        // Unlike the contacts list, no search text is passed on.
        invitationsActivity.loadNewItems();
    }

    @Override
    public void onRefresh() {
        invitationsActivity.refreshList();
    }

    @Override
    public void onItemClick(int position) {
        invitationsActivity.clickItem(position);
    }

    @Override
    public void onItemLongClick(int position) {
        invitationsActivity.longClickItem(position);
    }

    @SuppressWarnings("WeakerAccess")
    static class ViewHolder {
        @BindView(R.id.img_thumbnail)
        CircleImageView thumbnail;
        @BindView(R.id.tv_full_name)
        TextView textViewFullName;
        @BindView(R.id.tv_message)
        TextView textViewMessage;

        /**
         * Binding fills the three fields from the row view and throws here if any id is missing.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
