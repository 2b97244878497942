/*
 * Carries one file's details between Android screens as a Parcelable: the public constructor
 * builds it, writeToParcel flattens it, and CREATOR rebuilds it through the Parcel constructor.
 * Every field is fixed once built except url, which setUrl can replace later. The write order and
 * the read order must stay the same, six strings and then two ints, because a Parcel holds values
 * by position, not by name.
 */
package im.valmeno.manager.file.model.drive;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A file of the chat (by its url) or of the device (by its path) to be saved into the drive,
 * handed to the page that chooses the folder.
 */
public class SaveQtFileToDriveModel implements Parcelable {
    private final String fileDomainId;
    private final String contentType;
    /**
     * The only non-final field; setUrl replaces it.
     */
    private String url;
    private final String path;
    private final String fileName;
    /**
     * Kept as text, not a number, and passed through the Parcel unchanged.
     */
    private final String size;
    private final int imageWidth;
    private final int imageHeight;

    public SaveQtFileToDriveModel(String fileDomainId, String contentType, String url, String path, String fileName,
                                  String size, int imageWidth, int imageHeight) {
        this.fileDomainId = fileDomainId;
        this.contentType = contentType;
        this.url = url;
        this.path = path;
        this.fileName = fileName;
        this.size = size;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    protected SaveQtFileToDriveModel(Parcel in) {
        // Java evaluates arguments left to right, so the reads take values in the order
        // writeToParcel wrote them: fileDomainId, contentType, url, path, fileName, size,
        // imageWidth, imageHeight.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readInt(), in.readInt());
    }

    public static final Creator<SaveQtFileToDriveModel> CREATOR = new Creator<SaveQtFileToDriveModel>() {
        @Override
        public SaveQtFileToDriveModel createFromParcel(Parcel in) {
            return new SaveQtFileToDriveModel(in);
        }

        @Override
        public SaveQtFileToDriveModel[] newArray(int size) {
            return new SaveQtFileToDriveModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileDomainId);
        dest.writeString(contentType);
        dest.writeString(url);
        dest.writeString(path);
        dest.writeString(fileName);
        dest.writeString(size);
        dest.writeInt(imageWidth);
        dest.writeInt(imageHeight);
    }

    @Override
    public int describeContents() {
        // Zero marks the parcel as holding no file descriptors.
        return 0;
    }

    public String getFileDomainId() {
        return fileDomainId;
    }

    public String getContentType() {
        return contentType;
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

    public String getFileName() {
        return fileName;
    }

    public String getSize() {
        return size;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }
}
