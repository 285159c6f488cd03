// Stand-in adapter for kotlinx.serialization.SealedClassSerializer (final in the library); the code
// passes no serial name, so the base class's qualified name is used, as for a @Serializable sealed type.
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** The serializer of a sealed hierarchy: hands on to the real SealedClassSerializer. */
public final class SealedSerializer implements KSerializer<Object> {
    private final SealedClassSerializer<Object> real;

    @SuppressWarnings("unchecked")
    public SealedSerializer(KClass<Object> baseClass, KClass<?>[] subclasses, KSerializer<?>[] serializers,
            Annotation[] classAnnotations) {
        KClass<Object> base = baseClass;
        KClass<?>[] subs = new KClass<?>[subclasses.length];
        for (int i = 0; i < subs.length; i++) {
            subs[i] = subclasses[i];
        }
        real = new SealedClassSerializer<>(base.getQualifiedName(), base, (KClass<? extends Object>[]) subs,
                serializers, classAnnotations);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        real.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return real.deserialize(decoder);
    }
}
