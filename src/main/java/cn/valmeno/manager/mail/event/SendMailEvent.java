/*
 * Event describing a mail being sent, by subject and body. Its state and error message start as 0
 * and null and are filled through setters that return the same event, so the calls chain.
 */
package cn.valmeno.manager.mail.event;

/**
 * 邮件发送
 */
public class SendMailEvent {
    /** 邮件主题 */
    public String subject;
    /** 邮件正文 */
    public String body;
    /** 邮件状态 */
    public int state;
    /** 邮件错误信息，可能为空 */
    public String errorMessage;

    public SendMailEvent(String subject, String body) {
        this.subject = subject;
        this.body = body;
    }

    public SendMailEvent setState(int state) {
        this.state = state;
        return this;
    }
    public SendMailEvent setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }
}
