/*
 * Handles the G# root button: it sets selectedRoot on the activity's shared AppState to "G#",
 * saves settings, then has the activity update key colors for the new root.
 */
package app.chords.core.listeners;

import android.view.View;

import com.quanerel.chords_and_scales.Activities.HomeActivity;

public class GSharpButtonListener implements View.OnClickListener {
    public HomeActivity activity;

    public GSharpButtonListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.appState.selectedRoot = "G#";
        activity.appState.saveSettings();
        activity.updateKeyColors();
    }
}
