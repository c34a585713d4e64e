package com.google.android.material.behavior;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class SwipeDismissCallback implements AccessibilityViewCommand {

    public final SwipeDismissBehavior behavior;

    public SwipeDismissCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final boolean perform(View view, CommandArguments arguments) {
        // Nothing moves unless behavior.canSwipeDismissView accepts the view; the caller then gets
        // false.
        if (behavior.canSwipeDismissView(view)) {
            boolean toLeft = false;
            boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int direction = behavior.swipeDirection;
            // Start to end under RTL, or end to start under LTR, moves the view to the left: width
            // 300 gives -300, otherwise 300.
            if ((direction == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl)
                    || (direction == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl))
                toLeft = true;

            int width = view.getWidth();
            ViewCompat.offsetLeftAndRight(view, toLeft ? -width : width);
            view.setAlpha(0.0f);
            if (behavior.listener != null)
                behavior.listener.onDismiss(view);
            return true;
        }
        return false;
    }
}
