// Stand-in name for kotlin.collections.EmptyList: EmptyItems.INSTANCE is emptyList() itself.
package unnamed;

/** The empty list the code returns where a slider has no hints. */
public interface EmptyItems extends java.util.List<Object> {
    EmptyItems INSTANCE = AliasValues.emptyItems(kotlin.collections.CollectionsKt.emptyList());
}
