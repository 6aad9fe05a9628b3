/*
 * Runs the main screen of a two-octave keyboard. It reads the selected root and chord or scale
 * from the shared AppState, finds that entry's comma-separated note list, and paints the matching
 * keys and the root's button with an accent drawable. onCreate applies the saved theme, finds
 * every view, builds the chord or scale list, and sets up the ad objects for non-premium users. It
 * then loads one SoundPool sample per key and attaches a listener object to each control, passing
 * in the activity itself. setupChordList and updateKeyColors both read and write AppState, and a
 * tap on a list row changes selectedKey and then repaints through updateKeyColors. The views and
 * the theme field must be set in onCreate before updateKeyColors runs, because it uses them
 * without null checks.
 */
package com.quanerel.chords_and_scales.Activities;

import androidx.appcompat.app.AppCompatActivity;

import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chords.core.AppCallback;
import app.chords.core.AppState;
import app.chords.core.adapters.ChordAdapter;
import app.chords.core.interfaces.ItemClickListener;
import app.chords.core.listeners.AButtonListener;
import app.chords.core.listeners.ASharpButtonListener;
import app.chords.core.listeners.BButtonListener;
import app.chords.core.listeners.CButtonListener;
import app.chords.core.listeners.CSharpButtonListener;
import app.chords.core.listeners.ChordsTextListener;
import app.chords.core.listeners.DButtonListener;
import app.chords.core.listeners.DSharpButtonListener;
import app.chords.core.listeners.EButtonListener;
import app.chords.core.listeners.FButtonListener;
import app.chords.core.listeners.FreePremiumMenuListener;
import app.chords.core.listeners.FSharpButtonListener;
import app.chords.core.listeners.GButtonListener;
import app.chords.core.listeners.GSharpButtonListener;
import app.chords.core.listeners.HomeButtonListener;
import app.chords.core.listeners.KeyA2Listener;
import app.chords.core.listeners.KeyAListener;
import app.chords.core.listeners.KeyASharp2Listener;
import app.chords.core.listeners.KeyASharpListener;
import app.chords.core.listeners.KeyB2Listener;
import app.chords.core.listeners.KeyBListener;
import app.chords.core.listeners.KeyC2Listener;
import app.chords.core.listeners.KeyCListener;
import app.chords.core.listeners.KeyCSharp2Listener;
import app.chords.core.listeners.KeyCSharpListener;
import app.chords.core.listeners.KeyD2Listener;
import app.chords.core.listeners.KeyDListener;
import app.chords.core.listeners.KeyDSharp2Listener;
import app.chords.core.listeners.KeyDSharpListener;
import app.chords.core.listeners.KeyE2Listener;
import app.chords.core.listeners.KeyEListener;
import app.chords.core.listeners.KeyF2Listener;
import app.chords.core.listeners.KeyFListener;
import app.chords.core.listeners.KeyFSharp2Listener;
import app.chords.core.listeners.KeyFSharpListener;
import app.chords.core.listeners.KeyG2Listener;
import app.chords.core.listeners.KeyGListener;
import app.chords.core.listeners.KeyGSharp2Listener;
import app.chords.core.listeners.KeyGSharpListener;
import app.chords.core.listeners.MajorTextListener;
import app.chords.core.listeners.MinorTextListener;
import app.chords.core.listeners.ScalesTextListener;
import app.chords.core.listeners.StartupListener;
import app.chords.core.listeners.StartupTimer;
import app.chords.core.listeners.SuggestionsMenuListener;
import app.chords.core.listeners.ThemesMenuListener;
import app.chords.core.listeners.UnlockMoreButtonListener;
import b.c.b.b.f.a.eh;
import b.c.b.b.f.a.wj2;

import com.quanerel.chords_and_scales.R;
import com.google.android.material.navigation.NavigationView;

/**
 * The many public fields can be read by any object that holds the activity, such as the listener
 * objects built in onCreate, which are each constructed with this activity.
 */
public class HomeActivity extends AppCompatActivity {
    /**
     * Captured in onCreate after setTheme, and null until then. updateKeyColors resolves its text
     * colour attributes against this theme.
     */
    public Resources.Theme theme;
    /**
     * Scratch holder reused by each resolveAttribute call in updateKeyColors. Every call
     * overwrites it, so its data is read straight after the call that filled it.
     */
    public TypedValue typedValue = new TypedValue ( );
    /**
     * Shared singleton holding the mode, selection, premium status, scale data and ad objects.
     * Values written here, such as selectedKey, are seen by every caller of getInstance.
     */
    public AppState appState = AppState.getInstance ();
    /**
     * Built in setupChordList only for premium users, so it stays null in free mode. The row click
     * listeners read this field when a click happens, after it has been assigned.
     */
    public ChordAdapter chordAdapter;

