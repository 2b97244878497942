/*
 * Keeps the reference message currently attached to a message being composed. buildRefDetail only
 * creates a RefDetail from a MessageVO and the given sender; setRefDetail stores it, getRefDetail
 * returns it and reset clears it to null.
 */
package app.message.helper;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.msg.model.detail.RefDetail;
import im.valmeno.ui.message.model.MessageVO;

/**
 * 处理引用消息
 */
public class RefMsgHelper {






    private RefDetail refDetail;







    /**
     * Copies the body, cmd and message id from the view object, so vo.messageDO must be non-null;
     * the result is not stored until it is passed to setRefDetail.
     */
    public RefDetail buildRefDetail(MessageVO vo,String refSenderId,String refSenderName){
        RefDetail refDetail = new RefDetail();
        refDetail.refBody = vo.getBody();
        refDetail.refSenderName = refSenderName;
        refDetail.refSenderId = refSenderId;
        refDetail.refCmd = vo.messageDO.getCmd();
        refDetail.refMsgId = vo.getMsgId();
        return refDetail;

    }

    public void reset() {
        LogUtils.logDebug("RefMsgHelper reset");
        this.refDetail = null;
    }

    /**
     * 设置引用信息
     */
    public void setRefDetail(RefDetail refDetail) {
        this.refDetail = refDetail;
    }


    /**
     * get ref message info
     */
    public RefDetail getRefDetail() {
        return refDetail == null ? null : refDetail;
    }
}
