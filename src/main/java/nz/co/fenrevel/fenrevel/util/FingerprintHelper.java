/*
 * Stores a password encrypted under an RSA key pair in the Android Keystore and decrypts it only
 * through a fingerprint-authorised cipher. Every flow that needs the key starts with initialise.
 * On its first successful run it fetches the keystore, key-pair generator and RSA/OAEP cipher into
 * fields, then prepares the shared cipher for the requested mode, creating the key pair if the
 * alias is missing. encryptAndStorePassword and recreateKeyPair run on the computation scheduler
 * and only log failures, while startListening returns its chain so the caller sees the
 * invalidation flag and any error. The Base64 ciphertext lives in AppPreferences and is wiped
 * whenever a new pair is made or clear runs.
 */
package nz.co.fenrevel.fenrevel.util;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

import nz.co.fenrevel.logging.api.LogUtil;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;

public class FingerprintHelper {

    private static final String TAG = FingerprintHelper.class.getName();

    private static final String KEY_NAME = "fingerprint_key";

    @NonNull
    private final AppPreferences appPreferences;

    @NonNull
    private final Context appContext;

    /**
     * Replaced by each startListening run and used by stopListening to cancel the latest
     * authentication request.
     */
    private CancellationSignal cancellationSignal;

    private KeyStore keyStore;

    private KeyPairGenerator keyPairGenerator;

    private Cipher cipher;

    /**
     * Becomes true once the three lookups complete, so later initialise calls skip them and only
     * redo the setup step.
     */
    private boolean initialised;

    /**
     * Cipher handed to the fingerprint manager; it is replaced only when setup finds the key still
     * valid.
     */
    private FingerprintManager.CryptoObject cryptoObject;

    public FingerprintHelper(@NonNull AppPreferences appPreferences,
                             @NonNull Context appContext) {
        this.appPreferences = appPreferences;
        this.appContext = appContext;
    }

    @NonNull
    private Observable<Boolean> initialise(final int cipherMode) {
        if (isAvailable()) {
            // The flag is read when initialise is called, not when the result is subscribed, so
            // two chains built before either completes both run the lookups.
            Observable<Boolean> initialise = initialised ?
                    Observable.empty() :
                    Observable.concat(
                            getKeyStore(),
                            getKeyPairGenerator(),
                            getRSACipher())
                            .doOnError(throwable -> initialised = false)
                            .doOnComplete(() -> initialised = true);
            // concat subscribes to getSetup only after the lookups complete, so setup sees the
            // fields they fill; an error in a lookup ends the chain before setup runs.
            return Observable.concat(
                    initialise,
                    getSetup(cipherMode));
        } else {
            // Missing hardware, an insecure lock screen, a missing permission or no enrolled
            // fingerprints all end here as one error, without touching the keystore.
            return Observable.error(new Throwable("Fingerprint not available"));
        }
    }

    @NonNull
    private Observable<Boolean> getSetup(final int cipherMode) {
        // Emits a single boolean: true when the stored key was permanently invalidated, false when
        // the cipher is ready for use.
        return Observable.<Boolean>create(emitter -> {
            if (keyStore != null && cipher != null) {
                try {
                    keyStore.load(null);
                    if (!keyStore.containsAlias(KEY_NAME)) {
                        createKeyPair();
                    }
                } catch (Exception e) {
                    // Emission stops here, so the cipher step below is skipped after this error.
                    emitter.onError(new Throwable("Failed to load keystore", e));
                    return;
                }

                try {
                    final boolean invalidatedKey = initialiseCipher(cipher, cipherMode);

                    // On an invalidated key the crypto object keeps whatever it held before, so
                    // the emitted value is the only sign that it is stale.
                    if (!invalidatedKey) {
                        cryptoObject = new FingerprintManager.CryptoObject(cipher);
                    }

                    emitter.onNext(invalidatedKey);
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        });
    }

    @NonNull
    private Observable<Boolean> getKeyStore() {
        // Each of these three steps only fills a field and completes without emitting, so the
        // lookup chain contributes no items downstream.
        return Observable.create(emitter -> {
            try {
                keyStore = KeyStore.getInstance("AndroidKeyStore");
                emitter.onComplete();
            } catch (KeyStoreException exception) {
                emitter.onError(new Throwable("Failed to get an instance of KeyStore"));
            }
        });
    }

    @NonNull
    private Observable<Boolean> getKeyPairGenerator() {
        return Observable.create(emitter -> {
            try {
                keyPairGenerator =
                        KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                emitter.onComplete();
            } catch (NoSuchAlgorithmException | NoSuchProviderException exception) {
                emitter.onError(new Throwable(
                        "Failed to get an instance of KeyPairGenerator", exception));
            }
        });
    }

    @NonNull
    private Observable<Boolean> getRSACipher() {
        return Observable.create(emitter -> {
            try {
                cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_RSA +
                        "/" + KeyProperties.BLOCK_MODE_ECB + "/OAEPWithSHA-256AndMGF1Padding");
                emitter.onComplete();
            } catch (NoSuchAlgorithmException | NoSuchPaddingException exception) {
                emitter.onError(new Throwable("Failed to get cipher instance", exception));
            }
        });
    }

    @NonNull
    public Observable<Boolean> startListening(FingerprintManager.AuthenticationCallback authenticationCallback) {
        // The setup boolean reaches the subscriber first, and authentication starts only after
        // setup completes without error.
        return Observable.concat(
                initialise(Cipher.DECRYPT_MODE),
                Observable.create(emitter -> {
                    if (authenticationCallback != null) {
                        cancellationSignal = new CancellationSignal();
                        FingerprintManager fingerprintManager =
                                appContext.getSystemService(FingerprintManager.class);
                        try {
                            // With flags 0 and a null handler, callbacks arrive on the main
                            // looper, and a successful authentication hands back the crypto object
                            // built around the decrypt cipher.
                            fingerprintManager.authenticate(
                                    cryptoObject, cancellationSignal, 0, authenticationCallback, null);
                            emitter.onComplete();
                        } catch (SecurityException e) {
                            emitter.onError(e);
                        }
                    }
                }));
    }

    public void stopListening() {
        // Does nothing before the first startListening or once the signal is already cancelled, so
        // repeated calls have no effect.
        if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
            cancellationSignal.cancel();
        }
    }

