package app.social;

import app.model2.NotificationEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Posts the loaded notification center list to the view model's notifications.
 */
public final class NotificationsListForwarder extends Lambda implements Function1 {
    public final NotificationsViewModel3 viewModel;

    public NotificationsListForwarder(NotificationsViewModel3 viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        viewModel.notifications.postValue(new ArrayList<>((List<NotificationEntity>) obj));
        return Unit.INSTANCE;
    }
}
