package com.example.hairline2;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * One click opens or closes the drawer on the start side.
 */
public final class DrawerToggleListener implements View.OnClickListener {

    public final DrawerLayout drawerLayout;

    public DrawerToggleListener(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @Override
    public void onClick(View v) {
        boolean drawerOpen = drawerLayout.isDrawerOpen(GravityCompat.START);

        // It closes only when a drawer on that side is found and open. In every other case
        // openDrawer runs.
        if (drawerOpen) {
            drawerLayout.close();
            return;
        }

        drawerLayout.openDrawer(GravityCompat.START);
    }

}
