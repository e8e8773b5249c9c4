/*
 * Holds one recorded quiz answer and converts lists of answers between server JSON and an upload
 * payload. parseList reads objects with fixed key names and fills either the mixed-bag id or the
 * question-bag id, chosen by comparing the bag name to "Mixed Bag" without regard to case.
 * toPayload writes the matching keys back out and wraps every entry under a single "datakey"
 * array, using the same bag-name test to decide whether deviceId is included.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuizAnswer extends BaseRecord {

    /**
     * parseList never sets recordId; toPayload sends it as the deviceId value.
     */
    public String testName,recordId,flag;
    public String wrongOrCorrect;
    public String selectedAnswer;
    /**
     * parseList fills only one of questionBagId and mixedBagId, depending on the bag name.
     */
    public String questionBagId;
    public String mixedBagId;
    public String questionId;

    public QuizAnswer() {

    }

    //Parsing JSON Object to POJO
    public ArrayList<QuizAnswer> parseList(JSONArray jsonArray, String bagName) throws JSONException {

        ArrayList<QuizAnswer> answerArrayList = new ArrayList<QuizAnswer>();
        JSONObject jsonObject;

        // A null or empty array gives an empty list, not null.
        if (jsonArray != null && jsonArray.length() > 0) {

            for (int i = 0, iSize = jsonArray.length(); i < iSize; i++) {
                jsonObject = jsonArray.getJSONObject(i);

                if (jsonObject != null) {
                    QuizAnswer question = new QuizAnswer();
                    // getString throws JSONException for a missing key, and parseInt throws
                    // NumberFormatException for a non-numeric ID, so one bad entry ends the whole
                    // parse with no list returned.
                    question.setId(Integer.parseInt(jsonObject.getString("ID")));
                    question.setTestName((jsonObject.getString("TestName")));

                    // The test ignores case, so "mixed bag" also reads MixedBagIdResult; a null
                    // bag name reads QuestionBagIdResult.
                    if (bagName != null && bagName.equalsIgnoreCase("Mixed Bag"))
                        question.setMixedBagId((jsonObject.getString("MixedBagIdResult")));
                    else
                        question.setQuestionBagId((jsonObject.getString("QuestionBagIdResult")));

                    question.setQuestionId((jsonObject.getString("QuestionId")));
                    question.setWrongOrCorrect((jsonObject.getString("WrongOrCorrect")));
                    question.setSelectedAnswer(jsonObject.getString("SelectedAnswer"));
                    question.setFlag(jsonObject.getString("flag"));
                    answerArrayList.add(question);

                }

            }
        }
        return answerArrayList;
    }


    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setMixedBagId(String mixedBagId) {
        this.mixedBagId = mixedBagId;
    }

    public String getFlag() {
        return flag;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setSelectedAnswer(String selectedAnswer) {
        this.selectedAnswer = selectedAnswer;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public String getSelectedAnswer() {
        return selectedAnswer;
    }

    public String getTestName() {
        return testName;
    }

    public String getWrongOrCorrect() {
        return wrongOrCorrect;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setQuestionBagId(String questionBagId) {
        this.questionBagId = questionBagId;
    }

    public String getMixedBagId() {
        return mixedBagId;
    }

    public String getQuestionBagId() {
        return questionBagId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setWrongOrCorrect(String wrongOrCorrect) {
        this.wrongOrCorrect = wrongOrCorrect;
    }


    // Convert POJOs to a JSON payload
    public static JSONObject toPayload(ArrayList<QuizAnswer> list, int value, String bagName) {

        try {

            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();

            for (QuizAnswer answer : list) {

                JSONObject object = new JSONObject();
                object.put("emailId", answer.getEmailId());
                object.put("TestName", answer.getTestName());
                // Every entry gets the same bagIdResult, which is the value argument rather than
                // an id stored on the answer.
                object.put("bagIdResult", value);
                object.put("QuestionId", answer.getQuestionId());
                object.put("SelectedAnswer", answer.getSelectedAnswer());
                object.put("WrongOrCorrect", answer.getWrongOrCorrect());
                // For a mixed bag the deviceId key is left out and only a log line is written.
                if(bagName != null && bagName.equalsIgnoreCase("Mixed Bag"))
                {
                    Logger.log("MixedBagData", "Mix Bag Body Data Parsing");
                }else {
                    object.put("deviceId", answer.getRecordId());
                }
                jsonArray.put(object);
            }


            // All entries go under one key; e.g. two answers give {"datakey":[{...},{...}]}.
            jsonObject.put("datakey", jsonArray);



            return jsonObject;

        } catch (Exception ex) {
            // Any exception, including one from a null list, is logged, and an empty JSONObject is
            // returned in place of the payload.
            Logger.log("MixedBagData", "Exception " + ex.getMessage(), ex);
        }

        return new JSONObject();

    }
}
