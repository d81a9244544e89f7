/*
 * Runs one challenge flow for a transaction: doChallenge checks the parameters, verifies the ACS
 * signed content against the DS CA certificate, reads the ACS URL and ephemeral key, and derives a
 * session key with this transaction's own key pair. sendChallengeRequest then exchanges encrypted
 * requests and responses with the ACS and validates each response. It either reports completion or
 * starts the activity for the response's UI type, registering this object under the transaction
 * id; runChallengeAsync later sends the next entry on a background thread. The counter, attempt
 * count, fixed UI type and closed flag are shared across these calls. doChallenge must run first
 * because it sets the URL, session key and factories the later calls use, and ending paths go
 * through close, which stops the timer and downloads and unregisters the transaction.
 */
package ru.lorvimex.tds.sdk.transaction2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.security.KeyPair;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.text.ParseException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.SecretKey;

import m5.n_2;

import com.zalritra.heavenappandroid.R;
import ru.lorvimex.tds.sdk.callback.ChallengeCallback;
import ru.lorvimex.tds.sdk.callback.ChallengeCallbackRegistry;
import ru.lorvimex.tds.sdk.crypto.TransactionCertificates;
import ru.lorvimex.tds.sdk.error.ErrorCode;
import ru.lorvimex.tds.sdk.error.ErrorDetails;
import ru.lorvimex.tds.sdk.error.ErrorEvent;
import ru.lorvimex.tds.sdk.error.ProtocolErrorEvent;
import ru.lorvimex.tds.sdk.error.SdkDataException;
import ru.lorvimex.tds.sdk.error.ServerTimeoutException;
import ru.lorvimex.tds.sdk.error.TransportException;
import ru.lorvimex.tds.sdk.image.BackgroundExecutor;
import ru.lorvimex.tds.sdk.log.LogLevel;
import ru.lorvimex.tds.sdk.log.Logger;
import ru.lorvimex.tds.sdk.message.ChallengeCancelReason;
import ru.lorvimex.tds.sdk.message.ChallengeNoEntryFlag;
import ru.lorvimex.tds.sdk.message.ChallengeRequest;
import ru.lorvimex.tds.sdk.message.ChallengeResponse;
import ru.lorvimex.tds.sdk.model.ChallengeSubmitType;
import ru.lorvimex.tds.sdk.message.CompletionIndicator;
import ru.lorvimex.tds.sdk.message.ErrorMessage;
import ru.lorvimex.tds.sdk.message.MessageExtension;
import ru.lorvimex.tds.sdk.message.TransStatus;
import ru.lorvimex.tds.sdk.progress.SdkProgressDialog;
import ru.lorvimex.tds.sdk.progress.UiType;
import ru.lorvimex.tds.sdk.security.CryptoUtils;
import ru.lorvimex.tds.sdk.http.HttpClientHolder;
import ru.lorvimex.tds.sdk.transport.MessageTransport;
import ru.lorvimex.tds.sdk.ui.activity.HtmlChallengeActivity;
import ru.lorvimex.tds.sdk.ui.activity.MultiSelectChallengeActivity;
import ru.lorvimex.tds.sdk.ui.activity.OutOfBandChallengeActivity;
import ru.lorvimex.tds.sdk.ui.activity.SingleSelectChallengeActivity;
import ru.lorvimex.tds.sdk.ui.activity.TextChallengeActivity;
import ru.lorvimex.tds.sdk.ui.customization.SdkUiCustomization;
import ru.lorvimex.tds.sdk.util.ImageLoader;

import jsonbind.JsonMapper;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Holds one transaction's keys, identifiers and progress; an instance is single-use because closed
 * flips to true and checkNotClosed then rejects further calls.
 */
public final class ChallengeTransaction implements n_2, ChallengeCallback {

    /**
     * Supplies the DS CA certificate that doChallenge uses to verify the ACS signed content.
     */
    public final TransactionCertificates certificates;

    /**
     * Application context, used only for the local broadcast sent by finishTransaction.
     */
    public final Context context;

    public final String messageVersion;

    public final String requestorId;

    public final String requestorUrl;

    /**
     * Random UUID fixed at construction; it keys the callback registry, the timeout timer, the
     * closed broadcast, the intent extras and the messages built by errorMessageFactory.
     */
    public final String sdkTransactionId;

    /**
     * Fixed string that is also an input to session key derivation and is sent in the AReq
     * parameters.
     */
    public final String sdkReferenceNumber;

    /**
     * Key pair generated per transaction; its public half goes out in the AReq parameters and its
     * private half is combined with the ACS ephemeral key in doChallenge.
     */
    public final KeyPair sdkKeyPair;

    /**
     * Set by close; because close calls checkNotClosed before setting it, a second close throws
     * instead of repeating cleanup.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public final SdkUiCustomization uiCustomization;

    /**
     * One holder shared by the message transport and the image downloader of this transaction.
     */
    public final HttpClientHolder messageBuffer;

    public final MessageTransport messageTransport;

    /**
     * Number of request/response round trips, incremented after each exchange whether it succeeded
     * or not, and passed to ImageLoader.checkResponse.
     */
    public byte attempts;

    public String acsTransactionId;

    /**
     * Null until doChallenge reads acsURL from the signed content, so the send and error paths
     * need doChallenge to have run.
     */
    public String acsUrl;

    public String threeDsServerTransId;

    /**
     * Next sdkCounterStoA value; each challenge or cancel request takes the current value and then
     * increments it.
     */
    public int counter = 0;

    /**
     * Built in doChallenge from the three transaction ids and the message version; it also
     * produces the ChallengeRequest templates, so no request can be built before doChallenge.
     */
    public ErrorMessageFactory errorMessageFactory;

    public ImageDownloader imageDownloader;

