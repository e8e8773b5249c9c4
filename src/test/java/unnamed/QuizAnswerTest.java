/*
 * Tests the quiz-answer model and the server URL helpers with a session whose base URL and email
 * are stored before each test. Parsing reads the bag id from a key chosen by the bag name, and
 * building the payload adds the session email and, except for the mixed bag, a device id. The URL
 * helpers join the stored base URL with fixed paths, the email and the current date.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class QuizAnswerTest {

    @Before
    public void signIn() {
        AppSession.getInstance().init(RuntimeEnvironment.getApplication());
        PreferenceStore prefs = PreferenceStore.getInstance(RuntimeEnvironment.getApplication());
        prefs.putString("BaseUrl", "http://localhost:9000");
        prefs.putString("Email", "ana@example.com");
    }

    /**
     * Builds one server row with the ID as a string and the bag id under the given key, so tests
     * choose which key the parser will find.
     */
    private static JSONObject row(int id, String bagKey) throws JSONException {
        return new JSONObject().put("ID", String.valueOf(id)).put("TestName", "Math").put(bagKey, "B" + id)
                .put("QuestionId", "Q" + id).put("WrongOrCorrect", "Correct").put("SelectedAnswer", "A").put("flag", "0");
    }

    @Test
    public void parsesRowsByBagName() throws JSONException {
        QuizAnswer parser = new QuizAnswer();
        // "Mixed Bag" reads MixedBagIdResult into the mixed id and leaves the question bag id
        // null. Any other name reads QuestionBagIdResult.
        QuizAnswer mixed = parser.parseList(new JSONArray().put(row(7, "MixedBagIdResult")), "Mixed Bag").get(0);
        QuizAnswer bag = parser.parseList(new JSONArray().put(row(8, "QuestionBagIdResult")), "Science").get(0);
        assertEquals(7, mixed.id);
        assertEquals("B7", mixed.getMixedBagId());
        assertNull(mixed.getQuestionBagId());
        assertEquals(8, bag.id);
        assertEquals("B8", bag.getQuestionBagId());
        // The email comes from the session, not from the row.
        assertEquals("ana@example.com", bag.getEmailId());
        assertTrue(parser.parseList(null, "Science").isEmpty());
    }

    @Test(expected = JSONException.class)
    public void missingKeyThrows() throws JSONException {
        // Parsing as "Science" needs QuestionBagIdResult, which this row lacks, so a JSONException
        // is expected.
        new QuizAnswer().parseList(new JSONArray().put(row(1, "MixedBagIdResult")), "Science");
    }

    @Test
    public void payloadCarriesDeviceIdExceptForMixedBag() throws JSONException {
        QuizAnswer first = new QuizAnswer(), second = new QuizAnswer();
        first.setRecordId("dev-1");
        second.setRecordId("dev-2");
        ArrayList<QuizAnswer> list = new ArrayList<>(Arrays.asList(first, second));
        // Each answer becomes one entry in the datakey array with the bag id, the session email
        // and its record id as deviceId.
        JSONArray bag = QuizAnswer.toPayload(list, 3, "Science").getJSONArray("datakey");
        assertEquals("dev-2", bag.getJSONObject(1).getString("deviceId"));
        assertEquals(3, bag.getJSONObject(0).getInt("bagIdResult"));
        assertEquals("ana@example.com", bag.getJSONObject(0).getString("emailId"));
        assertFalse(QuizAnswer.toPayload(list, 3, "Mixed Bag").getJSONArray("datakey").getJSONObject(0).has("deviceId"));
        // A null list still gives an object, only without datakey.
        assertFalse(QuizAnswer.toPayload(null, 3, "Science").has("datakey"));
    }

    @Test
    public void urlsFollowTheSession() {
        ReportData urls = new ReportData();
        assertEquals("http://localhost:9000/data.php?action=getleaderBoardByScore&email=ana@example.com",
                urls.getLeaderboardByScoreUrl());
        assertEquals("http://localhost:9000/report_question.php?action=Report", urls.getReportQuestionUrl());
        // The question-of-the-day URL carries today's date in yyyy-MM-dd form, as the next check
        // shows.
        assertEquals("http://localhost:9000/data.php?action=getQuestionoftheday&date=" + Logger.getCurrentDate(),
                urls.getQuestionOfTheDayUrl());
        assertTrue(Logger.getCurrentDate().matches("\\d{4}-\\d{2}-\\d{2}"));
    }
}
