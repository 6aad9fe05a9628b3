package com.quanerel.chords_and_scales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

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
    public SharedPreferences settings;

    @Before
    public void newProcess() {
        AppState.instance = null;
        settings = RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0);
    }

    public HomeActivity start() {
        AppState.instance = null;
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    public boolean accented(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId() == R.drawable.keyboard_accent;
    }

    // The highlighted keys' ids, white keys first
    public String highlighted(HomeActivity activity) {
        List<String> names = new ArrayList<>();
        ViewGroup keyboard = (ViewGroup) activity.keyC.getParent().getParent();
        for (int i = 0; i < keyboard.getChildCount(); i++) {
            ViewGroup keys = (ViewGroup) keyboard.getChildAt(i);
            for (int k = 0; k < keys.getChildCount(); k++) {
                if (accented(keys.getChildAt(k))) {
                    names.add(activity.getResources().getResourceEntryName(keys.getChildAt(k).getId()));
                }
            }
        }
        return String.join(",", names);
    }

    public int themeColor(HomeActivity activity, int attr) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(attr, value, false);
        return value.data;
    }

    @Test
    public void startShowsKeyboardWithCMajorChord() {
        HomeActivity activity = start();
        ViewGroup keyboard = (ViewGroup) activity.keyC.getParent().getParent();
        assertEquals(24, ((ViewGroup) keyboard.getChildAt(0)).getChildCount() + ((ViewGroup) keyboard.getChildAt(1)).getChildCount());
        assertEquals(12, ((ViewGroup) activity.cButton.getParent()).getChildCount());
        assertEquals("imgC,imgE,imgG", highlighted(activity));
        assertTrue(accented(activity.cButton));
        assertFalse(accented(activity.eButton));
        assertEquals(themeColor(activity, R.attr.colorTextSelected), activity.chordsText.getCurrentTextColor());
        assertEquals(themeColor(activity, R.attr.colorTextDeselected), activity.scalesText.getCurrentTextColor());
        assertEquals(Color.WHITE, activity.majorText.getCurrentTextColor());
        assertFalse(activity.appState.isPremium);
    }
}
