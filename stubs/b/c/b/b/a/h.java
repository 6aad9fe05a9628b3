// Stand-in for the ad SDK (not rebuilt): the interstitial ad. There is no ad network
// here, so it never loads by itself.
package b.c.b.b.a;

public class h {
    public boolean loaded;

    /** Whether an ad has loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad, which is then used up. */
    public void f() {
        loaded = false;
    }
}
