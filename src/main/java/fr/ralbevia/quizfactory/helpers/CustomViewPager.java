/*
 * A ViewPager whose swiping can be switched off through the public canSwipe field or its setter.
 * Both touch entry points first ask shouldHandleTouch and pass the event to the ViewPager only
 * when it returns true. canSwipe starts false as a boolean field, so every touch is refused until
 * it is set.
 */
package fr.ralbevia.quizfactory.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class CustomViewPager extends ViewPager {

    public boolean canSwipe;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNull(context);
    }

    /**
     * Returns false for every event while canSwipe is false. When it is true, it returns true for
     * ACTION_DOWN and for any action other than ACTION_MOVE. For ACTION_MOVE it returns false,
     * unless reading the x coordinate throws, in which case the stack trace is printed and true is
     * returned.
     */
    public final boolean shouldHandleTouch(MotionEvent event) {
        if (!canSwipe) return false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            event.getX();
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            try {
                event.getX();
                return false;
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
        }
        return true;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // When the touch is refused, super is not called and false is returned, so the pager
        // neither takes the gesture from its children nor consumes it.
        return shouldHandleTouch(event)
                ? super.onInterceptTouchEvent(event)
                : false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Uses the same gate as interception, so a refused event never reaches the ViewPager's own
        // paging code.
        return shouldHandleTouch(event)
                ? super.onTouchEvent(event)
                : false;
    }

    public final void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }
}
