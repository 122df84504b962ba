/*
 * Kind 2 fills list from field 1 and str from field 2.
 */
package results;

import java.util.ArrayList;

public final class StringListHolder {
    public final String str;
    public final ArrayList list;

    public StringListHolder(String str, ArrayList list) {
        this.str = str;
        this.list = list;
    }
}
