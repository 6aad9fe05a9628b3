/*
 * When the home button is tapped, opens the activity's drawer layout and slides out its
 * navigationView.
 */
package app.chords.core.listeners;

import android.view.View;

import com.quanerel.chords_and_scales.Activities.HomeActivity;

public class HomeButtonListener implements View.OnClickListener {
    public HomeActivity activity;

    public HomeButtonListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.drawerLayout.openDrawer(activity.navigationView);
    }
}
