package deviationserializer

import com.sl.slbiljetter.shared.domain.deviation.DeviationCategoryIcon
import com.sl.slbiljetter.shared.domain.deviation.DeviationStatusIcon
import com.sl.slbiljetter.shared.domain.deviation.DeviationStatusLevel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes an enum value as its name and reads a name in any letter case; a name the app does not
 * know becomes [fallback], so a new value from the server does not fail the whole response.
 */
abstract class LenientEnumSerializer<E : Enum<E>>(
    serialName: String,
    private val values: List<E>,
    private val fallback: E
) : KSerializer<E> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: E) = encoder.encodeString(value.name)

    override fun deserialize(decoder: Decoder): E {
        val name = decoder.decodeString()
        return values.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: fallback
    }
}

object DeviationCategoryIconSerializer : LenientEnumSerializer<DeviationCategoryIcon>(
    "DeviationCategoryIcon", DeviationCategoryIcon.entries, DeviationCategoryIcon.UNKNOWN
)

object DeviationStatusIconSerializer : LenientEnumSerializer<DeviationStatusIcon>(
    "DeviationStatusIcon", DeviationStatusIcon.entries, DeviationStatusIcon.NONE
)

object DeviationStatusLevelSerializer : LenientEnumSerializer<DeviationStatusLevel>(
    "DeviationStatusLevel", DeviationStatusLevel.entries, DeviationStatusLevel.INFO
)
