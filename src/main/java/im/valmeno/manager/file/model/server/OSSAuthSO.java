/*
 * Holder of eight public string fields that Gson fills by their exact names, reused as the data of
 * several responses. @Keep stops code shrinking from renaming them.
 */
package im.valmeno.manager.file.model.server;

import androidx.annotation.Keep;

@Keep
public class OSSAuthSO {

    public String methodType;
    public String authName;
    public String hostName;
    public String authDate;
    public String authKey;
    public String authBucket;
    public String authUrl;
    public String contentType;

    /**
     * Prints all eight fields in declaration order, each value quoted.
     */
    @Override
    public String toString() {
        return "OSSAuthSO{" +
                "methodType='" + methodType + '\'' +
                ", authName='" + authName + '\'' +
                ", hostName='" + hostName + '\'' +
                ", authDate='" + authDate + '\'' +
                ", authKey='" + authKey + '\'' +
                ", authBucket='" + authBucket + '\'' +
                ", authUrl='" + authUrl + '\'' +
                ", contentType='" + contentType + '\'' +
                '}';
    }
}
