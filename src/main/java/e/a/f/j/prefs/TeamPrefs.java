/*
 * Keeps a team name in a separate SharedPreferences file per user, named "enterprise_" plus the
 * userId.
 */
package e.a.f.j.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 团队名称的本地存储
 */
public class TeamPrefs {
	SharedPreferences.Editor editor;
	private SharedPreferences prefs;

	public TeamPrefs(Context context, String userId) {
		prefs = context.getSharedPreferences("enterprise_" + userId,
				Context.MODE_PRIVATE);
		editor = prefs.edit();
	}

	public String getTeamName() {
		return prefs.getString("team_name", "");
	}

	public void commit() {
		// Writes synchronously on the calling thread.
		editor.commit();
	}

	/**
	 * Only stages the value in the shared editor. Nothing is written until commit is called.
	 */
	public void setTeamName(String teamName) {
		editor.putString("team_name", teamName);
	}

}
