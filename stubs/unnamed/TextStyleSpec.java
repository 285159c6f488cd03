// Stand-in name for androidx.compose.ui.text.TextStyle (final in the library): carries the real style.
package unnamed;

/** A text style read from the miuix theme and handed to Text. */
public interface TextStyleSpec {
    /** Hands the real style on under this name without a cast (see AliasValues). */
    static TextStyleSpec of(androidx.compose.ui.text.TextStyle style) {
        try {
            return (TextStyleSpec) AliasValues.viewOf(TextStyleSpec.class).invokeExact((Object) style);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
