// Part of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit names but does not
// hold; written from its callers. A 3-D Secure check through it never passes here.
package ru.lorvimex.tds.sdk.security;

import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.JWEObject;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.JWSVerifier;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.crypto.ECDHEncrypter;
import com.nimbusds.jose.crypto.ECDSAVerifier;
import com.nimbusds.jose.crypto.RSAEncrypter;
import com.nimbusds.jose.crypto.RSASSAVerifier;
import com.nimbusds.jose.crypto.impl.ConcatKDF;
import com.nimbusds.jose.crypto.impl.ECDH;
import com.nimbusds.jose.jwk.Curve;
import com.nimbusds.jose.jwk.ECKey;
import com.nimbusds.jose.jwk.JWK;
import com.nimbusds.jose.util.Base64;
import com.nimbusds.jose.util.X509CertUtils;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.List;

import javax.crypto.SecretKey;

import m5.k_2;

/** The SDK's cryptography: its key pair, the ACS's signed content, the session key, device-data JWE. */
public final class CryptoUtils {
    private CryptoUtils() {
    }

    /** A fresh P-256 key pair. */
    public static KeyPair generateKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            return generator.generateKeyPair();
        } catch (Exception e) {
            throw new k_2("Unable to generate key pair: " + e.getMessage());
        }
    }

    /** The public half of the key pair as a JWK. */
    public static JWK toPublicJwk(KeyPair keyPair) {
        return new ECKey.Builder(Curve.P_256, (ECPublicKey) keyPair.getPublic()).build();
    }

    /**
     * The payload of the ACS signed content, once its signature verifies with the first certificate
     * of its x5c chain and the last certificate of that chain is signed by the DS CA.
     */
    public static String parseJws(String jws, X509Certificate dsCaCertificate) {
        try {
            JWSObject jwsObject = JWSObject.parse(jws);
            List<Base64> chain = jwsObject.getHeader().getX509CertChain();
            if (chain == null || chain.isEmpty()) {
                throw new k_2("JWS has no certificate chain");
            }
            X509Certificate previous = null;
            for (int i = chain.size() - 1; i >= 0; i--) {
                X509Certificate certificate = X509CertUtils.parse(chain.get(i).decode());
                if (certificate == null) {
                    throw new k_2("JWS certificate cannot be read");
                }
                certificate.verify(previous == null ? dsCaCertificate.getPublicKey() : previous.getPublicKey());
                previous = certificate;
            }
            PublicKey signingKey = previous.getPublicKey();
            JWSVerifier verifier = signingKey instanceof ECPublicKey
                    ? new ECDSAVerifier((ECPublicKey) signingKey) : new RSASSAVerifier((RSAPublicKey) signingKey);
            if (!jwsObject.verify(verifier)) {
                throw new k_2("JWS signature is not valid");
            }
            return jwsObject.getPayload().toString();
        } catch (k_2 e) {
            throw e;
        } catch (Exception e) {
            throw new k_2("JWS parse error: " + e.getMessage());
        }
    }

    /**
     * The key of the CReq/CRes exchange: ECDH of the ACS ephemeral key and the SDK key, through the
     * Concat KDF (SHA-256, 256 bits) with the SDK reference number as party V info.
     */
    public static SecretKey deriveSessionKey(ECPublicKey acsPublicKey, ECPrivateKey sdkPrivateKey, String sdkReferenceNumber) {
        try {
            SecretKey sharedSecret = ECDH.deriveSharedSecret(acsPublicKey, sdkPrivateKey, null);
            return new ConcatKDF("SHA-256").deriveKey(sharedSecret, 256,
                    ConcatKDF.encodeDataWithLength(new byte[0]),
                    ConcatKDF.encodeDataWithLength(new byte[0]),
                    ConcatKDF.encodeDataWithLength(sdkReferenceNumber.getBytes(StandardCharsets.UTF_8)),
                    ConcatKDF.encodeIntData(256),
                    ConcatKDF.encodeNoData());
        } catch (JOSEException e) {
            throw new k_2("Unable to derive session key: " + e.getMessage());
        }
    }

    /** The device data as a JWE for an EC directory-server key (ECDH-ES, A128CBC-HS256). */
    public static String encryptWithEc(String data, ECPublicKey publicKey, String directoryServerId) {
        try {
            JWEObject jwe = new JWEObject(new JWEHeader.Builder(JWEAlgorithm.ECDH_ES, EncryptionMethod.A128CBC_HS256)
                    .keyID(directoryServerId).build(), new Payload(data));
            jwe.encrypt(new ECDHEncrypter(publicKey));
            return jwe.serialize();
        } catch (JOSEException e) {
            throw new k_2("Unable to encrypt device data: " + e.getMessage());
        }
    }

    /** The device data as a JWE for an RSA directory-server key (RSA-OAEP-256, A128GCM). */
    public static String encryptWithRsa(String data, RSAPublicKey publicKey) {
        try {
            JWEObject jwe = new JWEObject(new JWEHeader(JWEAlgorithm.RSA_OAEP_256, EncryptionMethod.A128GCM), new Payload(data));
            jwe.encrypt(new RSAEncrypter(publicKey));
            return jwe.serialize();
        } catch (JOSEException e) {
            throw new k_2("Unable to encrypt device data: " + e.getMessage());
        }
    }
}
