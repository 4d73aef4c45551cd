/*
 * Container with two children that uncovers a side menu (child 0) by sliding the content view
 * (child 1) to the right under a finger drag, then animates it fully open or closed when the
 * finger lifts. The touch listener shifts the content with offsetLeftAndRight and keeps the total
 * shift in offset, limited to 0 through contentWidth minus drawerWidth. On release, a Scroller
 * with an ease-out curve is started, and SettleRunnable advances it every 16 ms on the handler
 * until it stops. While state is 1 or 3 a settle is running and touches are ignored; onLayout
 * always places the content at the current offset.
 */
package com.mellenex.utils;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

import unnamed.TokenTypes;

public class MainLayout extends LinearLayout {
    public View menuView;
    public View contentView;

    /**
     * Static, so every instance shares it. onMeasure overwrites it with 40% of the width, for
     * example 432 for a width of 1080, so 200 applies only before the first measure.
     */
    public static int drawerWidth = 200; //part of the content view that stays visible while the menu is open, px
    public int contentWidth; //measured container width

    //state
    public int state = 2;

    public final Scroller scroller;
    public final SettleRunnable settleTask;
    public final Handler handler;
    public int offset; //scroll offset
    //for drag
    public int lastX = 0;
    public boolean dragging = false;
    public int lastDelta = 0;

    public MainLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        scroller = new Scroller(getContext(), new EaseOutInterpolator());
        settleTask = new SettleRunnable();
        handler = new Handler();
    }

   public final class EaseOutInterpolator implements Interpolator {

        @Override
        public float getInterpolation(float input) {
            // Ease-out curve (t-1)^5+1: t=0 gives 0, t=0.5 gives 0.96875 and t=1 gives 1, so most
            // of the movement happens early.
            return (float) Math.pow(input - 1, 5) + 1;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();


        // Requires at least two children, in the order menu then content.
        menuView = getChildAt(0);
        contentView = getChildAt(1);
        contentView.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Drags are ignored while an open or close animation is settling.
                if(state == 1 || state == 3) {
                    return false;
                }

                // Raw screen x is used because moving the content view under the finger would
                // change view-relative coordinates.
                int x = (int)event.getRawX();
                int action = event.getAction();

                if (action == MotionEvent.ACTION_DOWN) {
                    //touch begin, init paras
                    lastX = x;
                } else if (action == MotionEvent.ACTION_MOVE) {
                    if (!dragging) {
                        //touch move set dragging as true
                        dragging = true;
                        //show the menu
                        menuView.setVisibility(View.VISIBLE);
                    }

                    int delta = x - lastX;

                    //+ move to the right/drag right, - move to the left/drag left
                    int totalDelta = offset + delta;
                    // Worked example: contentWidth 1080 and drawerWidth 432 give a maximum offset
                    // of 648; at offset 600 a delta of +100 totals 700, so delta is cut to 48.
                    if(totalDelta <= 0) {
                        delta = -offset;//0 - offset
                    }else if(totalDelta > contentWidth - drawerWidth) {
                        delta = contentWidth - drawerWidth - offset;//contentWidth - drawerWidth - offset
                    }
                    contentView.offsetLeftAndRight(delta);
                    offset += delta;
                    invalidate();

                    lastX = x;
                    lastDelta = delta;
                } else if (action == MotionEvent.ACTION_UP) {
                    //touch up, should auto scroll
                    if (lastDelta > 0 || (lastDelta == 0 && offset > 0)) {
                        //to the right
                        state = 3;
                        // The target is the menu's width, which onLayout sets to width minus
                        // drawerWidth, the same limit the drag uses: 648 in the example above.
                        scroller.startScroll(offset, 0, menuView.getLayoutParams().width - offset, 0, 500);
                    } else {
                        //to the left
                        state = 1;
                        // Closes back to offset 0. A zero lastDelta at offset 0 also settles
                        // closed.
                        scroller.startScroll(offset, 0, 0 - offset, 0, 500);
                    }

                    // Only the first animation step is posted here; SettleRunnable posts each
                    // later step itself.
                    handler.postDelayed(settleTask, 16);

                    invalidate();

                    dragging = false;
                    lastX = 0;
                    lastDelta = 0;
                } else {
                    // Other actions, such as cancel, are not consumed and leave dragging and lastX
                    // as they were.
                    return false;
                }

                return true;
            }

        });
        // The menu stays hidden until the first drag movement shows it.
        menuView.setVisibility(View.GONE);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // On a size change, the content is sized to the full container and the menu to the width
        // minus drawerWidth.
        if(changed) {
            LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams)contentView.getLayoutParams();
            contentParams.height = getHeight();
            contentParams.width = getWidth();

            LinearLayout.LayoutParams menuParams = (LinearLayout.LayoutParams)menuView.getLayoutParams();
            menuParams.height = getHeight();
            menuParams.width = getWidth() - drawerWidth;
        }
        menuView.layout(0, 0, r - l - drawerWidth, b - t);
        // The content is placed at the current offset, so a new layout keeps the current slide
        // position.
        contentView.layout(offset, 0, r - l + offset, b - t); //content shifted by the current offset
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Width is taken from the measure spec; drawerWidth on the next line depends on it.
        contentWidth = MeasureSpec.getSize(widthMeasureSpec); // initial is 0
        drawerWidth = contentWidth * 40 / 100;
    }

    public final class SettleRunnable implements Runnable {

        public void run() {
            // computeScrollOffset advances the animation and returns false once it has finished.
            boolean isScrolling = scroller.computeScrollOffset();

            int previousX = offset;
            int currentX = scroller.getCurrX();

            // Only the difference since the previous step is applied, because offsetLeftAndRight
            // shifts relative to the view's current position.
            contentView.offsetLeftAndRight(currentX - previousX);
            offset = currentX;

            invalidate();

            if(isScrolling) {
                handler.postDelayed(this, 16);
            } else {
                // The settled state comes from TokenTypes.ordinal(state): case 0 hides the menu
                // and sets 2, case 2 sets 4, and other values leave state as it is.
                switch(TokenTypes.ordinal(state)) {
                    case 0:
                        state = 2;
                        //hide the menu
                        menuView.setVisibility(View.GONE);
                        break;
                    case 2:
                        state = 4;
                        break;
                }
            }
        }
    }
}
