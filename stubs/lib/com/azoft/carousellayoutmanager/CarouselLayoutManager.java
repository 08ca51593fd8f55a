// Stand-in for the azoft carousel layout manager, for support recyclerview 25.3.1: lays the items
// side by side in one horizontal row (all assumed as wide as the first), scrolls that row
// horizontally from the first item centred to the last item centred, and after each layout hands
// every child with its distance from the centre (in items) to a PostLayoutListener. The circle
// flag is accepted but the row is not wrapped round: it ends at the first and the last item.
package com.azoft.carousellayoutmanager;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = 0;

    /** Called for each laid-out child; itemPositionToCenterDiff is 0 for the centred item. */
    public interface PostLayoutListener {
        void transformChild(View child, float itemPositionToCenterDiff);
    }

    private PostLayoutListener postLayoutListener;

    /** Scroll offset in pixels: item i is centred when scrollOffset == i * itemWidth. */
    private int scrollOffset = 0;
    private int itemWidth = 0;
    private int pendingPosition = RecyclerView.NO_POSITION;

    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        if (orientation != HORIZONTAL) {
            throw new IllegalArgumentException("only HORIZONTAL is supported by this stand-in");
        }
        setAutoMeasureEnabled(true);
    }

    public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
        this.postLayoutListener = postLayoutListener;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int count = state.getItemCount();
        if (count == 0) {
            removeAndRecycleAllViews(recycler);
            scrollOffset = 0;
            return;
        }
        // Measure one item to learn the row's step.
        detachAndScrapAttachedViews(recycler);
        View probe = recycler.getViewForPosition(0);
        addView(probe);
        measureChildWithMargins(probe, 0, 0);
        itemWidth = Math.max(1, getDecoratedMeasuredWidth(probe));
        detachAndScrapView(probe, recycler);

        if (pendingPosition != RecyclerView.NO_POSITION) {
            scrollOffset = pendingPosition * itemWidth;
            pendingPosition = RecyclerView.NO_POSITION;
        }
        scrollOffset = clamp(scrollOffset, count);
        fill(recycler, count);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int count = state.getItemCount();
        if (count == 0 || getChildCount() == 0) {
            return 0;
        }
        int target = clamp(scrollOffset + dx, count);
        int consumed = target - scrollOffset;
        scrollOffset = target;
        fill(recycler, count);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        pendingPosition = Math.max(0, position);
        requestLayout();
    }

    private int clamp(int offset, int count) {
        return Math.max(0, Math.min(offset, (count - 1) * itemWidth));
    }

    /** Lays out the items that fall inside the visible width for the current scroll offset. */
    private void fill(RecyclerView.Recycler recycler, int count) {
        detachAndScrapAttachedViews(recycler);

        int left = getPaddingLeft();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int centerX = left + width / 2;

        int first = Math.max(0, (scrollOffset - width / 2) / itemWidth - 1);
        int last = Math.min(count - 1, (scrollOffset + width / 2) / itemWidth + 1);
        for (int position = first; position <= last; position++) {
            int itemCenter = centerX + position * itemWidth - scrollOffset;
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int childWidth = getDecoratedMeasuredWidth(child);
            int childHeight = getDecoratedMeasuredHeight(child);
            int childLeft = itemCenter - childWidth / 2;
            int top = getPaddingTop() + Math.max(0, (height - childHeight) / 2);
            layoutDecorated(child, childLeft, top, childLeft + childWidth, top + childHeight);
            if (postLayoutListener != null) {
                postLayoutListener.transformChild(child, (itemCenter - centerX) / (float) itemWidth);
            }
        }

        // Whatever was on screen before and is not any more goes back to the pool.
        List<RecyclerView.ViewHolder> leftovers = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : leftovers) {
            recycler.recycleView(holder.itemView);
        }
    }
}
