/*
 * Drives HomeActivity under Robolectric by clicking its views and checking highlighted keys, label
 * colours, played samples, ad flags, dialogs and started intents. Each start() drops the static
 * AppState so the activity builds a fresh one, as a new process would. Stored preferences survive
 * between starts within a test, so a second start shows what was saved. highlighted() reads the
 * result of the key-colouring logic straight from the views' backgrounds.
 */
package com.quanerel.chords_and_scales;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.chords.core.AppState;
import app.chords.core.adapters.ChordAdapter;
import b.c.b.b.f.a.eh;
import com.quanerel.chords_and_scales.Activities.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * An opaque grey that the activity gives the unselected Chords or Scales label.
     */
    public static final int GREY = 0xFF9E9E9E;

    @Before
    public void newProcess() {
        // The static field would otherwise carry an AppState, with its session count and ad flags,
        // over from an earlier test.
        AppState.instance = null;
    }

    public HomeActivity start() {
        AppState.instance = null;
        // setup() takes the activity through create, start and resume, so init and the first
        // colouring have run before the test looks.
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    public boolean accented(View view) {
        // A key counts as highlighted only when its background was inflated from the
        // keyboard_accent drawable.
        return shadowOf(view.getBackground()).getCreatedFromResId() == R.drawable.keyboard_accent;
    }

    // The highlighted keys' ids, white keys first
    public String highlighted(HomeActivity activity) {
        List<String> names = new ArrayList<>();
        // This assumes keyC sits two levels below the keyboard container, one level per row of
        // keys. If the layout nests differently, the casts fail.
        ViewGroup keyboard = (ViewGroup) activity.keyC.getParent().getParent();
        for (int i = 0; i < keyboard.getChildCount(); i++) {
            ViewGroup keys = (ViewGroup) keyboard.getChildAt(i);
            for (int k = 0; k < keys.getChildCount(); k++) {
                if (accented(keys.getChildAt(k))) {
                    // Collects resource entry names such as "imgC", in row order and then in order
                    // within the row.
                    names.add(activity.getResources().getResourceEntryName(keys.getChildAt(k).getId()));
                }
            }
        }
        return String.join(",", names);
    }

    @Test
    public void startShowsKeyboardWithCMajorChord() {
        HomeActivity activity = start();
        assertTrue(activity.keyASharp2.isShown() && activity.keyB2.isShown() && activity.bButton.isShown());
        // With the default root C, key Major and chord mode, steps 0,4,7 give C, E and G.
        assertEquals("imgC,imgE,imgG", highlighted(activity));
        assertTrue(accented(activity.cButton));
        assertFalse(accented(activity.eButton));
        assertEquals(Color.BLACK, activity.chordsText.getCurrentTextColor());
        assertEquals(GREY, activity.scalesText.getCurrentTextColor());
        assertEquals(Color.WHITE, activity.majorText.getCurrentTextColor());
        assertFalse(activity.appState.isPremium);
    }

    @Test
    public void chordsAndScalesFollowTheirSteps() {
        AppState appState = AppState.getInstance();
        appState.init(RuntimeEnvironment.getApplication());
        // Index 11 of NOTES is B, and scale 0 is Major, so steps 0..12 run from B up to B2.
        assertEquals("B", appState.scaleGroups.get(11).root);
        assertEquals("B,C#2,D#2,E2,F#2,G#2,A#2,B2", appState.scaleGroups.get(11).scaleKeys.get(0).notes);
        // Group 1 is C# and chord 1 is Minor: 1+0 → C#, 1+3=4 → E, 1+7=8 → G#.
        assertEquals("C#,E,G#", appState.scaleGroups.get(1).chordKeys.get(1).notes);
    }

    @Test
    public void keysPlayTheirOwnSounds() {
        HomeActivity activity = start();
        activity.keyC.performClick();
        activity.keyB2.performClick();
        // keyB2 must play its own au_b2 sample and not the lower au_b one.
        assertTrue(shadowOf(activity.soundPool).wasResourcePlayed(R.raw.au_c));
        assertTrue(shadowOf(activity.soundPool).wasResourcePlayed(R.raw.au_b2));
        assertFalse(shadowOf(activity.soundPool).wasResourcePlayed(R.raw.au_b));
    }

    @Test
    public void rootButtonMovesTheChordAndIsRestored() {
        HomeActivity activity = start();
        activity.dButton.performClick();
        // D major is D(2), F#(6) and A(9). A comes before F# because white keys are listed first.
        assertEquals("imgD,imgA,imgFSharp", highlighted(activity));
        assertTrue(accented(activity.dButton));
        assertFalse(accented(activity.cButton));
        // A fresh start still shows D, so the root was saved and restored from preferences.
        assertEquals("imgD,imgA,imgFSharp", highlighted(start()));
    }

    @Test
    public void scalesAndChordsSwitchWhatIsHighlighted() {
        HomeActivity activity = start();
        activity.scalesText.performClick();
        // The major scale steps 0..12 from C end at 12, which is the C2 key.
        assertEquals("imgC,imgD,imgE,imgF,imgG,imgA,imgB,imgC2", highlighted(activity));
        assertEquals(Color.BLACK, activity.scalesText.getCurrentTextColor());
        assertEquals(GREY, activity.chordsText.getCurrentTextColor());
    }

    @Test
    public void minorAndMajorSwitchTheChord() {
        HomeActivity activity = start();
        activity.minorText.performClick();
        // C minor is C(0), D#(3) and G(7), listed as white keys first.
        assertEquals("imgC,imgG,imgDSharp", highlighted(activity));
        assertEquals(Color.WHITE, activity.minorText.getCurrentTextColor());
        // A half-transparent white for the unselected key label.
        assertEquals(Color.parseColor("#50FFFFFF"), activity.majorText.getCurrentTextColor());
        activity.majorText.performClick();
        assertEquals("imgC,imgE,imgG", highlighted(activity));
    }

    @Test
    public void unlockShowsTheLoadedAdAndTheRewardUnlocksPremium() {
        HomeActivity activity = start();
        eh rewardedAd = (eh) activity.appState.rewardedAd;
        // Marks the rewarded ad as loaded so the unlock paths have something to show. b() clears
        // the flag, which shows the ad was shown.
        rewardedAd.loaded = true;
        activity.unlockMoreButton.performClick();
        assertFalse(rewardedAd.loaded);
        rewardedAd.loaded = true;
        // The drawer's free-premium menu item takes the same path as the unlock button.
        activity.navigationView.getMenu().performIdentifierAction(R.id.btnFreePremium, 0);
        assertFalse(rewardedAd.loaded);
        // Showing the ad alone does not grant premium, only the reward callback does.
        assertFalse(activity.appState.isPremium);

        // Calls the listener held in d.b directly, as if the reward had been earned.
        rewardedAd.d.b.onUserEarnedReward();
        assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());
        assertEquals(View.GONE, activity.freeLayout.getVisibility());
        assertEquals(View.GONE, activity.unlockMoreButton.getVisibility());
        assertFalse(activity.freePremiumItem.isVisible());
    }

    @Test
    public void premiumListSelectsChordsAndScales() {
        HomeActivity activity = start();
        ((eh) activity.appState.rewardedAd).d.b.onUserEarnedReward();
        // Premium shows the full chord list, one row per chordItems entry.
        assertEquals(9, activity.recyclerView.getAdapter().getItemCount());
        activity.recyclerView.scrollToPosition(7);
        // The scroll and the click take effect only after the main looper runs, so the view holder
        // exists and the colours update.
        ShadowLooper.idleMainLooper();
        activity.recyclerView.findViewHolderForAdapterPosition(7).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // Row 7 is Maj7 with steps 0,4,7,11, which gives C, E, G and B.
        assertEquals("imgC,imgE,imgG,imgB", highlighted(activity));
        ChordAdapter.ChordViewHolder maj7 = (ChordAdapter.ChordViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(7);
        assertEquals("Maj7", maj7.keyName);
        assertEquals(Color.BLACK, maj7.text.getCurrentTextColor());
        activity.scalesText.performClick();
        // Scale mode swaps the list for the seven scaleItems.
        assertEquals(7, activity.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void homeButtonOpensTheDrawer() {
        HomeActivity activity = start();
        activity.homeButton.performClick();
        View decor = activity.getWindow().getDecorView();
        // The drawer slides open over animation frames. Drawing and advancing the clock 16 ms a
        // frame for 30 frames, about 480 ms, lets it finish.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            decor.draw(canvas);
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        assertTrue(activity.drawerLayout.isDrawerOpen(activity.navigationView));
    }

    @Test
    public void chosenThemeIsShownAndKept() {
        // No start() call is needed here because @Before has already dropped AppState.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.get().navigationView.getMenu().performIdentifierAction(R.id.btnThemes, 0);
        // Item 1 of the theme list turns the labels white. The next start() checks that the theme
        // was stored.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals(Color.WHITE, controller.get().chordsText.getCurrentTextColor());
        assertEquals(Color.WHITE, start().chordsText.getCurrentTextColor());
    }

    @Test
    public void suggestionsOpensTheStorePage() {
        HomeActivity activity = start();
        activity.navigationView.getMenu().performIdentifierAction(R.id.btnSuggestions, 0);
        // The suggestions item starts a view intent for the app's store page.
        assertEquals("market://details?id=com.quanerel.chords_and_scales", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void ratePromptComesOnceFromTheSeventhSession() {
        SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0);
        // With 5 stored, the first start counts session 6 and the second counts session 7.
        settings.edit().putInt("sessionCount", 5).commit();
        start();
        // Idles ten seconds of looper time so that any delayed prompt would have appeared.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(0, ShadowDialog.getShownDialogs().size());

        HomeActivity activity = start();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("market://details?id=com.quanerel.chords_and_scales", shadowOf(activity).getNextStartedActivity().getDataString());
        // Accepting the prompt opens the store page and stores a launchCount of 1.
        assertEquals(1, settings.getInt("launchCount", 0));

        start();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // Session 8 adds no dialog: the shown list still holds only the one from session 7.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void loadedInterstitialIsShownOnceAtStart() {
        AppState appState = AppState.getInstance();
        appState.init(RuntimeEnvironment.getApplication());
        // init runs first so that adManager exists, and loaded marks it ready before the activity
        // starts.
        appState.adManager.loaded = true;
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertTrue(appState.adShown);
        // The activity showed the ad through f(), which cleared loaded, and it set adShown.
        assertFalse(appState.adManager.a());
        appState.adManager.loaded = true;
        Robolectric.buildActivity(HomeActivity.class).setup();
        // The second activity reuses the same AppState with adShown already set, so the ad stays
        // loaded and is not shown again.
        assertTrue(appState.adManager.a());
    }
}
