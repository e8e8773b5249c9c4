/*
 * Drives the report-a-question fragment end to end against a local replacement server whose base
 * URL and user id are stored in preferences before each test. Network replies come back on other
 * threads, so the tests poll while draining the main looper until the expected alert appears. One
 * test sends reports from both host activities and reads what the server received. Another checks
 * the missing-reason toast, and a third stops the server to force the retry path and then resends.
 */
package com.garnofen.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.garnofen.activity.PlayQuiz;
import com.garnofen.activity.RealTimeSimulator;
import com.kinda.alert.KAlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.ReplacementServer;
import unnamed.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class ReportScreenFragmentTest {
    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets a free port be picked, and getPort() gives the real one for the base URL.
        server = new ReplacementServer(0);
        PreferenceStore prefs = PreferenceStore.getInstance(RuntimeEnvironment.getApplication());
        prefs.putString("BaseUrl", "http://localhost:" + server.getPort());
        prefs.putString("UserId", "42");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about five seconds, idling the main looper each
     * round so posted callbacks run. The final assert fails the test if the condition never became
     * true.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * The click only schedules the fragment transaction, so the looper must be idled before the
     * fragment can be found by its tag.
     */
    private ReportScreenFragment openReport(Activity host) {
        host.findViewById(garnofen.com.ged.R.id.mReport).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (ReportScreenFragment) host.getFragmentManager().findFragmentByTag(ReportScreenFragment.logTag);
    }

    /**
     * Returns the latest dialog only when it is a KAlertDialog, is showing and has a positive
     * button. Otherwise it returns null, which lets await wait for exactly that state.
     */
    private static Dialog alertShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof KAlertDialog && dialog.isShowing()
                && dialog.findViewById(android.R.id.button1) != null ? dialog : null;
    }

    @Test
    public void reportFromEitherHostReachesServerThenThanksCloses() throws Exception {
        for (Class<? extends Activity> hostClass : new Class[]{PlayQuiz.class, RealTimeSimulator.class}) {
            Activity host = Robolectric.buildActivity(hostClass).setup().get();
            ReportScreenFragment report = openReport(host);
            // Spinner position 3 is expected to map to "Incorrect Answer". The idle that follows
            // lets the selection listener run before submitting.
            report.mReasonSpinner.setSelection(3);
            // The surrounding spaces check that the comment is trimmed before sending.
            report.mUserComments.setText(" Answer B is right ");
            shadowOf(Looper.getMainLooper()).idle();
            report.mSubmit.performClick();
            await(() -> alertShown() != null);
            alertShown().findViewById(android.R.id.button1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Confirming the thank-you alert must remove the fragment and enable the host's report
            // button again.
            assertFalse(report.isAdded());
            assertTrue(host.findViewById(garnofen.com.ged.R.id.mReport).isEnabled());
        }
        assertEquals(2, server.reports.size());
        // Index 1 is the report sent from RealTimeSimulator, the second host in the loop.
        assertEquals("Incorrect Answer", server.reports.get(1).get("reason"));
        assertEquals("Answer B is right", server.reports.get(1).get("comments"));
        assertEquals("42", server.reports.get(1).get("user_id"));
    }

    @Test
    public void submitWithoutReasonShowsToast() {
        ReportScreenFragment report = openReport(Robolectric.buildActivity(PlayQuiz.class).setup().get());
        report.mSubmit.performClick();
        assertEquals("Please select a report reason", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverDownShowsRetryAndYesResends() throws Exception {
        // Stopping the server before submitting makes the request fail, which should bring up the
        // retry alert.
        server.stop();
        ReportScreenFragment report = openReport(Robolectric.buildActivity(RealTimeSimulator.class).setup().get());
        report.mReasonSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        report.mSubmit.performClick();
        await(() -> alertShown() != null);
        Dialog retry = alertShown();
        int port = server.getPort();
        // The new server reuses the old port so the stored base URL still reaches it when Yes
        // resends.
        server = new ReplacementServer(port);
        retry.findViewById(android.R.id.button1).performClick();
        await(() -> server.reports.size() == 1);
        // Spinner position 1 is expected to map to "Image missing".
        assertEquals("Image missing", server.reports.get(0).get("reason"));
    }
}
