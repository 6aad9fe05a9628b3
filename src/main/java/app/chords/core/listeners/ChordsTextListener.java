/*
 * Switches to chord mode by clearing scalesMode before setupChordList and updateKeyColors, so both
 * read the new mode. The mode is not saved to preferences.
 */
package app.chords.core.listeners;

import android.view.View;

import com.quanerel.chords_and_scales.Activities.HomeActivity;

public class ChordsTextListener implements View.OnClickListener {
    public HomeActivity activity;

    public ChordsTextListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.appState.scalesMode = false;
        activity.setupChordList();
        activity.updateKeyColors();
    }
}
