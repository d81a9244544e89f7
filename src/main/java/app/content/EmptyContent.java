/*
 * Singleton request body with no content, reporting a content length of zero and a fixed name.
 */
package app.content;

import http.OutgoingBody;

public final class EmptyContent extends OutgoingBody.NoBody {
    public static final EmptyContent INSTANCE = new EmptyContent();

    @Override
    public final String toString() {
        return "EmptyContent";
    }

    @Override
    public final Long getContentLength() {
        return 0L;
    }
}
