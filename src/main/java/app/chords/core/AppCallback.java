/*
 * Turns an earned reward into premium access: it sets isPremium on the shared AppState, then asks
 * the StartupListener to rebuild the chord list and key colors.
 */
package app.chords.core;

import app.chords.core.listeners.StartupListener;
import b.c.b.b.a.b0.c;

public class AppCallback implements c {
    public AppState appState;
    public StartupListener startupListener;

    public AppCallback(AppState appState, StartupListener startupListener) {
        this.appState = appState;
        this.startupListener = startupListener;
    }

    @Override
    public void onUserEarnedReward() {
        appState.isPremium = true;
        startupListener.refresh();
    }
}
