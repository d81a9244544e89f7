// Part of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit names but does not
// hold; written from its callers. A 3-D Secure check through it never passes here.
package ru.lorvimex.tds.sdk.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

/** The device data sent (encrypted) with the AReq: values, status codes of the missing ones, warnings. */
public final class CollectedDataResult {
    /** The version of the device data format. */
    @JsonProperty("DV")
    public final String version = "1.0";
    @JsonProperty("DD")
    public final Map<String, String> values;
    @JsonProperty("DPNA")
    public final Map<String, String> statuses;
    @JsonProperty("SW")
    public final List<String> warnings;

    public CollectedDataResult(Map<String, String> values, Map<String, String> statuses, List<String> warnings) {
        this.values = values;
        this.statuses = statuses;
        this.warnings = warnings;
    }
}
