// Stand-in name for kotlin.Unit: UnitValue.INSTANCE is kotlin.Unit.INSTANCE itself.
package unnamed;

/** The return value of every decompiled lambda body. */
public interface UnitValue {
    UnitValue INSTANCE = AliasValues.unit(kotlin.Unit.INSTANCE);
}
