package com.example.hairline2;

import android.content.Intent;

/**
 * Builds the intents that the share buttons fill in.
 */
public final class Intents {

    public static Intent create(String action, String type) {
        Intent intent = new Intent(action);
        intent.setType(type);
        return intent;
    }
}
