/*
 * Accepts a string and does nothing, serving as an empty callback.
 */
package app.ui2

internal object ConsumeStringLambda : (String) -> Unit {
    override fun invoke(value: String) {}
}
