/*
 * Stand-in for the Aliyun player SDK (com.aliyun.player), a closed vendor SDK with no served
 * artifact. This player decodes nothing and shows nothing; it reports its states to the listeners
 * that the app registers. Only the members this app calls.
 */
package com.aliyun.player.bean;

public class InfoBean {
    private final InfoCode code;
    private final long extraValue;

    public InfoBean(InfoCode code, long extraValue) {
        this.code = code;
        this.extraValue = extraValue;
    }

    public InfoCode getCode() {
        return code;
    }

    public long getExtraValue() {
        return extraValue;
    }
}
