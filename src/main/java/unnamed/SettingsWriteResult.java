/*
 * Outcome of each ModeResolver write: success or one of the failure kinds.
 */
package unnamed;

/**
 * The view model maps these ordinals to toasts, so the order must stay.
 */
public enum SettingsWriteResult {
    SUCCESS,
    PERMISSION_DENIED,
    DEVELOPER_OPTIONS_DISABLED,
    WRITE_FAILED,
    ERROR
}
