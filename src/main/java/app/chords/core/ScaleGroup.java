package app.chords.core;

import java.util.List;

public class ScaleGroup {
    public String root;
    public List<Key> majorKeys;
    public List<Key> minorKeys;
}
