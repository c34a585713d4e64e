package com.example.hairline2;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * One click opens or closes the drawer on the side given by gravity.
 */
public final class DrawerToggleListener implements View.OnClickListener {

    public final DrawerLayout drawerLayout;

    public DrawerToggleListener(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @Override
    public void onClick(View v) {
        DrawerLayout drawerLayout = this.drawerLayout;
        int gravity = 8388611;

        boolean drawerOpen = drawerLayout.isDrawerOpen(gravity);

        // It closes only when a drawer on that side is found and open. In every other case
        // openDrawer runs.
        if (drawerOpen) {
            drawerLayout.close();
            return;
        }

        drawerLayout.openDrawer(gravity);
    }

}
