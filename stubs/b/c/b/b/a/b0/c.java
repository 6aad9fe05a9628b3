// Stand-in for the ad SDK (not rebuilt): the rewarded ad's listener.
package b.c.b.b.a.b0;

public interface c {
    void onUserEarnedReward();
}
