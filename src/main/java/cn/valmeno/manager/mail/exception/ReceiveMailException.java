/*
 * Checked exception for mail fetching, built from either a plain message or a wrapped cause.
 */
package cn.valmeno.manager.mail.exception;

/**
 * 拉取邮件异常封装
 */
public class ReceiveMailException extends Exception {

    public ReceiveMailException(String errorMsg){
        super(errorMsg);
    }
    public ReceiveMailException(Throwable throwable){
        super(throwable);
    }
}
