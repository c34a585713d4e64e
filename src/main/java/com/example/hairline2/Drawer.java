/*
 * Main screen: sets the toolbar as the action bar, opens two list screens from buttons and shares
 * a store link. It ties a NavigationView and the action bar to the NavController of
 * nav_host_fragment, with three top-level destinations. onCreate must run first, because it builds
 * appBarConfiguration, which onSupportNavigateUp reads. Up opens the drawer from a top-level
 * destination, rebuilds the task through a deep link when only the start entry remains, and
 * otherwise pops the back stack. Back shows a confirmation dialog whose yes button finishes the
 * task's affinity.
 */
package com.example.hairline2;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.TaskStackBuilder;
import androidx.customview.widget.Openable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.navigation.NavigationView;
import com.hair.oil.health.R;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Iterator;

public class Drawer extends AppCompatActivity {
    /**
     * Built in onCreate; onSupportNavigateUp reads its openable layout and top-level ids, so it
     * stays null until onCreate has run.
     */
    public AppBarConfiguration appBarConfiguration;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        // eo opens List and co opens Secondlist; both start on top of this activity, which stays
        // on the back stack beneath them.
        findViewById(R.id.eo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Drawer.this,List.class));
            }
        });

        findViewById(R.id.co).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Drawer.this,Secondlist.class));
            }
        });


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ImageView drawer_button = findViewById(R.id.btn_drawer_id);
        // Each click of this image toggles the drawer's start side through DrawerToggleListener.
        drawer_button.setOnClickListener(new DrawerToggleListener(drawer));

        ImageView share_button = findViewById(R.id.btn_share_id);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent share = Intents.create("android.intent.action.SEND", "text/plain");
                // Unlike the menu share below, this text holds only the link, and its subject
                // differs.
                String shareLink = "https://play.google.com/store/apps/details?id=" + getPackageName();
                share.putExtra("android.intent.extra.SUBJECT", "Save Your Hair");
                share.putExtra("android.intent.extra.TEXT", shareLink);
                startActivity(Intent.createChooser(share, "Share using"));
            }
        });


        NavigationView navigationView = findViewById(R.id.nav_view);

        int[] topLevelDestinations = {
                R.id.nav_home,
                R.id.nav_gallery,
                R.id.nav_slideshow
        };

        // Destinations with these three ids count as top-level, so the action bar shows no up
        // arrow on them.
        HashSet<Integer> topLevelDestinationIds = new HashSet<>();

        for (int destinationId : topLevelDestinations) {
            topLevelDestinationIds.add(destinationId);
        }

        // The drawer is passed in so up handling in onSupportNavigateUp can open it.
        appBarConfiguration = new AppBarConfiguration.Builder(topLevelDestinationIds).setOpenableLayout(drawer).build();
        NavController navController = Navigation.findNavController(Drawer.this, R.id.nav_host_fragment);
        // From here on, the action bar title and up button follow destination changes.
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(navigationView, navController);

        // This listener replaces the one set just above, so destination entries are navigated to
        // here too; the other entries return false.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {

                int menuId = menuItem.getItemId();

                switch (menuId) {
                    case R.id.nav_share:
                        // Subject and text both hold the same message, and the text adds a newline
                        // and the store link.
                        Intent share = Intents.create("android.intent.action.SEND", "text/plain");
                        String shareLink = "https://play.google.com/store/apps/details?id=" + getPackageName();
                        share.putExtra("android.intent.extra.SUBJECT", "Hair Oils, please install complete Hair Oils");
                        share.putExtra("android.intent.extra.TEXT", "Hair Oils, please install complete Hair Oils" + "\n" + shareLink);
                        startActivity(Intent.createChooser(share, "Share using"));
                        break;
                    case R.id.nav_rateus:
                        // Opens this app's store listing with a VIEW intent on a link built from
                        // the package name.
                        startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                        break;

                    case R.id.nav_moreapps:
                        // The market scheme is tried first; if no activity handles it,
                        // ActivityNotFoundException leads to an https publisher page instead.
                        try {
                            startActivity(new Intent("android.intent.action.VIEW",
                                    Uri.parse("market://search?q=pub:Sample+Studio")));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent("android.intent.action.VIEW",
                                    Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
                        }
                        break;

                    case R.id.nav_exit:
                        // Goes through the overridden onBackPressed, so exiting shows the same
                        // confirmation dialog.
                        onBackPressed();
                        break;
                    default:
                        // Any other id is treated as a destination; on success the drawer closes
                        // and the item counts as handled, otherwise control falls through to
                        // return false.
                        if (NavigationUI.onNavDestinationSelected(menuItem, navController)) {
                            drawer.close();
                            return true;
                        }
                }

                // The share, rate, more-apps and exit cases also end here, so those items are not
                // shown as selected.
                return false;
            }
        });

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the drawer menu into the options menu; returning true makes it shown.
        getMenuInflater().inflate(R.menu.drawer, menu);
        return true;
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The controller is looked up again on each call rather than kept from onCreate.
        NavController navController = Navigation.findNavController(Drawer.this, R.id.nav_host_fragment);
        Openable openable = appBarConfiguration.getOpenableLayout();
        NavDestination currentDestination = navController.getCurrentDestination();
        // Without an openable layout or a current destination the drawer check is skipped and up
        // navigation proceeds below.
        if (openable != null && currentDestination != null) {
            // Open the drawer when the current destination or one of its parents is top-level
            NavDestination destination = currentDestination;
            while (destination != null) {
                // Example: a destination nested in a graph whose id is nav_home also opens the
                // drawer, because the loop tests each enclosing graph's id in turn.
                if (appBarConfiguration.getTopLevelDestinations().contains(destination.getId())) {
                    openable.open();
                    return true;
                }
                destination = destination.getParent();
            }
        }

        // Records whether this method handled up itself; false leaves it to
        // super.onSupportNavigateUp.
        boolean navigatedUp;
        if (navController.getCurrentBackStackEntry() != null && navController.getPreviousBackStackEntry() == null) {
            // Only the start entry is on the back stack: rebuild the parent task through a deep link
            NavDestination destination = navController.getCurrentDestination();
            int destinationId = destination.getId();
            NavGraph parent = destination.getParent();
            navigatedUp = false;
            // Example: if the current destination d is the start of graph g1 but g1 is not the
            // start of root r, the first pass skips g1, the second finds r's start differs from g1
            // and targets r. If no parent qualifies, navigatedUp stays false.
            while (parent != null) {
                // The walk climbs parents until a parent's start destination differs from the id just
                // left. Only that first qualifying parent is used.
                if (parent.getStartDestinationId() != destinationId) {
                    Bundle extras = new Bundle();
                    Activity activity = Drawer.this;
                    // The launching intent is forwarded only when it carries data; if the graph
                    // matches it as a deep link, its arguments, with defaults filled in, are added
                    // too.
                    if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
                        extras.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
                        NavDestination.DeepLinkMatch match = navController.getGraph().matchDeepLink(new NavDeepLinkRequest(activity.getIntent()));
                        if (match != null) {
                            extras.putAll(match.getDestination().addInDefaultArgs(match.getMatchingArgs()));
                        }
                    }
                    Context context = navController.getContext();
                    Intent intent;
                    // An Activity context relaunches its own class; otherwise the package's launch
                    // intent is used, or an empty Intent when there is none.
                    if (context instanceof Activity) {
                        intent = new Intent(context, context.getClass());
                    } else {
                        intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                        if (intent == null) {
                            intent = new Intent();
                        }
                    }
                    // NEW_TASK together with CLEAR_TASK makes the started stack replace the
                    // current task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    NavGraph graph = navController.getGraph();
                    if (graph == null) {
                        throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                    }
                    int targetId = parent.getId();
                    // Breadth-first search from the root graph for the destination with targetId,
                    // descending into nested graphs and stopping at the first match.
                    ArrayDeque<NavDestination> deque = new ArrayDeque<>();
                    deque.add(graph);
                    NavDestination target = null;
                    while (!deque.isEmpty() && target == null) {
                        NavDestination node = deque.poll();
                        if (node.getId() == targetId) {
                            target = node;
                            continue;
                        }
                        if (node instanceof NavGraph) {
                            Iterator<NavDestination> iterator = ((NavGraph) node).iterator();
                            while (iterator.hasNext()) {
                                deque.add(iterator.next());
                            }
                        }
                    }
                    // A parent not found in the controller's graph ends up here, and this throws
                    // rather than navigating.
                    if (target == null) {
                        String name = NavDestination.getDisplayName(context, targetId);
                        throw new IllegalArgumentException("Navigation destination " + name
                                + " cannot be found in the navigation graph " + graph);
                    }
                    // buildDeepLinkIds gives the chain of ids from the root graph down to target,
                    // for the relaunched NavController to follow.
                    intent.putExtra("android-support-nav:controller:deepLinkIds", target.buildDeepLinkIds());
                    intent.putExtra("android-support-nav:controller:deepLinkExtras", extras);
                    if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                        throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                    }
                    TaskStackBuilder taskStack = TaskStackBuilder.create(context);
                    Intent launchIntent = new Intent(intent);
                    // Without an explicit component the intent is resolved, so addParentStack can
                    // add the manifest parents of the resolved activity.
                    ComponentName component = launchIntent.getComponent();
                    if (component == null) {
                        component = launchIntent.resolveActivity(context.getPackageManager());
                    }
                    if (component != null) {
                        taskStack.addParentStack(component);
                    }
                    taskStack.addNextIntent(launchIntent);
                    // Every intent in the rebuilt stack, including any added by addParentStack,
                    // carries the original deep-link intent.
                    for (int i = 0; i < taskStack.getIntentCount(); i++) {
                        taskStack.editIntentAt(i).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                    }
                    // Starts the whole rebuilt stack, then finishes this activity so up does not
                    // come back to it.
                    taskStack.startActivities();
                    if (activity != null) {
                        activity.finish();
                    }
                    navigatedUp = true;
                    break;
                }
                destinationId = parent.getId();
                parent = parent.getParent();
            }
        } else {
            // With earlier entries on the back stack, up is an ordinary pop, which returns false
            // if nothing was popped.
            navigatedUp = navController.popBackStack();
        }
        // When neither path handled up, the default AppCompat up handling runs.
        return navigatedUp || super.onSupportNavigateUp();
    }

    @Override
    public final void onBackPressed() {
        // Replaces the default back behavior: each press builds and shows a new customdialog_
        // dialog, and nothing finishes until yes is tapped.
        final Dialog dialog = new Dialog(this, R.style.customdialog_);
        dialog.setContentView(R.layout.activity_customdialog);
        Button button1 = dialog.findViewById(R.id.yes_id);
        Button button2 = dialog.findViewById(R.id.no_id);

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity finishes this activity and those below it in the task that share
                // its affinity.
                Drawer.this.finishAffinity();
            }
        });
        button2.setOnClickListener(new DismissDialogListener(dialog));

        dialog.show();
    }
}
