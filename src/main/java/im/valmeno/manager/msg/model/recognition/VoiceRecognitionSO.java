/*
 * Parsed speech-recognition reply: an error code and message, corpus_no, sn and the list of result
 * strings, each exposed through a getter and a setter.
 */
package im.valmeno.manager.msg.model.recognition;

import java.util.List;

/**
 * 网络请求到的语音识别的返回结果解析实体对象
 */
public class VoiceRecognitionSO {
    /**
     * 错误码
     */
    private int err_no = -1;
    /**
     * 错误消息
     */
    private String err_msg;
    /**
     * 语料库表示
     */
    private String corpus_no;
    /**
     * 发送语音的消息唯一标识
     */
    private String sn;
    /**
     * 识别结果
     */
    private List<String> result;

    public String getCorpus_no() {
        return corpus_no;
    }

    public String getErr_msg() {
        return err_msg;
    }

    /**
     * Returns -1 unless a parser or setErr_no has overwritten the field initializer.
     */
    public int getErr_no() {
        return err_no;
    }

    /**
     * Hands back the stored list itself, so changes made through it affect this object; null until
     * set.
     */
    public List<String> getResult() {
        return result;
    }

    public String getSn() {
        return sn;
    }

    public void setCorpus_no(String corpus_no) {
        this.corpus_no = corpus_no;
    }

    public void setErr_msg(String err_msg) {
        this.err_msg = err_msg;
    }

    public void setErr_no(int err_no) {
        this.err_no = err_no;
    }

    public void setResult(List<String> result) {
        this.result = result;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
