/*
 * Recent-file record in the recent_file table, keyed by fileUrl. It stores the path, name, content
 * type, length and timestamp as strings, some Gson-named fields, and an extAttr JSON string.
 * findRecentFiles reads all rows ordered by timeStamp and returns at most 20, dropping images when
 * a query is given. The image helpers parse extAttr into a cached JSONObject through getExt and
 * read isOriginal, imageWidth and imageHeight from it.
 */
package im.valmeno.manager.msg.model;

import com.google.gson.annotations.SerializedName;

import app.db.DbManager;
import app.db.query.DbSelector;
import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

import im.valmeno.common.utils.MimeTypeUtils;
import im.valmeno.dbmanager.ex.DbException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@TableName(name = "recent_file")
public class HandyFileDO {

    @ColumnName(name = "fileUrl", isId = true)
    public String fileUrl;
    @ColumnName(name = "filePath")
    public String filePath;
    @ColumnName(name = "timeStamp")
    public String timeStamp;
    @ColumnName(name = "fileName")
    public String fileName;
    @ColumnName(name = "contentType")
    public String contentType;
    @ColumnName(name = "fileLength")
    public String fileLength;
    @SerializedName("domainId")
    @ColumnName(name = "domainId")
    public String domainId;
    @SerializedName("owneraId")
    @ColumnName(name = "owneraId")
    public String owneraId;
    @SerializedName("share")
    @ColumnName(name = "share")
    public int share;
    @SerializedName("download")
    @ColumnName(name = "download")
    public int download;
    @ColumnName(name = "extAttr")
    public String extAttr;
    /**
     * Filled on demand by getExt. It stays null while extAttr cannot be parsed, so each later call
     * tries the parse again.
     */
    JSONObject jsonObject;

    public HandyFileDO() {
    }

    public HandyFileDO(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    /**
     * Deletes the row whose id column, fileUrl, equals url.
     */
    public static void deleteBuUrl(DbManager dbUtils,String url)throws DbException{
        dbUtils.deleteById(HandyFileDO.class, url);
    }


    /**
     * @param query 不为空时结果不包含图片
     */
    public static List<HandyFileDO> findRecentFiles(DbManager dbUtils, String query) throws DbException {
        // A null or empty query keeps images; any non-empty query drops them.
        boolean includeImage = true;
        if(query != null && query.length() != 0){
            includeImage = false;
        }
        DbSelector dbSelector = dbUtils.select(HandyFileDO.class);
        dbSelector.orderBy("timeStamp", true);
        List<HandyFileDO> res = dbSelector.findAll();
        List<HandyFileDO> fileDOList = new ArrayList<>();
        if(res != null){
            for (int i = 0; i < res.size(); i++) {
                HandyFileDO file = res.get(i);
                if (MimeTypeUtils.isImageMime(file.contentType)) {
                    if(!includeImage){
                        continue;
                    }
                    fileDOList.add(file);
                } else {
                    fileDOList.add(file);
                }
                // Returns once exactly 20 files are kept, and skipped images do not count toward
                // that. For example, with a query, 30 rows of which 15 are images give 15 files.
                if (fileDOList.size() == 20) {
                    return fileDOList;
                }
            }
        }
       return fileDOList;
    }

    @Override
    public boolean equals(Object o) {
        return fileUrl.equals(((HandyFileDO) o).fileUrl);
    }

    public void saveOrUpdate(DbManager dbUtils) throws DbException {
        dbUtils.saveOrUpdate(this);
    }

    JSONObject getExt() {
        if (jsonObject == null) {
            try {
                // Both malformed JSON and a NullPointerException are caught and logged, so getExt
                // then returns null.
                jsonObject = new JSONObject(extAttr);
            } catch (JSONException | NullPointerException e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }

    /**
     * 判断图片是否为原图
     */
    public boolean isOriginal() {

        if (getExt() != null) {
            try {
                // A missing or non-boolean "isOriginal" makes getBoolean throw, and that is
                // reported as false.
                return getExt().getBoolean("isOriginal");
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    public String getImageWidth() {
        if (getExt() != null) {
            try {
                // A missing key and absent extras both give "0".
                return getExt().getString("imageWidth");
            } catch (JSONException e) {
                e.printStackTrace();
                return "0";
            }
        }
        return "0";
    }

    public String getImageHeight() {
        if (getExt() != null) {
            try {
                return getExt().getString("imageHeight");
            } catch (JSONException e) {
                e.printStackTrace();
                return "0";
            }
        }
        return "0";
    }
}
