/*
 * Response model for a document preview, where "data" holds a list of page images, their total
 * size and an organisation flag. None of the private fields carry @SerializedName, so Gson fills
 * each one by its exact field name. Callers read the values through the getters.
 */
package im.valmeno.manager.file.model.server;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class DocPreviewSO extends BaseNewSO {
    private Data data;


    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Field names double as JSON keys, so the flag's key is "isBJFile". Its getter is isIsBJFile
     * because the field name already begins with "is".
     */
    public static class Data {
        private List<ImageData> imageList;
        /**
         * This total is a long, while each ImageData.imageSize is an int.
         */
        private long imageTotalSize;
        private boolean isBJFile;// 是否是本机构

        public List<ImageData> getImageList() {
            return imageList;
        }

        public long getImageTotalSize() {
            return imageTotalSize;
        }

        public boolean isIsBJFile() {
            return isBJFile;
        }

        public void setImageList(List<ImageData> imageList) {
            this.imageList = imageList;
        }

        public void setImageTotalSize(long imageTotalSize) {
            this.imageTotalSize = imageTotalSize;
        }

        public void setIsBJFile(boolean isBJFile) {
            this.isBJFile = isBJFile;
        }

        /**
         * One entry of imageList, describing a page image by its index, pixel width and height,
         * size and URL.
         */
        public static class ImageData {

            /**
             * createTime stays a string and is not parsed into a date here.
             */
            private String createTime;
            private int imageHeight;
            private int imagePageIndex;
            private int imageSize;
            private int imageWidth;
            private String ossUrl;

            public String getCreateTime() {
                return createTime;
            }

            public int getImageHeight() {
                return imageHeight;
            }

            public int getImagePageIndex() {
                return imagePageIndex;
            }

            public int getImageSize() {
                return imageSize;
            }

            public int getImageWidth() {
                return imageWidth;
            }

            public String getOssUrl() {
                return ossUrl;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setImageHeight(int imageHeight) {
                this.imageHeight = imageHeight;
            }

            public void setImagePageIndex(int imagePageIndex) {
                this.imagePageIndex = imagePageIndex;
            }

            public void setImageSize(int imageSize) {
                this.imageSize = imageSize;
            }

            public void setImageWidth(int imageWidth) {
                this.imageWidth = imageWidth;
            }

            public void setOssUrl(String ossUrl) {
                this.ossUrl = ossUrl;
            }
        }
    }
}
