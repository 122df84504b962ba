/*
 * Stand-in for a parcelled message of Firebase messaging that no registry serves under this
 * name: it keeps the Bundle that kind 26 of ParcelCreatorFactory reads.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

public final class o_2 {
    public final Bundle bundle;

    public o_2(Bundle bundle) {
        this.bundle = bundle;
    }
}
