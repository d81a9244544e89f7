package app.trace;

/**
 * Stand-in for the logging facade's logging event type, which app/trace's recorded event
 * implements.
 */
public interface TraceItem {
}
