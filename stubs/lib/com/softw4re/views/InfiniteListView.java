// Stand-in for the softw4re InfiniteListView: a FrameLayout holding a pull-to-refresh
// SwipeRefreshLayout around a plain ListView (id android.R.id.list) and a small progress bar shown
// while a page loads. It asks its InfiniteListAdapter for the next page when the last row comes
// into view while more remain, for a refresh on a pull, and passes row clicks and long clicks on.
package com.softw4re.views;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import java.util.List;

public class InfiniteListView extends FrameLayout {

    private final SwipeRefreshLayout refreshLayout;
    private final ListView listView;
    private final ProgressBar loadingBar;

    private InfiniteListAdapter adapter;
    private boolean loading = false;
    private boolean more = true;

    public InfiniteListView(Context context) {
        this(context, null);
    }

    public InfiniteListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        listView = new ListView(context);
        listView.setId(android.R.id.list);

        refreshLayout = new SwipeRefreshLayout(context);
        refreshLayout.addView(listView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        loadingBar = new ProgressBar(context);
        loadingBar.setIndeterminate(true);
        loadingBar.setVisibility(View.GONE);
        addView(loadingBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (adapter != null) {
                    adapter.onRefresh();
                } else {
                    refreshLayout.setRefreshing(false);
                }
            }
        });

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) { }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Called on every scroll step and after every layout: the last row is in view.
                boolean atEnd = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
                if (atEnd && more && !loading && adapter != null) {
                    adapter.onNewLoadRequired();
                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (adapter != null) {
                    adapter.onItemClick(position);
                }
            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (adapter == null) {
                    return false;
                }
                adapter.onItemLongClick(position);
                return true;
            }
        });
    }

    public void setAdapter(InfiniteListAdapter adapter) {
        this.adapter = adapter;
        listView.setAdapter(adapter);
    }

    /** A page is on its way: no further page is asked for until stopLoading. */
    public void startLoading() {
        loading = true;
        if (!refreshLayout.isRefreshing()) {
            loadingBar.setVisibility(View.VISIBLE);
        }
    }

    /** The page has arrived (or failed): hides the progress and ends a pull-to-refresh. */
    public void stopLoading() {
        loading = false;
        loadingBar.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
    }

    /** Whether reaching the last row should ask the adapter for another page. */
    public void hasMore(boolean hasMore) {
        this.more = hasMore;
    }

    /** Appends the items to the adapter, that is to the list the adapter was built with. */
    @SuppressWarnings("unchecked")
    public void addAll(List items) {
        if (adapter != null && items != null) {
            adapter.addAll(items);
        }
    }

    /** Empties the adapter, that is the list the adapter was built with. */
    public void clearList() {
        if (adapter != null) {
            adapter.clear();
        }
    }
}
