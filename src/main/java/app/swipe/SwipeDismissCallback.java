package app.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import d0.q;

import e0.e;

import java.util.WeakHashMap;

public final class SwipeDismissCallback implements e {

    public final SwipeDismissBehavior behavior;

    public SwipeDismissCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final boolean a(View view) {
        SwipeDismissBehavior behavior = this.behavior;

        // Nothing moves unless behavior.s accepts the view; the caller then gets false.
        if (behavior.s(view)) {
            WeakHashMap<View, String> weakHashMap = q.a;
            boolean bool = false;
            boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int i = behavior.c;
            // Behavior.c of 0 under RTL, or 1 under LTR, flips the sign: width 300 gives -300,
            // otherwise 300.
            if ((i == 0 && isRtl) || (i == 1 && !isRtl))
                bool = true;

            int width = view.getWidth();
            q.k(view, bool ? -width : width);
            view.setAlpha(0.0f);
            return true;
        }
        return false;
    }
}
