/*
 * Checks two small contracts: StringSetting.writeTo must hand its value, null included, to a
 * ValueWriter tagged STRING, and RequestFactory's four-argument createRequest must call the
 * five-argument form with null in the optional-callback slot.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;

public class StringSettingTest {

    @Test
    public void writeToHandsTheValueOnAsAString() {
        StringSetting setting = new StringSetting();
        ValueWriter writer = new ValueWriter();
        setting.value = "dns.example";
        setting.writeTo(writer);
        assertSame(PreferenceKeyType.STRING, writer.key);
        assertEquals("dns.example", writer.value);
        setting.value = null;
        setting.writeTo(writer);
        assertSame(PreferenceKeyType.STRING, writer.key);
        assertNull(writer.value);
    }

    @Test
    public void createRequestPassesNullAsTheOptionalCallback() {
        // The one-element array lets the lambda record its arguments, since a lambda cannot assign
        // to a local variable.
        Object[][] call = new Object[1][];
        RequestResult result = new RequestResult() {
        };
        RequestFactory factory = (priority, flags, extras, optionalCallback, requestCallback) -> {
            call[0] = new Object[] {priority, flags, extras, optionalCallback, requestCallback};
            return result;
        };
        Map extras = Collections.singletonMap("key", "value");
        RequestCallback callback = new RequestCallback() {
        };
        assertSame(result, factory.createRequest(3, 4, extras, callback));
        // The 3 and 4 are boxed to Integer on both sides, so the array comparison matches them.
        assertArrayEquals(new Object[] {3, 4, extras, null, callback}, call[0]);
    }
}
