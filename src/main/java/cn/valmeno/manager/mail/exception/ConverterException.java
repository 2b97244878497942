/*
 * Checked exception that only wraps another throwable as its cause.
 */
package cn.valmeno.manager.mail.exception;

/**
 * 邮件实体模型转换出错
 */
public class ConverterException extends Exception {
    public ConverterException(Throwable throwable){
        super(throwable);
    }
}
