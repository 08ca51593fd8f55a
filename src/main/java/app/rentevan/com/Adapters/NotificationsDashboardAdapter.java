package app.rentevan.com.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.rentevan.com.Entities.Notification;
import app.rentevan.com.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

/**
 * Plain adapter for the dashboard's notifications overlay. The list is the caller's own, so the
 * caller changes it in place and then calls notifyDataSetChanged.
 */
public class NotificationsDashboardAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<Notification> items;

    public NotificationsDashboardAdapter(Context context, ArrayList<Notification> items) {
        this.mContext = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressWarnings({"ConstantConditions", "unused"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        else {
            // The same row as the invitations screen.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.row_notification, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        Notification listItem = items.get(position);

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

    @SuppressWarnings("WeakerAccess")
    static class ViewHolder {
        @BindView(R.id.tv_full_name)
        TextView textViewFullName;
        @BindView(R.id.tv_message)
        TextView textViewMessage;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
