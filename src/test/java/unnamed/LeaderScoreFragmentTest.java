/*
 * Tests the leaderboard screen against a local replacement server seeded with users and scores.
 * The open helper stores the signed-in email, starts the leaderboard from the home screen's
 * recorded intent, and polls until a caller-given condition holds. It then returns the fragment
 * placed in the content view. The tests check the top-ten list, the user's own rank row, the
 * short-list layout, the login prompt for an empty email, and the offline alert.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.garnofen.activity.HomeScreen;
import com.garnofen.activity.LeaderBoard;
import com.kinda.alert.KAlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import garnofen.com.ged.R;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class LeaderScoreFragmentTest {
    private ReplacementServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = new ReplacementServer(0);
        PreferenceStore.getInstance(context).putString("BaseUrl", "http://localhost:" + server.getPort());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Builds LeaderBoard from the intent the home screen tried to start, so any extras it set are
     * kept. The loop polls for up to about five seconds while draining the main looper.
     */
    private LeaderScoreFragment open(String email, BooleanSupplier done) throws InterruptedException {
        PreferenceStore.getInstance(context).putString("Email", email);
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        home.findViewById(R.id.mLeaderBoard).performClick();
        LeaderBoard screen = Robolectric.buildActivity(LeaderBoard.class,
                shadowOf(home).getNextStartedActivity()).setup().visible().get();
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
        return (LeaderScoreFragment) screen.getFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * Joins the text of every TextView in the showing KAlertDialog with "|" so a test can search
     * all its labels at once. Returns null when no such dialog is showing.
     */
    private static String alertText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof KAlertDialog && dialog.isShowing() ? texts(dialog.getWindow().getDecorView()) : null;
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "|" : "");
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void showsTopTenInOrderAndTheUserRank() throws Exception {
        // Twelve users score 100 down to 45 in steps of 5, so user11 has the lowest score and rank
        // 12.
        for (int i = 0; i < 12; i++) {
            server.addUser("user" + i + "@example.com", "User " + i, 100 - i * 5);
        }
        // Waiting for a dialog that exists but is no longer showing treats the dismissed loading
        // dialog as the sign that loading ended.
        LeaderScoreFragment page = open("user11@example.com", () -> ShadowDialog.getLatestDialog() != null
                && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, page.topLayout.getVisibility());
        assertEquals(10, page.topAdapter.getItemCount());
        assertEquals("User 0", page.topScores.get(0).name);
        assertEquals("User 9", page.topScores.get(9).name);
        assertEquals(View.VISIBLE, page.belowTopLayout.getVisibility());
        // The user outside the top ten gets their own row below the list, carrying rank 12.
        assertEquals(12, page.userRankScores.get(0).rank);
        // Reading the first child of the recycler checks the bound view, not just the adapter's
        // data. This is why open builds the screen with visible().
        TextView firstName = page.scoreRecycler.getChildAt(0).findViewById(R.id.mName);
        assertEquals("User 0", firstName.getText().toString());
    }

    @Test
    public void fewerThanTenShowsOnlyTheTopList() throws Exception {
        server.addUser("ana@example.com", "Ana", 10);
        server.addUser("ben@example.com", "Ben", 30);
        LeaderScoreFragment page = open("ana@example.com", () -> ShadowDialog.getLatestDialog() != null
                && !ShadowDialog.getLatestDialog().isShowing());
        // Ben's 30 beats Ana's 10, so Ben is first. With only two users, the below-top section
        // stays GONE.
        assertEquals("Ben", page.topScores.get(0).name);
        assertEquals(2, page.topAdapter.getItemCount());
        assertEquals(View.GONE, page.belowTopLayout.getVisibility());
    }

    @Test
    public void unknownEmailShowsTheLoginPrompt() throws Exception {
        // An empty stored email leads to the login prompt rather than a server request.
        open("", () -> alertText() != null);
        assertTrue(alertText().contains("Login"));
        assertTrue(alertText().contains("Do you want to login now?"));
        // button2, the negative button, must dismiss the prompt.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        assertEquals(null, alertText());
    }

    @Test
    public void offlineShowsTheAlert() throws Exception {
        // Clearing the active network makes the connectivity check fail before any request is
        // sent.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        open("ana@example.com", () -> alertText() != null);
        assertTrue(alertText().contains("Internet connection not available."));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
    }
}
