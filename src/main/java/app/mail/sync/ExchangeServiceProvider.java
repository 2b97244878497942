/*
 * Source of a ready ExchangeService for code that talks to Exchange.
 */
package app.mail.sync;

import microsoft.exchange.webservices.data.core.ExchangeService;

public interface ExchangeServiceProvider {
    ExchangeService getService() throws Exception;
}
