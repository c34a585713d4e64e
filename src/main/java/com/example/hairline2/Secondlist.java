/*
 * Shows the carrier-oil list screen and gives each of its six buttons a StartActivityListener
 * bound to one oil's activity class, so a tap starts exactly that screen.
 */
package com.example.hairline2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.hair.oil.health.R;

public class Secondlist extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setContentView must come first because findViewById searches only the inflated layout,
        // and a missing id gives null and a NullPointerException on the listener call.
        setContentView(R.layout.activity_secondlist);

        // Each oil button opens that oil's own screen.
        findViewById(R.id.apricotkerneloil).setOnClickListener(new StartActivityListener(Apricotkerneloil.class));
        findViewById(R.id.arganoil).setOnClickListener(new StartActivityListener(Arganoil.class));
        findViewById(R.id.avocadooil).setOnClickListener(new StartActivityListener(Avocadooil.class));
        findViewById(R.id.blackseedoil).setOnClickListener(new StartActivityListener(Blackseedoil.class));
        findViewById(R.id.coconutoil).setOnClickListener(new StartActivityListener(Coconutoil.class));
        findViewById(R.id.grapeseedoil).setOnClickListener(new StartActivityListener(Grapeseedoil.class));
    }

}
