/*
 * Keeps a message whose type cannot be shown as a command number, a version and the raw protocol
 * message. It is written to one database column as "cmd-version," followed by the message JSON,
 * and read back by splitting that text. The message itself is rebuilt from the stored source text
 * only when getQtMessage is called.
 */
package im.valmeno.manager.msg.model.detail;

import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.Keep;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.pluto.protocol.base.QtMessage;
import im.valmeno.pluto.protocol.manager.QtMsgManagerImpl;

/**
 * 未知类型的信息
 */
@Keep
@Detail(type = MessageInfo.Type.nonsupport)
public class NonSupportDetail extends BaseDetail<NonSupportDetail> {

    private String sourceStr;
    private int cmd;
    private int version;
    /**
     * Transient, so Gson leaves it out of this detail's own JSON. After a database read it stays
     * null until getQtMessage restores it.
     */
    private transient QtMessage qtMessage;

    public int getCMD() {
        return cmd;
    }

    /**
     * Tries restoreUnsupportedMessage first and, if that gives null or throws, convert2QtMessage;
     * exceptions are only logged. A non-null result is cached, while a null one lets the next call
     * try again.
     */
    public QtMessage getQtMessage() {
        if (qtMessage == null && !TextUtils.isEmpty(sourceStr)) {
            try {
                qtMessage = QtMsgManagerImpl.getInstance().restoreUnsupportedMessage(sourceStr);
            } catch (Exception e) {
                LogUtils.logException(e);
            }
            if (qtMessage == null) {
                try {
                    qtMessage = QtMsgManagerImpl.getInstance().convert2QtMessage(sourceStr);
                } catch (Exception e) {
                    LogUtils.logException(e);
                }
            }
        }
        return qtMessage;
    }

    public int getVersion() {
        return version;
    }

    @Override
    public String toXML() {
        return getGson().toJson(qtMessage);
    }

    @Override
    public Object fieldValue2DbValue(NonSupportDetail nonSupportDetail) {
        return nonSupportDetail.getCMD() + "-" + nonSupportDetail.getVersion() + "," + nonSupportDetail.toXML();
    }

    @Override
    public NonSupportDetail getFieldValue(Cursor cursor, int index) {
        // 存储格式: "cmd-version,源数据"
        String distributedStr = cursor.isNull(index) ? null : cursor.getString(index);
        // Only the first comma separates the header from the source, so commas inside the source
        // stay intact: "12-3,{"a":1,"b":2}" gives cmd 12, version 3 and sourceStr {"a":1,"b":2}.
        int i = distributedStr.indexOf(",");
        String[] split = distributedStr.substring(0, i).split("-");

        NonSupportDetail nonSupportDetail = new NonSupportDetail();
        nonSupportDetail.cmd = Integer.parseInt(split[0]);
        nonSupportDetail.version = Integer.parseInt(split[1]);
        nonSupportDetail.sourceStr = distributedStr.substring(i + 1);
        return nonSupportDetail;
    }

    public NonSupportDetail(QtMessage qtMessage, int cmd, int version) {
        this.qtMessage = qtMessage;
        this.cmd = cmd;
        this.version = version;
    }

    public NonSupportDetail() {
    }
}
