/*
 * Plays soundFSharp from the activity's SoundPool when the key is tapped, at full volume on both
 * channels, priority 1, with no looping and at normal speed.
 */
package app.chords.core.listeners;

import android.view.View;

import com.quanerel.chords_and_scales.Activities.HomeActivity;

public class KeyFSharpListener implements View.OnClickListener {
    public HomeActivity activity;

    public KeyFSharpListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.soundPool.play(activity.soundFSharp, 1, 1, 1, 0, 1);
    }
}
