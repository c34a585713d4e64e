package b0;

import android.content.Intent;

/**
 * Builds the intents that the share buttons fill in.
 */
public final class b_2 {

    public static Intent a(String action, String type) {
        Intent intent = new Intent(action);
        intent.setType(type);
        return intent;
    }
}
