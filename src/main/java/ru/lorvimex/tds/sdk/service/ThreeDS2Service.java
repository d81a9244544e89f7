/*
 * Holds the state of one SDK session. initialize configures a JSON mapper, stores the context,
 * parameters and UI customization, runs threat detection and then serializes the collected device
 * data and warning IDs into collectedData. createTransaction later encrypts that stored string
 * with the public key of a directory server's device-info certificate and wraps the result in a
 * ChallengeTransaction. An AtomicBoolean flag enforces the call order: initialize once, then the
 * other calls; cleanup clears the flag so initialize can run again. The certificates provider is
 * supplied through its own setter, and neither initialize nor cleanup touches it.
 */
package ru.lorvimex.tds.sdk.service;

import android.content.Context;

import java.security.Key;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import com.fasterxml.jackson.annotation.JsonInclude;

import com.fasterxml.jackson.databind.DeserializationFeature;
import jsonbind.JsonMapper;

import ru.lorvimex.tds.sdk.spec.NotInitializedException;

import ru.lorvimex.tds.sdk.crypto.CertificatesProvider;
import ru.lorvimex.tds.sdk.crypto.TransactionCertificates;
import ru.lorvimex.tds.sdk.device.CollectionStatus;
import ru.lorvimex.tds.sdk.device.DataItem;
import ru.lorvimex.tds.sdk.device.DeviceInfoCollector;
import ru.lorvimex.tds.sdk.security.CryptoUtils;
import ru.lorvimex.tds.sdk.log.LogLevel;
import ru.lorvimex.tds.sdk.log.Logger;
import ru.lorvimex.tds.sdk.model.CollectedDataResult;
import ru.lorvimex.tds.sdk.security.ThreatChecker;
import ru.lorvimex.tds.sdk.transaction2.ChallengeTransaction;
import ru.lorvimex.tds.sdk.ui.customization.SdkUiCustomization;

import ru.lorvimex.tds.sdk.spec.AlreadyInitializedException;
import ru.lorvimex.tds.sdk.spec.InvalidInputException;
import ru.lorvimex.tds.sdk.spec.ParamsStore;
import ru.lorvimex.tds.sdk.spec.SDKRuntimeException;
import ru.lorvimex.tds.sdk.spec.Transaction;
import ru.lorvimex.tds.sdk.spec.UiCustomization;
import ru.lorvimex.tds.sdk.spec.Warning;

/**
 * Entry point of the SDK: initialization, device data collection and transaction creation.
 */
public final class ThreeDS2Service {
    /**
     * Set to true at the very start of initialize, before data collection. It returns to false
     * when initialize fails or cleanup runs, and checkInitialized reads it.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    public Context context;
    public JsonMapper objectMapper;

    public ParamsStore paramsStore;
    public UiCustomization uiCustomization;

    /**
     * JSON built once by optimizeData during initialize and encrypted again on each
     * createTransaction call; cleanup sets it to null.
     */
    public String collectedData;
    /**
     * Must be set through setCertificatesProvider before createTransaction, which calls getCerts
     * on it directly.
     */
    public CertificatesProvider certificatesProvider;
    public ThreatChecker warningsStore;

    /**
     * Gets certificates provider.
     *
     * @return the certificates provider
     */
    public CertificatesProvider getCertificatesProvider() {
        return certificatesProvider;
    }

    /**
     * Sets certificates provider.
     *
     * @param certificatesProvider the certificates provider
     */
    public void setCertificatesProvider(CertificatesProvider certificatesProvider) {
        this.certificatesProvider = certificatesProvider;
    }

    /**
     * Instantiates a new Three ds 2 service.
     */
    public ThreeDS2Service() {
    }

