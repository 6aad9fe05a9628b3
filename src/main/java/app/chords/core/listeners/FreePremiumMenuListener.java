/*
 * Menu action that calls b on the shared rewardedAd with the activity, but only when its a() check
 * returns true; otherwise the tap does nothing.
 */
package app.chords.core.listeners;

import android.view.MenuItem;

import com.quanerel.chords_and_scales.Activities.HomeActivity;

public class FreePremiumMenuListener implements MenuItem.OnMenuItemClickListener {
    public HomeActivity activity;

    public FreePremiumMenuListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (activity.appState.rewardedAd.a()) {
            activity.appState.rewardedAd.b(activity);
        }
        // Returns true in both cases, so the menu treats the click as handled.
        return true;
    }
}
