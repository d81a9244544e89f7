package payment;

import retrofit2.Call;

/**
 * Runs a Retrofit call on the calling (background) thread and gives its body, as the routes
 * coroutines do; an I/O failure is rethrown as it is and fails the coroutine.
 */
public final class CallBodies {
    private CallBodies() {
    }

    public static <T> T body(Call<T> call) {
        try {
            return call.execute().body();
        } catch (Throwable thrown) {
            throw CallBodies.<RuntimeException>rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
