package cn.valmeno.log_transfer_sdk.model.server;

/**
 * The envelope of every log server answer: code 0 is success.
 */
public class BaseSO {
    public int code;
    public String message;
}
