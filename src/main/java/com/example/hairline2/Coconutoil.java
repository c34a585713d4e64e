/*
 * Detail screen for the activity_coconutoil layout with two buttons. backbtn calls onBackPressed,
 * which is not overridden here, so the default back handling runs. sharebtn offers a plain-text
 * SEND intent through a chooser.
 */
package com.example.hairline2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.hair.oil.health.R;

public class Coconutoil extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_coconutoil);

        findViewById(R.id.backbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        findViewById(R.id.sharebtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent share = Intents.create("android.intent.action.SEND", "text/plain");
                // The text extra carries only a store link built from getPackageName; no subject
                // extra is added.
                share.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + getPackageName());
                Coconutoil.this.startActivity(Intent.createChooser(share, "Share using"));
            }
        });

    }

}
