/*
 * Describes one previewable message attachment: its local path, remote url, content type, length,
 * image width and height as strings, owner, and the message id and time it came from. Identity
 * rests on url plus msgId, so the same file sent in two messages stays distinct, while hashing
 * groups entries by url alone. Fields are public and also exposed through getters and setters,
 * though share, download, msgId, msgTime and creatorId have no accessors.
 */
package im.valmeno.ui.message.model;

public class MessagePreviewVO {
    public String path;
    public String url;
    public String contenttype;
    public String type;
    public String length;
    public String describe;
    public String body;
    public String name;
    public String domainId;
    public boolean isOriginal;
    public String imageWidth;
    public String imageHeight;
    public int share;
    public int download;
    public long msgId;
    public long msgTime;
    public String creatorId;

    public MessagePreviewVO() {

    }

    @Override
    public boolean equals(Object o) {
        // True only when o is a MessagePreviewVO, this url is non-null and equal to o's url, and
        // the msgIds match; for example url "a" with msgId 5 against url "a" with msgId 6 is
        // unequal.
        return !(!(o instanceof MessagePreviewVO) || url == null ||
                !url.equals(((MessagePreviewVO) o).url) || msgId != ((MessagePreviewVO) o).msgId);
    }

    @Override
    public int hashCode() {
        // Hashes url alone, which stays consistent with equals because equal objects always share
        // a url.
        return url != null ? url.hashCode() : 0;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getContenttype() {
        return contenttype;
    }

    public void setContenttype(String contenttype) {
        this.contenttype = contenttype;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public boolean isOriginal() {
        return isOriginal;
    }

    public void setOriginal(boolean original) {
        isOriginal = original;
    }

    public String getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(String imageWidth) {
        this.imageWidth = imageWidth;
    }

    public String getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(String imageHeight) {
        this.imageHeight = imageHeight;
    }
}
