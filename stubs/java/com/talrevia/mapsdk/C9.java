// Stand-in for the iNavi map SDK's NotificationChannel helper (com.talrevia.mapsdk.C9), as TsUtil calls it.
package com.talrevia.mapsdk;

import android.app.NotificationChannel;

public final class C9 {
    public static NotificationChannel a(String id, String name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
