// Stand-in for the ad SDK (not rebuilt): its logger.
package b.c.b.b.c.q;

import android.util.Log;

public class e {
    public static void l3(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
