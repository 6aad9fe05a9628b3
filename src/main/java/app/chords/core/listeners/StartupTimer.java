/*
 * Countdown that waits out the given time, then records launchCount, saves it and shows a rating
 * prompt over the activity. Only onFinish does any work, since the tick callback is empty.
 */
package app.chords.core.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;

import com.quanerel.chords_and_scales.Activities.HomeActivity;
import com.quanerel.chords_and_scales.R;

// Asks once for a rating when it finishes
public class StartupTimer extends CountDownTimer {
    public HomeActivity activity;

    public StartupTimer(HomeActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // launchCount is set to 1 and saved before the dialog appears, so the stored value changes
        // even if the user answers No.
        activity.appState.launchCount = 1;
        activity.appState.saveSettings();
        // Choosing No passes a null listener, so that button just closes the dialog.
        new AlertDialog.Builder(activity).setMessage(R.string.rate_message)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the store listing for this app's own package through a market:
                        // URI; startActivity throws ActivityNotFoundException if no installed app
                        // handles that URI.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                    }
                })
                .setNegativeButton(R.string.no, null)
                .show();
    }
}
