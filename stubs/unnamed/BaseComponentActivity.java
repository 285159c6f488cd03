// Stand-in name for androidx.activity.ComponentActivity.
package unnamed;

/** The settings activity base. */
public class BaseComponentActivity extends androidx.activity.ComponentActivity {}
