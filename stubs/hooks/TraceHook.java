package hooks;

/**
 * Stand-in for the logging facade's logger interface (the first commit's app/trace copy keeps only
 * four of its methods, so the served interface can't be implemented): just those members.
 */
public interface TraceHook {
    String getName();

    void onTrigger();

    void onMessage(String message);

    void onError(String message);
}
