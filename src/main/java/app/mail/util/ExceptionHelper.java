/*
 * Inspects the cause chains of exceptions raised by mail and Exchange client code. findCause and
 * hasCause walk getCause links until they reach a type match. isHttp500 uses findCause to spot an
 * Exchange HTTP 500. wrapException sorts known authentication, connection and SSL failures into
 * DataException codes, checking the exception and its direct cause before recursing down the
 * chain.
 */
package app.mail.util;

import com.sun.mail.util.MailConnectException;
import com.sun.mail.util.SocketConnectException;

import im.valmeno.common.AppHelper;
import im.valmeno.common.exception.DataException;
import im.valmeno.common.utils.NetworkUtils;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.naming.AuthenticationException;

import javax.mail.AuthenticationFailedException;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLKeyException;
import javax.net.ssl.SSLProtocolException;

import microsoft.exchange.webservices.data.core.exception.http.HttpErrorException;
import microsoft.exchange.webservices.data.core.exception.service.remote.ServiceRemoteException;
import microsoft.exchange.webservices.data.core.exception.service.remote.ServiceRequestException;

public class ExceptionHelper {

    /**
     * Try to find Exception Cause
     *
     * @param throwable the cause
     * @param target    the cause class
     * @param <T>       the cause type
     * @return null if not found
     */
    public static <T extends Throwable> T findCause(Throwable throwable, Class<T> target) {
        // Walks the chain from the given throwable and returns the first match, which may be the
        // throwable itself; reaching the end of the chain yields null.
        if (throwable == null) return null;
        if (target.isInstance(throwable)) {
            return (T) throwable;
        }
        return findCause(throwable.getCause(), target);
    }

    /**
     * 将已知的邮箱/Exchange异常转化为 DataException
     *
     * @throws DataException
     */
    public static <T extends Throwable> T wrapException(T e) throws DataException {
        // Branches are tested in order and the first hit throws, so an exception matching several
        // families gets the earliest code: authentication failures give 500001, request and
        // connect failures give 500004, socket and timeout failures give 500002, and SSL failures
        // give 500005.
        if (e instanceof AuthenticationFailedException
                || e.getCause() instanceof AuthenticationFailedException) {
            throw new DataException(e, 500001);
        } else if (e instanceof AuthenticationException
                || e.getCause() instanceof AuthenticationException) {
            throw new DataException(e, 500001);
        } else if (e instanceof ServiceRequestException
                || e.getCause() instanceof ServiceRequestException) {
            // A service request error whose message mentions Unauthorized is grouped with the
            // authentication failures.
            if (e.getLocalizedMessage().contains("Unauthorized")) {
                throw new DataException(e, 500001);
            }

            throw new DataException(e, 500004);
        } else if (e instanceof MailConnectException
                || e.getCause() instanceof MailConnectException) {
            throw new DataException(e, 500004);
        } else if (e instanceof ServiceRemoteException
                || e.getCause() instanceof ServiceRemoteException) {
            throw new DataException(e, 500004);
        } else if (e instanceof SocketConnectException
                || e.getCause() instanceof SocketConnectException) {
            throw new DataException(e, 500002);
        } else if (e instanceof SocketException
                || e.getCause() instanceof SocketException) {
            throw new DataException(e, 500002);
        } else if (e instanceof UnknownHostException) {
            throw new DataException(e, 500002);
        } else if (e instanceof SocketTimeoutException
                || e.getCause() instanceof SocketTimeoutException) {
            throw new DataException(e, 500002);
        } else if (e instanceof SSLException
                || e.getCause() instanceof SSLException) {
            throw new DataException(e, 500005);
        } else if (e instanceof SSLHandshakeException
                || e.getCause() instanceof SSLHandshakeException) {
            throw new DataException(e, 500005);
        } else if (e instanceof SSLProtocolException
                || e.getCause() instanceof SSLProtocolException) {
            throw new DataException(e, 500005);
        } else if (e instanceof SSLKeyException
                || e.getCause() instanceof SSLKeyException) {
            throw new DataException(e, 500005);
        }

        // recursive call
        if (e.getCause() != null && e.getCause() instanceof Throwable) {
            // The recursion throws if any deeper cause matches; its return value is ignored, and
            // when nothing matches, control falls through to the network check.
            wrapException(e.getCause());
        }

        // An unmatched exception becomes 500002 when the device has no network; otherwise the
        // original exception is returned unchanged.
        if (!NetworkUtils.isNetworkAvailable(AppHelper.app)) {
            throw new DataException(e, 500002);
        }

        return e;
    }

    /**
     * 是否为HTTP服务器错误
     *
     * @param e the exception
     * @return true if the call status is 500
     */
    public static boolean isHttp500(Throwable e) {
        HttpErrorException bae = findCause(e, HttpErrorException.class);
        // Counts only when an HttpErrorException somewhere in the chain has a code of exactly 500.
        if (bae != null && bae.getHttpErrorCode() == 500) {
            return true;
        }
        return false;
    }

    /**
     * Whether the cause chain contains an exception of the target type
     *
     * @param throwable the exception
     * @param target    the cause class
     * @return true if found
     */
    public static boolean hasCause(Throwable throwable, Class<? extends Exception> target) {

        // Same walk as findCause, but it only reports whether a match exists.
        if (throwable == null) return false;
        if (target.isInstance(throwable)) {
            return true;
        }

        return hasCause(throwable.getCause(), target);
    }
}
