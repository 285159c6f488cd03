/*
 * With id 0, invoke returns Route.Parts.createSerializer(); other ids throw IllegalStateException.
 */
package unnamed;

import io.github.aldemex.hyperduo.ui.Route;

import kotlin.jvm.functions.Function0;

/** The lazy serializer initializer of Route.Parts (id 0). */
public final class PartsSerializerInitializer implements Function0<Object> {
    private final byte id;

    public PartsSerializerInitializer(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        // Each invoke calls createSerializer again; nothing here caches the result.
        if (id == 0) {
            return Route.Parts.createSerializer();
        }
        throw new IllegalStateException("No serializer initializer " + id);
    }
}