    /**
     * Mode and quality labels. updateKeyColors recolours them to show whether chords or scales,
     * and major or minor, are active.
     */
    public TextView scalesText;
    public TextView chordsText;
    public TextView majorText;
    public TextView minorText;
    /**
     * First octave of on-screen keys, twelve in all. updateKeyColors swaps each layout's
     * background between the plain, sharp and accent drawables.
     */
    public ConstraintLayout keyC;
    public ConstraintLayout keyCSharp;
    public ConstraintLayout keyD;
    public ConstraintLayout keyDSharp;
    public ConstraintLayout keyE;
    public ConstraintLayout keyF;
    public ConstraintLayout keyFSharp;
    public ConstraintLayout keyG;
    public ConstraintLayout keyGSharp;
    public ConstraintLayout keyA;
    public ConstraintLayout keyASharp;
    public ConstraintLayout keyB;
    /**
     * Second octave. Note tokens ending in 2, such as C2 or F#2, light these keys instead of the
     * first octave's.
     */
    public ConstraintLayout keyC2;
    public ConstraintLayout keyCSharp2;
    public ConstraintLayout keyD2;
    public ConstraintLayout keyDSharp2;
    public ConstraintLayout keyE2;
    public ConstraintLayout keyF2;
    public ConstraintLayout keyFSharp2;
    public ConstraintLayout keyG2;
    public ConstraintLayout keyGSharp2;
    public ConstraintLayout keyA2;
    public ConstraintLayout keyASharp2;
    public ConstraintLayout keyB2;

    /**
     * One button per pitch class, twelve in all. Both octaves share them, so C and C2 light the
     * same cButton, and only the root note of the selection is accented on this row.
     */
    public Button cButton;
    public Button cSharpButton;
    public Button dButton;
    public Button dSharpButton;
    public Button eButton;
    public Button fButton;
    public Button fSharpButton;
    public Button gButton;
    public Button gSharpButton;
    public Button aButton;
    public Button aSharpButton;
    public Button bButton;

    /**
     * Sound IDs returned by SoundPool.load, one per key across both octaves, 24 in all. Each is
     * only valid for the soundPool that produced it.
     */
    public int soundC;
    public int soundCSharp;
    public int soundD;
    public int soundDSharp;
    public int soundE;
    public int soundF;
    public int soundFSharp;
    public int soundG;
    public int soundGSharp;
    public int soundA;
    public int soundASharp;
    public int soundB;
    public int soundC2;
    public int soundCSharp2;
    public int soundD2;
    public int soundDSharp2;
    public int soundE2;
    public int soundF2;
    public int soundFSharp2;
    public int soundG2;
    public int soundGSharp2;
    public int soundA2;
    public int soundASharp2;
    public int soundB2;

    /**
     * The three menu items get their click listeners in onCreate. updateKeyColors hides
     * freePremiumItem once the user is premium.
     */
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public RecyclerView recyclerView;
    /**
     * Shown in place of the list for non-premium users; setupChordList toggles it against
     * recyclerView.
     */
    public ConstraintLayout freeLayout;
    public MenuItem themesItem;
    public MenuItem freePremiumItem;
    public MenuItem suggestionsItem;
    public Button homeButton;
    public Button unlockMoreButton;

    /**
     * Plays the key samples. Its stream cap of 24 matches the number of keys, so every key can
     * sound at the same time.
     */
    public SoundPool soundPool;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // AppState must be initialised with this context before any of its fields are read below,
        // starting with themeName.
        appState.init(this);

        // The theme has to be applied before setContentView so the inflated views pick up its
        // attributes. getIdentifier looks up the style by name in this package and returns 0 when
        // no style has that name.
        setTheme(getResources().getIdentifier(appState.themeName, "style", getPackageName()));
        setContentView(R.layout.activity_main);

        // Every view lookup must come after setContentView; before it, findViewById returns null
        // and the listener calls below would fail.
        drawerLayout = findViewById(R.id.layoutDrawer);
        navigationView = findViewById(R.id.navigation);
        // Menu items belong to the drawer's menu rather than the layout tree, so they are found
        // through navigationView.
        themesItem = navigationView.getMenu().findItem(R.id.btnThemes);
        freePremiumItem = navigationView.getMenu().findItem(R.id.btnFreePremium);
        suggestionsItem = navigationView.getMenu().findItem(R.id.btnSuggestions);

