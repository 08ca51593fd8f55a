package app.rentevan.com.RediseMenu;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.rentevan.com.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A side menu that lies behind the activity's content. attachToActivity puts this layout between
 * the window's decor view and the content: the background and the menus at the back, the content
 * in front. Opening scales the content by the scale value and moves it aside, so the menu shows
 * next to it; a tap on the moved content or a swipe back closes it again.
 *
 * The host activity hands every touch to dispatchTouchEvent, which reads horizontal swipes and
 * passes everything else on to the views, so touches reach the content while the menu is closed.
 */
public class ResideMenu extends FrameLayout {

    public static final int DIRECTION_LEFT = 0;
    public static final int DIRECTION_RIGHT = 1;

    /** Share of the width by which the content moves aside when the menu opens. */
    private static final float OFFSET = 0.65f;
    /** A swipe counts once it goes this far sideways, in dp. */
    private static final int SWIPE_DISTANCE_DP = 40;

    public interface OnMenuListener {
        void openMenu();

        void closeMenu();
    }

    private final ImageView imageViewBackground;
    private final View leftMenuView;
    private final LinearLayout layoutLeftMenu;
    private final List<ResideMenuItem> leftMenuItems = new ArrayList<ResideMenuItem>();
    private final List<View> ignoredViews = new ArrayList<View>();
    private final List<Integer> disabledSwipeDirections = new ArrayList<Integer>();
    private final float swipeDistance;

    private View viewActivity;
    private OnMenuListener menuListener;
    private float scaleValue = 0.5f;
    private boolean opened;

    // State of the touch gesture in progress.
    private float downX, downY;
    private boolean swiping, tapToClose, downInIgnoredView;

    public ResideMenu(Context context) {
        super(context);
        imageViewBackground = new ImageView(context);
        imageViewBackground.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageViewBackground, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        leftMenuView = LayoutInflater.from(context).inflate(R.layout.residemenu, this, false);
        layoutLeftMenu = (LinearLayout) leftMenuView.findViewById(R.id.layout_left_menu);
        addView(leftMenuView);

        // The menu takes no touch while closed, so nothing behind the content can be clicked.
        leftMenuView.setVisibility(INVISIBLE);
        swipeDistance = SWIPE_DISTANCE_DP * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Moves the activity's content into this layout and puts this layout in its place in the
     * decor view. Call it after setContentView.
     */
    public void attachToActivity(Activity activity) {
        ViewGroup viewDecor = (ViewGroup) activity.getWindow().getDecorView();
        viewActivity = viewDecor.getChildAt(0);
        viewDecor.removeViewAt(0);
        if (viewActivity.getBackground() == null) {
            // Without its own background the scaled content would show the menu through it.
            TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
            viewActivity.setBackgroundDrawable(a.getDrawable(0));
            a.recycle();
        }
        addView(viewActivity, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewDecor.addView(this, 0, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBackground(int resId) {
        imageViewBackground.setImageResource(resId);
    }

    /** Changes nothing: the content is scaled flat, with no 3D rotation. */
    public void setUse3D(boolean use3D) {
    }

    public void setMenuListener(OnMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    /** The content's scale while the menu is open, between 0 and 1. */
    public void setScaleValue(float scaleValue) {
        this.scaleValue = scaleValue;
    }

    /** Only the left menu is built here: MainActivity puts every item in it. */
    public void addMenuItem(ResideMenuItem menuItem, int direction) {
        leftMenuItems.add(menuItem);
        layoutLeftMenu.addView(menuItem);
    }

    /** The left menu's items, in the order they were added. */
    public List<ResideMenuItem> getMenuItems() {
        return leftMenuItems;
    }

    /** The left menu: its header views (img_thumbnail, tv_name, ...), items and tv_sign_out. */
    public View getLeftMenuView() {
        return leftMenuView;
    }

    public void setSwipeDirectionDisable(int direction) {
        disabledSwipeDirections.add(direction);
    }

    public void addIgnoredView(View view) {
        ignoredViews.add(view);
    }

    public void clearIgnoredViewList() {
        ignoredViews.clear();
    }

    public boolean isOpened() {
        return opened;
    }

    /** Shows the (left) menu: the content is scaled and moved to the right of it. */
    public void openMenu(int direction) {
        boolean wasOpened = opened;
        opened = true;
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        int height = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
        // Scaled around the edge that the menu faces, then moved past the menu.
        viewActivity.setPivotX(0);
        viewActivity.setPivotY(height / 2f);
        viewActivity.setScaleX(scaleValue);
        viewActivity.setScaleY(scaleValue);
        viewActivity.setTranslationX(width * OFFSET);
        leftMenuView.setVisibility(VISIBLE);
        if (!wasOpened && menuListener != null) menuListener.openMenu();
    }

    /** Puts the content back in full and hides the menus. */
    public void closeMenu() {
        boolean wasOpened = opened;
        opened = false;
        viewActivity.setScaleX(1f);
        viewActivity.setScaleY(1f);
        viewActivity.setTranslationX(0f);
        leftMenuView.setVisibility(INVISIBLE);
        if (wasOpened && menuListener != null) menuListener.closeMenu();
    }

    /**
     * Reads a horizontal swipe: to the right opens the menu, to the left closes it. A swipe that starts on an ignored view, or whose
     * direction is disabled, does nothing. While the menu is open a tap on the content closes it
     * and the content gets no touch. Everything else goes on to the views as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                swiping = false;
                tapToClose = opened && isInView(viewActivity, ev);
                downInIgnoredView = !opened && isInIgnoredView(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - downX;
                if (swiping || downInIgnoredView || Math.abs(dx) < swipeDistance
                        || Math.abs(dx) < Math.abs(ev.getRawY() - downY)) break;
                int direction = dx > 0 ? DIRECTION_LEFT : DIRECTION_RIGHT;
                if (!opened && direction == DIRECTION_LEFT && !disabledSwipeDirections.contains(direction)) {
                    swiping = true;
                    openMenu(direction);
                } else if (opened && direction == DIRECTION_RIGHT) {
                    swiping = true;
                    closeMenu();
                }
                if (swiping) {
                    // The views that had the gesture so far let go of it.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (tapToClose && !swiping) {
                    tapToClose = false;
                    closeMenu();
                    return true;
                }
                break;
        }
        if (swiping || tapToClose) return true;
        return super.dispatchTouchEvent(ev);
    }

    private boolean isInIgnoredView(MotionEvent ev) {
        for (View view : ignoredViews) {
            if (view.isShown() && isInView(view, ev)) return true;
        }
        return false;
    }

    private static boolean isInView(View view, MotionEvent ev) {
        Rect rect = new Rect();
        return view.getGlobalVisibleRect(rect) && rect.contains((int) ev.getRawX(), (int) ev.getRawY());
    }
}
