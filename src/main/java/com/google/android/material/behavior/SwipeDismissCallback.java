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
        SwipeDismissBehavior behavior = this.behavior;

        // Nothing moves unless behavior.canSwipeDismissView accepts the view; the caller then gets
        // false.
        if (behavior.canSwipeDismissView(view)) {
            boolean bool = false;
            boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int i = behavior.swipeDirection;
            // A swipeDirection of 0 under RTL, or 1 under LTR, flips the sign: width 300 gives -300,
            // otherwise 300.
            if ((i == 0 && isRtl) || (i == 1 && !isRtl))
                bool = true;

            int width = view.getWidth();
            ViewCompat.offsetLeftAndRight(view, bool ? -width : width);
            view.setAlpha(0.0f);
            if (behavior.listener != null)
                behavior.listener.onDismiss(view);
            return true;
        }
        return false;
    }
}
