// Stand-in name for kotlin.jvm.functions.Function1 (joined with SingleArgFunction).
package unnamed;

/** A one-argument callback: the settings updater, onSelected and onChecked of the part controls. */
public interface j60 extends SingleArgFunction {}
