/*
 * Shows each string of the given array as one row_setting row, with the string in tv_title. A
 * recycled row is reused, and only its title is rewritten.
 */
package app.rentevan.com.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.rentevan.com.R;

/**
 * One text row per settings entry, in the order of the given array.
 */
public class SettingsAdapter extends BaseAdapter {

    private Context mContext;
    private String[] items;

    public SettingsAdapter(Context context, String[] items) {
        this.mContext = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // The array is held by reference, so its length at call time sets the row count.
        return items.length;
    }

    @Override
    public Object getItem(int i) {
        return items[i];
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id; for example, the third entry has id 2.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no row is offered for reuse. findViewById then runs on every call,
        // because no holder is cached on the row.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.row_setting, parent, false);
        }

        TextView textViewTitle = (TextView) convertView.findViewById(R.id.tv_title);
        textViewTitle.setText(items[position]);

        return convertView;
    }
}
