// Stand-in for the compose-ui Role constructor (a value class the minified code builds from its int).
package unnamed

import androidx.compose.ui.semantics.Role

private val roles = listOf(
    Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList,
    Role.ValuePicker, Role.Carousel,
)

/** The role with the given value (3 is RadioButton). */
fun s91(value: Int): Role = roles[value]
