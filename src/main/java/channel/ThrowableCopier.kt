/*
 * Rebuilds a throwable through the stored constructor from the original's message and the original
 * itself; any failure to construct yields null.
 */
package channel

import java.lang.reflect.Constructor

class ThrowableCopier(val constructor: Constructor<*>) : (Throwable) -> Throwable? {
    override fun invoke(e: Throwable): Throwable? {
        return try {
            constructor.newInstance(e.message,e) as Throwable
        }catch (newException: Throwable){
            null
        }
    }
}