        homeButton = findViewById(R.id.btnHome);
        freeLayout = findViewById(R.id.layoutFree);
        unlockMoreButton = findViewById(R.id.btnUnlockMore);
        recyclerView = findViewById(R.id.recyclerView);
        chordsText = findViewById(R.id.txtChords);
        scalesText = findViewById(R.id.txtScales);
        majorText = findViewById(R.id.major);
        minorText = findViewById(R.id.minor);
        keyC = findViewById(R.id.imgC);
        keyCSharp = findViewById(R.id.imgCSharp);
        keyD = findViewById(R.id.imgD);
        keyDSharp = findViewById(R.id.imgDSharp);
        keyE = findViewById(R.id.imgE);
        keyF = findViewById(R.id.imgF);
        keyFSharp = findViewById(R.id.imgFSharp);
        keyG = findViewById(R.id.imgG);
        keyGSharp = findViewById(R.id.imgGSharp);
        keyA = findViewById(R.id.imgA);
        keyASharp = findViewById(R.id.imgASharp);
        keyB = findViewById(R.id.imgB);
        keyC2 = findViewById(R.id.imgC2);
        keyCSharp2 = findViewById(R.id.imgCSharp2);
        keyD2 = findViewById(R.id.imgD2);
        keyDSharp2 = findViewById(R.id.imgDSharp2);
        keyE2 = findViewById(R.id.imgE2);
        keyF2 = findViewById(R.id.imgF2);
        keyFSharp2 = findViewById(R.id.imgFSharp2);
        keyG2 = findViewById(R.id.imgG2);
        keyGSharp2 = findViewById(R.id.imgGSharp2);
        keyA2 = findViewById(R.id.imgA2);
        keyASharp2 = findViewById(R.id.imgASharp2);
        keyB2 = findViewById(R.id.imgB2);
        cButton = findViewById(R.id.btnC);
        cSharpButton = findViewById(R.id.btnCSharp);
        dButton = findViewById(R.id.btnD);
        dSharpButton = findViewById(R.id.btnDSharp);
        eButton = findViewById(R.id.btnE);
        fButton = findViewById(R.id.btnF);
        fSharpButton = findViewById(R.id.btnFSharp);
        gButton = findViewById(R.id.btnG);
        gSharpButton = findViewById(R.id.btnGSharp);
        aButton = findViewById(R.id.btnA);
        aSharpButton = findViewById(R.id.btnASharp);
        bButton = findViewById(R.id.btnB);

        // Read only after setTheme above, so attribute lookups in updateKeyColors use the saved
        // theme. It must be set before updateKeyColors first runs at the end of onCreate.
        theme = getTheme();
        // Runs after recyclerView and freeLayout are found, since it shows one and hides the
        // other. For premium users it also resets selectedKey to Major before the first repaint.
        setupChordList();

        // Starts the timer only when launchCount is 0 and sessionCount is 7 or more. For example,
        // counts 0 and 7 start it, while 0 and 6, or 1 and 9, do not.
        if (appState.launchCount == 0 && appState.sessionCount >= 7) {
             new StartupTimer(this, 10000L, 1000L).start();
        }

        // Created for every user, but only handed on inside the non-premium branch, where it is
        // wrapped in an AppCallback together with the shared AppState.
        StartupListener startupListener = new StartupListener(this);
        if (!appState.isPremium) {
            // Register the ad callback on the ad instance
            b.c.b.b.a.b0.b_2 rewardedAd = appState.rewardedAd = wj2.d().a(this);
            AppCallback adCallback = new AppCallback(appState, startupListener);
            // The cast relies on the returned object being an eh; any other type throws
            // ClassCastException here.
            eh adImpl = (eh) rewardedAd;
            // The callback is stored and forwarded while holding the lock on adImpl.c. The write
            // to adImpl.d.b and the o0 call therefore happen as one step with respect to other
            // code that locks the same object.
            synchronized (adImpl.c) {
                adImpl.d.b = adCallback;
                // When adImpl.a is null, the callback is only stored on adImpl.d and nothing is
                // forwarded now.
                if (adImpl.a != null) {
                    try {
                        adImpl.a.o0(adImpl.d);
                    } catch (RemoteException e) {
                        // A RemoteException is caught and passed with a message to l3, so onCreate
                        // goes on to load settings and sounds instead of failing.
                        b.c.b.b.c.q.e.l3("#007 Could not call remote method.", e);
                    }
                }
            }
        }
        // Settings load only at this point, after themeName, launchCount, sessionCount and
        // isPremium have already been read above.
        appState.loadSettings();

        // USAGE_MEDIA ties the samples to the media volume. The sonification content type marks
        // them as short sounds that accompany user actions, rather than music or speech.
        AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(
                AudioAttributes.USAGE_MEDIA
        ).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
        soundPool = new SoundPool.Builder().setMaxStreams(24).setAudioAttributes(audioAttributes).build();

