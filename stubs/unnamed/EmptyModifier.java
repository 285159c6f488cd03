// Stand-in name for compose-ui Modifier.Companion (the empty Modifier): EmptyModifier.INSTANCE is it.
package unnamed;

/** The empty modifier chain start. */
public interface EmptyModifier extends UiModifier {
    EmptyModifier INSTANCE = of(androidx.compose.ui.Modifier.Companion);

    private static EmptyModifier of(Object value) {
        try {
            return (EmptyModifier) AliasValues.viewOf(EmptyModifier.class).invokeExact(value);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
