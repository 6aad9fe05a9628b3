/*
 * Plain data holder that pairs a key's name with a string of its notes.
 */
package app.chords.core;

public class Key {
    public String name;
    public String notes;
}
