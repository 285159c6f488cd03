// Stand-in name for the compose-foundation spacedBy alignment lambda (joins ArrangementAlignment).
package unnamed;

/** (size, layoutDirection) -> the offset of Alignment.Start. */
public class AlignmentFunction extends ArrangementAlignment {
    public AlignmentFunction(byte id) {
        super(id);
    }
}
