/*
 * A CalvitiaPrivateApi variant whose developer-options check always reports disabled, whatever the
 * device settings are.
 */
package com.calvitia.positioning;

import android.content.Context;

public class CalvitiaPrivateApiNav extends CalvitiaPrivateApi {


    protected CalvitiaPrivateApiNav(Context context) {
        super(context);
    }

    @Override
    public boolean isDeveloperOptionsEnabled() {
        return false;
    }
}
