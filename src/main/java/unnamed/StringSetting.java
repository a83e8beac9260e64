/*
 * Holds one string value and writes it to a ValueWriter tagged as STRING.
 */
package unnamed;

public final class StringSetting extends StringSettingBase implements ValueWritable {

    public String value;

    @Override
    public final void writeTo(ValueWriter valueWriter) {
        valueWriter.set(PreferenceKeyType.STRING, this.value);
    }
}
