/*
 * Handles the D root button: it sets selectedRoot on the activity's shared AppState to "D", saves
 * settings, then has the activity update key colors for the new root.
 */
package app.chords.core.listeners;

import android.view.View;

import com.quanerel.chords_and_scales.Activities.HomeActivity;

public class DButtonListener implements View.OnClickListener {
    public HomeActivity activity;

    public DButtonListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.appState.selectedRoot = "D";
        activity.appState.saveSettings();
        activity.updateKeyColors();
    }
}
