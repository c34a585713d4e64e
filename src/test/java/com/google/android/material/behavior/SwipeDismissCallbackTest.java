/*
 * Tests SwipeDismissCallback by calling perform on a view laid out 300 pixels wide. For each swipe
 * direction and layout direction it checks the final left edge, that the listener got the view,
 * and that alpha ended at zero. A behaviour whose canSwipeDismissView refuses the view makes
 * perform return false and leaves position and alpha as they were.
 */
package com.google.android.material.behavior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwipeDismissCallbackTest {

    static View view(int layoutDirection) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setLayoutDirection(layoutDirection);
        // A layout from 0 to 300 gives the view a known width, so each expected offset is plus or
        // minus 300.
        view.layout(0, 0, 300, 40);
        return view;
    }

    static void assertDismissed(int swipeDirection, int layoutDirection, int expectedLeft) {
        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        behavior.setSwipeDirection(swipeDirection);
        // A one-element array lets the anonymous listener record the view, because a captured
        // local must be effectively final.
        View[] dismissed = new View[1];
        behavior.setListener(new SwipeDismissBehavior.OnDismissListener() {
            @Override
            public void onDismiss(View view) {
                dismissed[0] = view;
            }

            @Override
            public void onDragStateChanged(int state) {
            }
        });
        View view = view(layoutDirection);
        // perform gets null as its second argument, so no arguments bundle is passed.
        assertTrue(new SwipeDismissCallback(behavior).perform(view, null));
        assertEquals(expectedLeft, view.getLeft());
        assertEquals(view, dismissed[0]);
        assertEquals(0f, view.getAlpha(), 0f);
    }

    @Test
    public void movesTheViewOffByItsWidthOnTheSideOfTheSwipe() {
        // Start to end in LTR moves the view right by its width, RTL mirrors the sign, and end to
        // start turns it round, so the four cases end at 300, -300, -300 and 300.
        assertDismissed(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END, View.LAYOUT_DIRECTION_LTR, 300);
        assertDismissed(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END, View.LAYOUT_DIRECTION_RTL, -300);
        assertDismissed(SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START, View.LAYOUT_DIRECTION_LTR, -300);
        assertDismissed(SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START, View.LAYOUT_DIRECTION_RTL, 300);
    }

    @Test
    public void leavesAViewTheBehaviourRefuses() {
        SwipeDismissBehavior<View> refusing = new SwipeDismissBehavior<View>() {
            @Override
            public boolean canSwipeDismissView(View view) {
                return false;
            }
        };
        View view = view(View.LAYOUT_DIRECTION_LTR);
        assertFalse(new SwipeDismissCallback(refusing).perform(view, null));
        // Left stays 0 and alpha stays 1, the values the new view had before perform was called.
        assertEquals(0, view.getLeft());
        assertEquals(1f, view.getAlpha(), 0f);
    }
}