        // load works asynchronously and returns an ID at once. A sample plays only after its load
        // completes, so a key tapped very early may be silent. Each ID goes into the field that
        // matches its raw resource.
        soundC = soundPool.load(this, R.raw.au_c, 1);
        soundCSharp = soundPool.load(this, R.raw.au_c_sharp, 1);
        soundD = soundPool.load(this, R.raw.au_d, 1);
        soundDSharp = soundPool.load(this, R.raw.au_d_sharp, 1);
        soundE = soundPool.load(this, R.raw.au_e, 1);
        soundF = soundPool.load(this, R.raw.au_f, 1);
        soundFSharp = soundPool.load(this, R.raw.au_f_sharp, 1);
        soundG = soundPool.load(this, R.raw.au_g, 1);
        soundGSharp = soundPool.load(this, R.raw.au_g_sharp, 1);
        soundA = soundPool.load(this, R.raw.au_a, 1);
        soundASharp = soundPool.load(this, R.raw.au_a_sharp, 1);
        soundB = soundPool.load(this, R.raw.au_b, 1);
        // Second-octave samples fill the fields with the 2 suffix, matching the keyC2 to keyB2
        // views.
        soundC2 = soundPool.load(this, R.raw.au_c2, 1);
        soundCSharp2 = soundPool.load(this, R.raw.au_c_sharp2, 1);
        soundD2 = soundPool.load(this, R.raw.au_d2, 1);
        soundDSharp2 = soundPool.load(this, R.raw.au_d_sharp2, 1);
        soundE2 = soundPool.load(this, R.raw.au_e2, 1);
        soundF2 = soundPool.load(this, R.raw.au_f2, 1);
        soundFSharp2 = soundPool.load(this, R.raw.au_f_sharp2, 1);
        soundG2 = soundPool.load(this, R.raw.au_g2, 1);
        soundGSharp2 = soundPool.load(this, R.raw.au_g_sharp2, 1);
        soundA2 = soundPool.load(this, R.raw.au_a2, 1);
        soundASharp2 = soundPool.load(this, R.raw.au_a_sharp2, 1);
        soundB2 = soundPool.load(this, R.raw.au_b2, 1);

        // Each listener is constructed with this activity rather than with individual views.
        themesItem.setOnMenuItemClickListener(new ThemesMenuListener(this));
        freePremiumItem.setOnMenuItemClickListener(new FreePremiumMenuListener(this));
        suggestionsItem.setOnMenuItemClickListener(new SuggestionsMenuListener(this));
        homeButton.setOnClickListener(new HomeButtonListener(this));
        unlockMoreButton.setOnClickListener(new UnlockMoreButtonListener(this));
        chordsText.setOnClickListener(new ChordsTextListener(this));
        scalesText.setOnClickListener(new ScalesTextListener(this));
        majorText.setOnClickListener(new MajorTextListener(this));
        minorText.setOnClickListener(new MinorTextListener(this));
        // Key listeners are wired one to one to the 24 key layouts, each with its own listener
        // class.
        keyC.setOnClickListener(new KeyCListener(this));
        keyCSharp.setOnClickListener(new KeyCSharpListener(this));
        keyD.setOnClickListener(new KeyDListener(this));
        keyDSharp.setOnClickListener(new KeyDSharpListener(this));
        keyE.setOnClickListener(new KeyEListener(this));
        keyF.setOnClickListener(new KeyFListener(this));
        keyFSharp.setOnClickListener(new KeyFSharpListener(this));
        keyG.setOnClickListener(new KeyGListener(this));
        keyGSharp.setOnClickListener(new KeyGSharpListener(this));
        keyA.setOnClickListener(new KeyAListener(this));
        keyASharp.setOnClickListener(new KeyASharpListener(this));
        keyB.setOnClickListener(new KeyBListener(this));
        keyC2.setOnClickListener(new KeyC2Listener(this));
        keyCSharp2.setOnClickListener(new KeyCSharp2Listener(this));
        keyD2.setOnClickListener(new KeyD2Listener(this));
        keyDSharp2.setOnClickListener(new KeyDSharp2Listener(this));
        keyE2.setOnClickListener(new KeyE2Listener(this));
        keyF2.setOnClickListener(new KeyF2Listener(this));
        keyFSharp2.setOnClickListener(new KeyFSharp2Listener(this));
        keyG2.setOnClickListener(new KeyG2Listener(this));
        keyGSharp2.setOnClickListener(new KeyGSharp2Listener(this));
        keyA2.setOnClickListener(new KeyA2Listener(this));
        keyASharp2.setOnClickListener(new KeyASharp2Listener(this));
        keyB2.setOnClickListener(new KeyB2Listener(this));
        // Root buttons are wired separately from the key layouts and use their own listener
        // classes.
        cButton.setOnClickListener(new CButtonListener(this));
        cSharpButton.setOnClickListener(new CSharpButtonListener(this));
        dButton.setOnClickListener(new DButtonListener(this));
        dSharpButton.setOnClickListener(new DSharpButtonListener(this));
        eButton.setOnClickListener(new EButtonListener(this));
        fButton.setOnClickListener(new FButtonListener(this));
        fSharpButton.setOnClickListener(new FSharpButtonListener(this));
        gButton.setOnClickListener(new GButtonListener(this));
        gSharpButton.setOnClickListener(new GSharpButtonListener(this));
        aButton.setOnClickListener(new AButtonListener(this));
        aSharpButton.setOnClickListener(new ASharpButtonListener(this));
        bButton.setOnClickListener(new BButtonListener(this));

