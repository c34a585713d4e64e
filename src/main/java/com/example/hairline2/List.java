/*
 * Shows the essential-oil list screen and gives each of its two buttons a StartActivityListener
 * bound to that oil's activity class.
 */
package com.example.hairline2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.hair.oil.health.R;

public class List extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout has to be set before findViewById runs, or the lookups return null and
        // setOnClickListener throws.
        setContentView(R.layout.activity_list);

        // Each oil button opens that oil's own screen.
        findViewById(R.id.cedarwood).setOnClickListener(new StartActivityListener(Cedarwood.class));
        findViewById(R.id.clarysage).setOnClickListener(new StartActivityListener(Clarysage.class));
    }

}
