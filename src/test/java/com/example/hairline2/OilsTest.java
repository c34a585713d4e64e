/*
 * Walks the oil screens under Robolectric. It goes from Drawer's two list buttons to List and
 * Secondlist, then from each list button to its oil activity, then tries the share and back
 * buttons on every oil screen. click hands back the intent a click started, so each step compares
 * the target class name from that intent, and the next activity is built straight from that intent
 * rather than launched.
 */
package com.example.hairline2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.hair.oil.health.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OilsTest {

    /** Clicks the button on the activity and returns the intent that the click started. */
    static Intent click(Activity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens a list from the main screen's button, then checks that each oil button opens its own screen. */
    static void assertListOpensEachOil(int listButton, Class<? extends Activity> list, int[] oilButtons, Class<?>... oils) {
        // A new Drawer is built on each call, so its started-intent queue holds only this click.
        Activity drawer = Robolectric.buildActivity(Drawer.class).setup().get();
        Intent opened = click(drawer, listButton);
        assertEquals(list.getName(), opened.getComponent().getClassName());
        // The list activity gets the intent that the click produced, just as a real launch would.
        Activity listActivity = Robolectric.buildActivity(list, opened).setup().get();
        // oilButtons and oils are paired by index, so a shorter oilButtons array ends the test
        // with ArrayIndexOutOfBoundsException.
        for (int i = 0; i < oils.length; i++) {
            assertEquals(oils[i].getName(), click(listActivity, oilButtons[i]).getComponent().getClassName());
        }
    }

    @Test
    public void essentialOilsListOpensCedarwoodAndClarySage() {
        assertListOpensEachOil(R.id.eo, List.class, new int[] {R.id.cedarwood, R.id.clarysage},
                Cedarwood.class, Clarysage.class);
    }

    @Test
    public void carrierOilsListOpensEachCarrierOil() {
        assertListOpensEachOil(R.id.co, Secondlist.class,
                new int[] {R.id.apricotkerneloil, R.id.arganoil, R.id.avocadooil, R.id.blackseedoil, R.id.coconutoil, R.id.grapeseedoil},
                Apricotkerneloil.class, Arganoil.class, Avocadooil.class, Blackseedoil.class, Coconutoil.class, Grapeseedoil.class);
    }

    @Test
    public void eachOilScreenSharesTheStoreLinkAndGoesBack() {
        Class<?>[] oils = {Cedarwood.class, Clarysage.class, Apricotkerneloil.class, Arganoil.class,
                Avocadooil.class, Blackseedoil.class, Coconutoil.class, Grapeseedoil.class};
        for (Class<?> oil : oils) {
            // Each oil screen is built on its own without going through a list; asSubclass throws
            // ClassCastException if a class is not an Activity.
            Activity screen = Robolectric.buildActivity(oil.asSubclass(Activity.class)).setup().get();
            Intent share = DrawerTest.sharedIntent(click(screen, R.id.sharebtn));
            assertEquals(DrawerTest.STORE_LINK, share.getStringExtra(Intent.EXTRA_TEXT));
            screen.findViewById(R.id.backbtn).performClick();
            // The simple name is the failure message, so a failure names the oil whose back button
            // did not finish the screen.
            assertTrue(oil.getSimpleName(), screen.isFinishing());
        }
    }
}