        // adShown lives on the AppState singleton, so once it is set, later onCreate calls in the
        // same process skip this block. It is set only when adManager.a() returns true, so a false
        // result leaves it unset and a later onCreate checks again.
        if (!appState.isPremium && !appState.adShown) {
            if (appState.adManager.a()) {
                appState.adManager.f();
                appState.adShown = true;
            }
        }

        // First repaint, run after the list is built and the listeners are attached. It reads
        // selectedRoot and selectedKey as they stand at this point.
        updateKeyColors();
    }

    /**
     * Shows the chord or scale list for premium users and the free-tier layout otherwise. It is
     * called from onCreate and is public; any later call rebuilds the adapter from the current
     * scalesMode and resets selectedKey to Major.
     */
    public void setupChordList() {

        if (appState.isPremium) {
            freeLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            // Because of this reset, every rebuild starts on Major. Tapping a list row then
            // overwrites selectedKey.
            appState.selectedKey = "Major";
            // scalesMode picks the data: scaleItems when true, chordItems when false. Both
            // branches use the same click logic, so only the item list differs.
            chordAdapter = appState.scalesMode ?
                    new ChordAdapter(appState.scaleItems, new ItemClickListener() {
                        @Override
                        public void onItemClick(RecyclerView.ViewHolder holder) {
                            ChordAdapter.ChordViewHolder scaleViewHolder = (ChordAdapter.ChordViewHolder) holder;
                            // The tapped row's keyName becomes the selection. updateKeyColors
                            // lowercases it before matching key names, so casing does not affect
                            // the note lookup, but it does affect the exact Major check that
                            // colours the labels.
                            appState.selectedKey = scaleViewHolder.keyName;
                            // Only the tapped row is rebound. chordAdapter here is the field, read
                            // when the click happens, which is after the assignment above has
                            // finished.
                            chordAdapter.notifyItemRangeChanged(scaleViewHolder.getAdapterPosition(), 1);
                            // Repaints the keys, buttons and labels for the new selection.
                            updateKeyColors();
                        }
                    })
                    :
                    new ChordAdapter(appState.chordItems, new ItemClickListener() {
                        @Override
                        public void onItemClick(RecyclerView.ViewHolder holder) {
                            ChordAdapter.ChordViewHolder scaleViewHolder = (ChordAdapter.ChordViewHolder) holder;
                            // Same steps as the scale branch: store the row's keyName, rebind that
                            // one row, then repaint.
                            appState.selectedKey = scaleViewHolder.keyName;
                            chordAdapter.notifyItemRangeChanged(scaleViewHolder.getAdapterPosition(), 1);
                            updateKeyColors();
                        }
                    });

            // Vertical list in normal, non-reversed order.
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(chordAdapter);
        }
        else {
            // INVISIBLE keeps the list's space in the layout, whereas the premium branch uses GONE
            // so freeLayout takes no space.
            recyclerView.setVisibility(View.INVISIBLE);
            freeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets every key and root button to its plain look, then finds the notes of the selected
     * chord or scale and accents them. It also colours the mode and quality labels and, for
     * premium users, hides the upgrade controls. Each call starts from the plain state, so accents
     * from the previous selection never carry over.
     */
    public final void updateKeyColors() {

        // Nothing in this method shows these controls again; for non-premium users they keep
        // whatever visibility they already have.
        if (appState.isPremium) {
            unlockMoreButton.setVisibility(View.GONE);
            freePremiumItem.setVisible(false);
        }

        // Natural keys get the plain drawable here and sharps get the sharp drawable below. All 24
        // keys are reset before any accent is applied.
        keyC.setBackground(getDrawable(R.drawable.keyboard_note));
        keyD.setBackground(getDrawable(R.drawable.keyboard_note));
        keyE.setBackground(getDrawable(R.drawable.keyboard_note));
        keyF.setBackground(getDrawable(R.drawable.keyboard_note));
        keyG.setBackground(getDrawable(R.drawable.keyboard_note));
        keyA.setBackground(getDrawable(R.drawable.keyboard_note));
        keyB.setBackground(getDrawable(R.drawable.keyboard_note));
        keyC2.setBackground(getDrawable(R.drawable.keyboard_note));
        keyD2.setBackground(getDrawable(R.drawable.keyboard_note));
        keyE2.setBackground(getDrawable(R.drawable.keyboard_note));
        keyF2.setBackground(getDrawable(R.drawable.keyboard_note));
        keyG2.setBackground(getDrawable(R.drawable.keyboard_note));
        keyA2.setBackground(getDrawable(R.drawable.keyboard_note));
        keyB2.setBackground(getDrawable(R.drawable.keyboard_note));

        keyCSharp.setBackground(getDrawable(R.drawable.keyboard_sharp));
        keyDSharp.setBackground(getDrawable(R.drawable.keyboard_sharp));
        keyFSharp.setBackground(getDrawable(R.drawable.keyboard_sharp));
        keyGSharp.setBackground(getDrawable(R.drawable.keyboard_sharp));
        keyASharp.setBackground(getDrawable(R.drawable.keyboard_sharp));
        keyCSharp2.setBackground(getDrawable(R.drawable.keyboard_sharp));
        keyDSharp2.setBackground(getDrawable(R.drawable.keyboard_sharp));
        keyFSharp2.setBackground(getDrawable(R.drawable.keyboard_sharp));
        keyGSharp2.setBackground(getDrawable(R.drawable.keyboard_sharp));
        keyASharp2.setBackground(getDrawable(R.drawable.keyboard_sharp));

        // Root buttons are reset the same way: seven naturals and five sharps.
        cButton.setBackground(getDrawable(R.drawable.keyboard_note));
        dButton.setBackground(getDrawable(R.drawable.keyboard_note));
        eButton.setBackground(getDrawable(R.drawable.keyboard_note));
        fButton.setBackground(getDrawable(R.drawable.keyboard_note));
        gButton.setBackground(getDrawable(R.drawable.keyboard_note));
        aButton.setBackground(getDrawable(R.drawable.keyboard_note));
        bButton.setBackground(getDrawable(R.drawable.keyboard_note));

        cSharpButton.setBackground(getDrawable(R.drawable.keyboard_sharp));
        dSharpButton.setBackground(getDrawable(R.drawable.keyboard_sharp));
        fSharpButton.setBackground(getDrawable(R.drawable.keyboard_sharp));
        gSharpButton.setBackground(getDrawable(R.drawable.keyboard_sharp));
        aSharpButton.setBackground(getDrawable(R.drawable.keyboard_sharp));

        // Text colour matches the reset background: dark grey on naturals, white on sharps. An
        // accented root button is later set to white text.
        cButton.setTextColor(Color.parseColor("#4C4C4C"));
        cSharpButton.setTextColor(Color.parseColor("#FFFFFF"));
        dButton.setTextColor(Color.parseColor("#4C4C4C"));
        dSharpButton.setTextColor(Color.parseColor("#FFFFFF"));
        eButton.setTextColor(Color.parseColor("#4C4C4C"));
        fButton.setTextColor(Color.parseColor("#4C4C4C"));
        fSharpButton.setTextColor(Color.parseColor("#FFFFFF"));
        gButton.setTextColor(Color.parseColor("#4C4C4C"));
        gSharpButton.setTextColor(Color.parseColor("#FFFFFF"));
        aButton.setTextColor(Color.parseColor("#4C4C4C"));
        aSharpButton.setTextColor(Color.parseColor("#FFFFFF"));
        bButton.setTextColor(Color.parseColor("#4C4C4C"));

        // Stays empty when no group or key matches, which leaves every key in its reset state.
        String selectedNotes = "";

        // Notes of the first key with the selected name under the selected root
        searchGroups:
        for (int i = 0; i < appState.scaleGroups.size(); i++) {
            // A group counts only when its root equals selectedRoot exactly. Groups with the same
            // root are searched in order until one of them holds the key.
            if (appState.scaleGroups.get(i).root.equals(appState.selectedRoot)) {
                // scalesMode decides whether chordKeys or scaleKeys is searched; the other list is
                // ignored.
                if (!appState.scalesMode) {

                    for (int k = 0; k < appState.scaleGroups.get(i).chordKeys.size(); k++) {
                        // Key names are compared with the lowercased selection, so stored names
                        // must be lowercase. For example, selectedKey Major matches a key named
                        // major, not one named Major.
                        if (appState.scaleGroups.get(i).chordKeys.get(k).name.equals(appState.selectedKey.toLowerCase())) {
                            selectedNotes = appState.scaleGroups.get(i).chordKeys.get(k).notes;
                            // The labelled break leaves both loops at the first match, so a later
                            // group with the same root and key name is never read.
                            break searchGroups;
                        }
                    }
                }
                else {
                    for (int k = 0; k < appState.scaleGroups.get(i).scaleKeys.size(); k++) {
                        if (appState.scaleGroups.get(i).scaleKeys.get(k).name.equals(appState.selectedKey.toLowerCase())) {
                            selectedNotes = appState.scaleGroups.get(i).scaleKeys.get(k).notes;
                            break searchGroups;
                        }
                    }
                }

            }
        }

        // Notes form a comma-separated list with the root first and no spaces; a token such as "
        // E" would match no case. An empty string splits into one empty token, which also matches
        // nothing.
        String[] splitNotes = selectedNotes.split(",");

        // Each token lights its key, but the root button is accented only for the token at index
        // 0. For example, notes C,E,G light keyC, keyE and keyG, but only cButton; notes A,C2,E2
        // light keyA, keyC2 and keyE2, but only aButton.
        for (int i = 0; i < splitNotes.length; i++) {
            // Tokens that match no case, such as a flat spelling, are skipped without error.
            switch(splitNotes[i]) {
                case "C":
                    if (splitNotes[0].equals("C")) {
                        cButton.setBackground(getDrawable(R.drawable.keyboard_accent));
                        cButton.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    keyC.setBackground(getDrawable(R.drawable.keyboard_accent));
                    break;
                case "D":
                    if (splitNotes[0].equals("D")) {
                        dButton.setBackground(getDrawable(R.drawable.keyboard_accent));
                        dButton.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    keyD.setBackground(getDrawable(R.drawable.keyboard_accent));
                    break;
                case "E":
                    if (splitNotes[0].equals("E")) {
                        eButton.setBackground(getDrawable(R.drawable.keyboard_accent));
                        eButton.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    keyE.setBackground(getDrawable(R.drawable.keyboard_accent));
                    break;
                case "F":
                    if (splitNotes[0].equals("F")) {
                        fButton.setBackground(getDrawable(R.drawable.keyboard_accent));
                        fButton.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    keyF.setBackground(getDrawable(R.drawable.keyboard_accent));
                    break;
                case "G":
                    if (splitNotes[0].equals("G")) {
                        gButton.setBackground(getDrawable(R.drawable.keyboard_accent));
                        gButton.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    keyG.setBackground(getDrawable(R.drawable.keyboard_accent));
                    break;
                case "A":
                    if (splitNotes[0].equals("A")) {
                        aButton.setBackground(getDrawable(R.drawable.keyboard_accent));
                        aButton.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    keyA.setBackground(getDrawable(R.drawable.keyboard_accent));
                    break;
                case "B":
                    if (splitNotes[0].equals("B")) {
                        bButton.setBackground(getDrawable(R.drawable.keyboard_accent));
                        bButton.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    keyB.setBackground(getDrawable(R.drawable.keyboard_accent));
                    break;
                // Sharps are spelled with #, and tokens must use exactly these spellings to light
                // a key.
                case "C#":
                    if (splitNotes[0].equals("C#")) {
                        cSharpButton.setBackground(getDrawable(R.drawable.keyboard_accent));
                        cSharpButton.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    keyCSharp.setBackground(getDrawable(R.drawable.keyboard_accent));
                    break;
                case "D#":
                    if (splitNotes[0].equals("D#")) {
                        dSharpButton.setBackground(getDrawable(R.drawable.keyboard_accent));
                        dSharpButton.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    keyDSharp.setBackground(getDrawable(R.drawable.keyboard_accent));
                    break;
                case "F#":
                    if (splitNotes[0].equals("F#")) {
                        fSharpButton.setBackground(getDrawable(R.drawable.keyboard_accent));
                        fSharpButton.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    keyFSharp.setBackground(getDrawable(R.drawable.keyboard_accent));
                    break;
                case "G#":
                    if (splitNotes[0].equals("G#")) {
                        gSharpButton.setBackground(getDrawable(R.drawable.keyboard_accent));
                        gSharpButton.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    keyGSharp.setBackground(getDrawable(R.drawable.keyboard_accent));
                    break;
                case "A#":
                    if (splitNotes[0].equals("A#")) {
                        aSharpButton.setBackground(getDrawable(R.drawable.keyboard_accent));
                        aSharpButton.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    keyASharp.setBackground(getDrawable(R.drawable.keyboard_accent));
                    break;
                // Second-octave tokens light the keys with the 2 suffix but share the first-octave
                // root buttons, so a C2 root accents cButton just as C does.
                case "C2":
                    if (splitNotes[0].equals("C2")) {
                        cButton.setBackground(getDrawable(R.drawable.keyboard_accent));
                        cButton.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    keyC2.setBackground(getDrawable(R.drawable.keyboard_accent));
                    break;
                case "D2":
                    if (splitNotes[0].equals("D2")) {
                        dButton.setBackground(getDrawable(R.drawable.keyboard_accent));
                        dButton.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    keyD2.setBackground(getDrawable(R.drawable.keyboard_accent));
                    break;
                case "E2":
                    if (splitNotes[0].equals("E2")) {
                        eButton.setBackground(getDrawable(R.drawable.keyboard_accent));
                        eButton.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    keyE2.setBackground(getDrawable(R.drawable.keyboard_accent));
                    break;
                case "F2":
                    if (splitNotes[0].equals("F2")) {
                        fButton.setBackground(getDrawable(R.drawable.keyboard_accent));
                        fButton.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    keyF2.setBackground(getDrawable(R.drawable.keyboard_accent));
                    break;
                case "G2":
                    if (splitNotes[0].equals("G2")) {
                        gButton.setBackground(getDrawable(R.drawable.keyboard_accent));
                        gButton.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    keyG2.setBackground(getDrawable(R.drawable.keyboard_accent));
                    break;
                case "A2":
                    if (splitNotes[0].equals("A2")) {
                        aButton.setBackground(getDrawable(R.drawable.keyboard_accent));
                        aButton.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    keyA2.setBackground(getDrawable(R.drawable.keyboard_accent));
                    break;
                case "B2":
                    if (splitNotes[0].equals("B2")) {
                        bButton.setBackground(getDrawable(R.drawable.keyboard_accent));
                        bButton.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    keyB2.setBackground(getDrawable(R.drawable.keyboard_accent));
                    break;
                case "C#2":
                    if (splitNotes[0].equals("C#2")) {
                        cSharpButton.setBackground(getDrawable(R.drawable.keyboard_accent));
                        cSharpButton.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    keyCSharp2.setBackground(getDrawable(R.drawable.keyboard_accent));
                    break;
                case "D#2":
                    if (splitNotes[0].equals("D#2")) {
                        dSharpButton.setBackground(getDrawable(R.drawable.keyboard_accent));
                        dSharpButton.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    keyDSharp2.setBackground(getDrawable(R.drawable.keyboard_accent));
                    break;
                case "F#2":
                    if (splitNotes[0].equals("F#2")) {
                        fSharpButton.setBackground(getDrawable(R.drawable.keyboard_accent));
                        fSharpButton.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    keyFSharp2.setBackground(getDrawable(R.drawable.keyboard_accent));
                    break;
                case "G#2":
                    if (splitNotes[0].equals("G#2")) {
                        gSharpButton.setBackground(getDrawable(R.drawable.keyboard_accent));
                        gSharpButton.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    keyGSharp2.setBackground(getDrawable(R.drawable.keyboard_accent));
                    break;
                case "A#2":
                    if (splitNotes[0].equals("A#2")) {
                        aSharpButton.setBackground(getDrawable(R.drawable.keyboard_accent));
                        aSharpButton.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    keyASharp2.setBackground(getDrawable(R.drawable.keyboard_accent));
                    break;
            }
        }

        // The active mode label gets colorTextSelected and the other label gets
        // colorTextDeselected, both looked up in the theme captured in onCreate.
        if (appState.scalesMode) {
            // update texts
            if (theme.resolveAttribute(R.attr.colorTextSelected, typedValue, false)) {
                scalesText.setTextColor(typedValue.data);
            }
            if (theme.resolveAttribute(R.attr.colorTextDeselected, typedValue, false)) {
                chordsText.setTextColor(typedValue.data);
            }
        }
        else {
            if (theme.resolveAttribute(R.attr.colorTextSelected, typedValue, false)) {
                chordsText.setTextColor(typedValue.data);
            }
            if (theme.resolveAttribute(R.attr.colorTextDeselected, typedValue, false)) {
                scalesText.setTextColor(typedValue.data);
            }
        }

        // Only the exact string Major highlights majorText. Any other selectedKey, including a
        // list name in a different casing, highlights minorText.
        if (appState.selectedKey.equals("Major")) {
            majorText.setTextColor(Color.parseColor("#FFFFFF"));
            // #50FFFFFF is ARGB with alpha 0x50, which is 80 of 255, so the inactive label is
            // white at roughly 31 percent opacity.
            minorText.setTextColor(Color.parseColor("#50FFFFFF"));
        }
        else {
            minorText.setTextColor(Color.parseColor("#FFFFFF"));
            majorText.setTextColor(Color.parseColor("#50FFFFFF"));
        }
    }
}
