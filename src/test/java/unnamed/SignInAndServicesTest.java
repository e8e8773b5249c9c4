/*
 * Tests several sign-in and service helpers under Robolectric, which supplies a real application
 * Context, by feeding each helper a reply or a failure directly and asserting on the state it
 * leaves behind. Most tests build their collaborators inline. The crash test instead starts a
 * local ReplacementServer, points the stored BaseUrl preference at it, and reads what was posted
 * from the server's crashes list. That test sets a preference before each task it runs, so its
 * asserts depend on that order of steps.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class SignInAndServicesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void userIdReplyGoesOnWithTheIdAndOtherRepliesFail() throws Exception {
        // All three callbacks below share this one state, so each assert reads the outcome of the
        // reply sent just before it.
        ks state = new ks(new ks.c());
        new UserIdCallback(new fs(state), new Bundle(), state.k()).a(new JSONObject("{\"id\":\"42\"}"));
        assertEquals("42", state.result.extras.getString("com.facebook.platform.extra.USER_ID"));
        assertNull(state.result.error);

        // A reply without an "id" field is expected to clear the extras and record an error
        // instead of going on.
        new UserIdCallback(new fs(state), new Bundle(), state.k()).a(new JSONObject("{}"));
        assertNull(state.result.extras);
        assertTrue(state.result.error.startsWith("Caught exception"));

        // A failure object is expected to give an error made of the fixed "Caught exception: "
        // prefix and the failure's message.
        new UserIdCallback(new fs(state), new Bundle(), state.k()).a(new Fo("offline"));
        assertEquals("Caught exception: offline", state.result.error);
    }

    @Test
    public void profileReplyReplacesTheProfileAndFailureLeavesIt() throws Exception {
        new ProfileHandler().onSuccess(new JSONObject("{\"id\":\"7\",\"name\":\"Ann Lee\",\"link\":\"http://localhost/ann\"}"));
        UserProfile profile = UserProfile.getCurrent();
        assertEquals("7", profile.id);
        assertEquals("Ann Lee", profile.name);
        // The link string is expected to be parsed into a URI, so only its path, "/ann", is
        // checked.
        assertEquals("/ann", profile.linkUri.getPath());

        new ProfileHandler().onFailure(new RequestException("denied"));
        // assertSame checks identity: a failure must leave the very same profile object current,
        // not merely one with equal fields.
        assertSame(profile, UserProfile.getCurrent());
    }

    @Test
    public void statusRequestCompletesWithItsStatusOrTheMappedError() throws Exception {
        StatusApi api = StatusApiClientImpl.create(context);
        // A returned status is expected back as the same instance; the 5 second await keeps a hang
        // from blocking the test run.
        assertSame(Status.RESULT_SUCCESS, api.execute(client -> Status.RESULT_SUCCESS).await(5, TimeUnit.SECONDS));
        Status failed = api.execute(client -> {
            throw new IllegalStateException("down");
        }).await(5, TimeUnit.SECONDS);
        // An exception thrown inside the request is expected to complete the call with a status,
        // not to propagate, mapped here to INTERNAL_ERROR.
        assertEquals(CommonStatusCodes.INTERNAL_ERROR, failed.getStatusCode());
    }

    @Test
    public void resultAdapterSendsItsRequestToTheService() {
        ServiceStub service = new ServiceStub();
        BaseResultAdapterImpl adapter = new BaseResultAdapterImpl(null, new ClientOptions());
        // Handing the adapter a client built over the recording stub should send exactly one
        // request, and that request should carry this adapter.
        adapter.onResult(new ClientImpl(service));
        assertEquals(1, service.requests.size());
        assertSame(adapter, service.requests.get(0).adapter);
    }

    @Test
    public void nullProviderGivesAResultHoldingNull() {
        assertNull(NullResultProvider.INSTANCE.get("attribute").value);
    }

    @Test
    public void storedCrashIsReportedAndUploadedUnlessReportingIsOff() throws Exception {
        // Port 0 lets the system pick a free port; getPort reads back the one actually bound.
        ReplacementServer server = new ReplacementServer(0);
        try {
            PreferenceStore.getInstance(context).putString("BaseUrl", "http://localhost:" + server.getPort());
            // Nothing has been stored yet, so this first upload is expected to post nothing.
            new CrashUploadTask().run();
            assertEquals(0, server.crashes.size());

            PreferenceStore.getInstance(context).putString("CrashReporting", "off");
            new CrashReportTask(new CrashReporter(context), new Date(), Thread.currentThread(), new RuntimeException("x")).run();
            // With reporting off, the report task is expected to store nothing, so the loaded
            // report has no text.
            assertNull(StoredCrashReport.load(context).text());

            PreferenceStore.getInstance(context).putString("CrashReporting", "on");
            // Date(5) is 5 ms after the epoch, a value no real clock gives, so the "date" field
            // read back below can only come from this report.
            new CrashReportTask(new CrashReporter(context), new Date(5), Thread.currentThread(), new RuntimeException("boom")).run();
            new CrashUploadTask().run();
            JSONObject crash = new JSONObject(server.crashes.get(0));
            assertEquals(5, crash.getLong("date"));
            assertTrue(crash.getString("stackTrace").contains("boom"));
            // The server answers the first crash post with {"id":1}, its count of stored crashes;
            // the test expects the upload to post that reply back, which the server stores as its
            // second body.
            assertEquals("{\"id\":1}", server.crashes.get(1));
        } finally {
            // Stopping in finally frees the port even when an assert above fails.
            server.stop();
        }
    }

    @Test
    public void tapStoreNamesAreDistinctAndLimitsFollowTheConfig() {
        TapStore store = new TapStore(context, null, null, null);
        // Each call is expected to give a new name, so two calls must differ.
        assertNotEquals(store.c(), store.c());
        assertEquals(100, store.e());
        assertEquals(5, store.f());
        // Before any config the limits are 100 and 5; afterwards config field c is expected to
        // drive e() and field e to drive f().
        Tua config = new Tua();
        config.c = 20;
        config.e = 3;
        store.setConfig(config);
        assertEquals(20, store.e());
        assertEquals(3, store.f());
    }
}
