// Stand-in for a piece of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit
// vendors in part: it names this piece but does not hold it. A 3-D Secure check through it never passes.
package ru.lorvimex.tds.sdk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.List;

import ru.lorvimex.tds.sdk.error.ErrorCode;
import ru.lorvimex.tds.sdk.error.SdkDataException;
import ru.lorvimex.tds.sdk.message.ChallengeResponse;

/** Helpers of the challenge screens. */
public final class ImageLoader {
    private ImageLoader() {
    }

    /** The image at path, scaled down to fit width x height; null when it cannot be read. */
    public static Bitmap loadBitmap(String path, int width, int height) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** The selected option keys, comma-separated, as a multi-select challenge submits them. */
    public static String joinValues(List<String> values) {
        return String.join(",", values);
    }

    /** The named system service of the context, or null when the device has none. */
    public static Object getSystemService(Context context, String name) {
        return context.getSystemService(name);
    }

    /** The items comma-separated, e.g. the ids of unrecognised critical extensions. */
    public static String join(List<String> items) {
        return String.join(",", items);
    }

    /**
     * Accepts a CRes only when it is a CRes of this message version and transaction and its ACS
     * counter equals the number of exchanges made before it.
     */
    public static void checkResponse(ChallengeResponse cres, String messageVersion, String sdkTransId,
            String acsTransId, String threeDsServerTransId, int attempts) throws SdkDataException {
        if (!"CRes".equals(cres.messageType)) {
            throw new SdkDataException(ErrorCode.RECEIVED_MESSAGE_INVALID, "Message is not CRes", "messageType");
        }
        if (!messageVersion.equals(cres.messageVersion)) {
            throw new SdkDataException(ErrorCode.MESSAGE_VERSION_NOT_SUPPORTED, "Message version not supported", "messageVersion");
        }
        if (!sdkTransId.equals(cres.sdkTransID)) {
            throw new SdkDataException(ErrorCode.TRANSACTION_ID_NOT_RECOGNIZED, "Transaction ID not recognized", "sdkTransID");
        }
        if (!acsTransId.equals(cres.acsTransID)) {
            throw new SdkDataException(ErrorCode.TRANSACTION_ID_NOT_RECOGNIZED, "Transaction ID not recognized", "acsTransID");
        }
        if (!threeDsServerTransId.equals(cres.threeDSServerTransID)) {
            throw new SdkDataException(ErrorCode.TRANSACTION_ID_NOT_RECOGNIZED, "Transaction ID not recognized", "threeDSServerTransID");
        }
        if (cres.acsCounterAtoS == null || cres.acsCounterAtoS.trim().isEmpty()) {
            throw new SdkDataException(ErrorCode.REQUIRED_DATA_MISSING, "Required message element is missing", "acsCounterAtoS");
        }
        int counter;
        try {
            counter = Integer.parseInt(cres.acsCounterAtoS.trim());
        } catch (NumberFormatException e) {
            throw new SdkDataException(ErrorCode.DATA_FORMAT_INVALID, "Data element not in the required format", "acsCounterAtoS");
        }
        if (counter != attempts) {
            throw new SdkDataException(ErrorCode.DATA_DECRYPTION_FAILURE, "Data could not be decrypted", "acsCounterAtoS");
        }
    }
}
