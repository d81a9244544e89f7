package app.routing;

/*
 * Stand-in for a library internal that only merged library cases of app.actionbar.TaskRunnable
 * reach (the first commit names it but not its library): just the members they use.
 */
public final class RouteEvent {
}