    /**
     * Created by showProgressDialog or getProgressView; its dismissed and shownAt fields drive the
     * two-second minimum display in doChallenge.
     */
    public SdkProgressDialog progressDialog;

    public m5.d_2 callback;

    /**
     * Derived once in doChallenge and used for every exchange and cancel request with the ACS.
     */
    public SecretKey sessionKey;

    /**
     * Started in doChallenge and cancelled by close.
     */
    public TimeoutTimer timeoutTimer;

    /**
     * Null until a response leads to a challenge screen; after that later responses must be
     * compatible with it, and sendChallengeRequest treats null as the first request.
     */
    public UiType uiType;

    /**
     * Each construction generates a new transaction id and key pair; resultCallback goes only into
     * the MessageTransport.
     */
    public ChallengeTransaction(final String messageVersion,
            final String requestorId,
            final String requestorUrl,
            final SdkUiCustomization uiCustomization,
            final JsonMapper resultCallback,
            final TransactionCertificates trasactionCertificates,
            final Context applicationContext) {

        this.messageVersion = messageVersion;
        this.requestorId = requestorId;
        this.requestorUrl = requestorUrl;
        this.sdkReferenceNumber = "3DS_LOA_SDK_RILL_020100_00429";
        this.sdkTransactionId = UUID.randomUUID().toString();
        this.sdkKeyPair = CryptoUtils.generateKeyPair();
        this.attempts = 0;
        this.uiCustomization = uiCustomization;
        this.context = applicationContext;
        this.certificates = trasactionCertificates;

        messageBuffer = new HttpClientHolder();
        messageTransport = new MessageTransport(messageBuffer, resultCallback);
    }

    /** The timeout and progress-dialog actions under the names the merged Runnables call. */
    public static void onResult(ChallengeTransaction transaction, m5.d_2 callback) {
        transaction.onTimeout(callback);
    }

    public static void showProgressDialogFor(ChallengeTransaction transaction, Activity activity) {
        transaction.showProgressDialog(activity);
    }

    /**
     * Rejects a closed transaction or a null activity before creating the dialog; the new dialog
     * replaces any earlier one held in the field.
     */
    private void showProgressDialog(final Activity activity) {
        checkNotClosed();

        if (activity == null) {
            throw new m5.h_2("Activity cannot be null");
        }

        (progressDialog = new SdkProgressDialog(activity, R.style.SdkProgressDialogTheme)).show();
    }

    /**
     * Runs on the background executor; any failure, including a closed transaction, is reported as
     * PERMANENT_SYSTEM_FAILURE, and the calling activity is finished in the finally block whatever
     * the outcome.
     */
    private void runChallenge(final Activity activity,
            final String uiDataEntry,
            final ChallengeSubmitType resendChallenge,
            final boolean isOobContinue) {
        try {
            checkNotClosed();
            sendChallengeRequest(activity, uiDataEntry, resendChallenge, isOobContinue);
        } catch (Exception ex) {
            callback.e(new ProtocolErrorEvent(ErrorCode.PERMANENT_SYSTEM_FAILURE, ex.getMessage()));
        } finally {
            activity.finish();
        }
    }

    /**
     * Closes first so the timer and registry entry are gone, then sends a cancel request and
     * notifies the callback; any exception, including one from close on a closed transaction, is
     * only logged and skips the remaining steps.
     */
    @Override
    public void cancel() {
        try {
            close();

            sendCancelRequest();

            callback.c();
        } catch (Exception ex) {
            Logger.log(LogLevel.ERROR, "Error on cancelling transaction", ex);
        }
    }

