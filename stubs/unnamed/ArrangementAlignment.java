// Stand-in name for the compose-foundation spacedBy alignment lambda (as AlignmentFunction).
package unnamed;

/** (size, layoutDirection) -> the offset of Alignment.Start. */
public final class ArrangementAlignment extends AlignmentFunction {
    public ArrangementAlignment(byte id) {
        super(id);
    }
}
