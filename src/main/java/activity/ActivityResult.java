/*
 * Holds the result code and the Intent that kind 28 reads in plain sequence.
 */
package activity;

import android.content.Intent;

public final class ActivityResult {
    public final int code;
    public final Intent intent;

    public ActivityResult(int code, Intent intent) {
        this.code = code;
        this.intent = intent;
    }
}
