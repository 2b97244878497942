/*
 * Exchange Web Services variant of the mailbox sync: the sender and receiver get this object as
 * their source of an ExchangeService, which is built once and cached. For the two fixed OWA
 * domains, the cached service is rebuilt whenever the network state reported by NetworkHelper
 * changes. For those domains the object also registers on the broadcast bus when the receiver is
 * created and unregisters on destroy. Building a service probes the inbox and can switch to the
 * other OWA domain after an SSL handshake failure or HTTP 500.
 */
package app.mail.sync;

import androidx.annotation.NonNull;

import cn.valmeno.manager.mail.model.db.MailboxConfigDO;
import cn.valmeno.manager.mail.receiver.ExchangeMailReceiver;
import cn.valmeno.manager.mail.receiver.MailReceiver;

import app.mail.send.ExchangeMailSender;
import app.mail.util.ExceptionHelper;

import im.valmeno.common.AppHelper;
import im.valmeno.common.annotation.Marker2;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.network.NetworkHelper;
import im.valmeno.common.network.NetworkState;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.StringUtils;

import java.net.URI;

import javax.net.ssl.SSLHandshakeException;

import microsoft.exchange.webservices.data.autodiscover.IAutodiscoverRedirectionUrl;
import microsoft.exchange.webservices.data.autodiscover.exception.AutodiscoverLocalException;
import microsoft.exchange.webservices.data.core.ExchangeService;
import microsoft.exchange.webservices.data.core.ExchangeServiceWithIgnoreHostVerify;
import microsoft.exchange.webservices.data.core.LogFactoryUtils;
import microsoft.exchange.webservices.data.core.enumeration.property.WellKnownFolderName;
import microsoft.exchange.webservices.data.core.service.folder.Folder;
import microsoft.exchange.webservices.data.credential.WebCredentials;

public class ExchangeMailSync extends AbstractMailSync<ExchangeMailSender, ExchangeMailReceiver> implements ExchangeServiceProvider, Marker2 {
    ExchangeService service;
    /**
     * Last network state seen; getService compares against it for the OWA domains.
     */
    private NetworkState networkState;

    static {
        // Sets up the EWS library's logging once, when the class loads.
        LogFactoryUtils.initLogFactory();
    }

    public ExchangeMailSync(LanderContainer lander, MailboxConfigDO config) {
        super(lander, config);
        networkState = NetworkHelper.refreshState();
    }

    private boolean isOwaDomain(){
        return "owa.corp-mail.example".equalsIgnoreCase(config.getExchangeDomain())||"owa2.corp-mail.example".equalsIgnoreCase(config.getExchangeDomain());
    }
    /**
     * The network check runs outside the lock; the lock is on config, so service creation is
     * serialized per configuration object.
     */
    @Override
    public ExchangeService getService() throws Exception {
        boolean recreate = false;
        if(isOwaDomain()){
            NetworkState state = NetworkHelper.refreshState();
             if(networkState != state){
                 networkState = state;
                 recreate = true;
             }
        }
        synchronized (config) {
            if (service == null || recreate) {
                service = createService();
            }
            return service;
        }
    }

    @Override
    public void destroy() {
        if(isOwaDomain()){
            AppHelper.getBroadBus(lander.getContext()).unregister(this);
        }
        super.destroy();
    }

    /**
     * Binds the Inbox folder as the test; a failure propagates as the thrown exception, so true is
     * the only value returned.
     */
    @Override
    public boolean checkConnection() throws Exception {
        Folder.bind(getService(), WellKnownFolderName.Inbox);
        return true;
    }

    /**
     * Probes the configured domain by binding the inbox. An SSL handshake failure switches only
     * from owa to owa2, an HTTP 500 switches either way, and any other error is rethrown. A
     * fallback is used only if its own bind succeeds, otherwise its error is thrown; when no
     * fallback applies, the first service is returned even though its probe failed.
     */
    public ExchangeService createService() throws Exception {
        ExchangeService temp = createServiceForDomain(config.getExchangeDomain());
        try{
        Folder.bind(temp, WellKnownFolderName.Inbox);
        } catch (Exception e){
            LogUtils.logVerbose(StringUtils.formatSafely("Exception,Domain:%s,Error:%s",config.getExchangeDomain(),e.getMessage()));
            ExchangeService temp2 = null;
            if(ExceptionHelper.hasCause(e, SSLHandshakeException.class))
            {
                if ("owa.corp-mail.example".equalsIgnoreCase(config.getExchangeDomain())){
                    temp2 = createServiceForDomain("owa2.corp-mail.example");
                }
            }else if(ExceptionHelper.isHttp500(e)){
                if ("owa.corp-mail.example".equalsIgnoreCase(config.getExchangeDomain())){
                    temp2 = createServiceForDomain("owa2.corp-mail.example");
                }else if("owa2.corp-mail.example".equalsIgnoreCase(config.getExchangeDomain())){
                    temp2 = createServiceForDomain("owa.corp-mail.example");
                }
            }else {
                throw e;
            }
            if (temp2 != null){
                try {
                    Folder.bind(temp2, WellKnownFolderName.Inbox);
                    temp = temp2;
                } catch (Exception e1) {
                    throw e1;
                }
            }
        }
        return temp;
    }

    @Override
    protected ExchangeMailReceiver createReceiver() {
        // The receiver gets this object both as its service provider and as its listener.
        ExchangeMailReceiver receiver = new ExchangeMailReceiver(lander, config,this);
        receiver.setListener(this);
        if(isOwaDomain()){
            AppHelper.getBroadBus(lander.getContext()).register(this);
        }
        return receiver;
    }

    @NonNull
    @Override
    protected ExchangeMailSender createSender() {
        return new ExchangeMailSender(config,this);
    }

    private ExchangeService createServiceForDomain(String domain) throws Exception {
        ExchangeService temp = new ExchangeServiceWithIgnoreHostVerify();
        temp.setCredentials(new WebCredentials(config.getUsername(), config.getPassword()));
        temp.setTimeout(MailReceiver.TIMEOUT);
        if (!StringUtils.isBlank(config.getExchangeDomain())) {
            String protocol = config.ssl ? "https":"http";
            temp.setUrl(new URI(protocol + "://" + domain + "/ews/exchange.asmx"));
        } else {
            temp.autodiscoverUrl(config.getUsername(), new IAutodiscoverRedirectionUrl() {
                @Override
                public boolean autodiscoverRedirectionUrlValidationCallback(String redirectionUrl) throws AutodiscoverLocalException {
                    LogUtils.logDebug("redirectionUrl:" + redirectionUrl);
                    return true;
                }
            });
        }
        return temp;
    }
}
