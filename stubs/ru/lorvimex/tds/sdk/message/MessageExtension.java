// Part of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit names but does not
// hold; written from its callers. A 3-D Secure check through it never passes here.
package ru.lorvimex.tds.sdk.message;

/** One message extension of a CRes. */
public final class MessageExtension {
    public String name;
    public String id;
    public Boolean criticalityIndicator;
    public Object data;
}
