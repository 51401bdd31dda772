package nz.co.fenrevel.feature.account.fingerprint.helper;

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
import androidx.core.content.ContextCompat;

import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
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

import nz.co.fenrevel.feature.account.api.FingerprintPreferences;
import nz.co.fenrevel.logging.api.LogUtil;

/**
 * Helper for managing all fingerprint interaction.
 */
@Instrumented
public class FingerprintHelper {

    private static final String TAG = FingerprintHelper.class.getName();

    private static final String KEY_NAME = "fingerprint_key";

    @NonNull
    private final FingerprintPreferences appPreferences;
    @NonNull
    private final Context appContext;
    /**
     * Set only after the keystore, generator and cipher lookups all complete, so later calls skip
     * straight to getSetup; cleared again if any lookup errors.
     */
    private boolean initialised;
    /**
     * Built only when initialiseCipher reports no invalidation, so it can still hold the object
     * from an earlier call when the key was invalidated.
     */
    private FingerprintManager.CryptoObject cryptoObject;
    private CancellationSignal cancellationSignal;

    private KeyStore keyStore;
    private KeyPairGenerator keyPairGenerator;
    private Cipher cipher;

    public FingerprintHelper(@NonNull FingerprintPreferences appPreferences, @NonNull Context appContext) {
        this.appPreferences = appPreferences;
        this.appContext = appContext;
    }

    /**
     * Initialises whatever is needed for Fingerprint authentication action to take place and
     * returns whether the CryptoObject is compatible with an authentication action or not
     *
     * @return An observable boolean with true if we need to invalidate/reset previously saved
     * credentials.
     */
    @NonNull
    private Observable<Boolean> initialise(final int cipherAction) {

        // All four checks in isAvailable must pass; otherwise the stream errors before any
        // keystore work is attempted.
        if(isAvailable()) {

            // concat keeps the order: the keystore, generator and cipher fields must be set before
            // getSetup reads them. The lookups emit no items, so the only value downstream sees is
            // getSetup's invalidation flag.
            return Observable.concat(
                    initialised ?
                            Observable.empty() :
                            Observable.concat(
                                    getKeyStore(),
                                    getKeyPairGenerator(),
                                    getRSACipher()
                            )
                                    .doOnError(throwable -> initialised = false)
                                    .doOnComplete(() -> initialised = true),
                    getSetup(cipherAction)
            );

        } else {
            return Observable.error(new Throwable("Fingerprint not available"));
        }
    }

    @NonNull
    private Observable<Boolean> getSetup(final int cipherAction) {

        return Observable.create(emitter -> {
            // If either field is still null this source neither emits nor completes, so anything
            // concatenated after it never runs.
            if (keyStore != null && cipher != null) {

                try {
                    // Set up the KeyStore to use by initialising it with
                    // a null password
                    keyStore.load(null);
                    // If we have loaded the KeyStore (ie. not null) and we
                    // don't have a Key Pair stored under that alias then we
                    // need to create one
                    if (!keyStore.containsAlias(KEY_NAME)) {
                        createKeyPair();
                    }
                } catch (Exception e) {
                    // Execution stops after this error is signalled, so cipher initialisation is
                    // skipped.
                    emitter.onError(new Throwable("Failed to load keystore", e));
                    return;
                }

                try {
                    boolean requiresInvalidation = initialiseCipher(cipher, cipherAction);
                    // When the key is invalidated the stored cryptoObject is left untouched, and
                    // true is emitted so the caller can reset saved credentials.
                    if (!requiresInvalidation) {
                        cryptoObject = new FingerprintManager.CryptoObject(cipher);
                    }

                    emitter.onNext(requiresInvalidation);
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }

            }
        });
    }

    /**
     * Setup the instance of KeyStore that will load the public and private keys from the keyStore
     */
    @NonNull
    private Observable<Boolean> getKeyStore() {
        return Observable.create(emitter -> {
            try {
                keyStore = KeyStore.getInstance("AndroidKeyStore");
                emitter.onComplete();
            } catch (KeyStoreException e) {
                emitter.onError(new Throwable("Failed to get an instance of KeyStore"));
            }
        });
    }