    /**
     * Entry point of the flow; it must run before runChallengeAsync or cancel because it sets
     * acsUrl, sessionKey and the factories they use. Each validation failure finishes the
     * transaction, reports an event to cb and rethrows.
     */
    public void doChallenge(final Activity activity, final m5.c_2 challengeParameters, final m5.d_2 cb, final int timeout) {
        Logger.log(LogLevel.INFO, "Starting challenge for transaction " + sdkTransactionId);
        checkNotClosed();

        if (cb == null) {
            Logger.log(LogLevel.ERROR, "Callback for challenge flow cannot be null");
            close();

            throw new m5.h_2("Callback for challenge flow cannot be null");
        }

        // Stored for later requests, which report through this field rather than through cb.
        callback = cb;

        // Start timeout timer
        startTimeoutTimer(timeout, cb);

        // Show progress dialog
        if ((progressDialog == null) || progressDialog.dismissed) {
            // The dialog must be created on the UI thread; it is only posted here, so it may not
            // exist yet when the first request starts.
            activity.runOnUiThread(() -> showProgressDialog(activity));
        }

        // Validate parameters
        try {
            if (activity == null) {
                throw new m5.h_2("Activity cannot be null");
            }

            validateChallengeParameters(challengeParameters);

            // timeout is in minutes, since startTimeoutTimer multiplies it by 60000.
            if (timeout < 5) {
                throw new m5.h_2("Timeout parameter cannot be less than 5 minutes");
            }
        } catch (m5.h_2 ex) {
            Logger.log(LogLevel.ERROR, ex.getMessage());

            final String msg = ex.getMessage();

            // Finishing before reporting means the transaction is already closed when the callback
            // runs.
            finishTransaction();

            cb.e(new ProtocolErrorEvent(ErrorCode.REQUIRED_DATA_MISSING, msg));

            throw ex;
        }

        String acsContent;

        // Parse ACS signed content
        final String signedAcsContent = challengeParameters.getAcsSignedContent();
        Logger.log(LogLevel.DEBUG, "ACS signed content: " + signedAcsContent);

        try {
            // Verifies the JWS against the DS CA certificate and returns its payload; a
            // verification failure is reported as RECEIVED_MESSAGE_INVALID rather than as missing
            // data.
            acsContent = CryptoUtils.parseJws(signedAcsContent, certificates.getDsCaCertificate());
            Logger.log(LogLevel.DEBUG, "ACS content: " + acsContent);
        } catch (m5.k_2 ex) {
            final String msg = "JWS parse error";

            finishTransaction();

            cb.e(new ProtocolErrorEvent(ErrorCode.RECEIVED_MESSAGE_INVALID, msg));

            throw ex;
        }

        try {
            // Parse ACS content
            AbstractMap<?, ?> jsonMap;
            try {
                // The -1 is the nimbus parser's size-limit argument, meaning no limit; a payload
                // that is not a JSON object fails here or at the cast.
                jsonMap = (AbstractMap<?, ?>) com.nimbusds.jose.util.JSONObjectUtils.parse(acsContent, -1);
            } catch (final ParseException ex) {
                Logger.log(LogLevel.ERROR, "acsContent is invalid", ex);

                throw new m5.h_2("acsContent is invalid");
            }

            // Extract ACS URL
            acsUrl = (String) jsonMap.get("acsURL");

            if (acsUrl == null) {
                Logger.log(LogLevel.ERROR, "acsUrl is missing");

                throw new m5.h_2("acsUrl is missing");
            }

            // Extract ACS public key and create session key
            ECPublicKey acsPublicKey;

            try {
                // acsEphemPubKey must be a JSON object holding an EC JWK; a missing or malformed
                // value makes the parse throw and is reported as missing data.
                acsPublicKey = com.nimbusds.jose.jwk.ECKey.parse((Map<String, Object>) jsonMap.get("acsEphemPubKey")).toECPublicKey();
            } catch (final Exception ex) {
                Logger.log(LogLevel.ERROR, "Unable to extract ACS public key", ex);

                throw new m5.h_2("Unable to extract ACS public key");
            }

            try {
                // Combines the ACS ephemeral public key with this transaction's private key, with
                // sdkReferenceNumber as a further input; the result secures every later exchange.
                sessionKey = CryptoUtils.deriveSessionKey(acsPublicKey, (ECPrivateKey) sdkKeyPair.getPrivate(), sdkReferenceNumber);
            } catch (final m5.k_2 ex) {
                Logger.log(LogLevel.ERROR, ex);

                throw new m5.h_2(ex.getMessage());
            }

            // Obtain threeDs data
            acsTransactionId = challengeParameters.getAcsTransactionID();
            threeDsServerTransId = challengeParameters.get3DSServerTransactionID();
        } catch (final m5.h_2 ex) {
            finishTransaction();

            cb.e(new ProtocolErrorEvent(ErrorCode.REQUIRED_DATA_MISSING, ex.getMessage()));

            throw ex;
        }

        // Create error message factory
        errorMessageFactory = new ErrorMessageFactory(threeDsServerTransId,
                acsTransactionId,
                sdkTransactionId,
                messageVersion);

        // Create image downloader
        imageDownloader = new ImageDownloader(activity.getCacheDir().getPath(),
                activity.getResources()
                        .getDisplayMetrics().densityDpi,
                messageBuffer);

        // Send first ChallengeRequest
        sendChallengeRequest(activity, null, ChallengeSubmitType.NO, false);

        // The first request above runs synchronously on this thread; only after it returns is the
        // dismissal posted to the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        // The dialog is read when the dismissal runs: one that the UI thread has not shown yet
        // counts as just shown.
        Runnable dismissProgressDialogAction = () -> progressDialog.dismiss();
        // Keep the progress dialog on screen for at least two seconds
        long shownFor = progressDialog == null ? 0L : System.currentTimeMillis() - progressDialog.shownAt;
        // Example: a dialog shown 700 ms ago is dismissed after 1300 ms more; one shown 2500 ms
        // ago at once; with no dialog yet shownFor is 0 and the full 2000 ms delay is used.
        handler.postDelayed(dismissProgressDialogAction, shownFor < 2000L ? 2000L - Math.abs(shownFor) : 0L);
    }

    @Override
    public void runChallengeAsync(final Activity activity,
            final String uiDataEntry,
            final ChallengeSubmitType resendChallenge,
            final boolean isOobContinue) {
        // Moves the network exchange off the calling thread; results come back through the stored
        // callback.
        Runnable runChallenge = () -> runChallenge(activity, uiDataEntry, resendChallenge, isOobContinue);
        BackgroundExecutor.executor.execute(runChallenge);
    }

    /**
     * Exposes only the public JWK of the key pair; any failure while building the parameters
     * becomes one generic exception.
     */
    public ru.lorvimex.tds.sdk.spec.AuthenticationRequestParameters getAuthenticationRequestParameters() {
        checkNotClosed();

        final com.nimbusds.jose.jwk.JWK publicJwk = CryptoUtils.toPublicJwk(sdkKeyPair);

        try {
            return new AuthRequestParameters(sdkTransactionId,
                    requestorId, publicJwk.toPublicJWK().toJSONString(),
                    requestorUrl,
                    sdkReferenceNumber, messageVersion);
        } catch (final Exception ex) {
            Logger.log(LogLevel.ERROR, "Unable to create AReq params", ex);

            throw new m5.k_2("Unable to create AReq params");
        }
    }

    /**
     * Unlike showProgressDialog it does not show the dialog; storing it lets doChallenge skip
     * creating a second dialog while this one is not dismissed.
     */
    public ProgressDialog getProgressView(final Activity activity) {
        checkNotClosed();

        if (activity == null) {
            throw new m5.h_2("Activity cannot be null");
        }

        progressDialog = new SdkProgressDialog(activity, R.style.SdkProgressDialogTheme);

        return progressDialog;
    }

