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

        View drawerView = drawerLayout.e(gravity);

        // It closes only when e finds a view and m accepts it. In every other case, including when
        // no view is found, a() runs.
        if (drawerView != null) {
            if (DrawerLayout.m(drawerView)) {
                drawerLayout.close();
                return;
            }
        }

        drawerLayout.a();
    }

}
