package com.example.hairline2;

import android.content.Intent;
import android.view.View;

/**
 * It holds one activity class, so each instance starts exactly that screen.
 */
public final class StartActivityListener implements View.OnClickListener {

    public final Class<?> activityClass;

    public StartActivityListener(Class<?> activityClass) {
        this.activityClass = activityClass;
    }

    @Override
    public void onClick(View v) {
        v.getContext().startActivity(new Intent(v.getContext(), activityClass));
    }

}
