// Stand-in for kotlin.SynchronizedLazyImpl (final in the library): lazy(initializer) seen as LazyValue.
package unnamed;

/** Built on first access, under synchronization. */
public final class SynchronizedLazyValue implements LazyValue {
    private final kotlin.Lazy<Object> real;

    @SuppressWarnings("unchecked")
    public SynchronizedLazyValue(kotlin.jvm.functions.Function0<?> initializer) {
        real = kotlin.LazyKt.lazy((kotlin.jvm.functions.Function0<Object>) initializer);
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public boolean isInitialized() {
        return real.isInitialized();
    }
}
