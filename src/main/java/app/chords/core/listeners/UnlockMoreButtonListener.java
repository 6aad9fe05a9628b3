/*
 * Unlock button handler: when the shared rewardedAd's a() check is true, it calls b with the
 * activity, and otherwise it does nothing.
 */
package app.chords.core.listeners;

import android.view.View;

import com.quanerel.chords_and_scales.Activities.HomeActivity;

public class UnlockMoreButtonListener implements View.OnClickListener {
    public HomeActivity activity;

    public UnlockMoreButtonListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.appState.rewardedAd.a()) {
            activity.appState.rewardedAd.b(activity);
        }
    }
}