    /**
     * timeout is in minutes: 5 gives 5 * 60 * 1000 = 300000 ms before onTimeout runs.
     */
    public final void startTimeoutTimer(final int timeout, final m5.d_2 callback1) {
        timeoutTimer = new TimeoutTimer(sdkTransactionId, timeout * 60 * 1000, () -> onTimeout(callback1));
        timeoutTimer.start();
    }

    /**
     * Finishes the transaction first, then sends a timeout error message to the ACS and notifies
     * callback1; any failure, such as the transaction already being closed, is logged and stops
     * the remaining steps.
     */
    private void onTimeout(final m5.d_2 callback1) {
        try {
            final String msg = "Transaction timed out";
            final String details = "Transaction timeout expired";

            finishTransaction();

            ErrorMessage errorMessage = errorMessageFactory.createErrorMessage(ErrorCode.TRANSACTION_TIMED_OUT, msg, details);
            messageTransport.sendErrorMessage(acsUrl, errorMessage);

            callback1.d();
        } catch (Exception ex) {
            Logger.log(LogLevel.ERROR, "Error executing onTimeout action", ex);
        }
    }

    /**
     * Blocks the current thread until two seconds have passed since startTime. Example: started
     * 500 ms ago it sleeps 1500 ms; a caller passing the current time sleeps the full two seconds.
     */
    public final void waitForProgressDialog(final long startTime) {
        long elapsed = new Date().getTime() - startTime;
        if (elapsed < 2000L) {
            Logger.log(LogLevel.INFO, "Sleeping for progressDialog " + elapsed + " ms");
            try {
                Thread.sleep(2000L - Math.abs(elapsed));
            } catch (InterruptedException e) {
                // Waking up early only shortens the pause
            }
        }
    }

    /**
     * Called at the start of the entry points that must not act on a closed transaction.
     */
    public final void checkNotClosed() {
        if (closed.get()) {
            Logger.log(LogLevel.ERROR, "Transaction closed");
            throw new m5.k_2("Transaction closed");
        }
    }

    /**
     * Synchronized so a background runChallenge and the first request from doChallenge cannot
     * interleave on counter, attempts and uiType. A completed challenge reports completion and
     * finishes; otherwise the next screen starts; any transport or data error finishes the
     * transaction.
     */
    public final synchronized void sendChallengeRequest(final Activity activity,
            final String uiDataEntry,
            final ChallengeSubmitType resendChallenge,
            final boolean isOobContinue) {
        // uiType is set only when a response leads to a challenge screen, so null means no screen
        // has been shown yet.
        final boolean isFirstRequest = (uiType == null);

        ChallengeRequest creq = errorMessageFactory.createChallengeRequest();
        // Zero-padded to three digits: counter 7 gives "007"; values of 1000 or more print all
        // their digits.
        creq.sdkCounterStoA = String.format("%03d", counter);

        // HTML UI data entry goes to its own field
        if (resendChallenge == ChallengeSubmitType.YES) {
            // A resend request carries no entry data.
            creq.resendChallenge = resendChallenge;
        } else if ((uiDataEntry == null || uiDataEntry.isEmpty()) && !isFirstRequest && uiType != UiType.OOB) {
            // An empty entry after the first screen, except for out-of-band, is sent as the
            // no-entry flag rather than as an empty value.
            creq.challengeNoEntry = ChallengeNoEntryFlag.YES.jsonValue;
        } else {
            // On the first request uiType is null, so the entry (null from doChallenge) goes to
            // challengeDataEntry.
            if (uiType == UiType.HTML) {
                creq.challengeHTMLDataEntry = uiDataEntry;
            } else {
                creq.challengeDataEntry = uiDataEntry;
            }
        }

        // Only a true value is sent; false leaves the element absent.
        creq.oobContinue = isOobContinue ? Boolean.TRUE : null;

        ChallengeResponse cres = null;
        long challengeFlowStartTime = System.currentTimeMillis();
        // Incremented before the exchange, so a failed exchange still uses up its counter value.
        counter++;

        try {
            // Encrypts, sends and decrypts with the session key; the response is kept only if
            // ImageLoader.checkResponse accepts it against the transaction ids and attempt count.
            ChallengeResponse response = messageTransport.exchange(acsUrl, creq, sessionKey);

            ImageLoader.checkResponse(response, messageVersion, sdkTransactionId, acsTransactionId, threeDsServerTransId, attempts);
            cres = response;
        } catch (final ServerTimeoutException e) {
            // A timeout is also reported to the ACS with an error message; other server errors go
            // only to the callback.
            if (e.errorCode == ErrorCode.TRANSACTION_TIMED_OUT) {
                final String msg = "Transaction timed out";
                final String details = "Socket timout";

                ErrorMessage errorMessage = errorMessageFactory.createErrorMessage(ErrorCode.TRANSACTION_TIMED_OUT, msg, details);
                messageTransport.sendErrorMessage(acsUrl, errorMessage);

                callback.e(new ProtocolErrorEvent(ErrorCode.TRANSACTION_TIMED_OUT, "ACS server connection timeout"));
            } else {
                // Passing the current time makes this a full two-second pause before the error is
                // reported.
                waitForProgressDialog(System.currentTimeMillis());

                callback.e(new ProtocolErrorEvent(e.errorCode, e.getMessage()));
            }
        } catch (final TransportException e) {
            waitForProgressDialog(System.currentTimeMillis());

            ErrorDetails errorDetails = new ErrorDetails(acsTransactionId, e.errorCode, e.getMessage(), e.errorDetail);
            callback.b(new ErrorEvent(sdkTransactionId, errorDetails));
        } catch (final SdkDataException ex) {
            handleError(ex);
        }

        // Counted even when the exchange failed.
        attempts++;

        // Every error path above leaves cres null, so the transaction ends here after its event
        // was reported.
        if (cres == null) {
            finishTransaction();

            return;
        }

        try {
            // A missing or unknown completion indicator throws SdkDataException and ends in
            // handleError below.
            if (isChallengeCompleted(cres)) {
                waitForProgressDialog(challengeFlowStartTime);

                TransStatus transStatus = parseTransStatus(cres);

                callback.a(new CompletionEvent(sdkTransactionId, transStatus));

                finishTransaction();
            } else {
                Intent intent = createChallengeIntent(cres, activity);
                // Registered before the activity starts so it can be looked up by sdkTransactionId
                // from then on.
                ChallengeCallbackRegistry.register(sdkTransactionId, this);

                // Only the first screen waits, keeping the progress dialog up at least two seconds
                // from the request start; later screens open at once.
                if (isFirstRequest) {
                    waitForProgressDialog(challengeFlowStartTime);
                }

                Logger.log(LogLevel.DEBUG, "Starting new challenge activity " + intent.getComponent().getClassName());
                activity.startActivity(intent);
                Logger.log(LogLevel.DEBUG, "New activity started");
            }
        } catch (final SdkDataException ex) {
            handleError(ex);
            finishTransaction();
        } catch (final Exception ex) {
            // Any other failure is reported to the ACS and the callback as
            // RECEIVED_MESSAGE_INVALID, with the exception message as detail.
            Logger.log(LogLevel.ERROR, ex);

            final String msg = "Unknown error";
            final String details = ex.getMessage();

            ErrorMessage errorMessage = errorMessageFactory.createErrorMessage(ErrorCode.RECEIVED_MESSAGE_INVALID, msg, details);
            messageTransport.sendErrorMessage(acsUrl, errorMessage);

            callback.e(new ProtocolErrorEvent(ErrorCode.RECEIVED_MESSAGE_INVALID, "Unknown error: " + ex.getMessage()));

            finishTransaction();
        }
    }

