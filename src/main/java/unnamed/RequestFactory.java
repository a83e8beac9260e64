/*
 * Declares how a RequestResult is built from priority, flags, extras and callbacks; createRequest
 * calls newRequest with no optional callback.
 */
package unnamed;

import java.util.Map;

public interface RequestFactory extends RequestSource {
    RequestResult newRequest(int priority, int flags, Map extras, RequestCallback optionalCallback, RequestCallback requestCallback);

    default RequestResult createRequest(int priority, int flags, Map extras, RequestCallback requestCallback) {
        return newRequest(priority, flags, extras, null, requestCallback);
    }
}
