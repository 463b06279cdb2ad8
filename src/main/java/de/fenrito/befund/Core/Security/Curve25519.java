/*
 * GenerateKeyPair wraps a random private key in a KeyPair, which exports its public key as Base64.
 * The KeyPair also combines its private key with the other side's Base64 public key into the
 * shared secret, and both sides get the same 32 bytes.
 */
package de.fenrito.befund.Core.Security;

import org.bouncycastle.crypto.agreement.X25519Agreement;
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.X25519PublicKeyParameters;

import java.security.SecureRandom;
import java.util.Base64;

/**
 * X25519 key agreement (BouncyCastle). Public keys travel as Base64 text.
 */
public class Curve25519 {
    public static KeyPair GenerateKeyPair() {
        return new KeyPair(new X25519PrivateKeyParameters(new SecureRandom()));
    }

    public static class KeyPair {
        private final X25519PrivateKeyParameters privateKey;

        private KeyPair(X25519PrivateKeyParameters privateKey) {
            this.privateKey = privateKey;
        }

        public String GetPublicKey() {
            // A 32-byte public key gives 44 Base64 characters.
            return Base64.getEncoder().encodeToString(privateKey.generatePublicKey().getEncoded());
        }

        /**
         * The shared secret with the other side's public key, a 256-bit key for AES.
         */
        public byte[] GetSharedKey(String publicKey) {
            X25519Agreement agreement = new X25519Agreement();
            agreement.init(privateKey);
            byte[] secret = new byte[agreement.getAgreementSize()];
            // The decoded key must hold 32 bytes from offset 0; bad Base64 or a short key throws,
            // and nothing here catches it.
            agreement.calculateAgreement(new X25519PublicKeyParameters(Base64.getDecoder().decode(publicKey), 0), secret, 0);
            return secret;
        }
    }
}
