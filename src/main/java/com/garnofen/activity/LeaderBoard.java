/*
 * Initialises the session with this context, then fills the content area with the leaderboard
 * fragment.
 */
package com.garnofen.activity;

import android.app.Activity;
import android.os.Bundle;

import unnamed.AppSession;
import unnamed.LeaderScoreFragment;

/**
 * Hosts the score leaderboard.
 */
public class LeaderBoard extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppSession.getInstance().init(this);
        // On recreation the fragment manager restores the old fragment; adding again would stack a
        // duplicate.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(android.R.id.content, new LeaderScoreFragment()).commit();
        }
    }
}
