// Stand-in for the compose-foundation lambda of Arrangement.spacedBy(space) (id 0): the start alignment.
package unnamed;

/** (size, layoutDirection) -> the offset of Alignment.Start. */
public class AlignmentFunction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final byte id;

    public AlignmentFunction(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return androidx.compose.ui.Alignment.Companion.getStart().align(0, ((Number) size).intValue(),
                (androidx.compose.ui.unit.LayoutDirection) layoutDirection);
    }
}