    /**
     * Reports a data error two ways: an ErrorMessage to the ACS naming the bad element, and an
     * ErrorEvent to the callback after the two-second pause. It does not close the transaction;
     * its callers do.
     */
    public final void handleError(final SdkDataException ex) {
        Logger.log(LogLevel.ERROR, ex);

        waitForProgressDialog(System.currentTimeMillis());

        ErrorMessage errorMessage = errorMessageFactory.createErrorMessage(ex.errorCode, ex.getMessage(), ex.errorDetail);
        messageTransport.sendErrorMessage(acsUrl, errorMessage);

        ErrorDetails errorDetails = new ErrorDetails(acsTransactionId, ex.errorCode.code, ex.getMessage(), ex.errorDetail);
        callback.b(new ErrorEvent(sdkTransactionId, errorDetails));
    }

    /**
     * Downloads the logos, validates the response for its UI type and builds the extras for the
     * matching activity; any invalid element throws SdkDataException naming that element.
     */
    public final Intent createChallengeIntent(final ChallengeResponse cres,
            final Activity activity)
            throws SdkDataException {
        // Start downloading images
        if (cres.psImage != null) {
            imageDownloader.download(imageDownloader.resolveImageUrl(cres.psImage), cres.sdkTransID,
                    ImageDownloader.ImageKind.PS_LOGO);
        }

        if (cres.issuerImage != null) {
            imageDownloader.download(imageDownloader.resolveImageUrl(cres.issuerImage), cres.sdkTransID,
                    ImageDownloader.ImageKind.ISSUER_LOGO);
        }

        // Each download is waited for at most 15 seconds; a failure or timeout leaves the path
        // null and the screen is still built.
        final AsyncTask<?, ?, ?> issuerLogoTask = (cres.issuerImage != null)
                ? imageDownloader.download(imageDownloader.resolveImageUrl(cres.issuerImage), cres.sdkTransID,
                        ImageDownloader.ImageKind.ISSUER_LOGO)
                : null;

        String issuerLogoPath = null;
        if (issuerLogoTask != null) {
            try {
                issuerLogoPath = (String) issuerLogoTask.get(15L, TimeUnit.SECONDS);
            } catch (final Exception e) {
                Logger.log(LogLevel.ERROR, "Error downloading issuerImage for transaction " + cres.sdkTransID
                        + ": " + e.getMessage());
                issuerLogoPath = null;
            }
        }

        // Same bounded wait as the issuer logo; on failure psLogoPath stays null.
        final AsyncTask<?, ?, ?> psLogoTask = (cres.psImage != null)
                ? imageDownloader.download(imageDownloader.resolveImageUrl(cres.psImage), cres.sdkTransID,
                        ImageDownloader.ImageKind.PS_LOGO)
                : null;

        String psLogoPath = null;
        if (psLogoTask != null) {
            try {
                psLogoPath = (String) psLogoTask.get(15L, TimeUnit.SECONDS);
            } catch (final Exception e) {
                Logger.log(LogLevel.ERROR, "Error downloading psImage for transaction " + cres.sdkTransID
                        + ": " + e.getMessage());
            }
        }

        // Validate data
        if ((cres.acsUiType == null) || cres.acsUiType.isEmpty()) {
            throw new SdkDataException(ErrorCode.REQUIRED_DATA_MISSING, "Required message element is missing",
                    "acsUiType");
        }

        try {
            // The first UI response fixes uiType; later ones must be compatible with it. An
            // unknown value throws IllegalArgumentException, turned into a format error.
            UiType newUiType = UiType.fromValue(cres.acsUiType);

            if (uiType != null) {
                if (!uiType.isCompatibleWith(newUiType)) {
                    throw new SdkDataException(ErrorCode.DATA_FORMAT_INVALID,
                            "UI type cannot be changed from during challenge process",
                            "acsUiType");
                }
            } else {
                uiType = newUiType;
            }
        } catch (final IllegalArgumentException e) {
            throw new SdkDataException(ErrorCode.DATA_FORMAT_INVALID, "Data element not in the required format",
                    "acsUiType");
        }

        // The dispatch below uses this response's own type, which may differ from a stored
        // compatible uiType.
        final UiType type = parseUiType(cres);

        final Class<? extends Activity> targetActivity;

        // Text screens need a submit label and all three info elements; the combined check first
        // only changes the reported element name when all three are missing.
        if (type == UiType.TEXT) {
            targetActivity = TextChallengeActivity.class;
            requireSubmitLabel(cres);

            if (((cres.challengeInfoHeader == null) || cres.challengeInfoHeader.isEmpty()) &&
                    ((cres.challengeInfoLabel == null) || cres.challengeInfoLabel.isEmpty()) &&
                    ((cres.challengeInfoText == null) || cres.challengeInfoText.isEmpty())) {
                throw new SdkDataException(ErrorCode.REQUIRED_DATA_MISSING, "Required message element is missing",
                        "challengeInfoHeader, challengeInfoLabel, challengeInfoText");
            }

            requireChallengeInfoHeader(cres);
            requireChallengeInfoText(cres);
            requireChallengeInfoLabel(cres);
        } else if (type == UiType.SINGLE_SELECT) {
            // Single and multi select share the same required elements.
            targetActivity = SingleSelectChallengeActivity.class;
            requireSelectInfo(cres);
        } else if (type == UiType.MULTI_SELECT) {
            targetActivity = MultiSelectChallengeActivity.class;
            requireSelectInfo(cres);
        } else if (type == UiType.OOB) {
            targetActivity = OutOfBandChallengeActivity.class;

            // The out-of-band continue label stands in for the submit label and is sent under that
            // extra below.
            if ((cres.oobContinueLabel == null) || cres.oobContinueLabel.isEmpty()) {
                throw new SdkDataException(ErrorCode.REQUIRED_DATA_MISSING, "Required message element is missing",
                        "oobContinueLabel");
            }

            requireChallengeInfoHeader(cres);
            requireChallengeInfoText(cres);

            if (((cres.challengeInfoHeader == null) || cres.challengeInfoHeader.isEmpty()) &&
            ((cres.challengeInfoText == null) || cres.challengeInfoText.isEmpty())) {
                throw new SdkDataException(ErrorCode.REQUIRED_DATA_MISSING, "Required message element is missing",
                        "challengeInfoHeader, challengeInfoText");
            }
        } else if (type == UiType.HTML) {
            targetActivity = HtmlChallengeActivity.class;

            if ((cres.acsHTML == null) || cres.acsHTML.isEmpty()) {
                throw new SdkDataException(ErrorCode.REQUIRED_DATA_MISSING, "Required message element is missing",
                        "acsHtml");
            }
        } else {
            throw new SdkDataException(ErrorCode.DATA_FORMAT_INVALID, "Required message element is invalid",
                    "acsUiType");
        }

        // challengeInfoTextIndicator is optional, but if present it must be Y or N in either case.
        if ((cres.challengeInfoTextIndicator != null && !"Y".equalsIgnoreCase(cres.challengeInfoTextIndicator)) &&
                !"N".equalsIgnoreCase(cres.challengeInfoTextIndicator)) {
            throw new SdkDataException(ErrorCode.DATA_FORMAT_INVALID, "Data element not in the required format",
                    "challengeInfoTextIndicator");
        }

        // These optional elements are rejected when present but blank or whitespace only.
        if (cres.resendInformationLabel != null && cres.resendInformationLabel.trim().isEmpty()) {
            throw new SdkDataException(ErrorCode.DATA_FORMAT_INVALID, "Data element not in the required format",
                    "resendInformationLabel");
        }

        if (cres.acsHTMLRefresh != null && cres.acsHTMLRefresh.trim().isEmpty()) {
            throw new SdkDataException(ErrorCode.DATA_FORMAT_INVALID, "Data element not in the required format",
                    "acsHTMLRefresh");
        }

        if (cres.challengeAddInfo != null && cres.challengeAddInfo.trim().isEmpty()) {
            throw new SdkDataException(ErrorCode.DATA_FORMAT_INVALID, "Data element not in the required format",
                    "challengeAddInfo");
        }

        if (cres.messageExtension != null) {
            ArrayList<String> criticalExtensionIds = new ArrayList<>();

            // Example: a list of 11 extensions is rejected, as is an empty list; each id and name
            // may have up to 64 characters.
            if (cres.messageExtension.isEmpty() || (cres.messageExtension.size() > 10)) {
                throw new SdkDataException(ErrorCode.DATA_FORMAT_INVALID, "Data element not in the required format",
                        "messagExtension");
            }

            for (final MessageExtension messageExtension : cres.messageExtension) {
                if (messageExtension.id.length() > 64) {
                    throw new SdkDataException(ErrorCode.DATA_FORMAT_INVALID, "Data element not in the required format",
                            "messagExtension.id");
                }

                if (messageExtension.name.length() > 64) {
                    throw new SdkDataException(ErrorCode.DATA_FORMAT_INVALID, "Data element not in the required format",
                            "messagExtension.name");
                }

                // A missing criticality indicator is a format error; a true one is collected for
                // the check after the loop.
                if (messageExtension.criticalityIndicator == null) {
                    throw new SdkDataException(ErrorCode.DATA_FORMAT_INVALID, "Data element not in the required format",
                            "messagExtension.criticalityIndicator");
                } else if (messageExtension.criticalityIndicator) {
                    criticalExtensionIds.add(messageExtension.id);
                }

                // Sums the lengths of all values in data, each of which must be a String. Example:
                // values of 8000 and 60 characters total 8060, over the 8059 limit.
                int dataSize = 0;
                final Map<?, ?> data = (Map<?, ?>) messageExtension.data;
                for (final Map.Entry<?, ?> entry : data.entrySet()) {
                    dataSize += ((String) entry.getValue()).length();
                }

                if (dataSize > 8059) {
                    throw new SdkDataException(ErrorCode.DATA_FORMAT_INVALID, "Data element not in the required format",
                            "messagExtension.data");
                }
            }

            // No extension is recognized here, so any critical one rejects the whole response,
            // listing all critical ids.
            if (!criticalExtensionIds.isEmpty()) {
                throw new SdkDataException(ErrorCode.CRITICAL_EXTENSION_NOT_RECOGNIZED,
                        "Critical message extension not recognized",
                        ImageLoader.join(criticalExtensionIds));
            }
        }

        // Absent optional elements are still put, as null extras.
        final Intent intent = new Intent(activity, targetActivity);
        intent.putExtra("sdkTransactionId", sdkTransactionId);
        intent.putExtra("messageVersion", messageVersion);
        intent.putExtra("challengeInfoText", cres.challengeInfoText);
        intent.putExtra("challengeInfoTextIndicator", cres.challengeInfoTextIndicator);
        intent.putExtra("challengeInfoHeader", cres.challengeInfoHeader);
        intent.putExtra("challengeInfoLabel", cres.challengeInfoLabel);
        // Out-of-band screens take their button text from oobContinueLabel.
        intent.putExtra("submitAuthenticationLabel",
                (type == UiType.OOB) ? cres.oobContinueLabel : cres.submitAuthenticationLabel);

        if (type == UiType.TEXT) {
            intent.putExtra("resendInformationLabel", cres.resendInformationLabel);
        } else if (type == UiType.SINGLE_SELECT || type == UiType.MULTI_SELECT) {
            intent.putParcelableArrayListExtra("challengeSelectInfo", cres.challengeSelectInfo);
        }

        intent.putExtra("whyInfoLabel", cres.whyInfoLabel);
        intent.putExtra("whyInfoText", cres.whyInfoText);
        intent.putExtra("expandInfoLabel", cres.expandInfoLabel);
        intent.putExtra("expandInfoText", cres.expandInfoText);
        intent.putExtra("issuerLogoPath", issuerLogoPath);
        intent.putExtra("psLogoPath", psLogoPath);
        intent.putExtra("acsHtml", cres.acsHTML);
        intent.putExtra("acsHTMLRefresh", cres.acsHTMLRefresh);
        intent.putExtra("challengeAddInfo", cres.challengeAddInfo);
        // Passed as an intent extra, so SdkUiCustomization must be a type that Intent extras
        // accept.
        intent.putExtra("uiCustomization", uiCustomization);

        return intent;
    }

