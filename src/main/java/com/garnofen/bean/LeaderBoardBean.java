package com.garnofen.bean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One leaderboard row: rank, name and score.
 */
public class LeaderBoardBean {
    public int rank;
    public String name;
    public int score;

    /** The rows of a leaderboard array; an empty or missing array gives an empty list. */
    public ArrayList<LeaderBoardBean> parseLeaderBoardData(JSONArray array) throws JSONException {
        ArrayList<LeaderBoardBean> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            LeaderBoardBean bean = new LeaderBoardBean();
            bean.rank = object.getInt("rank");
            bean.name = object.getString("name");
            bean.score = object.getInt("score");
            list.add(bean);
        }
        return list;
    }
}
