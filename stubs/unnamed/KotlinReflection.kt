// Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass, handing the KClass on under the
// KotlinClass name (the code stores it in KotlinClass[] arrays, so it must really implement that name).
package unnamed

import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

/** The KClass of a Java class. */
object KotlinReflection {
    @JvmStatic
    fun classOf(type: Class<*>): KotlinClass {
        @Suppress("UNCHECKED_CAST")
        return KotlinClassView(Reflection.getOrCreateKotlinClass(type) as KClass<Any>)
    }
}

/** The real KClass seen through KotlinClass; [real] is what library code compares. */
class KotlinClassView(val real: KClass<Any>) : KotlinClass, KClass<Any> by real {
    override fun equals(other: Any?): Boolean = other is KotlinClassView && real == other.real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
