// Part of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit names but does not
// hold; written from its callers. A 3-D Secure check through it never passes here.
package ru.lorvimex.tds.sdk.message;

/** The URLs of one logo of a CRes, by screen density. */
public final class Image {
    public String medium;
    public String high;
    public String extraHigh;
}
