// Stand-in name for kotlin.jvm.internal.DefaultConstructorMarker: the type of the unused last
// parameter of synthetic default constructors (always null).
package unnamed;

/** Never made; the parameter keeps the default constructors apart from the plain ones. */
public final class ConstructorMarker {
    private ConstructorMarker() {}
}
