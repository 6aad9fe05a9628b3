/*
 * Menu action that opens this app's store page through a market details link built from the
 * package name.
 */
package app.chords.core.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import com.quanerel.chords_and_scales.Activities.HomeActivity;

public class SuggestionsMenuListener implements MenuItem.OnMenuItemClickListener {
    public HomeActivity activity;

    public SuggestionsMenuListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        // Returning true tells the menu that the click was handled.
        return true;
    }
}