    public void encryptAndStorePassword(@NonNull final String password) {
        // Nothing is returned: the setup boolean is discarded, and any error is logged at WARN and
        // then dropped by the empty error handler.
        Observable.concat(
                initialise(Cipher.ENCRYPT_MODE),
                Observable.<Void>create(emitter -> {
                    try {
                        // getBytes uses the platform default charset, and decryptPassword rebuilds
                        // the string with the same default, so the text round-trips on one device.
                        byte[] encodedBytes = password.getBytes();
                        if (getCipher() != null) {
                            byte[] encryptedBytes = getCipher().doFinal(encodedBytes);
                            // NO_WRAP keeps the Base64 text on one line, and decryptPassword
                            // decodes it with the same flag.
                            String encryptedBase64 = Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
                            saveCipherText(encryptedBase64);
                            emitter.onComplete();
                        }
                    } catch (IllegalBlockSizeException | BadPaddingException e) {
                        emitter.onError(e);
                    }
                }))
                .doOnError(throwable -> LogUtil.INSTANCE.logException(Log.WARN, TAG, throwable))
                .subscribeOn(Schedulers.computation())
                .subscribe(ignored -> { }, throwable -> { });
    }

    private Cipher getCipher() {
        return cipher;
    }

    @NonNull
    public String decryptPassword(@NonNull final Cipher cryptoCipher) throws Exception {
        // Reads the ciphertext saved by encryptAndStorePassword. The passed cipher must be in
        // decrypt mode with the private key, as set up by startListening, because that key
        // requires user authentication.
        final byte[] encryptedDecodedBytes =
                Base64.decode(appPreferences.getPasswordCipherText(), Base64.NO_WRAP);
        return new String(cryptoCipher.doFinal(encryptedDecodedBytes));
    }

    public boolean isAvailable() {
        // The checks run in this order and stop at the first false, so later system queries are
        // skipped when, for example, the hardware is absent.
        return isHardwarePresent() &&
                isKeyguardSecure() &&
                isPermissionGranted() &&
                hasEnrolledFingerprints();
    }

    private boolean hasEnrolledFingerprints() {
        FingerprintManager fingerprintManager =
                appContext.getSystemService(FingerprintManager.class);
        boolean hasEnrolledFingerprints = false;
        // A missing manager and a SecurityException both count as no enrolled fingerprints; the
        // exception is logged, not thrown.
        if (fingerprintManager != null) {
            try {
                hasEnrolledFingerprints = fingerprintManager.hasEnrolledFingerprints();
            } catch (SecurityException e) {
                LogUtil.INSTANCE.logException(Log.WARN, TAG, e);
            }
        }
        return hasEnrolledFingerprints;
    }

