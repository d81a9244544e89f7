package app.camera;

import androidx.work.impl.background.systemalarm.SystemAlarmDispatcher;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in for the WorkManager alarm dispatcher's command step, which WorkManager keeps private: it
 * runs the dispatcher's own processCommand.
 */
public final class WorkCommands {
    public static void process(SystemAlarmDispatcher dispatcher) {
        try {
            Method method = SystemAlarmDispatcher.class.getDeclaredMethod("processCommand");
            method.setAccessible(true);
            method.invoke(dispatcher);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
