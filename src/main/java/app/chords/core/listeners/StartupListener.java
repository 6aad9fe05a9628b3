package app.chords.core.listeners;

import com.quanerel.chords_and_scales.Activities.HomeActivity;

public class StartupListener {
    public HomeActivity activity;

    public StartupListener(HomeActivity activity) {
        this.activity = activity;
    }

    // Shows the screen again for the current state, e.g. once premium is unlocked
    public void refresh() {
        activity.setupChordList();
        activity.updateKeyColors();
    }
}