    public boolean isHardwarePresent() {
        FingerprintManager fingerprintManager =
                appContext.getSystemService(FingerprintManager.class);
        // The same fallback applies: without a manager, or on a SecurityException, the answer is
        // false.
        boolean isHardwareDetected = false;
        if (fingerprintManager != null) {
            try {
                isHardwareDetected = fingerprintManager.isHardwareDetected();
            } catch (SecurityException e) {
                LogUtil.INSTANCE.logException(Log.WARN, TAG, e);
            }
        }
        return isHardwareDetected;
    }

    private boolean isKeyguardSecure() {
        KeyguardManager keyguardManager =
                appContext.getSystemService(KeyguardManager.class);
        return keyguardManager.isKeyguardSecure();
    }

    public boolean isPermissionGranted() {
        return ContextCompat.checkSelfPermission(appContext,
                Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns true only when the keystore reports the key permanently invalidated, as happens
     * after the enrolled fingerprints change. Every other failure becomes a RuntimeException,
     * which getSetup passes on as an error.
     */
    private boolean initialiseCipher(
            @NonNull final Cipher cipher,
            final int cipherMode) {
        try {
            keyStore.load(null);
            if (cipherMode == Cipher.ENCRYPT_MODE) {
                // Encryption uses only the public half, rebuilt through KeyFactory from its X.509
                // encoding; decryption in the other branch uses the private key, which stays in
                // the keystore.
                final Key key = keyStore.getCertificate(KEY_NAME).getPublicKey();
                PublicKey publicKey = KeyFactory.getInstance(key.getAlgorithm())
                        .generatePublic(new X509EncodedKeySpec(key.getEncoded()));
                // The padding parameters are given explicitly: SHA-256 as the OAEP digest, SHA-1
                // inside MGF1, and the default label source.
                cipher.init(cipherMode, publicKey, new OAEPParameterSpec("SHA-256", "MGF1",
                        MGF1ParameterSpec.SHA1,
                        PSource.PSpecified.DEFAULT));
                return false;
            } else {
                // The password is null because Android Keystore entries take none.
                cipher.init(cipherMode,
                        (PrivateKey) keyStore.getKey(KEY_NAME, null));

                return false;
            }
        } catch (KeyPermanentlyInvalidatedException e) {
            return true;
        } catch (KeyStoreException
                | CertificateException
                | IOException
                | NoSuchAlgorithmException
                | InvalidKeyException
                | InvalidKeySpecException
                | InvalidAlgorithmParameterException
                | UnrecoverableKeyException e) {
            throw new RuntimeException("Failed to initialise Cipher", e);
        }
    }

    private void createKeyPair() throws Exception {
        // The old ciphertext is wiped first, because it was made with the previous public key and
        // the new pair cannot decrypt it.
        saveCipherText(null);
        keyStore.load(null);
        // The key is for decryption only, with OAEP padding and SHA-256 and SHA-512 digests, and
        // each use of the private key needs user authentication.
        keyPairGenerator.initialize(
                new KeyGenParameterSpec.Builder(
                        KEY_NAME,
                        KeyProperties.PURPOSE_DECRYPT)
                        .setDigests(KeyProperties.DIGEST_SHA256,
                                KeyProperties.DIGEST_SHA512)
                        .setEncryptionPaddings(
                                KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                        .setUserAuthenticationRequired(true)
                        .build());
        // Generating under the existing alias replaces any earlier pair stored there.
        keyPairGenerator.generateKeyPair();
    }

    private void saveCipherText(@Nullable String encryptedBase64) {
        appPreferences.setPasswordCipherText(encryptedBase64);
    }

    public void recreateKeyPair() {
        // Setup runs first so that the keystore and generator fields are filled. An invalidated
        // key comes back as true rather than as an error, so the chain still reaches
        // createKeyPair.
        Observable.concat(
                initialise(Cipher.DECRYPT_MODE),
                Observable.<Void>create(emitter -> {
                    try {
                        createKeyPair();
                    } catch (Exception e) {
                        emitter.onError(e);
                    }
                })).doOnError(throwable -> LogUtil.INSTANCE.logException(
                        Log.WARN, TAG, throwable))
                .subscribeOn(Schedulers.computation())
                .subscribe(ignored -> { }, throwable -> { });
    }

    public void clear() {
        try {
            // Uses a fresh keystore instance instead of the field, so clearing works even if
            // initialise never ran. The initialised flag stays set, and the next setup creates a
            // new pair because the alias is gone.
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            if (keyStore.containsAlias(KEY_NAME)) {
                keyStore.deleteEntry(KEY_NAME);
            }
            // Preferences are cleared only after the keystore steps succeed; an earlier exception
            // is logged and leaves them unchanged.
            appPreferences.clearFingerprintPreferences();
        } catch (Exception exception) {
            LogUtil.INSTANCE.logException(Log.WARN, TAG, exception);
        }
    }
}
