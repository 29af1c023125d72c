// Stand-in for PlayPhone's PSGN store SDK: each call is logged under "PSGN".
package com.playphone.psgn;

import android.app.Activity;
import android.util.Log;

public class PSGN {
    public static void incrementActivity(Activity activity) {
        Log.i("PSGN", "incrementActivity");
    }

    public static void decrementActivity(Activity activity) {
        Log.i("PSGN", "decrementActivity");
    }
}
