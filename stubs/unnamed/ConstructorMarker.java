// Stand-in name for kotlin.jvm.internal.DefaultConstructorMarker: only ever passed as null.
package unnamed;

/** Marks the synthetic constructors of companions and defaulted constructors. */
public final class ConstructorMarker {
    private ConstructorMarker() {}
}
