/*
 * Holds kind 1's id, code and Intent from fields 1 to 3; absent fields stay 0 or null.
 */
package results;

import android.content.Intent;

public final class ResultInfo {
    public final int id;
    public final int code;
    public final Intent intent;

    public ResultInfo(int id, int code, Intent intent) {
        this.id = id;
        this.code = code;
        this.intent = intent;
    }
}
