/*
 * Builds request URLs by joining AppSession's base URL, a user, data or quote action path, and an
 * action name. Some URLs also append the session email or the current date as a query value. Each
 * getter reads AppSession again on every call, so the URLs follow later changes to the session.
 * The class holds no state, so any instance gives the same results.
 */
package unnamed;

public class ReportData {

	public String getFeedbackUrl() {
		return AppSession.getInstance().getBaseUrl()+AppSession.getInstance().getUserActionPath()+"feedback";
	}

	public String getForgotPasswordUrl() {
		return AppSession.getInstance().getBaseUrl()+AppSession.getInstance().getUserActionPath()+"forgot_password";
	}

	public String getLeaderboardByScoreUrl() {
		// The score and time leaderboard URLs differ only in the action name. Both read the email
		// at call time, so they reflect whoever is signed in when they are built.
		return AppSession.getInstance().getBaseUrl()+AppSession.getInstance().getDataActionPath()+"getleaderBoardByScore&email="+AppSession.getInstance().getEmail();
	}
	public String getLeaderboardByTimeUrl() {
		return AppSession.getInstance().getBaseUrl()+AppSession.getInstance().getDataActionPath()+"getleaderBoardByTime&email="+AppSession.getInstance().getEmail();
	}
	
	public String getLoginUrl() {
		return AppSession.getInstance().getBaseUrl()+AppSession.getInstance().getUserActionPath()+"login";
	}
	public String getOtpUrl() {
		return AppSession.getInstance().getBaseUrl()+AppSession.getInstance().getUserActionPath()+"otp";
	}

	public String getEmailUrl() {
		return AppSession.getInstance().getBaseUrl()+AppSession.getInstance().getUserActionPath()+"email";
	}

	public String getPutMixBagDataUrl() {
		return AppSession.getInstance().getBaseUrl()+AppSession.getInstance().getUserActionPath()+"putMixBagData";
	}

	public String getPutQuestionBagDataUrl() {
		return AppSession.getInstance().getBaseUrl()+AppSession.getInstance().getUserActionPath()+"putQuestionBagData";
	}

	public String getQuestionOfTheDayUrl() {
		// The date comes from Logger.getCurrentDate at call time, so the URL changes from day to
		// day.
		return AppSession.getInstance().getBaseUrl()+AppSession.getInstance().getDataActionPath()+"getQuestionoftheday&date="+ Logger.getCurrentDate();
	}
	public String getQuickTenUrl() {
		return AppSession.getInstance().getBaseUrl()+AppSession.getInstance().getDataActionPath()+"quickTen";
	}
	public String getQuoteUrl() {
		// This is the only URL that uses the quote action path.
		return AppSession.getInstance().getBaseUrl()+AppSession.getInstance().getQuoteActionPath()+"getQuote";
	}
	public String getRegistrationUrl() {
		return AppSession.getInstance().getBaseUrl()+AppSession.getInstance().getUserActionPath()+"registration";
	}
	public String getReportQuestionUrl() {
		// Unlike the other getters, this one appends a fixed path with its own action query and
		// uses no action-path getter.
		return AppSession.getInstance().getBaseUrl()+"/report_question.php?action=Report";
	}
	public String getAllUserDataUrl() {
		return AppSession.getInstance().getBaseUrl()+AppSession.getInstance().getDataActionPath()+"userAllData";
	}
	public String getUserDataUrl() {
		// The email query value is added without any encoding, in the same way as the leaderboard
		// URLs.
		return AppSession.getInstance().getBaseUrl()+AppSession.getInstance().getDataActionPath()+"getUserData&email="+AppSession.getInstance().getEmail();
	}
	public String getUserReportUrl() {
		return AppSession.getInstance().getBaseUrl()+AppSession.getInstance().getUserActionPath()+"userReport";
	}
	public String getWrongAnswerUrl() {
		return AppSession.getInstance().getBaseUrl()+AppSession.getInstance().getUserActionPath()+"wrongAnswer";
	}
}
