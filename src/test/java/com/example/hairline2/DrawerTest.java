/*
 * Drives the Drawer activity under Robolectric, started from the package's launch intent, and
 * checks its toolbar, drawer, share and store links, exit dialog and Up navigation. Each test gets
 * a fresh activity from start. Clicks go to real views or menu items, and the intents they start
 * are read back from the shadow activity in order. settle lets the drawer slide finish before
 * isOpen is checked, and sharedIntent unwraps a chooser to the SEND intent inside it.
 */
package com.example.hairline2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;

import com.google.android.material.navigation.NavigationView;
import com.hair.oil.health.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    /**
     * The share and rate checks both expect this link; the rate check swaps only its scheme to
     * http.
     */
    static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.hair.oil.health";

    Drawer activity;
    DrawerLayout drawer;

    @Before
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.hair.oil.health");
        // Confirms that the manifest's launcher is Drawer, so the tests start it the way the
        // system would.
        assertEquals(Drawer.class.getName(), launch.getComponent().getClassName());
        // setup takes the activity through create, start, resume and visible, so the views and the
        // nav host exist when a test begins.
        activity = Robolectric.buildActivity(Drawer.class, launch).setup().get();
        drawer = activity.findViewById(R.id.drawer_layout);
    }

    void settle() {
        // Runs main-looper work due within a second so the drawer can animate; computeScroll lets
        // the drawer carry on settling, and the last idle runs whatever that posted.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        drawer.computeScroll();
        ShadowLooper.idleMainLooper();
    }

    NavController navController() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /** The chooser that the last click started, unwrapped to the SEND intent it offers. */
    static Intent sharedIntent(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // If the chooser has no EXTRA_INTENT this is null, and the next assertion fails with a
        // NullPointerException.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        return share;
    }

    Intent nextStarted() {
        // Each call takes the oldest started intent still queued, or null once none are left, so
        // calls match clicks in order.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void mainScreenOpensWithToolbarButtonsDrawerAndNavHost() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The titles match because the toolbar serves as the support action bar.
        assertEquals(toolbar.getTitle(), activity.getSupportActionBar().getTitle());
        assertNotNull(activity.findViewById(R.id.eo));
        assertNotNull(activity.findViewById(R.id.co));
        assertTrue(drawer.indexOfChild(activity.findViewById(R.id.nav_view)) >= 0);
        // The nav host opens on nav_home, the graph's start destination.
        assertEquals(R.id.nav_home, navController().getCurrentDestination().getId());
    }

    @Test
    public void optionsMenuIsTheDrawerMenu() {
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        assertTrue(activity.onCreateOptionsMenu(menu));
        // onCreateOptionsMenu has to report true while adding no items to the toolbar's menu.
        assertEquals(0, menu.size());
    }

    @Test
    public void drawerButtonOpensAClosedDrawerAndClosesAnOpenOne() {
        // The same button toggles: the first click opens the closed drawer and the second closes
        // it, with settle after each so the slide completes.
        activity.findViewById(R.id.btn_drawer_id).performClick();
        settle();
        assertTrue(drawer.isOpen());
        activity.findViewById(R.id.btn_drawer_id).performClick();
        settle();
        assertFalse(drawer.isOpen());
    }

    @Test
    public void shareButtonOffersTheStoreLink() {
        activity.findViewById(R.id.btn_share_id).performClick();
        Intent share = sharedIntent(nextStarted());
        assertEquals("Save Your Hair", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(STORE_LINK, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void drawerMenuItemsEachLeadToTheirOwnResult() {
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        String subject = "Hair Oils, please install complete Hair Oils";
        // Each item is fired through the menu instead of a tap, and the intent it starts is read
        // back before the next item is fired.
        menu.performIdentifierAction(R.id.nav_share, 0);
        Intent share = sharedIntent(nextStarted());
        assertEquals(subject, share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The share text is the subject, a newline, then the store link.
        assertEquals(subject + "\n" + STORE_LINK, share.getStringExtra(Intent.EXTRA_TEXT));

        menu.performIdentifierAction(R.id.nav_rateus, 0);
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate us opens the same store page, but the expected data string uses http where
        // STORE_LINK uses https.
        assertEquals(STORE_LINK.replace("https:", "http:"), rate.getDataString());

        menu.performIdentifierAction(R.id.nav_moreapps, 0);
        Intent more = nextStarted();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("market://search?q=pub:Sample+Studio", more.getDataString());

        menu.performIdentifierAction(R.id.nav_exit, 0);
        // Exit only shows a dialog; it does not finish the activity by itself.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void destinationEntriesShowTheirDestinationAndCloseTheDrawer() {
        drawer.open();
        settle();
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        // performIdentifierAction returns true when the item was handled.
        assertTrue(menu.performIdentifierAction(R.id.nav_gallery, 0));
        settle();
        assertEquals(R.id.nav_gallery, navController().getCurrentDestination().getId());
        // Picking a destination also closes the drawer that was opened above.
        assertFalse(drawer.isOpen());
    }

    @Test
    public void backAsksFirstNoDismissesYesFinishesTheTask() {
        // Back shows a dialog instead of finishing: No dismisses it and keeps the activity, then a
        // second back press brings a new dialog whose Yes finishes it.
        activity.onBackPressed();
        Dialog first = ShadowDialog.getLatestDialog();
        first.findViewById(R.id.no_id).performClick();
        assertFalse(first.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        Dialog second = ShadowDialog.getLatestDialog();
        // Each back press builds a new dialog object rather than showing the dismissed one again.
        assertTrue(second != first && second.isShowing());
        second.findViewById(R.id.yes_id).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void upAtATopLevelDestinationOpensTheDrawer() {
        // At nav_home, a top-level destination, Up returns true and opens the drawer while staying
        // on the same destination.
        assertTrue(activity.onSupportNavigateUp());
        settle();
        assertTrue(drawer.isOpen());
        assertEquals(R.id.nav_home, navController().getCurrentDestination().getId());
    }

    @Test
    public void upElsewherePopsOrRebuildsTheTaskFromTheLastEntry() {
        // Swaps in a configuration where only nav_home is top level, so gallery and slideshow get
        // an Up action.
        activity.appBarConfiguration = new AppBarConfiguration.Builder(R.id.nav_home).build();
        NavController navController = navController();
        navController.navigate(R.id.nav_gallery);
        // With home still on the back stack, Up pops gallery back to home and the activity keeps
        // running.
        assertTrue(activity.onSupportNavigateUp());
        assertEquals(R.id.nav_home, navController.getCurrentDestination().getId());
        assertFalse(activity.isFinishing());

        // popUpTo nav_home with inclusive set removes home, which leaves slideshow as the only
        // entry with nothing under it to pop.
        navController.navigate(R.id.nav_slideshow, null,
                new NavOptions.Builder().setPopUpTo(R.id.nav_home, true).build());
        // With nothing to pop, Up starts Drawer again with a rebuilt task and finishes this
        // activity.
        assertTrue(activity.onSupportNavigateUp());
        Intent rebuilt = nextStarted();
        assertEquals(Drawer.class.getName(), rebuilt.getComponent().getClassName());
        // The rebuilt intent's deep-link ids hold only the graph id, which leads back to its start
        // destination.
        assertArrayEquals(new int[] {R.id.mobile_navigation},
                rebuilt.getIntArrayExtra("android-support-nav:controller:deepLinkIds"));
        assertTrue(activity.isFinishing());
    }
}
