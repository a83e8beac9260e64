package unnamed;

/**
 * Base of settings whose value is a string.
 */
public abstract class StringSettingBase {
}
