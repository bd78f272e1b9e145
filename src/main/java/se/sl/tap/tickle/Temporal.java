package se.sl.tap.tickle;

import java.time.Instant;

import se.sl.tap.tickle.jdk11.RecurringDateTime;
import se.sl.tap.tickle.jdk11.RecurringTime;
import se.sl.tap.tickle.jdk11.SpecificTemporal;

/**
 * A time condition of a tickle, written after @: a daily time window (@R/Thh:mm/Thh:mm), a series
 * of windows (@R[count]/start/interval[/duration]) or one span (@from/to).
 */
public interface Temporal
{
	boolean in(Instant instant);

	static Temporal parse(final String text)
	{
		if (text.startsWith("@R/T"))
		{
			return RecurringTime.parse(text);
		}

		return text.startsWith("@R") ? RecurringDateTime.parse(text) : SpecificTemporal.parse(text);
	}
}
