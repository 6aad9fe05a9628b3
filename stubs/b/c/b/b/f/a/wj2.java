// Stand-in for the ad SDK (not rebuilt): the entry point that hands out the rewarded ad.
package b.c.b.b.f.a;

import android.content.Context;

public class wj2 {
    public static wj2 instance = new wj2();

    public static wj2 d() {
        return instance;
    }

    public eh a(Context context) {
        return new eh();
    }
}
