package im.valmeno.common.network;

/**
 * The device's network as NetworkHelper detects it: its kind, plus the network's extra info and
 * the operator name of the last detection.
 */
public enum NetworkState {
    UNAVAILABLE, WIFI, NET_2G, NET_2G_WAP, NET_3G;

    private String extra;
    private String operator;

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }
}
