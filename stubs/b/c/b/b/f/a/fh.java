// Stand-in for the ad SDK (not rebuilt): holds the rewarded ad's listener.
package b.c.b.b.f.a;

import b.c.b.b.a.b0.c;

public class fh {
    public c b;
}