    /**
     * Only Y counts as complete; N returns false, another value throws a format error, and a blank
     * value throws a missing-data error.
     */
    public final boolean isChallengeCompleted(final ChallengeResponse cres) throws SdkDataException {
        if ((cres.challengeCompletionInd == null) || cres.challengeCompletionInd.trim().isEmpty()) {
            throw new SdkDataException(ErrorCode.REQUIRED_DATA_MISSING, "Required message element is missing",
                    "challengeCompletionInd");
        }

        return CompletionIndicator.YES == parseChallengeCompletionInd(cres);
    }

    private UiType parseUiType(final ChallengeResponse cres) throws SdkDataException {
        try {
            return UiType.fromValue(cres.acsUiType);
        } catch (final IllegalArgumentException e) {
            throw new SdkDataException(ErrorCode.DATA_FORMAT_INVALID, "Required message element is invalid",
                    "acsUiType");
        }
    }

    /**
     * Case-insensitive match against each indicator's jsonValue; no match throws
     * IllegalArgumentException, caught just below and rethrown as a format error.
     */
    private CompletionIndicator parseChallengeCompletionInd(final ChallengeResponse cres)
            throws SdkDataException {
        try {
            final String value = cres.challengeCompletionInd;
            for (final CompletionIndicator indicator : CompletionIndicator.values()) {
                if (indicator.jsonValue.equalsIgnoreCase(value)) {
                    return indicator;
                }
            }
            throw new IllegalArgumentException("Unable to create enum for value " + value);
        } catch (final IllegalArgumentException e) {
            throw new SdkDataException(ErrorCode.DATA_FORMAT_INVALID, "Data element not in the required format",
                    "challengeCompletionInd");
        }
    }

