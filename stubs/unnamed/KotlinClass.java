// Stand-in name for kotlin.reflect.KClass.
package unnamed;

/** What KotlinReflection.classOf hands on: the real KClass. */
public interface KotlinClass extends kotlin.reflect.KClass<Object> {}
