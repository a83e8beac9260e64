package unnamed;

/**
 * The type of value a setting writes.
 */
public interface PreferenceKey {
}
