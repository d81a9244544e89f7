package payment;

import com.google.firebase.storage.UploadTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Once a chat photo is uploaded to url, fetches its download URL and sends it as a message
 * (SendPhotoMessage with counterRef and the other three arguments).
 */
public final class CarRouteFetchCallback extends Lambda implements Function1 {
    public final String url;

    public final ChatMessageSender counterRef;

    public final String startLat;

    public final String startLng;

    public final String endLat;

    public CarRouteFetchCallback(String url, ChatMessageSender counterRef, String startLat, String startLng, String endLat) {
        super(1);
        this.url = url;
        this.counterRef = counterRef;
        this.startLat = startLat;
        this.startLng = startLng;
        this.endLat = endLat;
    }

    @Override
    public final Object invoke(Object object) {
        ((UploadTask.TaskSnapshot)object).getStorage().getRoot().child(this.url).getDownloadUrl().addOnSuccessListener(new ActionDispatcher(0, new SendPhotoMessage(this.counterRef, this.startLat, this.startLng, this.endLat)));
        return Unit.INSTANCE;
    }
}
