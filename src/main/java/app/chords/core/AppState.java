/*
 * Holds the app's process-wide state as a lazily created singleton: the stored settings, the ad
 * objects, the current root, key and mode, and a table of chord and scale notes for all twelve
 * roots. init must run before loadSettings or saveSettings, because it opens the "settings"
 * preferences they use. The first init on an instance counts a session and builds the table from
 * NOTES and the step arrays through buildKeys. Later calls only re-read the stored values.
 */
package app.chords.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import b.c.b.b.a.b0.b_2;
import b.c.b.b.a.h;

public class AppState {
    public static AppState instance;

    /**
     * The index is the number of semitones above C, and buildKeys relies on there being exactly
     * twelve entries.
     */
    public static final String[] NOTES = {"C", "C#", "D", "D#", "E", "F", "F#", "G", "G#", "A", "A#", "B"};
    // Semitone steps from the root of each of chordItems and scaleItems
    public static final int[][] CHORD_STEPS = {{0, 4, 7}, {0, 3, 7}, {0, 3, 6}, {0, 4, 8}, {0, 2, 7}, {0, 5, 7},
            {0, 4, 7, 10}, {0, 4, 7, 11}, {0, 3, 7, 10}};
    /**
     * Each row ends at 12, the octave, which buildKeys writes with a "2" suffix. Rows line up with
     * scaleItems by index.
     */
    public static final int[][] SCALE_STEPS = {{0, 2, 4, 5, 7, 9, 11, 12}, {0, 2, 3, 5, 7, 8, 10, 12},
            {0, 2, 3, 5, 7, 8, 11, 12}, {0, 2, 3, 5, 7, 9, 11, 12}, {0, 2, 4, 7, 9, 12}, {0, 3, 5, 7, 10, 12},
            {0, 3, 5, 6, 7, 10, 12}};

    public SharedPreferences preferences;
    public String themeName;
    public int launchCount;
    public int sessionCount;
    public boolean isPremium = false;
    public boolean adShown;
    public b_2 rewardedAd;
    public h adManager;
    /**
     * There is one group per NOTES entry in the same order, so index 11 holds root B.
     */
    public List<ScaleGroup> scaleGroups = new ArrayList<>();
    public List<String> chordItems = Arrays.asList("Major", "Minor", "Dim", "Aug", "Sus2", "Sus4", "7", "Maj7", "m7");
    public List<String> scaleItems = Arrays.asList("Major", "Minor", "Harmonic minor", "Melodic minor",
            "Major pentatonic", "Minor pentatonic", "Blues");
    public String selectedRoot = "C";
    public String selectedKey = "Major";
    public boolean scalesMode = false;

    public static AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }

    public void init(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        themeName = preferences.getString("themeName", "Light");
        launchCount = preferences.getInt("launchCount", 0);
        sessionCount = preferences.getInt("sessionCount", 0);

        // The list is empty only on the first init of an instance, so the session count and the
        // table change once per instance.
        if (scaleGroups.isEmpty()) {
            sessionCount++;
            preferences.edit().putInt("sessionCount", sessionCount).apply();

            for (int root = 0; root < NOTES.length; root++) {
                ScaleGroup group = new ScaleGroup();
                group.root = NOTES[root];
                group.chordKeys = buildKeys(chordItems, CHORD_STEPS, root);
                group.scaleKeys = buildKeys(scaleItems, SCALE_STEPS, root);
                scaleGroups.add(group);
            }
            adManager = new h();
        }
    }

    /**
     * items and steps must have the same length and order. For example, root 11 (B) with steps
     * 0,2,4 gives 11 → B, 13 → NOTES[1]+"2" = C#2 and 15 → D#2.
     */
    public List<Key> buildKeys(List<String> items, int[][] steps, int root) {
        List<Key> keys = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            Key key = new Key();
            key.name = items.get(i).toLowerCase();
            String[] notes = new String[steps[i].length];
            for (int k = 0; k < notes.length; k++) {
                int note = root + steps[i][k];
                // The root is at most 11 and a step at most 12, so note stays below 24 and note -
                // 12 is always a valid index.
                notes[k] = note < 12 ? NOTES[note] : NOTES[note - 12] + "2";
            }
            key.notes = String.join(",", notes);
            keys.add(key);
        }
        return keys;
    }

    /**
     * Only the root is restored, and the current value is the default when nothing was saved.
     */
    public void loadSettings() {
        selectedRoot = preferences.getString("selectedRoot", selectedRoot);
    }

    /**
     * apply writes asynchronously. selectedKey, scalesMode and isPremium are not stored here.
     */
    public void saveSettings() {
        preferences.edit()
                .putString("themeName", themeName)
                .putInt("launchCount", launchCount)
                .putInt("sessionCount", sessionCount)
                .putString("selectedRoot", selectedRoot)
                .apply();
    }
}
