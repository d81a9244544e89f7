/*
 * Value object for one detected security problem, exposing its kind, text and severity through the
 * Warning interface. The warning ID is the kind's short code.
 */
package ru.lorvimex.tds.sdk.security;

import ru.lorvimex.tds.sdk.spec.Warning;

public class SecurityThreat implements Warning {

    public final ThreatType type;
    public final String message;
    public final Severity severity;

    public SecurityThreat(ThreatType type, String message, Severity severity) {
        this.type = type;
        this.message = message;
        this.severity = severity;
    }

    @Override
    public String getID() {
        return type.code;
    }

    public String getMessage() {
        return message;
    }

    public Severity getSeverity() {
        return severity;
    }

    /**
     * Each constant carries a fixed code, and toString returns that code instead of the constant
     * name. String concatenation therefore prints SW01 rather than DEVICE_JAILBROKEN.
     */
    public enum ThreatType {
        DEVICE_JAILBROKEN("SW01"),
        SDK_TAMPERED("SW02"),
        RUNNING_IN_EMULATOR("SW03"),
        DEBUGGER_ATTACHED("SW04"),
        OS_NOT_SUPPORTED("SW05");

        public final String code;

        ThreatType(String code) {
            this.code = code;
        }

        @Override
        public String toString() {
            return this.code;
        }
    }

}
