/*
 * Creates the GoogleMapsApi Retrofit proxy for Koin. It reads the base URL from the
 * google.directions.url system property or a built-in default, and requires the URL to end in a
 * slash. It then checks that the API type is an interface and that neither it nor any
 * super-interface is generic. Only after that does it ask Retrofit for the proxy. A failed check
 * throws IllegalArgumentException to whoever asked Koin for the service.
 */
package di;

import com.zalritra.heavenappandroid.data.retrofit.GoogleMapsApi;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GoogleMapsServiceDefinition extends Lambda implements Function2 {
    public static final GoogleMapsServiceDefinition instance = new GoogleMapsServiceDefinition();

    public GoogleMapsServiceDefinition() {
        super(2);
    }

    // Builds the Retrofit service for the directions endpoint with a Gson converter.
    @Override // Function2
    public final Object invoke(Object receiver, Object parameters) {
        ArrayList converterFactories = new ArrayList();
        // HttpUrl.get throws IllegalArgumentException for a malformed URL, before any check below
        // runs.
        okhttp3.HttpUrl retrofit = okhttp3.HttpUrl.get(System.getProperty("google.directions.url", "https://maps.googleapis.com/maps/api/directions/"));
        List<String> pathSegments = retrofit.pathSegments();
        // The last path segment is empty only when the URL ends in a slash. A URL ending in
        // directions/ passes; one ending in directions skips this block and throws the baseUrl
        // message at the end.
        if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            // The list holds only this factory, so get(0) below picks it.
            converterFactories.add(retrofit2.converter.gson.GsonConverterFactory.create(gson));
            okhttp3.OkHttpClient executor = new okhttp3.OkHttpClient();
            // The builder adds the platform's default call adapters and converters around the
            // Gson converter.
            retrofit2.Retrofit serviceFactory = new retrofit2.Retrofit.Builder().client(executor).baseUrl(retrofit).addConverterFactory((retrofit2.Converter.Factory) converterFactories.get(0)).build();
            Class clazz = GoogleMapsApi.class;
            if (!clazz.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }
            // the service and every interface it extends must not be generic
            ArrayDeque deque = new ArrayDeque(1);
            deque.add(clazz);
            while (!deque.isEmpty()) {
                Class<?> service = (Class) deque.removeFirst();
                // An interface declared with a type parameter T is rejected here under its own
                // name, with the name of GoogleMapsApi added when it was reached as a
                // super-interface.
                if (service.getTypeParameters().length > 0) {
                    StringBuilder message = new StringBuilder();
                    message.append("Type parameters are unsupported on ");
                    message.append(service.getName());
                    if (service != clazz) {
                        message.append(" which is an interface of ");
                        message.append(clazz.getName());
                    }
                    throw new IllegalArgumentException(message.toString());
                }
                // Queuing the super-interfaces makes the loop walk the whole hierarchy
                // breadth-first.
                Collections.addAll(deque, service.getInterfaces());
            }
            // The proxy implements only GoogleMapsApi, and every call on it goes to Retrofit's
            // handler.
            Object newProxyInstance = serviceFactory.create(clazz);
            return (GoogleMapsApi) newProxyInstance;
        }
        throw new IllegalArgumentException(("baseUrl must end in /: " + retrofit).toString());
    }
}
