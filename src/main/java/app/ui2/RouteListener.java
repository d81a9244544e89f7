package app.ui2;

import com.zalritra.heavenappandroid.data.retrofit.entities.GoogleLegsArrayEntity;

/**
 * Receives route selection, step changes and close events.
 */
public interface RouteListener {
    void onCancel();

    void onDismiss();

    void onRouteSelected(GoogleLegsArrayEntity googleLegsArrayEntity);

    void onStepChanged(int i);

    /** A route card's start button: navigate along this route. */
    void onStartClicked(GoogleLegsArrayEntity route);

    /** A route card's cancel button. */
    void onCancelClicked();

    // A tap on a route row reports it under this name.
    default void onRouteClick(GoogleLegsArrayEntity googleLegsArrayEntity) {
        onRouteSelected(googleLegsArrayEntity);
    }
}
