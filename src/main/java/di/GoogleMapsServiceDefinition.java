package di;

import com.zalritra.heavenappandroid.data.retrofit.GoogleMapsApi;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Definition for the GoogleMapsApi entry. Every call builds a new service proxy and reads nothing
 * from the receiver or the parameters.
 */
public final class GoogleMapsServiceDefinition extends Lambda implements Function2 {
    public static final GoogleMapsServiceDefinition instance = new GoogleMapsServiceDefinition();

    public GoogleMapsServiceDefinition() {
        super(2);
    }

    // Builds the Retrofit service for the directions endpoint with a Gson converter.
    @Override // Function2
    public final Object invoke(Object receiver, Object parameters) {
        hl.x_2 platform = hl.x_2.c;
        ArrayList converterFactories = new ArrayList();
        ArrayList callAdapterFactories = new ArrayList();
        fj.r_2.a_2 urlBuilder = new fj.r_2.a_2();
        urlBuilder.d(null, "https://maps.googleapis.com/maps/api/directions/");
        fj.r_2 retrofit = urlBuilder.a();
        List<String> pathSegments = retrofit.f;
        // A base URL splits into an empty last segment only when it ends in "/". For
        // ".../directions/" the segments end in "directions" and "", so this passes. Without the
        // slash the last segment is "directions" and the throw below fires before anything else is
        // built.
        if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
            zc.i_2 gson = new zc.i_2();
            converterFactories.add(new il.a_2(gson));
            fj.v_2 executor = new fj.v_2();
            Executor callbackExecutor = platform.a();
            // callAdapterFactories is always empty here, so this list holds only the defaults: two
            // when platform.a is true, one otherwise.
            ArrayList adapterFactories = new ArrayList(callAdapterFactories);
            hl.h_2 defaultAdapterFactory = new hl.h_2(callbackExecutor);
            List<hl.c_2.a_2> asList = platform.a ? Arrays.asList(hl.e_2.a, defaultAdapterFactory) : Collections.singletonList(defaultAdapterFactory);
            adapterFactories.addAll(asList);
            // The capacity equals exactly what is added below. With the one Gson converter and
            // platform.a true that is 1 + 1 + 1 = 3.
            ArrayList converters = new ArrayList(converterFactories.size() + 1 + (platform.a ? 1 : 0));
            // This converter goes first, ahead of Gson, and the platform one, when present, goes
            // last.
            converters.add(new hl.a_2());
            converters.addAll(converterFactories);
            converters.addAll(platform.a ? Collections.singletonList(hl.t_2.a) : Collections.emptyList());
            hl.c0 serviceFactory = new hl.c0(executor, retrofit, Collections.unmodifiableList(converters), Collections.unmodifiableList(adapterFactories));
            Class clazz = GoogleMapsApi.class;
            if (!clazz.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }
            // the service and every interface it extends must not be generic
            ArrayDeque deque = new ArrayDeque(1);
            deque.add(clazz);
            while (!deque.isEmpty()) {
                Class<?> service = (Class) deque.removeFirst();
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
                Collections.addAll(deque, service.getInterfaces());
            }
            // Only when serviceFactory.f is set, every declared method that is neither static nor,
            // when currentPlatform.a holds, default is passed to serviceFactory.b now.
            if (serviceFactory.f) {
                hl.x_2 currentPlatform = hl.x_2.c;
                for (Method method : clazz.getDeclaredMethods()) {
                    if (((currentPlatform.a && method.isDefault()) ? 1 : 0) == 0 && !Modifier.isStatic(method.getModifiers())) {
                        serviceFactory.b(method);
                    }
                }
            }
            // The proxy implements only GoogleMapsApi, and every call on it goes to the hl.b0_2
            // handler.
            Object newProxyInstance = Proxy.newProxyInstance(clazz.getClassLoader(), new Class[]{clazz}, new hl.b0_2(serviceFactory));
            return (GoogleMapsApi) newProxyInstance;
        }
        throw new IllegalArgumentException(("baseUrl must end in /: " + retrofit).toString());
    }
}
