// Part of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit names but does not
// hold; written from its callers. A 3-D Secure check through it never passes here.
package ru.lorvimex.tds.sdk.transport;

import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.JWEObject;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.crypto.DirectDecrypter;
import com.nimbusds.jose.crypto.DirectEncrypter;

import java.io.IOException;
import java.net.SocketTimeoutException;

import javax.crypto.SecretKey;

import jsonbind.JsonMapper;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import ru.lorvimex.tds.sdk.error.ErrorCode;
import ru.lorvimex.tds.sdk.error.SdkDataException;
import ru.lorvimex.tds.sdk.error.ServerTimeoutException;
import ru.lorvimex.tds.sdk.error.TransportException;
import ru.lorvimex.tds.sdk.http.HttpClientHolder;
import ru.lorvimex.tds.sdk.log.LogLevel;
import ru.lorvimex.tds.sdk.log.Logger;
import ru.lorvimex.tds.sdk.message.ChallengeRequest;
import ru.lorvimex.tds.sdk.message.ChallengeResponse;
import ru.lorvimex.tds.sdk.message.ErrorMessage;

/**
 * Talks to the ACS: a CReq goes out as a JWE under the session key (dir, A128CBC-HS256) and the CRes
 * comes back the same way; an error message (Erro) travels as plain JSON.
 */
public final class MessageTransport {
    private static final MediaType JOSE = MediaType.get("application/jose; charset=UTF-8");
    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");

    public final HttpClientHolder httpClient;
    public final JsonMapper mapper;

    public MessageTransport(HttpClientHolder httpClient, JsonMapper mapper) {
        this.httpClient = httpClient;
        this.mapper = mapper;
    }

    /** Sends the CReq and returns the ACS's CRes. */
    public ChallengeResponse exchange(String acsUrl, ChallengeRequest creq, SecretKey sessionKey)
            throws ServerTimeoutException, TransportException, SdkDataException {
        String body;
        String contentType;
        try (Response response = post(acsUrl, RequestBody.create(encrypt(creq, sessionKey), JOSE))) {
            contentType = response.header("Content-Type", "");
            body = response.body() == null ? "" : response.body().string();
        } catch (SocketTimeoutException e) {
            throw new ServerTimeoutException(ErrorCode.TRANSACTION_TIMED_OUT, "ACS server connection timeout", e);
        } catch (IOException e) {
            throw new ServerTimeoutException(ErrorCode.SYSTEM_CONNECTION_FAILURE, "ACS server connection failure: " + e.getMessage(), e);
        }
        String json;
        if (contentType.startsWith("application/json")) {
            json = body;
        } else {
            try {
                JWEObject jwe = JWEObject.parse(body);
                jwe.decrypt(new DirectDecrypter(sessionKey));
                json = jwe.getPayload().toString();
            } catch (Exception e) {
                throw new SdkDataException(ErrorCode.DATA_DECRYPTION_FAILURE, "Data could not be decrypted", e.getMessage());
            }
        }
        try {
            if (json.contains("\"Erro\"")) {
                ErrorMessage error = mapper.readValue(json, ErrorMessage.class);
                if ("Erro".equals(error.messageType)) {
                    throw new TransportException(error.errorCode, error.errorDescription, error.errorDetail);
                }
            }
            return mapper.readValue(json, ChallengeResponse.class);
        } catch (IOException e) {
            throw new SdkDataException(ErrorCode.RECEIVED_MESSAGE_INVALID, "Message is not CRes", e.getMessage());
        }
    }

    /** Sends a CReq whose answer is not read (the cancellation). */
    public void send(String acsUrl, ChallengeRequest creq, SecretKey sessionKey) throws IOException {
        post(acsUrl, RequestBody.create(encrypt(creq, sessionKey), JOSE)).close();
    }

    /** Reports an error to the ACS; a failure to send is only logged. */
    public void sendErrorMessage(String acsUrl, ErrorMessage errorMessage) {
        try {
            post(acsUrl, RequestBody.create(mapper.writeAsString(errorMessage), JSON)).close();
        } catch (Exception e) {
            Logger.log(LogLevel.ERROR, "Error sending error message to ACS", e);
        }
    }

    private String encrypt(ChallengeRequest creq, SecretKey sessionKey) throws IOException {
        try {
            JWEObject jwe = new JWEObject(new JWEHeader.Builder(JWEAlgorithm.DIR, EncryptionMethod.A128CBC_HS256)
                    .keyID(creq.acsTransID).build(), new Payload(mapper.writeAsString(creq)));
            jwe.encrypt(new DirectEncrypter(sessionKey));
            return jwe.serialize();
        } catch (Exception e) {
            throw new IOException("Unable to encrypt CReq: " + e.getMessage(), e);
        }
    }

    private Response post(String url, RequestBody body) throws IOException {
        return httpClient.client.newCall(new Request.Builder().url(url).post(body).build()).execute();
    }
}