    /**
     * Setup the instance of KeyPairGenerator
     */
    @NonNull
    private Observable<Boolean> getKeyPairGenerator() {
        return Observable.create(emitter -> {
            try {
                keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
                emitter.onComplete();
            } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
                emitter.onError(new Throwable("Failed to get an instance of KeyPairGenerator", e));
            }
        });
    }

    /**
     * Set up the Cipher to use the RSA algorithm.
     */
    @NonNull
    private Observable<Boolean> getRSACipher() {
        return Observable.create(emitter -> {
            try {
                // Resolves to "RSA/ECB/OAEPWithSHA-256AndMGF1Padding", which must match the OAEP
                // padding and SHA-256 digest the key pair is generated with.
                cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_RSA + "/"
                        + KeyProperties.BLOCK_MODE_ECB + "/"
                        + "OAEP"
                        + "WithSHA-256"
                        + "AndMGF1Padding");
                emitter.onComplete();
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                emitter.onError(new Throwable("Failed to get cipher instance", e));
            }
        });
    }

    /**
     * Start the listening for fingerprint success. This method initialises the cipher, sets up
     * everything needed for the FingerprintManager call then creates CryptoObject based on
     * whether initialisation succeed or not.
     *
     * @param authCallback Callback called when fingerprint authentication has succeeded, errored or failed.
     * @return An observable that will emit false if everything was initialised successfully.
     */
    @NonNull
    public Observable<Boolean> startListening(final FingerprintManager.AuthenticationCallback authCallback) {
        // initialise emits the invalidation flag before the authenticate step runs; a true flag
        // does not stop authentication from starting.
        return Observable.concat(
                // Initialise our fingerprint stuff asynchronously then start the listening
                initialise(Cipher.DECRYPT_MODE),
                Observable.create(emitter -> {

                    // With a null callback this source never completes, so the returned stream
                    // stays open.
                    if (authCallback != null) {
                        cancellationSignal = new CancellationSignal();
                        FingerprintManager fingerprintManager = appContext.getSystemService(FingerprintManager.class);
                        try {
                            // This method will cause the login modal to show up and scanning to begin
                            fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, authCallback, null);
                            emitter.onComplete();
                        } catch (SecurityException e) {
                            emitter.onError(e);
                        }
                    }

                })

        );
    }

    /**
     * Will stop listening for fingerprint authentication.
     */
    public void stopListening() {
        // Skipping an already-cancelled signal makes repeated calls harmless; before the first
        // startListening the signal is null and nothing happens.
        if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
            cancellationSignal.cancel();
        }
    }

    /**
     * Encrypt and store the password specified, using the initialised cipher. The resulting cipher
     * text will be saved.
     *
     * @param password The password to encrypt.
     */
    public void encryptAndStorePassword(@NonNull String password) {

        Observable.concat(
                initialise(Cipher.ENCRYPT_MODE),
                Observable.create(emitter -> {
                    try {
                        // getBytes uses the platform default charset; decryptPassword uses new
                        // String with the same default, so the round trip depends on it staying
                        // the same.
                        byte[] encryptedBytes = password.getBytes();
                        // If the cipher is null the stream never completes, so a failure here is
                        // silent rather than logged.
                        if (getCipher() != null) {
                            saveCipherText(Base64.encodeToString(getCipher().doFinal(encryptedBytes), Base64.NO_WRAP));
                            emitter.onComplete();
                        }
                    } catch (IllegalBlockSizeException | BadPaddingException e) {
                        emitter.onError(e);
                    }
                })
        )
                .doOnError(throwable -> LogUtil.INSTANCE.logException(Log.WARN, TAG, throwable))
                .subscribeOn(Schedulers.computation())
                .subscribe(ignored -> { }, throwable -> { });

    }

    private Cipher getCipher() {
        return cipher;
    }

    /**
     * Decrypt the password from cipher text saved with instance of decrypt Cipher provided.
     *
     * @param decryptCipher An instance of a Cipher that has been initialised in decrypt mode.
     * @return The decrypted password.
     * @throws Exception
     */
    @NonNull
    public String decryptPassword(@NonNull Cipher decryptCipher) throws Exception {
        // Expects NO_WRAP Base64, matching encryptAndStorePassword. Decrypting needs a cipher that
        // has been unlocked by fingerprint authentication, because the key requires user
        // authentication.
        byte[] bytes = Base64.decode(appPreferences.getPasswordCipherText(), Base64.NO_WRAP);
        return new String(decryptCipher.doFinal(bytes));
    }

    /**
     * There are a few requirements to allow us to use fingerprint, this will check those requirements.
     *
     * @return True if fingerprint is available on this device, false otherwise.
     */
    public boolean isAvailable() {
        // Hardware is checked first; the permission check runs before hasEnrolledFingerprints,
        // which itself also catches SecurityException.
        return isHardwarePresent() && isKeyguardSecure() && isPermissionGranted() && hasEnrolledFingerprints();
    }

    /**
     * Check whether the device has any enrolled fingerprints or not
     *
     * @return True if there are enrolled fingerprints
     */
    private boolean hasEnrolledFingerprints() {
        FingerprintManager fingerprintManager = appContext.getSystemService(FingerprintManager.class);
        if (fingerprintManager != null) {
            try {
                return fingerprintManager.hasEnrolledFingerprints();
            } catch (SecurityException e) {
                LogUtil.INSTANCE.logException(Log.WARN, TAG, e);
            }
        }
        // A missing manager or a SecurityException is treated as having no enrolled fingerprints.
        return false;
    }

    /**
     * Check if there is any fingerprint hardware present on this device.
     *
     * @return True if there is, false otherwise.
     */
    public boolean isHardwarePresent() {
        FingerprintManager fingerprintManager = appContext.getSystemService(FingerprintManager.class);
        if (fingerprintManager != null) {
            try {
                return fingerprintManager.isHardwareDetected();
            } catch (SecurityException e) {
                LogUtil.INSTANCE.logException(Log.WARN, TAG, e);
            }
        }
        return false;
    }

    /**
     * Check the users phone is secure.
     *
     * @return True if it is, false otherwise.
     */
    private boolean isKeyguardSecure() {
        KeyguardManager keyguardManager = appContext.getSystemService(KeyguardManager.class);
        // Assumes the KeyguardManager service is present; a null here would throw.
        return keyguardManager.isKeyguardSecure();
    }

    /**
     * Check if we've been granted permission to use fingerprint.
     *
     * @return True if we have, false otherwise.
     */
    public boolean isPermissionGranted() {
        return ContextCompat.checkSelfPermission(appContext, Manifest.permission.USE_FINGERPRINT)
            == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Initialise the cipher based on the encryption mode provided.
     *
     * @return True if the key has been permanently invalidated, false otherwise.
     */
    private boolean initialiseCipher(@NonNull final Cipher cipher, int encryptionMode) {
        try {
            // The keystore is reloaded on each call so newly created or deleted entries are
            // visible.
            keyStore.load(null);
            if (encryptionMode == Cipher.ENCRYPT_MODE) {
                Certificate certificate = keyStore.getCertificate(KEY_NAME);
                PublicKey publicKey = certificate.getPublicKey();
                // Create compatible public key from received cipher
                PublicKey publicKeySpec = KeyFactory.getInstance(publicKey.getAlgorithm()).generatePublic(new X509EncodedKeySpec(publicKey.getEncoded()));
                // OAEP uses SHA-256 for the main digest and SHA-1 for MGF1, so the decryption side
                // must use the same MGF1 digest for the padding to verify.
                cipher.init(encryptionMode, publicKeySpec, new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT));
            } else {
                // A null password is passed, and the private key only becomes usable after the
                // user authenticates with a fingerprint.
                PrivateKey privateKey = (PrivateKey) keyStore.getKey(KEY_NAME, null);
                cipher.init(encryptionMode, privateKey);
            }

            return false;
        } catch (KeyPermanentlyInvalidatedException e) {
            // Thrown when the key has been permanently invalidated, for example when fingerprint
            // enrollment changes. Reporting true lets the caller reset instead of failing.
            return true;
        } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException | InvalidKeyException | InvalidKeySpecException | InvalidAlgorithmParameterException | UnrecoverableKeyException e) {
            // All other keystore and crypto failures are rethrown unchecked so getSetup's catch
            // forwards them as a stream error.
            throw new RuntimeException("Failed to initialise Cipher", e);
        }
    }

    /**
     * Initialise the creation of the Key Pair
     *
     * @throws Exception
     */
    private void createKeyPair() throws Exception {
        // Any previously stored cipher text is now invalid and needs removal
        saveCipherText(null);
        // Generating under KEY_NAME replaces any existing entry with that alias, so old cipher
        // text cannot be decrypted afterwards.
        keyStore.load(null);
        // The key is limited to decryption; encryption uses the exported public key instead.
        // SHA-256 must be among the digests for the cipher transformation to work.
        keyPairGenerator.initialize(
                new KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_DECRYPT)
                        .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                        .setUserAuthenticationRequired(true)
                        .build()
        );
        keyPairGenerator.generateKeyPair();
    }

    /**
     * Save a new cipher text to preferences.
     *
     * @param cipherText
     */
    private void saveCipherText(String cipherText) {
        // A null value is passed to drop the stored cipher text.
        appPreferences.setPasswordCipherText(cipherText);
    }

    /**
     * Initialise what we need again and recreate the key pair, used when previous cipher text is
     * now invalid.
     */
    public void recreateKeyPair() {
        // Runs after initialise, so on a device with no key a pair may be created there first and
        // then again here. The inner source never completes, so only errors are observable.
        Observable.concat(
                initialise(Cipher.DECRYPT_MODE),
                Observable.create(emitter -> {
                    try {
                        createKeyPair();
                    } catch (Exception e) {
                        emitter.onError(e);
                    }
                })
        ).doOnError(throwable -> LogUtil.INSTANCE.logException(Log.WARN, TAG, throwable))
                .subscribeOn(Schedulers.computation())
                .subscribe(ignored -> { }, throwable -> { });
    }

    /**
     * Uses its own keystore instance, so it works even if initialise never ran. The cached fields
     * and the initialised flag are left as they are.
     */
    public void clear() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            if (keyStore.containsAlias(KEY_NAME)) {
                keyStore.deleteEntry(KEY_NAME);
            }
            // Preferences are cleared only if the keystore steps succeed; any exception skips this
            // step and is only logged.
            appPreferences.clearFingerprintPreferences();
        } catch (Exception e) {
            LogUtil.INSTANCE.logException(Log.WARN, TAG, e);
        }

    }
}
