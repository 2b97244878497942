/*
 * Plain mutable holder for one sync event, the element type of IndexSyncSO's data list. It holds
 * String identifiers, a long ts, an int sn, an operation code op and a String list aid. It has no
 * logic: each getter returns exactly what its setter stored.
 */
package im.valmeno.manager.datasync.model;

import java.util.List;

/**
 * 服务器返回的同步事件实体类
 */
public class DataSynSO {
    private String eid;
    private String mid;
    /**
     * operation 操作
     *  例如 m_u --》 消息更新
     */
    private String op;
    private long ts;
    private String sid;
    private String tid;
    private String cid;
    private String gid;
    private int sn;
    private String s;

    /**
     * Still has getFe and setFe, so it keeps being read and written despite the annotation.
     */
    @Deprecated
    private String fe;

    /**
     * setAid keeps the caller's List reference, so later changes to that list show through getAid;
     * it is null when never set.
     */
    private List<String> aid;

    public List<String> getAid() {
        return aid;
    }

    public String getCid() {
        return cid;
    }

    public String getEid() {
        return eid;
    }

    public String getFe() {
        return fe;
    }

    public String getGid() {
        return gid;
    }

    public String getMid() {
        return mid;
    }

    public String getOp() {
        return op;
    }

    public String getS() {
        return s;

    }

    public String getSid() {
        return sid;
    }

    public int getSn() {
        return sn;
    }

    public String getTid() {
        return tid;
    }

    public long getTs() {
        return ts;
    }

    public void setAid(List<String> aid) {
        this.aid = aid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public void setFe(String fe) {
        this.fe = fe;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public void setS(String s) {
        this.s = s;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }
}
