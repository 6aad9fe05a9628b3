// Stand-in for the ad SDK (not rebuilt): the rewarded ad. There is no ad network here,
// so it never loads by itself and never gives a reward.
package b.c.b.b.f.a;

import android.app.Activity;

import b.c.b.b.a.b0.b_2;

public class eh extends b_2 {
    public final Object c = new Object();
    public final fh d = new fh();
    public gh a;
    public boolean loaded;

    @Override
    public boolean a() {
        return loaded;
    }

    @Override
    public void b(Activity activity) {
        loaded = false;
    }
}
