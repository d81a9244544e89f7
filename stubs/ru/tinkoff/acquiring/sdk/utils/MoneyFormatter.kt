// Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring.sdk), which no registry serves. It is a
// payment service: no request reaches a server, and every payment or card binding is declined.
package ru.tinkoff.acquiring.sdk.utils

/** Amounts typed by the user. */
object MoneyFormatter {
    /** Drops spaces and takes a comma as the decimal point: "1 234,5" gives "1234.5". */
    @JvmStatic
    fun normalize(text: String): String = text.replace(" ", "").replace(0x2C.toChar(), 0x2E.toChar())
}
