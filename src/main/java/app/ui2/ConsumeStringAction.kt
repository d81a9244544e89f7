/*
 * A no-op string callback that ignores every value it receives.
 */
package app.ui2

internal object ConsumeStringAction : (String) -> Unit {
    override fun invoke(value: String) {}
}
