/*
 * Lets the user pick a theme from the themes string array in a dialog. The chosen name is saved to
 * AppState, and the activity is then recreated so the screen is rebuilt.
 */
package app.chords.core.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.MenuItem;

import com.quanerel.chords_and_scales.Activities.HomeActivity;
import com.quanerel.chords_and_scales.R;

public class ThemesMenuListener implements MenuItem.OnMenuItemClickListener {
    public HomeActivity activity;

    public ThemesMenuListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Declared final so the anonymous click handler can index it by which, the position of the
        // tapped row.
        final String[] themes = activity.getResources().getStringArray(R.array.themes);
        new AlertDialog.Builder(activity).setTitle(R.string.themes).setItems(themes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.appState.themeName = themes[which];
                activity.appState.saveSettings();
                // Settings are saved before recreate, so the new theme name is already stored when
                // the activity rebuilds.
                activity.recreate();
            }
        }).show();
        return true;
    }
}
