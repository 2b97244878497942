// Stand-in for the EWS Java API fork's ExchangeServiceWithIgnoreHostVerify (not in the served
// ews-java-api 2.0): an ExchangeService whose HTTPS connections skip the host-name check, for
// servers whose certificate names another host. Trust is checked as the base service does.
package microsoft.exchange.webservices.data.core;

import java.security.GeneralSecurityException;

import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.conn.ssl.NoopHostnameVerifier;

public class ExchangeServiceWithIgnoreHostVerify extends ExchangeService {
    @Override
    protected Registry<ConnectionSocketFactory> createConnectionSocketFactoryRegistry() {
        try {
            return RegistryBuilder.<ConnectionSocketFactory>create()
                    .register("http", PlainConnectionSocketFactory.INSTANCE)
                    .register("https", EwsSSLProtocolSocketFactory.build(null, NoopHostnameVerifier.INSTANCE))
                    .build();
        } catch (GeneralSecurityException e) {
            throw new RuntimeException("Could not set up HTTPS for Exchange", e);
        }
    }
}
