/*
 * Mutable holder whose set call always overwrites both fields together, so the latest call
 * replaces the earlier pair.
 */
package unnamed;

/**
 * Keeps the key type and the value last written to it.
 */
public class ValueWriter {
    public PreferenceKey key;
    public Object value;

    public void set(PreferenceKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
