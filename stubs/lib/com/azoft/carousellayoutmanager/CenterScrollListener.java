// Stand-in for the azoft carousel's centring scroll listener: when a scroll comes to rest, the
// item whose centre is nearest the RecyclerView's centre is smoothly scrolled into the centre.
package com.azoft.carousellayoutmanager;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CenterScrollListener extends RecyclerView.OnScrollListener {

    /** True while the scroll this listener started is running, so it does not chase itself. */
    private boolean centering = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            centering = false;
            return;
        }
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        if (centering) {
            centering = false;
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null || layoutManager.getChildCount() == 0) {
            return;
        }
        int parentCenter = recyclerView.getPaddingLeft()
                + (recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight()) / 2;
        Integer nearest = null;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int childCenter = (layoutManager.getDecoratedLeft(child) + layoutManager.getDecoratedRight(child)) / 2;
            int dx = childCenter - parentCenter;
            if (nearest == null || Math.abs(dx) < Math.abs(nearest)) {
                nearest = dx;
            }
        }
        if (nearest != null && nearest != 0) {
            centering = true;
            recyclerView.smoothScrollBy(nearest, 0);
        }
    }
}
