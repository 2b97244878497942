/*
 * Checked exception for send failures, built from a cause alone or from a message plus a cause.
 */
package cn.valmeno.manager.mail.exception;

/**
 * 发送邮件时出错
 */
public class SendMailException extends Exception {
    public SendMailException(String errorMsg, Throwable throwable) {
        super(errorMsg, throwable);
    }

    public SendMailException(Throwable throwable) {
        super(throwable);
    }

}
