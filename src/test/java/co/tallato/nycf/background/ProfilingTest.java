package co.tallato.nycf.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.security.keystore.KeyGenParameterSpec;

import com.talreria.profiling.CertificateMismatchException;
import com.talreria.profiling.ConfigException;
import com.talreria.profiling.NetworkTimeoutException;
import com.talreria.profiling.ProfilingCallback;
import com.talreria.profiling.ProfilingConfig;
import com.talreria.profiling.ProfilingHandle;
import com.talreria.profiling.ProfilingTimeoutException;
import com.talreria.profiling.TalreriaProfiling;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import co.tallato.nycf.AppRun;
import co.tallato.nycf.FerryTestRunner;
import co.tallato.nycf.activity.ForceUpdateActivity;
import co.tallato.nycf.extras.FerryApp;
import stubs.server.Server;

/** The device profile SessionManager starts is collected, signed, encrypted and uploaded. */
@RunWith(FerryTestRunner.class)
public class ProfilingTest {
    private Activity activity;

    @Before
    public void setUp() {
        AppRun.startServer();
        // the device's providers: its keystore, and an EC provider first that knows "prime256v1"
        Security.insertProviderAt(new DeviceEc(), 1);
        Security.addProvider(new DeviceKeyStore());
        activity = AppRun.launch(ForceUpdateActivity.class, new Intent()).get();
    }

    @After
    public void tearDown() {
        Security.removeProvider("AndroidKeyStore");
        Security.removeProvider("DeviceEC");
    }

    @Test
    public void sessionManagerUploadsOneProfileForItsSessionId() {
        FerryApp app = (FerryApp) activity.getApplication();
        String id = app.getSessionManager().getTalreriaSessionId(activity, List.of("alice@example.com"));
        assertTrue(AppRun.waitFor(() -> !uploads(id).isEmpty(), 20000));
        AppRun.waitFor(() -> false, 500);
        List<Server.Received> got = uploads(id);
        assertEquals(1, got.size());
        assertEquals("/fpma1", got.get(0).path());
        for (String part : new String[]{"ciphertext", "iv", "salt", "publicEncryptionKey", "cipherTextSignature"})
            assertTrue(part, got.get(0).body().contains("name=\"" + part + "\""));
    }

    @Test
    public void timeoutsAndRefusedUploadsEndTheJobWithTheirError() {
        assertEquals(ProfilingTimeoutException.class, run(builder().setProfilingTimeout(1)));
        assertEquals(ConfigException.class, run(builder().setProfilingTimeout(0)));
        // a pin the server's certificate doesn't match: the upload is refused before it is sent
        assertEquals(CertificateMismatchException.class,
                run(builder().setCertificateHashesToPinSha256("00".repeat(32)).setRetryIntervalMilliseconds(1)));
        assertEquals(NetworkTimeoutException.class,
                run(builder().setProfilingNetworkCallTimeout(1).setRetryIntervalMilliseconds(1)));
    }

    private static ProfilingConfig.Builder builder() {
        return new ProfilingConfig.Builder("your-api-key");
    }

    /** Runs a profile; returns the error class it ended with, after checking nothing was uploaded. */
    private Class<?> run(ProfilingConfig.Builder config) {
        Object[] end = {null};
        ProfilingCallback callback = new ProfilingCallback() {
            @Override public void onComplete(String sessionId) { end[0] = sessionId; }
            @Override public void onError(Throwable error) { end[0] = error; }
        };
        ProfilingHandle handle = new TalreriaProfiling().profile(activity, config.build());
        handle.onComplete(callback);
        assertTrue(AppRun.waitFor(() -> end[0] != null, 20000));
        assertTrue(uploads(handle.getSessionId()).isEmpty());
        return end[0].getClass();
    }

    private static List<Server.Received> uploads(String id) {
        return Server.received("dp.vendor.example").stream()
                .filter(r -> id.equals(r.headers().get("data-order-session-id"))).collect(Collectors.toList());
    }

    /** Stand-in for the device's "AndroidKeyStore": EC pairs kept in memory under their alias. */
    public static class DeviceKeyStore extends Provider {
        static final Map<String, KeyPair> KEYS = new ConcurrentHashMap<>();

        public DeviceKeyStore() {
            super("AndroidKeyStore", "1", "test device keystore");
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyPairGenerator.EC", Generator.class.getName());
        }
    }

    /** The device's EC key pairs, whose curve names include "prime256v1". */
    public static class DeviceEc extends Provider {
        public DeviceEc() {
            super("DeviceEC", "1", "test device EC");
            put("KeyPairGenerator.EC", "org.bouncycastle.jcajce.provider.asymmetric.ec.KeyPairGeneratorSpi$EC");
        }
    }

    public static class Generator extends KeyPairGeneratorSpi {
        private KeyGenParameterSpec spec;
        @Override public void initialize(int keysize, SecureRandom random) { throw new UnsupportedOperationException(); }
        @Override public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) throw new InvalidAlgorithmParameterException("not a keystore spec");
            spec = (KeyGenParameterSpec) params;
        }
        @Override public KeyPair generateKeyPair() {
            try {
                KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
                g.initialize(spec.getAlgorithmParameterSpec());
                KeyPair pair = g.generateKeyPair();
                DeviceKeyStore.KEYS.put(spec.getKeystoreAlias(), pair);
                return pair;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) {
            KeyPair p = DeviceKeyStore.KEYS.get(alias);
            return p == null ? null : p.getPrivate();
        }
        @Override public Certificate engineGetCertificate(String alias) {
            KeyPair p = DeviceKeyStore.KEYS.get(alias);
            return p == null ? null : new Certificate("X.509") {
                @Override public byte[] getEncoded() { throw new UnsupportedOperationException(); }
                @Override public void verify(PublicKey key) { }
                @Override public void verify(PublicKey key, String sigProvider) { }
                @Override public String toString() { return alias; }
                @Override public PublicKey getPublicKey() { return p.getPublic(); }
            };
        }
        @Override public boolean engineContainsAlias(String alias) { return DeviceKeyStore.KEYS.containsKey(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return new Certificate[]{engineGetCertificate(alias)}; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        @Override public void engineSetKeyEntry(String a, Key k, char[] p, Certificate[] c) { throw new UnsupportedOperationException(); }
        @Override public void engineSetKeyEntry(String a, byte[] k, Certificate[] c) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String a, Certificate c) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { DeviceKeyStore.KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(DeviceKeyStore.KEYS.keySet()); }
        @Override public int engineSize() { return DeviceKeyStore.KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return engineContainsAlias(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }
}
