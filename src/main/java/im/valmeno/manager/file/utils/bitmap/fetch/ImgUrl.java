/*
 * An image model that pairs a URL with its UrlParams, used as the model ImgUrlModelLoader turns
 * into a fetcher. Equality and hash cover both fields, and equals, hashCode and toString each log
 * an error-level line when called.
 */
package im.valmeno.manager.file.utils.bitmap.fetch;

import im.valmeno.common.utils.LogUtils;

import java.util.Objects;

public class ImgUrl {
    public String url;
    public UrlModelLoader.UrlParams params = new UrlModelLoader.UrlParams();

    public ImgUrl(String url) {
        this.url = url;
    }

    /**
     * Mutates this object's params and returns the same object for chaining. Because hashCode
     * includes params, set this before the object is used as a map key.
     */
    public ImgUrl withParamName(String paramName) {
        this.params.paramName = paramName;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        LogUtils.logError("equals");
        if (this == o) {
            return true;
        }
        if (o == null || ImgUrl.class != o.getClass()) {
            return false;
        }
        ImgUrl imgUrl = (ImgUrl) o;
        return Objects.equals(url, imgUrl.url) && Objects.equals(params, imgUrl.params);
    }

    @Override
    public int hashCode() {
        LogUtils.logError("hashcode");
        return Objects.hash(url, params);
    }

    @Override
    public String toString() {
        LogUtils.logError("toString");
        return "ImgUrl{" +
                "url='" + url + '\'' +
                ", param=" + params +
                '}';
    }
}
