/*
 * Calls HandleFlow's static hooks directly, in three parts. beforeRequest fills an HttpRequest's
 * headers from a storage map and keeps the token and client id it creates there. filterResponse
 * updates that map from response headers. interceptResponse turns a status and a JSON error body
 * into the matching exception. Within one test the storage field is shared, so each step sees what
 * earlier steps stored.
 */
package com.braletor.tdt.open.flow;

import static org.junit.Assert.*;

import com.braletor.tdt.open.core.TdtApiClientException;
import com.braletor.tdt.open.core.TdtApiClientNoDataException;
import com.braletor.tdt.open.core.TdtApiClientSdkException;
import com.braletor.tdt.open.core.TdtApiServerException;
import com.braletor.tdt.open.util.http.HttpHeaders;
import com.braletor.tdt.open.util.http.HttpMethod;
import com.braletor.tdt.open.util.http.HttpRequest;
import com.braletor.tdt.open.util.http.HttpResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;
import org.junit.Test;

public class HandleFlowTest {
    private final Map<String, String> storage = new HashMap<>();
    /**
     * This supplier fails the test if it is called, which proves that a stored token is reused.
     */
    private final Supplier<String> noAuth = () -> {
        throw new AssertionError();
    };

    private Map<String, String> send(boolean requireAuth, Supplier<String> tokens, String trace) {
        HttpRequest req = new HttpRequest(HttpMethod.get, "http://tdt/paas/user");
        // A null trace becomes an empty Optional, so no x-client-mark header is sent.
        HandleFlow.beforeRequest(requireAuth, storage, req, tokens, Optional.ofNullable(trace));
        return req.getHeader();
    }

    private static HttpResponse resp(int status, String body, Header... headers) {
        return new HttpResponse(status, new HttpHeaders(headers), body);
    }

    @Test
    public void requestHeadersAndTokenKeeping() {
        // With auth required and nothing stored, the supplier's token is sent and also kept in
        // storage.
        Map<String, String> headers = send(true, () -> "t1", null);
        assertEquals("t1", headers.get("x-mn-token"));
        assertEquals("t1", storage.get("x-mn-token"));
        assertFalse(headers.containsKey("x-mn-site") || headers.containsKey("x-client-mark"));
        String clientId = headers.get("x-client-id");
        // A client id of 27 digits is created and reused on later requests.
        assertTrue(clientId.matches("\\d{27}"));

        storage.put("x-mn-site", "7");
        // The stored token, the stored site and the trace mark all go out, and the client id is
        // unchanged.
        headers = send(true, noAuth, "trace1");
        assertEquals("t1", headers.get("x-mn-token"));
        assertEquals("7", headers.get("x-mn-site"));
        assertEquals("trace1", headers.get("x-client-mark"));
        assertEquals(clientId, headers.get("x-client-id"));

        // x-change-token replaces the stored token with the header's value.
        HandleFlow.filterResponse(storage, null, resp(200, "", new BasicHeader("x-change-token", "t2")));
        // A stored token is sent even when auth is not required.
        assertEquals("t2", send(false, noAuth, null).get("x-mn-token"));
        // x-clear-token removes the stored token, so the next request carries none.
        HandleFlow.filterResponse(storage, null, resp(200, "", new BasicHeader("x-clear-token", "1")));
        assertFalse(send(false, noAuth, null).containsKey("x-mn-token"));
    }

    @Test
    public void nullAuthTokenRefusedAndBadClientIdReplaced() {
        // A null token from the supplier throws, and nothing is stored.
        assertThrows(TdtApiClientSdkException.class, () -> send(true, () -> null, null));
        assertFalse(storage.containsKey("x-mn-token"));
        // A stored client id that is not 27 digits is replaced, and the new id is stored in its
        // place.
        storage.put("x-client-id", "12345");
        String clientId = send(false, noAuth, null).get("x-client-id");
        assertTrue(clientId.matches("\\d{27}"));
        assertEquals(clientId, storage.get("x-client-id"));
    }

    /**
     * Expects exactly this exception class and returns its message; the fail line is reached only
     * when nothing was thrown.
     */
    private static String thrown(Class<?> type, int status, String body) {
        try {
            HandleFlow.interceptResponse(null, resp(status, body));
        } catch (RuntimeException e) {
            assertEquals(status + ":" + e, type, e.getClass());
            return e.getMessage();
        }
        fail("状态码" + status + "没有异常");
        return null;
    }

    @Test
    public void responseStatusMapping() {
        // A 204 with no body passes and returns true.
        assertTrue(HandleFlow.interceptResponse(null, resp(204, null)));
        String bad = "{\"code\":240001,\"msg\":\"参数错\",\"devMsg\":\"dev1\",\"params\":{\"userId\":5}}";
        // 5xx and 3xx statuses both map to the server exception.
        for (int status : new int[]{502, 500, 301}) {
            thrown(TdtApiServerException.class, status, bad);
        }
        String msg = thrown(TdtApiClientException.class, 404, bad);
        // The message joins msg, the code in parentheses, and devMsg.
        assertTrue(msg, msg.contains("参数错(240001)") && msg.contains("dev1"));
        // The params map also appears in the message.
        assertTrue(thrown(TdtApiClientException.class, 400, bad).contains("userId"));
        // A body that is not JSON is put into the message as it is.
        assertTrue(thrown(TdtApiClientException.class, 404, "<html>no</html>").contains("<html>"));
        // Code 243000 gets its own no-data exception type, even at status 400.
        thrown(TdtApiClientNoDataException.class, 400, "{\"code\":243000,\"msg\":\"没有数据\"}");
        // A 1xx status with no body ends in the SDK exception.
        thrown(TdtApiClientSdkException.class, 101, null);
    }
}
