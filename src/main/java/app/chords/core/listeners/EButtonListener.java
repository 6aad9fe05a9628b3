/*
 * Handles the E root button: it sets selectedRoot on the activity's shared AppState to "E", saves
 * settings, then has the activity update key colors for the new root.
 */
package app.chords.core.listeners;

import android.view.View;

import com.quanerel.chords_and_scales.Activities.HomeActivity;

public class EButtonListener implements View.OnClickListener {
    public HomeActivity activity;

    public EButtonListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.appState.selectedRoot = "E";
        activity.appState.saveSettings();
        activity.updateKeyColors();
    }
}
