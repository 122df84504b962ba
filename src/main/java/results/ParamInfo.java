/*
 * Holds kind 3's id from field 1, a ValueInfo from field 2's string and a Payload from field 3's
 * bytes.
 */
package results;

import payloads.Payload;
import values.ValueInfo;

public final class ParamInfo {
    public final int id;
    public final ValueInfo ref;
    public final Payload payload;

    public ParamInfo(int id, ValueInfo ref, Payload payload) {
        this.id = id;
        this.ref = ref;
        this.payload = payload;
    }
}
