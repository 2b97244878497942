/*
 * Plain holder for a URL and an int t1; the only constructor sets both, so the initial value 3 is
 * always replaced.
 */
package im.valmeno.manager.file.task.v2.model;

public class TestRes {
    private String url;
    private int t1=3;

    public TestRes(String url, int t1) {
        this.url = url;
        this.t1 = t1;
    }

    public int getT1() {
        return t1;
    }

    public String getUrl() {
        return url;
    }

    public void setT1(int t1) {
        this.t1 = t1;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
