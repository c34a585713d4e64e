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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.i_2;
import androidx.navigation.j_2;
import androidx.navigation.k_2;
import androidx.navigation.k_2$a;
import androidx.navigation.q;

import b.e;

import com.google.android.material.navigation.NavigationView;
import com.hair.oil.health.R;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;

import q0.c_2;
import q0.d_2;

import t.h_2;

public class Drawer extends e {
    public c_2 appBarConfiguration;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer);
        Toolbar toolbar = findViewById(R.id.toolbar);
        o().u(toolbar);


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
        drawer_button.setOnClickListener(new DrawerToggleListener(drawer));

        ImageView share_button = findViewById(R.id.btn_share_id);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent share = b0.b_2.a("android.intent.action.SEND", "text/plain");
                String shareLink = "https://play.google.com/store/apps/details?id=" + getPackageName();
                share.putExtra("android.intent.extra.SUBJECT", "Save Your Hair");
                share.putExtra("android.intent.extra.TEXT", shareLink);
                startActivity(Intent.createChooser(share, "Share using"));
            }
        });


        NavigationView navigationView = findViewById(R.id.nav_view);

        // Destinations in this set count as top level. Up navigation from them, or from any
        // destination nested under them, opens the drawer instead of going back.
        int[] topLevelDestinations = {
                R.id.nav_home,
                R.id.nav_gallery,
                R.id.nav_slideshow
        };

        HashSet<Integer> topLevelDestinationIds = new HashSet<>();

        for (int destinationId : topLevelDestinations) {
            topLevelDestinationIds.add(destinationId);
        }

        // The drawer is passed in so up handling in q can open it.
        appBarConfiguration = new c_2(topLevelDestinationIds, drawer);
        NavController navController = q.a(Drawer.this);
        navController.a(new q0.b_2(this, appBarConfiguration));
        navigationView.setNavigationItemSelectedListener(new d_2(navController, navigationView));

        WeakReference<NavigationView> weakReference = new WeakReference<>(navigationView);
        navController.a(new q0.e(weakReference, navController));

        // This listener replaces the one set just above, so every menu click is handled here and
        // this method always returns false.
        navigationView.setNavigationItemSelectedListener(new NavigationView.a_2() {
            @Override
            public boolean a(MenuItem menuItem) {

                int menuId = menuItem.getItemId();

                switch (menuId) {
                    case R.id.nav_share:
                        Intent share = b0.b_2.a("android.intent.action.SEND", "text/plain");
                        String shareLink = "https://play.google.com/store/apps/details?id=" + getPackageName();
                        share.putExtra("android.intent.extra.SUBJECT", "Hair Oils, please install complete Hair Oils");
                        share.putExtra("android.intent.extra.TEXT", "Hair Oils, please install complete Hair Oils" + "\n" + shareLink);
                        startActivity(Intent.createChooser(share, "Share using"));
                        break;
                    case R.id.nav_rateus:
                        startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                        break;

                    case R.id.nav_moreapps:
                        try {
                            startActivity(new Intent("android.intent.action.VIEW",
                                    Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent("android.intent.action.VIEW",
                                    Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
                        }
                        break;

                    case R.id.nav_exit:
                        // This goes through the overridden onBackPressed, so exit shows the
                        // confirmation dialog instead of finishing at once.
                        onBackPressed();
                        break;
                }

                return false;
            }
        });

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.drawer, menu);
        return true;
    }

    /**
     * Up navigation runs in three stages: open the drawer at a top-level destination, rebuild the
     * task when only one entry is on the back stack, or otherwise pop.
     */
    @Override
    public final boolean q() {
        NavController navController = q.a(Drawer.this);
        c_2 appBarConfiguration = this.appBarConfiguration;
        i0.c_2 openable = appBarConfiguration.b;
        j_2 currentDestination = navController.d();
        if (openable != null && currentDestination != null) {
            // Open the drawer when the current destination or one of its parents is top-level
            j_2 destination = currentDestination;
            while (destination != null) {
                if (appBarConfiguration.a.contains(destination.e)) {
                    openable.a();
                    // Opening the drawer consumes the up press, so nothing is popped.
                    return true;
                }
                destination = destination.d;
            }
        }

        boolean navigatedUp;
        if (navController.e() == 1) {
            // Only the start entry is on the back stack: rebuild the parent task through a deep link
            j_2 destination = navController.d();
            int destinationId = destination.e;
            k_2 parent = destination.d;
            navigatedUp = false;
            while (parent != null) {
                // The walk climbs parents until a parent's l differs from the id just left. Only
                // that first qualifying parent is used.
                if (parent.l != destinationId) {
                    Bundle extras = new Bundle();
                    Activity activity = navController.b;
                    // The original intent and its matched deep-link arguments are forwarded only
                    // when the activity was started with data.
                    if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
                        extras.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
                        j_2.a_2 match = navController.d.e(new i_2(activity.getIntent()));
                        if (match != null) {
                            extras.putAll(match.c.a(match.d));
                        }
                    }
                    Context context = navController.a_4;
                    Intent intent;
                    // An Activity context relaunches its own class; otherwise the package launch
                    // intent is used, or an empty intent when there is none.
                    if (context instanceof Activity) {
                        intent = new Intent(context, context.getClass());
                    } else {
                        intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                        if (intent == null) {
                            intent = new Intent();
                        }
                    }
                    intent.addFlags(268468224);
                    k_2 graph = navController.d;
                    // Without a graph there is nothing to search, so this fails fast.
                    if (graph == null) {
                        throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                    }
                    int targetId = parent.e;
                    // A breadth-first search over nested graphs finds the parent's node. An id
                    // missing from the whole graph throws instead of building a broken link.
                    ArrayDeque<j_2> deque = new ArrayDeque<>();
                    deque.add(graph);
                    j_2 target = null;
                    while (!deque.isEmpty() && target == null) {
                        j_2 node = deque.poll();
                        if (node.e == targetId) {
                            target = node;
                            continue;
                        }
                        if (node instanceof k_2) {
                            k_2$a iterator = new k_2$a((k_2) node);
                            while (iterator.hasNext()) {
                                deque.add((j_2) iterator.next());
                            }
                        }
                    }
                    if (target == null) {
                        String name = j_2.d(context, targetId);
                        throw new IllegalArgumentException("Navigation destination " + name
                                + " cannot be found in the navigation graph " + graph);
                    }
                    intent.putExtra("android-support-nav:controller:deepLinkIds", target.b());
                    intent.putExtra("android-support-nav:controller:deepLinkExtras", extras);
                    // This check guards the launch against an intent that carries no destination
                    // ids.
                    if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                        throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                    }
                    h_2 taskStack = new h_2(context);
                    Intent launchIntent = new Intent(intent);
                    ComponentName component = launchIntent.getComponent();
                    if (component == null) {
                        component = launchIntent.resolveActivity(taskStack.d.getPackageManager());
                    }
                    if (component != null) {
                        taskStack.a(component);
                    }
                    ArrayList<Intent> intents = taskStack.c;
                    intents.add(launchIntent);
                    // Every intent in the rebuilt stack, including any added by taskStack.a,
                    // carries the original deep-link intent.
                    for (int i = 0; i < intents.size(); i++) {
                        intents.get(i).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                    }
                    taskStack.b();
                    if (activity != null) {
                        // The current activity is finished so that only the rebuilt stack stays
                        // visible.
                        activity.finish();
                    }
                    navigatedUp = true;
                    break;
                }
                destinationId = parent.e;
                parent = parent.d;
            }
        } else {
            navigatedUp = navController.h();
        }
        // When nothing navigated, the superclass handling decides the result.
        return navigatedUp || super.q();
    }

    @Override
    public final void onBackPressed() {
        // A new dialog is built on every press. Yes ends every activity in the task, and no only
        // closes the dialog.
        final Dialog dialog = new Dialog(this, R.style.customdialog_);
        dialog.setContentView(R.layout.activity_customdialog);
        Button button1 = (Button) dialog.findViewById(R.id.yes_id);
        Button button2 = (Button) dialog.findViewById(R.id.no_id);

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Drawer.this.finishAffinity();
            }
        });
        button2.setOnClickListener(new DismissDialogListener(dialog));

        dialog.show();
    }
}