    /**
     * Initialize.
     *
     * @param context         the context
     * @param parameters      the parameters
     * @param locale          the locale
     * @param uiCustomization the ui customization
     */
    public synchronized void initialize(final Context context, final ParamsStore parameters, final String locale,
                           final UiCustomization uiCustomization) {

        // compareAndSet makes a second call fail even when it comes from another thread. The flag
        // has to be set here, before optimizeData, because optimizeData calls getWarnings, whose
        // checkInitialized would otherwise throw.
        if (!this.initialized.compareAndSet(false, true)) {
            throw new AlreadyInitializedException("Already initialized");
        }

        this.objectMapper = new JsonMapper();
        // Deserialization treats empty strings as null objects, fails on null for primitive fields
        // and on duplicate keys when reading trees, and ignores unknown properties.
        this.objectMapper.configure(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, true);
        this.objectMapper.configure(DeserializationFeature.FAIL_ON_NULL_FOR_PRIMITIVES, true);
        this.objectMapper.configure(DeserializationFeature.FAIL_ON_READING_DUP_TREE_KEY, true);
        this.objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        final JsonInclude.Include nonNull = JsonInclude.Include.NON_NULL;
        // Serialization leaves out null properties and null contents of maps and collections.
        this.objectMapper.setDefaultPropertyInclusion(JsonInclude.Value.construct(nonNull, nonNull, null, null));

        // These fields must be assigned before the try block, because optimizeData reads
        // paramsStore, context and objectMapper.
        this.context = context;
        this.uiCustomization = uiCustomization;
        this.paramsStore = parameters;

        try {
            this.warningsStore = new ThreatChecker();
            // Threat detection runs before optimizeData so that its warnings are included in the
            // collected JSON.
            this.warningsStore.detectThreats(context);
            collectedData = optimizeData();
            Logger.log(LogLevel.DEBUG, collectedData);
        } catch (final Exception runtimeException) {
            // Resetting the flag lets the caller retry initialize after a failure; the cause is
            // wrapped in SDKRuntimeException.
            initialized.set(false);
            throw new SDKRuntimeException(runtimeException);
        }
    }

    /**
     * Gets warnings.
     *
     * @return the warnings
     */
    public List<Warning> getWarnings() {
        checkInitialized();
        // The double cast presents the threat checker's own list as List<Warning> without building
        // a new list.
        return (List<Warning>) (List) this.warningsStore.warnings;
    }

    /**
     * Collects the device data together with the detected warnings and serializes it to JSON.
     *
     * @return string
     */
    public final String optimizeData() {
        // The app id is read from key "sdkAppId" in group "common" of the store passed to
        // initialize.
        String appId = paramsStore.getParamValue("common", "sdkAppId");
        DeviceInfoCollector deviceInfo = new DeviceInfoCollector(objectMapper, context, appId, "");
        // Each item ends up either in values or, with a reason code, in statuses. Lacking
        // permission or a SecurityException gives PERMISSION_REQUIRED, any other exception gives
        // PARAM_NOT_SUPPORTED, and a null or whitespace-only value gives VALUE_IS_BLANK.
        for (final DataItem item : deviceInfo.items) {
            if (deviceInfo.hasPermissions(item)) {
                try {
                    // Items without a callback are judged on whatever value they already carry.
                    if (item.callback != null) {
                        item.callback.collect(item);
                    }

                    // A value of "  " trims to empty, so only the VALUE_IS_BLANK status is
                    // recorded and the key is absent from values.
                    if (item.value == null || item.value.trim().isEmpty()) {
                        deviceInfo.statuses.put(item.key, CollectionStatus.VALUE_IS_BLANK.value);
                    } else {
                        deviceInfo.values.put(item.key, item.value);
                    }
                } catch (SecurityException securityException) {
                    deviceInfo.statuses.put(item.key, CollectionStatus.PERMISSION_REQUIRED.value);
                } catch (Exception anyOtherException) {
                    Logger.log(LogLevel.ERROR, "Error collecting data", anyOtherException);
                    deviceInfo.statuses.put(item.key, CollectionStatus.PARAM_NOT_SUPPORTED.value);
                }

            } else {
                deviceInfo.statuses.put(item.key, CollectionStatus.PERMISSION_REQUIRED.value);
            }
        }

        ArrayList<String> warnings = new ArrayList<>();

        for (final Warning warning : getWarnings()) {
            warnings.add(warning.getID());
        }

        // The maps are wrapped read-only before serialization, and the warnings part holds only
        // the warning IDs.
        CollectedDataResult collectedDataResult = new CollectedDataResult(
                Collections.unmodifiableMap(deviceInfo.values),
                Collections.unmodifiableMap(deviceInfo.statuses), warnings);

        return objectMapper.writeAsString(collectedDataResult);

    }

