/*
 * Sets the selected key type on the shared AppState to "Minor" and redraws the key colors; unlike
 * the root buttons, it does not call saveSettings.
 */
package app.chords.core.listeners;

import android.view.View;

import com.quanerel.chords_and_scales.Activities.HomeActivity;

public class MinorTextListener implements View.OnClickListener {
    public HomeActivity activity;

    public MinorTextListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.appState.selectedKey = "Minor";
        activity.updateKeyColors();
    }
}
