// Stand-in for the softw4re infinite-list adapter: an ArrayAdapter over the caller's own list
// (items added through InfiniteListView land in that same list) whose subclasses draw the rows
// and answer the list's paging, refresh and click events.
package com.softw4re.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

public abstract class InfiniteListAdapter<T> extends ArrayAdapter<T> {

    public InfiniteListAdapter(Context context, int itemLayoutRes, ArrayList<T> items) {
        // ArrayAdapter keeps this very list, so add, addAll and clear change the caller's list.
        super(context, itemLayoutRes, items);
    }

    @Override
    public abstract View getView(int position, View convertView, ViewGroup parent);

    /** The list was scrolled to its last row while more items remain and nothing is loading. */
    public abstract void onNewLoadRequired();

    /** The list was pulled down to refresh. */
    public abstract void onRefresh();

    public abstract void onItemClick(int position);

    public abstract void onItemLongClick(int position);
}
