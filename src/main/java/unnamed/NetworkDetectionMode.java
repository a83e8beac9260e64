/*
 * Declares DEFAULT as its only network detection mode constant.
 */
package unnamed;

public enum NetworkDetectionMode {
    DEFAULT
}
