/*
 * Keeps cookies in memory for an OkHttp client, matching them to requests by exact host and
 * replacing stored cookies that share a name with newly received ones.
 */
package im.valmeno.httpmanager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieStore implements CookieJar {
    List<Cookie> cookies=new ArrayList<>();
    /**
     * Works on a copy of the list and keeps only cookies whose domain equals the host exactly, so
     * a cookie stored for a parent domain is not sent to a subdomain.
     */
    private List<Cookie> findCookiesByDomain (String host){
        List<Cookie> cookies2 = new ArrayList<>();
        cookies2.addAll(cookies);
        List<Cookie> newCookies=new ArrayList<>();
        for (Cookie cookie : cookies2){
            if (cookie!=null&&host.equals((cookie).domain())){
                newCookies.add(cookie);
            }
        }
        return newCookies;
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return findCookiesByDomain(url.host());
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // Existing cookies for the host are captured once before the loop; for each incoming
        // cookie, stored ones with the same name are removed before it is added.
        List<Cookie> oldCookies = findCookiesByDomain(url.host());
        for (Cookie cookie : cookies) {
            if (cookie == null) continue;
            // 移除重复的cookie
            synchronized (this.cookies) {
                for (Cookie item : oldCookies) {
                    if (item != null && cookie.name().equals(item.name())) {
                        this.cookies.remove(item);
                    }
                }
                this.cookies.add(cookie);
            }
        }
    }
}
