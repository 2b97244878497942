/*
 * Describes one pager tab: its title, the Fragment class to create, and arguments that stay null
 * unless assigned.
 */
package e.a.n.login.avatar;

import android.os.Bundle;

public class TabInfo {
	public String title;
	public Class<?> fragmentClass;
	public Bundle arguments;
	
	public TabInfo(String title, Class<?> fragmentClass) {
		this.title = title;
		this.fragmentClass = fragmentClass;
	}
}