    /**
     * Same pattern as the completion indicator: blank means missing data, an unmatched value a
     * format error, and matching ignores case.
     */
    public final TransStatus parseTransStatus(final ChallengeResponse cres) throws SdkDataException {
        if ((cres.transStatus == null) || cres.transStatus.trim().isEmpty()) {
            throw new SdkDataException(ErrorCode.REQUIRED_DATA_MISSING, "Required message element is missing",
                    "transStatus");
        }

        try {
            final String value = cres.transStatus;
            for (final TransStatus status : TransStatus.values()) {
                if (status.jsonValue.equalsIgnoreCase(value)) {
                    return status;
                }
            }
            throw new IllegalArgumentException("Unable to create enum for value " + value);
        } catch (final IllegalArgumentException e) {
            throw new SdkDataException(ErrorCode.DATA_FORMAT_INVALID, "Data element not in the required format",
                    "transStatus");
        }
    }

    /**
     * Closes, then broadcasts TRANSACTION_CLOSED_ACTION with the transaction id through
     * LocalBroadcastManager, which reaches only receivers inside this app. A broadcast failure is
     * logged; a close failure propagates.
     */
    public final void finishTransaction() {
        close();

        try {
            final Intent transactionClosedIntent = new Intent(TRANSACTION_CLOSED_ACTION);
            transactionClosedIntent.putExtra("sdkTransactionId", sdkTransactionId);

            LocalBroadcastManager.getInstance(context).sendBroadcast(transactionClosedIntent);
        } catch (final Exception ex) {
            Logger.log(LogLevel.ERROR, ex);
        }
    }