    /**
     * Create transaction challenge.
     *
     * @param directoryServerID the directory server id
     * @param messageVersion    the message version
     * @return the challenge transaction
     */
    public ChallengeTransaction createTransaction(final String directoryServerID,
                                                  final String messageVersion) {
        checkInitialized();
        // Only message version "2.1.0" is accepted; "2.2.0", for example, throws
        // InvalidInputException before any certificate lookup.
        if (!"2.1.0".equals(messageVersion)) {
            throw new InvalidInputException("Message version " + messageVersion + " not supported");
        }
        final String sdkAppId = this.paramsStore.getParamValue("common", "sdkAppId");

        final ChallengeTransaction challTrx;
        final String sdkEncData;

        // Certificates are looked up per directory server ID, so each call can use a different
        // key.
        final TransactionCertificates certificates = this.certificatesProvider.getCerts(directoryServerID);

        final Key publicKey = certificates.getDeviceInfoCertificate().getPublicKey();

        // The key type chooses the scheme. EC encryption also takes the directory server ID, RSA
        // uses the key alone, and any other key type is logged with its algorithm name and
        // rejected with SDKRuntimeException.
        if (publicKey instanceof ECPublicKey) {
            final ECPublicKey ecPublicKey = (ECPublicKey) publicKey;
            sdkEncData = CryptoUtils.encryptWithEc(collectedData, ecPublicKey, directoryServerID);

        } else if (publicKey instanceof RSAPublicKey) {
            final RSAPublicKey rsaPublicKey = (RSAPublicKey) publicKey;
            sdkEncData = CryptoUtils.encryptWithRsa(collectedData, rsaPublicKey);

        } else {
            final String msg = "Unable to create transaction: key for '" + directoryServerID
                    + "' has unknown format";
            Logger.log(LogLevel.ERROR, msg + " (" + publicKey.getAlgorithm() + "). Must be either RSAPublicKey"
                    + " (RSA) of ECPublicKey (EC).");
            throw new SDKRuntimeException(msg);
        }
        // The UI customization given to initialize must be an SdkUiCustomization, or this cast
        // throws ClassCastException.
        challTrx = new ChallengeTransaction(messageVersion, sdkEncData, sdkAppId,
                (SdkUiCustomization) uiCustomization, this.objectMapper, certificates, context);
        return challTrx;
    }

    /**
     * Cleanup.
     *
     * @param context the context
     */
    public void cleanup(final Context context) {
        // cleanup requires a prior initialize. Afterwards every guarded call throws
        // NotInitializedException until initialize succeeds again, while warningsStore,
        // paramsStore and the certificates provider keep their values.
        checkInitialized();
        this.initialized.set(false);
        this.collectedData = null;
        this.objectMapper = null;
    }

    /**
     * Internal method to check if the SDK service has been initialized.
     */
    public final synchronized void checkInitialized() {
        // Guards getWarnings, createTransaction, cleanup and getSDKVersion; createTransactionApi
        // is guarded through createTransaction.
        if (!initialized.get()) {
            throw new NotInitializedException(
                    "You must call initialize first.");
        }
    }

    /**
     * Gets sdk version.
     *
     * @return the sdk version
     */
    public String getSDKVersion() {
        checkInitialized();
        return "";
    }

    /**
     * Create transaction challenge. Version for API interface
     *
     * @param directoryServerID the directory server id
     * @param messageVersion    the message version
     * @return the transaction
     */
    public Transaction createTransactionApi(
            final String directoryServerID, final String messageVersion) {
        // Delegates to createTransaction and returns the result through the Transaction type.
        return this.createTransaction(directoryServerID, messageVersion);
    }
}
