// Stand-in name for kotlinx.serialization.KSerializer.
package unnamed;

/** The serializers of the settings routes. */
public interface Serializer extends kotlinx.serialization.KSerializer<Object> {}
