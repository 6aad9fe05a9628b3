/*
 * Groups one root note's chord keys and scale keys, as AppState.init builds them.
 */
package app.chords.core;

import java.util.List;

public class ScaleGroup {
    public String root;
    public List<Key> chordKeys;
    public List<Key> scaleKeys;
}
