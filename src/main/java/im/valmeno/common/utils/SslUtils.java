/*
 * Builds TLS socket factories for network clients. createSslConfig reads optional trust
 * certificates and an optional password-protected client keystore, turns them into trust and key
 * managers, and initialises a TLS SSLContext with them. It returns the socket factory together
 * with the trust manager it was built with. When custom certificates load, server chains are
 * checked first against the platform's default trust store and then against those certificates;
 * when none are given, or they fail to load, only the platform store is used.
 */
package im.valmeno.common.utils;

import android.annotation.SuppressLint;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslUtils {

  /**
   * Returns the first X509TrustManager in the array, or null when there is none.
   */
  private static X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
    for (TrustManager tm : trustManagers) {
      if (tm instanceof X509TrustManager) {
        return (X509TrustManager) tm;
      }
    }
    return null;
  }

  /**
   * Holds the socket factory and the trust manager it was built with, so a caller can pass both
   * together.
   */
  public static class SslConfig {
    public SSLSocketFactory socketFactory;
    public X509TrustManager trustManager;
  }

  /**
   * Each stream in trustCertFiles should hold one X.509 certificate. clientCertFile and
   * clientCertPwd are optional and are ignored unless both are non-null.
   */
  public static SslConfig createSslConfig(InputStream[] trustCertFiles, InputStream clientCertFile, String clientCertPwd) {

    SslConfig config = new SslConfig();

    try {
      TrustManager[] trustManagers = createTrustManagers(trustCertFiles);
      KeyManager[] keyManagers = createKeyManagers(clientCertFile, clientCertPwd);

      SSLContext sslContext = SSLContext.getInstance("TLS");

      X509TrustManager manager = null;

      // A null result from createTrustManagers covers both no certificates and a failed load, so
      // either case falls back to the platform trust store alone.
      if (trustManagers != null) {
        manager = new FallbackTrustManager(findX509TrustManager(trustManagers));
      } else {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        manager = findX509TrustManager(factory.getTrustManagers());
      }

      // Null key managers and a null random source let SSLContext use its defaults; the single
      // trust manager here is the same one returned in config.
      sslContext.init(keyManagers, new TrustManager[]{manager}, null);

      config.socketFactory = sslContext.getSocketFactory();
      config.trustManager = manager;

      return config;
    } catch (NoSuchAlgorithmException e) {
      // These algorithm and keystore failures, including those from the FallbackTrustManager
      // constructor, are rethrown unchecked as AssertionError.
      throw new AssertionError(e);
    } catch (KeyManagementException e) {
      throw new AssertionError(e);
    } catch (KeyStoreException e) {
      throw new AssertionError(e);
    }
  }

  /**
   * Loads every certificate into an empty in-memory keystore of the default type and builds trust
   * managers from it; returns null when there are no streams or on any failure.
   */
  private static TrustManager[] createTrustManagers(InputStream... certFiles) {

    TrustManager[] manager = null;

    if (certFiles != null && certFiles.length > 0) {

      try {
        CertificateFactory factory = CertificateFactory.getInstance("X.509");

        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());

        // Loading with null creates an empty keystore instead of reading one.
        keyStore.load(null);

        int i = 0;

        for (InputStream certFile : certFiles) {
          // Aliases are the running index ("0", "1" and so on), so certificates never share an
          // alias; each stream is closed right after it is parsed.
          keyStore.setCertificateEntry(Integer.toString(i++), factory.generateCertificate(certFile));

          if (certFile != null) {
            try {
              certFile.close();
            } catch (IOException e) {
              e.printStackTrace();
            }
          }
        }

        TrustManagerFactory trustManagerFactory = TrustManagerFactory.
            getInstance(TrustManagerFactory.getDefaultAlgorithm());

        trustManagerFactory.init(keyStore);
        manager = trustManagerFactory.getTrustManagers();

      } catch (NoSuchAlgorithmException e) {
        e.printStackTrace();
        return null;
      } catch (CertificateException e) {
        e.printStackTrace();
        return null;
      } catch (KeyStoreException e) {
        e.printStackTrace();
        return null;
      } catch (Exception e) {
        e.printStackTrace();
        return null;
      }

    }

    return manager;

  }

  /**
   * Loads a BKS keystore from the stream, unlocking both the store and its keys with the same
   * password, and returns its key managers; returns null when either argument is null or on any
   * failure.
   */
  private static KeyManager[] createKeyManagers(InputStream p12File, String password) {

    KeyManager[] manager = null;

    if (p12File != null && password != null) {
      try {
        KeyStore keyStore = KeyStore.getInstance("BKS");
        keyStore.load(p12File, password.toCharArray());

        KeyManagerFactory keyManagerFactory = KeyManagerFactory.
                getInstance(KeyManagerFactory.getDefaultAlgorithm());

        keyManagerFactory.init(keyStore, password.toCharArray());

        manager = keyManagerFactory.getKeyManagers();
      }
      catch (KeyStoreException e) {
        e.printStackTrace();
        return null;
      }
      catch (NoSuchAlgorithmException e) {
        e.printStackTrace();
        return null;
      }
      catch (UnrecoverableKeyException e) {
        e.printStackTrace();
        return null;
      }
      catch (CertificateException e) {
        e.printStackTrace();
        return null;
      }
      catch (IOException e) {
        e.printStackTrace();
        return null;
      }
      catch (Exception e) {
        e.printStackTrace();
        return null;
      }
    }

    return manager;
  }


  /** Trust Manager that trusts all certificates. */
  public static class TrustAllManager implements X509TrustManager {

    @SuppressLint("TrustAllX509TrustManager")
    public void checkClientTrusted(X509Certificate[] x509Certificates, String s)
            throws java.security.cert.CertificateException {
      // Do nothing.
    }

    @SuppressLint("TrustAllX509TrustManager")
    public void checkServerTrusted(X509Certificate[] x509Certificates, String s)
            throws java.security.cert.CertificateException {
      // Do nothing.
    }

    public X509Certificate[] getAcceptedIssuers() {
      return new X509Certificate[0];
    }
  }

  /**
   * 根据系统证书和指定证书判断是否信任。
   */
  private static class FallbackTrustManager implements X509TrustManager {

    private X509TrustManager systemTrustManager;

    private X509TrustManager customTrustManager;

    /**
     * Takes the platform's default X509 trust manager at construction, from a TrustManagerFactory
     * initialised with a null keystore.
     */
    public FallbackTrustManager(X509TrustManager customTrustManager)
      throws NoSuchAlgorithmException, KeyStoreException
    {
      TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      factory.init((KeyStore)null);
      this.systemTrustManager = findX509TrustManager(factory.getTrustManagers());
      this.customTrustManager = customTrustManager;
    }

    public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException
    {
      return;
    }

    /**
     * 先按系统证书判断合法性，如果系统不信任，则按指定的证书判断
     */
    public void checkServerTrusted(X509Certificate[] x509Certificates, String s)
      throws CertificateException
    {
      // Only a CertificateException from the platform check triggers the custom check, whose own
      // exception then reaches the caller; a chain that either manager accepts passes.
      try {
        systemTrustManager.checkServerTrusted(x509Certificates, s);
      }
      catch (CertificateException ce) {
        customTrustManager.checkServerTrusted(x509Certificates, s);
      }
    }

    public X509Certificate[] getAcceptedIssuers()  {
      return new X509Certificate[0];
    }
  }

  private static class NoopTrustManager implements X509TrustManager {

    public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException
    {
      return;
    }

    public void checkServerTrusted(X509Certificate[] x509Certificates, String s)
      throws CertificateException
    {
      return;
    }

    public X509Certificate[] getAcceptedIssuers()
    {
      return new X509Certificate[0];
    }
  }

  /** Hostname verifier that verifies all hosts. */
  public static class AcceptAllHostnameVerifier implements HostnameVerifier {

    public boolean verify(String s, SSLSession sslSession) {
      return true;
    }
  }


  public static SSLSocketFactory createTrustAllSocketFactory() {
    SSLSocketFactory sf = null;

    try {
      SSLContext sc = SSLContext.getInstance("TLS");
      TrustManager[] rm = { new TrustAllManager() };
      sc.init(null, rm, new SecureRandom());
      sf = sc.getSocketFactory();
    }
    catch (Exception e) {
    }

    return sf;
  }

}
