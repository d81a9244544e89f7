/*
 * Carries the trace source that produced an event as its payload.
 */
package app.trace;

import sources.TraceSource;

public final class TraceEvent implements TraceItem {
    public TraceSource payload;
}
