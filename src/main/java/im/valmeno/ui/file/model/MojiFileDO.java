/*
 * Models a marked document as plain getter and setter classes: the source file with its page
 * images, plus per-page lists of marks. Source describes the original file and its list of
 * PageInfo. MarkPages ties an index to a list of Marks, each an SVG or PNG annotation with start
 * and end points. A PageInfo can be built from a PreviewPageVO, and a PreviewPageVO can be built
 * back from a PageInfo plus a page index. The mark type constants are the values the preview
 * holder compares mark types against.
 */
package im.valmeno.ui.file.model;

import java.util.List;

/**
 *<pre>
 *{
 *    "version": 1,
 *    "source": {                                //原文件信息
 *         "fileId": "",                         //源文件id
 *         "fileUrl": "",                        //文件地址
 *         "fileName": "",                       //文件名
 *         "fileLength": 0,                      //文件大小
 *         "pageCount": 2 ,                      //文件页数
 *         "imageTotalSize": 2430,               //转图后图片总大小
 *         "pageList":[                         //图片List
 *                {
 *                "url" : "", //图片的地址
 *                "width": 0, //宽
 *                "height": 0, //高
 *                "imageSize": 0 //图片大小
 *                 },
 *                 ...第二个图片
 *             ]
 *    },
 *    "markPages": [
 *                {
 *                    "index": 0,                       // page下标
 *                    "marks":[
 *                       {
 *                         "type": "svg",              //标记的类型，svg还是png
 *                         "timestamp": 1555830668,    // 添加这个标记时的时间戳
 *                         "startX": 200,              //初始点X
 *                         "startY": 300,              //初始点Y
 *                         "endX": 200,              //结束点
 *                         "endY": 300,
 *                         "svgXML": '',               //svg的xml
 *                         "base64": "string",        //png标记的内容
 *                         "aid": "string"            // 附件id
 *                        },
 *                       ...下一个标记
 *                      ]
 *                    },
 *                  ...第二页要标记的
 *          ]
 *   }
 *</pre>
 */
public class MojiFileDO {

    /**
     * Name suffix and MIME type strings for marked files.
     */
    public static final String MOJI_FILE_SUFFIX = "_Marked";
    public static final String MOJI_FILE_MIME_TYPE = "application/valmeno.moji";

    /**
     * Mark type values. The preview holder compares Marks.getType() with these ignoring case, so
     * "SVG" and "svg" both match.
     */
    public static final String MARKS_TYPE_SVG = "svg";
    public static final String MARKS_TYPE_PNG = "png";

    /**
     * Format version constant, kept separate from the version field that each instance carries.
     */
    public static final int VERSION = 1;
    private int version;
    private Source source;
    private List<MarkPages> markPages;
    private String description;

    /**
     * Returns an empty string instead of null, so callers can use the description without a null
     * check.
     */
    public String getDescription() {
        return description == null ? "" : description;
    }

    /**
     * May be null when no marks were set; the stored list itself is returned, so changes through
     * it change this object.
     */
    public List<MarkPages> getMarkPages() {
        return markPages;
    }

    public Source getSource() {
        return source;
    }

    public int getVersion() {
        return version;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMarkPages(List<MarkPages> markPages) {
        this.markPages = markPages;
    }

    public void setSource(Source source) {
        this.source = source;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Marks for one page, identified by its index.
     */
    public static class MarkPages {
        private int index;
        private List<Marks> marks;

        public int getIndex() {
            return index;
        }

        public List<Marks> getMarks() {
            return marks;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setMarks(List<Marks> marks) {
            this.marks = marks;
        }

        /**
         * One annotation. The preview holder dispatches on its type alone and passes the whole
         * object to MarkFileUtils to draw it.
         */
        public static class Marks {
            private String type;
            private long timestamp;
            /**
             * Coordinates are floats, so fractional positions are kept.
             */
            private float startX;
            private float startY;
            private float endX;
            private float endY;
            private String svgXML;
            private String base64;
            private String aid;

            public String getAid() {
                return aid;
            }

            public String getBase64() {
                return base64;
            }

            public float getEndX() {
                return endX;
            }

            public float getEndY() {
                return endY;
            }

            public float getStartX() {
                return startX;
            }

            public float getStartY() {
                return startY;
            }

            public long getTimestamp() {
                return timestamp;
            }

            public String getSvgXML() {
                return svgXML;
            }

            public String getType() {
                return type;
            }

            public void setAid(String aid) {
                this.aid = aid;
            }

            public void setBase64(String base64) {
                this.base64 = base64;
            }

            public void setEndX(float endX) {
                this.endX = endX;
            }

            public void setEndY(float endY) {
                this.endY = endY;
            }

            public void setStartX(float startX) {
                this.startX = startX;
            }

            public void setStartY(float startY) {
                this.startY = startY;
            }

            public void setSvgXML(String svgXML) {
                this.svgXML = svgXML;
            }

            public void setTimestamp(long timestamp) {
                this.timestamp = timestamp;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }

    public static class Source {
        private String fileId;
        private String fileUrl;
        private String fileName;
        private long fileLength;
        private int pageCount;
        private long imageTotalSize;
        /**
         * Each PageInfo here can become a PreviewPageVO through the constructor that also takes a
         * page index.
         */
        private List<PageInfo> pageList;

        public String getFileId() {
            return fileId;
        }

        public long getFileLength() {
            return fileLength;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public long getImageTotalSize() {
            return imageTotalSize;
        }

        public int getPageCount() {
            return pageCount;
        }

        /**
         * Returns the stored list itself, so changes made through it change this source.
         */
        public List<PageInfo> getPageList() {
            return pageList;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public void setFileLength(long fileLength) {
            this.fileLength = fileLength;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setImageTotalSize(long imageTotalSize) {
            this.imageTotalSize = imageTotalSize;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public void setPageList(List<PageInfo> pageList) {
            this.pageList = pageList;
        }
    }

    /**
     * One page image. Its only constructor takes a PreviewPageVO; there is no no-argument
     * constructor.
     */
    public static class PageInfo {
        private String url;
        private int width;
        private int height;
        private long imageSize;

        /**
         * Copies url, width, height and imageSize from the preview page. pageIndex, marks and
         * savedActionList are not carried over.
         */
        public PageInfo(PreviewPageVO source) {
            this.url = source.url;
            this.width = source.width;
            this.height = source.height;
            this.imageSize = source.imageSize;
        }


        public int getHeight() {
            return height;
        }

        public long getImageSize() {
            return imageSize;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setImageSize(long imageSize) {
            this.imageSize = imageSize;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
