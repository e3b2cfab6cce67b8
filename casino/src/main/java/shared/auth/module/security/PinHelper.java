/*
 * Encrypts a PIN or secret with AES-GCM under a single key kept in AndroidKeyStore, and creates
 * that key on first use. encryptPin stores the IV the cipher chose in this instance. A caller
 * therefore reads getIv from the same instance right afterwards and keeps it with the ciphertext
 * for decryptPin.
 */
package shared.auth.module.security;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.calbeza.auth.error.AuthenticationRuntimeException;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Encrypts the secret that fingerprint login sends in place of a PIN, with an AES key held in the
 * device key store (AndroidKeyStore). getIv returns the IV of the last encryption.
 */
public class PinHelper {
    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String KEY_ALIAS = "authModulePinKey";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int TAG_BITS = 128;
    private byte[] iv;

    public byte[] encryptPin(StringBuffer pin) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, getKey());
            // The key store generates a fresh random IV on each init for encryption, and the next
            // encryptPin call overwrites it.
            iv = cipher.getIV();
            // The result is the ciphertext followed by the 128-bit tag; for example, a 6-character
            // ASCII PIN gives 6 + 16 = 22 bytes.
            return cipher.doFinal(pin.toString().getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException | java.io.IOException e) {
            throw new AuthenticationRuntimeException("The PIN could not be encrypted", e);
        }
    }

    public byte[] getIv() {
        return iv;
    }

    /** The decrypted secret, or null when it cannot be decrypted (key gone or data altered). */
    public StringBuffer decryptPin(byte[] data, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // A wrong IV, altered data, or a key made anew after the old one was deleted fails the
            // tag check. That ends in the catch and yields null.
            cipher.init(Cipher.DECRYPT_MODE, getKey(), new GCMParameterSpec(TAG_BITS, iv));
            return new StringBuffer(new String(cipher.doFinal(data), StandardCharsets.UTF_8));
        } catch (GeneralSecurityException | java.io.IOException e) {
            return null;
        }
    }

    private SecretKey getKey() throws GeneralSecurityException, java.io.IOException {
        KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
        // An AndroidKeyStore instance must be loaded, with no stream, before it can be queried.
        keyStore.load(null);
        if (keyStore.containsAlias(KEY_ALIAS)) {
            return (SecretKey) keyStore.getKey(KEY_ALIAS, null);
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
        generator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());
        return generator.generateKey();
    }
}
