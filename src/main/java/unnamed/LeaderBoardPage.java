package unnamed;

/**
 * A page of the leaderboard screen.
 */
public interface LeaderBoardPage {
}
