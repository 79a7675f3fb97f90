package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/** The app's colours; the Long ones are packed Compose colours, as Java code reads them. */
object AppColors {
    @JvmField
    val scheme: ColorScheme = lightColorScheme()

    /** The wheel's hub and the tint over a selected wedge. */
    @JvmField
    val center: Long = Color(0xFFFFFFFF).value.toLong()

    /** The wheel's rim, the selected wedge's outline and the hub's reset cross. */
    @JvmField
    val outline: Long = Color(0xFF37304A).value.toLong()

    /** Day headers of the emotion list. */
    @JvmField
    val label: Long = Color(0xFF625B71).value.toLong()
}
