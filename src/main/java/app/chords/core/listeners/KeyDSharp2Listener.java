/*
 * Plays soundDSharp2 from the activity's SoundPool when the key is tapped, at full volume on both
 * channels, priority 1, with no looping and at normal speed.
 */
package app.chords.core.listeners;

import android.view.View;

import com.quanerel.chords_and_scales.Activities.HomeActivity;

public class KeyDSharp2Listener implements View.OnClickListener {
    public HomeActivity activity;

    public KeyDSharp2Listener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.soundPool.play(activity.soundDSharp2, 1, 1, 1, 0, 1);
    }
}
