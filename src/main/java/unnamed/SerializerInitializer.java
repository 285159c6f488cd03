/*
 * Supplies a route serializer on demand. Invoke returns Route.About's serializer for id 28 and
 * Route.Drawing's for 29, and throws IllegalStateException for any other id. Each call runs
 * createSerializer again.
 */
package unnamed;

import io.github.aldemex.hyperduo.ui.Route;

import kotlin.jvm.functions.Function0;

/** The lazy serializer initializers of the routes; the id picks the route. */
public final class SerializerInitializer implements Function0<Object> {
    private final byte id;

    public SerializerInitializer(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 28:
                return Route.About.createSerializer();
            case 29:
                return Route.Drawing.createSerializer();
            default:
                throw new IllegalStateException("No serializer initializer " + id);
        }
    }
}
