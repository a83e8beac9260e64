/*
 * Implements PreferenceKey with a single constant, STRING, for string-valued settings.
 */
package unnamed;

public enum PreferenceKeyType implements PreferenceKey {
    STRING
}