    /**
     * Shuts down image downloads, stops the timer and removes the registry entry; a second call
     * throws from checkNotClosed before any cleanup.
     */
    public void close() {
        Logger.log(LogLevel.DEBUG, "Closing transaction " + sdkTransactionId);
        checkNotClosed();
        closed.set(true);

        if (imageDownloader != null) {
            try {
                imageDownloader.executor.shutdown();
                imageDownloader.cache.close();
            } catch (Exception ex) {
                Logger.log(LogLevel.ERROR, "Error during closing image downloader", ex);
            }
        }

        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }

        ChallengeCallbackRegistry.unregister(sdkTransactionId);
    }

    /**
     * Sends a cancel request without reading a response; it does not call checkNotClosed, which
     * lets cancel run it after close. Errors, including doChallenge not having run, are only
     * logged.
     */
    public final void sendCancelRequest() {
        try {
            ChallengeRequest creq = errorMessageFactory.createChallengeRequest();
            creq.sdkCounterStoA = String.format("%03d", counter);
            creq.challengeCancel = ChallengeCancelReason.BY_CARDHOLDER;

            counter++;
            messageTransport.send(acsUrl, creq, sessionKey);
        } catch (Exception ex) {
            Logger.log(LogLevel.ERROR, "Error sending cancel CReq to ACS", ex);
        }
    }

    /**
     * Checks the submit label, header, text, label and a non-empty option list in that order, so
     * the first missing one is named.
     */
    public final void requireSelectInfo(final ChallengeResponse cres) throws SdkDataException {
        requireSubmitLabel(cres);
        requireChallengeInfoHeader(cres);
        requireChallengeInfoText(cres);
        requireChallengeInfoLabel(cres);

        if ((cres.challengeSelectInfo == null) || cres.challengeSelectInfo.isEmpty()) {
            throw new SdkDataException(ErrorCode.REQUIRED_DATA_MISSING, "Required message element is missing",
                    "challengeSelectInfo");
        }
    }

    /**
     * Each require helper rejects null or empty values but lets whitespace-only values through.
     */
    public final void requireChallengeInfoHeader(final ChallengeResponse cres) throws SdkDataException {
        if ((cres.challengeInfoHeader == null) || cres.challengeInfoHeader.isEmpty()) {
            throw new SdkDataException(ErrorCode.REQUIRED_DATA_MISSING, "Required message element is missing",
                    "challengeInfoHeader");
        }
    }

    public final void requireChallengeInfoText(final ChallengeResponse cres) throws SdkDataException {
        if ((cres.challengeInfoText == null) || cres.challengeInfoText.isEmpty()) {
            throw new SdkDataException(ErrorCode.REQUIRED_DATA_MISSING, "Required message element is missing",
                    "challengeInfoText");
        }
    }

    public final void requireChallengeInfoLabel(final ChallengeResponse cres) throws SdkDataException {
        if ((cres.challengeInfoLabel == null) || cres.challengeInfoLabel.isEmpty()) {
            throw new SdkDataException(ErrorCode.REQUIRED_DATA_MISSING, "Required message element is missing",
                    "challengeInfoLabel");
        }
    }

    public final void requireSubmitLabel(final ChallengeResponse cres) throws SdkDataException {
        if ((cres.submitAuthenticationLabel == null) || cres.submitAuthenticationLabel.isEmpty()) {
            throw new SdkDataException(ErrorCode.REQUIRED_DATA_MISSING, "Required message element is missing",
                    "submitAuthenticationLabel");
        }
    }

    /**
     * The null check on params comes first so the getters in the later checks are never called on
     * null.
     */
    public final void validateChallengeParameters(final m5.c_2 params)
            throws m5.h_2 {
        checkNotParametersNull(params);
        checkNotAcsTransactionIdNull(params);
        check3dsServerTransIdNull(params);
        checkAcsReferenceNumberNull(params);
        checkAcsSignedContentNull(params);
    }

    private void checkNotParametersNull(final m5.c_2 params) throws m5.h_2 {
        if (params == null) {
            throw new m5.h_2("Challenge parameters cannot be null");
        }
    }

    private void checkNotAcsTransactionIdNull(final m5.c_2 params) throws m5.h_2 {
        if (params.getAcsTransactionID() == null) {
            throw new m5.h_2("ACS transaction id cannot be null");
        }
    }

    private void check3dsServerTransIdNull(final m5.c_2 params) throws m5.h_2 {
        if (params.get3DSServerTransactionID() == null) {
            throw new m5.h_2("3DS server transaction id cannot be null");
        }
    }

    private void checkAcsReferenceNumberNull(final m5.c_2 params) throws m5.h_2 {
        if (params.getAcsRefNumber() == null) {
            throw new m5.h_2("ACS reference number cannot be null");
        }
    }

    private void checkAcsSignedContentNull(final m5.c_2 params) throws m5.h_2 {
        if (params.getAcsSignedContent() == null) {
            throw new m5.h_2("ACS content cannot be null");
        }
    }

    /**
     * Action of the local broadcast sent by finishTransaction.
     */
    private static final String TRANSACTION_CLOSED_ACTION = "ru.lorvimex.tds.sdk.transaction.TRANSACTION_CLOSED_ACTION";
}
