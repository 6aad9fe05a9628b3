/*
 * Switches to scale mode by setting scalesMode before setupChordList and updateKeyColors, so both
 * use it. The mode lives only in memory, not in preferences.
 */
package app.chords.core.listeners;

import android.view.View;

import com.quanerel.chords_and_scales.Activities.HomeActivity;

public class ScalesTextListener implements View.OnClickListener {
    public HomeActivity activity;

    public ScalesTextListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.appState.scalesMode = true;
        activity.setupChordList();
        activity.updateKeyColors();
    }
}
