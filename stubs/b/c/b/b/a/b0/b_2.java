// Stand-in for the ad SDK (not rebuilt): the rewarded ad's type.
package b.c.b.b.a.b0;

import android.app.Activity;

public abstract class b_2 {
    /** Whether an ad has loaded. */
    public abstract boolean a();

    /** Shows the loaded ad. */
    public abstract void b(Activity activity);
}
